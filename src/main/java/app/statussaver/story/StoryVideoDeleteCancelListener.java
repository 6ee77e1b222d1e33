/*
 * Negative button of the story video delete dialog: it only dismisses the dialog, leaving the Uri
 * and list untouched.
 */
package app.statussaver.story;

import android.content.DialogInterface;

public class StoryVideoDeleteCancelListener implements DialogInterface.OnClickListener {
    public final StoryVideoDeleteClickListener listener;

    public StoryVideoDeleteCancelListener(StoryVideoDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss(); // Cancel deletion
    }
}
