// Stand-in for Google Mobile Ads (not served):  the older native ad format.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
