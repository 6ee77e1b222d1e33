/*
 * Dismisses the delete-story dialog when the user declines it; either constructor records the
 * click listener that opened the dialog, for a status image or a downloaded image, and leaves the
 * other field null.
 */
package app.statussaver.story;

import android.content.DialogInterface;

/**
 * onClick reads neither field, so the choice of constructor changes nothing in behaviour.
 */
public class ImageDeleteCancelListener implements DialogInterface.OnClickListener {
    public final ImageStatusDeleteClickListener listener;
    public final DownloadedImageDeleteClickListener downloadedListener;

    public ImageDeleteCancelListener(ImageStatusDeleteClickListener listener) {
        this.listener = listener;
        this.downloadedListener = null;
    }

    public ImageDeleteCancelListener(DownloadedImageDeleteClickListener listener) {
        this.listener = null;
        this.downloadedListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
