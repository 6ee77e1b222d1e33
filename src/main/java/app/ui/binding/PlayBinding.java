/*
 * Binds the activity_play layout, whose root is a RelativeLayout. Its children are a PlayerView
 * for video, a ProgressBar loader, back and picture-in-picture images, a video-name text view and
 * a banner container with its own text. inflate builds the tree and hands its root to bind. bind
 * looks up the seven children in order and throws a NullPointerException naming the first one it
 * cannot find. Otherwise it returns a binding whose public fields callers use to drive playback
 * and the surrounding controls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayBinding implements ViewBinding {

    /**
     * Root RelativeLayout returned by getRoot; the cast in bind requires the layout root to be
     * exactly this type or a subclass.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout bannerContainer;

    @NonNull
    public final ImageView imgPictureinpicture;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final TextView txtBanner;

    @NonNull
    public final TextView videoName;

    /**
     * An ExoPlayer PlayerView. The binding does not create a player; the caller must attach one to
     * it before anything plays.
     */
    @NonNull
    public final PlayerView videoView;

    private PlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout bannerContainer, @NonNull ImageView imgPictureinpicture,
            @NonNull ProgressBar loader, @NonNull TextView txtBanner, @NonNull TextView videoName,
            @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.back = back;
        this.bannerContainer = bannerContainer;
        this.imgPictureinpicture = imgPictureinpicture;
        this.loader = loader;
        this.txtBanner = txtBanner;
        this.videoName = videoName;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root has no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns this root rather than the parent;
        // attaching happens below only on request.
        View root = inflater.inflate(R.layout.activity_play, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayBinding bind(@NonNull View rootView) {
        // Assigned before every lookup so that, after any break, it still holds the id that
        // returned null.
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.banner_container;
            LinearLayout bannerContainer = rootView.findViewById(id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.img_pictureinpicture;
            ImageView imgPictureinpicture = rootView.findViewById(id);
            if (imgPictureinpicture == null) {
                break missingId;
            }

            id = R.id.loader;
            ProgressBar loader = rootView.findViewById(id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.txtBanner;
            TextView txtBanner = rootView.findViewById(id);
            if (txtBanner == null) {
                break missingId;
            }

            id = R.id.video_name;
            TextView videoName = rootView.findViewById(id);
            if (videoName == null) {
                break missingId;
            }

            id = R.id.video_view;
            // A view with this id that is not a PlayerView throws ClassCastException at this
            // assignment instead of the missing-id error.
            PlayerView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout root is not a
            // RelativeLayout. The arguments follow the constructor's parameter order.
            return new PlayBinding((RelativeLayout) rootView, back, bannerContainer,
                    imgPictureinpicture, loader, txtBanner, videoName, videoView);
        }
        // Example: if loader is absent, back, banner_container and img_pictureinpicture are found
        // first, then the break lands here and the message names loader.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
