// Stand-in for the VPN SDK (a device-level VPN service, not served here). It opens no tunnel and
// uses no network: anonymous login succeeds, start moves the state through CONNECTING_VPN to
// CONNECTED, stop goes back to IDLE, the locations are a small fixed list and the traffic counters
// stay at zero. Every answer is posted to the main thread, as the SDK's callbacks arrive there.
package com.anchorfree.sdk;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.partner.api.auth.AuthMethod;
import com.anchorfree.partner.api.data.Country;
import com.anchorfree.partner.api.response.User;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.vpnservice.TrafficStats;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedSDK {
    private static final UnifiedSDK INSTANCE = new UnifiedSDK();
    private static final String[] LOCATIONS = {"us", "de", "gb", "jp", "fr", "ca"};

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Backend backend = new Backend();
    private final VPN vpn = new VPN();
    private VPNState state = VPNState.IDLE;
    private String country = "";

    private UnifiedSDK() {
    }

    public static UnifiedSDK getInstance() {
        return INSTANCE;
    }

    public Backend getBackend() {
        return backend;
    }

    public VPN getVPN() {
        return vpn;
    }

    /** Answers the current connection state on the main thread. */
    public static void getVpnState(Callback<VPNState> callback) {
        UnifiedSDK.getInstance().getVPN().getState(callback);
    }

    private <T> void answer(Callback<T> callback, T result) {
        main.post(() -> callback.success(result));
    }

    public final class Backend {
        public void login(AuthMethod method, Callback<User> callback) {
            answer(callback, new User());
        }

        public void locations(Callback<List<Country>> callback) {
            List<Country> list = new ArrayList<>();
            for (String code : LOCATIONS) {
                list.add(new Country(code));
            }
            answer(callback, list);
        }
    }

    public final class VPN {
        /** An empty country lets the service pick one. */
        public void start(String countryCode, Callback<Void> callback) {
            state = VPNState.CONNECTING_VPN;
            main.post(() -> {
                state = VPNState.CONNECTED;
                country = countryCode;
                callback.success(null);
            });
        }

        public void stop(Callback<Void> callback) {
            state = VPNState.IDLE;
            country = "";
            answer(callback, null);
        }

        public void getState(Callback<VPNState> callback) {
            main.post(() -> callback.success(state));
        }

        public void getCountry(Callback<String> callback) {
            main.post(() -> callback.success(country));
        }

        public void getTraffic(Callback<TrafficStats> callback) {
            answer(callback, new TrafficStats(0, 0));
        }
    }
}
