/*
 * Gives typed access to a RelativeLayout-rooted screen holding a UniversalMediaController, an
 * ImageButton, a FrameLayout and a UniversalVideoView. Both inflate methods pass the inflated root
 * to bind, which resolves the four children in order and returns a holder only if all are present.
 * bind only collects references; it does not attach the controller to the video view or start
 * playback, so that setup falls to whoever uses the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;
import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;

public final class VideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id media_controller. Several ids here use underscores while the field names do
   * not.
   */
  @NonNull
  public final UniversalMediaController mediaController;

  @NonNull
  public final ImageButton storyVideo;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final UniversalVideoView videoView;

  private VideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull UniversalMediaController mediaController, @NonNull ImageButton storyVideo,
      @NonNull FrameLayout videoLayout, @NonNull UniversalVideoView videoView) {
    this.rootView = rootView;
    this.mediaController = mediaController;
    this.storyVideo = storyVideo;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is detached and its layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_video_play2, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.media_controller;
      UniversalMediaController mediaController = rootView.findViewById(id);
      if (mediaController == null) {
        break missingId;
      }

      id = R.id.story_video;
      ImageButton storyVideo = rootView.findViewById(id);
      if (storyVideo == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      UniversalVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all four children are found.
      return new VideoPlayBinding((RelativeLayout) rootView, mediaController, storyVideo,
          videoLayout, videoView);
    }
    // Trace: if media_controller and story_video resolve but video_layout does not, id holds
    // R.id.video_layout, and the message ends in id/video_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
