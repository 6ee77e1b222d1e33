/*
 * Binds the dialog_quality_ytd layout, whose root is a ScrollView. Inside are an image, a
 * LinearLayout and a second image. inflate builds the tree and passes its root to bind. bind finds
 * the three children in order and returns them in public final fields. A missing child makes bind
 * throw a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class YtdQualityBinding implements ViewBinding {

    /**
     * ScrollView root, returned by getRoot with that type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView imgDialog;

    /**
     * Only the reference is held here; any rows placed in this LinearLayout are added by the
     * caller.
     */
    @NonNull
    public final LinearLayout linlayoutDialog;

    @NonNull
    public final ImageView showYtdInpip;

    private YtdQualityBinding(@NonNull ScrollView rootView, @NonNull ImageView imgDialog,
            @NonNull LinearLayout linlayoutDialog, @NonNull ImageView showYtdInpip) {
        this.rootView = rootView;
        this.imgDialog = imgDialog;
        this.linlayoutDialog = linlayoutDialog;
        this.showYtdInpip = showYtdInpip;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static YtdQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YtdQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the ScrollView root is returned; the parent, if given, only
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_quality_ytd, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YtdQualityBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the message after a break names the missing child.
        int id;
        missingId: {
            id = R.id.img_dialog;
            ImageView imgDialog = rootView.findViewById(id);
            if (imgDialog == null) {
                break missingId;
            }

            id = R.id.linlayout_dialog;
            LinearLayout linlayoutDialog = rootView.findViewById(id);
            if (linlayoutDialog == null) {
                break missingId;
            }

            id = R.id.show_ytd_inpip;
            ImageView showYtdInpip = rootView.findViewById(id);
            if (showYtdInpip == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout root is a ScrollView.
            return new YtdQualityBinding((ScrollView) rootView, imgDialog, linlayoutDialog,
                    showYtdInpip);
        }
        // Reached only through a break. getResourceName turns the int id into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
