/*
 * Gathers the R ids used by the ad code into two nested holders, Layout for whole layouts and Id
 * for views inside them. The ad classes read them through AppResources rather than the generated R
 * class. Each field copies the R value of the same name, so renaming a resource means changing it
 * in both places.
 */
package app.ads;

import com.daldelin.vpndownloader.R;

/**
 * Resource ids of the ad layouts, read by AdManager, NativeAdRenderer and AdListAdapter.
 */
public final class AppResources {

    /**
     * Seven layouts: two loading dialogs, three native ad layouts and two variants of the
     * more-apps row.
     */
    public static final class Layout {
        public static final int dialog_ad_loading = R.layout.dialog_ad_loading;
        public static final int dialog_reward_loading = R.layout.dialog_reward_loading;
        public static final int native_ad_admob = R.layout.native_ad_admob;
        public static final int native_ad_facebook = R.layout.native_ad_facebook;
        public static final int native_banner_ad_facebook = R.layout.native_banner_ad_facebook;
        public static final int more_app_item = R.layout.more_app_item;
        public static final int more_app_item_alt = R.layout.more_app_item_alt;
    }

    /**
     * The ids fall into groups by prefix: one progress indicator, the ad_ set with native_ad_view,
     * the native_ad_ set with ad_choices_container, the native_banner_ad_ pair, and the more_app_
     * trio.
     */
    public static final class Id {
        /**
         * Sits apart from the ad view ids below and is grouped with the two loading dialog
         * layouts.
         */
        public static final int progress_indicator = R.id.progress_indicator;
        public static final int native_ad_view = R.id.native_ad_view;
        public static final int ad_media = R.id.ad_media;
        public static final int ad_headline = R.id.ad_headline;
        public static final int ad_body = R.id.ad_body;
        public static final int ad_call_to_action = R.id.ad_call_to_action;
        public static final int ad_app_icon = R.id.ad_app_icon;
        public static final int ad_price = R.id.ad_price;
        public static final int ad_stars = R.id.ad_stars;
        public static final int ad_store = R.id.ad_store;
        public static final int ad_advertiser = R.id.ad_advertiser;
        /**
         * From here on the names use the native_ad_ prefix, unlike the shorter ad_ names above.
         */
        public static final int native_ad_layout = R.id.native_ad_layout;
        public static final int ad_choices_container = R.id.ad_choices_container;
        public static final int native_ad_media = R.id.native_ad_media;
        public static final int native_ad_title = R.id.native_ad_title;
        public static final int native_ad_icon = R.id.native_ad_icon;
        public static final int native_ad_social_context = R.id.native_ad_social_context;
        public static final int native_ad_body = R.id.native_ad_body;
        public static final int native_ad_sponsored_label = R.id.native_ad_sponsored_label;
        public static final int native_ad_call_to_action = R.id.native_ad_call_to_action;
        public static final int native_banner_ad_icon = R.id.native_banner_ad_icon;
        public static final int native_banner_ad_call_to_action = R.id.native_banner_ad_call_to_action;
        /**
         * These three views belong to the more-apps rows, not to the native ads.
         */
        public static final int more_app_title = R.id.more_app_title;
        public static final int more_app_icon = R.id.more_app_icon;
        public static final int more_app_container = R.id.more_app_container;
    }
}
