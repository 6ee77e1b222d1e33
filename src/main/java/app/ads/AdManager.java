/*
 * Drives ad loading and display for an Android app that uses both the Google Mobile Ads SDK and
 * the Audience Network SDK. Settings come from a cached JSON response in SharedPreferences. They
 * are copied into static fields and into separate preference keys, and they decide which platforms
 * run and in what order. Banners, natives, native banners and interstitials each build a queue of
 * platform names, try the head, and on failure or a disabled platform drop the head and try the
 * next. Preload methods keep one ready ad per platform behind loaded flags, which the show methods
 * use up and then refill. One static DismissCallback carries the caller's continuation through
 * interstitial flows and is fired once by notifyDismiss.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdsManager;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance is handed out by getInstance. Most configuration lives in static fields, so
 * all instances and the static helpers see the same settings and counters.
 */
public class AdManager {

    public static String logTag = "applog";
    private static AdManager instance;
    /**
     * Replaced on every getInstance call. SDK loads, dialogs and the Activity casts all read it,
     * so it must point at the current Activity whenever an interstitial or rewarded ad is shown.
     */
    public static Context appContext;
    /**
     * A single pending continuation shared by all interstitial calls. A new show call overwrites
     * it, and notifyDismiss clears it after firing, so each assigned callback runs at most once
     * through that path.
     */
    public static DismissCallback dismissCallback;
    /**
     * Platform names still to try for the current request, with the head being the one in
     * progress. bannerQueue is shared by plain banners and native banners, so starting either
     * sequence replaces the other's queue.
     */
    public ArrayList<String> bannerQueue = new ArrayList<>();
    public ArrayList<String> nativeQueue = new ArrayList<>();
    public ArrayList<String> interstitialQueue = new ArrayList<>();
    /**
     * Null until a load succeeds and set back to null once the ad is shown. loadAdmobInterstitial
     * requests only while it is null, and showInterstitialPlatform uses AdMob only while it is
     * non-null.
     */
    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd fbInterstitial;
    /**
     * Unit ids passed by the latest sequence call. The show methods use them for on-demand loads
     * and skip the platform when the id is empty.
     */
    public String admobBannerRequest;
    public String fbNativeBannerRequest;
    public String fbBannerRequest;
    public String admobNativeRequest;
    public String fbNativeRequest;
    private RewardedAd rewardedAd;
    /**
     * Reset to false whenever a rewarded ad loads and set true by the reward listener, so on
     * dismissal it tells whether that viewing earned the reward.
     */
    private boolean rewardEarned;
    /**
     * Counters start at -1 so the first increment inside a sequence call yields 0, which selects
     * the first entry of the alternate list. They are static, so they carry over across screens
     * and instances.
     */
    public static int bannerAlternateCount = -1;
    public static int nativeAlternateCount = -1;
    public static int interstitialFrequencyCount = -1;
    public static int interstitialAlternateCount = -1;
    public static String privacyPolicyLink = "";
    /**
     * Flags parsed from APP_SETTINGS, where the code tests 1 as on. adShowStatus starts at 1, so
     * ads run before any response has been parsed. For howShowAd, 0 selects the fixed sequence and
     * 1 the alternating one.
     */
    public static int needInternet = 0;
    public static int vpnStatus = 0;
    public static int updateDialogStatus = 0;
    public static String versionCode = "";
    public static int redirectOtherAppStatus = 0;
    public static String newPackageName = "";
    public static int adShowStatus = 1;
    public static int howShowAd = 0;
    public static String adPlatformSequence = "";
    public static String alternateAdShow = "";
    public static int mainClickCount = 0;
    public static int innerClickCount = 0;
    public static String admobAppId = "";
    public static String admobInterstitialUnitId = "";
    public static String admobBannerUnitId = "";
    public static String admobNativeUnitId = "";
    public static String admobRewardedUnitId = "";
    public static String fbInterstitialId = "";
    public static String fbBannerId = "";
    public static String fbNativeBannerId = "";
    public static String fbNativeId = "";
    public static int admobShowStatus = 0;
    public static int fbShowStatus = 0;
    /**
     * Assigned in the constructor. loadSettings, isUpdateRequired and the sequence methods read
     * it, so an instance must exist before any of them runs.
     */
    public static SharedPreferences prefs;
    public static int dialogBeforeAd = 0;
    /**
     * Length of the countdown before an interstitial. It is also the divisor that turns the
     * remaining milliseconds into a percentage for the progress ring.
     */
    public static int interstitialDelaySeconds = 2;

    /**
     * Native ad pools filled in batches by loadAdmobNativeAds and loadFbNativeAds and read by
     * index in showNativeAdmobFirst and showNativeFbFirst. Nothing in this class removes entries;
     * preloadAds only shuffles them.
     */
    public static ArrayList<NativeAd> admobNativeAds = new ArrayList<>();
    public static ArrayList<com.facebook.ads.NativeAd> fbNativeAds = new ArrayList<>();
    private com.facebook.ads.NativeAd fbNativeAd;
    private com.facebook.ads.AdView fbBannerAd;
    private NativeBannerAd fbNativeBannerAd;
    /**
     * One-ad preload slots. Each flag turns true in its load callback and is reset by the show
     * method that uses the ad, right before it requests a replacement. The load methods return
     * early while their flag is true.
     */
    private boolean fbBannerLoaded;
    private boolean admobBannerLoaded;
    private boolean admobNativeLoaded;
    private boolean fbNativeLoaded;
    private boolean fbNativeBannerLoaded;
    /**
     * A read position shared by both native pools. It wraps to 0 once it passes the end of
     * whichever pool is being read.
     */
    private int nativeIndex = 0;

    private NativeAd admobNativeAd;
    private AdView admobBanner;
    private Dialog loadingDialog;
    private com.facebook.ads.AdView currentFbBanner;
    private RewardedAd rewardedAdBackup;
    private AdView currentAdmobBanner;
    /**
     * The last container a banner view was added to. It is emptied before a reused banner view is
     * placed elsewhere, so the view has no parent when it is added again; adding a View that still
     * has a parent throws.
     */
    private ViewGroup currentContainer;

    /**
     * Stores the context, opens a private preferences file named after the package, and at once
     * parses any cached settings into the static fields.
     */
    public AdManager(Context context) {
        appContext = context;
        prefs = appContext.getSharedPreferences(appContext.getPackageName(), Context.MODE_PRIVATE);
        loadSettings();
    }

    /**
     * Every call replaces appContext with the caller's context, also after a new instance is built
     * with the application context. The interstitial and rewarded code casts appContext to
     * Activity, so the last caller before showing must pass an Activity.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            // Building the instance also runs loadSettings through the constructor, so the first
            // call loads the cached settings.
            instance = new AdManager(context.getApplicationContext());
        }
        appContext = context;
        return instance;
    }

    /**
     * Parses the cached server response stored under "response". With nothing cached, the static
     * defaults stay. A missing key or bad JSON throws inside the try: fields set before the
     * failing key keep their new values, the later ones keep the old, and the catch only logs.
     */
    public static void loadSettings() {
        String json = prefs.getString("response", "");
        if (!json.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(json);

                JSONObject appSettings = jsonObject.getJSONObject("APP_SETTINGS");
                privacyPolicyLink = appSettings.getString("app_privacyPolicyLink");
                needInternet = appSettings.getInt("app_needInternet");
                vpnStatus = appSettings.getInt("app_vpnstatus");
                updateDialogStatus = appSettings.getInt("app_updateAppDialogStatus");
                versionCode = appSettings.getString("app_versionCode");
                redirectOtherAppStatus = appSettings.getInt("app_redirectOtherAppStatus");
                newPackageName = appSettings.getString("app_newPackageName");
                dialogBeforeAd = appSettings.getInt("app_dialogBeforeAdShow");
                adShowStatus = appSettings.getInt("app_adShowStatus");
                howShowAd = appSettings.getInt("app_howShowAd");
                adPlatformSequence = appSettings.getString("app_adPlatformSequence");
                alternateAdShow = appSettings.getString("app_alernateAdShow");
                mainClickCount = appSettings.getInt("app_mainClickCntSwAd");
                innerClickCount = appSettings.getInt("app_innerClickCntSwAd");

                // These preference copies are written only when every APP_SETTINGS key above
                // parsed, because a throw skips this block. The sequence methods read these keys
                // rather than the static fields. dialogBeforeAd is not stored here and exists only
                // in its static field.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor.putInt("app_needInternet", needInternet);
                editor.putInt("app_vpnstatus", vpnStatus);
                editor.putInt("app_updateAppDialogStatus", updateDialogStatus);
                editor.putString("app_versionCode", versionCode);
                editor.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
                editor.putString("app_newPackageName", newPackageName);
                editor.putInt("app_adShowStatus", adShowStatus);
                editor.putInt("app_howShowAd", howShowAd);
                editor.putString("app_adPlatformSequence", adPlatformSequence);
                editor.putString("app_alernateAdShow", alternateAdShow);
                editor.putInt("app_mainClickCntSwAd", mainClickCount);
                editor.putInt("app_innerClickCntSwAd", innerClickCount);
                editor.commit();

                // If a key from here on is missing, the APP_SETTINGS values are already committed,
                // but the platform flags and unit ids keep whatever an earlier parse set.
                JSONObject placement = jsonObject.getJSONObject("PLACEMENT");
                JSONObject admob = placement.getJSONObject("Admob");
                admobShowStatus = admob.getInt("ad_showAdStatus");
                admobAppId = admob.getString("AppID");
                admobBannerUnitId = admob.getString("Banner1");
                admobInterstitialUnitId = admob.getString("Interstitial1");
                admobNativeUnitId = admob.getString("Native1");
                admobRewardedUnitId = admob.getString("RewardedVideo1");

                JSONObject fb = placement.getJSONObject("Facebookaudiencenetwork");
                fbShowStatus = fb.getInt("ad_showAdStatus");
                fbBannerId = fb.getString("Banner1");
                fbNativeBannerId = fb.getString("NativeBanner1");
                fbInterstitialId = fb.getString("Interstitial1");
                fbNativeId = fb.getString("Native1");

            } catch (Exception e) {
                Log.e("rrrrr", e.getMessage());
            }
        }
    }

    /**
     * True only when an active network exists and reports connected. With no active network,
     * getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Starts each SDK only when its parsed show status is 1. It is called from refreshAndRedirect
     * on the normal startup path.
     */
    private static void initSdks() {
        if (admobShowStatus == 1) {
// Initialize the Mobile Ads SDK.
            MobileAds.initialize(appContext, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
        }
        if (fbShowStatus == 1) {
            AudienceNetworkAds.initialize(appContext);
        }
    }

    /**
     * Reads the preference copies, not the static fields. The stored version code is a comma list,
     * and the app's code must match one entry exactly as text. Example: stored "12,13" with
     * versionCode 13 splits into ["12","13"], which contains "13", so the result is true. An entry
     * such as " 13" with a space would not match.
     */
    public static boolean isUpdateRequired(int versionCode) {
        int status = prefs.getInt("app_updateAppDialogStatus", 0);
        if (status == 1) {
            String versioncodes = prefs.getString("app_versionCode", "");
            String[] values = versioncodes.split(",");
            try {
                if (Arrays.asList(values).contains("" + versionCode)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Drops the head platform that just failed or was skipped, then tries the next one. Once the
     * queue is empty nothing more is shown, and the fallback view keeps its current state. The
     * recursion through showBannerForPlatform tries each queue entry at most once.
     */
    private void advanceBanner(ViewGroup bannerContainer, TextView fallbackView) {
        if (bannerQueue.size() != 0) {
            bannerQueue.remove(0);
            if (bannerQueue.size() != 0) {
                showBannerForPlatform(bannerQueue.get(0), bannerContainer, fallbackView);
            }
        }
    }

    /**
     * Starts background interstitial loads for each enabled platform that has a non-empty id, and
     * does nothing when ads are off. Nothing is shown here; showInterstitialPlatform later uses
     * what has loaded.
     */
    public void preloadInterstitials(final String admobId, String fbId) {
        if (adShowStatus == 0) {
            return;
        }

        if (admobShowStatus == 1 && !admobId.isEmpty()) {
            loadAdmobInterstitial(admobId);
        }
        if (fbShowStatus == 1 && !fbId.isEmpty()) {
            loadFbInterstitial(fbId);
        }
    }

    /**
     * Requests only when no ad is held, so calls made while one is ready do nothing. The result
     * lands asynchronously in admobInterstitial. A failure leaves it null, so the next call
     * retries.
     */
    private void loadAdmobInterstitial(String adUnitId) {
        if (admobInterstitial == null) {

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(appContext, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    admobInterstitial = interstitialAd;
                    Log.e(logTag, "loadAdmobInterstitial : onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.e(logTag, "loadAdmobInterstitial : onAdFailedToLoad : " + loadAdError.getMessage());
                    admobInterstitial = null;
                }
            });
        }
    }

    /**
     * The Audience Network object is created once and reused, and loadAd is issued only while no
     * ad is loaded. Its listener is where dismissal gets reported, because the show path for this
     * platform sets no callback of its own.
     */
    private void loadFbInterstitial(String fbId) {
        if (fbInterstitial == null) {
            fbInterstitial = new com.facebook.ads.InterstitialAd(appContext, fbId);
        }
        if (!fbInterstitial.isAdLoaded()) {
// Load a new interstitial.
            fbInterstitial.loadAd(
                    fbInterstitial
                            .buildLoadAdConfig()
                            .withAdListener(new AbstractAdListener() {
                                @Override
                                public void onAdLoaded(Ad ad) {
                                    super.onAdLoaded(ad);
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    super.onError(ad, adError);
                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    super.onInterstitialDismissed(ad);
                                    // Reloads the same object for the next show, then fires the
                                    // pending DismissCallback so the caller continues.
                                    fbInterstitial.loadAd();
                                    notifyDismiss();

                                }
                            })
                            .build());
        }
    }

    /**
     * Requests a batch of up to five native ads and appends each unique one to fbNativeAds when
     * they arrive. Errors are ignored and leave the pool as it was. Each call builds a new
     * manager, so repeated calls add further batches.
     */
    private void loadFbNativeAds() {
        NativeAdsManager nativeAdsManager = new NativeAdsManager(appContext, fbNativeId, 5);
        nativeAdsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                int uniqueNativeAdCount = nativeAdsManager.getUniqueNativeAdCount();
                for (int i = 0; i < uniqueNativeAdCount; i++) {
                    com.facebook.ads.NativeAd nativeAd = nativeAdsManager.nextNativeAd();
                    fbNativeAds.add(nativeAd);
                }
            }

            @Override
            public void onAdError(AdError adError) {
            }
        });
        nativeAdsManager.loadAds();
    }

    /**
     * Unlike the banner and native versions, an emptied or empty queue still ends the flow through
     * notifyDismiss. The caller's continuation therefore runs even when no interstitial could be
     * shown.
     */
    private void advanceInterstitial() {
        if (interstitialQueue.size() != 0) {
            interstitialQueue.remove(0);
            if (interstitialQueue.size() != 0) {
                showInterstitialPlatform(interstitialQueue.get(0));
            } else notifyDismiss();
        } else {
            notifyDismiss();
        }
    }

    /**
     * Walks the shared bannerQueue the same way advanceBanner does, but retries through the
     * native-banner show path.
     */
    private void advanceNativeBanner(ViewGroup nativeBannerContainer, TextView fallbackView) {
        if (bannerQueue.size() != 0) {
            bannerQueue.remove(0);
            if (bannerQueue.size() != 0) {
                showNativeBannerForPlatform(bannerQueue.get(0), nativeBannerContainer, fallbackView);
            }
        }
    }

    /**
     * Walks nativeQueue for the queue-based native path. An emptied queue shows nothing further
     * and leaves the fallback view unchanged.
     */
    private void advanceNative(ViewGroup nativeContainer, TextView fallbackView) {
        if (nativeQueue.size() != 0) {
            nativeQueue.remove(0);
            if (nativeQueue.size() != 0) {
                showNativeForPlatform(nativeQueue.get(0), nativeContainer, fallbackView);
            }
        }
    }

    /**
     * Clears the slot after firing, so a second call, for example from both a listener and a
     * fallback, does nothing.
     */
    public void notifyDismiss() {
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
            dismissCallback = null;
        }
    }

    /**
     * Builds a fresh banner view with BANNER_HEIGHT_50 each time it runs; the early return keeps a
     * loaded, unused one. An error leaves the flag false, so the next show call finds nothing
     * preloaded and loads on demand.
     */
    private void loadFbBanner() {
        if (fbBannerLoaded) {
            return;
        }
        fbBannerAd = new com.facebook.ads.AdView(appContext, fbBannerId, AdSize.BANNER_HEIGHT_50);
        com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
// Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                fbBannerLoaded = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
// Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
// Ad impression logged callback
            }
        };

// Request an ad
        fbBannerAd.loadAd(fbBannerAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Preloads one native ad into fbNativeAd. The identity check in onAdLoaded means only a
     * callback for the current object marks it loaded.
     */
    private void loadFbNative() {
        if (fbNativeLoaded) {
            return;
        }
        fbNativeAd = new com.facebook.ads.NativeAd(appContext, fbNativeId);
        com.facebook.ads.NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                if (fbNativeAd != null && fbNativeAd == ad) {
                    fbNativeLoaded = true;
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Works like loadFbNative, but starts the media download as soon as the ad loads and marks it
     * loaded without waiting for onMediaDownloaded.
     */
    private void loadFbNativeBanner() {
        if (fbNativeBannerLoaded) {
            return;
        }
        fbNativeBannerAd = new NativeBannerAd(appContext, fbNativeBannerId);
        com.facebook.ads.NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

                if (fbNativeBannerAd != null && fbNativeBannerAd == ad) {
                    fbNativeBannerAd.downloadMedia();
                    fbNativeBannerLoaded = true;
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
// Request an ad
        fbNativeBannerAd.loadAd(fbNativeBannerAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Builds a new smart banner view with the server banner id and loads it; the listener sets the
     * loaded flag. A new view is created for each preload, so a view already placed in a container
     * is not loaded again by this method.
     */
    private void loadAdmobBanner() {
        if (admobBannerLoaded) {
            return;
        }
        admobBanner = new AdView(appContext);
        admobBanner.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        admobBanner.setAdUnitId(admobBannerUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        admobBanner.loadAd(adRequest);
        admobBanner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                admobBannerLoaded = true;
            }
        });
    }

    /**
     * Preloads one native ad, with video starting muted, into admobNativeAd for showAdmobNative
     * and showFbNative. A failure is only logged and the flag stays false.
     */
    private void loadAdmobNative() {
        if (admobNativeLoaded) {
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(appContext, admobNativeUnitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                admobNativeAd = nativeAd;
                admobNativeLoaded = true;
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(
                new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(logTag, "googleNativeAdonAdFailedToLoad: " + loadAdError);
                    }

                    @Override
                    public void onAdClicked() {
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Uses the static fields, not the preference copies, to pick the platform list, then preloads
     * every ad kind for each platform it names. Batch pools are topped up only while they hold
     * fewer than 15 ads. Each batch asks for 5, so a pool can end above 15.
     */
    public void preloadAds() {
        String[] platforms;
        if (howShowAd == 0) {
            platforms = adPlatformSequence.split(",");
        } else {
            platforms = alternateAdShow.split(",");
        }
        // Interstitials are preloaded once, however many platforms the list names;
        // preloadInterstitials applies its own per-platform checks.
        preloadInterstitials(admobInterstitialUnitId, fbInterstitialId);
        for (int i = 0; i < platforms.length; i++) {
            if (platforms[i].equalsIgnoreCase("Admob")) {
                loadAdmobBanner();
                loadAdmobNative();
                loadRewardedAd(false, null);
                if (admobNativeAds.size() < 15) {
                    loadAdmobNativeAds();
                }
            } else if (platforms[i].equalsIgnoreCase("Facebookaudiencenetwork")) {
                loadFbBanner();
                loadFbNative();
                loadFbNativeBanner();
                if (fbNativeAds.size() < 15) {
                    loadFbNativeAds();
                }
            }
        }

        // The loads above finish asynchronously, so this shuffle reorders only the ads already in
        // the pools from earlier batches.
        Collections.shuffle(fbNativeAds);
        Collections.shuffle(admobNativeAds);
    }

    /**
     * A static batch loader that asks for 5 native ads in one request and appends each one as it
     * arrives. Failures are logged and leave the pool unchanged.
     */
    public static void loadAdmobNativeAds() {
        AdLoader.Builder builder = new AdLoader.Builder(appContext, admobNativeUnitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                Log.e(logTag, "onNativeAdLoaded: " + admobNativeUnitId);
                admobNativeAds.add(nativeAd);
            }
        });
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(logTag, "onNativeAdFailedToLoad: " + loadAdError);
                    }
                })
                .build();
        adLoader.loadAds(new AdRequest.Builder().build(), 5);
    }

    /**
     * Pool-based native display into a LinearLayout. It builds nativeQueue like the other
     * sequences, but only the head decides which pool is read first, and the queue is not walked
     * on failure. If the head platform is disabled, nothing is shown and the fallback view is left
     * as it was.
     */
    public void loadNativeSequence(LinearLayout nativeContainer, TextView fallbackView) {
        // The request ids are set from the server ids before the ads-off check, so they are
        // updated even when nothing is shown.
        admobNativeRequest = admobNativeUnitId;
        fbNativeRequest = fbNativeId;
        if (adShowStatus == 0) {
            return;
        }
        nativeAlternateCount++;
        // Reads the preference copies rather than the static fields, so only settings from a parse
        // that reached the preference write take effect here.
        int howShowAd = prefs.getInt("app_howShowAd", 0);
        String adPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String alernateAdShow = prefs.getString("app_alernateAdShow", "");
        nativeQueue = new ArrayList<>();

        if (howShowAd == 0 && !adPlatformSequence.isEmpty()) {
// normal sequence
            String[] seqPlatform = adPlatformSequence.split(",");
            for (int i = 0; i < seqPlatform.length; i++) {
                nativeQueue.add(seqPlatform[i]);
            }
        } else if (howShowAd == 1 && !alernateAdShow.isEmpty()){
// alternate ad display
            String[] alternateAds = alernateAdShow.split(",");
            // Picks one entry by the counter modulo the list length. Example: with the alternate
            // list "Admob,Facebookaudiencenetwork", count 0 gives 0 % 2 = 0, so Admob heads the
            // queue, and the next call with count 1 picks Facebookaudiencenetwork. The loop only
            // covers indexes 0 to 10, so with more than eleven entries a remainder above 10 adds
            // nothing.
            for (int i = 0; i <= 10; i++) {
                if (nativeAlternateCount % (alternateAds.length) == i) {
                    nativeQueue.add(alternateAds[i]);
                }
            }

// if the queue has a first platform, append the sequence platforms that differ from it
            String[] seqPlatform = adPlatformSequence.split(",");
            // Continuing the example with the sequence "Admob,Facebookaudiencenetwork": count 0
            // yields [Admob, Facebookaudiencenetwork] and count 1 yields [Facebookaudiencenetwork,
            // Admob]. An empty sequence splits into one empty string, which gets appended and is
            // later treated as an unknown name.
            for (int i = 0; i < seqPlatform.length; i++) {
                if (nativeQueue.size() != 0 && !nativeQueue.get(0).equals(seqPlatform[i])) {
                    nativeQueue.add(seqPlatform[i]);
                }
            }
        }

        // Entries matching Unity in any case are taken out here, since the show step has no Unity
        // branch.
        for (int i = 0; i < nativeQueue.size(); i++) {
            if (nativeQueue.get(i).equalsIgnoreCase("Unity")) {
                nativeQueue.remove(i);
            }
        }

        if (nativeQueue.size() != 0) {
            // The names here are compared case-sensitively, unlike the Unity filter above.
            if (nativeQueue.get(0).equals("Admob")) {
                if (admobShowStatus == 1) {
                    showNativeAdmobFirst(nativeContainer, fallbackView);
                }
            } else if (nativeQueue.get(0).equals("Facebookaudiencenetwork")) {
                if (fbShowStatus == 1) {
                    showNativeFbFirst(nativeContainer, fallbackView);
                }
            }
        }
    }

    /**
     * Renders the next ad from the AdMob pool, or from the Audience Network pool when AdMob's is
     * empty, then advances nativeIndex. Example: with three pooled ads and nativeIndex 3, the
     * index resets to 0, the first ad is rendered, and the index is left at 1. With both pools
     * empty, only the fallback view is shown.
     */
    public void showNativeAdmobFirst(LinearLayout nativeContainer, TextView fallbackView) {
        if (admobNativeAds.size() > 0) {
            // nativeIndex is shared by both pools, so the wrap is checked against the pool
            // actually being read.
            if (admobNativeAds.size() > 0 && nativeIndex > admobNativeAds.size() - 1) {
                nativeIndex = 0;
            }
            fallbackView.setVisibility(View.GONE);
            NativeAd nativeAd = admobNativeAds.get(nativeIndex);

            new NativeAdRenderer(appContext).renderAdmobNative(nativeAd, nativeContainer);
            nativeIndex++;
        } else if (fbNativeAds.size() > 0) {
            if (fbNativeAds.size() > 0 && nativeIndex > fbNativeAds.size() - 1) {
                nativeIndex = 0;
            }
            fallbackView.setVisibility(View.GONE);
            com.facebook.ads.NativeAd nativeAd = fbNativeAds.get(nativeIndex);
            new NativeAdRenderer(appContext).renderFbNative(nativeAd, nativeContainer);
            nativeIndex++;
        } else {
            fallbackView.setVisibility(View.VISIBLE);
// not loaded yet

        }
    }

    /**
     * Mirrors showNativeAdmobFirst with the Audience Network pool preferred. When both pools are
     * empty it also requests another batch for that pool, so a later call can succeed.
     */
    public void showNativeFbFirst(LinearLayout nativeContainer, TextView fallbackView) {
        if (fbNativeAds.size() > 0) {
            if (fbNativeAds.size() > 0 && nativeIndex > fbNativeAds.size() - 1) {
                nativeIndex = 0;
            }
            fallbackView.setVisibility(View.GONE);
            com.facebook.ads.NativeAd nativeAd = fbNativeAds.get(nativeIndex);
            new NativeAdRenderer(appContext).renderFbNative(nativeAd, nativeContainer);
            nativeIndex++;
        } else if (admobNativeAds.size() > 0) {
            if (admobNativeAds.size() > 0 && nativeIndex > admobNativeAds.size() - 1) {
                nativeIndex = 0;
            }
            fallbackView.setVisibility(View.GONE);
            NativeAd nativeAd = admobNativeAds.get(nativeIndex);

            new NativeAdRenderer(appContext).renderAdmobNative(nativeAd, nativeContainer);
            nativeIndex++;
        } else {
            fallbackView.setVisibility(View.VISIBLE);
// not loaded yet
// load more ads
            loadFbNativeAds();

        }
    }

    /**
     * Entry point for a banner. It stores the requested ids, builds bannerQueue and shows the
     * head, and failures move down the queue through advanceBanner. Unlike the native sequences it
     * returns early when there is no network, and it keeps Unity entries, which reach the
     * unknown-name branch and are skipped.
     */
    public void loadBannerSequence(ViewGroup bannerContainer, TextView fallbackView, String admobId, String fbId) {
        admobBannerRequest = admobId;
        fbBannerRequest = fbId;
        if (!isNetworkAvailable(appContext)){
            return;
        }
        if (adShowStatus == 0) {
            return;
        }
        // Incremented only after the network and ads-off checks pass, so skipped calls do not
        // shift the alternation.
        bannerAlternateCount++;
        int howShowAd = prefs.getInt("app_howShowAd", 0);
        String adPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String alernateAdShow = prefs.getString("app_alernateAdShow", "");
        bannerQueue = new ArrayList<>();

        if (howShowAd == 0 && !adPlatformSequence.isEmpty()) {
// normal sequence
            String[] seqPlatform = adPlatformSequence.split(",");
            for (int i = 0; i < seqPlatform.length; i++) {
                bannerQueue.add(seqPlatform[i]);
            }
        } else if (howShowAd == 1 && !alernateAdShow.isEmpty()) {
// alternate ad display
            String[] alternateAds = alernateAdShow.split(",");
            for (int i = 0; i <= 10; i++) {
                if (bannerAlternateCount % (alternateAds.length) == i) {
                    bannerQueue.add(alternateAds[i]);
                }
            }

// if the queue has a first platform, append the sequence platforms that differ from it
            String[] seqPlatform = adPlatformSequence.split(",");
            for (int i = 0; i < seqPlatform.length; i++) {
                if (bannerQueue.size() != 0 && !bannerQueue.get(0).equals(seqPlatform[i])) {
                    bannerQueue.add(seqPlatform[i]);
                }
            }
        }

        if (bannerQueue.size() != 0) {
            showBannerForPlatform(bannerQueue.get(0), bannerContainer, fallbackView);
        }
    }

    /**
     * Dispatches on the exact platform name. A disabled platform or an unknown name moves straight
     * on to the next queue entry.
     */
    private void showBannerForPlatform(String platformName, ViewGroup bannerContainer, TextView fallbackView) {
        if (platformName.equals("Admob")) {
            if (admobShowStatus == 1) {
                showAdmobBanner(bannerContainer, fallbackView);
            } else {
                advanceBanner(bannerContainer, fallbackView);
            }
        } else if (platformName.equals("Facebookaudiencenetwork")) {
            if (fbShowStatus == 1) {
                showFbBanner(bannerContainer, fallbackView);
            } else {
                advanceBanner(bannerContainer, fallbackView);
            }
        } else {
            advanceBanner(bannerContainer, fallbackView);
        }
    }

    /**
     * Tries three sources in order: the preloaded AdMob banner, then the preloaded Audience
     * Network banner, then an on-demand AdMob load with the requested id. When a preloaded view is
     * used, its flag is reset and a new preload starts, so the next call gets a fresh view.
     */
    private void showAdmobBanner(ViewGroup bannerContainer, TextView fallbackView) {
        if (admobBannerRequest.isEmpty() || admobShowStatus == 0) {
            advanceBanner(bannerContainer, fallbackView);
            return;
        }
        if (admobBannerLoaded) {
            currentAdmobBanner = admobBanner;
            if (fallbackView != null) {
                fallbackView.setVisibility(View.GONE);
            }
            if (bannerContainer != null && currentAdmobBanner != null) {
                if (currentContainer != null) {
                    // Emptying the previous container detaches the shared view before it is added
                    // here, because adding a view that still has a parent throws.
                    currentContainer.removeAllViews();
                }
                bannerContainer.removeAllViews();
                bannerContainer.addView(currentAdmobBanner);
                currentContainer = bannerContainer;
            }
            // Reset before reloading, because loadAdmobBanner returns early while the flag is
            // true.
            admobBannerLoaded = false;
            loadAdmobBanner();
        } else if (fbBannerLoaded) {
            currentFbBanner = fbBannerAd;
            if (fallbackView != null) {
                fallbackView.setVisibility(View.GONE);
            }
            if (bannerContainer != null && currentFbBanner != null) {
                if (currentContainer != null) {
                    currentContainer.removeAllViews();
                }
                bannerContainer.removeAllViews();
                bannerContainer.addView(currentFbBanner);
                currentContainer = bannerContainer;
            }
            fbBannerLoaded = false;
            loadFbBanner();
        } else {
            // On load this fresh banner is placed. On failure the container is emptied and the
            // next platform is tried.
            AdView adView = new AdView(appContext);
            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            adView.setAdUnitId(admobBannerRequest);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (fallbackView != null) {
                        fallbackView.setVisibility(View.GONE);
                    }
                    if (currentContainer != null) {
                        currentContainer.removeAllViews();
                    }
                    if (bannerContainer != null) {
                        bannerContainer.removeAllViews();
                        bannerContainer.addView(adView);
                        currentContainer = bannerContainer;
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    bannerContainer.removeAllViews();
                    advanceBanner(bannerContainer, fallbackView);
                }
            });
            // This preload runs alongside the on-demand request. The two use separate views, so
            // the preload does not touch the view being placed.
            admobBannerLoaded = false;
            loadAdmobBanner();
        }
    }

    /**
     * Mirrors showAdmobBanner with the Audience Network preferred: the preloaded Audience Network
     * banner, then the preloaded AdMob banner, then an on-demand Audience Network load. On the
     * on-demand path an error moves to the next platform without emptying the container.
     */
    private void showFbBanner(ViewGroup bannerContainer, TextView fallbackView) {
        if (fbBannerRequest.isEmpty() || fbShowStatus == 0) {
            advanceBanner(bannerContainer, fallbackView);
            return;
        }
        if (fbBannerLoaded) {
            currentFbBanner = fbBannerAd;
            if (fallbackView != null) {
                fallbackView.setVisibility(View.GONE);
            }
            if (bannerContainer != null && currentFbBanner != null) {
                if (currentContainer != null) {
                    currentContainer.removeAllViews();
                }
                bannerContainer.removeAllViews();
                bannerContainer.addView(currentFbBanner);
                currentContainer = bannerContainer;
            }
            fbBannerLoaded = false;
            loadFbBanner();
        } else if (admobBannerLoaded) {
            currentAdmobBanner = admobBanner;
            if (fallbackView != null) {
                fallbackView.setVisibility(View.GONE);
            }
            if (bannerContainer != null && currentAdmobBanner != null) {
                if (currentContainer != null) {
                    currentContainer.removeAllViews();
                }
                bannerContainer.removeAllViews();
                bannerContainer.addView(currentAdmobBanner);
                currentContainer = bannerContainer;
            }
            admobBannerLoaded = false;
            loadAdmobBanner();
        } else {
            // On load this fresh banner is placed.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(appContext, fbBannerRequest, AdSize.BANNER_HEIGHT_50);
            com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    advanceBanner(bannerContainer, fallbackView);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (fallbackView != null) {
                        fallbackView.setVisibility(View.GONE);
                    }
                    currentFbBanner = adView;
                    if (bannerContainer != null && currentFbBanner != null) {
                        if (currentContainer != null) {
                            currentContainer.removeAllViews();
                        }
                        bannerContainer.removeAllViews();
                        bannerContainer.addView(currentFbBanner);
                        currentContainer = bannerContainer;
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

// Request an ad
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
            fbBannerLoaded = false;
            loadFbBanner();
        }
    }

    /**
     * Queue-walking native display. Unlike loadNativeSequence, it uses the caller's ids and falls
     * through the platforms with advanceNative until one renders or the queue runs out.
     */
    public void loadNativeSequenceIds(ViewGroup nativeContainer, TextView fallbackView, String admobId, String fbId) {
        admobNativeRequest = admobId;
        fbNativeRequest = fbId;
        if (adShowStatus == 0) {
            return;
        }
        // Shares nativeAlternateCount with loadNativeSequence, so calls to the two methods
        // interleave a single alternation.
        nativeAlternateCount++;
        int howShowAd = prefs.getInt("app_howShowAd", 0);
        String adPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String alernateAdShow = prefs.getString("app_alernateAdShow", "");
        nativeQueue = new ArrayList<>();

        if (howShowAd == 0 && !adPlatformSequence.isEmpty()) {
// normal sequence
            String[] seqPlatform = adPlatformSequence.split(",");
            for (int i = 0; i < seqPlatform.length; i++) {
                nativeQueue.add(seqPlatform[i]);
            }
        } else if (howShowAd == 1 && !alernateAdShow.isEmpty()) {
// alternate ad display
            String[] alternateAds = alernateAdShow.split(",");
            for (int i = 0; i <= 10; i++) {
                if (nativeAlternateCount % (alternateAds.length) == i) {
                    nativeQueue.add(alternateAds[i]);
                }
            }

// if the queue has a first platform, append the sequence platforms that differ from it
            String[] seqPlatform = adPlatformSequence.split(",");
            for (int i = 0; i < seqPlatform.length; i++) {
                if (nativeQueue.size() != 0 && !nativeQueue.get(0).equals(seqPlatform[i])) {
                    nativeQueue.add(seqPlatform[i]);
                }
            }
        }

        for (int i = 0; i < nativeQueue.size(); i++) {
            if (nativeQueue.get(i).equalsIgnoreCase("Unity")) {
                nativeQueue.remove(i);
            }
        }

        if (nativeQueue.size() != 0) {
            showNativeForPlatform(nativeQueue.get(0), nativeContainer, fallbackView);
        }
    }

    /**
     * Dispatches on the exact platform name. A disabled platform or an unknown name advances to
     * the next entry in nativeQueue.
     */
    private void showNativeForPlatform(String platformName, ViewGroup nativeContainer, TextView fallbackView) {
        if (platformName.equals("Admob")) {
            if (admobShowStatus == 1) {
                showAdmobNative(nativeContainer, fallbackView);
            } else {
                advanceNative(nativeContainer, fallbackView);
            }
        } else if (platformName.equals("Facebookaudiencenetwork")) {
            if (fbShowStatus == 1) {
                showFbNative(nativeContainer, fallbackView);

            } else {
                advanceNative(nativeContainer, fallbackView);
            }
        } else {
            advanceNative(nativeContainer, fallbackView);
        }
    }

    /**
     * Follows the same three-step order as the banner methods: the preloaded AdMob native, then
     * the preloaded Audience Network native, then an on-demand AdMob load with the requested id,
     * whose failure advances the queue.
     */
    private void showAdmobNative(ViewGroup nativeContainer, TextView fallbackView) {
        if (admobNativeRequest.isEmpty() || admobShowStatus == 0) {
            advanceNative(nativeContainer, fallbackView);
            return;
        }
        if (admobNativeLoaded) {
            if (fallbackView != null) {
                fallbackView.setVisibility(View.GONE);
            }
            new NativeAdRenderer(appContext).renderAdmobNative(admobNativeAd, nativeContainer);
            admobNativeLoaded = false;
            loadAdmobNative();
        } else if (fbNativeLoaded) {
            if (fallbackView != null) {
                fallbackView.setVisibility(View.GONE);
            }
            new NativeAdRenderer(appContext).renderFbNative(fbNativeAd, nativeContainer);
            fbNativeLoaded = false;
            loadFbNative();
        } else {
            // The on-demand ad is rendered directly when it arrives and is kept in neither
            // admobNativeAd nor a pool.
            AdLoader.Builder builder = new AdLoader.Builder(appContext, admobNativeRequest);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd nativeAd) {
                    if (fallbackView != null) {
                        fallbackView.setVisibility(View.GONE);
                    }
                    new NativeAdRenderer(appContext).renderAdmobNative(nativeAd, nativeContainer);
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(
                    new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            advanceNative(nativeContainer, fallbackView);
                        }

                        @Override
                        public void onAdClicked() {
                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
            // A separate preload with the server id also starts here, so a later call may find one
            // ready.
            admobNativeLoaded = false;
            loadAdmobNative();
        }
    }

    /**
     * Mirrors showAdmobNative with the Audience Network preferred. On the on-demand path an error
     * advances the queue and a successful load is rendered directly.
     */
    private void showFbNative(ViewGroup nativeContainer, TextView fallbackView) {
        if (fbNativeRequest.isEmpty() || fbShowStatus == 0) {
            advanceNative(nativeContainer, fallbackView);
            return;
        }
        if (fbNativeLoaded) {
            if (fallbackView != null) {
                fallbackView.setVisibility(View.GONE);
            }
            new NativeAdRenderer(appContext).renderFbNative(fbNativeAd, nativeContainer);
            fbNativeLoaded = false;
            loadFbNative();
        } else if (admobNativeLoaded) {
            if (fallbackView != null) {
                fallbackView.setVisibility(View.GONE);
            }

            new NativeAdRenderer(appContext).renderAdmobNative(admobNativeAd, nativeContainer);
            admobNativeLoaded = false;
            loadAdmobNative();
        } else {
            // This local variable shadows the field, so the on-demand ad stays apart from the
            // preload slot, and the identity check in onAdLoaded matches this local object.
            final com.facebook.ads.NativeAd fbNativeAd = new com.facebook.ads.NativeAd(appContext, fbNativeRequest);
            NativeAdListener listener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    advanceNative(nativeContainer, fallbackView);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (fbNativeAd != null && fbNativeAd == ad) {
                        if (fallbackView != null) {
                            fallbackView.setVisibility(View.GONE);
                        }
                        new NativeAdRenderer(appContext).renderFbNative(fbNativeAd, nativeContainer);
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
// Request an ad
            fbNativeAd.loadAd(fbNativeAd.buildLoadAdConfig().withAdListener(listener).build());
            fbNativeLoaded = false;
            loadFbNative();
        }
    }

    /**
     * The Audience Network id given here is kept as this sequence's native-banner id; the preload
     * in loadFbNativeBanner uses the server's fbNativeBannerId.
     */
    public void loadNativeBannerSequence(ViewGroup nativeBannerContainer, TextView fallbackView, String admobId, String fbId) {
        // admobBannerRequest is shared with loadBannerSequence, so whichever sequence ran last
        // decides the AdMob banner id that both use.
        admobBannerRequest = admobId;
        fbNativeBannerRequest = fbId;
        if (adShowStatus == 0) {
            return;
        }
        // Shares bannerAlternateCount and bannerQueue with loadBannerSequence, and unlike it makes
        // no network check.
        bannerAlternateCount++;
        int howShowAd = prefs.getInt("app_howShowAd", 0);
        String adPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String alernateAdShow = prefs.getString("app_alernateAdShow", "");
        bannerQueue = new ArrayList<>();

        if (howShowAd == 0 && !adPlatformSequence.isEmpty()) {
// normal sequence
            String[] seqPlatform = adPlatformSequence.split(",");
            for (int i = 0; i < seqPlatform.length; i++) {
                bannerQueue.add(seqPlatform[i]);
            }
        } else if (howShowAd == 1 && !alernateAdShow.isEmpty()) {
// alternate ad display
            String[] alternateAds = alernateAdShow.split(",");
            for (int i = 0; i <= 10; i++) {
                if (bannerAlternateCount % (alternateAds.length) == i) {
                    bannerQueue.add(alternateAds[i]);
                }
            }

// if the queue has a first platform, append the sequence platforms that differ from it
            String[] seqPlatform = adPlatformSequence.split(",");
            for (int i = 0; i < seqPlatform.length; i++) {
                if (bannerQueue.size() != 0 && !bannerQueue.get(0).equals(seqPlatform[i])) {
                    bannerQueue.add(seqPlatform[i]);
                }
            }
        }

        for (int i = 0; i < bannerQueue.size(); i++) {
            if (bannerQueue.get(i).equalsIgnoreCase("Unity")) {
                bannerQueue.remove(i);
            }
        }
        if (bannerQueue.size() != 0) {
            showNativeBannerForPlatform(bannerQueue.get(0), nativeBannerContainer, fallbackView);
        }
    }

    /**
     * Dispatches on the exact platform name. A disabled platform or an unknown name advances to
     * the next entry in the shared bannerQueue.
     */
    private void showNativeBannerForPlatform(String platformName, ViewGroup nativeBannerContainer, TextView fallbackView) {
        if (platformName.equals("Admob")) {
            if (admobShowStatus == 1) {
                showNativeBannerAdmob(nativeBannerContainer, fallbackView);

            } else {
                advanceNativeBanner(nativeBannerContainer, fallbackView);
            }
        } else if (platformName.equals("Facebookaudiencenetwork")) {
            if (fbShowStatus == 1) {
                showFbNativeBanner(nativeBannerContainer, fallbackView);

            } else {
                advanceNativeBanner(nativeBannerContainer, fallbackView);
            }
        } else {
            advanceNativeBanner(nativeBannerContainer, fallbackView);
        }
    }

    /**
     * For AdMob a native banner is a regular banner view. The order is the preloaded AdMob banner,
     * then the preloaded Audience Network native banner rendered into the container, then an
     * on-demand AdMob banner.
     */
    private void showNativeBannerAdmob(ViewGroup nativeBannerContainer, TextView fallbackView) {
        if (admobBannerRequest.isEmpty() || admobShowStatus == 0) {
            advanceNativeBanner(nativeBannerContainer, fallbackView);
            return;
        }
        if (admobBannerLoaded) {
            currentAdmobBanner = admobBanner;
            if (fallbackView != null) {
                fallbackView.setVisibility(View.GONE);
            }
            if (nativeBannerContainer != null && currentAdmobBanner != null) {
                if (currentContainer != null) {
                    currentContainer.removeAllViews();
                }
                nativeBannerContainer.removeAllViews();
                nativeBannerContainer.addView(currentAdmobBanner);
                currentContainer = nativeBannerContainer;
            }
            admobBannerLoaded = false;
            loadAdmobBanner();
        } else if (fbNativeBannerLoaded) {
            if (fallbackView != null) {
                fallbackView.setVisibility(View.GONE);
            }
            // The container is emptied and made visible because the renderer fills it.
            // currentContainer is not updated on this path.
            nativeBannerContainer.removeAllViews();
            nativeBannerContainer.setVisibility(View.VISIBLE);
            new NativeAdRenderer(appContext).renderFbNativeBanner(fbNativeBannerAd, nativeBannerContainer);
            fbNativeBannerLoaded = false;
            loadFbNativeBanner();
        } else {
            AdView adView = new AdView(appContext);
            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            adView.setAdUnitId(admobBannerRequest);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                }
            });
            // This listener places the view on load and, on failure, empties the container and
            // advances the queue.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (fallbackView != null) {
                        fallbackView.setVisibility(View.GONE);
                    }
                    if (currentContainer != null) {
                        currentContainer.removeAllViews();
                    }
                    if (nativeBannerContainer != null) {
                        nativeBannerContainer.removeAllViews();
                        nativeBannerContainer.addView(adView);
                        currentContainer = nativeBannerContainer;
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    nativeBannerContainer.removeAllViews();
                    advanceNativeBanner(nativeBannerContainer, fallbackView);
                }
            });
            admobBannerLoaded = false;
            loadAdmobBanner();
        }
    }

    /**
     * Tries the preloaded Audience Network native banner first, then the preloaded AdMob banner,
     * then an on-demand native banner that renders only after its media download finishes.
     */
    private void showFbNativeBanner(ViewGroup nativeBannerContainer, TextView fallbackView) {
        if (fbNativeBannerRequest.isEmpty() || fbShowStatus == 0) {
            advanceNativeBanner(nativeBannerContainer, fallbackView);
            return;
        }
        if (fbNativeBannerLoaded) {
            if (fallbackView != null) {
                fallbackView.setVisibility(View.GONE);
            }
            nativeBannerContainer.removeAllViews();
            nativeBannerContainer.setVisibility(View.VISIBLE);
            new NativeAdRenderer(appContext).renderFbNativeBanner(fbNativeBannerAd, nativeBannerContainer);
            fbNativeBannerLoaded = false;
            loadFbNativeBanner();
        } else if (admobBannerLoaded) {
            currentAdmobBanner = admobBanner;
            if (fallbackView != null) {
                fallbackView.setVisibility(View.GONE);
            }
            if (nativeBannerContainer != null && currentAdmobBanner != null) {
                if (currentContainer != null) {
                    currentContainer.removeAllViews();
                }
                nativeBannerContainer.removeAllViews();
                nativeBannerContainer.addView(currentAdmobBanner);
                currentContainer = nativeBannerContainer;
            }
            admobBannerLoaded = false;
            loadAdmobBanner();
        } else {
            NativeBannerAd nativeBannerAd = new NativeBannerAd(appContext, fbNativeBannerRequest);

// Set a listener to get notified on changes or when the user interact with the ad.
            NativeAdListener nativeAdListener = new NativeAdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
// Banner failed to load; try the next platform
                    advanceNativeBanner(nativeBannerContainer, fallbackView);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Rendering waits for onMediaDownloaded instead of happening here, so the
                    // container changes only once the assets are present.
                    if (nativeBannerAd != null && nativeBannerAd == ad) {
// Ad loaded - download its media
                        nativeBannerAd.downloadMedia();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
// Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
// Ad impression logged callback
                }

                @Override
                public void onMediaDownloaded(Ad ad) {
// Native ad finished downloading all assets
                    nativeBannerContainer.removeAllViews();
                    nativeBannerContainer.setVisibility(View.VISIBLE);
                    if (fallbackView != null) {
                        fallbackView.setVisibility(View.GONE);
                    }
                    new NativeAdRenderer(appContext).renderFbNativeBanner(nativeBannerAd, nativeBannerContainer);
                }
            };

// Request an ad
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
            fbNativeBannerLoaded = false;
            loadFbNativeBanner();
        }
    }

    /**
     * Shows an interstitial on every call, using the configured platform order. The callback runs
     * once the ad is dismissed, or right away when none can be shown.
     */
    public void showInterstitial(final DismissCallback callback) {
        showInterstitialInternal(callback, 0, "");
    }

    /**
     * Stores the callback first so every exit path can reach it. An everyTime of 0 tries an ad on
     * each call; any other value gates by frequency. A non-empty platform string replaces the
     * configured sequence and forces the fixed order.
     */
    public void showInterstitialInternal(final DismissCallback callback, int everyTime, String platform) {
        dismissCallback = callback;
        // Counted before the ads-off check, so the frequency gate counts every call, including
        // those skipped because ads are off.
        interstitialFrequencyCount++;
        if (adShowStatus == 0) {
            if (callback != null) {
                callback.onDismiss();
                dismissCallback = null;
            }
            return;
        }

        // Example: with everyTime 3 and the counter starting at -1, successive calls see 0, 1, 2,
        // 3 and so on. Both 0 % 3 and 3 % 3 pass, so the 1st, 4th and 7th calls try an ad and the
        // others run the callback at once.
        if (everyTime != 0 && interstitialFrequencyCount % everyTime != 0) {
            if (callback != null) {
                callback.onDismiss();
                dismissCallback = null;
            }
            return;
        }

        // Advances only for calls that pass the gate, so the alternation follows the ads actually
        // attempted.
        interstitialAlternateCount++;
        int howShowAd = prefs.getInt("app_howShowAd", 0);
        String adPlatformSequence = prefs.getString("app_adPlatformSequence", "");
        String alernateAdShow = prefs.getString("app_alernateAdShow", "");

        // The override may list several platforms separated by commas; they are tried in that
        // order.
        if (!platform.isEmpty()) {
            adPlatformSequence = platform;
            howShowAd = 0;                                                                   // only do normal flow instead of viceversa
        }

        interstitialQueue = new ArrayList<>();
        if (howShowAd == 0 && !adPlatformSequence.isEmpty()) {
// normal sequence
            String[] seqPlatform = adPlatformSequence.split(",");
            for (int i = 0; i < seqPlatform.length; i++) {
                interstitialQueue.add(seqPlatform[i]);
            }
        } else if (howShowAd == 1 && !alernateAdShow.isEmpty()) {
// alternate ad display
            String[] alternateAds = alernateAdShow.split(",");
            for (int i = 0; i <= 10; i++) {
                if (interstitialAlternateCount % (alternateAds.length) == i) {
                    interstitialQueue.add(alternateAds[i]);
                }
            }

// if the queue has a first platform, append the sequence platforms that differ from it
            String[] seqPlatform = adPlatformSequence.split(",");
            for (int i = 0; i < seqPlatform.length; i++) {
                if (interstitialQueue.size() != 0 && !interstitialQueue.get(0).equals(seqPlatform[i])) {
                    interstitialQueue.add(seqPlatform[i]);
                }
            }
        } else {
            // With no usable sequence the queue stays empty, so the callback is fired here
            // directly instead of through advanceInterstitial.
            if (dismissCallback != null) {
                dismissCallback.onDismiss();
                dismissCallback = null;
            }
        }

        if (interstitialQueue.size() != 0) {
            showInterstitialPlatform(interstitialQueue.get(0));
        }
    }

    /**
     * Builds the loading dialog on each call, whether or not it is shown. The named platform is
     * tried only when it is enabled and its ad object exists; otherwise the next queued platform
     * is tried. The dialog and the Activity cast need appContext to be an Activity at this point.
     */
    private void showInterstitialPlatform(String platformName) {
        loadingDialog = new Dialog(appContext);
        View dialogView = LayoutInflater.from(appContext).inflate(AppResources.Layout.dialog_ad_loading, null);
        loadingDialog.setContentView(dialogView);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (platformName.equals("Admob") && admobShowStatus == 1 && admobInterstitial != null) {
            if (dialogBeforeAd == 1) {
                loadingDialog.show();
                final CircularProgressIndicator progressIndicator = dialogView.findViewById(AppResources.Id.progress_indicator);
                progressIndicator.setProgress(0, 100);
                // The countdown ticks every 10 ms. Example with a 2 second delay: 2000 ms left
                // gives (2000 / 10) / 2 = 100 and 1000 ms left gives 50, so the ring shows the
                // percentage of time remaining.
                new CountDownTimer(interstitialDelaySeconds * 1000, 10) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        long remainingPercent = (millisUntilFinished / 10) / interstitialDelaySeconds;
                        progressIndicator.setProgress(remainingPercent, 100);
                    }

                    @Override
                    public void onFinish() {
                        loadingDialog.dismiss();
                        Log.e(logTag, "interstitial1");
                        admobInterstitial.show((Activity) appContext);
                        // A dismissal and a failed show both continue the caller through
                        // notifyDismiss and request the next ad.
                        admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
// after ad dismissed
                                notifyDismiss();
                                loadAdmobInterstitial(admobInterstitialUnitId);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
// after ad failed to show
                                notifyDismiss();
                                loadAdmobInterstitial(admobInterstitialUnitId);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the field when the ad shows lets loadAdmobInterstitial
                                // request a replacement, since it loads only while the field is
                                // null.
                                admobInterstitial = null;
                                loadAdmobInterstitial(admobInterstitialUnitId);
                            }
                        });
                    }
                }.start();
            } else {
                Log.e(logTag, "interstitial1");
                admobInterstitial.show((Activity) appContext);
                admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
// after ad dismissed
                        notifyDismiss();
                        loadAdmobInterstitial(admobInterstitialUnitId);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
// after ad failed to show
                        notifyDismiss();
                        loadAdmobInterstitial(admobInterstitialUnitId);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        admobInterstitial = null;
                        loadAdmobInterstitial(admobInterstitialUnitId);
                    }
                });
                // admobInterstitial is still set here, so this call returns without a request. The
                // replacement is requested in onAdShowedFullScreenContent after the field is
                // cleared.
                loadAdmobInterstitial(admobInterstitialUnitId);
            }
        } else if (platformName.equals("Facebookaudiencenetwork") && fbShowStatus == 1 && fbInterstitial != null) {
            if (fbInterstitial.isAdLoaded()) {
                if (dialogBeforeAd == 1) {
                    loadingDialog.show();
                    final CircularProgressIndicator progressIndicator = dialogView.findViewById(AppResources.Id.progress_indicator);
                    progressIndicator.setProgress(0, 100);
                    // The same countdown as the AdMob path, but ticking every 100 ms with the same
                    // percentage formula. Dismissal is reported by the listener set in
                    // loadFbInterstitial.
                    new CountDownTimer(interstitialDelaySeconds * 1000, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long remainingPercent = (millisUntilFinished / 10) / interstitialDelaySeconds;
                            progressIndicator.setProgress(remainingPercent, 100);
                        }

                        @Override
                        public void onFinish() {
                            loadingDialog.dismiss();
                            fbInterstitial.show();
                        }
                    }.start();
                } else {
                    fbInterstitial.show();
                }
            } else {
                // Not loaded yet, so a load starts for later and the next platform is tried, which
                // keeps the caller from waiting.
                fbInterstitial.loadAd();
                advanceInterstitial();
            }
        } else {
            advanceInterstitial();
        }
    }

    /**
     * With showDialog false this only preloads. With showDialog true it shows a held ad at once,
     * or loads one behind an optional full-screen dialog and shows it on arrival. The callback
     * gets the earned flag when the ad closes, or false when showing fails; a failed load closes
     * the dialog without calling it.
     */
    public void loadRewardedAd(boolean showDialog, RewardCallback callback) {
        // A background preload when no ad is held; the result is stored for a later call.
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(appContext, admobRewardedUnitId,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                            rewardEarned = false;
                            Log.d(logTag, "Ad was loaded.");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.e(logTag, "googleRewardAdonAdFailedToLoad: " + loadAdError);
                            rewardedAd = null;
                        }
                    });
        }

        // Both closing paths clear rewardedAd so the same ad is not shown twice, then start the
        // next preload.
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
// Called when ad is shown.
                Log.d(logTag, "Ad was shown.");

            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
// Called when ad fails to show.
                Log.d(logTag, "Ad failed to show.");
                rewardedAd = null;
                if (callback != null) {
                    callback.onRewardResult(false, false);
                }
                loadRewardedAd(false, null);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
// Called when ad is dismissed.
// Clear the reference so the ad is not shown a second time.
                Log.d(logTag, "Ad was dismissed.");
                rewardedAd = null;
                if (callback != null) {
                    callback.onRewardResult(rewardEarned, false);
                }
                loadRewardedAd(false, null);
            }
        };

        OnUserEarnedRewardListener listener = new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                rewardEarned = true;
                // rewardedAd is still set while the ad is on screen, so this call makes no
                // request; the reload happens on dismissal, after the field is cleared.
                loadRewardedAd(false, null);
            }
        };

        // When no ad is held, a further load with its own callback is made here, so the dialog can
        // close and the ad can be shown as soon as this one arrives.
        if (rewardedAd == null) {
            Dialog progressDialog = null;
            if (showDialog) {
               // A translucent, non-cancelable full-screen dialog that blocks input until the load
               // succeeds or fails.
               progressDialog = new Dialog(appContext, android.R.style.Theme_Translucent_NoTitleBar);
                View view = LayoutInflater.from(appContext).inflate(AppResources.Layout.dialog_reward_loading, null);
                progressDialog.setContentView(view);
                progressDialog.setCancelable(false);
                progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.show();
            }

            AdRequest adRequest = new AdRequest.Builder().build();
            // An effectively final copy, so the anonymous load callback can close the dialog.
            Dialog finalProgressDialog = progressDialog;
            RewardedAd.load(appContext, admobRewardedUnitId,
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                            rewardEarned = false;
                            Log.d(logTag, "Ad was loaded.");
                            if (finalProgressDialog != null && finalProgressDialog.isShowing()) {
                                finalProgressDialog.dismiss();
                            }
                            rewardEarned = false;
                            if (showDialog) {
                                Log.e(logTag, "mRewardedVideoAd");
                                rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                                rewardedAd.show((Activity) appContext, listener);
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(logTag, loadAdError.getMessage());
                            if (finalProgressDialog != null && finalProgressDialog.isShowing()) {
                                finalProgressDialog.dismiss();
                            }
                        }
                    });
        } else {
            if (showDialog) {
                Log.e(logTag, "mRewardedVideoAd");
                rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                rewardedAd.show((Activity) appContext, listener);
            }
        }
    }

    /**
     * Reparses the cached response as loadSettings does, then decides startup: a redirect wins
     * over an update prompt, and a required update returns after onSuccess but before the SDKs
     * start.
     */
    public void refreshAndRedirect(RedirectListener listener, int versionCode) {
        String json = prefs.getString("response", "");
        if (!json.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(json);

                JSONObject appSettings = jsonObject.getJSONObject("APP_SETTINGS");
                privacyPolicyLink = appSettings.getString("app_privacyPolicyLink");
                needInternet = appSettings.getInt("app_needInternet");
                vpnStatus = appSettings.getInt("app_vpnstatus");
                updateDialogStatus = appSettings.getInt("app_updateAppDialogStatus");
                AdManager.versionCode = appSettings.getString("app_versionCode");
                redirectOtherAppStatus = appSettings.getInt("app_redirectOtherAppStatus");
                newPackageName = appSettings.getString("app_newPackageName");
                dialogBeforeAd = appSettings.getInt("app_dialogBeforeAdShow");
                adShowStatus = appSettings.getInt("app_adShowStatus");
                howShowAd = appSettings.getInt("app_howShowAd");
                adPlatformSequence = appSettings.getString("app_adPlatformSequence");
                alternateAdShow = appSettings.getString("app_alernateAdShow");
                mainClickCount = appSettings.getInt("app_mainClickCntSwAd");
                innerClickCount = appSettings.getInt("app_innerClickCntSwAd");

                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("app_privacyPolicyLink", privacyPolicyLink);
                editor.putInt("app_needInternet", needInternet);
                editor.putInt("app_vpnstatus", vpnStatus);
                editor.putInt("app_updateAppDialogStatus", updateDialogStatus);
                editor.putString("app_versionCode", AdManager.versionCode);
                editor.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
                editor.putString("app_newPackageName", newPackageName);
                editor.putInt("app_adShowStatus", adShowStatus);
                editor.putInt("app_howShowAd", howShowAd);
                editor.putString("app_adPlatformSequence", adPlatformSequence);
                editor.putString("app_alernateAdShow", alternateAdShow);
                editor.putInt("app_mainClickCntSwAd", mainClickCount);
                editor.putInt("app_innerClickCntSwAd", innerClickCount);
                editor.commit();

                JSONObject placement = jsonObject.getJSONObject("PLACEMENT");
                JSONObject admob = placement.getJSONObject("Admob");
                admobShowStatus = admob.getInt("ad_showAdStatus");
                admobAppId = admob.getString("AppID");
                admobBannerUnitId = admob.getString("Banner1");
                admobInterstitialUnitId = admob.getString("Interstitial1");
                admobNativeUnitId = admob.getString("Native1");
                admobRewardedUnitId = admob.getString("RewardedVideo1");

                JSONObject fb = placement.getJSONObject("Facebookaudiencenetwork");
                fbShowStatus = fb.getInt("ad_showAdStatus");
                fbBannerId = fb.getString("Banner1");
                fbNativeBannerId = fb.getString("NativeBanner1");
                fbInterstitialId = fb.getString("Interstitial1");
                fbNativeId = fb.getString("Native1");

            } catch (Exception e) {
                Log.e("rrrrr", e.getMessage());
            }
        }

        // The redirect reads the package name from preferences, which this parse or an earlier
        // full one wrote. On this path the SDKs are not started and any pending callback is left
        // in place.
        if (redirectOtherAppStatus == 1) {
            // redirect to the other app
            listener.onRedirect("https://play.google.com/store/apps/details?id=" + prefs.getString("app_newPackageName", ""));
        } else {
            if (updateDialogStatus == 1) {
                // isUpdateRequired reads the preference copies, so it sees the values just
                // committed by the parse above.
                if (isUpdateRequired(versionCode)) {
                    // The splash goes on; the skip screen shows its own update dialog.
                    listener.onSuccess();
                    return;
                }
            }
            listener.onSuccess();
            // The SDKs start only on this normal path, after the listener has been told to
            // continue.
            initSdks();
            // Any callback still pending from earlier is released here, so a caller waiting on it
            // can proceed.
            if (dismissCallback != null) {
                dismissCallback.onDismiss();
                dismissCallback = null;
            }
        }
    }

    /**
     * Uses the given platform list in fixed order and tries an ad on every call.
     */
    public void showInterstitialFor(final DismissCallback callback, String platform) {
        showInterstitialInternal(callback, 0, platform);
    }

    /**
     * Tries an ad on every everyTime-th call, counted over all interstitial calls, with the
     * configured platform order.
     */
    public void showInterstitialEvery(final DismissCallback callback, int everyTime) {
        showInterstitialInternal(callback, everyTime, "");
    }

    /**
     * Combines a fixed platform list with the frequency gate.
     */
    public void showInterstitialForEvery(final DismissCallback callback, String platform, int everyTime) {
        showInterstitialInternal(callback, everyTime, platform);
    }

    /**
     * Same as showInterstitialForEvery with the arguments in the other order.
     */
    public void showInterstitialEveryFor(final DismissCallback callback, int everyTime, String platform) {
        showInterstitialInternal(callback, everyTime, platform);
    }

    /**
     * Returns the list at once, and the GET request fills it later on the main thread when the
     * response arrives. The caller therefore sees it empty at first and has to read it again
     * afterwards. A request is made only when the stored MORE_APP value starts with http, and each
     * call creates a new request queue.
     */
    public ArrayList<MoreApp> fetchMoreApps() {
        ArrayList<MoreApp> list = new ArrayList<>();
        RequestQueue requestQueue = Volley.newRequestQueue(appContext);
        String url = prefs.getString("MORE_APP", "");
        if (url.startsWith("http")) {
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONArray jsonArray = new JSONArray(response);
                                // A JSON error at any element stops the loop but keeps the apps
                                // added before it. Network errors are ignored and leave the list
                                // empty.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String moreappname = jsonObject.getString("name");
                                    String moreappiconurl = jsonObject.getString("iconurl");
                                    String moreapppackageurl = jsonObject.getString("packageurl");
                                    String moreappbannerurl = jsonObject.getString("bannerurl");
                                    MoreApp moreApp = new MoreApp(moreappname, moreappiconurl, moreapppackageurl, moreappbannerurl);
                                    list.add(moreApp);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                        }
                    });

            requestQueue.add(stringRequest);
        }

        return list;
    }

    /**
     * success carries the earned-reward flag when the ad closes, or false when the show fails.
     * Every call in this class passes false as the second argument.
     */
    public interface RewardCallback {
        void onRewardResult(boolean success, boolean dummy);
    }

    /**
     * The continuation run once an interstitial flow ends, whether an ad was shown, skipped by the
     * frequency gate, or unavailable.
     */
    public interface DismissCallback {
        void onDismiss();
    }

}
