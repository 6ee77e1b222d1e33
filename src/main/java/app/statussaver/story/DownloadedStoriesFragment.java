/*
 * Shows the saved stories from the download directory as a two-column grid of image and video
 * cards, newest first. onCreateView stores the views and activity in static fields, and onResume
 * and setUserVisibleHint then call loadFiles, which rebuilds the static file list and adapter and
 * switches between the content and empty layouts. Because the list, adapter and recycler view are
 * static, StoryVideoAdapter can put a freshly saved file into the same grid. Taps on thumbnails go
 * through AdManager before a viewer activity opens, and delete buttons hand the row to
 * confirmation listeners.
 */
package app.statussaver.story;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.vpndownloader.MyApplication;
import com.daldelin.vpndownloader.R;
import com.daldelin.vpndownloader.allinonevideodownloader.statussaver.GB_Story_DownloadImgActivity;
import com.daldelin.vpndownloader.allinonevideodownloader.statussaver.GB_Story_DownloadVideoActivity;
import com.daldelin.vpndownloader.allinonevideodownloader.statussaver.GB_Story_ShowVideoActivity;

import app.ads.AdManager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

@SuppressLint("WrongConstant")
public class DownloadedStoriesFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Host activity, set in onAttach and cleared in onDetach; dispatchUri sends nothing while it
     * is null.
     */
    private OnUriSelectedListener listener;
    /**
     * Static so that loadFiles and StoryVideoAdapter.saveFile can reach the current view without a
     * fragment instance; these fields are null until onCreateView first runs.
     */
    public static RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public static Activity activity;
    /**
     * Newest-first list of saved .jpg and .mp4 files, replaced by loadFiles and prepended to by
     * StoryVideoAdapter.saveFile.
     */
    public static ArrayList<File> files = new ArrayList<>();
    public static ConstraintLayout contentLayout;
    public TextView headerText;
    public static ConstraintLayout emptyLayout;
    public static DownloadedStoriesAdapter adapter;

    /**
     * Reads every entry of dir, keeps the .jpg and .mp4 names and orders them newest first. It
     * needs onCreateView to have run, since it writes to the static layouts and recycler view. A
     * null listing, as listFiles gives for a missing or unreadable directory, leaves the list
     * empty and shows the empty layout.
     */
    public static void loadFiles(File dir) {
        File[] loaded = dir.listFiles();
        files = new ArrayList<>();
        if(loaded!=null) {
            // Sorts oldest first by modification time, and the reverse below then puts the newest
            // at index 0: times 100, 300 and 200 sort to 100, 200, 300 and reverse to 300, 200,
            // 100.
            Arrays.sort(loaded, new Comparator<File>(){
                public int compare(File f1, File f2)
                {
                    return Long.compare(f1.lastModified(), f2.lastModified());
                } });

            for (File file : loaded) {
                if ((file.getName().endsWith(".jpg") || file.getName().endsWith(".mp4")) && !files.contains(file)) {
                    files.add(file);
                }
            }
            Collections.reverse(files);
        }

        // Exactly one of the two layouts is shown, the empty one when no file matched.
        if (files.size() == 0) {
            contentLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }


        // A new adapter is made on every load, so after a load the static adapter wraps the list
        // just built.
        adapter = new DownloadedStoriesAdapter(files, activity);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds each File to a down_row card: .jpg files go in the image card, .mp4 files in the video
     * card with a Glide thumbnail.
     */
    public static class DownloadedStoriesAdapter extends RecyclerView.Adapter<DownloadedStoriesAdapter.DownloadedItemHolder> {

        public ArrayList<File> files;
        public Activity activity;
        /**
         * Holds the row's image and video cards and their media and delete views.
         */
        public class DownloadedItemHolder extends RecyclerView.ViewHolder {
            public ImageView deleteVideoButton, deleteImageButton, pauseButton, imageView, videoView;
            public CardView imageCard, videoCard;
            public DownloadedItemHolder(View itemView) {
                super(itemView);
                pauseButton = itemView.findViewById(R.id.pause);
                imageView = itemView.findViewById(R.id.imageViewMedia);
                videoView = itemView.findViewById(R.id.videoViewMedia);
                imageCard = itemView.findViewById(R.id.cardViewImage);
                videoCard = itemView.findViewById(R.id.cardViewVideo);
                deleteVideoButton = itemView.findViewById(R.id.deleteDownVid);
                deleteImageButton = itemView.findViewById(R.id.deleteDownImg);
            }
        }

        /**
         * With stable ids on, each row's id is its position, so ids move when the list changes
         * order.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each position is its own view type, and RecyclerView pools holders by type, so a holder
         * is only rebound to the position it was made for.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public DownloadedStoriesAdapter(ArrayList<File> files, Activity activity) {
            this.files = files;
            this.activity = activity;

            setHasStableIds(true);
        }

        @NonNull
        @Override
        public DownloadedItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.down_row, parent, false);
            return new DownloadedItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull DownloadedItemHolder holder, @SuppressLint("RecyclerView") int position) {
            File file = files.get(position);

            // The image tap listener is set whatever the file type.
            holder.imageView.setOnClickListener(createImageClickListener(file));



            if (file.getAbsolutePath().endsWith(".jpg")) {
                holder.imageCard.setVisibility(View.VISIBLE);

                holder.imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                // The delete listener captures this row's position at bind time.
                holder.deleteImageButton.setOnClickListener(new DownloadedImageDeleteClickListener(this, file, position));
            } else if (file.getAbsolutePath().endsWith(".mp4")) {
                holder.videoCard.setVisibility(View.VISIBLE);
                // on below line we are setting image to our image view.

                Glide.with(activity)
                        .load(file.getAbsolutePath())
                        .into(holder.videoView);

                // Opens GB_Story_ShowVideoActivity through AdManager, but the listener set just
                // below replaces this one on the same view.
                holder.videoView.setOnClickListener(new View.OnClickListener() {

                    private void openVideo(File file) {
                        Intent intent = new Intent(activity, GB_Story_ShowVideoActivity.class);
                        intent.putExtra("video", file.getAbsolutePath());
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onClick(View view) {
                        AdManager.getInstance(activity).showInterstitialEvery(() -> openVideo(file), AdManager.mainClickCount);
                    }
                });

                // This is the listener left on the thumbnail: a tap hands AdManager a callback
                // that opens GB_Story_DownloadVideoActivity with the file path as the video extra.
                holder.videoView.setOnClickListener(new View.OnClickListener() {


                    private void openVideo(File file) {
                        Intent intent = new Intent(activity, GB_Story_DownloadVideoActivity.class);
                        intent.putExtra("video", file.getAbsolutePath());
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onClick(View view) {
                        AdManager.getInstance(activity).showInterstitialEvery(() -> openVideo(file), AdManager.mainClickCount);
                    }
                });
                holder.deleteVideoButton.setOnClickListener(new DownloadedVideoDeleteClickListener(this, file, position));
            }
        }

        /**
         * Builds the image tap handler: on a click the anonymous Runnable runs at once and hands
         * AdManager, along with AdManager.mainClickCount, a callback that opens
         * GB_Story_DownloadImgActivity with the file path as the image extra.
         */
        private View.OnClickListener createImageClickListener(final File file) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    new Runnable() {

                        private void openImage(File file) {
                            Intent intent = new Intent(activity, GB_Story_DownloadImgActivity.class);
                            intent.putExtra("image", file.getAbsolutePath());
                            activity.startActivity(intent);
                        }

                        @Override
                        public void run() {
                            AdManager.getInstance(activity).showInterstitialEvery(() -> openImage(file), AdManager.mainClickCount);
                        }
                    }.run();
                }
            };
        }

        /**
         * Swaps in a new list and redraws every row; StoryVideoAdapter.saveFile calls this after
         * prepending a saved file.
         */
        public void setFiles(ArrayList<File> files) {
            this.files = files;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }

    /**
     * The two strings go into the arguments bundle, which the framework keeps when it recreates
     * the fragment.
     */
    public static DownloadedStoriesFragment newInstance(String param1, String param2) {
        DownloadedStoriesFragment fragment = new DownloadedStoriesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public DownloadedStoriesFragment() {
        // Required empty public constructor
    }

    public void dispatchUri(Uri uri) {
        if (listener != null) {
            listener.onUriSelected(uri);
        }
    }

    /**
     * The host must implement OnUriSelectedListener; any other context fails here with a
     * RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnUriSelectedListener) {
            listener = (OnUriSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_down, container, false);

        // The static activity and views are refreshed each time the view is made, so loadFiles and
        // saveFile act on the current layout.
        activity = getActivity();
        headerText = view.findViewById(R.id.textView5);
        contentLayout = view.findViewById(R.id.story);
        emptyLayout = view.findViewById(R.id.no);
        recyclerView = view.findViewById(R.id.recyclerViewDown);
        layoutManager = new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(layoutManager);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Reloads the download directory each time the fragment resumes, so files saved or deleted
     * elsewhere appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadFiles(MyApplication.downloadDir);
    }

    public interface OnUriSelectedListener {
        void onUriSelected(Uri uri);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can mark the page visible before its view is made; onResume loads it then.
        if (isVisibleToUser && getView() != null) {
            // Reload the saved stories and re-attach the fragment to refresh it
            loadFiles(new File(MyApplication.downloadDir.getAbsolutePath()));
            // Detaching and then attaching rebuilds the fragment's view; commit schedules this
            // rather than running it at once.
            FragmentTransaction tr = this.getFragmentManager().beginTransaction();
            tr.detach(this).attach(this).commit();


            Log.i("IsRefresh","Yes");

        }
    }
}
