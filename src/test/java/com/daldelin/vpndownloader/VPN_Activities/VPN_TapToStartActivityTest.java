/*
 * Checks the VPN hub screen's promotion slot, more-apps slot, start button and back button. setUp
 * resets the ad test support and empties the splash screen's static more-apps list, which the hub
 * reads, so each test decides which apps it sees. With the list empty, the two slots open store
 * pages. With one app in it, the slot shows that app and the more-apps button opens the list
 * screen.
 */
package com.daldelin.vpndownloader.VPN_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.daldelin.vpndownloader.R;
import com.google.android.gms.ads.MobileAds;
import com.daldelin.vpndownloader.allinonevideodownloader.TapToStartActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;
import app.ads.AdTestSupport;
import app.ads.MoreApp;

@RunWith(RobolectricTestRunner.class)
public class VPN_TapToStartActivityTest {

    @Before
    public void setUp() throws Exception {
        AdTestSupport.reset();
        // Must hold the test's apps before the hub is built, since the promotion slot is filled
        // during setup.
        VPN_SplashActivity.adList = new ArrayList<>();
    }

    @Test
    public void withoutMoreAppsTheSlotsFallBackToTheStore() {
        VPN_TapToStartActivity hub = Robolectric.buildActivity(VPN_TapToStartActivity.class).setup().get();
        hub.findViewById(R.id.llAdId).performClick();
        // With no more apps, the promotion slot falls back to this app's own market page and the
        // more slot to a developer page on the store.
        assertEquals("market://details?id=com.daldelin.vpndownloader", shadowOf(hub).getNextStartedActivity().getDataString());
        hub.findViewById(R.id.llMoreId).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Apps+Studio",
                shadowOf(hub).getNextStartedActivity().getDataString());

        hub.findViewById(R.id.llStart).performClick();
        // The start click takes effect only after the posted work runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TapToStartActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsTheInterstitialBeforeLeavingForTheSkipScreen() throws Exception {
        // The stored config is loaded so the ad manager has ad settings before the hub is built.
        AdManager.prefs.edit().putString("response", AdTestSupport.config("Admob").toString()).commit();
        AdManager.loadSettings();
        // The fill switch is turned back off in finally, so a failing assertion cannot leave ads
        // filling in later tests.
        MobileAds.setFill(true);
        try {
            VPN_TapToStartActivity hub = Robolectric.buildActivity(VPN_TapToStartActivity.class).setup().get();
            // Preloading and idling first lets the ad load before back is pressed.
            AdManager.getInstance(hub).preloadAds();
            shadowOf(Looper.getMainLooper()).idle();
            hub.onBackPressed();
            // Back does not finish at once; the hub finishes and opens the skip screen only after
            // the looper runs.
            assertFalse(hub.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(hub.isFinishing());
            assertEquals(VPN_SkipActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        } finally {
            MobileAds.setFill(false);
        }
    }

    @Test
    public void theFirstMoreAppIsPromotedAndTheListOpens() {
        VPN_SplashActivity.adList.add(new MoreApp("Next App", "http://127.0.0.1:1/icon.png", "https://example.org/next", ""));
        VPN_TapToStartActivity hub = Robolectric.buildActivity(VPN_TapToStartActivity.class).setup().get();
        assertEquals("Next App", ((TextView) hub.findViewById(R.id.tvAdNameId)).getText().toString());
        hub.findViewById(R.id.llAdId).performClick();
        assertEquals("https://example.org/next", shadowOf(hub).getNextStartedActivity().getDataString());

        hub.findViewById(R.id.llMoreId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With a non-empty list, the more button opens the in-app list after the looper runs.
        assertEquals(VPN_MoreAppActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }
}
