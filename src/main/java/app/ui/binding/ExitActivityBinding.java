/*
 * Wraps the exit activity layout, whose root is the only view referenced, so bind has no child
 * lookups and cannot fail on a missing id. inflate builds the tree and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

import java.util.Objects;

public final class ExitActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExitActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitActivityBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException message naming rootView. A non-null root
    // of a type other than LinearLayout fails at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ExitActivityBinding((LinearLayout) rootView);
  }
}
