/*
 * Binds the fragment_download layout: a RelativeLayout root with a LinearLayout container and a
 * TextView. Inflation and binding both end in bind, which requires both views and otherwise
 * throws, naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final TextView txtNoSpace;

  private FragmentDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout nativeContainer, @NonNull TextView txtNoSpace) {
    this.rootView = rootView;
    this.nativeContainer = nativeContainer;
    this.txtNoSpace = txtNoSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the attach flag given to the inflater stays false
    // so the inflated root is returned.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Two checks in order: native_container first, then txtNoSpace. The first null ends the block
    // and skips the return.
    missingId: {
      id = R.id.native_container;
      LinearLayout nativeContainer = rootView.findViewById(id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.txtNoSpace;
      TextView txtNoSpace = rootView.findViewById(id);
      if (txtNoSpace == null) {
        break missingId;
      }

      // The root passed in must itself be a RelativeLayout for this cast to succeed.
      return new FragmentDownloadBinding((RelativeLayout) rootView, nativeContainer, txtNoSpace);
    }
    // id still holds the ID that failed, and its resource name makes up the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
