package com.daldelin.vpndownloader;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Environment;

import app.ads.AdManager;

import java.io.File;

/**
 * Makes the app-wide preferences, the ad state, the app-open ad manager and the status saver's
 * folder before any screen starts.
 */
public class MyApplication extends Application {

    public static SharedPreferences sharedPreferences;
    public static AppOpenManager appOpenManager;
    /**
     * The status saver's save folder, under the three names its files use; its Downloads tab and
     * the gallery's Statuses tab list it.
     */
    public static File downloadDir, storySaveDir, downloadDirectory;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, since AppOpenManager reads this field for the ad unit id when an ad is shown.
        sharedPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        AdManager.getInstance(this);
        appOpenManager = new AppOpenManager(this);
        // All three fields hold the same File. mkdirs creates any missing parents and returns
        // false if the folder already exists.
        downloadDir = storySaveDir = downloadDirectory = new File(Environment.getExternalStorageDirectory(), "Download/AIO_Status_Saver");
        downloadDir.mkdirs();
    }
}
