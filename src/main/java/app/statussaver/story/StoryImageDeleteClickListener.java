/*
 * Asks the user to confirm deleting one story row. The Yes handler is given this object, so the
 * adapter, URI and position captured here are the ones the deletion uses.
 */
package app.statussaver.story;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class StoryImageDeleteClickListener implements View.OnClickListener {
    public final StoryImageAdapter adapter;
    public final Uri uri;
    /**
     * Position fixed at bind time; StoryImageDeleteConfirmListener removes this index from the
     * list.
     */
    public final int position;

    public StoryImageDeleteClickListener(StoryImageAdapter adapter, Uri uri, int position) {
        this.adapter = adapter;
        this.uri = uri;
        this.position = position;
    }

    public void onClick(View view) {
        // A new dialog is built on the adapter's activity for each tap; the No handler only closes
        // it.
        new AlertDialog.Builder(adapter.activity).setTitle("Delete Story").setMessage("Are you sure you want to delete this story?").setPositiveButton(android.R.string.yes, new StoryImageDeleteConfirmListener(this)).setNegativeButton(android.R.string.no, new StoryImageDeleteCancelListener(this)).show();
    }
}
