// Stand-in for Google Mobile Ads (not served):  a banner view; a filled load reports onAdLoaded to the listener set by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        MobileAds.deliver(() -> adListener.onAdLoaded(), error -> adListener.onAdFailedToLoad(error));
    }
}
