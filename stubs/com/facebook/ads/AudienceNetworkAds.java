// Stand-in for Facebook Audience Network (not served): the SDK's entry point. Every load reports
// "no fill" through the ad listener's onError, later on the main looper; only a test's
// setFill(true) makes loads fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {

    private static boolean fill;

    /** Test hook: true makes every later load fill. */
    public static void setFill(boolean value) {
        fill = value;
    }

    public static void initialize(Context context) {
    }

    static void deliver(Runnable filled, Runnable failed) {
        boolean filling = fill;
        post(filling ? filled : failed);
    }

    static void load(Ad ad, Ad.LoadAdConfig config) {
        deliver(() -> config.listener.onAdLoaded(ad), () -> config.listener.onError(ad, AdError.NO_FILL));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
