/*
 * Binds the layout that holds a single WebView under a constraint-layout root, giving callers the
 * web view as a field. inflate creates the layout and passes it to bind, which requires the web
 * view to be present and then casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class BrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final WebView browser;

  private BrowserBinding(@NonNull ConstraintLayout root, @NonNull WebView browser) {
    this.root = root;
    this.browser = browser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added below only when attachToParent is true; that path
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_get_link_through_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.browser;
      WebView browser = rootView.findViewById(id);
      if (browser == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a missing browser id is reported before a wrong
      // root type would be.
      return new BrowserBinding((ConstraintLayout) rootView, browser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
