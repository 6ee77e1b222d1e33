/*
 * Holds typed references to the ten child views of the download-video activity layout, found once
 * by id so callers avoid repeated lookups. Callers reach it through either inflate overload, which
 * builds the view tree and passes it to bind, or call bind directly on a tree they already have.
 * bind checks each required id in a fixed order. It either returns an instance with every field
 * set or throws naming the first missing id. All fields are final, so an instance never changes
 * after bind returns.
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

public final class DownloadVideoActivityBinding implements ViewBinding {
  /**
   * The inflated tree's root. bind casts the passed view to RelativeLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ConstraintLayout cleanLay;

  /**
   * Despite its name this field is typed LinearLayout, and the id lookup in bind assigns it as
   * such.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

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

  /**
   * Only bind calls this constructor, after confirming every argument is non-null.
   */
  private DownloadVideoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ConstraintLayout cleanLay,
      @NonNull LinearLayout constraintLayout3, @NonNull ImageView ivBack, @NonNull TextView repost,
      @NonNull TextView share, @NonNull TextView txtBanner, @NonNull VideoView vid,
      @NonNull Button wabussBtn, @NonNull Button wapp) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.cleanLay = cleanLay;
    this.constraintLayout3 = constraintLayout3;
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
  public static DownloadVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attachToRoot false, so the parent only supplies layout
   * params, and attaching is then done here with addView. attachToParent true therefore requires a
   * non-null parent.
   */
  @NonNull
  public static DownloadVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadVideoActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls to the throw below, with id still
    // holding the lookup that failed. For example, if clean_lay is absent, the later lookups never
    // run and the message names clean_lay.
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

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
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

      return new DownloadVideoActivityBinding((RelativeLayout) rootView, bannerContainer, cleanLay,
          constraintLayout3, ivBack, repost, share, txtBanner, vid, wabussBtn, wapp);
    }
    // getResourceName yields the full name of the failed id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
