/*
 * Asks for confirmation before a downloaded video story is deleted: a tap shows a Delete Story
 * dialog on the adapter's activity, and its yes and no buttons are each given this listener, which
 * carries the adapter, file and position captured when the row was bound.
 */
package app.statussaver.story;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

public class DownloadedVideoDeleteClickListener implements View.OnClickListener {
    public final DownloadedStoriesFragment.DownloadedStoriesAdapter adapter;
    public final File file;
    /**
     * Row index at bind time; being final, it does not follow later shifts in the list.
     */
    public final int position;

    public DownloadedVideoDeleteClickListener(DownloadedStoriesFragment.DownloadedStoriesAdapter adapter, File file, int position) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(adapter.activity)
                .setTitle("Delete Story")
                .setMessage("Are you sure you want to delete this story?")
                .setPositiveButton(android.R.string.yes, new VideoDeleteConfirmListener(this))
                .setNegativeButton(android.R.string.no, new VideoDeleteCancelListener(this))
                .show();
    }
}
