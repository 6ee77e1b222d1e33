/*
 * Binds the activity_main layout to a holder with its banner container, an inner linear layout and
 * a banner text view. inflate creates the layout and calls bind. bind resolves the three ids in
 * order and throws on the first one it cannot find.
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

public final class MainBannerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout instead of a generic View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView bannerText;

  private MainBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull LinearLayout linearContent,
      @NonNull TextView bannerText) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.linearContent = linearContent;
    this.bannerText = bannerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the view passed to bind is the activity_main root
    // itself; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Unlike the other ids, this one is taken from the Material library's R class. The lookup
      // therefore matches a view whose id is that library's linear entry.
      id = com.google.android.material.R.id.linear;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.txtBanner;
      TextView bannerText = rootView.findViewById(id);
      if (bannerText == null) {
        break missingId;
      }

      // Throws a ClassCastException if activity_main's top-level view is not a RelativeLayout.
      return new MainBannerBinding((RelativeLayout) rootView, bannerContainer, linearContent,
          bannerText);
    }
    // id holds whichever of the three lookups failed first, and its resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
