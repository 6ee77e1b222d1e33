package app.statussaver.story;

import android.content.DialogInterface;

/**
 * Negative button for the video delete dialog; it only closes the dialog.
 */
public class VideoDeleteCancelListener implements DialogInterface.OnClickListener {
    public final VideoDeleteClickListener listener;

    public VideoDeleteCancelListener(VideoDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
