package app.statussaver.story;

import android.content.DialogInterface;

import com.daldelin.vpndownloader.MyApplication;

import java.io.File;

/**
 * Deletes the saved video, removes it from the adapter, then rescans downloadDir.
 */
public class VideoDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final VideoDeleteClickListener listener;

    public VideoDeleteConfirmListener(VideoDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(listener.file.getAbsolutePath());
        file.delete();
        // Removes by the index captured at bind time, and loadFiles rebuilds the list from disk
        // right after.
        listener.adapter.files.remove(listener.position);
        listener.adapter.notifyDataSetChanged();
        DownloadedStoriesFragment.loadFiles(MyApplication.downloadDir);
    }
}
