/*
 * Wraps the content_main_statussaver layout in a ViewBinding whose root is a SwipeRefreshLayout
 * containing a RecyclerView. Either inflate overload inflates the layout without attaching it,
 * adds it to a parent if asked, and passes the root to bind. bind looks up the one child by ID and
 * builds the binding, or throws if that child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class ContentMainStatusSaverBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Holds the same object as rootView, because bind passes the root view for both.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    private final SwipeRefreshLayout rootView;

    private ContentMainStatusSaverBinding(SwipeRefreshLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ContentMainStatusSaverBinding bind(@NonNull View view) {
        // Only the RecyclerView is looked up by ID. If it is missing, control skips to the
        // NullPointerException, whose message names the R.id.recycler_view resource.
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        if (recyclerView != null) {
            // The root itself is the refresh layout. A root of any other type throws
            // ClassCastException here.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
            return new ContentMainStatusSaverBinding(swipeRefreshLayout, recyclerView, swipeRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view)));
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContentMainStatusSaverBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the layout_* attributes on the layout's root are ignored, so the
        // root gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContentMainStatusSaverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the view is added to viewGroup only when attachToParent is
        // true, and then viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.content_main_statussaver, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
