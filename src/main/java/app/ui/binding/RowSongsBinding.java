/*
 * Binds the row_songs layout: a CardView root with a Button, an ImageView, a LinearLayout and two
 * TextViews. Either inflate overload ends in bind, which requires all five views and otherwise
 * throws, naming the first missing ID. Holders of the binding reach the views through its final
 * public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

/**
 * No setters exist, and all fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
public final class RowSongsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnPlay;

  /**
   * Filled from the view with ID delte_song, which is spelled differently from this field's name.
   */
  @NonNull
  public final ImageView deleSong;

  @NonNull
  public final LinearLayout mLayout;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvSongName;

  private RowSongsBinding(@NonNull CardView rootView, @NonNull Button btnPlay,
      @NonNull ImageView deleSong, @NonNull LinearLayout mLayout, @NonNull TextView tvArtistName,
      @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.deleSong = deleSong;
    this.mLayout = mLayout;
    this.tvArtistName = tvArtistName;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so the CardView root gets that container's layout params, but
    // leaves attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.row_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSongsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnPlay, delte_song, mLayout, tvArtistName, tvSongName; the first null breaks
    // out with id still set to that entry.
    missingId: {
      id = R.id.btnPlay;
      Button btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.delte_song;
      // The ID here is delte_song, so changing the layout's ID spelling requires changing this
      // reference.
      ImageView deleSong = rootView.findViewById(id);
      if (deleSong == null) {
        break missingId;
      }

      id = R.id.mLayout;
      LinearLayout mLayout = rootView.findViewById(id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.tvArtistName;
      TextView tvArtistName = rootView.findViewById(id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView tvSongName = rootView.findViewById(id);
      if (tvSongName == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must be a CardView for the cast to work.
      return new RowSongsBinding((CardView) rootView, btnPlay, deleSong, mLayout, tvArtistName,
          tvSongName);
    }
    // The message carries the resource name of the failing ID, for example one ending in
    // id/delte_song.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
