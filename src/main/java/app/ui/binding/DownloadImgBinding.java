/*
 * Holds typed references to eleven views of one screen layout plus its RelativeLayout root, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and hand
 * it to bind. bind looks each view up by id and throws at the first one absent; otherwise it
 * passes all of them to the private constructor. Because only bind constructs instances, every
 * instance carries non-null views found under the same root.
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

public final class DownloadImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the uppercase SHARE id as a ConstraintLayout, while the TextView share below comes
   * from the separate lowercase share id. The two are easy to swap by mistake.
   */
  @NonNull
  public final ConstraintLayout SHARE;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ConstraintLayout cleanLay;

  @NonNull
  public final LinearLayout constraintLayout3;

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

  private DownloadImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout SHARE, @NonNull LinearLayout bannerContainer,
      @NonNull ConstraintLayout cleanLay, @NonNull LinearLayout constraintLayout3,
      @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull TextView repost,
      @NonNull TextView share, @NonNull TextView txtBanner, @NonNull Button wabussBtn,
      @NonNull Button wapp) {
    this.rootView = rootView;
    this.SHARE = SHARE;
    this.bannerContainer = bannerContainer;
    this.cleanLay = cleanLay;
    this.constraintLayout3 = constraintLayout3;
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
  public static DownloadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams suited to parent without attaching it.
    // Attaching by hand afterwards keeps root as the layout's own top view. Attaching here would
    // make inflate return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_download_img, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names when several views are absent:
      // SHARE is checked first and wapp last.
      id = R.id.SHARE;
      ConstraintLayout SHARE = rootView.findViewById(id);
      if (SHARE == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.clean_lay;
      ConstraintLayout cleanLay = rootView.findViewById(id);
      if (cleanLay == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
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

      return new DownloadImgBinding((RelativeLayout) rootView, SHARE, bannerContainer, cleanLay,
          constraintLayout3, imageView, ivBack, repost, share, txtBanner, wabussBtn, wapp);
    }
    // getResourceName yields the full package:type/entry form, so a missing wapp gives a message
    // ending in :id/wapp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
