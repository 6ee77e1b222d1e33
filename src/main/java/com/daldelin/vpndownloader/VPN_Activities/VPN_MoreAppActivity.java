/*
 * Builds the more-apps screen from its view binding: the list shows VPN_SplashActivity's static
 * adList through an AdListAdapter, the back arrow finishes the activity, and the banner slot with
 * its fallback text goes to AdManager with the AdMob and Facebook banner ids.
 */
package com.daldelin.vpndownloader.VPN_Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdListAdapter;
import app.ads.AdManager;
import app.ui.binding.MoreAppBinding;

/**
 * Lists the more-apps entries fetched by the splash, with a banner slot below.
 */
public class VPN_MoreAppActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoreAppBinding binding = MoreAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.moreappslist.setAdapter(new AdListAdapter(this, VPN_SplashActivity.adList, 0));
        AdManager.getInstance(this).loadBannerSequence(binding.llBanner, binding.tvBanner, AdManager.admobBannerUnitId, AdManager.fbBannerId);
    }
}
