package app.gallery;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SongAdapter;
import app.models.AudioItem;
import com.daldelin.vpndownloader.R;
import org.apache.commons.io.comparator.LastModifiedFileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists audio files from the public Downloads folder and plays one at a time through a single
 * shared MediaPlayer. A background ticker moves the seek bar along with playback.
 */
public class AudioGalleryFragment extends Fragment {
    public RecyclerView recyclerView;
    private TextView noResultText;
    public SeekBar seekBar;
    private ArrayList<AudioItem> audioItems;
    public MediaPlayer mediaPlayer;
    /**
     * This handler is bound to the thread that creates the fragment, so posted playback runnables
     * run on that thread.
     */
    private final Handler handler = new Handler();
    private Runnable playbackRunnable;
    private Thread progressThread;
    public SongAdapter adapter;
    private LoadAudioTask loadTask;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view fields are set here, and everything below reads them synchronously, so these
        // lookups must come first.
        View view = inflater.inflate(R.layout.fragment_audiogallery, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        noResultText = view.findViewById(R.id.noresultfound);
        seekBar = view.findViewById(R.id.seekBar);

        audioItems = new ArrayList<>();

        // The divider follows the layout manager's orientation, so both must describe the same
        // direction.
        LinearLayoutManager linManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration decoration = new DividerItemDecoration(
                recyclerView.getContext(), linManager.getOrientation());
        recyclerView.setLayoutManager(linManager);
        recyclerView.addItemDecoration(decoration);

        // Load audio files from the downloads folder
        scanAudioFiles();

        // Initialize the progress update thread
        progressThread = new ProgressTicker();
        // The ticker loops until onDestroyView interrupts it, so each view has one.
        progressThread.start();

        return view;
    }

    private void scanAudioFiles() {
        // A null result from listFiles means the folder could not be read, not that it was empty.
        // An empty folder still gets an adapter with no rows, and the no-result text.
        String directoryPath = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        File directory = new File(directoryPath);
        File[] files = directory.listFiles();

        if (files != null) {
            if (files.length > 1) {
                // Sorting is skipped for zero or one entry. Order then follows
                // LastModifiedFileComparator.LASTMODIFIED_REVERSE, newest first.
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }
            for (File file : files) {
                // The name prefix is required only for .mp3. Any .m4a or .wav file is listed
                // whatever its name.
                if ((file.getName().contains("All_Video_Downloader_") && file.getName().endsWith(".mp3"))
                        || (file.getName().endsWith(".m4a"))
                        || (file.getName().endsWith(".wav"))
                ) {
                    // The value is a plain filesystem path with no scheme, and
                    // MediaPlayer.setDataSource later receives it as a string.
                    Uri musicFileUri = Uri.parse(file.getAbsolutePath());
                    AudioItem audioItem = new AudioItem(file.getName(), file.getName(), musicFileUri.toString());
                    audioItems.add(audioItem);
                }
            }
            // The adapter is rebuilt on every scan, so the list the adapter holds is replaced
            // rather than appended to.
            setupAdapter();
        } else {
            // Handle the case where the downloads folder could not be listed

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    noResultText.setVisibility(View.VISIBLE);
                }
            });

        }
    }

    /**
     * Each call replaces the adapter, registers a fresh listener and shows the no-result text only
     * for an empty list. The button label is the only record of whether a row is playing.
     */
    public void setupAdapter() {
        adapter = new SongAdapter(getActivity(), audioItems);
        recyclerView.setAdapter(adapter);
        noResultText.setVisibility(audioItems.isEmpty() ? View.VISIBLE : View.GONE);

        adapter.setListener(new SongAdapter.SongActionListener() {
            @Override
            public void onSongAction(Button button, View view, AudioItem item, int position) {
                try {
                    // The text comparison decides the toggle. If the label and the player
                    // disagree, for example the label reads "stop" while mediaPlayer is null, the
                    // outer catch resets the label to play.
                    if (button.getText().equals(getString(R.string.stop_btn))) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        button.setText(getString(R.string.play));
                    } else {
                        // Only one player exists at a time. Any previous player is fully released,
                        // and any playback still waiting to start is dropped, before the new one is
                        // scheduled.
                        handler.removeCallbacks(playbackRunnable);
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }

                        playbackRunnable = new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The player is created inside the delayed runnable, so
                                    // mediaPlayer stays null for about 100 ms after a tap. The
                                    // ticker skips updates during that gap.
                                    mediaPlayer = new MediaPlayer();
                                    mediaPlayer.setDataSource(item.getPath());
                                    // Preparation is asynchronous. start() and the seek bar range
                                    // are set only in onPrepared, and the bar's maximum is the
                                    // duration in milliseconds.
                                    mediaPlayer.prepareAsync();
                                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(MediaPlayer player) {
                                            player.start();
                                            // Set initial progress to 0
                                            seekBar.setProgress(0);
                                            // Set the maximum progress to the duration of the audio
                                            seekBar.setMax(mediaPlayer.getDuration());
                                            Log.d("Prog", "run: " + mediaPlayer.getDuration());
                                        }
                                    });
                                    // The label switches to stop as soon as preparation is
                                    // requested, before playback actually begins.
                                    button.setText(getString(R.string.stop_btn));
                                } catch (Exception e) {
                                    // A player that cannot take the file is let go at once.
                                    mediaPlayer.release();
                                    mediaPlayer = null;
                                }
                            }
                        };
                        // Start playback after a short delay
                        handler.postDelayed(playbackRunnable, 100);
                    }
                } catch (Exception e) {
                    button.setText(getString(R.string.play));
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        // The ticker is stopped first. The steps after it run inside one try, and a player is
        // stopped only if one exists, so the handler removal runs either way.
        super.onDestroyView();
        progressThread.interrupt();
        try {
            // Stop and release the MediaPlayer when the view is destroyed
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // Remove the playbackRunnable from the handler
            handler.removeCallbacks(playbackRunnable);

            loadTask.cancel(true);

        } catch (Exception e) {

        }

    }

    public class ProgressTicker extends Thread {
        @Override
        public void run() {
            while (true) {
                try {
                    // The seek bar is refreshed about once per second. Its position and maximum
                    // are both in milliseconds.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // The view is gone.
                    return;
                }
                Log.d("Runwa", "run: 1");
                if (mediaPlayer != null) {

                    // A UI update is posted rather than made directly, because this thread is not
                    // the UI thread.
                    seekBar.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                                // Read here, on the UI thread, where the player is released.
                                Log.d("Runwa", "run: " + mediaPlayer.getCurrentPosition());
                            } catch (Exception e) {

                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows a non-cancelable dialog while scanAudioFiles runs on a worker thread. The dialog is
     * dismissed in onPostExecute.
     */
    public class LoadAudioTask extends AsyncTask<Void, Void, Void> {
        private final ProgressDialog progressDialog;

        public LoadAudioTask(Context context) {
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
            try {
                scanAudioFiles();
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                // The task cancels the one held in loadTask after it has already finished.
                if (loadTask != null) {
                    loadTask.cancel(true);
                }
            }
        }
    }
}
