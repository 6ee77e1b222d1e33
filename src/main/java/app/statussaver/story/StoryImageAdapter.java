/*
 * Shows a grid of story image URIs and wires each row's buttons. Tapping a picture goes through
 * AdManager before GB_Story_ShowImageActivity opens with the URI as a string extra. Rows whose
 * path ends in .jpg also load the image with Glide and get share, delete and save actions. Saving
 * copies the content into MyApplication.storySaveDir, prepends the new file to
 * DownloadedStoriesFragment's static files list and adapter, and broadcasts a media scan. Because
 * that list is static state shared with the fragment, copies made here show up in its tab.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.vpndownloader.MyApplication;
import com.daldelin.vpndownloader.R;
import com.daldelin.vpndownloader.allinonevideodownloader.statussaver.GB_Story_ShowImageActivity;
import com.daldelin.vpndownloader.allinonevideodownloader.statussaver.GB_Story_StorySaverActivity;

import app.ads.AdManager;
import app.util2.AppUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

@SuppressLint({"WrongConstant"})
public class StoryImageAdapter extends RecyclerView.Adapter<StoryImageAdapter.ViewHolder> {
    // The list is kept as given, so changes made to it elsewhere affect getItemCount and binding.
    public ArrayList<Uri> items;
    public Activity activity;


    public StoryImageAdapter(ArrayList<Uri> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        // Stable ids come from getItemId, which returns the position, so an item's id is its index
        // in items.
        setHasStableIds(true);
    }

    // Builds the tap handler for one row's image; the anonymous Runnable runs at once and only
    // holds openImage.
    private View.OnClickListener createOpenListener(Uri uri) {
        return new View.OnClickListener() {
            public void onClick(View view) {
                new Runnable() {

                    private void openImage(Uri uri) {
                        Intent intent = new Intent(activity, GB_Story_ShowImageActivity.class);
                        intent.putExtra("image", uri.toString());
                        activity.startActivity(intent);
                    }

                    public void run() {
                        // The open step goes to AdManager.showInterstitialEvery as a callback with
                        // AdManager.mainClickCount, so when the viewer starts is up to AdManager.
                        AdManager.getInstance(activity).showInterstitialEvery(() -> openImage(uri), AdManager.mainClickCount);
                    }
                }.run();
            }
        };
    }

    // Copies the URI content into the file and puts that file at the head of the downloaded list;
    // a failure is logged and returns false, with nothing listed.
    public boolean copyUriToFile(Context context, Uri uri, File file) {
        // A null file is only logged here; opening the FileOutputStream below then throws, and the
        // Exception branch returns false.
        if (file == null) {
            Log.d("LOTTIE", "Failed to get root");
        }
        // Try-with-resources closes both streams before the list is updated below; if the URI
        // cannot be opened, the exception also ends in false.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             OutputStream outputStream = new FileOutputStream(file)) {
            Log.e("LOTTIE", "Output Stream Opened successfully");
            // Copies in 1000-byte chunks: a 2500-byte source reads 1000, 1000 and 500 bytes, then
            // read returns -1 and the loop ends after three writes.
            byte[] buffer = new byte[1000];
            while (true) {
                int read = inputStream.read(buffer, 0, 1000);
                if (read < 0) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Log.e("LOTTIE", "Exception occurred " + e.getMessage());
            return false;
        } catch (Throwable throwable) {
            if (DownloadedStoriesFragment.files.size() == 0 || DownloadedStoriesFragment.files == null) {
                DownloadedStoriesFragment.files = new ArrayList<>();
            }
            DownloadedStoriesFragment.files.add(0, file);
            if (DownloadedStoriesFragment.adapter == null) {
                DownloadedStoriesFragment.adapter = new DownloadedStoriesFragment.DownloadedStoriesAdapter(DownloadedStoriesFragment.files, activity);
                DownloadedStoriesFragment.recyclerView.setAdapter(DownloadedStoriesFragment.adapter);
            } else {
                DownloadedStoriesFragment.adapter.setFiles(DownloadedStoriesFragment.files);
            }
            throw throwable;
        }

        // Reached only after a full copy; the new file goes to index 0, so the downloaded list
        // shows the newest first.
        if (DownloadedStoriesFragment.files.size() == 0 || DownloadedStoriesFragment.files == null) {
            DownloadedStoriesFragment.files = new ArrayList<>();
        }
        DownloadedStoriesFragment.files.add(0, file);
        // With no adapter yet, one is built over the same static list and attached to the
        // fragment's static recyclerView; otherwise setFiles hands the list to the existing
        // adapter.
        if (DownloadedStoriesFragment.adapter == null) {
            DownloadedStoriesFragment.adapter = new DownloadedStoriesFragment.DownloadedStoriesAdapter(DownloadedStoriesFragment.files, activity);
            DownloadedStoriesFragment.recyclerView.setAdapter(DownloadedStoriesFragment.adapter);
        } else {
            DownloadedStoriesFragment.adapter.setFiles(DownloadedStoriesFragment.files);
        }
        return true;
    }

    // Every row gets the open handler, but only paths ending in .jpg get the Glide image and the
    // share, delete and save handlers.
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int position) {
        Uri uri = this.items.get(position);
        viewHolder.mediaView.setOnClickListener(createOpenListener(uri));
        // The suffix check is case-sensitive: a.jpg passes, while a.JPG and a.jpeg do not.
        if (new File(uri.getPath()).getAbsolutePath().endsWith(".jpg")) {
            Glide.with(this.activity).load(uri).into(viewHolder.mediaView);
            viewHolder.shareView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // selectedApp picks the target package for the share; any other value makes
                    // the tap do nothing.
                    if (GB_Story_StorySaverActivity.selectedApp.equals("WhatsApp")) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.setPackage("com.whatsapp");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.setType("image/jpeg");
                        // This flag grants read permission on the URI to the app that receives it.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    } else if (GB_Story_StorySaverActivity.selectedApp.equals("WhatsApp Business")) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.setPackage("com.whatsapp.w4b");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.setType("image/jpeg");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(intent);
                    }
                }
            });
            // Deletion is delegated to StoryImageDeleteClickListener with this adapter, the URI
            // and the bound position.
            viewHolder.deleteView.setOnClickListener(new StoryImageDeleteClickListener(this, uri, position));
            viewHolder.downloadView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AppUtils.pulseView(view);
                    // The copy keeps the source's last path segment as its name, so a path ending
                    // in /abc.jpg becomes storySaveDir/abc.jpg, and two sources with the same name
                    // map to one file.
                    File dest = new File(MyApplication.storySaveDir.getAbsolutePath() + "/" + new File(uri.getPath()).getName());
                    // An existing file of that name counts as already saved, and nothing is copied
                    // over it.
                    if (dest.exists()) {
                        Toast.makeText(activity, "Image Already Saved !", Toast.LENGTH_SHORT).show();
                    } else {
                        // The folder is made before the copy because FileOutputStream does not
                        // create missing parent directories.
                        if (!MyApplication.storySaveDir.exists()) {
                            MyApplication.storySaveDir.mkdirs();
                        }
                        // A failed copy gets its own toast and no scan.
                        if (!copyUriToFile(activity, uri, dest)) {
                            Toast.makeText(activity, "Image Not Saved !", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(activity, "Image Saved !", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        // The scan request is given the newly written file.
                        intent.setData(Uri.fromFile(dest));
                        activity.sendBroadcast(intent);
                    }
                }
            });
        }
    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent so layout params resolve, but with attachToRoot false, since
        // RecyclerView attaches row views itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_row_item, parent, false));
    }

    public int getItemCount() {
        return this.items.size();
    }

    public long getItemId(int position) {
        return position;
    }

    public int getItemViewType(int position) {
        // Each position is its own view type, so the recycled-view pool only returns a holder to
        // the same position.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mediaView;
        public CardView cardView;
        public RelativeLayout gridLayout;
        public ImageView shareView, deleteView, downloadView;

        public ViewHolder(View view) {
            super(view);
            this.mediaView = view.findViewById(R.id.imageViewMedia);
            this.cardView = view.findViewById(R.id.cardViewImage);
            this.gridLayout = view.findViewById(R.id.imageGrid);
            this.downloadView = view.findViewById(R.id.downvid);
            this.deleteView = view.findViewById(R.id.deleteDownVid);
            this.shareView = view.findViewById(R.id.shareVid);
        }
    }

}
