/*
 * Binds one card row with a main image, a play-button image and a user-name text under a
 * linear-layout root. The inflate methods build the row and call bind, which looks up the three
 * children in that order and throws, naming the first absent id. A binding is returned only when
 * all three are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class CardRowStatusSaverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView userName;

  private CardRowStatusSaverBinding(@NonNull LinearLayout root, @NonNull ImageView mainImage,
      @NonNull ImageView playButton, @NonNull TextView userName) {
    this.root = root;
    this.mainImage = mainImage;
    this.playButton = playButton;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CardRowStatusSaverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRowStatusSaverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a parent supply layout params without adding the
    // row. With true, the row is added here and parent must be non-null.
    View root = inflater.inflate(R.layout.card_row_statussaver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRowStatusSaverBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.mainImageView;
      ImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      // Reached only when the main image was found. If this lookup fails, id is playButtonImage
      // and that is the name placed in the error.
      id = R.id.playButtonImage;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.profileUserName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      return new CardRowStatusSaverBinding((LinearLayout) rootView, mainImage, playButton,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
