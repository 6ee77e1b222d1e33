// Stand-in for Google Mobile Ads (not served):  events of a banner or a native-ad loader.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }
}
