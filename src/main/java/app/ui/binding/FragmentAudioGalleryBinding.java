/*
 * Wraps the fragment_audiogallery layout, with a LinearLayout root, holding the noResultFound
 * TextView, a RecyclerView and a SeekBar. Each inflate overload inflates the layout and passes the
 * root to bind, which requires all three children and throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class FragmentAudioGalleryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView noResultFound;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SeekBar seekBar;

    private FragmentAudioGalleryBinding(@NonNull LinearLayout rootView,
            @NonNull TextView noResultFound, @NonNull RecyclerView recyclerView,
            @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.noResultFound = noResultFound;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAudioGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAudioGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout parameters for the root; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.fragment_audiogallery, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, as addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudioGalleryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is noresultfound while the field is noResultFound; lookups go text view,
            // recycler view, seek bar, and the first absent one is reported.
            id = R.id.noresultfound;
            TextView noResultFound = rootView.findViewById(id);
            if (noResultFound == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new FragmentAudioGalleryBinding((LinearLayout) rootView, noResultFound,
                    recyclerView, seekBar);
        }
        // id still holds the failed lookup's id here, and getResourceName turns it into a readable
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
