/*
 * Compile-time build and service constants: package, build type, version, flavor, base URL,
 * default user, and the shared-preferences file name and key names.
 */
package app.config;

public final class AppConfig {
    public static final boolean DEBUG_ENABLED = false;

    public static final String PACKAGE_NAME = "com.daldelin.vpndownloader";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String FLAVOR = "1_firevpn1";

    public static final String BASE_URL = "https://d2isj403unfbyl.cloudfront.net";
    public static final String DEFAULT_USER = "anonymous";

    /**
     * The name of a shared-preferences file, and below it the key names stored in that file.
     */
    public static final String PREFS_NAME = "NORTHGHOST_SHAREDPREFS";

    public static final String CARRIER_ID_KEY_NAME = "com.northghost.afvclient.CARRIER_ID_KEY";
    public static final String STORED_HOST_KEY_NAME = "com.northghost.afvclient.STORED_HOST_KEY";
}
