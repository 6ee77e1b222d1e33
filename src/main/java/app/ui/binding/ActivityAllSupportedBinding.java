/*
 * Gives typed access to a screen layout's banner container, banner text and two RecyclerViews, so
 * callers need no repeated ID lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind resolves each child and constructs the object only when all four are found. The
 * fields are final, so a binding never switches to other views.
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

public final class ActivityAllSupportedBinding implements ViewBinding {

    /**
     * Reached only through getRoot, which narrows the ViewBinding return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final RecyclerView recviewOthernetwork;

    @NonNull
    public final RecyclerView recviewSocialnetwork;

    @NonNull
    public final TextView txtBanner;

    private ActivityAllSupportedBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerContainer, @NonNull RecyclerView recviewOthernetwork, @NonNull RecyclerView recviewSocialnetwork, @NonNull TextView txtBanner) {
        this.root = rootView;
        this.bannerContainer = bannerContainer;
        this.recviewOthernetwork = recviewOthernetwork;
        this.recviewSocialnetwork = recviewSocialnetwork;
        this.txtBanner = txtBanner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityAllSupportedBinding bind(@NonNull View rootView) {
        // i holds the ID currently being looked up, so the exception below names the first view
        // that is missing. For example, if recview_socialnetwork is absent, i was last set to that
        // ID and the message carries its name. Later views are never searched.
        int i = R.id.banner_container;
        LinearLayout linearLayout = rootView.findViewById(R.id.banner_container);
        if (linearLayout != null) {
            i = R.id.recview_othernetwork;
            RecyclerView recyclerView = rootView.findViewById(R.id.recview_othernetwork);
            if (recyclerView != null) {
                i = R.id.recview_socialnetwork;
                RecyclerView recyclerView2 = rootView.findViewById(R.id.recview_socialnetwork);
                if (recyclerView2 != null) {
                    i = R.id.txtBanner;
                    TextView textView = rootView.findViewById(R.id.txtBanner);
                    if (textView != null) {
                        // The layout's top view must be a RelativeLayout, or this cast throws
                        // ClassCastException instead of reaching the NullPointerException below.
                        return new ActivityAllSupportedBinding((RelativeLayout) rootView, linearLayout, recyclerView, recyclerView2, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityAllSupportedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllSupportedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view. attachToParent alone decides whether addView runs, and
        // parent must be non-null when it is true.
        View root = inflater.inflate(R.layout.activity_all_supported, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
