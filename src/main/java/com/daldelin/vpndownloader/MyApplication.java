package com.daldelin.vpndownloader;

import android.app.Application;
import android.content.SharedPreferences;

import app.ads.AdManager;

/**
 * Makes the app-wide preferences, the ad state and the app-open ad manager before any screen
 * starts.
 */
public class MyApplication extends Application {

    public static SharedPreferences sharedPreferences;
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        AdManager.getInstance(this);
        appOpenManager = new AppOpenManager(this);
    }
}
