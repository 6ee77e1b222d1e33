/*
 * Wraps the view tree of the activity_server layout, keeping typed references to its progress bar,
 * its recycler view and a nested toolbar binding. Each inflate overload inflates the layout and
 * passes the root to bind, which looks up the required children by id in a fixed order. The first
 * lookup that finds nothing ends the search with a NullPointerException naming that id, so a
 * binding is returned only when every child was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class ActivityServerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar regionsProgress;

    @NonNull
    public final RecyclerView regionsRecyclerView;

    @NonNull
    public final AppToolbarBinding toolBarFaq;

    private ActivityServerBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar regionsProgress, @NonNull RecyclerView regionsRecyclerView,
            @NonNull AppToolbarBinding toolBarFaq) {
        this.rootView = rootView;
        this.regionsProgress = regionsProgress;
        this.regionsRecyclerView = regionsRecyclerView;
        this.toolBarFaq = toolBarFaq;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can supply layout parameters;
        // attachToRoot stays false, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_server, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServerBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it identifies the missing view.
        int id;
        missingId: {
            id = R.id.regions_progress;
            ProgressBar regionsProgress = rootView.findViewById(id);
            if (regionsProgress == null) {
                break missingId;
            }

            id = R.id.regions_recycler_view;
            RecyclerView regionsRecyclerView = rootView.findViewById(id);
            if (regionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.tool_bar_faq;
            View toolBarFaq = rootView.findViewById(id);
            if (toolBarFaq == null) {
                break missingId;
            }
            // The toolbar is found as a plain View and wrapped by AppToolbarBinding.bind; the
            // field keeps that binding, not the view.
            AppToolbarBinding binding_toolBarFaq = AppToolbarBinding.bind(toolBarFaq);

            // The root is cast to LinearLayout, so binding a root of any other type throws
            // ClassCastException.
            return new ActivityServerBinding((LinearLayout) rootView, regionsProgress,
                    regionsRecyclerView, binding_toolBarFaq);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
