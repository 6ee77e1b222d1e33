package app.statussaver.story;

import android.content.DialogInterface;

/**
 * Negative button for the image delete dialog; it only closes the dialog.
 */
public class ImageDeleteCancelListener implements DialogInterface.OnClickListener {
    public final ImageDeleteClickListener listener;

    public ImageDeleteCancelListener(ImageDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
