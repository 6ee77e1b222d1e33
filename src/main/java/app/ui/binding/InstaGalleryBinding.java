/*
 * Binds a RelativeLayout-rooted screen holding a TextView, a RecyclerView and a
 * SwipeRefreshLayout. bind resolves the three ids in order and throws NullPointerException naming
 * the first absent one. Otherwise it builds the instance through the private constructor, which
 * stores the views as given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class InstaGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noResultFound;

  /**
   * Filled from the recview_insta_image id, not from an id named recyclerView, so searching the
   * layout for the field name will not find it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private InstaGalleryBinding(@NonNull RelativeLayout rootView, @NonNull TextView noResultFound,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noResultFound = noResultFound;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_instagallery_images, parent, false);
    // Attaching by hand after inflate keeps root as the layout's own top view; parent must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstaGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set.
    int id;
    missingId: {
      // noResultFound comes from the all-lowercase noresultfound id.
      id = R.id.noresultfound;
      TextView noResultFound = rootView.findViewById(id);
      if (noResultFound == null) {
        break missingId;
      }

      id = R.id.recview_insta_image;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new InstaGalleryBinding((RelativeLayout) rootView, noResultFound, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
