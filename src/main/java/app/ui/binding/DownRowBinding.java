/*
 * Wraps the down_row layout, whose root is a RelativeLayout, and keeps typed references to two
 * CardViews, two more RelativeLayouts and five ImageViews. Both inflate overloads inflate the
 * layout and pass its root to bind, which searches for the nine children by id in field order.
 * Only when all nine are found is the binding built; the first absent id ends the search with a
 * NullPointerException naming it. Each call to bind creates a new instance holding views from the
 * given root's subtree only.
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

public final class DownRowBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as RelativeLayout; bind casts to this type, so the layout root
     * must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardViewImage;

    @NonNull
    public final CardView cardViewVideo;

    @NonNull
    public final ImageView deleteDownImg;

    @NonNull
    public final ImageView deleteDownVid;

    @NonNull
    public final RelativeLayout imageGrid;

    @NonNull
    public final ImageView imageViewMedia;

    @NonNull
    public final ImageView pause;

    @NonNull
    public final RelativeLayout rlMainLayout;

    @NonNull
    public final ImageView videoViewMedia;

    private DownRowBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardViewImage,
            @NonNull CardView cardViewVideo, @NonNull ImageView deleteDownImg,
            @NonNull ImageView deleteDownVid, @NonNull RelativeLayout imageGrid,
            @NonNull ImageView imageViewMedia, @NonNull ImageView pause,
            @NonNull RelativeLayout rlMainLayout, @NonNull ImageView videoViewMedia) {
        this.rootView = rootView;
        this.cardViewImage = cardViewImage;
        this.cardViewVideo = cardViewVideo;
        this.deleteDownImg = deleteDownImg;
        this.deleteDownVid = deleteDownVid;
        this.imageGrid = imageGrid;
        this.imageViewMedia = imageViewMedia;
        this.pause = pause;
        this.rlMainLayout = rlMainLayout;
        this.videoViewMedia = videoViewMedia;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; nothing is attached at this
        // step.
        View root = inflater.inflate(R.layout.down_row, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true makes this call throw
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownRowBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips the constructor and lands on the throw below, with
        // id holding the id that was not found.
        missingId: {
            id = R.id.cardViewImage;
            // findViewById casts to the variable's type, so a view of another class under this id
            // throws ClassCastException instead of the missing-view error.
            CardView cardViewImage = rootView.findViewById(id);
            if (cardViewImage == null) {
                break missingId;
            }

            id = R.id.cardViewVideo;
            CardView cardViewVideo = rootView.findViewById(id);
            if (cardViewVideo == null) {
                break missingId;
            }

            id = R.id.deleteDownImg;
            ImageView deleteDownImg = rootView.findViewById(id);
            if (deleteDownImg == null) {
                break missingId;
            }

            id = R.id.deleteDownVid;
            ImageView deleteDownVid = rootView.findViewById(id);
            if (deleteDownVid == null) {
                break missingId;
            }

            id = R.id.imageGrid;
            RelativeLayout imageGrid = rootView.findViewById(id);
            if (imageGrid == null) {
                break missingId;
            }

            id = R.id.imageViewMedia;
            ImageView imageViewMedia = rootView.findViewById(id);
            if (imageViewMedia == null) {
                break missingId;
            }

            id = R.id.pause;
            ImageView pause = rootView.findViewById(id);
            if (pause == null) {
                break missingId;
            }

            // findViewById also checks the view it is called on, so if the root itself carries
            // this id, rlMainLayout and the root are the same view.
            id = R.id.rlMainLayout;
            RelativeLayout rlMainLayout = rootView.findViewById(id);
            if (rlMainLayout == null) {
                break missingId;
            }

            id = R.id.videoViewMedia;
            ImageView videoViewMedia = rootView.findViewById(id);
            if (videoViewMedia == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null, so every field of the new
            // binding is set.
            return new DownRowBinding((RelativeLayout) rootView, cardViewImage, cardViewVideo,
                    deleteDownImg, deleteDownVid, imageGrid, imageViewMedia, pause, rlMainLayout,
                    videoViewMedia);
        }
        // The resource name, not the raw integer, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
