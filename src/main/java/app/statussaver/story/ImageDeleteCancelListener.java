package app.statussaver.story;

import android.content.DialogInterface;

/**
 * Only closes the dialog; nothing is deleted and the list is left as it is.
 */
public class ImageDeleteCancelListener implements DialogInterface.OnClickListener {
    public final ImageDeleteListener listener;

    public ImageDeleteCancelListener(ImageDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
