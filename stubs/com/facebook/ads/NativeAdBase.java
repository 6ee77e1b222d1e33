// Stand-in for Facebook Audience Network (not served): what native and native-banner ads share; a filled one
// carries its placement id as advertiser name and no other assets.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {

    private final String placementId;
    private LoadAdConfig config;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        this.config = config;
        AudienceNetworkAds.load(this, config);
    }

    public void downloadMedia() {
        AudienceNetworkAds.post(() -> ((NativeAdListener) config.listener).onMediaDownloaded(this));
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return placementId;
    }

    public String getAdBodyText() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }
}
