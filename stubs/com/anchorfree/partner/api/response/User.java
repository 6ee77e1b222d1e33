// Stand-in for the VPN SDK's logged-in user (the SDK is not served here).
package com.anchorfree.partner.api.response;

public class User {
}
