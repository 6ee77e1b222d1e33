/*
 * Shows a list of AudioItem files as rows with a trimmed name, a play button and a delete icon.
 * Play taps are forwarded to the listener installed by setListener. Delete taps open an
 * AlertDialog that asks for confirmation. On "yes", the file at the item's path is deleted, the
 * entry is removed from the songs list, and every row is redrawn. The list given to the
 * constructor is the one that gets mutated, so the caller's list shrinks along with the adapter's.
 */
package app.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.vpndownloader.R;

import app.models.AudioItem;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongViewHolder> {

    /**
     * The empty list is replaced by the constructor's argument; that reference is the one rows are
     * read from and removed from.
     */
    private ArrayList<AudioItem> songs = new ArrayList<>();
    private Context context;
    private SongActionListener listener;

    /**
     * Receives the play button, the clicked view, the bound item and the position the row was
     * bound at.
     */
    public interface SongActionListener {
        void onSongAction(Button btnPlay, View view, AudioItem songModel, int position);
    }

    public SongAdapter(Context context, ArrayList<AudioItem> songs) {
        this.context = context;
        this.songs = songs;

    }

    @Override
    public SongViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the adapter's stored context; attachToRoot false leaves attaching the row
        // to the RecyclerView.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.row_songs, parent, false);


        return new SongViewHolder(itemView);
    }


    /**
     * The field is read at click time, so a listener set after rows are bound still gets their
     * taps; while it is null, play taps do nothing.
     */
    public void setListener(SongActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SongViewHolder holder, int position) {

        // Final, so the click listeners below can capture the item bound to this row.
        final AudioItem song = songs.get(position);
        // Any exception while trimming, such as a null file name making length() throw, falls back
        // to "no name" on both labels.
        try {
            // show the file name after its third underscore
            int nameLength = songs.get(position).getFileName().length();
            // The result plus one is the first index after the separator; with a name like
            // "a_b_c_song.mp3" and the third underscore at index 5, nameStart is 6 and the text is
            // "song.mp3".
            int nameStart = StringUtils.ordinalIndexOf(songs.get(position).getFileName(), "_", 3) + 1;
            // With fewer than three underscores ordinalIndexOf returns -1, so nameStart is 0 and
            // the whole file name is shown, e.g. "song.mp3" stays "song.mp3".
            holder.songName.setText(songs.get(position).getFileName().substring(nameStart, nameLength));
            holder.artistName.setText(songs.get(position).getFileName().substring(nameStart, nameLength));
        } catch (Exception e) {
            holder.songName.setText("no name");
            holder.artistName.setText("no name");
        }

        // The listener is replaced on every bind and passes on the position captured here.
        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.onSongAction(holder.playButton, view, song, position);
                }
            }

        });
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One handler serves both dialog buttons and tells them apart by the which code.
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                try {
                                    // File.delete reports failure by returning false, which is not
                                    // read here, so the entry is removed and the toast shown
                                    // either way; the catch only covers exceptions such as a null
                                    // path.
                                    new File(song.getFilePath()).delete();
                                    // Removes by the position captured at bind time;
                                    // notifyDataSetChanged then rebinds every row, giving each one
                                    // its current position.
                                    songs.remove(position);
                                    notifyDataSetChanged();
                                    Toast.makeText(context, context.getString(R.string.delete), Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    Toast.makeText(context, "Error deleting", Toast.LENGTH_SHORT).show();
                                }
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                // The negative button only closes the dialog and leaves the file
                                // and the list untouched.
                                dialog.dismiss();
                                //No button clicked
                                break;
                        }
                    }
                };
                // The dialog is built on the adapter's stored context, so it is shown wherever
                // that context belongs.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getString(R.string.are_sure_del)).setPositiveButton(context.getString(R.string.yes), listener)
                        .setNegativeButton(context.getString(R.string.btn_no), listener).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    /**
     * Non-static, so each holder keeps a reference to its enclosing adapter.
     */
    public class SongViewHolder extends RecyclerView.ViewHolder {

        public TextView songName;
        public TextView artistName;
        public Button playButton;
        public LinearLayout layout;
        public ImageView deleteIcon;

        public SongViewHolder(View view) {
            super(view);

            songName = view.findViewById(R.id.tvSongName);
            deleteIcon = view.findViewById(R.id.delte_song);
            artistName = view.findViewById(R.id.tvArtistName);
            playButton = view.findViewById(R.id.btnPlay);
            layout = view.findViewById(R.id.mLayout);

        }
    }

}
