/*
 * Wraps the recyclerrow_video layout, a RelativeLayout root, with typed references to a Button, a
 * CardView and six ImageViews. The two inflate overloads inflate that layout and pass the root to
 * bind, which fetches the eight children by id in field order. The binding is created only if
 * every lookup succeeds; otherwise the first missing id is reported through a NullPointerException
 * carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

/**
 * Several ids here, such as cardViewImage, deleteDownVid, pause and videoViewMedia, also appear in
 * other row bindings; lookups search only this root's own subtree, so they do not clash.
 */
public final class RecyclerRowVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonDeleted;

    @NonNull
    public final CardView cardViewImage;

    @NonNull
    public final ImageView deleteDownVid;

    @NonNull
    public final ImageView downvid;

    /**
     * downvid and downvid1 are separate views under separate ids, and bind requires both.
     */
    @NonNull
    public final ImageView downvid1;

    @NonNull
    public final ImageView pause;

    @NonNull
    public final ImageView shareVid;

    @NonNull
    public final ImageView videoViewMedia;

    private RecyclerRowVideoBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonDeleted,
            @NonNull CardView cardViewImage, @NonNull ImageView deleteDownVid,
            @NonNull ImageView downvid, @NonNull ImageView downvid1, @NonNull ImageView pause,
            @NonNull ImageView shareVid, @NonNull ImageView videoViewMedia) {
        this.rootView = rootView;
        this.buttonDeleted = buttonDeleted;
        this.cardViewImage = cardViewImage;
        this.deleteDownVid = deleteDownVid;
        this.downvid = downvid;
        this.downvid1 = downvid1;
        this.pause = pause;
        this.shareVid = shareVid;
        this.videoViewMedia = videoViewMedia;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerRowVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Called with no parent, so the root is inflated without layout parameters from a parent
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRowVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced false so the inflater never attaches; attaching, when asked, is
        // done by addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.recyclerrow_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRowVideoBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the throw, with id left at the
        // failed lookup.
        missingId: {
            id = R.id.buttonDeleted;
            // The result is cast to Button by assignment, so a different view type under
            // buttonDeleted throws ClassCastException.
            Button buttonDeleted = rootView.findViewById(id);
            if (buttonDeleted == null) {
                break missingId;
            }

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

            id = R.id.pause;
            ImageView pause = rootView.findViewById(id);
            if (pause == null) {
                break missingId;
            }

            id = R.id.shareVid;
            ImageView shareVid = rootView.findViewById(id);
            if (shareVid == null) {
                break missingId;
            }

            id = R.id.videoViewMedia;
            ImageView videoViewMedia = rootView.findViewById(id);
            if (videoViewMedia == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException if the layout root is
            // of another type.
            return new RecyclerRowVideoBinding((RelativeLayout) rootView, buttonDeleted, cardViewImage,
                    deleteDownVid, downvid, downvid1, pause, shareVid, videoViewMedia);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
