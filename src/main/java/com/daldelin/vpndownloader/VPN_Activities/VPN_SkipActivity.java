/*
 * Landing screen that shows an optional update prompt, then puts a start button behind storage
 * permissions and an interstitial ad before it opens VPN_TapToStartActivity. onCreate fills a
 * RecyclerView from the static VPN_SplashActivity.adList, so the list holds only what the splash
 * screen stored there. onResume reloads the native and banner ads each time the screen returns.
 * Back is replaced by an exit dialog. Its Exit button passes through the same interstitial call
 * before opening VPN_ExitActivity, and its Rate button records the rating so the button is hidden
 * in later dialogs.
 */
package com.daldelin.vpndownloader.VPN_Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.vpndownloader.R;
import com.pesonal.adsdk.ADS_SplashActivity;

import app.util2.AppUtils;
import app.ads.AdManager;
import app.ads.AdListAdapter;

@SuppressLint("WrongConstant")
public class VPN_SkipActivity extends ADS_SplashActivity {

    /**
     * Ads are loaded here rather than in onCreate, so the native slot and the banner are refreshed
     * every time the user comes back, for example after returning from VPN_TapToStartActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance(this).loadNativeSequenceIds(findViewById(R.id.ad_banner), findViewById(R.id.txtNoSpace), AdManager.admobNativeUnitId, AdManager.fbNativeId);
        AdManager.getInstance(this).loadBannerSequence(findViewById(R.id.banner_container), findViewById(R.id.txtBanner), AdManager.admobBannerUnitId, AdManager.fbBannerId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays awake for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_skip);
        // Both conditions must hold: the flag must be exactly 1 and AdManager must report this
        // version as outdated. Any other flag value skips the prompt, whatever the version.
        if (AdManager.updateDialogStatus == 1 && AdManager.isUpdateRequired(getAppVersion())) {
            showUpdateDialog();
        }


        findViewById(R.id.ll_Start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.pulseView(v);
                // On M and later, both storage permissions must already be granted. Otherwise the
                // click only requests them under code 1001 and does not navigate, so the user taps
                // again after granting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if ((checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                            && (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                        // Navigation is passed as a callback, so AdManager's interstitial logic,
                        // paced by mainClickCount, decides when openTapToStart runs.
                        AdManager.getInstance(VPN_SkipActivity.this).showInterstitialEvery(() -> openTapToStart(), AdManager.mainClickCount);
                    } else {
                        ActivityCompat.requestPermissions(VPN_SkipActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
                    }
                } else {
                    // Below M, storage permissions are granted at install time, so the click goes
                    // straight to the ad-gated navigation.
                    AdManager.getInstance(VPN_SkipActivity.this).showInterstitialEvery(() -> openTapToStart(), AdManager.mainClickCount);
                }
            }
            // This listener-local copy is the one the lambdas inside onClick call. It builds the
            // same intent, with the extra action=str, as the activity-level openTapToStart.
            private void openTapToStart() {
                Intent intent = new Intent(VPN_SkipActivity.this, VPN_TapToStartActivity.class).putExtra("action", "str");
                startActivity(intent);
            }

        });

        RecyclerView rvList = findViewById(R.id.moreappslist);

        // adList is static and read once here. If the splash config fetch failed or returned no
        // apps, the list stays empty until the activity is recreated.
        rvList.setAdapter(new AdListAdapter(VPN_SkipActivity.this, VPN_SplashActivity.adList, 1));


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 2296 on Android R and later is handled. When all-files access is
        // granted, the user continues through the same ad-gated path as the start button;
        // otherwise a toast asks for the permission.
        if (requestCode == 2296 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                AdManager.getInstance(VPN_SkipActivity.this).showInterstitialEvery(() -> openTapToStart(), AdManager.mainClickCount);
            } else {
                Toast.makeText(this, "Allow Storage permission to use this app.", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Used by onActivityResult. It carries the same action=str extra as the start button's path.
     */
    private void openTapToStart() {
        Intent intent = new Intent(VPN_SkipActivity.this, VPN_TapToStartActivity.class).putExtra("action", "str");
        startActivity(intent);
    }

    /**
     * Reuses the dialog_update layout with img shown and img1 hidden, the reverse of the splash
     * screen's install dialog. Update Now only launches the store and does not dismiss the dialog.
     * The dialog stays cancelable by back or outside touch because those settings are never turned
     * off.
     */
    private void showUpdateDialog() {
        final Dialog updateDialog = new Dialog(this, R.style.FullWidth_Dialog);
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        updateDialog.setContentView(R.layout.dialog_update);
        final ImageView updateImage = updateDialog.findViewById(R.id.img);
        final ImageView installImage = updateDialog.findViewById(R.id.img1);
        installImage.setVisibility(View.GONE);
        updateImage.setVisibility(View.VISIBLE);
        ((TextView) updateDialog.findViewById(R.id.txtTitle)).setText("Update " + getResources().getString(R.string.app_name));
        ((TextView) updateDialog.findViewById(R.id.txtMsg)).setText("Update our new app now and enjoy");
        updateImage.setImageDrawable(getResources().getDrawable(R.drawable.update_img));

        final TextView updateButton = updateDialog.findViewById(R.id.txtUpdate);
        updateButton.setText("Update Now");
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store details page for this app's own package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });

        updateDialog.show();
    }


    /**
     * Full-screen, non-cancelable dialog. Only Cancel and Rate dismiss it; Exit leaves it open and
     * only starts VPN_ExitActivity after the interstitial call.
     */
    private void showExitDialog() {


        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_back);

        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);

        ViewGroup nativeAdll = dialog.findViewById(R.id.nativeAdll);
        // The native ad is placed into the dialog's nativeAdll container, which replaces the
        // screen's ad_banner slot used in onResume.
        AdManager.getInstance(this).loadNativeSequenceIds( nativeAdll,findViewById(R.id.txtNoSpace), AdManager.admobNativeUnitId, AdManager.fbNativeId);


        TextView exitButton = dialog.findViewById(R.id.txtExit);
        TextView rateButton = dialog.findViewById(R.id.txtRateUs);
        TextView cancelButton = dialog.findViewById(R.id.txtCancel);

        // Once AppUtils reports the app as rated, this and every later exit dialog hide the Rate
        // button.
        if (AppUtils.isRated(this)) {
            rateButton.setVisibility(View.GONE);
        } else {
            rateButton.setVisibility(View.VISIBLE);
        }

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The app is marked as rated before the store is launched, so the button stays
                // hidden afterwards even if the user never rates.
                AppUtils.setRated(VPN_SkipActivity.this, true);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + VPN_SkipActivity.this.getPackageName()));
                VPN_SkipActivity.this.startActivity(intent);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is neither dismissed nor is this activity finished here.
                // VPN_ExitActivity opens only when the interstitial logic, paced by
                // mainClickCount, runs the callback.
                AdManager.getInstance(VPN_SkipActivity.this).showInterstitialEvery(() -> openExitActivity(), AdManager.mainClickCount);
            }private void openExitActivity() {

                Intent intent = new Intent(VPN_SkipActivity.this, VPN_ExitActivity.class);

                startActivity(intent);
            }

        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
        dialog.show();


    }


    /**
     * super is not called, so Back never closes this screen directly; it always opens the exit
     * dialog.
     */
    @Override
    public void onBackPressed() {

        showExitDialog();
    }




}
