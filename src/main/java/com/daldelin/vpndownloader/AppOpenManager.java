/*
 * Shows an app-open ad over the activity most recently resumed. The manager registers for activity
 * lifecycle callbacks as it is built, so it can track which activity is current. Each
 * showAdIfAvailable call loads a fresh ad with the stored unit id and nothing is cached. When the
 * load finishes, the ad is shown on the activity current at that moment. The listener gets
 * onAdFailed if the load or the show fails, and onAdClosed when the ad is dismissed.
 */
package com.daldelin.vpndownloader;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad over the current screen, with the unit id the splash stores under
 * "app_openAd"; the listener hears when it is closed, or that none could be shown.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final Application application;
    /**
     * Set on each resume and cleared only when that same activity is destroyed; it is read when a
     * load completes.
     */
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        // Registering here lets the manager see every resume from the point it is constructed.
        application.registerActivityLifecycleCallbacks(this);
    }

    public void showAdIfAvailable(OnAdCompleteListener listener) {
        // If the key has never been stored, the default empty string is passed as the unit id.
        String adUnitId = MyApplication.sharedPreferences.getString("app_openAd", "");
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        listener.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        listener.onAdFailed();
                    }
                });
                // currentActivity is read when the load callback runs, not when showAdIfAvailable
                // was called, so the ad appears on whichever activity was resumed last by then.
                appOpenAd.show(currentActivity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener.onAdFailed();
            }
        });
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The identity check keeps a later activity current. For example, if A resumes, then B
        // resumes, then A is destroyed, currentActivity stays B.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /**
     * Left empty because only resume and destroy are needed to track the current activity.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public interface OnAdCompleteListener {
        void onAdClosed();

        void onAdFailed();
    }
}
