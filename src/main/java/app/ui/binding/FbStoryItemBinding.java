/*
 * Wraps a ConstraintLayout item layout, exposing two TextViews, two Guidelines, two ImageViews, a
 * CircleImageView and the root again as main. The inflate overloads build the tree and pass it to
 * bind, which checks each lookup for null in order and throws on the first miss. The private
 * constructor runs only after every lookup succeeds, so every instance holds non-null views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FbStoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView s;

  @NonNull
  public final CircleImageView userThumb;

  private FbStoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView image,
      @NonNull ConstraintLayout main, @NonNull ImageView play, @NonNull TextView s,
      @NonNull CircleImageView userThumb) {
    this.rootView = rootView;
    this.count = count;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.image = image;
    this.main = main;
    this.play = play;
    this.s = s;
    this.userThumb = userThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FbStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no LayoutParams from a container, so its
    // layout_ width and height attributes are not applied until a parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FbStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fbstory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FbStoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // main is the root itself, taken by cast instead of by lookup, so it is never reported
      // missing, and main and getRoot() return the same object. A root that is not a
      // ConstraintLayout throws ClassCastException here, before play, s and userThumb are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = rootView.findViewById(id);
      if (s == null) {
        break missingId;
      }

      id = R.id.userThumb;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a CircleImageView throws ClassCastException rather than taking the missing-id path.
      CircleImageView userThumb = rootView.findViewById(id);
      if (userThumb == null) {
        break missingId;
      }

      return new FbStoryItemBinding((ConstraintLayout) rootView, count, guideline, guideline2,
          image, main, play, s, userThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
