/*
 * Wraps the activity_rate_us_web_view layout, a RelativeLayout root holding one WebView. The
 * inflate overloads inflate that layout and hand the root to bind, which throws a
 * NullPointerException naming webview_view if the WebView is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class RateUsWebViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView webviewView;

    private RateUsWebViewBinding(@NonNull RelativeLayout rootView, @NonNull WebView webviewView) {
        this.rootView = rootView;
        this.webviewView = webviewView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateUsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateUsWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; when attachToParent is true it must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_rate_us_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateUsWebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.webview_view;
            // findViewById casts the result to WebView, so a view of another type under this id
            // throws ClassCastException.
            WebView webviewView = rootView.findViewById(id);
            if (webviewView == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; any other root type throws ClassCastException.
            return new RateUsWebViewBinding((RelativeLayout) rootView, webviewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
