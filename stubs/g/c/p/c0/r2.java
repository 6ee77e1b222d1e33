// Stand-in for the VPN SDK's connection state (the SDK is not served here; the callers use this name).
package g.c.p.c0;

public enum r2 {
    CONNECTING_PERMISSIONS, CONNECTING_CREDENTIALS, CONNECTING_VPN, CONNECTED, PAUSED, IDLE
}
