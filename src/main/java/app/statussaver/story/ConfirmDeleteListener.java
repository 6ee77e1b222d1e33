package app.statussaver.story;

import android.content.DialogInterface;

import java.io.File;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener owner;

    public ConfirmDeleteListener(DeleteClickListener viewHolderOnClickListener) {
        owner = viewHolderOnClickListener;
    }

    /**
     * Deletes the file at the URI path, then removes the captured index from the adapter list.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        new File(owner.uri.getPath()).delete();
        owner.adapter.items.remove(owner.position);
        // A full refresh is needed because the ids from position onward all shift by one.
        owner.adapter.notifyDataSetChanged();
    }
}
