// Stand-in for the VPN SDK's traffic counters (the SDK is not served here; the callers use this name).
package g.c.h.d.i;

public class e_2 {
    private final long rx;
    private final long tx;

    public e_2(long rx, long tx) {
        this.rx = rx;
        this.tx = tx;
    }

    /** Bytes sent. */
    public long a() {
        return tx;
    }

    /** Bytes received. */
    public long d() {
        return rx;
    }

    /** True while nothing has been counted. */
    public boolean e() {
        return rx == 0 && tx == 0;
    }
}
