package app.statussaver.story;

import android.content.DialogInterface;

import com.daldelin.vpndownloader.MyApplication;

import java.io.File;

/**
 * Deletes the saved image, removes it from the adapter, then rescans downloadDir.
 */
public class ImageDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ImageDeleteClickListener listener;

    public ImageDeleteConfirmListener(ImageDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(listener.file.getAbsolutePath());
        file.delete();
        // Removes by the index captured at bind time. loadFiles then rebuilds the list anyway,
        // which corrects any drift.
        listener.adapter.files.remove(listener.position);
        listener.adapter.notifyDataSetChanged();
        DownloadedStoriesFragment.loadFiles(MyApplication.downloadDir);
    }
}
