/*
 * Wires the downloader hub's cards to their screens and the share, rate and more-apps buttons to
 * AppUtils and AdManager. The more-apps button chooses between an interstitial-gated in-app list
 * and the store page, depending on whether VPN_SplashActivity.adList has entries. Native and
 * banner slots are loaded in onResume rather than onCreate, so they reload each time the hub
 * returns to the front, which is why the binding is kept in a field.
 */
package com.daldelin.vpndownloader.allinonevideodownloader;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.daldelin.vpndownloader.VPN_Activities.VPN_MoreAppActivity;
import com.daldelin.vpndownloader.VPN_Activities.VPN_SplashActivity;
import com.daldelin.vpndownloader.allinonevideodownloader.statussaver.GB_Story_StorySaverActivity;

import app.ads.AdManager;
import app.ui.binding.TapToStartActivityBinding;
import app.util2.AppUtils;

/**
 * The downloader hub: its cards open the downloader's parts; share, rate and more apps work as on
 * the VPN hub.
 */
public class TapToStartActivity extends AppCompatActivity {

    private TapToStartActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TapToStartActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.allDownloader.setOnClickListener(v -> startActivity(new Intent(this, GalleryActivity.class)));
        binding.whatsappStatus.setOnClickListener(v -> startActivity(new Intent(this, GB_Story_StorySaverActivity.class)));
        binding.llShare.setOnClickListener(v -> AppUtils.shareApp(this));
        binding.llRate.setOnClickListener(v -> AppUtils.openMarket(this));
        binding.llMoreApp.setOnClickListener(v -> {
            // An empty adList leaves VPN_MoreAppActivity nothing to show, so the button opens the
            // developer page on the store with ACTION_VIEW instead.
            if (VPN_SplashActivity.adList.size() > 0) {
                // Starting the list is the callback, so AdManager decides whether an interstitial
                // comes first, counting clicks against mainClickCount.
                AdManager.getInstance(this).showInterstitialEvery(() -> startActivity(new Intent(this, VPN_MoreAppActivity.class)), AdManager.mainClickCount);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps+Studio")));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each load gets a container plus a text view; in AdManagerTest the text stays visible
        // when no ad fills and is hidden once one does.
        AdManager.getInstance(this).loadNativeSequenceIds(binding.nativeContainer, binding.txtNoSpace, AdManager.admobNativeUnitId, AdManager.fbNativeId);
        AdManager.getInstance(this).loadBannerSequence(binding.bannerContainer, binding.txtBanner, AdManager.admobBannerUnitId, AdManager.fbBannerId);
    }
}
