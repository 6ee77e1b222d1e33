package app.statussaver.story;

import android.content.DialogInterface;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;

/**
 * Positive button for the story video delete dialog; it deletes the document the Uri names and
 * drops the captured position.
 */
public class StoryVideoDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final StoryVideoDeleteClickListener listener;

    public StoryVideoDeleteConfirmListener(StoryVideoDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // A document that is already missing throws FileNotFoundException; it is ignored so
            // the index below is still removed.
            DocumentsContract.deleteDocument(listener.adapter.activity.getContentResolver(), listener.uri);
        } catch (FileNotFoundException ignored) {
        }
        // Removal is by the index captured at bind time, so the list must not have shifted since
        // that bind.
        listener.adapter.uris.remove(listener.position);
        // Full refresh, since every item after the removed index moves up by one.
        listener.adapter.notifyDataSetChanged();
    }
}
