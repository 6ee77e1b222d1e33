/*
 * Binds a RelativeLayout-rooted row holding a CardView and six ImageViews. Each inflate overload
 * builds the tree and passes its top view to bind, which looks up the seven ids in order. bind
 * throws NullPointerException naming the first absent id; otherwise it passes every view to the
 * private constructor, so the public fields of an instance are never null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class VideoRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final ImageView deleteDownVid;

  @NonNull
  public final ImageView downvid;

  @NonNull
  public final ImageView downvid1;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView shareVid;

  @NonNull
  public final ImageView videoViewMedia;

  private VideoRowBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewImage,
      @NonNull ImageView deleteDownVid, @NonNull ImageView downvid, @NonNull ImageView downvid1,
      @NonNull ImageView pause, @NonNull ImageView shareVid, @NonNull ImageView videoViewMedia) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.deleteDownVid = deleteDownVid;
    this.downvid = downvid;
    this.downvid1 = downvid1;
    this.pause = pause;
    this.shareVid = shareVid;
    this.videoViewMedia = videoViewMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root's layout_ attributes receive no
    // container LayoutParams; pass the container to the three-argument form when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_row, parent, false);
    // Only reached with attachToParent true, which needs parent to be non-null. The view is added
    // before bind, so a failed lookup throws after the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.cardViewImage;
      CardView cardViewImage = rootView.findViewById(id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.deleteDownVid;
      ImageView deleteDownVid = rootView.findViewById(id);
      if (deleteDownVid == null) {
        break missingId;
      }

      id = R.id.downvid;
      ImageView downvid = rootView.findViewById(id);
      if (downvid == null) {
        break missingId;
      }

      id = R.id.downvid1;
      ImageView downvid1 = rootView.findViewById(id);
      if (downvid1 == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.shareVid;
      ImageView shareVid = rootView.findViewById(id);
      if (shareVid == null) {
        break missingId;
      }

      id = R.id.videoViewMedia;
      ImageView videoViewMedia = rootView.findViewById(id);
      if (videoViewMedia == null) {
        break missingId;
      }

      return new VideoRowBinding((RelativeLayout) rootView, cardViewImage, deleteDownVid, downvid,
          downvid1, pause, shareVid, videoViewMedia);
    }
    // getResourceName returns the package:type/entry form, so a missing pause view produces a
    // message ending in :id/pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
