/*
 * Gives typed access to the children of a screen whose RelativeLayout root holds a WebView along
 * with several button, text and layout views. Both inflate methods end in bind, and bind can also
 * be called on a view that was inflated elsewhere. bind looks up all twelve children by id and
 * calls the private constructor only when every lookup succeeds, so no half-filled binding is ever
 * returned. The fields are final and are set once, so the object reflects the hierarchy as it was
 * when bind ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class FacebookPrivateWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final ImageView pasteUrlButton;

  @NonNull
  public final ImageView logoutFacebookButton;

  @NonNull
  public final RelativeLayout linkWebLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView linkWebText;

  @NonNull
  public final TextView clipboardNumberText;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final WebView webView;

  private FacebookPrivateWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backButton, @NonNull ImageView closeButton,
      @NonNull ImageView homeButton, @NonNull LinearLayout nextButton,
      @NonNull ImageView pasteUrlButton, @NonNull ImageView logoutFacebookButton,
      @NonNull RelativeLayout linkWebLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView linkWebText, @NonNull TextView clipboardNumberText,
      @NonNull View statusBarView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.homeButton = homeButton;
    this.nextButton = nextButton;
    this.pasteUrlButton = pasteUrlButton;
    this.logoutFacebookButton = logoutFacebookButton;
    this.linkWebLayout = linkWebLayout;
    this.bottomLayout = bottomLayout;
    this.linkWebText = linkWebText;
    this.clipboardNumberText = clipboardNumberText;
    this.statusBarView = statusBarView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookPrivateWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookPrivateWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of the inflated root, and bind would then search and cast the wrong view. A non-null parent
    // still supplies the LayoutParams type, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_facebook_private_webview, parent, false);
    // With attachToParent true, parent must be non-null; otherwise this call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookPrivateWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    // Each failed lookup breaks out to the lines after this block, and the success path returns
    // from inside it. As a result, the exception code below runs only when some view was not
    // found.
    missingId: {
      id = R.id.btnBackBrowse;
      LinearLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCloseBrowse;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnHomeBrowse;
      ImageView homeButton = rootView.findViewById(id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.btnNextBrowse;
      LinearLayout nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btnPasteUrl;
      ImageView pasteUrlButton = rootView.findViewById(id);
      if (pasteUrlButton == null) {
        break missingId;
      }

      id = R.id.btnlogoutfb;
      ImageView logoutFacebookButton = rootView.findViewById(id);
      if (logoutFacebookButton == null) {
        break missingId;
      }

      id = R.id.llLinkWeb;
      RelativeLayout linkWebLayout = rootView.findViewById(id);
      if (linkWebLayout == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.txtLinkWeb;
      TextView linkWebText = rootView.findViewById(id);
      if (linkWebText == null) {
        break missingId;
      }

      id = R.id.txtNumberClipboard;
      TextView clipboardNumberText = rootView.findViewById(id);
      if (clipboardNumberText == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.webViewFacebook;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast comes only after all twelve lookups succeed. A root that holds every child but is
      // not a RelativeLayout therefore fails here with ClassCastException, not with the
      // missing-view message.
      return new FacebookPrivateWebviewBinding((RelativeLayout) rootView, backButton, closeButton,
          homeButton, nextButton, pasteUrlButton, logoutFacebookButton, linkWebLayout, bottomLayout,
          linkWebText, clipboardNumberText, statusBarView, webView);
    }
    // Trace: btnBackBrowse is found but btnCloseBrowse is null, so the break leaves id at
    // R.id.btnCloseBrowse. getResourceName returns it in package:type/entry form, ending in
    // id/btnCloseBrowse, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
