/*
 * Shows status videos in a RecyclerView with share, delete, save and play buttons on each row.
 * Unlike the image list, every row gets all handlers; only the thumbnail depends on the ".mp4"
 * extension. Saving checks for an existing file of the same name first, then goes through
 * copyToFile, which also pushes the file into DownloadedStoriesFragment's static list and adapter.
 * activity and mediaUris are public so the delete listeners can reach the content resolver and
 * remove rows. Item IDs and view types both equal the row position.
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

@SuppressLint({"WrongConstant"})
public class VideoStatusAdapter extends RecyclerView.Adapter<VideoStatusAdapter.VideoHolder> {
    // Used for Glide, for starting activities, for toasts and broadcasts, and by the delete
    // listeners for the dialog and content resolver.
    public Activity activity;
    // Backing list for the rows; the confirm listener removes entries from it directly and then
    // calls notifyDataSetChanged.
    public ArrayList<Uri> mediaUris;

    // Binds the views of R.layout.video_row. videoView is an ImageView that shows a thumbnail, not
    // a player.
    public static class VideoHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public ImageView downloadButton;
        public ImageView pauseButton;
        public ImageView shareButton;
        public ImageView videoView;
        public CardView cardView;

        public VideoHolder(View itemView) {
            super(itemView);
            this.videoView = itemView.findViewById(R.id.videoViewMedia);
            this.cardView = itemView.findViewById(R.id.cardViewImage);
            this.pauseButton = itemView.findViewById(R.id.pause);
            this.downloadButton = itemView.findViewById(R.id.downvid);
            this.deleteButton = itemView.findViewById(R.id.deleteDownVid);
            this.shareButton = itemView.findViewById(R.id.shareVid);
        }
    }

    // The list is held as given, not copied, so a caller's changes to it show up after the next
    // notify.
    public VideoStatusAdapter(ArrayList<Uri> mediaUris, Activity activity) {
        this.mediaUris = mediaUris;
        this.activity = activity;

        // Set stable IDs
        setHasStableIds(true);
    }
    private View.OnClickListener createShareListener(Uri uri) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Runnable shareTask = new Runnable() {
                    @Override
                    public void run() {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.setPackage("com.whatsapp");
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        share.setType("image/jpeg");
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            VideoStatusAdapter.this.activity.startActivity(share);
                        } catch (ActivityNotFoundException e) {

                        }
                    }
                };
                shareTask.run();
            }
        };
    }


    // Copies in 1000-byte chunks. A failed copy is only logged and returns false, and file is then
    // not added to the downloads list.
    public boolean copyToFile(Context context, Uri uri, File file) {
        if (file == null) {
            Log.d("LOTTIE", "Failed to get root");
        }
        try (InputStream source = context.getContentResolver().openInputStream(uri);
             OutputStream destination = new FileOutputStream(file)) {
            Log.e("LOTTIE", "Output Stream Opened successfully");

            byte[] buffer = new byte[1000];
            int count;
            // read returns -1 at end of stream, which ends the loop. For example, a 2500-byte
            // source gives writes of 1000, 1000 and 500 bytes before -1.
            while ((count = source.read(buffer, 0, 1000)) >= 0) {
                destination.write(buffer, 0, count);
            }
        } catch (Exception e) {
            Log.e("LOTTIE", "Exception occurred " + e.getMessage());
            return false;
        }
        // The file is listed on the downloads page only once the copy worked
        if (DownloadedStoriesFragment.files.size() == 0 || DownloadedStoriesFragment.files == null) {
            DownloadedStoriesFragment.files = new ArrayList<>();
        }

        // Index 0 puts the newest save first: saving a.mp4 and then b.mp4 gives [b.mp4, a.mp4,
        // ...].
        DownloadedStoriesFragment.files.add(0, file);
        DownloadedStoriesFragment.DownloadedStoriesAdapter adapter = DownloadedStoriesFragment.adapter;
        // If the downloads page has no adapter yet, one is built over the shared static list and
        // attached to its RecyclerView; otherwise the existing adapter is handed the updated list.
        if (adapter == null) {
            DownloadedStoriesFragment.adapter = new DownloadedStoriesFragment.DownloadedStoriesAdapter(DownloadedStoriesFragment.files, this.activity);
            DownloadedStoriesFragment.recyclerView.setAdapter(DownloadedStoriesFragment.adapter);

        } else {
            adapter.setFiles(DownloadedStoriesFragment.files);
        }

        return true;
    }
    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_row, parent, false));

    }

    @Override
    public void onBindViewHolder(VideoHolder holder, @SuppressLint("RecyclerView") final int position) {
        // position is the one at bind time; the delete handler keeps it, so it can differ from the
        // row's place after earlier removals.
        final Uri uri = mediaUris.get(position);

        holder.shareButton.setOnClickListener(createShareListener(uri));
        String absPath = new File(uri.getPath()).getAbsolutePath();

        // The check is on the URI's path, not its whole string. A path ending in ".3gp", for
        // example, leaves the thumbnail empty, but the row still gets every button handler.
        if(absPath.endsWith(".mp4")) {
            Glide.with(activity).load(uri).into(holder.videoView);
        }

        // The thumbnail and the pause button do the same thing: both start
        // GB_Story_ShowVideoActivity with the URI string as "video", passed to
        // AdManager.showInterstitialEvery with mainClickCount as the action to run. No position is
        // sent.
        holder.videoView.setOnClickListener(new View.OnClickListener() {
            private void playVideo(Uri uri) {
                Intent intent = new Intent(activity, GB_Story_ShowVideoActivity.class);
                intent.putExtra("video", uri.toString());
                activity.startActivity(intent);
            }



            @Override
            public void onClick(View view) {
                AdManager.getInstance(VideoStatusAdapter.this.activity)
                        .showInterstitialEvery(() -> playVideo(uri),
                                AdManager.mainClickCount);
            }
        });

        holder.pauseButton.setOnClickListener(new View.OnClickListener() {

            private void playVideo(Uri uri) {
                Intent intent = new Intent(activity, GB_Story_ShowVideoActivity.class);
                intent.putExtra("video", uri.toString());
                activity.startActivity(intent);
            }
            @Override
            public void onClick(View view) {
                AdManager.getInstance(VideoStatusAdapter.this.activity)
                        .showInterstitialEvery(() -> playVideo(uri),
                                AdManager.mainClickCount);
            }
        });

        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The share target follows the app chosen in GB_Story_StorySaverActivity. Any
                // value other than the two names makes the button do nothing.
                if (GB_Story_StorySaverActivity.selectedApp.equals("WhatsApp")) {

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.setPackage("com.whatsapp");
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    // Shared as video/mp4; the first setType is replaced.
                    share.setType("video/mp4");
                    // Lets the receiving app read the content URI, which it could not otherwise
                    // open.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        VideoStatusAdapter.this.activity.startActivity(share);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "WhatsApp Not Installed !", Toast.LENGTH_SHORT).show();
                    }
                } else if (GB_Story_StorySaverActivity.selectedApp.equals("WhatsApp Business")) {

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.setPackage("com.whatsapp.w4b");
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    share.setType("video/mp4");
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // As in the WhatsApp branch, a missing package gets a toast.
                    try {
                        VideoStatusAdapter.this.activity.startActivity(share);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "WhatsApp Business Not Installed !", Toast.LENGTH_SHORT).show();
                    }


                }
            }
        });


        // The listener captures this row's URI and bound position for the confirm step.
        holder.deleteButton.setOnClickListener(new VideoStatusDeleteClickListener(this, uri, position));

        holder.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The saved copy takes the last segment of the URI path as its name, so two
                // statuses that share a name map to the same file.
                String filename = new File(uri.getPath()).getName();
                File dest = new File(MyApplication.downloadDirectory.getAbsolutePath() + "/" + filename);


                // Matching is by name only: if a file of that name is already in the download
                // directory, nothing is copied or scanned.
                if (dest.exists()) {
                    Toast.makeText(activity, "Video Already Saved !", Toast.LENGTH_SHORT).show();
                } else {
                    // A failed copy gets its own toast and no scan.
                    if (!copyToFile(VideoStatusAdapter.this.activity, uri, dest)) {
                        Toast.makeText(activity, "Video Not Saved !", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(activity, "Video Saved !", Toast.LENGTH_SHORT).show();
                    // Asks the media scanner to index the saved video so that gallery apps can
                    // find it.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    // The broadcast is for the saved copy.
                    intent.setData(Uri.fromFile(dest));
                    activity.sendBroadcast(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mediaUris.size();
    }

    // With stable IDs on, the ID is the position itself, so the IDs of later rows shift by one
    // when a row is removed.
    @Override
    public long getItemId(int position) {
        return position;
    }

    // Each position is its own view type, so RecyclerView never reuses a holder bound at one
    // position for another.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
