/*
 * Shows status images in a RecyclerView and wires each row's buttons: share to WhatsApp or
 * WhatsApp Business, delete after a confirmation, save a copy into the app's download directory,
 * and open a full-screen viewer. activity and mediaUris are public so the delete listeners can
 * reach the content resolver and remove rows through this adapter. Saving goes through copyToFile,
 * which also pushes the new file into DownloadedStoriesFragment's static list and adapter, so the
 * downloads page is updated from here. Item IDs and view types both equal the row position.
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.vpndownloader.MyApplication;
import com.daldelin.vpndownloader.R;
import com.daldelin.vpndownloader.allinonevideodownloader.statussaver.GB_Story_ShowImageActivity;
import com.daldelin.vpndownloader.allinonevideodownloader.statussaver.GB_Story_StorySaverActivity;

import com.bumptech.glide.Glide;
import app.ads.AdManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

@SuppressLint({"WrongConstant"})
public class ImageStatusAdapter extends RecyclerView.Adapter<ImageStatusAdapter.ImageHolder> {
    // Used for Glide, for starting activities, for toasts, and by the delete listeners for the
    // dialog and content resolver.
    public Activity activity;
    // Backing list for the rows; the confirm listener removes entries from it directly and then
    // calls notifyDataSetChanged.
    public ArrayList<Uri> mediaUris;

    // Binds the views of R.layout.image_row. rootLayout and overlayImage are not looked up here,
    // so they stay null.
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootLayout;
        public ImageView deleteButton;
        public ImageView downloadButton;
        public ImageView mediaImage;
        public ImageView shareButton;
        public ImageView overlayImage;

        public CardView cardView;
        public RelativeLayout imageGrid;

        public ImageHolder(View itemView) {
            super(itemView);
            this.mediaImage = itemView.findViewById(R.id.imageViewMedia);
            this.cardView = itemView.findViewById(R.id.cardViewImage);
            this.imageGrid = itemView.findViewById(R.id.imageGrid);
            this.downloadButton = itemView.findViewById(R.id.downvid);
            this.deleteButton = itemView.findViewById(R.id.deleteDownVid);
            this.shareButton = itemView.findViewById(R.id.shareVid);
        }
    }

    // The list is held as given, not copied, so a caller's changes to it show up after the next
    // notify.
    public ImageStatusAdapter(ArrayList<Uri> mediaUris, Activity activity) {
        this.mediaUris = mediaUris;
        this.activity = activity;

        // Set stable IDs
        setHasStableIds(true);
    }
    // Builds a handler that starts GB_Story_ShowImageActivity with the URI as a string extra
    // "image". The Runnable is run at once on the click thread.
    private View.OnClickListener createOpenImageListener(Uri uri) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Runnable openTask = new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(ImageStatusAdapter.this.activity, GB_Story_ShowImageActivity.class);
                        intent.putExtra("image", uri.toString());
                        ImageStatusAdapter.this.activity.startActivity(intent);
                    }
                };
                openTask.run();
            }
        };
    }


    // Copies the URI's content into file in 1000-byte chunks, then puts file at the top of the
    // downloads page list. A failed copy is only logged and returns false, and file is then not
    // listed.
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

        // Index 0 puts the newest save first: saving a.jpg and then b.jpg gives [b.jpg, a.jpg,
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
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_row, parent, false));

    }

    @Override
    public void onBindViewHolder(ImageHolder holder, @SuppressLint("RecyclerView") final int position) {
        // position is the one at bind time; the delete and open handlers below keep it, so it can
        // differ from the row's place after earlier removals.
        final Uri uri = mediaUris.get(position);

        // Only a URI whose string ends in ".jpg" gets a thumbnail and share, delete and download
        // handlers. A URI ending in ".png", for example, gets none of these, but it still gets the
        // open handler set below.
        if (uri.toString().endsWith(".jpg")) {
            Glide.with(activity).load(uri).into(holder.mediaImage);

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
                        // This second setType replaces "text/plain", so the intent goes out as
                        // image/jpeg.
                        share.setType("image/jpeg");
                        // Lets the receiving app read the content URI, which it could not
                        // otherwise open.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            ImageStatusAdapter.this.activity.startActivity(share);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(ImageStatusAdapter.this.activity, "WhatsApp Not Installed!", Toast.LENGTH_SHORT).show();
                        }
                    } else if (GB_Story_StorySaverActivity.selectedApp.equals("WhatsApp Business")) {

                        // As in the WhatsApp branch, a missing package gets a toast.
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.setPackage("com.whatsapp.w4b");
                        share.putExtra(Intent.EXTRA_STREAM, uri);
                        share.setType("image/jpeg");
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            ImageStatusAdapter.this.activity.startActivity(share);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(ImageStatusAdapter.this.activity, "WhatsApp Business Not Installed!", Toast.LENGTH_SHORT).show();
                        }


                    }


                }
            });

            // The listener captures this row's URI and bound position for the confirm step.
            holder.deleteButton.setOnClickListener(new ImageStatusDeleteClickListener(this, uri, position));

            holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The saved copy takes the last segment of the URI path as its name.
                    // FileOutputStream truncates an existing file of that name, so saving the same
                    // status twice overwrites it.
                    String filename = new File(uri.getPath()).getName();
                    File dest = new File(MyApplication.downloadDirectory.getAbsolutePath() + "/" + filename);

                    // A failed copy gets its own toast and no scan.
                    if (!copyToFile(ImageStatusAdapter.this.activity, uri, dest)) {
                        Toast.makeText(ImageStatusAdapter.this.activity, "Image Not Saved!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(ImageStatusAdapter.this.activity, "Image Saved!", Toast.LENGTH_SHORT).show();
                    // Asks the media scanner to index the saved file so that gallery apps can find
                    // it.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    // The scan broadcast is sent for the saved copy.
                    intent.setData(Uri.fromFile(dest));
                    ImageStatusAdapter.this.activity.sendBroadcast(intent);

                }
            });

        }

        // Set for every row, whatever its extension. The viewer is started through
        // AdManager.showInterstitialEvery with mainClickCount, and openImage is passed in as the
        // action to run, with the URI string as "image" and the row index as "pos".
        holder.mediaImage.setOnClickListener(new View.OnClickListener() {
            private void openImage(Uri uri, int position) {
                Intent intent = new Intent(activity, GB_Story_ShowImageActivity.class);
                intent.putExtra("image", uri.toString());
                intent.putExtra("pos", position);
                activity.startActivity(intent);
            }


            @Override
            public void onClick(View view) {
                AdManager.getInstance(ImageStatusAdapter.this.activity)
                        .showInterstitialEvery(() -> openImage(uri, position),
                                AdManager.mainClickCount);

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
