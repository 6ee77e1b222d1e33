/*
 * Lists the entries of one Downloads subfolder through ImageAdapter, loading once when the view is
 * built and again on each pull-to-refresh. Every load goes through loadStories, which rebuilds
 * storyFiles from scratch and hands it to showStories. After a readable scan, the adapter and the
 * empty-state text match that scan. The inner task runs the same load behind a progress dialog
 * that cannot be dismissed, and redraws once more when it finishes.
 */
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
 * Shows every file from Downloads/InstaStory/images, with no filtering by type, sorted by
 * LastModifiedFileComparator.LASTMODIFIED_REVERSE, newest first.
 */
public class InstaStoryFragment extends Fragment {

    private Fragment parentFragment;
    private TextView noResultText;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ArrayList<File> storyFiles;
    private ImageAdapter adapter;
    public AsyncTask<Void, Void, Void> loadTask;

    public InstaStoryFragment() {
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

        storyFiles = new ArrayList<>();

        setupRefreshListener();
        // Runs synchronously on the UI thread, so the list is filled before the view is returned.
        loadStories(); // Load stories initially

        return view;
    }

    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(() -> refreshStories());
    }

    private void refreshStories() {
        loadStories();
        // loadStories has finished before this line, so the spinner stops only after the new
        // adapter is in place.
        refreshLayout.setRefreshing(false);
    }

    private void loadStories() {
        // Each load starts a new list, so entries from an earlier scan are never carried over.
        storyFiles = new ArrayList<>();

        // java.io.File normalizes the doubled slash, so this resolves to
        // Downloads/InstaStory/images.
        String myFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "//InstaStory/images/";

        File dirMedia = new File(myFilePath);


        File[] files = dirMedia.listFiles();

        // listFiles returns null when the path is missing, is not a directory, or cannot be read.
        if (files != null) {
            if (files.length > 1) {
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }
            // There is no type or isDirectory check, so subfolders are added as entries too.
            for (File thisFile : files) {
                storyFiles.add(thisFile);
            }
            // An empty but readable folder gets an adapter with no rows and shows the empty-state
            // text.
            showStories();

        } else {

            // On a failed listing the previous adapter stays in place, and only the empty-state
            // text changes.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    noResultText.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public void showStories() {
        adapter = new ImageAdapter(getActivity(), storyFiles);
        recyclerView.setAdapter(adapter);
        // This is set on every call, so a later non-empty load hides text that the failure branch
        // showed.
        noResultText.setVisibility(storyFiles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public class LoadStoriesTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog progressDialog;

        public LoadStoriesTask(Context context) {
            progressDialog = new ProgressDialog(context, R.style.AppTheme_Dark_Dialog);
        }

        @Override
        public void onPreExecute() {
            progressDialog.setMessage(getString(R.string.loadingdata));
            // The user cannot dismiss the dialog, so onPostExecute is the only place that closes
            // it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Void doInBackground(Void... voids) {
            loadStories();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Rebuilds the adapter from the list that the background load left in storyFiles.
            showStories();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                // Reached only while the dialog is still showing, and cancels whatever task the
                // fragment field holds.
                if (loadTask != null) {
                    loadTask.cancel(true);
                }
            }
        }
    }
}
