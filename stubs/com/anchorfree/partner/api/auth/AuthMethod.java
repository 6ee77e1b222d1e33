// Stand-in for the VPN SDK's login method (the SDK is not served here): only anonymous login.
package com.anchorfree.partner.api.auth;

public final class AuthMethod {
    private AuthMethod() {
    }

    public static AuthMethod anonymous() {
        return new AuthMethod();
    }
}
