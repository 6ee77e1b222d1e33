/*
 * Binds the server_list_free layout: a LinearLayout root holding two ImageViews and a TextView.
 * Both inflate paths go through bind, which checks the three IDs in order and returns a binding
 * only when all are present. Otherwise it throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class ServerListFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final ImageView regionLimit;

  @NonNull
  public final TextView regionTitle;

  private ServerListFreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryFlag,
      @NonNull ImageView regionLimit, @NonNull TextView regionTitle) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.regionLimit = regionLimit;
    this.regionTitle = regionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerListFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerListFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root receives matching layout params; the false flag keeps the
    // returned view the root itself.
    View root = inflater.inflate(R.layout.server_list_free, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerListFreeBinding bind(@NonNull View rootView) {
    int id;
    // country_flag, region_limit and region_title are checked in that order; any null leaves the
    // block with id naming it.
    missingId: {
      id = R.id.country_flag;
      ImageView countryFlag = rootView.findViewById(id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.region_limit;
      ImageView regionLimit = rootView.findViewById(id);
      if (regionLimit == null) {
        break missingId;
      }

      id = R.id.region_title;
      TextView regionTitle = rootView.findViewById(id);
      if (regionTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout.
      return new ServerListFreeBinding((LinearLayout) rootView, countryFlag, regionLimit,
          regionTitle);
    }
    // Resolves the failing ID to its package:type/entry name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
