/*
 * Dismisses the delete-story dialog when the user declines deleting a video; either constructor
 * records the click listener that opened the dialog, for a status or a downloaded video, and
 * leaves the other field null.
 */
package app.statussaver.story;

import android.content.DialogInterface;

/**
 * onClick reads neither field, so the choice of constructor changes nothing in behaviour.
 */
public class VideoDeleteCancelListener implements DialogInterface.OnClickListener {
    public final VideoStatusDeleteClickListener listener;
    public final DownloadedVideoDeleteClickListener downloadedListener;

    public VideoDeleteCancelListener(VideoStatusDeleteClickListener listener) {
        this.listener = listener;
        this.downloadedListener = null;
    }

    public VideoDeleteCancelListener(DownloadedVideoDeleteClickListener listener) {
        this.listener = null;
        this.downloadedListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
