/*
 * Holds typed references to the four views of the web-view download activity layout: an image, a
 * progress bar, an AppCompat toolbar and a WebView. Either inflate overload builds the tree and
 * passes it to bind. bind returns a binding only when all four ids are found, and otherwise throws
 * naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class TikTokDownloadWebviewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView opentiktok;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar. The view with id tool12 must be of
   * a compatible type or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar tool12;

  /**
   * Bound from the id webViewscan, whose lower-case s differs from this field.
   */
  @NonNull
  public final WebView webViewScan;

  private TikTokDownloadWebviewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView opentiktok, @NonNull ProgressBar progressBar, @NonNull Toolbar tool12,
      @NonNull WebView webViewScan) {
    this.rootView = rootView;
    this.opentiktok = opentiktok;
    this.progressBar = progressBar;
    this.tool12 = tool12;
    this.webViewScan = webViewScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikTokDownloadWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the parent, when non-null, only supplies layout params.
   * attachToParent true adds the view afterward and requires a non-null parent.
   */
  @NonNull
  public static TikTokDownloadWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tik_tok_download_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikTokDownloadWebviewActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id left at that lookup, for example R.id.tool12 when the
    // toolbar is absent, so webViewscan is never checked.
    missingId: {
      id = R.id.opentiktok;
      ImageView opentiktok = rootView.findViewById(id);
      if (opentiktok == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tool12;
      Toolbar tool12 = rootView.findViewById(id);
      if (tool12 == null) {
        break missingId;
      }

      id = R.id.webViewscan;
      WebView webViewScan = rootView.findViewById(id);
      if (webViewScan == null) {
        break missingId;
      }

      return new TikTokDownloadWebviewActivityBinding((RelativeLayout) rootView, opentiktok,
          progressBar, tool12, webViewScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
