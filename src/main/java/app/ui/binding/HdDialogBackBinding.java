/*
 * Gives typed access to a layout whose LinearLayout root holds a nested LinearLayout and three
 * TextViews. Inflation and binding follow one path: the inflate methods produce the root, and bind
 * resolves the four children in order, either returning a complete holder or throwing
 * NullPointerException that names the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class HdDialogBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nativeAdll;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtExit;

  @NonNull
  public final TextView txtNoSpace;

  /**
   * Private, so instances only come from bind once all four children exist.
   */
  private HdDialogBackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nativeAdll,
      @NonNull TextView txtCancel, @NonNull TextView txtExit, @NonNull TextView txtNoSpace) {
    this.rootView = rootView;
    this.nativeAdll = nativeAdll;
    this.txtCancel = txtCancel;
    this.txtExit = txtExit;
    this.txtNoSpace = txtNoSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdDialogBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdDialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. Attaching, when it is asked
    // for, happens through addView with a parent that must be non-null.
    View root = inflater.inflate(R.layout.hd_4k__dialog_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdDialogBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.nativeAdll;
      LinearLayout nativeAdll = rootView.findViewById(id);
      if (nativeAdll == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtExit;
      TextView txtExit = rootView.findViewById(id);
      if (txtExit == null) {
        break missingId;
      }

      id = R.id.txtNoSpace;
      TextView txtNoSpace = rootView.findViewById(id);
      if (txtNoSpace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass.
      return new HdDialogBackBinding((LinearLayout) rootView, nativeAdll, txtCancel, txtExit,
          txtNoSpace);
    }
    // For example, a miss on txtExit leaves id at R.id.txtExit, so the message ends in id/txtExit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
