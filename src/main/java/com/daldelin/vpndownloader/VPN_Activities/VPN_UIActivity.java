/*
 * Base activity for a VPN screen. Subclasses supply connecting, disconnecting, connection checks
 * and the server chooser, while this class binds views, polls the VPN state and shows it in the
 * UI. On resume, if checkConnection reports connected, a main-looper handler runs statusUpdater
 * every 10 seconds, which calls refreshStatus and then updateUi; onPause removes it. refreshStatus
 * maps the SDK's VPNState onto the connect icon, the country flag, the speed labels, the download
 * button and a "status" preference (1 connected, 0 idle). isConnected is shared between polls, so
 * the icon animation and the ad run only when the state changes.
 */
package com.daldelin.vpndownloader.VPN_Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.vpnservice.TrafficStats;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.bumptech.glide.Glide;

import com.daldelin.vpndownloader.R;

import app.ads.AdManager;
import app.util2.AppUtils;
import app.util.FormatUtils;

import java.util.Locale;

public abstract class VPN_UIActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The tag is the simple name of VPN_MainActivityVPN, so log lines from every subclass share
     * it.
     */
    public static final String TAG = VPN_MainActivityVPN.class.getSimpleName();
    @BindView(R.id.uploading_speed)
    public TextView uploading_speed_textview;
    @BindView(R.id.downloading_speed)
    public TextView downloading_speed_textview;

    /**
     * Last state refreshStatus acted on. It flips only on a CONNECTED or IDLE change, so a
     * 10-second poll that sees the same state does not replay the animation or the ad.
     */
    public boolean isConnected = false;
    @BindView(R.id.img_connect)
    public ImageView img_connect;
    @BindView(R.id.startdownload)
    public LinearLayout startdownload;
    @BindView(R.id.country_flag)
    public ImageView country_flag;
    /**
     * Single-frame icon sequences for animateImages. With one entry and repeat false, the fade-in
     * plays once and the chain stops.
     */
    public int[] connectedIcons = {
            R.drawable.ic_on
    }, disconnectedIcons = {
            R.drawable.ic_off
    };
    /**
     * Bound to the main looper, so statusUpdater and the view changes it triggers run on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Shows icons[i] and fades it in over 500 ms. When the set ends, the listener moves on to the
     * next index or wraps to 0 if repeat is true. Callers must pass i within the array bounds.
     */
    private void animateImages(final ImageView ic, final int[] icons, final int i, final boolean repeat) {
        ic.setVisibility(View.VISIBLE);
        ic.setImageResource(icons[i]);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(500);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setStartOffset(3500);
        fadeOut.setDuration(1000);
        AnimationSet fadeAnim = new AnimationSet(false);
        fadeAnim.addAnimation(fadeIn);
        fadeAnim.setRepeatCount(1);
        ic.setAnimation(fadeAnim);
        fadeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Example: for a one-element array with i = 0, 0 > 0 is false. The chain ends
                // unless repeat is true, in which case it restarts at 0 indefinitely.
                if (icons.length - 1 > i)
                    animateIcon(VPN_UIActivity.this, ic, icons, i + 1, repeat);
                else if (repeat)
                    animateIcon(VPN_UIActivity.this, ic, icons, 0, repeat);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Static entry point that reaches the private animateImages through the given activity, which
     * is how the anonymous callbacks here restart the chain.
     */
    public static void animateIcon(VPN_UIActivity activity, ImageView ic, int[] icons, int i, boolean repeat) {
        activity.animateImages(ic, icons, i, repeat);

    }

    /**
     * Subclass hooks. openServerChooser runs on a flag tap, setupViews at the end of onCreate
     * after binding, updateUi on each poll, and checkConnection before every connect or disconnect
     * decision and on resume.
     */
    public abstract void openServerChooser();

    public abstract void updateUi();

    public abstract void observeConnection(Callback<Boolean> listener);

    public abstract void observeCountry(Callback<String> listener);

    public abstract void setupViews();

    public abstract void connectVpn();

    public abstract void disconnectVpn();

    public abstract void checkConnection(Callback<Boolean> listener);

    /**
     * No-op hook, called after the CONNECTED or IDLE handling finishes.
     */
    public void onStatusChanged() {
    }

    /**
     * No-op hook, called in any of the three CONNECTING states.
     */
    public void onConnecting() {
    }

    /**
     * Two independent asynchronous requests are made on every call: the current VPN state, and a
     * new country observer through the subclass's observeCountry.
     */
    public void refreshStatus() {
        UnifiedSDK.getVpnState(new Callback<VPNState>() {
            @Override
            public void failure(@NonNull VpnException error) {
                // If the state cannot be read, only the flag falls back to the default drawable;
                // icon, labels and preference keep their values.
                country_flag.setImageDrawable(getResources().getDrawable(R.drawable.s00));
            }

            @Override
            public void success(@NonNull VPNState state) {
                // States not listed here fall through with no UI change.
                switch (state) {
                    case CONNECTING_PERMISSIONS:
                    case CONNECTING_CREDENTIALS:
                    case CONNECTING_VPN:
                        // The animated "searching" image replaces whatever the connect button
                        // showed until a later state swaps it.
                        Glide.with(VPN_UIActivity.this).load(R.drawable.searching).into(img_connect);
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.s00));
                        onConnecting();
                        break;
                    case CONNECTED:
                        Log.e(TAG, "success: CONNECTED");
                        if (!isConnected) {
                            isConnected = true;
                            animateIcon(VPN_UIActivity.this, img_connect, connectedIcons, 0, false);
                            // The empty callback means nothing else depends on the ad step;
                            // showing it is left to AdManager with the shared click count.
                            AdManager.getInstance(VPN_UIActivity.this).showInterstitialEvery(() -> {
                            }, AdManager.mainClickCount);
                        }
                        // commit writes synchronously. VPN_SplashActivity.prefsEditor is a static
                        // that must already be set when this runs.
                        VPN_SplashActivity.prefsEditor.putInt("status", 1);
                        VPN_SplashActivity.prefsEditor.commit();
                        startdownload.setVisibility(View.VISIBLE);
                        onStatusChanged();
                        break;
                    case PAUSED:
                        Log.e(TAG, "success: PAUSED");
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.s00));
                        break;
                    case IDLE:
                        Log.e(TAG, "success: IDLE");
                        // Mirrors the CONNECTED guard: the off icon animates only on a
                        // connected-to-idle change.
                        if (isConnected) {
                            isConnected = false;
                            animateIcon(VPN_UIActivity.this, img_connect, disconnectedIcons, 0, false);
                        }
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.s00));
                        // Empty strings clear the last speeds, so no stale numbers stay visible
                        // while idle.
                        uploading_speed_textview.setText("");
                        downloading_speed_textview.setText("");
                        startdownload.setVisibility(View.GONE);

                        VPN_SplashActivity.prefsEditor.putInt("status", 0);
                        VPN_SplashActivity.prefsEditor.commit();

                        onStatusChanged();
                        break;
                }

            }
        });

        observeCountry(new Callback<String>() {
            @Override
            public void failure(@NonNull VpnException error) {
                country_flag.setImageDrawable(getResources().getDrawable(R.drawable.s00));
            }

            @Override
            public void success(@NonNull String countryCode) {

                // runOnUiThread keeps the flag change on the UI thread whichever thread delivers
                // the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is reset first, so the default stays if the lookup below finds
                        // nothing better.
                        country_flag.setImageDrawable(getResources().getDrawable(R.drawable.s00));
                        if (!countryCode.equals("")) {

                            Locale loc = new Locale("", countryCode);
                            Resources res = getResources();
                            // The resource is looked up by the lowercased code, e.g. "US" becomes
                            // "drawable/us". If no such drawable exists, getIdentifier returns 0.
                            @SuppressLint("DiscouragedApi") int id = res.getIdentifier("drawable/" + countryCode.toLowerCase(), null, getPackageName());
                            country_flag.setImageResource(id);

                        } else {
                            country_flag.setImageDrawable(getResources().getDrawable(R.drawable.s00));
                        }
                    }
                });

            }
        });
    }

    // UTILS
    public void setTitle(CharSequence title) {
        getSupportActionBar().setTitle(title);
    }

    public void showError(String message) {
        // Every error message is shown with an "Error: " prefix through the same one-button
        // dialog.
        showDialog("Error: " + message);
    }

    public void showDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        // A null listener leaves the dialog's default dismiss on tap as the only action.
        builder.setNeutralButton("OK", null);
        builder.create().show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * rx is shown as the download speed and tx as the upload speed.
     */
    public void updateSpeeds(long rx, long tx) {
        String download = FormatUtils.formatFileSize(rx, false);
        String upload = FormatUtils.formatFileSize(tx, false);
        uploading_speed_textview.setText(upload);
        downloading_speed_textview.setText(download);
    }

    /**
     * Only reads the stats when vpnStats.isEmpty() is false. The formatted strings are not shown
     * anywhere.
     */
    public void updateDataUsage(TrafficStats vpnStats) {
        if (!vpnStats.isEmpty()) {
            String download = FormatUtils.formatMegabytes(vpnStats.getBytesRx()) + "Mb";
            String upload = FormatUtils.formatMegabytes(vpnStats.getBytesTx()) + "Mb";
        }

    }

    // connect click event
    @OnClick(R.id.img_connect)
    public void onConnectBtnClick(View v) {
        // Asks for the live connection state rather than trusting isConnected. When connected, the
        // user must confirm before disconnecting. An error is shown as a toast.
        checkConnection(new Callback<Boolean>() {
            @Override
            public void failure(@NonNull VpnException error) {
                showToast(error.getMessage());

            }

            @Override
            public void success(@NonNull Boolean connected) {
                if (!connected) {
                    connectVpn();
                } else {
                    // setCancelable(false) blocks back-press and outside taps, so the user must
                    // choose Disconnect or Cancel.
                    androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(VPN_UIActivity.this);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setPositiveButton("Disconnect ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // disconnectVpn runs inside the ad callback, so the disconnect only
                            // starts once AdManager invokes it.
                            AdManager.getInstance(VPN_UIActivity.this).showInterstitialEvery(() -> {
                                disconnectVpn();
                            }, AdManager.mainClickCount);

                        }
                    });
                    alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    });
                    androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.setTitle("Are you sure you want to disconnect?");
                    alertDialog.show();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the bindings look the views up
        // in the inflated layout.
        setContentView(R.layout.activity_main_vpn);
        ButterKnife.bind(this);
        // startdownload is used here, so this must follow bind. The tap pulses the view and opens
        // VPN_SkipActivity once the interstitial callback runs.
        startdownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.pulseView(view);
                AdManager.getInstance(VPN_UIActivity.this).showInterstitialEvery(() -> {
                    startActivity(new Intent(VPN_UIActivity.this, VPN_SkipActivity.class));
                }, AdManager.mainClickCount);

            }
        });

        // Subclasses can rely on every bound view being set when setupViews runs.
        setupViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // stopPeriodicUpdates also runs one refreshStatus, so the UI is updated once more as the
        // screen pauses.
        stopPeriodicUpdates();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Polling starts only when connected. On failure nothing happens and no updates are
        // scheduled.
        checkConnection(new Callback<Boolean>() {
            @Override
            public void failure(@NonNull VpnException error) {

            }

            @Override
            public void success(@NonNull Boolean connected) {
                if (connected) {
                    startPeriodicUpdates();
                }
            }
        });
    }

    @OnClick(R.id.country_flag)
    public void onServerChooserClick(View v) {
        openServerChooser();
    }

    public void startPeriodicUpdates() {
        // Clearing pending posts first keeps a single statusUpdater chain, however many times this
        // is called. Because stopPeriodicUpdates refreshes too, a start triggers refreshStatus
        // twice almost at once.
        stopPeriodicUpdates();
        handler.post(statusUpdater);
    }

    public void stopPeriodicUpdates() {
        handler.removeCallbacks(statusUpdater);
        // refresh the state once right away
        refreshStatus();
    }

    /**
     * Reposts itself every 10,000 ms. The chain only ends through removeCallbacks in
     * stopPeriodicUpdates.
     */
    public final Runnable statusUpdater = new Runnable() {
        public void run() {
            refreshStatus();
            updateUi();
            handler.postDelayed(statusUpdater, 10000);
        }
    };
}
