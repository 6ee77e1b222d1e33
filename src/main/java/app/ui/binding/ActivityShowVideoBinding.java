/*
 * Gives typed references to nine views of the activity_show_video layout, including a VideoView,
 * under a RelativeLayout root. Inflation always goes through bind, which checks the required IDs
 * one after another. Either all nine views are present and one immutable binding is returned, or a
 * NullPointerException names the first absent ID.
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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

/**
 * Only bind can create an instance, so no holder can exist with a field left unset.
 */
public final class ActivityShowVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ConstraintLayout cleanLay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView repost;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView txtBanner;

  @NonNull
  public final VideoView vid;

  @NonNull
  public final Button wabussBtn;

  @NonNull
  public final Button wapp;

  private ActivityShowVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ConstraintLayout cleanLay,
      @NonNull ImageView ivBack, @NonNull TextView repost, @NonNull TextView share,
      @NonNull TextView txtBanner, @NonNull VideoView vid, @NonNull Button wabussBtn,
      @NonNull Button wapp) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.cleanLay = cleanLay;
    this.ivBack = ivBack;
    this.repost = repost;
    this.share = share;
    this.txtBanner = txtBanner;
    this.vid = vid;
    this.wabussBtn = wabussBtn;
    this.wapp = wapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params sized for that container, while false
    // keeps the return value equal to the inflated root.
    View root = inflater.inflate(R.layout.activity_show_video, parent, false);
    // Attachment is manual and needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowVideoBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so its value at the break is the failing ID.
    int id;
    // The checks run in a fixed order, banner_container first and wapp last, so the reported ID is
    // the earliest missing one in that sequence.
    missingId: {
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

      id = R.id.vid;
      // The lookup result is assigned to the declared VideoView type, so the view with this ID
      // must be a VideoView.
      VideoView vid = rootView.findViewById(id);
      if (vid == null) {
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

      // Reached only after all nine lookups return non-null views; the cast needs the layout root
      // to be a RelativeLayout.
      return new ActivityShowVideoBinding((RelativeLayout) rootView, bannerContainer, cleanLay,
          ivBack, repost, share, txtBanner, vid, wabussBtn, wapp);
    }
    // The resource name, not the raw integer, goes into the message, so the failure shows a
    // readable ID such as one ending in id/vid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
