/*
 * Drives AdManager through Robolectric with configs built by AdTestSupport. Each test resets the
 * singleton, stores a config in AdManager.prefs under "response", then runs refreshAndRedirect and
 * preloadAds and idles the main looper. The RedirectListener records each callback as a string in
 * events, so a test can compare the exact sequence of callbacks. Fill for each network is switched
 * with MobileAds.setFill and AudienceNetworkAds.setFill, which tearDown turns off again. The tests
 * cover config handling, interstitial pacing, the loading dialog, banner and native slots with and
 * without fill, and the more-apps fetch.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Each RedirectListener callback appends its name here, so assertions compare the order of
     * callbacks; tests clear the list between phases.
     */
    private final List<String> events = new ArrayList<>();
    private final RedirectListener listener = new RedirectListener() {
        @Override
        public void onSuccess() {
            events.add("success");
        }

        @Override
        public void onError(String message) {
            events.add("error");
        }

        @Override
        public void onRedirect(String url) {
            events.add("redirect " + url);
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }

        @Override
        public void onResponse(JSONObject object) {
            events.add("response");
        }
    };
    private Activity activity;
    /**
     * Counts how often the callback handed to showInterstitial or showInterstitialEvery has run.
     */
    private int dismissals;

    @Before
    public void setUp() throws Exception {
        // The static singleton and counters survive between tests, so they are cleared before each
        // one.
        AdTestSupport.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Makes the fresh instance with this activity as its first caller before any test body
        // runs.
        AdManager.getInstance(activity);
    }

    @After
    public void tearDown() {
        // The fill switches are static, so each test starts with no fill unless it turns one on.
        MobileAds.setFill(false);
        AudienceNetworkAds.setFill(false);
    }

    /** Stores the config as the splash SDK does, then runs the splash's start and preload. */
    private void start(JSONObject config, int version) {
        // commit writes synchronously, so the stored config is in place before refreshAndRedirect
        // runs; version is handed to refreshAndRedirect as given.
        AdManager.prefs.edit().putString("response", config.toString()).commit();
        AdManager.getInstance(activity).refreshAndRedirect(listener, version);
        AdManager.getInstance(activity).preloadAds();
        // Runs the work these calls post to the main looper, so listener events and preloaded ads
        // are in place before the assertions.
        idle();
    }

    private static void idle() {
        // idle runs only tasks that are due now; delayed tasks need idleFor, as in the
        // loading-dialog test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click() {
        // One tap on a main-screen button, paced by mainClickCount; the callback counts
        // dismissals.
        AdManager.getInstance(activity).showInterstitialEvery(() -> dismissals++, AdManager.mainClickCount);
    }

    @Test
    public void configRedirectsAsksForUpdateOrProceeds() throws Exception {
        JSONObject redirect = AdTestSupport.config("Admob");
        // Redirect status 1 plus a new package name yields exactly one event, a redirect to that
        // package's store page, and no success.
        redirect.getJSONObject("APP_SETTINGS").put("app_redirectOtherAppStatus", 1)
                .put("app_newPackageName", "com.example.next");
        start(redirect, 13);
        assertEquals(List.of("redirect https://play.google.com/store/apps/details?id=com.example.next"), events);

        events.clear();
        JSONObject update = AdTestSupport.config("Admob");
        // With the update dialog on, startup still reports success; isUpdateRequired is true for
        // 13, which is in the list "12,13", and false for 14.
        update.getJSONObject("APP_SETTINGS").put("app_updateAppDialogStatus", 1).put("app_versionCode", "12,13");
        start(update, 13);
        assertEquals(List.of("success"), events);
        assertTrue(AdManager.isUpdateRequired(13));
        assertFalse(AdManager.isUpdateRequired(14));

        events.clear();
        // A normal start copies the config into statics: click counts 3 and 2 from
        // app_mainClickCntSwAd and app_innerClickCntSwAd, the AdMob Interstitial1 id, and the
        // platform sequence into prefs.
        start(AdTestSupport.config("Facebookaudiencenetwork,Admob"), 13);
        assertEquals(List.of("success"), events);
        assertEquals(3, AdManager.mainClickCount);
        assertEquals(2, AdManager.innerClickCount);
        assertEquals(1, AdManager.fbShowStatus);
        assertEquals("admob-interstitial", AdManager.admobInterstitialUnitId);
        assertEquals("Facebookaudiencenetwork,Admob", AdManager.prefs.getString("app_adPlatformSequence", ""));
    }

    @Test
    public void interstitialShowsEveryNthClickAndTheCallbackAlwaysRuns() throws Exception {
        start(AdTestSupport.config("Admob,Facebookaudiencenetwork"), 13);
        // No network fills by default, so each click runs the callback at once, and after click i
        // dismissals equals i.
        for (int i = 1; i <= 4; i++) {
            click();
            assertEquals(i, dismissals);
        }

        MobileAds.setFill(true);
        // Puts the pacing counter back to the value reset() uses, so the next click starts a new
        // cycle.
        AdManager.interstitialFrequencyCount = -1;
        dismissals = 0;
        start(AdTestSupport.config("Admob"), 13);
        // With AdMob filling, click 1 shows an interstitial and its callback waits for the looper.
        // Clicks 2 and 3 run the callback directly, and click 4 shows the next ad, since
        // mainClickCount is 3.
        click();
        assertEquals(0, dismissals);
        idle();
        assertEquals(1, dismissals);
        click();
        click();
        assertEquals(3, dismissals);
        click();
        assertEquals(3, dismissals);
        idle();
        assertEquals(4, dismissals);
    }

    @Test
    public void anInterstitialShowsOnTheActivityThatMadeTheFirstCall() throws Exception {
        MobileAds.setFill(true);
        AdManager.prefs.edit().putString("response", AdTestSupport.config("Admob").toString()).commit();
        // reset(activity) makes this activity the first caller of the new instance after the
        // config is stored, so preload and show both go through it.
        AdManager manager = AdTestSupport.reset(activity);
        manager.preloadAds();
        idle();
        // showInterstitial has no click pacing: one call gives one callback, and only after
        // idling.
        manager.showInterstitial(() -> dismissals++);
        idle();
        assertEquals(1, dismissals);
    }

    @Test
    public void facebookInterstitialShowsAfterTheLoadingDialog() throws Exception {
        AudienceNetworkAds.setFill(true);
        JSONObject config = AdTestSupport.config("Facebookaudiencenetwork");
        // app_dialogBeforeAdShow set to 1 makes the click show a loading dialog before the
        // Facebook interstitial.
        config.getJSONObject("APP_SETTINGS").put("app_dialogBeforeAdShow", 1);
        start(config, 13);
        click();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Advancing the looper clock by three seconds runs the delayed step: the dialog closes and
        // the callback runs once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissals);
    }

    @Test
    public void bannerAndNativeSlotsKeepTheirTextWithoutFill() throws Exception {
        start(AdTestSupport.config("Admob,Facebookaudiencenetwork"), 13);
        FrameLayout nativeBanner = new FrameLayout(activity);
        TextView nativeBannerText = new TextView(activity);
        AdManager.getInstance(activity).loadNativeBannerSequence(nativeBanner, nativeBannerText, AdManager.admobBannerUnitId, AdManager.fbNativeBannerId);
        idle();
        // Without fill the slot gets no child view and its text stays visible.
        assertEquals(0, nativeBanner.getChildCount());
        assertEquals(View.VISIBLE, nativeBannerText.getVisibility());

        FrameLayout banner = new FrameLayout(activity);
        TextView bannerText = new TextView(activity);
        AdManager.getInstance(activity).loadBannerSequence(banner, bannerText, AdManager.admobBannerUnitId, AdManager.fbBannerId);
        FrameLayout nativeSlot = new FrameLayout(activity);
        TextView nativeText = new TextView(activity);
        AdManager.getInstance(activity).loadNativeSequenceIds(nativeSlot, nativeText, AdManager.admobNativeUnitId, AdManager.fbNativeId);
        LinearLayout listSlot = new LinearLayout(activity);
        TextView listText = new TextView(activity);
        // The list slot's text starts hidden, so ending VISIBLE shows that loadNativeSequence
        // turns it on when nothing fills.
        listText.setVisibility(View.GONE);
        AdManager.getInstance(activity).loadNativeSequence(listSlot, listText);
        idle();

        assertEquals(0, banner.getChildCount());
        assertEquals(View.VISIBLE, bannerText.getVisibility());
        assertEquals(0, nativeSlot.getChildCount());
        assertEquals(View.VISIBLE, nativeText.getVisibility());
        assertEquals(0, listSlot.getChildCount());
        assertEquals(View.VISIBLE, listText.getVisibility());
    }

    @Test
    public void filledBannerAndNativeAdsReplaceTheText() throws Exception {
        MobileAds.setFill(true);
        AudienceNetworkAds.setFill(true);
        start(AdTestSupport.config("Admob"), 13);
        FrameLayout banner = new FrameLayout(activity);
        TextView bannerText = new TextView(activity);
        AdManager.getInstance(activity).loadBannerSequence(banner, bannerText, AdManager.admobBannerUnitId, AdManager.fbBannerId);
        // The preload during start already filled a banner, so a Google AdView is placed without
        // idling and the text is hidden.
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.GONE, bannerText.getVisibility());

        FrameLayout nativeSlot = new FrameLayout(activity);
        TextView nativeText = new TextView(activity);
        AdManager.getInstance(activity).loadNativeSequenceIds(nativeSlot, nativeText, AdManager.admobNativeUnitId, AdManager.fbNativeId);
        // The native headline shows "admob-native", the Native1 id from the config.
        assertEquals("admob-native", ((TextView) nativeSlot.findViewById(AppResources.Id.ad_headline)).getText().toString());
        assertEquals(View.GONE, nativeText.getVisibility());

        // Switching the config to Facebook only and loading into the same slot puts the Facebook
        // native layout there, titled with its Native1 id.
        start(AdTestSupport.config("Facebookaudiencenetwork"), 13);
        AdManager.getInstance(activity).loadNativeSequenceIds(nativeSlot, nativeText, AdManager.admobNativeUnitId, AdManager.fbNativeId);
        assertEquals("fb-native", ((TextView) nativeSlot.findViewById(AppResources.Id.native_ad_title)).getText().toString());

        LinearLayout listSlot = new LinearLayout(activity);
        AdManager.getInstance(activity).loadNativeSequence(listSlot, new TextView(activity));
        // loadNativeSequence adds a native_ad_layout view to the list slot.
        assertTrue(listSlot.findViewById(AppResources.Id.native_ad_layout) != null);
    }

    /** Shows a slot twice with nothing preloaded; the first fills with a fresh request. */
    private View[] freshThenPreloaded(String sequence, SlotLoader loader) throws Exception {
        AdManager.prefs.edit().putString("response", AdTestSupport.config(sequence).toString()).commit();
        // reset clears the instance and the preloaded native lists, so the first load below must
        // request a new ad.
        AdTestSupport.reset(activity);
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        TextView text = new TextView(activity);
        loader.load(AdManager.getInstance(activity), first, text);
        idle();
        // The text is hidden after idling, which shows the fresh request filled the first slot.
        assertEquals(View.GONE, text.getVisibility());
        View fresh = first.getChildAt(0);
        // The second load goes into another slot; callers check that it does not get the same view
        // object as the first.
        loader.load(AdManager.getInstance(activity), second, text);
        return new View[] {fresh, second.getChildAt(0)};
    }

    /**
     * Lets one helper drive any of the slot-loading methods through a lambda.
     */
    private interface SlotLoader {
        void load(AdManager manager, FrameLayout slot, TextView text);
    }

    @Test
    public void withNothingPreloadedTheFreshlyLoadedAdIsPlaced() throws Exception {
        MobileAds.setFill(true);
        AudienceNetworkAds.setFill(true);
        // Covers the AdMob banner, the AdMob native banner (also an AdView) and the Facebook
        // banner, each placed fresh and distinct from the second load, then checks the AdMob
        // native headline.
        View[] banners = freshThenPreloaded("Admob", (manager, slot, text) ->
                manager.loadBannerSequence(slot, text, AdManager.admobBannerUnitId, AdManager.fbBannerId));
        assertTrue(banners[0] instanceof com.google.android.gms.ads.AdView);
        assertNotSame(banners[0], banners[1]);
        banners = freshThenPreloaded("Admob", (manager, slot, text) ->
                manager.loadNativeBannerSequence(slot, text, AdManager.admobBannerUnitId, AdManager.fbNativeBannerId));
        assertTrue(banners[0] instanceof com.google.android.gms.ads.AdView);
        assertNotSame(banners[0], banners[1]);
        banners = freshThenPreloaded("Facebookaudiencenetwork", (manager, slot, text) ->
                manager.loadBannerSequence(slot, text, AdManager.admobBannerUnitId, AdManager.fbBannerId));
        assertTrue(banners[0] instanceof com.facebook.ads.AdView);
        assertNotSame(banners[0], banners[1]);
        View[] natives = freshThenPreloaded("Admob", (manager, slot, text) ->
                manager.loadNativeSequenceIds(slot, text, AdManager.admobNativeUnitId, AdManager.fbNativeId));
        assertEquals("admob-native", ((TextView) natives[0].findViewById(AppResources.Id.ad_headline)).getText().toString());
    }

    @Test
    public void moreAppsAreFetchedWithVolleyIntoAdapterRows() throws Exception {
        // A loopback server returns a JSON array of two apps with name, iconurl, packageurl and
        // bannerurl fields.
        HttpServer server = AdTestSupport.serve("/apps.json",
                "[{\"name\":\"First\",\"iconurl\":\"http://127.0.0.1:1/a.png\",\"packageurl\":\"https://example.org/first\",\"bannerurl\":\"\"},"
                + "{\"name\":\"Second\",\"iconurl\":\"http://127.0.0.1:1/b.png\",\"packageurl\":\"https://example.org/second\",\"bannerurl\":\"\"}]");
        ArrayList<MoreApp> apps;
        try {
            // The MORE_APP pref holds the URL that fetchMoreApps requests.
            AdManager.prefs.edit().putString("MORE_APP", AdTestSupport.address(server, "/apps.json")).commit();
            // fetchMoreApps returns its list at once and the list is filled later, which is why
            // the loop below polls.
            apps = AdManager.getInstance(activity).fetchMoreApps();
            // Polls up to 400 times at 25 ms, about 10 seconds, idling the main looper each time
            // so Volley's main-thread delivery can run.
            for (int i = 0; i < 400 && apps.isEmpty(); i++) {
                Thread.sleep(25);
                idle();
            }
        } finally {
            // Stopped in finally so the port is freed even if the wait fails.
            server.stop(0);
        }
        assertEquals(2, apps.size());

        AdListAdapter adapter = new AdListAdapter(activity, apps, 1);
        AdListAdapter.ItemViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        // Binding position 1 shows the second app's name, and a click opens an intent whose data
        // is that app's packageurl.
        adapter.onBindViewHolder(row, 1);
        assertEquals("Second", row.title.getText().toString());
        row.container.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://example.org/second", opened.getDataString());
    }
}
