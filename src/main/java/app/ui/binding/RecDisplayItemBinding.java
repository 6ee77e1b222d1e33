/*
 * Binds one item view of the recdisplayallwebsites_item layout. The item has a RelativeLayout root
 * holding two ImageViews and a TextView. inflate creates the item and passes its root to bind,
 * which looks up the three children once and stores them so that repeated use of the item needs no
 * further searching. If any child is missing, bind throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class RecDisplayItemBinding implements ViewBinding {

    /**
     * RelativeLayout root of the item, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgRecDisplayAllWebsites;

    @NonNull
    public final ImageView statusimg;

    @NonNull
    public final TextView txtviewRecDisplayAllWebsites;

    private RecDisplayItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgRecDisplayAllWebsites, @NonNull ImageView statusimg,
            @NonNull TextView txtviewRecDisplayAllWebsites) {
        this.rootView = rootView;
        this.imgRecDisplayAllWebsites = imgRecDisplayAllWebsites;
        this.statusimg = statusimg;
        this.txtviewRecDisplayAllWebsites = txtviewRecDisplayAllWebsites;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the list's parent with attachToParent false gives the root proper layout
        // parameters while leaving it detached. The inflater then returns the item root, not the
        // parent.
        View root = inflater.inflate(R.layout.recdisplayallwebsites_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecDisplayItemBinding bind(@NonNull View rootView) {
        // Set before each of the three lookups so the throw can report which one failed.
        int id;
        missingId: {
            id = R.id.img_RecDisplayAllWebsites;
            ImageView imgRecDisplayAllWebsites = rootView.findViewById(id);
            if (imgRecDisplayAllWebsites == null) {
                break missingId;
            }

            id = R.id.statusimg;
            ImageView statusimg = rootView.findViewById(id);
            if (statusimg == null) {
                break missingId;
            }

            id = R.id.txtview_RecDisplayAllWebsites;
            TextView txtviewRecDisplayAllWebsites = rootView.findViewById(id);
            if (txtviewRecDisplayAllWebsites == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException.
            return new RecDisplayItemBinding((RelativeLayout) rootView, imgRecDisplayAllWebsites,
                    statusimg, txtviewRecDisplayAllWebsites);
        }
        // For example, if statusimg is absent, the first lookup succeeds, the second breaks, and
        // the message names statusimg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
