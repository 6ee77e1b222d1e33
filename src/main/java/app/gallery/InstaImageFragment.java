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
 * pull-to-refresh. Despite the name, it collects video files, not images.
 */
public class InstaImageFragment extends Fragment {

    private Fragment parentFragment;
    private TextView noResultText;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ArrayList<File> imageFiles;
    private ImageAdapter adapter;
    public AsyncTask<Void, Void, Void> loadTask;

    public InstaImageFragment() {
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

        imageFiles = new ArrayList<>();

        setupRefreshListener();

        String StrFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
        File StrFileFolder = new File(StrFilePath);

        // The scan runs on a worker thread, one scan at a time, and posts what it finds to the UI
        // thread. The spinner shows until the scan is done, which keeps a refresh from scanning
        // into the same list meanwhile.
        SwipeRefreshLayout spinner = refreshLayout;
        refreshLayout.setRefreshing(true);
        new Thread(() -> {
            synchronized (this) {
                imageFiles = new ArrayList<>();
                scanImages(StrFileFolder); // Load videos initially
            }
            recyclerView.post(() -> spinner.setRefreshing(false));
        }).start();

        return view;
    }

    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(() -> loadImages());
    }


    private void loadImages() {
        String StrFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
        // A new list is created before rescanning, so refreshed results do not pile onto the
        // previous ones.
        imageFiles = new ArrayList<>();
        File StrFileFolder = new File(StrFilePath);
        scanImages(StrFileFolder);
        refreshLayout.setRefreshing(false);
    }

    /**
     * Recursive: every subdirectory adds its matches to the same imageFiles list, and each level
     * posts a new adapter to the UI thread.
     */
    public void scanImages(File dir) {


        File[] files = dir.listFiles();


        if (files != null) {
            if (files.length > 1) {
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    scanImages(file);
                } else {
                    // Only .mp4 needs the prefix. Any .webm at any depth is included.
                    if ((file.getName().contains("All_Video_Downloader_") && file.getAbsolutePath().endsWith(".mp4")) || (file.getAbsolutePath().endsWith(".webm"))) {
                        imageFiles.add(file);
                    }
                }
            }
            recyclerView.post(() -> showImages());

        } else {


            // An unreadable directory shows the empty-state text; the showImages that a readable
            // parent posts after it sets the text again from the whole list.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    noResultText.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public void showImages() {
        adapter = new ImageAdapter(getActivity(), imageFiles);
        recyclerView.setAdapter(adapter);
        noResultText.setVisibility(imageFiles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public class LoadImagesTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog progressDialog;

        public LoadImagesTask(Context context) {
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
            String StrFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
            File StrFileFolder = new File(StrFilePath);
            scanImages(StrFileFolder);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            showImages();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                if (loadTask != null) {
                    loadTask.cancel(true);
                }
            }
        }
    }
}
