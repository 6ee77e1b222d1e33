// Stand-in for Google Mobile Ads (not served):  the load callback of the full-screen formats.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {

    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
