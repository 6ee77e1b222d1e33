/*
 * Shows saved status files from a fixed Download subfolder through StatusAdapter, one StatusItem
 * per directory entry, newest first. loadStatuses rebuilds the public statuses list when the view
 * is created and on each pull-to-refresh. showStatuses then swaps in a new adapter and sets the
 * empty-state text from the list size. The inner task runs the same load behind a progress dialog
 * that cannot be dismissed, and redraws once more when it ends.
 */
package app.gallery;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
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

import app.adapters.StatusAdapter;
import app.models.StatusItem;
import com.daldelin.vpndownloader.R;
import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class StatusSaverFragment extends Fragment {

    private TextView noResultText;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Public, but each load replaces it with a new list, so a reference kept from an earlier load
     * does not see later scans.
     */
    public ArrayList<StatusItem> statuses;
    private StatusAdapter adapter;
    public AsyncTask<Void, Void, Void> loadTask;

    public StatusSaverFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status_saver_gallery, container, false);

        noResultText = view.findViewById(R.id.noresultfound);
        refreshLayout = view.findViewById(R.id.swiperefreshlayout);
        recyclerView = view.findViewById(R.id.recststuslist);

        statuses = new ArrayList<>();

        setupRefreshListener();
        // Synchronous, on the UI thread, so the list and adapter are ready before the view is
        // returned.
        loadStatuses(); // Load statuses initially

        return view;
    }

    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(() -> refreshStatuses());
    }

    private void refreshStatuses() {
        loadStatuses();
        // The spinner stops only after the scan and the adapter swap have finished.
        refreshLayout.setRefreshing(false);
    }

    private void loadStatuses() {
        statuses = new ArrayList<>();

        // The path is built from the storage root plus a fixed subpath, and listFiles gives null
        // if that folder does not exist.
        String myFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/AIO_Status_Saver/";

        File dirMedia = new File(myFilePath);


        File[] files = dirMedia.listFiles();

        if (files != null) {
            // Sorting comes before numbering, so index 0 is always the newest file.
            if (files.length > 1) {
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }
            for (int i = 0; i < files.length; i++) {
                // The title is the savedstt string plus the sorted index. With three files, the
                // newest gets 0 and the oldest gets 2, so a file's title shifts whenever a newer
                // one arrives. There is no filter, so subfolders become items too.
                statuses.add(new StatusItem(getString(R.string.savedstt) + i, Uri.fromFile(files[i]), files[i].getAbsolutePath(), files[i].getName()));
            }
            // A readable but empty folder still replaces the adapter, and shows the empty-state
            // text.
            showStatuses();

        } else {

            // The empty-state text shows here, and showStatuses sets it again after a later load.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    noResultText.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    public void showStatuses() {
        adapter = new StatusAdapter(getActivity(), statuses);
        recyclerView.setAdapter(adapter);
        noResultText.setVisibility(statuses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public class LoadStatusTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog progressDialog;

        public LoadStatusTask(Context context) {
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
            loadStatuses();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Redraws on the main thread from whatever list the background load left in statuses.
            showStatuses();
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                // Reached only while the dialog is still showing, and cancels the task held in the
                // fragment field, if any.
                if (loadTask != null) {
                    loadTask.cancel(true);
                }
            }
        }
    }
}
