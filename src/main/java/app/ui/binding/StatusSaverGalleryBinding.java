/*
 * Binds a RelativeLayout-rooted screen with a TextView, a RecyclerView and a SwipeRefreshLayout.
 * These are the same view types InstaGalleryBinding holds, but they come from another layout and
 * use a different list id. bind resolves the ids in order and throws on the first absent one. Only
 * then does it construct the instance, so each field is non-null.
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

public final class StatusSaverGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noResultFound;

  /**
   * Filled from the recststuslist id; the field name does not match it, so search the layout for
   * that id when changing the list.
   */
  @NonNull
  public final RecyclerView statusList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private StatusSaverGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noResultFound, @NonNull RecyclerView statusList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noResultFound = noResultFound;
    this.statusList = statusList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusSaverGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container LayoutParams; pass the
    // container to the three-argument form when one is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusSaverGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_status_saver_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusSaverGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.noresultfound;
      TextView noResultFound = rootView.findViewById(id);
      if (noResultFound == null) {
        break missingId;
      }

      id = R.id.recststuslist;
      RecyclerView statusList = rootView.findViewById(id);
      if (statusList == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new StatusSaverGalleryBinding((RelativeLayout) rootView, noResultFound, statusList,
          swipeRefreshLayout);
    }
    // getResourceName gives the package:type/entry form, so the message ends in
    // :id/swiperefreshlayout when the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
