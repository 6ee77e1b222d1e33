/*
 * Wraps the region_list_item layout, a LinearLayout root with one TextView, regionTitle. Each
 * inflate overload inflates the layout and calls bind, which throws a NullPointerException naming
 * region_title if that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class RegionListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView regionTitle;

    private RegionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView regionTitle) {
        this.rootView = rootView;
        this.regionTitle = regionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegionListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegionListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters; if attachToParent is true it must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.region_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegionListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.region_title;
            // Assigning to TextView casts the result, so a view of another type under region_title
            // throws ClassCastException.
            TextView regionTitle = rootView.findViewById(id);
            if (regionTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new RegionListItemBinding((LinearLayout) rootView, regionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
