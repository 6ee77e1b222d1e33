/*
 * Binds the activity_more_app layout: a RelativeLayout toolbar with a back image, a RecyclerView
 * list, and a banner container with a text view. inflate creates the tree and passes its root to
 * bind. bind finds each child once in a fixed order and hands them all to the private constructor.
 * A missing child makes bind throw a NullPointerException that names it, so a returned binding
 * never has an empty field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class MoreAppBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBanner;

    /**
     * Only the reference is held here. The caller must set a layout manager and an adapter before
     * any rows appear.
     */
    @NonNull
    public final RecyclerView moreappslist;

    /**
     * This is a plain RelativeLayout, not a toolbar widget, so it has no menu or title handling of
     * its own.
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvBanner;

    private MoreAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout llBanner, @NonNull RecyclerView moreappslist,
            @NonNull RelativeLayout toolbar, @NonNull TextView tvBanner) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llBanner = llBanner;
        this.moreappslist = moreappslist;
        this.toolbar = toolbar;
        this.tvBanner = tvBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the root itself is returned. The parent, if any, supplies only
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_more_app, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreAppBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up so the error path can name it.
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llBanner;
            LinearLayout llBanner = rootView.findViewById(id);
            if (llBanner == null) {
                break missingId;
            }

            id = R.id.moreappslist;
            RecyclerView moreappslist = rootView.findViewById(id);
            if (moreappslist == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBanner;
            TextView tvBanner = rootView.findViewById(id);
            if (tvBanner == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the root is a LinearLayout. Fields are matched
            // to constructor parameters by position.
            return new MoreAppBinding((LinearLayout) rootView, ivBack, llBanner, moreappslist,
                    toolbar, tvBanner);
        }
        // Converts the failing int id into its resource name for the exception message;
        // getResourceName throws its own exception if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
