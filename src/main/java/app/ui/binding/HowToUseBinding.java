/*
 * Binds the how-to-use screen, a nested scroll view holding three linear banner containers and
 * three text views, and exposes each as a field. Inflating creates the view tree and passes its
 * root to bind, which resolves the six children in a fixed order: the three banners first, then
 * the three text views. A binding exists only when all six are found; the first missing id ends
 * the lookups and is named in the thrown error.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class HowToUseBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final LinearLayout adBanner1;

  @NonNull
  public final LinearLayout adBanner2;

  @NonNull
  public final LinearLayout adBanner3;

  @NonNull
  public final TextView noSpace1;

  @NonNull
  public final TextView noSpace2;

  @NonNull
  public final TextView noSpace3;

  private HowToUseBinding(@NonNull NestedScrollView root, @NonNull LinearLayout adBanner1,
      @NonNull LinearLayout adBanner2, @NonNull LinearLayout adBanner3, @NonNull TextView noSpace1,
      @NonNull TextView noSpace2, @NonNull TextView noSpace3) {
    this.root = root;
    this.adBanner1 = adBanner1;
    this.adBanner2 = adBanner2;
    this.adBanner3 = adBanner3;
    this.noSpace1 = noSpace1;
    this.noSpace2 = noSpace2;
    this.noSpace3 = noSpace3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static HowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below so that only attachToParent decides it; that branch
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToUseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ad_banner1;
      LinearLayout adBanner1 = rootView.findViewById(id);
      if (adBanner1 == null) {
        break missingId;
      }

      id = R.id.ad_banner2;
      LinearLayout adBanner2 = rootView.findViewById(id);
      if (adBanner2 == null) {
        break missingId;
      }

      id = R.id.ad_banner3;
      LinearLayout adBanner3 = rootView.findViewById(id);
      if (adBanner3 == null) {
        break missingId;
      }

      // Text views are checked only after all banners were found. If ad_banner2 is missing, for
      // example, the error names it and no text view is looked up.
      id = R.id.txtNoSpace1;
      TextView noSpace1 = rootView.findViewById(id);
      if (noSpace1 == null) {
        break missingId;
      }

      id = R.id.txtNoSpace2;
      TextView noSpace2 = rootView.findViewById(id);
      if (noSpace2 == null) {
        break missingId;
      }

      id = R.id.txtNoSpace3;
      TextView noSpace3 = rootView.findViewById(id);
      if (noSpace3 == null) {
        break missingId;
      }

      // The root cast to NestedScrollView happens last, so a wrong root type surfaces only when
      // every child id resolves.
      return new HowToUseBinding((NestedScrollView) rootView, adBanner1, adBanner2, adBanner3,
          noSpace1, noSpace2, noSpace3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
