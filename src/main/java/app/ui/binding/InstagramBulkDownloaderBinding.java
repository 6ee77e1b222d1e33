/*
 * Binds the activity_instagram_bulk_downloader layout, whose root is a RelativeLayout, to a banner
 * container, a RecyclerView, a SearchView, a CardView and a banner TextView. The inflate overloads
 * inflate the layout unattached, attach it on request, and then delegate to bind. bind resolves
 * the five children in order and throws a NullPointerException naming the first one it cannot
 * find. Only bind calls the private constructor.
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
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class InstagramBulkDownloaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Looked up under R.id.searchinstaprofile.
     */
    @NonNull
    public final SearchView searchView;
    /**
     * Looked up under R.id.toplayout.
     */
    @NonNull
    public final CardView topLayout;
    /**
     * Looked up under R.id.txtBanner.
     */
    @NonNull
    public final TextView bannerText;
    @NonNull
    private final RelativeLayout rootView;

    private InstagramBulkDownloaderBinding(RelativeLayout rootView, LinearLayout bannerContainer, RecyclerView recyclerView, SearchView searchView, CardView topLayout, TextView bannerText) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.topLayout = topLayout;
        this.bannerText = bannerText;
    }

    @NonNull
    public static InstagramBulkDownloaderBinding bind(@NonNull View view) {
        // i is updated before each lookup, so the throw below names exactly the view that returned
        // null. For example, if the banner container and the list are found but
        // R.id.searchinstaprofile is not, i holds that ID. Later views are not checked after a
        // miss.
        int i = R.id.banner_container;
        LinearLayout linearLayout = view.findViewById(R.id.banner_container);
        if (linearLayout != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView2 = view.findViewById(R.id.recycler_view);
            if (recyclerView2 != null) {
                i = R.id.searchinstaprofile;
                SearchView searchView2 = view.findViewById(R.id.searchinstaprofile);
                if (searchView2 != null) {
                    i = R.id.toplayout;
                    CardView cardView = view.findViewById(R.id.toplayout);
                    if (cardView != null) {
                        i = R.id.txtBanner;
                        TextView textView = view.findViewById(R.id.txtBanner);
                        if (textView != null) {
                            // The RelativeLayout cast is applied last. A root of another type
                            // throws ClassCastException even when all children exist.
                            return new InstagramBulkDownloaderBinding((RelativeLayout) view, linearLayout, recyclerView2, searchView2, cardView, textView);
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing ID into its package:type/name string for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InstagramBulkDownloaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching. The caller then adds getRoot to its own
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InstagramBulkDownloaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so a non-null viewGroup only supplies layout params and does not
        // receive the view unless attachToParent is true.
        View root = layoutInflater.inflate(R.layout.activity_instagram_bulk_downloader, viewGroup, false);
        // A true attachToParent with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
