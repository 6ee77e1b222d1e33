/*
 * Binds the private_option_layout card, whose root is a CardView. The card holds two
 * RelativeLayout containers, three CheckBoxes and three info ImageViews, one info image per check
 * box. inflate builds the tree and delegates to bind. bind collects all eight children in a fixed
 * order before calling the private constructor. Callers read and toggle the check boxes and attach
 * click handling to the info images through the public fields. A missing child makes bind throw a
 * NullPointerException naming its id, so no partly filled binding is ever returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class PrivateOptionBinding implements ViewBinding {

    /**
     * The CardView at the top of the inflated tree; getRoot returns it with that exact type.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Container views; bind requires them to exist, but it does not check which check boxes they
     * hold.
     */
    @NonNull
    public final RelativeLayout checkboxlayoutfb;

    @NonNull
    public final RelativeLayout checkboxlayoutinsta;

    /**
     * The check boxes carry no state in this class. Their checked values live only in the views,
     * so a new inflate starts from whatever the layout declares.
     */
    @NonNull
    public final CheckBox chkAutoDownload;

    @NonNull
    public final CheckBox chkdownloadFbstories;

    @NonNull
    public final CheckBox chkdownloadPrivateMedia;

    /**
     * Info images are looked up separately from their check boxes; each pair is linked only by its
     * names.
     */
    @NonNull
    public final ImageView icInfoAutoDownload;

    @NonNull
    public final ImageView icInfoDownloadFbstories;

    @NonNull
    public final ImageView icInfoDownloadPrivateMedia;

    private PrivateOptionBinding(@NonNull CardView rootView,
            @NonNull RelativeLayout checkboxlayoutfb,
            @NonNull RelativeLayout checkboxlayoutinsta, @NonNull CheckBox chkAutoDownload,
            @NonNull CheckBox chkdownloadFbstories, @NonNull CheckBox chkdownloadPrivateMedia,
            @NonNull ImageView icInfoAutoDownload, @NonNull ImageView icInfoDownloadFbstories,
            @NonNull ImageView icInfoDownloadPrivateMedia) {
        this.rootView = rootView;
        this.checkboxlayoutfb = checkboxlayoutfb;
        this.checkboxlayoutinsta = checkboxlayoutinsta;
        this.chkAutoDownload = chkAutoDownload;
        this.chkdownloadFbstories = chkdownloadFbstories;
        this.chkdownloadPrivateMedia = chkdownloadPrivateMedia;
        this.icInfoAutoDownload = icInfoAutoDownload;
        this.icInfoDownloadFbstories = icInfoDownloadFbstories;
        this.icInfoDownloadPrivateMedia = icInfoDownloadPrivateMedia;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the root view is returned, and the parent is used only for
        // layout parameters.
        View root = inflater.inflate(R.layout.private_option_layout, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivateOptionBinding bind(@NonNull View rootView) {
        // Always holds the id of the most recent lookup, which is the one reported if the labelled
        // block is left early.
        int id;
        missingId: {
            id = R.id.checkboxlayoutfb;
            RelativeLayout checkboxlayoutfb = rootView.findViewById(id);
            if (checkboxlayoutfb == null) {
                break missingId;
            }

            id = R.id.checkboxlayoutinsta;
            RelativeLayout checkboxlayoutinsta = rootView.findViewById(id);
            if (checkboxlayoutinsta == null) {
                break missingId;
            }

            id = R.id.chkAutoDownload;
            CheckBox chkAutoDownload = rootView.findViewById(id);
            if (chkAutoDownload == null) {
                break missingId;
            }

            id = R.id.chkdownload_fbstories;
            // The generic findViewById result is cast to CheckBox on assignment, so a different
            // view type under this id throws ClassCastException, not the missing-id error.
            CheckBox chkdownloadFbstories = rootView.findViewById(id);
            if (chkdownloadFbstories == null) {
                break missingId;
            }

            id = R.id.chkdownload_private_media;
            CheckBox chkdownloadPrivateMedia = rootView.findViewById(id);
            if (chkdownloadPrivateMedia == null) {
                break missingId;
            }

            id = R.id.ic_info_auto_download;
            ImageView icInfoAutoDownload = rootView.findViewById(id);
            if (icInfoAutoDownload == null) {
                break missingId;
            }

            id = R.id.ic_info_download_fbstories;
            ImageView icInfoDownloadFbstories = rootView.findViewById(id);
            if (icInfoDownloadFbstories == null) {
                break missingId;
            }

            id = R.id.ic_info_download_private_media;
            ImageView icInfoDownloadPrivateMedia = rootView.findViewById(id);
            if (icInfoDownloadPrivateMedia == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a CardView. The nine positional
            // arguments must stay in the constructor's order, because several share a type.
            return new PrivateOptionBinding((CardView) rootView, checkboxlayoutfb,
                    checkboxlayoutinsta, chkAutoDownload, chkdownloadFbstories,
                    chkdownloadPrivateMedia, icInfoAutoDownload, icInfoDownloadFbstories,
                    icInfoDownloadPrivateMedia);
        }
        // Reached only when a lookup returned null. Later ids are never tried, so only the first
        // missing one is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
