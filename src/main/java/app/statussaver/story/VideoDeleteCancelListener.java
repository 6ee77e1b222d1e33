package app.statussaver.story;

import android.content.DialogInterface;

/**
 * Cancel only dismisses the dialog; the file and the list are left as they are.
 */
public class VideoDeleteCancelListener implements DialogInterface.OnClickListener {
    public final VideoDeleteListener listener;

    public VideoDeleteCancelListener(VideoDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
