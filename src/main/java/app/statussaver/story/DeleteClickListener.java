package app.statussaver.story;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for confirmation before a story is deleted; the work is passed to the dialog listeners.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final StoryAdapter adapter;
    public final Uri uri;
    /**
     * Position fixed at bind time; ConfirmDeleteListener removes this index from the list.
     */
    public final int position;

    public DeleteClickListener(StoryAdapter StoryAdapter, Uri uri, int i) {
        this.adapter = StoryAdapter;
        this.uri = uri;
        this.position = i;
    }

    public void onClick(View view) {
        new AlertDialog.Builder(adapter.activity).setTitle("Delete Story").setMessage("Are you sure you want to delete this story?").setPositiveButton(android.R.string.yes, new ConfirmDeleteListener(this)).setNegativeButton(android.R.string.no, new CancelListener(this)).show();
    }
}
