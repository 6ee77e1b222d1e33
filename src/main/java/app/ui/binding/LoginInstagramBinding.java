/*
 * Binds the activity_login_instagram layout, whose root is a RelativeLayout, to a
 * SwipeRefreshLayout and a WebView. Both children are separate views looked up by ID. Neither is
 * the root. The inflate overloads inflate the layout unattached, optionally attach it, and then
 * call bind, which throws a NullPointerException naming the first child it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class LoginInstagramBinding implements ViewBinding {

    /**
     * Looked up under R.id.swipeRefreshLayout as a child of the root, unlike bindings whose
     * refresh layout is the root itself.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final WebView webView;
    @NonNull
    private final RelativeLayout rootView;

    private LoginInstagramBinding(RelativeLayout rootView, SwipeRefreshLayout swipeRefresh, WebView webView) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }

    @NonNull
    public static LoginInstagramBinding bind(@NonNull View view) {
        // i is set to each ID just before its lookup, so a missing R.id.swipeRefreshLayout is
        // reported without looking for R.id.webView at all.
        int i = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        if (swipeRefreshLayout != null) {
            i = R.id.webView;
            WebView webView2 = view.findViewById(R.id.webView);
            if (webView2 != null) {
                // Reached only when both children exist. A root that is not a RelativeLayout
                // throws ClassCastException here.
                return new LoginInstagramBinding((RelativeLayout) view, swipeRefreshLayout, webView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoginInstagramBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so the root's layout_* attributes are ignored and the caller must add the
        // view itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LoginInstagramBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, and a true attachToParent with a null viewGroup fails at addView.
        View root = layoutInflater.inflate(R.layout.activity_login_instagram, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
