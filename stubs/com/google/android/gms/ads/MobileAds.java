// Stand-in for Google Mobile Ads (not served): the SDK's entry point. Every load reports "no fill"
// through the SDK's failure callback, later on the main looper; only a test's setFill(true) makes
// loads fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private static boolean fill;

    /** Test hook: true makes every later load fill. */
    public static void setFill(boolean value) {
        fill = value;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Runs filled, or failed with a "no fill" error, on the main looper. */
    public static void deliver(Runnable filled, java.util.function.Consumer<LoadAdError> failed) {
        boolean filling = fill;
        post(() -> {
            if (filling) {
                filled.run();
            } else {
                failed.accept(new LoadAdError(3, "No fill"));
            }
        });
    }

    /** Shows a full-screen ad: reports it shown, then dismissed, on the main looper. */
    public static void show(java.util.function.Supplier<FullScreenContentCallback> callback) {
        post(() -> {
            callback.get().onAdShowedFullScreenContent();
            callback.get().onAdDismissedFullScreenContent();
        });
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
