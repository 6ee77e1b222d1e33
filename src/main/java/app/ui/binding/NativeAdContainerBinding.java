/*
 * Gives typed access to a RelativeLayout-rooted container holding a LinearLayout and a TextView.
 * Both inflate methods go through bind, which finds the two children by id and returns a holder
 * only when both exist.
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

public final class NativeAdContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the id banner_container, which other layouts also use. Lookups are confined to this root,
   * so only this layout's view with that id is bound.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView txtNoSpace;

  private NativeAdContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull TextView txtNoSpace) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.txtNoSpace = txtNoSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and carries no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.ad_layout_list_native_container, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.txtNoSpace;
      TextView txtNoSpace = rootView.findViewById(id);
      if (txtNoSpace == null) {
        break missingId;
      }

      // The cast comes only after both lookups succeed.
      return new NativeAdContainerBinding((RelativeLayout) rootView, bannerContainer,
          txtNoSpace);
    }
    // id still holds the failing lookup, so the message ends in id/ followed by that view's entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
