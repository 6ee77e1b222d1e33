package app.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageItemInstagramBinding;
import app.util.AppFileProvider;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Adapter for downloaded files; each row shows one file's picture, with the play mark on videos,
 * and a tap opens the file in the app that views its type.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    /**
     * Inflates the rows and is Glide's lifecycle owner, so image loads follow this activity.
     */
    private final Activity activity;
    /**
     * The caller's list is held, not copied. A caller that changes it must notify the adapter so
     * rows and getItemCount agree.
     */
    private final ArrayList<File> files;

    public ImageAdapter(Activity activity, ArrayList<File> files) {
        this.activity = activity;
        this.files = files;
    }

    public static boolean isVideo(String name) {
        return name.endsWith(".mp4") || name.endsWith(".webm");
    }

    /**
     * Hands the file to a viewer through the app's file provider, with read access granted.
     * Nothing happens when no installed app views that type.
     */
    public static void openFile(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile throws IllegalArgumentException when the file lies outside the roots
        // configured for this provider authority.
        intent.setDataAndType(FileProvider.getUriForFile(activity, AppFileProvider.FILE_PROVIDER_AUTHORITY, file),
                isVideo(file.getName()) ? "video/*" : "image/*");
        // Without this flag the receiving viewer cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {

        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(ImageItemInstagramBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        final File file = files.get(position);
        // The file is captured per bind; rebinding the holder replaces both the image and the
        // click listener.
        Glide.with(activity).load(file).into(holder.binding.myimage);
        holder.binding.playButtonImageadapter.setVisibility(isVideo(file.getName()) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFile(activity, file);
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageItemInstagramBinding binding;

        public ImageViewHolder(ImageItemInstagramBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
