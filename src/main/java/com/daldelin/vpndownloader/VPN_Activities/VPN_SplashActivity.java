/*
 * Splash screen that fetches the ad configuration and then routes the user to the VPN main screen,
 * or to VPN_SkipActivity after an app-open ad and an anonymous VPN login. fetchAdConfig reports
 * back through one of three paths. onSuccess preloads ads, stores the more-apps list, saves the
 * app-open id, splits the list and calls navigateNext. onRedirect shows a blocking install dialog
 * that opens the given URL and finishes this activity. onError calls navigateNext without touching
 * the list. The static lists are read by other activities, so they stay empty until onSuccess
 * runs.
 */
package com.daldelin.vpndownloader.VPN_Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldelin.vpndownloader.AppOpenManager;
import com.daldelin.vpndownloader.MyApplication;
import com.daldelin.vpndownloader.R;
import com.anchorfree.partner.api.auth.AuthMethod;
import com.anchorfree.partner.api.response.User;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.google.android.material.snackbar.Snackbar;
import com.pesonal.adsdk.ADS_SplashActivity;

import app.ads.AdManager;
import app.ads.MoreApp;
import app.ads.RedirectListener;

import java.util.ArrayList;

import org.json.JSONObject;

public class VPN_SplashActivity extends ADS_SplashActivity {

    /**
     * ButterKnife binds this in onCreate. Every Snackbar uses it as its anchor, so it must be
     * bound before navigateNext or authenticate run.
     */
    @BindView(R.id.parent)
    public RelativeLayout parent;
    /**
     * Shared with the other screens through this static field. onSuccess replaces it wholesale
     * with AdManager's list rather than appending to it.
     */
    public static ArrayList<MoreApp> adList = new ArrayList<>();

    /**
     * Rebuilt by partitionAds: firstAds holds at most the first six apps, and remainingAds holds
     * the rest.
     */
    public static ArrayList<MoreApp> firstAds = new ArrayList<>();
    public static ArrayList<MoreApp> remainingAds = new ArrayList<>();

    private static int splashDelayMilliseconds = 2500;
    /**
     * Opened in onCreate on the vpnstatus file and kept static, so it is null until a splash
     * onCreate has run. navigateNext reads its status key.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding must come before any code that touches parent.
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the layout extend behind the status bar; on Lollipop and later the status bar
            // is also made transparent.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        }

        prefs = VPN_SplashActivity.this.getSharedPreferences("vpnstatus", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();


        fetchAdConfig(VPN_SplashActivity.this, getAppVersion(), new RedirectListener() {


            @Override
            public void onSuccess() {

                AdManager.getInstance(VPN_SplashActivity.this).preloadAds();

                // adList must be assigned before splitAds, because partitionAds reads it;
                // navigateNext comes last so the lists are ready for the next screens.
                adList = AdManager.getInstance(VPN_SplashActivity.this).fetchMoreApps();



                // Access the Shared Preferences
                SharedPreferences sharedPrefs = MyApplication.sharedPreferences;

                // Create a SharedPreferences.Editor to modify the preferences
                SharedPreferences.Editor editor = sharedPrefs.edit();
                // Stores AdManager.admobAppId under app_openAd in the application-wide
                // preferences. apply writes to storage asynchronously.
                editor.putString("app_openAd", AdManager.admobAppId);

                editor.apply();

                VPN_SplashActivity.splitAds(VPN_SplashActivity.this);
                VPN_SplashActivity.this.navigateNext();


            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onRedirect(String url) {

                // Routed through the static helper to showInstallDialog, which needs Lollipop for
                // setTint.
                showInstallDialogFor(VPN_SplashActivity.this, url);


            }

            @Override
            public void onError(String message) {

                // On error the flow still continues, leaving adList as it was, which is empty on a
                // first launch.
                VPN_SplashActivity.this.navigateNext();


            }

            @Override
            public void onResponse(JSONObject remoteOps) {

            }

            @Override
            public void onFinish() {


            }
        });


    }

    /**
     * Decision table: with app_vpnstatus 1 and status 1, an app-open ad is shown and then the
     * login runs; with app_vpnstatus 1 and status 0, the VPN main screen opens at once, with no ad
     * and no login; with app_vpnstatus not 1, the ad is shown and then the login runs. Both ad
     * callbacks do the same thing, so a failed ad never blocks the flow. Without a network, only a
     * Snackbar appears, with no retry action.
     */
    public void navigateNext() {

        if (AdManager.prefs.getInt("app_vpnstatus", 0) == 1) {

            if (prefs.getInt("status", 0) == 1) {

                MyApplication.appOpenManager.showAdIfAvailable(new AppOpenManager.OnAdCompleteListener() {
                    @Override
                    public void onAdClosed() {

                        if (!AdManager.isNetworkAvailable(getApplicationContext())) {
                            Snackbar.make(parent, "Check internet connection", Snackbar.LENGTH_LONG).show();
                        } else {
                            retryAuthentication(VPN_SplashActivity.this);

                        }


                    }

                    @Override
                    public void onAdFailed() {
                        if (!AdManager.isNetworkAvailable(getApplicationContext())) {
                            Snackbar.make(parent, "Check internet connection", Snackbar.LENGTH_LONG).show();
                        } else {
                            retryAuthentication(VPN_SplashActivity.this);

                        }
                    }
                });


            } else {


                Intent intent = new Intent(VPN_SplashActivity.this, VPN_MainActivityVPN.class).putExtra("action", "str");
                startActivity(intent);


            }

        } else {

            MyApplication.appOpenManager.showAdIfAvailable(new AppOpenManager.OnAdCompleteListener() {
                @Override
                public void onAdClosed() {

                    if (!AdManager.isNetworkAvailable(getApplicationContext())) {
                        Snackbar.make(parent, "Check internet connection", Snackbar.LENGTH_LONG).show();
                    } else {
                        retryAuthentication(VPN_SplashActivity.this);

                    }


                }

                @Override
                public void onAdFailed() {
                    if (!AdManager.isNetworkAvailable(getApplicationContext())) {
                        Snackbar.make(parent, "Check internet connection", Snackbar.LENGTH_LONG).show();
                    } else {
                        retryAuthentication(VPN_SplashActivity.this);

                    }
                }
            });

        }


    }





    // The first six apps go to firstAds, the rest to remainingAds.
    private void partitionAds() {
        // New lists are created instead of clearing the old ones, so any reference to the previous
        // lists keeps their contents. Example: with 10 apps, indexes 0 to 5 go to firstAds and 6
        // to 9 go to remainingAds. With 6 or fewer, every app goes to firstAds and remainingAds
        // stays empty.
        firstAds = new ArrayList<>();
        remainingAds = new ArrayList<>();

        if (adList.size() > 6) {
            for (int i = 0; i < 6; i++) {
                firstAds.add(adList.get(i));
            }

            for (int i = 6; i < adList.size(); i++) {
                remainingAds.add(adList.get(i));
            }
        } else {
            firstAds.addAll(adList);
        }


    }


    /**
     * These static wrappers forward to private instance methods through an explicit activity
     * reference. The anonymous callbacks call them this way.
     */
    public static void splitAds(VPN_SplashActivity vpnSplashActivity) {
        vpnSplashActivity.partitionAds();
    }

    public static void showInstallDialogFor(VPN_SplashActivity vpnSplashActivity, String url) {
        vpnSplashActivity.showInstallDialog(url);
    }

    public static void retryAuthentication(VPN_SplashActivity vpnSplashActivity) {

        vpnSplashActivity.authenticate();

    }

    /**
     * Logs in anonymously through UnifiedSDK. On failure, an indefinite Snackbar offers Try again,
     * which calls this method again with no retry limit. On success, the route again depends on
     * app_vpnstatus: 1 leads to the VPN main screen and anything else to VPN_SkipActivity. The
     * splash activity is not finished in either case.
     */
    private void authenticate() {

        AuthMethod authMethod = AuthMethod.anonymous();
        UnifiedSDK.getInstance().getBackend().login(authMethod, new Callback<User>() {


            @Override
            public void failure(@NonNull VpnException vpnException) {

                Snackbar snackbar = Snackbar.make(parent, "Authentication Error, Please try again.", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("Try again", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        retryAuthentication(VPN_SplashActivity.this);
                    }
                });

                snackbar.show();
            }

            @Override
            public void success(@NonNull User user) {

                if (AdManager.prefs.getInt("app_vpnstatus", 0) == 1) {

                    Intent intent = new Intent(VPN_SplashActivity.this, VPN_MainActivityVPN.class).putExtra("action", "str");
                    startActivity(intent);


                } else {

                    startActivity(new Intent(VPN_SplashActivity.this, VPN_SkipActivity.class));


                }


            }
        });

    }





    /**
     * Finishing after opening the URL removes the splash screen from the back stack, so returning
     * to the app does not land on the blocking dialog.
     */
    private void openUrlAndFinish(String url, Dialog dialog, View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        dialog.dismiss();
        finish();
    }

    /**
     * Cannot be cancelled by back or outside touch, so Install Now is the only way out. It reuses
     * dialog_update with img1 shown and img hidden.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void showInstallDialog(String url) {
        Dialog dialog = new Dialog(this, R.style.FullWidth_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_update);
        ImageView updateImage = dialog.findViewById(R.id.img);
        ImageView installImage = dialog.findViewById(R.id.img1);
        updateImage.setVisibility(View.GONE);
        installImage.setVisibility(View.VISIBLE);
        installImage.setImageResource(R.drawable.ic_new_app_install);
        TextView installButton = dialog.findViewById(R.id.txtUpdate);
        TextView messageText = dialog.findViewById(R.id.txtMsg);
        ((TextView) dialog.findViewById(R.id.txtTitle)).setText("Install our new app now and enjoy");
        messageText.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
        installButton.setText("Install Now");
        // Tinting the background drawable is the call that needs API 21, hence the RequiresApi
        // annotation.
        installButton.getBackground().setTint(Color.parseColor("#00771D"));
        installButton.setOnClickListener(view -> openUrlAndFinish(url, dialog, view));
        dialog.show();
    }


}
