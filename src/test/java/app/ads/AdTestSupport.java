/*
 * Helpers for the AdManager tests: reset tears down the AdManager singleton with its static
 * counter and native lists, config builds the JSON that tests store under the "response" pref, and
 * serve with address runs a loopback HTTP endpoint for fetch tests. reset must run before a test
 * touches AdManager, because static state carries over between tests in one JVM.
 */
package app.ads;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** Shared by the tests that run the app's screens and AdManager. */
public final class AdTestSupport {

    private AdTestSupport() {
    }

    /** AdManager keeps its instance and counters in statics, which outlive a test here. */
    public static void reset() throws Exception {
        // The application context serves as the first caller when a test has no activity of its
        // own.
        reset(RuntimeEnvironment.getApplication());
    }

    /** As reset(), with the new instance's first caller; returns what that caller gets. */
    public static AdManager reset(Context firstCaller) throws Exception {
        // The singleton field is cleared through reflection, with setAccessible so it can be
        // written; the next getInstance then builds a new instance.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // -1 starts the pacing cycle: in AdManagerTest the first paced click after it shows an
        // interstitial when fill is on.
        AdManager.interstitialFrequencyCount = -1;
        // Preloaded native ads are dropped so a test starts with nothing preloaded, which
        // freshThenPreloaded relies on.
        AdManager.admobNativeAds.clear();
        AdManager.fbNativeAds.clear();
        return AdManager.getInstance(firstCaller);
    }

    /** A complete config as the server sends it, with the given platform sequence. */
    public static JSONObject config(String sequence) throws JSONException {
        // Every status flag is 0 except app_needInternet and app_adShowStatus, so no redirect,
        // update dialog or pre-ad dialog happens unless a test sets one; the click counts are 3
        // and 2.
        JSONObject settings = new JSONObject()
                .put("app_privacyPolicyLink", "https://example.org/privacy")
                .put("app_needInternet", 1).put("app_vpnstatus", 0)
                .put("app_updateAppDialogStatus", 0).put("app_versionCode", "")
                .put("app_redirectOtherAppStatus", 0).put("app_newPackageName", "")
                .put("app_dialogBeforeAdShow", 0).put("app_adShowStatus", 1)
                .put("app_howShowAd", 0).put("app_adPlatformSequence", sequence)
                .put("app_alernateAdShow", "")
                .put("app_mainClickCntSwAd", 3).put("app_innerClickCntSwAd", 2);
        // Unit ids are readable names such as "admob-native", so a test can tell which id reached
        // a view.
        JSONObject admob = new JSONObject().put("ad_showAdStatus", 1).put("AppID", "admob-app")
                .put("Banner1", "admob-banner").put("Interstitial1", "admob-interstitial")
                .put("Native1", "admob-native").put("RewardedVideo1", "admob-rewarded");
        JSONObject fb = new JSONObject().put("ad_showAdStatus", 1).put("Banner1", "fb-banner")
                .put("NativeBanner1", "fb-native-banner").put("Interstitial1", "fb-interstitial")
                .put("Native1", "fb-native");
        // PLACEMENT is keyed by the same platform names that app_adPlatformSequence lists.
        return new JSONObject().put("APP_SETTINGS", settings)
                .put("PLACEMENT", new JSONObject().put("Admob", admob).put("Facebookaudiencenetwork", fb));
    }

    /** Serves the body at http://127.0.0.1:port/path on loopback until stopped. */
    public static HttpServer serve(String path, String body) throws IOException {
        // Port 0 lets the system pick a free port, which address reads back; a backlog of 0 means
        // the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length sent is the UTF-8 byte count, which can differ from the string's char
            // count.
            exchange.sendResponseHeaders(200, bytes.length);
            // Closing the body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static String address(HttpServer server, String path) {
        // Builds the URL from the port the server actually bound.
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }
}
