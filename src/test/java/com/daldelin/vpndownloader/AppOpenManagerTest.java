/*
 * Checks that AppOpenManager.showAdIfAvailable reports through OnAdCompleteListener. With
 * MobileAds fill off the call reports failed, and with fill on it reports closed only after the
 * main looper runs. events records the callbacks in order.
 */
package com.daldelin.vpndownloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    private final List<String> events = new ArrayList<>();
    private final AppOpenManager.OnAdCompleteListener listener = new AppOpenManager.OnAdCompleteListener() {
        @Override
        public void onAdClosed() {
            events.add("closed");
        }

        @Override
        public void onAdFailed() {
            events.add("failed");
        }
    };

    @After
    public void tearDown() {
        // Resets fill after each test, so the next test starts without it.
        MobileAds.setFill(false);
    }

    @Test
    public void appOpenAdIsShownThenClosedOrElseFails() {
        Robolectric.buildActivity(Activity.class).setup();
        // commit() writes synchronously, so the key is stored before showAdIfAvailable reads it.
        MyApplication.sharedPreferences.edit().putString("app_openAd", "admob-app").commit();

        MyApplication.appOpenManager.showAdIfAvailable(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed"), events);

        MobileAds.setFill(true);
        MyApplication.appOpenManager.showAdIfAvailable(listener);
        // No second event yet: the closed callback arrives only once the looper runs.
        assertEquals(1, events.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed", "closed"), events);
    }
}
