/*
 * Opens the Delete Story dialog for one story video row; its yes button,
 * StoryVideoDeleteConfirmListener, deletes the document at uri and removes position from the
 * adapter's uris, while no just dismisses.
 */
package app.statussaver.story;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class StoryVideoDeleteClickListener implements View.OnClickListener {
    public final StoryVideoAdapter adapter;
    public final Uri uri;
    /**
     * Fixed at bind time, so it must still match the row when yes is pressed.
     */
    public final int position;

    public StoryVideoDeleteClickListener(StoryVideoAdapter adapter, Uri uri, int position) {
        this.adapter = adapter;
        this.uri = uri;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(adapter.activity)
                .setTitle("Delete Story")
                .setMessage("Are you sure you want to delete this story?")
                .setPositiveButton(android.R.string.yes, new StoryVideoDeleteConfirmListener(this))
                .setNegativeButton(android.R.string.no, new StoryVideoDeleteCancelListener(this))
                .show();
    }
}
