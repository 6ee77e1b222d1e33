/*
 * Binds the items_instastory_view_placeholder layout, whose root is a CardView, to a text view, a
 * clickable LinearLayout, a RelativeLayout and two ImageViews. The inflate overloads inflate the
 * layout unattached, attach it only on request, and then call bind. bind checks the five children
 * by ID in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

import io.gloxey.cfv.CFTextView;

public final class InstaStoryViewPlaceholderBinding implements ViewBinding {

    /**
     * A CFTextView from the io.gloxey.cfv library, looked up under R.id.downloadID.
     */
    @NonNull
    public final CFTextView downloadId;
    @NonNull
    public final LinearLayout clickLayout;
    @NonNull
    public final RelativeLayout storyPlace;
    /**
     * Looked up under R.id.storyVIDview and typed as an ImageView, not a video widget.
     */
    @NonNull
    public final ImageView videoView;
    /**
     * Looked up under R.id.storyimgview.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final CardView rootView;

    /**
     * Private, so every instance comes from bind with all children already found.
     */
    private InstaStoryViewPlaceholderBinding(CardView rootView, CFTextView downloadId, LinearLayout clickLayout, RelativeLayout storyPlace, ImageView videoView, ImageView imageView) {
        this.rootView = rootView;
        this.downloadId = downloadId;
        this.clickLayout = clickLayout;
        this.storyPlace = storyPlace;
        this.videoView = videoView;
        this.imageView = imageView;
    }

    @NonNull
    public static InstaStoryViewPlaceholderBinding bind(@NonNull View view) {
        // i tracks the ID being looked up at each nesting level. For example, if
        // R.id.relativinstastoryplace is missing, i holds that ID when control falls out of the
        // ifs, and the exception names it. The later lookups are not attempted after the first
        // miss.
        int i = R.id.downloadID;
        CFTextView cFTextView = view.findViewById(R.id.downloadID);
        if (cFTextView != null) {
            i = R.id.linlayoutclickinsta;
            LinearLayout linearLayout = view.findViewById(R.id.linlayoutclickinsta);
            if (linearLayout != null) {
                i = R.id.relativinstastoryplace;
                RelativeLayout relativeLayout = view.findViewById(R.id.relativinstastoryplace);
                if (relativeLayout != null) {
                    i = R.id.storyVIDview;
                    ImageView imageView2 = view.findViewById(R.id.storyVIDview);
                    if (imageView2 != null) {
                        i = R.id.storyimgview;
                        ImageView imageView3 = view.findViewById(R.id.storyimgview);
                        if (imageView3 != null) {
                            // The root is cast to CardView only after all five children are found,
                            // so a wrong root type shows up as ClassCastException here.
                            return new InstaStoryViewPlaceholderBinding((CardView) view, cFTextView, linearLayout, relativeLayout, imageView2, imageView3);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the package:type/name
        // form of the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static InstaStoryViewPlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is supplied, so the root's layout_* attributes are not applied until the
        // caller adds the view somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static InstaStoryViewPlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated unattached; the branch below attaches it when attachToParent
        // is true.
        View root = layoutInflater.inflate(R.layout.items_instastory_view_placeholder, viewGroup, false);
        // A true attachToParent requires a non-null viewGroup, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
