/*
 * Holds typed references to fifteen views of the tap-to-start activity layout, among them three
 * CardViews, three FloatingActionButtons and several containers and labels. Either inflate
 * overload builds the tree and passes it to bind. bind looks up each id in a fixed order and
 * constructs the binding only when all fifteen are present. On the first missing id bind throws a
 * NullPointerException naming that id, so a partially filled binding never exists.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TapToStartActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView allDownloader;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Bound from the id extrafeatures, which is spelled in lower case, unlike this field.
   */
  @NonNull
  public final CardView extraFeatures;

  @NonNull
  public final ImageView imageView2;

  /**
   * This field and the next two are FloatingActionButtons, while llSupportedApps below is a
   * LinearLayout, so the ll prefix does not tell the type.
   */
  @NonNull
  public final FloatingActionButton llMoreApp;

  @NonNull
  public final FloatingActionButton llRate;

  @NonNull
  public final FloatingActionButton llShare;

  @NonNull
  public final LinearLayout llSupportedApps;

  /**
   * Bound from the id native_container.
   */
  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout toplayout;

  @NonNull
  public final TextView txtBanner;

  @NonNull
  public final TextView txtNoSpace;

  @NonNull
  public final CardView whatsappStatus;

  /**
   * Private. bind supplies all fifteen views in field order after each has passed its null check.
   */
  private TapToStartActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView allDownloader, @NonNull LinearLayout bannerContainer,
      @NonNull CardView extraFeatures, @NonNull ImageView imageView2,
      @NonNull FloatingActionButton llMoreApp, @NonNull FloatingActionButton llRate,
      @NonNull FloatingActionButton llShare, @NonNull LinearLayout llSupportedApps,
      @NonNull LinearLayout nativeContainer, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull LinearLayout toplayout, @NonNull TextView txtBanner,
      @NonNull TextView txtNoSpace, @NonNull CardView whatsappStatus) {
    this.rootView = rootView;
    this.allDownloader = allDownloader;
    this.bannerContainer = bannerContainer;
    this.extraFeatures = extraFeatures;
    this.imageView2 = imageView2;
    this.llMoreApp = llMoreApp;
    this.llRate = llRate;
    this.llShare = llShare;
    this.llSupportedApps = llSupportedApps;
    this.nativeContainer = nativeContainer;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toplayout = toplayout;
    this.txtBanner = txtBanner;
    this.txtNoSpace = txtNoSpace;
    this.whatsappStatus = whatsappStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapToStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so a given parent only shapes layout params.
   * When attachToParent is true, the view is added to parent afterward, which needs parent to be
   * non-null. The one-argument overload passes null and false, so its root gets no layout params
   * from a parent.
   */
  @NonNull
  public static TapToStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tap_to_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on an existing tree. It never inflates and only finds views below
   * rootView.
   */
  @NonNull
  public static TapToStartActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If, say, llRate is absent, id holds R.id.llRate at the break,
    // llShare through whatsappStatus are never looked up, and the exception names llRate.
    missingId: {
      id = R.id.allDownloader;
      CardView allDownloader = rootView.findViewById(id);
      if (allDownloader == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.extrafeatures;
      CardView extraFeatures = rootView.findViewById(id);
      if (extraFeatures == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.llMoreApp;
      FloatingActionButton llMoreApp = rootView.findViewById(id);
      if (llMoreApp == null) {
        break missingId;
      }

      id = R.id.llRate;
      FloatingActionButton llRate = rootView.findViewById(id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.llShare;
      FloatingActionButton llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llSupportedApps;
      LinearLayout llSupportedApps = rootView.findViewById(id);
      if (llSupportedApps == null) {
        break missingId;
      }

      id = R.id.native_container;
      LinearLayout nativeContainer = rootView.findViewById(id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toplayout;
      LinearLayout toplayout = rootView.findViewById(id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.txtBanner;
      TextView txtBanner = rootView.findViewById(id);
      if (txtBanner == null) {
        break missingId;
      }

      id = R.id.txtNoSpace;
      TextView txtNoSpace = rootView.findViewById(id);
      if (txtNoSpace == null) {
        break missingId;
      }

      id = R.id.whatsappStatus;
      CardView whatsappStatus = rootView.findViewById(id);
      if (whatsappStatus == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast needs the layout's root to be a
      // RelativeLayout.
      return new TapToStartActivityBinding((RelativeLayout) rootView, allDownloader, bannerContainer,
          extraFeatures, imageView2, llMoreApp, llRate, llShare, llSupportedApps, nativeContainer,
          textView2, textView3, toplayout, txtBanner, txtNoSpace, whatsappStatus);
    }
    // getResourceName turns the numeric id back into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
