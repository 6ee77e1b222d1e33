/*
 * Wraps the row view built from profile_row_bulk_downloader_layout. It keeps typed references to
 * the row's approved and private image views, its rounded thumbnail, its name and detail text
 * views and its outer LinearLayout. A caller gets an instance from inflate, which builds the view
 * tree and hands its root to bind, or calls bind directly on a root that is already inflated. bind
 * searches the tree once per child, so later reads of the public fields cost no lookup. If any
 * child is absent, construction stops with a NullPointerException that names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BulkDownloaderRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView rowSearchApprovedImageview;

    @NonNull
    public final TextView rowSearchDetailTextview;

    @NonNull
    public final RoundedImageView rowSearchImageview;

    @NonNull
    public final LinearLayout rowSearchLayout;

    @NonNull
    public final TextView rowSearchNameTextview;

    @NonNull
    public final ImageView rowSearchPrivateImageview;

    private BulkDownloaderRowBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView rowSearchApprovedImageview, @NonNull TextView rowSearchDetailTextview,
            @NonNull RoundedImageView rowSearchImageview, @NonNull LinearLayout rowSearchLayout,
            @NonNull TextView rowSearchNameTextview, @NonNull ImageView rowSearchPrivateImageview) {
        this.rootView = rootView;
        this.rowSearchApprovedImageview = rowSearchApprovedImageview;
        this.rowSearchDetailTextview = rowSearchDetailTextview;
        this.rowSearchImageview = rowSearchImageview;
        this.rowSearchLayout = rowSearchLayout;
        this.rowSearchNameTextview = rowSearchNameTextview;
        this.rowSearchPrivateImageview = rowSearchPrivateImageview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BulkDownloaderRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's own layout attributes are not turned into parameters here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BulkDownloaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the row root itself rather than the
        // parent. A non-null parent still supplies layout parameters for the root; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.profile_row_bulk_downloader_layout, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BulkDownloaderRowBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when a break leaves the labelled block it
        // still names the child that was not found.
        int id;
        missingId: {
            id = R.id.row_search_approved_imageview;
            // findViewById searches the root and all of its descendants. Assigning the result to a
            // typed local means a view of the wrong class throws ClassCastException here instead
            // of breaking out.
            ImageView rowSearchApprovedImageview = rootView.findViewById(id);
            if (rowSearchApprovedImageview == null) {
                break missingId;
            }

            id = R.id.row_search_detail_textview;
            TextView rowSearchDetailTextview = rootView.findViewById(id);
            if (rowSearchDetailTextview == null) {
                break missingId;
            }

            id = R.id.row_search_imageview;
            RoundedImageView rowSearchImageview = rootView.findViewById(id);
            if (rowSearchImageview == null) {
                break missingId;
            }

            // The root view itself is also exposed as the row layout
            LinearLayout rowSearchLayout = (LinearLayout) rootView;

            id = R.id.row_search_name_textview;
            TextView rowSearchNameTextview = rootView.findViewById(id);
            if (rowSearchNameTextview == null) {
                break missingId;
            }

            id = R.id.row_search_private_imageview;
            ImageView rowSearchPrivateImageview = rootView.findViewById(id);
            if (rowSearchPrivateImageview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout. The same root
            // fills the first argument and, through rowSearchLayout, a later one.
            return new BulkDownloaderRowBinding((LinearLayout) rootView, rowSearchApprovedImageview,
                    rowSearchDetailTextview, rowSearchImageview, rowSearchLayout,
                    rowSearchNameTextview, rowSearchPrivateImageview);
        }
        // Only reached after a break. getResourceName turns the int id into its full resource name
        // for the message; the return above skips this line whenever all five lookups succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
