package app.statussaver.story;

import android.content.DialogInterface;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener owner;

    public ConfirmDeleteListener(DeleteClickListener viewHolderOnClickListener) {
        owner = viewHolderOnClickListener;
    }

    /**
     * Deletes the document the URI names, then removes the captured index from the adapter list.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            DocumentsContract.deleteDocument(owner.adapter.activity.getContentResolver(), owner.uri);
        } catch (FileNotFoundException ignored) {
        }
        owner.adapter.items.remove(owner.position);
        // A full refresh is needed because the ids from position onward all shift by one.
        owner.adapter.notifyDataSetChanged();
    }
}
