package com.daldelin.vpndownloader.VPN_Activities;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.daldelin.vpndownloader.R;

import app.adapter.ServerListAdapter;
import app.ads.AdManager;
import app.ui.binding.ActivityServerBinding;
import g.c.h.d.f.e_2;
import g.c.l.y7;
import g.c.p.c0.r2;

import java.util.ArrayList;
import java.util.List;

/**
 * The VPN screen: connects, disconnects and reads the state, country and traffic through the VPN
 * SDK; the server chooser lists its locations, the best-performance entry first.
 */
public class VPN_MainActivityVPN extends VPN_UIActivity {

    /** An empty code leaves the choice of server to the SDK. */
    private String selectedCountry = "";

    @Override
    public void setupViews() {
        startdownload.setVisibility(View.GONE);
        AdManager.getInstance(this).loadNativeSequenceIds(findViewById(R.id.ad_banner), findViewById(R.id.txtNoSpace), AdManager.admobNativeUnitId, AdManager.fbNativeId);
    }

    @Override
    public void connectVpn() {
        UnifiedSDK.getInstance().getVPN().start(selectedCountry, new Callback<Void>() {
            @Override
            public void success(@NonNull Void result) {
                startPeriodicUpdates();
            }

            @Override
            public void failure(@NonNull VpnException e) {
                showError(e.getMessage());
            }
        });
    }

    @Override
    public void disconnectVpn() {
        UnifiedSDK.getInstance().getVPN().stop(new Callback<Void>() {
            @Override
            public void success(@NonNull Void result) {
                stopPeriodicUpdates();
            }

            @Override
            public void failure(@NonNull VpnException e) {
                showError(e.getMessage());
            }
        });
    }

    @Override
    public void checkConnection(Callback<Boolean> listener) {
        y7.n(new Callback<r2>() {
            @Override
            public void success(@NonNull r2 state) {
                listener.success(state == r2.CONNECTED);
            }

            @Override
            public void failure(@NonNull VpnException e) {
                listener.failure(e);
            }
        });
    }

    @Override
    public void observeConnection(Callback<Boolean> listener) {
        checkConnection(listener);
    }

    @Override
    public void observeCountry(Callback<String> listener) {
        UnifiedSDK.getInstance().getVPN().getCountry(listener);
    }

    @Override
    public void updateUi() {
        UnifiedSDK.getInstance().getVPN().getTraffic(new Callback<g.c.h.d.i.e_2>() {
            @Override
            public void success(@NonNull g.c.h.d.i.e_2 stats) {
                updateSpeeds(stats.d(), stats.a());
                updateDataUsage(stats);
            }

            @Override
            public void failure(@NonNull VpnException e) {
            }
        });
    }

    @Override
    public void openServerChooser() {
        ActivityServerBinding binding = ActivityServerBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar);
        dialog.setContentView(binding.getRoot());
        binding.toolBarFaq.finishActivity.setOnClickListener(v -> dialog.dismiss());
        binding.regionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        UnifiedSDK.getInstance().getBackend().locations(new Callback<List<e_2>>() {
            @Override
            public void success(@NonNull List<e_2> locations) {
                List<e_2> servers = new ArrayList<>();
                servers.add(new e_2(""));
                servers.addAll(locations);
                binding.regionsProgress.setVisibility(View.GONE);
                binding.regionsRecyclerView.setAdapter(new ServerListAdapter(servers, item -> {
                    dialog.dismiss();
                    selectedCountry = item.getServer().a();
                    connectVpn();
                }, VPN_MainActivityVPN.this));
            }

            @Override
            public void failure(@NonNull VpnException e) {
                dialog.dismiss();
                showError(e.getMessage());
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_connect) {
            onConnectBtnClick(view);
        } else if (view.getId() == R.id.country_flag) {
            onServerChooserClick(view);
        }
    }
}
