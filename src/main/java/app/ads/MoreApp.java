/*
 * An immutable value holder, filled once through the constructor. The strings are kept exactly as
 * passed, with no check for null or empty values.
 */
package app.ads;

/**
 * One entry of the more-apps list that AdManager.fetchMoreApps reads from the server.
 */
public class MoreApp {

    private final String appName;
    private final String iconUrl;
    private final String appUrl;
    private final String bannerUrl;

    public MoreApp(String appName, String iconUrl, String appUrl, String bannerUrl) {
        this.appName = appName;
        this.iconUrl = iconUrl;
        this.appUrl = appUrl;
        this.bannerUrl = bannerUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
