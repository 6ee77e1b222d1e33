package app.statussaver.story;

import android.content.DialogInterface;

/**
 * The No button only closes the dialog; the stored listener is not used.
 */
public class StoryImageDeleteCancelListener implements DialogInterface.OnClickListener {
    public final StoryImageDeleteClickListener listener;

    public StoryImageDeleteCancelListener(StoryImageDeleteClickListener listener) {
        this.listener = listener;
    }

    /**
     * Dismissing is all this button does; nothing was deleted yet, so there is nothing to undo.
     */
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
