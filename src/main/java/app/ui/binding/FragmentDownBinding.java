/*
 * Binds the fragment_down layout: a ConstraintLayout root that holds a Lottie animation view, a
 * RecyclerView, two inner ConstraintLayouts named no and story, and a TextView. Callers inflate
 * through either overload, and both end in bind, which resolves the five views in order. It fails
 * fast with a NullPointerException that names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daldelin.vpndownloader.R;

/**
 * Immutable; each view reference is fixed at construction and is non-null by the checks in bind.
 */
public final class FragmentDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final ConstraintLayout no;

  @NonNull
  public final RecyclerView recyclerViewDown;

  @NonNull
  public final ConstraintLayout story;

  @NonNull
  public final TextView textView5;

  private FragmentDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anim, @NonNull ConstraintLayout no,
      @NonNull RecyclerView recyclerViewDown, @NonNull ConstraintLayout story,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.anim = anim;
    this.no = no;
    this.recyclerViewDown = recyclerViewDown;
    this.story = story;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens only in the branch below, so the
    // result is always the fragment root.
    View root = inflater.inflate(R.layout.fragment_down, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, which the error path after the block reports.
    int id;
    // A break from any failed check jumps past the return to the error path; finishing every check
    // returns a binding.
    missingId: {
      id = R.id.anim;
      LottieAnimationView anim = rootView.findViewById(id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.no;
      ConstraintLayout no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.recyclerViewDown;
      RecyclerView recyclerViewDown = rootView.findViewById(id);
      if (recyclerViewDown == null) {
        break missingId;
      }

      id = R.id.story;
      ConstraintLayout story = rootView.findViewById(id);
      if (story == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // Runs only when all five lookups found views; a root that is not a ConstraintLayout fails
      // this cast.
      return new FragmentDownBinding((ConstraintLayout) rootView, anim, no, recyclerViewDown, story,
          textView5);
    }
    // Converts the failing ID to its resource name for the message, so a missing RecyclerView
    // would be reported with a name ending in id/recyclerViewDown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
