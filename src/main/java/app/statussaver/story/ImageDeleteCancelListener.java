package app.statussaver.story;

import android.content.DialogInterface;

/**
 * Only closes the dialog; nothing is deleted and the list is left as it is.
 */
public class ImageDeleteCancelListener implements DialogInterface.OnClickListener {
    public final ImageDeleteListener listener;
    public final ImageDeleteClickListener downloadListener;

    public ImageDeleteCancelListener(ImageDeleteListener listener) {
        this.listener = listener;
        this.downloadListener = null;
    }

    /**
     * Negative button for the image delete dialog; it only closes the dialog.
     */
    public ImageDeleteCancelListener(ImageDeleteClickListener listener) {
        this.listener = null;
        this.downloadListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
