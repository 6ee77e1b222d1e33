package app.statussaver.story;

import android.content.DialogInterface;

import java.io.File;

/**
 * Deletes the file and removes its row once the user confirms.
 */
public class ImageDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ImageDeleteListener listener;

    public ImageDeleteConfirmListener(ImageDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The result of delete() is not checked, so the row goes even if the file stays on disk.
        new File(this.listener.uri.getPath()).delete();
        // This is remove(int) on the bind-time index; if an earlier delete moved this item up, a
        // different item is removed.
        this.listener.adapter.mediaUris.remove(this.listener.position);
        this.listener.adapter.notifyDataSetChanged();
    }
}
