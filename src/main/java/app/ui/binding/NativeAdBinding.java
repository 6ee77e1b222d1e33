/*
 * Gives typed access to the two views of native_ad_show_layout: a banner container and a text
 * view. inflate builds the layout and passes its root to bind. bind checks both ids in order and
 * throws naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView noSpaceText;

  private NativeAdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull TextView noSpaceText) {
    // All references are set only here and never change afterwards.
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.noSpaceText = noSpaceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the view given to bind is this layout's root. Attaching, when wanted,
    // is done by addView below.
    View root = inflater.inflate(R.layout.native_ad_show_layout, parent, false);
    // addView is called on parent without a null check, so a true flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.txtNoSpace;
      TextView noSpaceText = rootView.findViewById(id);
      if (noSpaceText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws a ClassCastException.
      return new NativeAdBinding((RelativeLayout) rootView, bannerContainer, noSpaceText);
    }
    // If banner_container exists but txtNoSpace does not, id still holds txtNoSpace and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
