/*
 * Fills in the VPN_UIActivity hooks with calls to UnifiedSDK. Connecting and disconnecting start
 * or stop the VPN; on success they call startPeriodicUpdates or stopPeriodicUpdates, and any
 * failure message goes to showError. updateUi reads traffic counters and passes them to the speed
 * and usage updaters. The server chooser writes selectedCountry, which connectVpn reads, so
 * choosing a server reconnects to that country.
 */
package com.daldelin.vpndownloader.VPN_Activities;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.anchorfree.partner.api.data.Country;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.vpnservice.TrafficStats;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.daldelin.vpndownloader.R;

import app.adapter.ServerListAdapter;
import app.ads.AdManager;
import app.ui.binding.ActivityServerBinding;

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
        // Hides the startdownload view provided by the superclass, since it is not used on this
        // screen.
        startdownload.setVisibility(View.GONE);
        // Requests a native ad into the ad_banner view using AdManager's shared unit ids; the
        // txtNoSpace view is passed along with it.
        AdManager.getInstance(this).loadNativeSequenceIds(findViewById(R.id.ad_banner), findViewById(R.id.txtNoSpace), AdManager.admobNativeUnitId, AdManager.fbNativeId);
    }

    @Override
    public void connectVpn() {
        // Starts the VPN with the current selectedCountry, which is empty until a server is
        // chosen.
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
        UnifiedSDK.getVpnState(new Callback<VPNState>() {
            @Override
            public void success(@NonNull VPNState state) {
                // Only CONNECTED maps to true; every other state, such as a connection still in
                // progress, gives false.
                listener.success(state == VPNState.CONNECTED);
            }

            @Override
            public void failure(@NonNull VpnException e) {
                listener.failure(e);
            }
        });
    }

    @Override
    public void observeConnection(Callback<Boolean> listener) {
        // This runs one check, the same as checkConnection, and does not set up an ongoing
        // subscription.
        checkConnection(listener);
    }

    @Override
    public void observeCountry(Callback<String> listener) {
        // The caller's callback is passed straight to the SDK and receives the country result or
        // the failure unchanged.
        UnifiedSDK.getInstance().getVPN().getCountry(listener);
    }

    @Override
    public void updateUi() {
        UnifiedSDK.getInstance().getVPN().getTraffic(new Callback<TrafficStats>() {
            @Override
            public void success(@NonNull TrafficStats stats) {
                // Received bytes are passed first and sent bytes second; the full stats object
                // then goes to updateDataUsage.
                updateSpeeds(stats.getBytesRx(), stats.getBytesTx());
                updateDataUsage(stats);
            }

            // A failed traffic read updates nothing, so the values on screen stay as they were.
            @Override
            public void failure(@NonNull VpnException e) {
            }
        });
    }

    @Override
    public void openServerChooser() {
        ActivityServerBinding binding = ActivityServerBinding.inflate(getLayoutInflater());
        // The dialog uses a full-screen light theme with no action bar, so its own toolbar's back
        // control dismisses it.
        Dialog dialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar);
        dialog.setContentView(binding.getRoot());
        binding.toolBarFaq.finishActivity.setOnClickListener(v -> dialog.dismiss());
        binding.regionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The location request runs while the dialog is shown below, and the progress view stays
        // visible until the request succeeds.
        UnifiedSDK.getInstance().getBackend().locations(new Callback<List<Country>>() {
            @Override
            public void success(@NonNull List<Country> locations) {
                List<Country> servers = new ArrayList<>();
                // The empty code goes at index 0, ahead of the SDK's locations; choosing it sets
                // selectedCountry back to "".
                servers.add(new Country(""));
                servers.addAll(locations);
                binding.regionsProgress.setVisibility(View.GONE);
                binding.regionsRecyclerView.setAdapter(new ServerListAdapter(servers, item -> {
                    dialog.dismiss();
                    // selectedCountry is set before connectVpn is called, because connectVpn reads
                    // it.
                    selectedCountry = item.getServer().getCountry();
                    connectVpn();
                }, VPN_MainActivityVPN.this));
            }

            @Override
            public void failure(@NonNull VpnException e) {
                // On failure the dialog closes and the error is shown, so the user is not left
                // waiting on the progress view.
                dialog.dismiss();
                showError(e.getMessage());
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // Clicks are routed by view id; clicks on any other view are ignored.
        if (view.getId() == R.id.img_connect) {
            onConnectBtnClick(view);
        } else if (view.getId() == R.id.country_flag) {
            onServerChooserClick(view);
        }
    }
}
