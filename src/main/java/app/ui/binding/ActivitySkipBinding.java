/*
 * Binds a layout whose RelativeLayout root holds two LinearLayout banner areas, a start area, a
 * RecyclerView list and two text views. inflate builds the tree from the layout resource and
 * passes it to bind. bind checks six IDs in a fixed order and constructs the object only when
 * every one is found. Fields are final and are set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class ActivitySkipBinding implements ViewBinding {

    /**
     * Returned by getRoot with its concrete RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout adBanner;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final RecyclerView moreAppsList;

    @NonNull
    public final TextView txtBanner;

    @NonNull
    public final TextView txtNoSpace;

    /**
     * The first three view parameters are all LinearLayouts, so their order must match the call in
     * bind. A swap would compile and silently cross-wire adBanner, bannerContainer and llStart.
     */
    private ActivitySkipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adBanner, @NonNull LinearLayout bannerContainer, @NonNull LinearLayout llStart, @NonNull RecyclerView moreAppsList, @NonNull TextView txtBanner, @NonNull TextView txtNoSpace) {
        this.root = rootView;
        this.adBanner = adBanner;
        this.bannerContainer = bannerContainer;
        this.llStart = llStart;
        this.moreAppsList = moreAppsList;
        this.txtBanner = txtBanner;
        this.txtNoSpace = txtNoSpace;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivitySkipBinding bind(@NonNull View rootView) {
        // i tracks the ID being searched, so the exception names the first missing view. For
        // example, if ad_banner is found but banner_container is absent, i was set to
        // banner_container and the message shows it. ll_Start and the later IDs are never checked.
        int i = R.id.ad_banner;
        LinearLayout linearLayout = rootView.findViewById(R.id.ad_banner);
        if (linearLayout != null) {
            i = R.id.banner_container;
            LinearLayout linearLayout2 = rootView.findViewById(R.id.banner_container);
            if (linearLayout2 != null) {
                i = R.id.ll_Start;
                LinearLayout linearLayout3 = rootView.findViewById(R.id.ll_Start);
                if (linearLayout3 != null) {
                    i = R.id.moreappslist;
                    // The view with ID moreappslist must be a RecyclerView, because the typed
                    // lookup casts it.
                    RecyclerView recyclerView = rootView.findViewById(R.id.moreappslist);
                    if (recyclerView != null) {
                        i = R.id.txtBanner;
                        TextView textView = rootView.findViewById(R.id.txtBanner);
                        if (textView != null) {
                            i = R.id.txtNoSpace;
                            TextView textView2 = rootView.findViewById(R.id.txtNoSpace);
                            if (textView2 != null) {
                                // The top view must be a RelativeLayout, or this cast throws
                                // ClassCastException.
                                return new ActivitySkipBinding((RelativeLayout) rootView, linearLayout, linearLayout2, linearLayout3, recyclerView, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySkipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySkipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below, and only if requested.
        View root = inflater.inflate(R.layout.activity_skip, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
