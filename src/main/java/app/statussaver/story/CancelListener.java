package app.statussaver.story;

import android.content.DialogInterface;

/**
 * The No button only closes the dialog; the stored owner is not used.
 */
public class CancelListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener owner;

    public CancelListener(DeleteClickListener viewHolderOnClickListener) {
        owner = viewHolderOnClickListener;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
