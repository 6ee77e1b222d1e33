/*
 * Wraps the tags activity layout and exposes its single RecyclerView, found by id in bind. inflate
 * creates the tree and passes it to bind, which either returns a binding or throws naming the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class TagsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found with R.id.tags. Any view with that id that is not a RecyclerView makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView tags;

  private TagsActivityBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView tags) {
    this.rootView = rootView;
    this.tags = tags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only sets layout params here.
    View root = inflater.inflate(R.layout.activity_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Only one lookup guards the return. A null result breaks to the throw with id still
    // R.id.tags, so the message names tags.
    missingId: {
      id = R.id.tags;
      RecyclerView tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      return new TagsActivityBinding((RelativeLayout) rootView, tags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
