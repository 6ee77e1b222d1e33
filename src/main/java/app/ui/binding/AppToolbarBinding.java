/*
 * Wraps an inflated toolbar layout and exposes its title text view and its close image view as
 * fields, so callers reach them without repeated lookups. Either inflate method builds the layout
 * and hands the root to bind, which looks up both children and only then constructs the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class AppToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final ImageView finishActivity;

  private AppToolbarBinding(@NonNull Toolbar root, @NonNull TextView activityName,
      @NonNull ImageView finishActivity) {
    this.root = root;
    this.activityName = activityName;
    this.finishActivity = finishActivity;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching is done just below, only when asked. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.activity_name;
      TextView activityName = rootView.findViewById(id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.finish_activity;
      ImageView finishActivity = rootView.findViewById(id);
      if (finishActivity == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a Toolbar throws
      // ClassCastException rather than the missing-view error.
      return new AppToolbarBinding((Toolbar) rootView, activityName, finishActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
