/*
 * Gives typed access to a row layout whose LinearLayout root holds seven children: six ImageViews
 * and one CFTextView. Both inflate methods pass the inflated root to bind, which resolves the
 * children in declaration order and constructs the holder only when every one is found. A single
 * missing child aborts with NullPointerException naming its id, so callers never receive a row
 * with null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

import io.gloxey.cfv.CFTextView;

public final class GalleryCardRowBinding implements ViewBinding {
  /**
   * The row root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteID;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final ImageView playButtonImage;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final CFTextView profileUserName;

  @NonNull
  public final ImageView repostID;

  @NonNull
  public final ImageView shareID;

  /**
   * Reached only from bind, after every lookup succeeded.
   */
  private GalleryCardRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteID,
      @NonNull ImageView mainImageView, @NonNull ImageView playButtonImage,
      @NonNull ImageView profileImageView, @NonNull CFTextView profileUserName,
      @NonNull ImageView repostID, @NonNull ImageView shareID) {
    this.rootView = rootView;
    this.deleteID = deleteID;
    this.mainImageView = mainImageView;
    this.playButtonImage = playButtonImage;
    this.profileImageView = profileImageView;
    this.profileUserName = profileUserName;
    this.repostID = repostID;
    this.shareID = shareID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root. With true, the inflater would
    // return the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.gallery_card_row_statussaver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryCardRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.deleteID;
      ImageView deleteID = rootView.findViewById(id);
      if (deleteID == null) {
        break missingId;
      }

      id = R.id.mainImageView;
      ImageView mainImageView = rootView.findViewById(id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.playButtonImage;
      ImageView playButtonImage = rootView.findViewById(id);
      if (playButtonImage == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profileUserName;
      // This assignment checks the found view against CFTextView, so a plain view under
      // profileUserName throws ClassCastException here rather than reaching the missing-view path.
      CFTextView profileUserName = rootView.findViewById(id);
      if (profileUserName == null) {
        break missingId;
      }

      id = R.id.repostID;
      ImageView repostID = rootView.findViewById(id);
      if (repostID == null) {
        break missingId;
      }

      id = R.id.shareID;
      ImageView shareID = rootView.findViewById(id);
      if (shareID == null) {
        break missingId;
      }

      // The LinearLayout cast comes last. A root of another type that has all seven children fails
      // here with ClassCastException.
      return new GalleryCardRowBinding((LinearLayout) rootView, deleteID, mainImageView,
          playButtonImage, profileImageView, profileUserName, repostID, shareID);
    }
    // Trace: if deleteID, mainImageView and playButtonImage are found but profileImageView is not,
    // id holds R.id.profileImageView, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
