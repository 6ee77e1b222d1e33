/*
 * Runs when the user confirms: the document is deleted through the content resolver, then its row
 * is removed from the list.
 */
package app.statussaver.story;

import android.content.DialogInterface;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;

public class StoryImageDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final StoryImageDeleteClickListener listener;

    public StoryImageDeleteConfirmListener(StoryImageDeleteClickListener listener) {
        this.listener = listener;
    }

    /**
     * Deletes the document the URI names, then removes the captured index from the adapter list.
     */
    public void onClick(DialogInterface dialog, int which) {
        // FileNotFoundException is swallowed, so the row is still removed from the list when the
        // document was not found.
        try {
            DocumentsContract.deleteDocument(listener.adapter.activity.getContentResolver(), listener.uri);
        } catch (FileNotFoundException ignored) {
        }
        listener.adapter.items.remove(listener.position);
        // notifyDataSetChanged rebinds every row, so rows after the removed one are bound again at
        // their new positions.
        listener.adapter.notifyDataSetChanged();
    }
}
