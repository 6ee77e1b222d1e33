// Stand-in for Facebook Audience Network (not served): loads a batch of native ads.
package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsManager {

    private final Context context;
    private final String placementId;
    private final int count;
    private final List<NativeAd> ads = new ArrayList<>();
    private int next;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        AudienceNetworkAds.deliver(() -> {
            // Always builds exactly count placeholder ads, with no request made; the real manager
            // fetches them from the network.
            for (int i = 0; i < count; i++) {
                ads.add(new NativeAd(context, placementId));
            }
            listener.onAdsLoaded();
        }, () -> listener.onAdError(AdError.NO_FILL));
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    public NativeAd nextNativeAd() {
        return ads.get(next++ % ads.size());
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
