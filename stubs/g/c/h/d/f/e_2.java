// Stand-in for the VPN SDK's server location (the SDK is not served here; the callers use this name).
package g.c.h.d.f;

public class e_2 {
    private final String country;

    public e_2(String country) {
        this.country = country;
    }

    /** The location's country code. */
    public String a() {
        return country;
    }
}
