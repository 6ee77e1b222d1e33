/*
 * Maps the activity_main_tap_to_start layout to twelve typed fields for the ad, banner, start,
 * rate and share areas. inflate builds the layout and passes the root to bind. bind looks up each
 * id in a fixed order and stops at the first missing one with a NullPointerException naming it, so
 * no holder is ever built with a null field. The root is a LinearLayout, and most children are
 * LinearLayout or RelativeLayout containers that callers fill or make clickable.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class TapToStartBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adBanner;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Bound from the id btn even though it is a LinearLayout container, so callers treat it as a
   * layout rather than a button.
   */
  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout moreContainer;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView adName;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final TextView noSpaceText;

  private TapToStartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adBanner,
      @NonNull LinearLayout bannerContainer, @NonNull LinearLayout buttonRow,
      @NonNull ImageView adIcon, @NonNull RelativeLayout adContainer,
      @NonNull RelativeLayout moreContainer, @NonNull LinearLayout startLayout,
      @NonNull LinearLayout rateLayout, @NonNull LinearLayout shareLayout,
      @NonNull TextView adName, @NonNull TextView bannerText, @NonNull TextView noSpaceText) {
    // Assigns the references bind has already checked; the constructor itself does no validation.
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.bannerContainer = bannerContainer;
    this.buttonRow = buttonRow;
    this.adIcon = adIcon;
    this.adContainer = adContainer;
    this.moreContainer = moreContainer;
    this.startLayout = startLayout;
    this.rateLayout = rateLayout;
    this.shareLayout = shareLayout;
    this.adName = adName;
    this.bannerText = bannerText;
    this.noSpaceText = noSpaceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapToStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapToStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is deliberate: with true, inflate returns the parent, which would break the root
    // lookup and the cast in bind.
    View root = inflater.inflate(R.layout.activity_main_tap_to_start, parent, false);
    // If attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapToStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id the error reports when more than one is missing;
      // ad_banner is checked first.
      id = R.id.ad_banner;
      LinearLayout adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      // banner_container, txtBanner and txtNoSpace also occur in other layouts. The search stays
      // inside this root, so the shared names do not clash.
      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn;
      LinearLayout buttonRow = rootView.findViewById(id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.ivAdIconId;
      ImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
        break missingId;
      }

      // llAdId and llMoreId are both RelativeLayout containers. The layout must declare them with
      // that type, or the assignment throws a ClassCastException.
      id = R.id.llAdId;
      RelativeLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.llMoreId;
      RelativeLayout moreContainer = rootView.findViewById(id);
      if (moreContainer == null) {
        break missingId;
      }

      id = R.id.llStart;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      // rlRate and rlShare are LinearLayout containers, so the layout must declare them that way
      // or the assignment cast fails.
      id = R.id.rlRate;
      LinearLayout rateLayout = rootView.findViewById(id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rlShare;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tvAdNameId;
      TextView adName = rootView.findViewById(id);
      if (adName == null) {
        break missingId;
      }

      id = R.id.txtBanner;
      TextView bannerText = rootView.findViewById(id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.txtNoSpace;
      TextView noSpaceText = rootView.findViewById(id);
      if (noSpaceText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new TapToStartBinding((LinearLayout) rootView, adBanner, bannerContainer, buttonRow,
          adIcon, adContainer, moreContainer, startLayout, rateLayout, shareLayout, adName,
          bannerText, noSpaceText);
    }
    // If the first eleven ids are found and only txtNoSpace is missing, id still holds txtNoSpace
    // and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
