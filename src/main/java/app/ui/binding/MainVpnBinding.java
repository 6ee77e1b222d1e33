/*
 * Binds the activity_main_vpn layout to typed fields for its twelve child views. These include an
 * ad banner container, a connection layout, a country flag and connect image, two Lottie animation
 * views each paired with a speed text view, a no-space text view and several plain LinearLayouts.
 * inflate builds the tree and delegates to bind. bind resolves every child once, in a fixed order,
 * before calling the private constructor, so an instance always has all twelve fields filled. The
 * first child that cannot be found aborts construction with a NullPointerException carrying its
 * resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.daldelin.vpndownloader.R;

public final class MainVpnBinding implements ViewBinding {

    /**
     * Root LinearLayout of the screen, returned by getRoot for use as the content view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adBanner;

    @NonNull
    public final LinearLayout connectionLayout;

    @NonNull
    public final ImageView countryFlag;

    /**
     * An animation view from the Lottie library. The binding only holds the reference; loading and
     * playing an animation are up to the caller.
     */
    @NonNull
    public final LottieAnimationView downloadingGraph;

    @NonNull
    public final TextView downloadingSpeed;

    @NonNull
    public final ImageView imgConnect;

    @NonNull
    public final LinearLayout sec;

    @NonNull
    public final LinearLayout startdownload;

    @NonNull
    public final LinearLayout top;

    /**
     * Looked up like the others, so it must be present in the layout even when it is hidden.
     */
    @NonNull
    public final TextView txtNoSpace;

    @NonNull
    public final LottieAnimationView uploadingGraph;

    @NonNull
    public final TextView uploadingSpeed;

    private MainVpnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adBanner,
            @NonNull LinearLayout connectionLayout, @NonNull ImageView countryFlag,
            @NonNull LottieAnimationView downloadingGraph, @NonNull TextView downloadingSpeed,
            @NonNull ImageView imgConnect, @NonNull LinearLayout sec,
            @NonNull LinearLayout startdownload, @NonNull LinearLayout top,
            @NonNull TextView txtNoSpace, @NonNull LottieAnimationView uploadingGraph,
            @NonNull TextView uploadingSpeed) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.connectionLayout = connectionLayout;
        this.countryFlag = countryFlag;
        this.downloadingGraph = downloadingGraph;
        this.downloadingSpeed = downloadingSpeed;
        this.imgConnect = imgConnect;
        this.sec = sec;
        this.startdownload = startdownload;
        this.top = top;
        this.txtNoSpace = txtNoSpace;
        this.uploadingGraph = uploadingGraph;
        this.uploadingSpeed = uploadingSpeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainVpnBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is created detached and gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainVpnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root. The optional parent is
        // used only to build layout parameters for it.
        View root = inflater.inflate(R.layout.activity_main_vpn, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainVpnBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw at the end can report exactly which child
        // failed.
        int id;
        missingId: {
            id = R.id.ad_banner;
            // Because findViewById returns a generic type, a view of another class under this id
            // throws ClassCastException at this assignment rather than taking the missing-id path.
            LinearLayout adBanner = rootView.findViewById(id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.connection_layout;
            LinearLayout connectionLayout = rootView.findViewById(id);
            if (connectionLayout == null) {
                break missingId;
            }

            id = R.id.country_flag;
            ImageView countryFlag = rootView.findViewById(id);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.downloading_graph;
            LottieAnimationView downloadingGraph = rootView.findViewById(id);
            if (downloadingGraph == null) {
                break missingId;
            }

            id = R.id.downloading_speed;
            TextView downloadingSpeed = rootView.findViewById(id);
            if (downloadingSpeed == null) {
                break missingId;
            }

            id = R.id.img_connect;
            ImageView imgConnect = rootView.findViewById(id);
            if (imgConnect == null) {
                break missingId;
            }

            id = R.id.sec;
            LinearLayout sec = rootView.findViewById(id);
            if (sec == null) {
                break missingId;
            }

            id = R.id.startdownload;
            LinearLayout startdownload = rootView.findViewById(id);
            if (startdownload == null) {
                break missingId;
            }

            // This id comes from androidx.legacy.v4.R and not from the app's R class, so the view
            // in the layout must carry that same id value for the lookup to succeed.
            id = androidx.legacy.v4.R.id.top;
            LinearLayout top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            id = R.id.txtNoSpace;
            TextView txtNoSpace = rootView.findViewById(id);
            if (txtNoSpace == null) {
                break missingId;
            }

            id = R.id.uploading_graph;
            LottieAnimationView uploadingGraph = rootView.findViewById(id);
            if (uploadingGraph == null) {
                break missingId;
            }

            id = R.id.uploading_speed;
            TextView uploadingSpeed = rootView.findViewById(id);
            if (uploadingSpeed == null) {
                break missingId;
            }

            // All thirteen arguments are positional, and several share a type (sec, startdownload
            // and top are all LinearLayouts). Reordering them would still compile but would bind
            // views to the wrong fields.
            return new MainVpnBinding((LinearLayout) rootView, adBanner, connectionLayout,
                    countryFlag, downloadingGraph, downloadingSpeed, imgConnect, sec, startdownload,
                    top, txtNoSpace, uploadingGraph, uploadingSpeed);
        }
        // Reached only through a break. The message names the first missing child in lookup order,
        // even if later children are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
