/*
 * Gives typed access to an item layout whose root is a CardView holding a RelativeLayout and two
 * ImageViews. The inflate methods hand the inflated root to bind, which resolves the three
 * children by id and constructs the holder only when all are present. On a miss it throws, naming
 * the first absent id.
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

public final class ImageItemInstagramBinding implements ViewBinding {
  /**
   * The root is a CardView, unlike the RelativeLayout and LinearLayout roots of the other
   * bindings, so getRoot returns CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout mainrelativelayout;

  @NonNull
  public final ImageView myimage;

  @NonNull
  public final ImageView playButtonImageadapter;

  private ImageItemInstagramBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout mainrelativelayout, @NonNull ImageView myimage,
      @NonNull ImageView playButtonImageadapter) {
    this.rootView = rootView;
    this.mainrelativelayout = mainrelativelayout;
    this.myimage = myimage;
    this.playButtonImageadapter = playButtonImageadapter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false ensures bind receives the CardView root and not the parent.
    View root = inflater.inflate(R.layout.image_item_instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemInstagramBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.mainrelativelayout;
      RelativeLayout mainrelativelayout = rootView.findViewById(id);
      if (mainrelativelayout == null) {
        break missingId;
      }

      id = R.id.myimage;
      ImageView myimage = rootView.findViewById(id);
      if (myimage == null) {
        break missingId;
      }

      id = R.id.playButtonImageadapter;
      ImageView playButtonImageadapter = rootView.findViewById(id);
      if (playButtonImageadapter == null) {
        break missingId;
      }

      // The cast to CardView runs only after all three children are found. Any other root type
      // throws ClassCastException here.
      return new ImageItemInstagramBinding((CardView) rootView, mainrelativelayout, myimage,
          playButtonImageadapter);
    }
    // Example: a missing playButtonImageadapter leaves id at that entry, and the exception names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
