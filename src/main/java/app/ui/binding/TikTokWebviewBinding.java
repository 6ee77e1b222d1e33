/*
 * Gives typed access to a RelativeLayout-rooted screen holding a FloatingActionButton, a
 * ProgressBar and a WebView. The inflate methods and direct callers all end in bind, which
 * resolves the three children and constructs the holder only when every lookup succeeds. bind does
 * no configuration: it does not load a page or link the progress bar to the WebView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TikTokWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton downloadFAB;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the id webViewscan; the field keeps that id's name.
   */
  @NonNull
  public final WebView webViewscan;

  private TikTokWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton downloadFAB, @NonNull ProgressBar progressBar,
      @NonNull WebView webViewscan) {
    this.rootView = rootView;
    this.downloadFAB = downloadFAB;
    this.progressBar = progressBar;
    this.webViewscan = webViewscan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikTokWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is unattached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikTokWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. With true, the inflater would
    // return the parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_tik_tok_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikTokWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.downloadFAB;
      FloatingActionButton downloadFAB = rootView.findViewById(id);
      if (downloadFAB == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webViewscan;
      WebView webViewscan = rootView.findViewById(id);
      if (webViewscan == null) {
        break missingId;
      }

      // The cast follows the lookups, so a root that is not a RelativeLayout fails here even when
      // all three children exist.
      return new TikTokWebviewBinding((RelativeLayout) rootView, downloadFAB, progressBar,
          webViewscan);
    }
    // Example: if downloadFAB and progressBar resolve but webViewscan does not, id equals
    // R.id.webViewscan, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
