/*
 * Binds a layout whose RelativeLayout root holds an icon and a name text, exposing them through
 * typed fields. inflate builds the tree and bind resolves the two children. The root is exposed
 * twice, as getRoot and as container.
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

public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView mainIcon;

    @NonNull
    public final TextView name;

    /**
     * Always the same object as root, because bind passes rootView for both. Changes through
     * either field affect one view.
     */
    @NonNull
    public final RelativeLayout container;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mainIcon, @NonNull TextView name, @NonNull RelativeLayout container) {
        this.root = rootView;
        this.mainIcon = mainIcon;
        this.name = name;
        this.container = container;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Only main_icon and name need lookups, checked in that order, and i makes the exception
        // name the first one missing. The container needs no lookup because it is rootView itself.
        int i = R.id.main_icon;
        ImageView imageView = rootView.findViewById(R.id.main_icon);
        if (imageView != null) {
            i = R.id.name;
            TextView textView = rootView.findViewById(R.id.name);
            if (textView != null) {
                // rootView is cast twice to fill both root and container, so a top view of another
                // type throws ClassCastException.
                return new ActivitySplashBinding((RelativeLayout) rootView, imageView, textView, (RelativeLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below when requested, and that path needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
