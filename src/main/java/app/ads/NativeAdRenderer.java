/*
 * Fills ad views from loaded native ads of two networks, Google Mobile Ads and Facebook Audience
 * Network, and places them into a container the caller supplies. Each method inflates its own
 * layout, finds the asset views by id, copies the ad's text and images into them, and then hands
 * the views back to the ad SDK so it can track impressions and clicks. The Google path registers
 * the asset views on a NativeAdView and ends with setNativeAd. Both Facebook paths add an
 * AdOptionsView and end with registerViewForInteraction. The only state shared between calls is
 * the held Context.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRenderer {

    /**
     * Used to inflate every layout and to build each AdOptionsView.
     */
    public Context context;


    public NativeAdRenderer(Context context) {

        this.context = context;
    }


    /**
     * Makes the container visible and replaces whatever it held with a fresh layout, so calling
     * this again for a new ad leaves only one ad view.
     */
    public void renderAdmobNative(NativeAd nativeAd, ViewGroup containerView) {
        containerView.setVisibility(View.VISIBLE);
        View nativeAdLayout = LayoutInflater.from(context).inflate(AppResources.Layout.native_ad_admob, null);
        containerView.removeAllViews();
        containerView.addView(nativeAdLayout);

        // Every asset lookup below goes through this NativeAdView, which the inflated layout must
        // contain under this id.
        NativeAdView adView = nativeAdLayout.findViewById(AppResources.Id.native_ad_view);

        // Set the MediaView.
        MediaView adMedia = adView.findViewById(AppResources.Id.ad_media);
        adView.setMediaView(adMedia);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(AppResources.Id.ad_headline));
        adView.setBodyView(adView.findViewById(AppResources.Id.ad_body));
        adView.setCallToActionView(adView.findViewById(AppResources.Id.ad_call_to_action));
        adView.setIconView(adView.findViewById(AppResources.Id.ad_app_icon));
        adView.setPriceView(adView.findViewById(AppResources.Id.ad_price));
        adView.setStarRatingView(adView.findViewById(AppResources.Id.ad_stars));
        adView.setStoreView(adView.findViewById(AppResources.Id.ad_store));
        adView.setAdvertiserView(adView.findViewById(AppResources.Id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // The headline and media are filled without a null check; each of the assets below is
        // checked first.
        adMedia.setMediaContent(nativeAd.getMediaContent());

        // Optional assets: hide their views when missing.
        if (nativeAd.getBody() == null) {
            // A missing body, call to action, star rating or advertiser is set INVISIBLE, so it
            // keeps its space in the layout. A missing icon is set GONE, so the layout closes up
            // around it.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // getStarRating returns a Double, and floatValue narrows it for the RatingBar; for
        // example, 4.5 becomes 4.5f.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This call comes last, after every asset view is registered and filled, because it is
        // what binds the ad to those views for impression and click tracking.
        adView.setNativeAd(nativeAd);

    }

    /**
     * Detaches the ad from any views it was registered on before, then clears the container and
     * inflates a fresh layout, so the same ad can be rendered again.
     */
    public void renderFbNative(com.facebook.ads.NativeAd ad, ViewGroup containerView) {
        containerView.setVisibility(View.VISIBLE);
        ad.unregisterView();
        View adLayoutView = LayoutInflater.from(context).inflate(AppResources.Layout.native_ad_facebook, null);
        containerView.removeAllViews();
        containerView.addView(adLayoutView);

        // Add the AdOptionsView
        NativeAdLayout nativeAdLayout = adLayoutView.findViewById(AppResources.Id.native_ad_layout);
        LinearLayout adChoicesContainer = adLayoutView.findViewById(AppResources.Id.ad_choices_container);
        // The ad-choices icon is tied to this ad and its NativeAdLayout. It goes in at index 0
        // after the container is cleared, so only one is present.
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        com.facebook.ads.MediaView nativeAdMedia = adLayoutView.findViewById(AppResources.Id.native_ad_media);
        TextView nativeAdTitle = adLayoutView.findViewById(AppResources.Id.native_ad_title);
        com.facebook.ads.MediaView nativeAdIcon = adLayoutView.findViewById(AppResources.Id.native_ad_icon);
        TextView nativeAdSocialContext = adLayoutView.findViewById(AppResources.Id.native_ad_social_context);
        TextView nativeAdBody = adLayoutView.findViewById(AppResources.Id.native_ad_body);
        TextView sponsoredLabel = adLayoutView.findViewById(AppResources.Id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adLayoutView.findViewById(AppResources.Id.native_ad_call_to_action);

        // Set the Text.

        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // When the ad has no call to action, the button is INVISIBLE rather than GONE, which keeps
        // the layout's size; its text is set either way.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Views that respond to clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only these five views trigger an ad click; the icon and the sponsored label are not in
        // the list.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdSocialContext);

        // Registers the whole layout for impressions, along with the media and icon views. The SDK
        // fills those two views itself, which is why no image is set on them above.
        ad.registerViewForInteraction(
                adLayoutView,
                nativeAdIcon,
                nativeAdMedia,
                clickableViews);
    }

    /**
     * Unlike the other two methods, this one neither clears the container nor changes its
     * visibility; the new banner view is added after whatever the container already holds.
     */
    public void renderFbNativeBanner(NativeBannerAd nativeBannerAd, ViewGroup containerView) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        View adView = LayoutInflater.from(context).inflate(AppResources.Layout.native_banner_ad_facebook, null);

        containerView.addView(adView);

        // Add the AdChoices icon
        NativeAdLayout nativeAdLayout = adView.findViewById(AppResources.Id.native_ad_layout);
        LinearLayout adChoicesContainer = adView.findViewById(AppResources.Id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        TextView nativeAdTitle = adView.findViewById(AppResources.Id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(AppResources.Id.native_ad_social_context);
        com.facebook.ads.MediaView nativeAdIconView = adView.findViewById(AppResources.Id.native_banner_ad_icon);
        TextView nativeAdCallToAction = adView.findViewById(AppResources.Id.native_banner_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);


        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        // The social-context view shows the ad's body text here, not its social context.
        nativeAdSocialContext.setText(nativeBannerAd.getAdBodyText());

        // Views that respond to clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIconView);
        clickableViews.add(nativeAdSocialContext);

        // The banner overload takes an icon view but no media view; the title, call to action,
        // icon and social-context view are the clickable ones.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

}
