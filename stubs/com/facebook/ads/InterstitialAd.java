// Stand-in for Facebook Audience Network (not served): an interstitial; show() reports displayed, then dismissed,
// to its AbstractAdListener.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private LoadAdConfig config;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        this.config = config;
        loadAd();
    }

    public void loadAd() {
        AudienceNetworkAds.deliver(() -> {
            loaded = true;
            config.listener.onAdLoaded(this);
        }, () -> config.listener.onError(this, AdError.NO_FILL));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows nothing, reporting dismissed right after displayed; the real interstitial waits until
     * the user closes it.
     */
    public void show() {
        loaded = false;
        AbstractAdListener listener = (AbstractAdListener) config.listener;
        AudienceNetworkAds.post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }
}
