package app.statussaver.story;

import android.content.DialogInterface;

import java.io.File;

/**
 * On confirm, deletes the video file and removes its list entry.
 */
public class VideoDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final VideoDeleteListener listener;

    public VideoDeleteConfirmListener(VideoDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Wrapping the path in a second File gives the same path again; the result of delete() is
        // ignored.
        new File(new File(this.listener.uri.getPath()).getAbsolutePath()).delete();
        // Uses the bind-time index, which may now point to a different item after an earlier
        // removal.
        this.listener.adapter.mediaUris.remove(this.listener.position);
        this.listener.adapter.notifyDataSetChanged();
    }
}
