/*
 * Fixed build constants: debug off, a package name, release build type.
 */
package app.ads;

/**
 * Build configuration constants.
 */
public final class AdConfig {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.pesonal.adsdk";

    public static final String BUILD_TYPE = "release";
}
