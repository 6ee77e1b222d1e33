/*
 * Checks the download hub's cards and links. setUp empties the splash screen's static more-apps
 * list and builds the hub. clicked taps a view, runs the looper and returns the next started
 * intent, which Robolectric then drops, so each call sees only the intent its own click produced.
 * The gallery test builds the gallery from the hub's own intent and expects four tabs and four
 * pages.
 */
package com.daldelin.vpndownloader.allinonevideodownloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.daldelin.vpndownloader.R;
import com.daldelin.vpndownloader.VPN_Activities.VPN_MoreAppActivity;
import com.daldelin.vpndownloader.VPN_Activities.VPN_SplashActivity;
import com.daldelin.vpndownloader.allinonevideodownloader.statussaver.GB_Story_StorySaverActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdTestSupport;
import app.ads.MoreApp;

@RunWith(RobolectricTestRunner.class)
public class TapToStartActivityTest {

    private TapToStartActivity hub;

    @Before
    public void setUp() throws Exception {
        AdTestSupport.reset();
        VPN_SplashActivity.adList = new ArrayList<>();
        hub = Robolectric.buildActivity(TapToStartActivity.class).setup().get();
    }

    private Intent clicked(int id) {
        hub.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing; the caller's getComponent or getAction then throws.
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void theGalleryCardOpensTheGalleryWithItsFourTabs() {
        Intent gallery = clicked(R.id.allDownloader);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        GalleryActivity screen = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        assertEquals(4, ((TabLayout) screen.findViewById(R.id.tabsgallery)).getTabCount());
        assertEquals(4, ((ViewPager) screen.findViewById(R.id.viewpagergallery)).getAdapter().getCount());
    }

    @Test
    public void theStatusSaverCardOpensTheStatusSaver() {
        assertEquals(GB_Story_StorySaverActivity.class.getName(), clicked(R.id.whatsappStatus).getComponent().getClassName());
    }

    @Test
    public void shareRateAndMoreAppsLeaveForTheirTargets() {
        // Share goes through a chooser rather than straight to one app.
        assertEquals(Intent.ACTION_CHOOSER, clicked(R.id.llShare).getAction());
        assertEquals("market://details?id=" + hub.getPackageName(), clicked(R.id.llRate).getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Apps+Studio", clicked(R.id.llMoreApp).getDataString());
        // The list is read when the button is clicked, not when the hub is built. Adding an app to
        // the already built hub turns the same button from the store page into the more-apps
        // screen.
        VPN_SplashActivity.adList.add(new MoreApp("Next App", "", "https://example.org/next", ""));
        assertEquals(VPN_MoreAppActivity.class.getName(), clicked(R.id.llMoreApp).getComponent().getClassName());
    }
}
