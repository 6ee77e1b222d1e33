/*
 * Binds a small layout whose LinearLayout root holds an image and a text view. inflate builds the
 * tree and bind resolves both children. The root is exposed twice, through getRoot and through
 * container.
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

public final class ToastLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView toastIcon;

    /**
     * Always the same object as root, because bind passes the cast rootView for both.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView toastText;

    private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastIcon, @NonNull LinearLayout container, @NonNull TextView toastText) {
        this.root = rootView;
        this.toastIcon = toastIcon;
        this.container = container;
        this.toastText = toastText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ToastLayoutBinding bind(@NonNull View rootView) {
        // i starts at toast_icon and changes to toast_text only after that lookup fails. The
        // message therefore names the icon when the icon is missing, and otherwise the text.
        int i = R.id.toast_icon;
        ImageView imageView = rootView.findViewById(R.id.toast_icon);
        if (imageView != null) {
            // The root is cast before the text lookup, so a top view that is not a LinearLayout
            // throws ClassCastException even when toast_text is also missing.
            LinearLayout linearLayout = (LinearLayout) rootView;
            TextView textView = rootView.findViewById(R.id.toast_text);
            if (textView != null) {
                return new ToastLayoutBinding(linearLayout, imageView, linearLayout, textView);
            }
            i = R.id.toast_text;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens below only when requested, and that path requires a non-null parent.
        View root = inflater.inflate(R.layout.toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
