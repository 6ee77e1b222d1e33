/*
 * Binds the fb_story_layout layout, whose root is a CardView, to a progress bar, two RecyclerViews
 * and a SearchView. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and then call bind. bind searches for each required child by ID inside a labeled block.
 * Any missing child breaks out of the block to a single throw that names that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class FbStoryLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same object as rootView. bind casts the root once and passes that object for both.
     */
    @NonNull
    public final CardView container;

    @NonNull
    public final ProgressBar progressLoadingFbbar;

    @NonNull
    public final RecyclerView recStoriesFblist;

    @NonNull
    public final RecyclerView recUserFblist;

    @NonNull
    public final SearchView searchFbstory;

    private FbStoryLayoutBinding(@NonNull CardView rootView, @NonNull CardView container,
            @NonNull ProgressBar progressLoadingFbbar, @NonNull RecyclerView recStoriesFblist,
            @NonNull RecyclerView recUserFblist, @NonNull SearchView searchFbstory) {
        this.rootView = rootView;
        this.container = container;
        this.progressLoadingFbbar = progressLoadingFbbar;
        this.recStoriesFblist = recStoriesFblist;
        this.recUserFblist = recUserFblist;
        this.searchFbstory = searchFbstory;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FbStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FbStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
        // true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fb_story_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FbStoryLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup sets id first and then breaks out of this block, so the code after it
        // always reports the child that was missing. The return inside the block is reached only
        // when all four lookups succeed.
        missingId: {
            // Cast before any lookup, so a root that is not a CardView throws ClassCastException
            // before any child check runs.
            CardView container = (CardView) rootView;

            id = R.id.progress_loading_fbbar;
            ProgressBar progressLoadingFbbar = rootView.findViewById(id);
            if (progressLoadingFbbar == null) {
                break missingId;
            }

            id = R.id.rec_stories_fblist;
            RecyclerView recStoriesFblist = rootView.findViewById(id);
            if (recStoriesFblist == null) {
                break missingId;
            }

            id = R.id.rec_user_fblist;
            RecyclerView recUserFblist = rootView.findViewById(id);
            if (recUserFblist == null) {
                break missingId;
            }

            id = R.id.search_fbstory;
            SearchView searchFbstory = rootView.findViewById(id);
            if (searchFbstory == null) {
                break missingId;
            }

            return new FbStoryLayoutBinding((CardView) rootView, container, progressLoadingFbbar,
                    recStoriesFblist, recUserFblist, searchFbstory);
        }
        // id is definitely assigned here, because every break out of the block is preceded by an
        // assignment to it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
