/*
 * Binds a fragment layout with a ConstraintLayout root containing an animation view, two
 * ConstraintLayout sections, a RecyclerView and a text label. inflate creates the tree from the
 * fragment_image resource and passes it to bind. bind finds each child by ID and builds the object
 * only when all five exist. Fields are final and fixed once constructed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daldelin.vpndownloader.R;

public final class FragmentImageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    /**
     * Comes from ID anim and must be a LottieAnimationView, because the lookup result is assigned
     * with that type.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout noContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout storyContainer;

    /**
     * Comes from the view with ID textView5.
     */
    @NonNull
    public final TextView label;

    /**
     * noContainer takes the view with ID no and storyContainer takes the view with ID story.
     */
    private FragmentImageBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout noContainer, @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout storyContainer, @NonNull TextView label) {
        this.root = rootView;
        this.animationView = animationView;
        this.noContainer = noContainer;
        this.recyclerView = recyclerView;
        this.storyContainer = storyContainer;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentImageBinding bind(@NonNull View rootView) {
        // Each lookup first stores its ID in i, so a null result leaves i naming that view for the
        // exception. For instance, a layout lacking textView5 passes the four earlier checks and
        // reports textView5 only.
        int i = R.id.anim;
        LottieAnimationView lottieAnimationView = rootView.findViewById(R.id.anim);
        if (lottieAnimationView != null) {
            i = R.id.no;
            ConstraintLayout constraintLayout = rootView.findViewById(R.id.no);
            if (constraintLayout != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    i = R.id.story;
                    // Generic findViewById casts to ConstraintLayout here, so a story view of
                    // another class throws ClassCastException before the null check.
                    ConstraintLayout storyContainer = rootView.findViewById(R.id.story);
                    if (storyContainer != null) {
                        i = R.id.textView5;
                        TextView textView = rootView.findViewById(R.id.textView5);
                        if (textView != null) {
                            // The top view must be a ConstraintLayout for this cast to succeed.
                            return new FragmentImageBinding((ConstraintLayout) rootView, lottieAnimationView, constraintLayout, recyclerView, storyContainer, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params, and attaching is handled separately
        // below.
        View root = inflater.inflate(R.layout.fragment_image, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, in which case parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }
}
