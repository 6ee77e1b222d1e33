/*
 * Binds the activity_login_with_fb layout, whose root is a FrameLayout, to a ProgressBar and a
 * WebView. The root doubles as the container field. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and then pass it to bind. bind checks the two
 * children in order and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class LoginWithFbBinding implements ViewBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    /**
     * The same object as rootView. bind passes the cast root for both.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final FrameLayout rootView;

    private LoginWithFbBinding(FrameLayout rootView, ProgressBar progressBar, WebView webView, FrameLayout container) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.webView = webView;
        this.container = container;
    }

    @NonNull
    public static LoginWithFbBinding bind(@NonNull View view) {
        // i names the lookup in progress, so if R.id.progressBar is absent the message names it
        // and R.id.webView is never searched.
        int i = R.id.progressBar;
        ProgressBar progressBar2 = view.findViewById(R.id.progressBar);
        if (progressBar2 != null) {
            i = R.id.webView;
            WebView webView2 = view.findViewById(R.id.webView);
            if (webView2 != null) {
                // The cast happens only after both children are found. A root of another type
                // throws ClassCastException.
                FrameLayout frameLayout = (FrameLayout) view;
                return new LoginWithFbBinding(frameLayout, progressBar2, webView2, frameLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoginWithFbBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so nothing is attached and no parent layout params are
        // generated.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LoginWithFbBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here, so attaching happens only through the attachToParent branch,
        // which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_login_with_fb, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
