/*
 * Hub screen reached from VPN_SkipActivity, with start, share, rate and more-apps buttons and a
 * promo row for the first app in the static VPN_SplashActivity.adList. Start and more-apps
 * navigation run as callbacks through AdManager.showInterstitialEvery, paced by mainClickCount.
 * Back uses the same call with innerClickCount and then replaces this screen with
 * VPN_SkipActivity. When adList is empty, the promo row and the more-apps button open store links
 * instead. onResume reloads the native and banner ads on every return.
 */
package com.daldelin.vpndownloader.VPN_Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.vpndownloader.R;
import com.daldelin.vpndownloader.allinonevideodownloader.TapToStartActivity;
import com.bumptech.glide.Glide;

import app.util2.AppUtils;
import app.ads.AdManager;

public class VPN_TapToStartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main_tap_to_start);
        TextView adNameText = findViewById(R.id.tvAdNameId);
        adNameText.setSelected(true);

        findViewById(R.id.llStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.pulseView(view);
                // Start leads to the TapToStartActivity in the allinonevideodownloader package,
                // not back to this class, and only through the interstitial callback.
                AdManager.getInstance(VPN_TapToStartActivity.this).showInterstitialEvery(() -> openTapToStartActivity(), AdManager.mainClickCount);



            }  private void openTapToStartActivity() {
                VPN_TapToStartActivity.this.startActivity(new Intent(VPN_TapToStartActivity.this, TapToStartActivity.class));
            }
        });

        findViewById(R.id.rlShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.pulseView(view);
                AppUtils.shareApp(VPN_TapToStartActivity.this);
            }
        });

        findViewById(R.id.rlRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.pulseView(view);
                AppUtils.openMarket(VPN_TapToStartActivity.this);
            }
        });

        findViewById(R.id.llMoreId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.pulseView(view);
                // With a non-empty list, VPN_MoreAppActivity opens after the interstitial. With an
                // empty list, the developer page opens in whatever app handles the link, and any
                // failure is only printed.
                if (VPN_SplashActivity.adList.size() > 0) {
                    AdManager.getInstance(VPN_TapToStartActivity.this).showInterstitialEvery(() -> openMoreApps(), AdManager.mainClickCount);
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps+Studio"));
                        VPN_TapToStartActivity.this.startActivity(intent);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }private void openMoreApps() {
                Intent intent = new Intent(VPN_TapToStartActivity.this, VPN_MoreAppActivity.class);
                VPN_TapToStartActivity.this.startActivity(intent);
            }
        });

        // The size check keeps get(0) within bounds. The click handler reads index 0 again at
        // click time, so it opens whatever app sits first in the list at that moment.
        if (VPN_SplashActivity.adList.size() > 0) {
            Glide.with(this).load(VPN_SplashActivity.adList.get(0).getIconUrl()).placeholder(R.drawable.logo).into((ImageView) findViewById(R.id.ivAdIconId));
            adNameText.setText(VPN_SplashActivity.adList.get(0).getAppName());
            findViewById(R.id.llAdId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        VPN_TapToStartActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(VPN_SplashActivity.adList.get(0).getAppUrl())));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            findViewById(R.id.llAdId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.pulseView(view);
                    try {
                        // Tries the market scheme first. If no app handles it, the
                        // ActivityNotFoundException path opens the web store page for this package
                        // instead.
                        VPN_TapToStartActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.daldelin.vpndownloader")));
                    } catch (ActivityNotFoundException e) {
                        VPN_TapToStartActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + VPN_TapToStartActivity.this.getPackageName())));
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, as in VPN_SkipActivity, so the ads refresh after returning
        // from any screen opened here.
        AdManager.getInstance(this).loadNativeSequenceIds(findViewById(R.id.ad_banner), findViewById(R.id.txtNoSpace), AdManager.admobNativeUnitId, AdManager.fbNativeId);
        AdManager.getInstance(this).loadBannerSequence(findViewById(R.id.banner_container), findViewById(R.id.txtBanner), AdManager.admobBannerUnitId, AdManager.fbBannerId);
    }

    /**
     * Finishing after the start keeps this screen out of the back stack, so Back from the skip
     * screen does not return here.
     */
    private void openSkipActivity() {
        VPN_TapToStartActivity.this.startActivity(new Intent(VPN_TapToStartActivity.this, VPN_SkipActivity.class));
        VPN_TapToStartActivity.this.finish();
    }



    /**
     * super is not called, so Back never closes this screen directly; leaving always depends on
     * the interstitial callback.
     */
    @Override
    public void onBackPressed() {
        // The skip-screen launch finishes this activity once the interstitial is done.
        // Back uses innerClickCount while the forward buttons use mainClickCount, so the two paths
        // can space their ads differently.
        AdManager.getInstance(VPN_TapToStartActivity.this).showInterstitialEvery(this::openSkipActivity, AdManager.innerClickCount);

    }
}
