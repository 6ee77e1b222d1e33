/*
 * Carries out a video deletion the user confirmed in the delete-story dialog. The constructor used
 * picks the path, since it leaves exactly one of the two listener fields non-null. With a
 * downloaded-video listener it deletes the local file, drops it from that listener's adapter and
 * reloads the downloads page. Otherwise it deletes the status document through the content
 * resolver and removes its URI from VideoStatusAdapter's list.
 */
package app.statussaver.story;

import android.content.DialogInterface;
import android.provider.DocumentsContract;

import com.daldelin.vpndownloader.MyApplication;

import java.io.FileNotFoundException;

public class VideoDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final VideoStatusDeleteClickListener listener;
    public final DownloadedVideoDeleteClickListener downloadedListener;

    public VideoDeleteConfirmListener(VideoStatusDeleteClickListener listener) {
        this.listener = listener;
        this.downloadedListener = null;
    }

    public VideoDeleteConfirmListener(DownloadedVideoDeleteClickListener listener) {
        this.listener = null;
        this.downloadedListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The downloaded path is checked first because listener is null whenever
        // downloadedListener is set.
        if (downloadedListener != null) {
            deleteDownloadedVideo(downloadedListener);
            return;
        }
        // The status is a document URI, so it is deleted through its provider.
        try {
            DocumentsContract.deleteDocument(this.listener.adapter.activity.getContentResolver(), this.listener.uri);
        } catch (FileNotFoundException ignored) {
        }
        // The row goes by the position captured when the row was bound, and it is removed even
        // when the provider reports FileNotFoundException.
        this.listener.adapter.mediaUris.remove(this.listener.position);
        this.listener.adapter.notifyDataSetChanged();
    }

    private void deleteDownloadedVideo(DownloadedVideoDeleteClickListener listener) {
        listener.file.delete();
        listener.adapter.files.remove(listener.position);
        listener.adapter.notifyDataSetChanged();
        // Runs after the list removal and refresh, and reads the download directory held by
        // MyApplication.
        DownloadedStoriesFragment.loadFiles(MyApplication.downloadDir);
    }
}
