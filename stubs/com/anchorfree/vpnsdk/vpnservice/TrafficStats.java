// Stand-in for the VPN SDK's traffic counters (the SDK is not served here).
package com.anchorfree.vpnsdk.vpnservice;

public class TrafficStats {
    private final long rx;
    private final long tx;

    public TrafficStats(long rx, long tx) {
        this.rx = rx;
        this.tx = tx;
    }

    /** Bytes sent. */
    public long getBytesTx() {
        return tx;
    }

    /** Bytes received. */
    public long getBytesRx() {
        return rx;
    }

    /** True while nothing has been counted. */
    public boolean isEmpty() {
        return rx == 0 && tx == 0;
    }
}
