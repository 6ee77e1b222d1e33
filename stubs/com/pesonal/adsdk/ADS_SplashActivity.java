// Stand-in for the maker's ad-config SDK (not served): a full-screen, title-less Activity base that
// fetches the ad config JSON from the address in the system property "adconfig.url" (default
// http://127.0.0.1:8080/config.json), keeps it for AdManager, and hands the listener on.
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import app.ads.AdManager;
import app.ads.RedirectListener;

public class ADS_SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public int getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Stores the body under "response" and its "MORE_APP" address under "MORE_APP" in the
     * package-named preferences, then runs AdManager.refreshAndRedirect on the main thread; a
     * failed fetch or a body that is not a JSON object calls onError.
     */
    public void fetchAdConfig(Activity activity, int version, RedirectListener listener) {
        String address = System.getProperty("adconfig.url", "http://127.0.0.1:8080/config.json");
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(body);
                } finally {
                    connection.disconnect();
                }
                String response = body.toString(StandardCharsets.UTF_8.name());
                JSONObject config = new JSONObject(response);
                activity.runOnUiThread(() -> {
                    activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
                            .putString("response", response)
                            .putString("MORE_APP", config.optString("MORE_APP"))
                            .commit();
                    listener.onResponse(config);
                    AdManager.getInstance(activity).refreshAndRedirect(listener, version);
                });
            } catch (Exception e) {
                activity.runOnUiThread(() -> listener.onError(String.valueOf(e)));
            }
        }).start();
    }
}
