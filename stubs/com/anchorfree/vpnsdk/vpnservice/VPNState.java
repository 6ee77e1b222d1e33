// Stand-in for the VPN SDK's connection state (the SDK is not served here).
package com.anchorfree.vpnsdk.vpnservice;

public enum VPNState {
    CONNECTING_PERMISSIONS, CONNECTING_CREDENTIALS, CONNECTING_VPN, CONNECTED, PAUSED, IDLE
}
