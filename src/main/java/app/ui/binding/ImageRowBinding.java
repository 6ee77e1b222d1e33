/*
 * Binds one media grid row: a relative-layout root containing a card view, an inner relative
 * layout, a media image view and four further image views. inflate builds the row and hands it to
 * bind, which finds the seven children in declaration order and stops at the first absent one,
 * throwing with its resource name. Callers use the public final fields; nothing else is kept.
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

public final class ImageRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final ImageView deleteDownVid;

  @NonNull
  public final ImageView downvid;

  @NonNull
  public final ImageView downvid1;

  /**
   * A nested RelativeLayout distinct from the root, found by its own id rather than taken from
   * rootView.
   */
  @NonNull
  public final RelativeLayout imageGrid;

  @NonNull
  public final ImageView imageViewMedia;

  @NonNull
  public final ImageView shareVid;

  private ImageRowBinding(@NonNull RelativeLayout root, @NonNull CardView cardViewImage,
      @NonNull ImageView deleteDownVid, @NonNull ImageView downvid, @NonNull ImageView downvid1,
      @NonNull RelativeLayout imageGrid, @NonNull ImageView imageViewMedia,
      @NonNull ImageView shareVid) {
    this.root = root;
    this.cardViewImage = cardViewImage;
    this.deleteDownVid = deleteDownVid;
    this.downvid = downvid;
    this.downvid1 = downvid1;
    this.imageGrid = imageGrid;
    this.imageViewMedia = imageViewMedia;
    this.shareVid = shareVid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a parent provide layout params. The row is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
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

      // downvid and downvid1 are two separate ids, and each is required. If the first is found and
      // the second is not, id is downvid1 when the error is built.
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

      // The search covers the whole subtree under rootView, so this layout may sit at any depth.
      id = R.id.imageGrid;
      RelativeLayout imageGrid = rootView.findViewById(id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.imageViewMedia;
      ImageView imageViewMedia = rootView.findViewById(id);
      if (imageViewMedia == null) {
        break missingId;
      }

      id = R.id.shareVid;
      ImageView shareVid = rootView.findViewById(id);
      if (shareVid == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a wrong root type surfaces as
      // ClassCastException here.
      return new ImageRowBinding((RelativeLayout) rootView, cardViewImage, deleteDownVid, downvid,
          downvid1, imageGrid, imageViewMedia, shareVid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
