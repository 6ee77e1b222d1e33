/*
 * Shows the static imageUris list as a two-column grid through StoryImageAdapter. If the list is
 * empty when the view is created, noContainer is shown in place of the grid.
 */
package app.statussaver.story;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.binding.FragmentImageBinding;

import java.util.ArrayList;

/**
 * The WhatsApp image statuses that GB_Story_StorySaverActivity found, two to a row.
 */
public class ImagesPage extends Fragment {
    /**
     * This field is separate from BusinessImageStatusTab.imageUris even though the name is the
     * same. Like that one, it is static and is read once, when the view is created.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentImageBinding binding = FragmentImageBinding.inflate(inflater);
        // The two containers are switched in opposite ways from the same check, so exactly one of
        // them is visible.
        binding.noContainer.setVisibility(imageUris.isEmpty() ? View.VISIBLE : View.GONE);
        binding.storyContainer.setVisibility(imageUris.isEmpty() ? View.GONE : View.VISIBLE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(new StoryImageAdapter(imageUris, getActivity()));
        return binding.getRoot();
    }

    public interface OnUriSelectedListener {
        void onUriSelected(Uri uri);
    }
}
