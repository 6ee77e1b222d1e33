/*
 * Gives typed references to ten views of the activity_show_img layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, which looks up each required ID in a fixed
 * order. It builds the binding only when all ten are found; otherwise it throws, naming the first
 * ID it could not find. The binding holds no other state, and the fields never change after
 * construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

/**
 * Instances come only from bind, because the constructor is private and every field is final and
 * assigned once there.
 */
public final class ActivityShowImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final ConstraintLayout cleanLay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView repost;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView txtBanner;

  @NonNull
  public final Button wabussBtn;

  @NonNull
  public final Button wapp;

  private ActivityShowImgBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull LinearLayout btn,
      @NonNull ConstraintLayout cleanLay, @NonNull ImageView imageView, @NonNull ImageView ivBack,
      @NonNull TextView repost, @NonNull TextView share, @NonNull TextView txtBanner,
      @NonNull Button wabussBtn, @NonNull Button wapp) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btn = btn;
    this.cleanLay = cleanLay;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.repost = repost;
    this.share = share;
    this.txtBanner = txtBanner;
    this.wabussBtn = wabussBtn;
    this.wapp = wapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching LayoutParams for the root.
    // Attaching is done by hand below, so root is the inflated view itself and not the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_show_img, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImgBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each null result breaks out of this labeled block at once, and the lookups after it are
    // skipped; the return below is reached only if all ten succeed.
    missingId: {
      id = R.id.banner_container;
      // findViewById searches rootView itself and all its descendants, and returns null when no
      // view carries the ID.
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn;
      LinearLayout btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.clean_lay;
      ConstraintLayout cleanLay = rootView.findViewById(id);
      if (cleanLay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.repost;
      TextView repost = rootView.findViewById(id);
      if (repost == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.txtBanner;
      TextView txtBanner = rootView.findViewById(id);
      if (txtBanner == null) {
        break missingId;
      }

      id = R.id.wabuss_btn;
      Button wabussBtn = rootView.findViewById(id);
      if (wabussBtn == null) {
        break missingId;
      }

      id = R.id.wapp;
      Button wapp = rootView.findViewById(id);
      if (wapp == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new ActivityShowImgBinding((RelativeLayout) rootView, bannerContainer, btn, cleanLay,
          imageView, ivBack, repost, share, txtBanner, wabussBtn, wapp);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // share view gives a message ending in id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
