/*
 * Binds each StatusItem at its list position to a card row. The picture is loaded from the item's
 * Uri, the play mark is chosen from its name, and a tap opens a File built from its path. Uri,
 * name and path are separate fields, so all three should describe the same file for the row to
 * agree with what a tap opens.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.models.StatusItem;
import app.ui.binding.CardRowStatusSaverBinding;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Adapter for the saved statuses; each row shows the status's title and picture, with the play
 * mark on videos, and a tap opens the file as ImageAdapter does.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {
    /**
     * The list is kept by reference and not copied, so changes the caller makes show up after a
     * notify call.
     */
    private final Activity activity;
    private final ArrayList<StatusItem> statuses;

    public StatusAdapter(Activity activity, ArrayList<StatusItem> statuses) {
        this.activity = activity;
        this.statuses = statuses;
    }

    @Override
    public StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatusViewHolder(CardRowStatusSaverBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(StatusViewHolder holder, int position) {
        final StatusItem status = statuses.get(position);
        holder.binding.userName.setText(status.getTitle());
        // The Uri is used here, while the click handler uses the path; Glide loads straight from
        // the Uri.
        Glide.with(activity).load(status.getUri()).into(holder.binding.mainImage);
        // The name only needs to end in .mp4 or .webm; "clip.mp4" shows the mark and "clip.jpg"
        // hides it with GONE.
        holder.binding.playButton.setVisibility(ImageAdapter.isVideo(status.getName()) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A File is built from the stored path string so that openFile can turn it into a
                // provider Uri and pick the video or image type.
                ImageAdapter.openFile(activity, new File(status.getPath()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    public static class StatusViewHolder extends RecyclerView.ViewHolder {
        public final CardRowStatusSaverBinding binding;

        public StatusViewHolder(CardRowStatusSaverBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
