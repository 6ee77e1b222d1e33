/*
 * Wraps the layout_floating_widget layout in a holder with typed fields for its close button,
 * collapse view and collapsed icon. inflate creates the layout and passes its root to bind. bind
 * checks three required ids in a fixed order and then builds the holder, or throws with the name
 * of the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class FloatingWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout collapseView;

  @NonNull
  public final ImageView collapsedIcon;

  private FloatingWidgetBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull RelativeLayout collapseView, @NonNull ImageView collapsedIcon) {
    // The FrameLayout root is stored privately and returned by getRoot with its concrete type.
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.collapseView = collapseView;
    this.collapsedIcon = collapsedIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root carries no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root. bind needs that root,
    // and with true the parent would be returned instead.
    View root = inflater.inflate(R.layout.layout_floating_widget, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      RelativeLayout collapseView = rootView.findViewById(id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.collapsed_iv;
      ImageView collapsedIcon = rootView.findViewById(id);
      if (collapsedIcon == null) {
        break missingId;
      }

      // Succeeds only if the layout's outermost view is a FrameLayout; otherwise the cast throws a
      // ClassCastException.
      return new FloatingWidgetBinding((FrameLayout) rootView, closeButton, collapseView,
          collapsedIcon);
    }
    // Here id is the first of close_btn, collapse_view and collapsed_iv that findViewById did not
    // find. Its full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
