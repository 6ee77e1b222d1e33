package app.gallery;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ImageAdapter;
import com.daldelin.vpndownloader.R;
import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists downloaded video files (.mp4/.webm) from Downloads and its subfolders, with
 * pull-to-refresh.
 */
public class VideoGalleryFragment extends Fragment {

    private Fragment parentFragment;
    private TextView noResultText;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ArrayList<File> videoFiles;
    private ImageAdapter adapter;
    /**
     * When non-null, LoadVideosTask cancels it after dismissing its dialog.
     */
    public AsyncTask<Void, Void, Void> loadTask;

    public VideoGalleryFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_instagallery_images, container, false);

        noResultText = view.findViewById(R.id.noresultfound);
        refreshLayout = view.findViewById(R.id.swiperefreshlayout);
        recyclerView = view.findViewById(R.id.recview_insta_image);

        videoFiles = new ArrayList<>();

        setupRefreshListener();

        // The trailing "/" does no harm, because File drops it when normalizing the path.
        String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
        File downloadsFolder = new File(downloadsPath);

        // The scan runs on a worker thread, one scan at a time, and posts what it finds to the UI
        // thread. The spinner shows until the scan is done, which keeps a refresh from scanning
        // into the same list meanwhile.
        refreshLayout.setRefreshing(true);
        new Thread(() -> {
            synchronized (this) {
                videoFiles = new ArrayList<>();
                scanVideos(downloadsFolder); // Load videos initially
            }
            // Queued after the scan's own showVideos posts, so the spinner stops once the results
            // are on the UI queue.
            recyclerView.post(() -> refreshLayout.setRefreshing(false));
        }).start();

        return view;
    }

    private void setupRefreshListener() {
        // Refresh callbacks arrive on the UI thread, so loadVideos walks the folders there.
        refreshLayout.setOnRefreshListener(() -> loadVideos());
    }


    private void loadVideos() {
        String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
        // A new list is created before rescanning, so refreshed results do not pile onto the
        // previous ones.
        videoFiles = new ArrayList<>();
        File downloadsFolder = new File(downloadsPath);
        scanVideos(downloadsFolder);
        // The showVideos posts from scanVideos run only after this returns, so the spinner stops
        // before the list is refreshed.
        refreshLayout.setRefreshing(false);
    }

    /**
     * Recursive: every subdirectory adds its matches to the same videoFiles list, and each level
     * posts a new adapter to the UI thread.
     */
    public void scanVideos(File dir) {


        // null when dir is missing, is not a directory or cannot be read.
        File[] files = dir.listFiles();


        if (files != null) {
            if (files.length > 1) {
                // Newest first within each folder only. A subfolder's files enter the list where
                // the subfolder sorts among its siblings, so the whole list is not ordered by
                // date.
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    // Depth-first: all matches of a subfolder are added before the later entries
                    // of its parent.
                    scanVideos(file);
                } else {
                    // Only .mp4 needs the prefix. Any .webm at any depth is included.
                    if ((file.getName().contains("All_Video_Downloader_") && file.getAbsolutePath().endsWith(".mp4")) || (file.getAbsolutePath().endsWith(".webm"))) {
                        videoFiles.add(file);
                    }
                }
            }
            // One post per directory level. Each post builds a fresh adapter over the same list,
            // and the last one to run shows the full result.
            recyclerView.post(() -> showVideos());

        } else {


            // An unreadable directory shows the empty-state text; the showVideos that a readable
            // parent posts after it sets the text again from the whole list.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    noResultText.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Must run on the UI thread. The adapter gets the same list object that the scan fills.
     */
    public void showVideos() {
        // getActivity() is null once the fragment is detached.
        adapter = new ImageAdapter(getActivity(), videoFiles);
        recyclerView.setAdapter(adapter);
        noResultText.setVisibility(videoFiles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Scans on the task's worker thread and shows the result once, behind a non-cancelable dialog.
     */
    public class LoadVideosTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog progressDialog;

        public LoadVideosTask(Context context) {
            // The dialog needs an activity context to show.
            progressDialog = new ProgressDialog(context, R.style.AppTheme_Dark_Dialog);
        }

        @Override
        public void onPreExecute() {
            progressDialog.setMessage(getString(R.string.loadingdata));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
            File downloadsFolder = new File(downloadsPath);
            // Appends to the current videoFiles without starting a new list first.
            scanVideos(downloadsFolder);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            showVideos();
            // Only a dialog that is still showing leads to the dismiss and the cancel of loadTask.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                if (loadTask != null) {
                    loadTask.cancel(true);
                }
            }
        }
    }
}
