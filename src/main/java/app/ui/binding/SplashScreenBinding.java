/*
 * Binds a RelativeLayout root holding one ImageView and one TextView. bind checks both ids and
 * throws NullPointerException naming the first absent one; otherwise it hands the root and the two
 * views to the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView s;

  private SplashScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView s) {
    this.rootView = rootView;
    this.icon = icon;
    this.s = s;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set.
    int id;
    missingId: {
      // The icon field is filled from the iconmain id, so the layout must define iconmain, not
      // icon.
      id = R.id.iconmain;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.s;
      // The same s id is also bound as a TextView in FbStoryItemBinding, so both layouts use one
      // shared id here.
      TextView s = rootView.findViewById(id);
      if (s == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new SplashScreenBinding((RelativeLayout) rootView, icon, s);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
