package app.statussaver.story;

import android.content.DialogInterface;

import java.io.File;

/**
 * Positive button for the story video delete dialog; it deletes by the Uri's path and drops the
 * captured position.
 */
public class ConfirmVideoDeleteListener implements DialogInterface.OnClickListener {
    public final DeleteVideoClickListener listener;

    public ConfirmVideoDeleteListener(DeleteVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Builds a File from uri.getPath(), which only matches a real file when the Uri is a
        // file-style Uri.
        File file = new File(listener.uri.getPath());
        file.delete();
        // Removal is by the index captured at bind time, so the list must not have shifted since
        // that bind.
        listener.adapter.uris.remove(listener.position);
        listener.adapter.notifyDataSetChanged();
    }
}
