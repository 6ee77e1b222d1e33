/*
 * Binds a RelativeLayout-rooted item holding a CardView, a CheckBox, a FrameLayout, an ImageView,
 * a TextView and one plain View. bind resolves the six ids in order and throws
 * NullPointerException naming the first absent one. Otherwise the private constructor stores the
 * views, so each instance holds six non-null views plus its root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox chkVideoSelected;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView mediaImgBck;

  @NonNull
  public final TextView tvDuration;

  /**
   * Declared as plain View, so any widget under the vCheckBackColor id satisfies it, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View vCheckBackColor;

  private VideoItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull CheckBox chkVideoSelected, @NonNull FrameLayout frameLayout,
      @NonNull ImageView mediaImgBck, @NonNull TextView tvDuration,
      @NonNull View vCheckBackColor) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chkVideoSelected = chkVideoSelected;
    this.frameLayout = frameLayout;
    this.mediaImgBck = mediaImgBck;
    this.tvDuration = tvDuration;
    this.vCheckBackColor = vCheckBackColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as this layout's top view while still giving it
    // LayoutParams from a non-null parent. bind must receive that view, not the parent.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set.
    int id;
    missingId: {
      // The CardView comes from the snake-case card_view id, and mediaImgBck below from
      // media_img_bck; the other ids match their field names.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chkVideoSelected;
      // Each typed assignment casts the generic findViewById result, so a view with the right id
      // but the wrong class throws ClassCastException instead of the missing-view error.
      CheckBox chkVideoSelected = rootView.findViewById(id);
      if (chkVideoSelected == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.media_img_bck;
      ImageView mediaImgBck = rootView.findViewById(id);
      if (mediaImgBck == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.vCheckBackColor;
      View vCheckBackColor = rootView.findViewById(id);
      if (vCheckBackColor == null) {
        break missingId;
      }

      return new VideoItemBinding((RelativeLayout) rootView, cardView, chkVideoSelected,
          frameLayout, mediaImgBck, tvDuration, vCheckBackColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
