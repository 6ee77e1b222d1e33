/*
 * Wraps the recyclerview_row_item layout, a RelativeLayout root holding a CardView, a
 * RelativeLayout named imageGrid and five ImageViews. Both inflate overloads inflate the layout
 * and hand its root to bind, which looks up the seven children by id and constructs the binding
 * only after all are found. The first missing id halts the lookups and is reported in a
 * NullPointerException by its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class RecyclerViewRowItemBinding implements ViewBinding {
    /**
     * Private and handed out by getRoot as a RelativeLayout, the narrower type the cast in bind
     * guarantees.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * All view fields are final and set only in the private constructor, reached from bind once
     * every lookup is non-null.
     */
    @NonNull
    public final CardView cardViewImage;

    @NonNull
    public final ImageView deleteDownVid;

    @NonNull
    public final ImageView downvid;

    @NonNull
    public final ImageView downvid1;

    @NonNull
    public final RelativeLayout imageGrid;

    @NonNull
    public final ImageView imageViewMedia;

    @NonNull
    public final ImageView shareVid;

    private RecyclerViewRowItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardViewImage, @NonNull ImageView deleteDownVid,
            @NonNull ImageView downvid, @NonNull ImageView downvid1,
            @NonNull RelativeLayout imageGrid, @NonNull ImageView imageViewMedia,
            @NonNull ImageView shareVid) {
        this.rootView = rootView;
        this.cardViewImage = cardViewImage;
        this.deleteDownVid = deleteDownVid;
        this.downvid = downvid;
        this.downvid1 = downvid1;
        this.imageGrid = imageGrid;
        this.imageViewMedia = imageViewMedia;
        this.shareVid = shareVid;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recyclerview_row_item, parent, false);
        if (attachToParent) {
            // addView on a null parent throws NullPointerException, so attachToParent true needs a
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerViewRowItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the field order; with several ids absent, only the first of them in this
        // order appears in the exception.
        missingId: {
            id = R.id.cardViewImage;
            CardView cardViewImage = rootView.findViewById(id);
            if (cardViewImage == null) {
                break missingId;
            }

            id = R.id.deleteDownVid;
            ImageView deleteDownVid = rootView.findViewById(id);
            if (deleteDownVid == null) {
                break missingId;
            }

            id = R.id.downvid;
            ImageView downvid = rootView.findViewById(id);
            if (downvid == null) {
                break missingId;
            }

            id = R.id.downvid1;
            ImageView downvid1 = rootView.findViewById(id);
            if (downvid1 == null) {
                break missingId;
            }

            id = R.id.imageGrid;
            // Assigning to RelativeLayout casts the found view, so imageGrid must be a
            // RelativeLayout or ClassCastException is thrown.
            RelativeLayout imageGrid = rootView.findViewById(id);
            if (imageGrid == null) {
                break missingId;
            }

            id = R.id.imageViewMedia;
            ImageView imageViewMedia = rootView.findViewById(id);
            if (imageViewMedia == null) {
                break missingId;
            }

            id = R.id.shareVid;
            ImageView shareVid = rootView.findViewById(id);
            if (shareVid == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, so inflating or binding a layout with
            // another root type fails with ClassCastException.
            return new RecyclerViewRowItemBinding((RelativeLayout) rootView, cardViewImage,
                    deleteDownVid, downvid, downvid1, imageGrid, imageViewMedia, shareVid);
        }
        // getResourceName converts the stored id into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
