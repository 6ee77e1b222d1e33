/*
 * Lists story video Uris as cards with buttons to play, share, delete and save each one. Play and
 * pause both open GB_Story_ShowVideoActivity through an AdManager callback, share sends the Uri to
 * the app named in GB_Story_StorySaverActivity.selectedApp, and delete goes through a confirmation
 * dialog. Saving copies the Uri into MyApplication.downloadDir through saveFile, which also puts
 * the copy at the head of DownloadedStoriesFragment's static list and refreshes that fragment's
 * adapter, so that fragment's recycler view must already exist.
 */
package app.statussaver.story;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.vpndownloader.MyApplication;
import com.daldelin.vpndownloader.R;
import com.daldelin.vpndownloader.allinonevideodownloader.statussaver.GB_Story_ShowVideoActivity;
import com.daldelin.vpndownloader.allinonevideodownloader.statussaver.GB_Story_StorySaverActivity;

import com.bumptech.glide.Glide;
import app.ads.AdManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class StoryVideoAdapter extends RecyclerView.Adapter<StoryVideoAdapter.VideoViewHolder> {

    /**
     * Backing list of this adapter; the delete confirm listener removes entries from it by
     * position.
     */
    public ArrayList<Uri> uris;
    public Activity activity;


    /**
     * Holds one recyclerrow_video card and its five image views.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView videoView, downloadButton, pauseButton, shareButton, deleteButton;
        public CardView cardView;
        public VideoViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoViewMedia);
            cardView = itemView.findViewById(R.id.cardViewImage);
            pauseButton = itemView.findViewById(R.id.pause);
            downloadButton = itemView.findViewById(R.id.downvid);
            deleteButton = itemView.findViewById(R.id.deleteDownVid);
            shareButton = itemView.findViewById(R.id.shareVid);
        }
    }

    /**
     * Copies the content at inputUri into outputFile in 1000-byte chunks, then puts outputFile at
     * the head of the downloaded list and refreshes that list. It returns false when the copy
     * fails, and outputFile is then not listed.
     */
    public boolean saveFile(Context context, Uri inputUri, File outputFile) {
            // A null outputFile is only logged here; the FileOutputStream below then throws and
            // control goes to the catch.
            if (outputFile == null) {
                Log.d("LOTTIE", "Failed to get root");
            }
            // Try-with-resources closes both streams whether the copy ends normally or throws; a
            // null stream from openInputStream also ends in the catch, through the read below.
            try (InputStream inputStream = context.getContentResolver().openInputStream(inputUri);
                 OutputStream outputStream = new FileOutputStream(outputFile)) {
                Log.e("LOTTIE", "Output Stream Opened successfully");
                byte[] buffer = new byte[1000];
                int length;
                // read returns -1 only at end of stream, so every chunk is written as it is read:
                // a 2500-byte video goes out as 1000, 1000 and 500 bytes.
                while ((length = inputStream.read(buffer, 0, 1000)) >= 0) {
                    outputStream.write(buffer, 0, length);
                }
            } catch (Exception e) {
                Log.e("LOTTIE", "Exception occurred " + e.getMessage());
                return false;
            }
            // The saved file is added to the downloaded list once the copy worked
            if (DownloadedStoriesFragment.files.size() == 0 || DownloadedStoriesFragment.files == null) {
                DownloadedStoriesFragment.files = new ArrayList<>();
            }
            // Index 0 keeps the newest-first order that loadFiles builds.
            DownloadedStoriesFragment.files.add(0, outputFile);
            // With no adapter yet, one is made around the shared list and attached to the
            // fragment's static recycler view; otherwise setFiles redraws the existing grid.
            if (DownloadedStoriesFragment.adapter == null) {
                DownloadedStoriesFragment.adapter = new DownloadedStoriesFragment.DownloadedStoriesAdapter(DownloadedStoriesFragment.files, activity);
                DownloadedStoriesFragment.recyclerView.setAdapter(DownloadedStoriesFragment.adapter);
            } else {
                DownloadedStoriesFragment.adapter.setFiles(DownloadedStoriesFragment.files);
            }
            return true;
    }

    /**
     * Ids equal positions, as in DownloadedStoriesAdapter.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One view type per position, so a recycled holder only returns to its own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Stable ids are switched on here, so getItemId's position ids are used for each row.
     */
    public StoryVideoAdapter(ArrayList<Uri> uris, Activity activity) {
        this.uris = uris;
        this.activity = activity;

        setHasStableIds(true);
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.recyclerrow_video, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Uri uri = uris.get(position);
        // Only a Uri whose string ends in .mp4 gets a Glide thumbnail.
        if (uri.toString().endsWith(".mp4")) {
            Glide.with(activity)
                    .load(uri)
                    .into(holder.videoView);
        }
        // Thumbnail tap: AdManager receives a callback that opens the player with the Uri string
        // as the video extra, plus AdManager.mainClickCount.
        holder.videoView.setOnClickListener(new View.OnClickListener() {

            private void openVideo(Uri uri) {
                Intent intent = new Intent(activity, GB_Story_ShowVideoActivity.class);
                intent.putExtra("video", uri.toString());
                activity.startActivity(intent);
            }

            @Override
            public void onClick(View view) {
                AdManager.getInstance(activity).showInterstitialEvery(() -> openVideo(uri), AdManager.mainClickCount);
            }
        });

        // The pause button opens the same player in the same way.
        holder.pauseButton.setOnClickListener(new View.OnClickListener() {

            private void openVideo(Uri uri) {
                Intent intent = new Intent(activity, GB_Story_ShowVideoActivity.class);
                intent.putExtra("video", uri.toString());
                activity.startActivity(intent);
            }

            @Override
            public void onClick(View view) {
                AdManager.getInstance(activity).showInterstitialEvery(() -> openVideo(uri), AdManager.mainClickCount);
            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only the names WhatsApp and WhatsApp Business start a share; for any other
                // selectedApp the tap does nothing.
                if (GB_Story_StorySaverActivity.selectedApp.equals("WhatsApp")) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.setPackage("com.whatsapp");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // This second setType replaces the text/plain set above, so the intent goes
                    // out with type video/mp4.
                    intent.setType("video/mp4");
                    // Lets the receiving app read the content Uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // If no activity takes the intent, the ActivityNotFoundException is swallowed
                    // and nothing is shown.
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                    }
                } else if (GB_Story_StorySaverActivity.selectedApp.equals("WhatsApp Business")) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.setPackage("com.whatsapp.w4b");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("video/mp4");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(intent);
                }
            }
        });
        // The delete listener keeps the position from bind time, and the confirm listener later
        // removes that index from uris.
        holder.deleteButton.setOnClickListener(new StoryVideoDeleteClickListener(this, uri, position));
        holder.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File dir = MyApplication.downloadDir;
                // The saved copy keeps the last path segment of the Uri as its file name inside
                // downloadDir. A failed copy gets its own toast and no scan.
                File dest = new File(dir.getAbsolutePath() + "/" + new File(uri.getPath()).getName());
                if (!saveFile(activity, uri, dest)) {
                    Toast.makeText(activity, "Video Not Saved!", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(activity, "Video Saved!", Toast.LENGTH_SHORT).show();
                // Asks the media scanner to index the new file so gallery apps list it.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scan request carries the path of the saved copy.
                intent.setData(Uri.fromFile(dest));
                activity.sendBroadcast(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return uris.size();
    }
}
