/*
 * Binds the quality-picker sheet layout, whose relative-layout root holds a thumbnail, title,
 * duration and source texts, cancel and open buttons, four linear containers and two recycler
 * views. inflate builds the view tree and passes its root to bind, which resolves each child by id
 * in a fixed order and fails on the first one absent. Callers then use the public final fields
 * directly; the object holds no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class BottomSheetQualityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as the root, held under a public name so callers can reach it without getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button openButton;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final LinearLayout containerFour;

  @NonNull
  public final RecyclerView qualityList;

  @NonNull
  public final RecyclerView audioQualityList;

  @NonNull
  public final TextView source;

  private BottomSheetQualityBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
      @NonNull TextView duration, @NonNull ImageView thumbnail, @NonNull TextView title,
      @NonNull Button cancelButton, @NonNull Button openButton, @NonNull LinearLayout containerOne,
      @NonNull LinearLayout containerTwo, @NonNull LinearLayout containerThree,
      @NonNull LinearLayout containerFour, @NonNull RecyclerView qualityList,
      @NonNull RecyclerView audioQualityList, @NonNull TextView source) {
    this.root = root;
    this.container = container;
    this.duration = duration;
    this.thumbnail = thumbnail;
    this.title = title;
    this.cancelButton = cancelButton;
    this.openButton = openButton;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.containerFour = containerFour;
    this.qualityList = qualityList;
    this.audioQualityList = audioQualityList;
    this.source = source;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attaching, so addView below does it only on request. A non-null parent
    // still supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_quality_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQualityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is looked up.
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookups go in field order and stop at the first null. For example, if duration and
      // thumbnail are found but the title is not, id ends as bottomsheet_title and that name is
      // the one reported.
      id = R.id.bottomsheet_duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.bottomsheet_thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.bottomsheet_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.btncancel_bottomsheet;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnopen_bottomsheet;
      Button openButton = rootView.findViewById(id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.linbbb;
      LinearLayout containerOne = rootView.findViewById(id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.linbbb2;
      LinearLayout containerTwo = rootView.findViewById(id);
      if (containerTwo == null) {
        break missingId;
      }

      id = R.id.linbbb3;
      LinearLayout containerThree = rootView.findViewById(id);
      if (containerThree == null) {
        break missingId;
      }

      id = R.id.linttt;
      LinearLayout containerFour = rootView.findViewById(id);
      if (containerFour == null) {
        break missingId;
      }

      // Both recycler views are required, so a layout that has only one of them fails here rather
      // than at first use.
      id = R.id.recqualitybottomsheet;
      RecyclerView qualityList = rootView.findViewById(id);
      if (qualityList == null) {
        break missingId;
      }

      id = R.id.recqualitybottomsheet_aud;
      RecyclerView audioQualityList = rootView.findViewById(id);
      if (audioQualityList == null) {
        break missingId;
      }

      id = R.id.source_bottomsheet;
      TextView source = rootView.findViewById(id);
      if (source == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as container, so both fields refer to the same view.
      return new BottomSheetQualityBinding((RelativeLayout) rootView, container, duration,
          thumbnail, title, cancelButton, openButton, containerOne, containerTwo, containerThree,
          containerFour, qualityList, audioQualityList, source);
    }
    // getResourceName yields a package:type/entry string, which is appended to the message. The
    // NullPointerException leaves the method without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
