/*
 * Opens a yes/no confirmation dialog when a status image's delete button is pressed. It holds the
 * adapter, the URI and the row position from bind time, which ImageDeleteConfirmListener reads to
 * delete the document and drop that row. The negative button only dismisses the dialog.
 */
package app.statussaver.story;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class ImageStatusDeleteClickListener implements View.OnClickListener {
    public final ImageStatusAdapter adapter;
    public final Uri uri;
    /**
     * The index into adapter.mediaUris that the confirm step removes.
     */
    public final int position;

    public ImageStatusDeleteClickListener(ImageStatusAdapter adapter, Uri uri, int position) {
        this.adapter = adapter;
        this.uri = uri;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(this.adapter.activity)
                .setTitle("Delete Story")
                .setMessage("Are you sure you want to delete this story?")
                .setPositiveButton(android.R.string.yes, new ImageDeleteConfirmListener(this))
                .setNegativeButton(android.R.string.no, new ImageDeleteCancelListener(this)).show();
    }
}
