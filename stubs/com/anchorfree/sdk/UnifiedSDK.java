// Stand-in for the VPN SDK (a device-level VPN service, not served here). It opens no tunnel and
// uses no network: anonymous login succeeds, start moves the state through CONNECTING_VPN to
// CONNECTED, stop goes back to IDLE, the locations are a small fixed list and the traffic counters
// stay at zero. Every answer is posted to the main thread, as the SDK's callbacks arrive there.
package com.anchorfree.sdk;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.partner.api.auth.AuthMethod;
import com.anchorfree.partner.api.response.User;
import com.anchorfree.vpnsdk.callbacks.Callback;

import java.util.ArrayList;
import java.util.List;

import g.c.h.d.f.e_2;
import g.c.p.c0.r2;

public final class UnifiedSDK {
    private static final UnifiedSDK INSTANCE = new UnifiedSDK();
    private static final String[] LOCATIONS = {"us", "de", "gb", "jp", "fr", "ca"};

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Backend backend = new Backend();
    private final VPN vpn = new VPN();
    private r2 state = r2.IDLE;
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

    private <T> void answer(Callback<T> callback, T result) {
        main.post(() -> callback.success(result));
    }

    public final class Backend {
        public void login(AuthMethod method, Callback<User> callback) {
            answer(callback, new User());
        }

        public void locations(Callback<List<e_2>> callback) {
            List<e_2> list = new ArrayList<>();
            for (String code : LOCATIONS) {
                list.add(new e_2(code));
            }
            answer(callback, list);
        }
    }

    public final class VPN {
        /** An empty country lets the service pick one. */
        public void start(String countryCode, Callback<Void> callback) {
            state = r2.CONNECTING_VPN;
            main.post(() -> {
                state = r2.CONNECTED;
                country = countryCode;
                callback.success(null);
            });
        }

        public void stop(Callback<Void> callback) {
            state = r2.IDLE;
            country = "";
            answer(callback, null);
        }

        public void getState(Callback<r2> callback) {
            main.post(() -> callback.success(state));
        }

        public void getCountry(Callback<String> callback) {
            main.post(() -> callback.success(country));
        }

        public void getTraffic(Callback<g.c.h.d.i.e_2> callback) {
            answer(callback, new g.c.h.d.i.e_2(0, 0));
        }
    }
}
