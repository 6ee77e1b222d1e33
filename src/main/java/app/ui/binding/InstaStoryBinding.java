/*
 * Binds a card layout holding a loading progress bar, two recycler views and a search view, and
 * exposes them as fields. inflate creates the card and calls bind, which casts the root first and
 * then looks up the four children in order, throwing with the first missing id's resource name.
 * The card itself is exposed both through getRoot and as the public cardView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class InstaStoryBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView storiesList;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final SearchView searchStory;

  private InstaStoryBinding(@NonNull CardView root, @NonNull CardView cardView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView storiesList,
      @NonNull RecyclerView userList, @NonNull SearchView searchStory) {
    this.root = root;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.storiesList = storiesList;
    this.userList = userList;
    this.searchStory = searchStory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static InstaStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstaStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only attachToParent decides attachment, which is done by addView below. Passing true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.insta_story_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstaStoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException even
      // when every child id is present.
      CardView cardView = (CardView) rootView;

      id = R.id.progress_loading_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Both recycler views are required, so a layout missing either one fails here rather than
      // when a caller first uses it.
      id = R.id.rec_stories_list;
      RecyclerView storiesList = rootView.findViewById(id);
      if (storiesList == null) {
        break missingId;
      }

      id = R.id.rec_user_list;
      RecyclerView userList = rootView.findViewById(id);
      if (userList == null) {
        break missingId;
      }

      id = R.id.search_story;
      SearchView searchStory = rootView.findViewById(id);
      if (searchStory == null) {
        break missingId;
      }

      // rootView goes in twice, as root and as cardView, so both name the same object.
      return new InstaStoryBinding((CardView) rootView, cardView, progressBar, storiesList,
          userList, searchStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
