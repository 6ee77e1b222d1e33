/*
 * Checks where the splash screen leads under several ad configurations. Each test serves a JSON
 * config from a local HTTP server built by AdTestSupport and points the "adconfig.url" system
 * property at it. It then builds the splash screen and drives the looper until the screen starts
 * another screen, shows a snackbar or shows a dialog. tearDown stops the server and clears the
 * property, so no later test reads a stale address. A missing config leads to the skip screen, a
 * VPN-enabled config to the VPN screen, no network to a snackbar only, and a redirect setting to
 * an install dialog.
 */
package com.daldelin.vpndownloader.VPN_Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.daldelin.vpndownloader.R;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdTestSupport;

@RunWith(RobolectricTestRunner.class)
public class VPN_SplashActivityTest {

    /**
     * Null until serveConfig runs; tearDown checks for that before stopping it.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        AdTestSupport.reset();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("adconfig.url");
    }

    /** Serves the config where the splash fetches it, or points it at a closed port. */
    private void serveConfig(JSONObject config) throws Exception {
        server = AdTestSupport.serve("/config.json", config == null ? "" : config.toString());
        // With no config, the address names the "/none" path instead of "/config.json", so the
        // splash fetches from a path that was never given the body.
        System.setProperty("adconfig.url", AdTestSupport.address(server, config == null ? "/none" : "/config.json"));
    }

    /** Runs the main looper until the condition holds; the fetch runs on its own thread. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 passes, each moving the clock 50 ms and sleeping 10 ms: at most 25 s of looper
        // time and about 5 s of real time. It returns quietly when time runs out and leaves the
        // caller's assertion to fail.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private Intent startSplash() throws InterruptedException {
        VPN_SplashActivity splash = Robolectric.buildActivity(VPN_SplashActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in this
        // one-slot array, since a lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void withoutConfigTheAppOpenAdAndLoginLeadToTheSkipScreen() throws Exception {
        serveConfig(null);
        Intent next = startSplash();
        assertEquals(VPN_SkipActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void vpnConfigWithNoSavedConnectionOpensTheVpnScreen() throws Exception {
        JSONObject config = AdTestSupport.config("Admob");
        // The base config from AdTestSupport with app_vpnstatus set to 1; with no saved
        // connection, the test expects the VPN screen.
        config.getJSONObject("APP_SETTINGS").put("app_vpnstatus", 1);
        serveConfig(config);
        Intent next = startSplash();
        assertEquals(VPN_MainActivityVPN.class.getName(), next.getComponent().getClassName());
        // The config's open-ad value is saved in the preferences file named after the package.
        assertEquals("admob-app", RuntimeEnvironment.getApplication()
                .getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), Context.MODE_PRIVATE)
                .getString("app_openAd", ""));
    }

    @Test
    public void withoutNetworkOnlyASnackbarShows() throws Exception {
        serveConfig(null);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the splash find no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        VPN_SplashActivity splash = Robolectric.buildActivity(VPN_SplashActivity.class).setup().get();
        idleUntil(() -> splash.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView snackbar = splash.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Check internet connection", snackbar.getText().toString());
        // Checked after the snackbar appears, so no screen was started in the time the looper ran.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aRedirectShowsTheInstallDialog() throws Exception {
        JSONObject config = AdTestSupport.config("Admob");
        config.getJSONObject("APP_SETTINGS").put("app_redirectOtherAppStatus", 1).put("app_newPackageName", "com.example.next");
        serveConfig(config);
        VPN_SplashActivity splash = Robolectric.buildActivity(VPN_SplashActivity.class).setup().get();
        // The loop stops at the first dialog; if none ever shows, assertNotNull below reports it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView install = dialog.findViewById(R.id.txtUpdate);
        assertEquals("Install Now", install.getText().toString());
        install.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.next",
                shadowOf(splash).getNextStartedActivity().getDataString());
        // Installing also finishes the splash.
        assertTrue(splash.isFinishing());
    }
}
