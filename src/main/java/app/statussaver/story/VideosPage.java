/*
 * Shows the static videoUris list as a two-column grid through StoryVideoAdapter. If the list is
 * empty when the view is created, noLayout is shown in place of the grid.
 */
package app.statussaver.story;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.binding.VideoFragmentBinding;

import java.util.ArrayList;

/**
 * The WhatsApp video statuses that GB_Story_StorySaverActivity found, two to a row.
 */
public class VideosPage extends Fragment {
    /**
     * This field is separate from BusinessVideoStatusTab.videoUris even though the name is the
     * same. Like that one, it is static and is read once, when the view is created.
     */
    public static ArrayList<Uri> videoUris = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoFragmentBinding binding = VideoFragmentBinding.inflate(inflater);
        // The two views are switched in opposite ways from the same check, so exactly one of them
        // is visible.
        binding.noLayout.setVisibility(videoUris.isEmpty() ? View.VISIBLE : View.GONE);
        binding.story.setVisibility(videoUris.isEmpty() ? View.GONE : View.VISIBLE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(new StoryVideoAdapter(videoUris, getActivity()));
        return binding.getRoot();
    }

    public interface OnUriSelectedListener {
        void onUriSelected(Uri uri);
    }
}
