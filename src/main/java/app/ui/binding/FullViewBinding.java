/*
 * Gives typed access to a layout whose RelativeLayout root holds two ImageViews. Both inflate
 * methods feed bind, which finds both children by id and builds the holder only when both exist,
 * and throws otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class FullViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageviewFullimg;

  @NonNull
  public final ImageView imgclose;

  private FullViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageviewFullimg,
      @NonNull ImageView imgclose) {
    this.rootView = rootView;
    this.imageviewFullimg = imageviewFullimg;
    this.imgclose = imgclose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself. A parent,
    // if one is given, only shapes its LayoutParams until addView runs.
    View root = inflater.inflate(R.layout.activity_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.imageviewFullimg;
      ImageView imageviewFullimg = rootView.findViewById(id);
      if (imageviewFullimg == null) {
        break missingId;
      }

      id = R.id.imgclose;
      ImageView imgclose = rootView.findViewById(id);
      if (imgclose == null) {
        break missingId;
      }

      // Casting after the lookups means a non-RelativeLayout root that contains both children
      // fails with ClassCastException instead.
      return new FullViewBinding((RelativeLayout) rootView, imageviewFullimg, imgclose);
    }
    // id still holds the lookup that broke out, so the message ends in id/ followed by that view's
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
