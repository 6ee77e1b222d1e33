/*
 * Binds the tiktok_optionselect_dialog layout: a LinearLayout root holding a cancel button and
 * five buttons with IDs dig_btn_met0 through dig_btn_met4. Both inflate overloads delegate to
 * bind, which requires all six buttons in a fixed order. It returns one immutable binding, or
 * throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

/**
 * Instances are created only through bind, so each of the six button fields refers to a view found
 * in the bound tree.
 */
public final class TiktokOptionselectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button digBtnCancel;

  @NonNull
  public final Button digBtnMet0;

  @NonNull
  public final Button digBtnMet1;

  @NonNull
  public final Button digBtnMet2;

  @NonNull
  public final Button digBtnMet3;

  @NonNull
  public final Button digBtnMet4;

  private TiktokOptionselectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button digBtnCancel, @NonNull Button digBtnMet0, @NonNull Button digBtnMet1,
      @NonNull Button digBtnMet2, @NonNull Button digBtnMet3, @NonNull Button digBtnMet4) {
    this.rootView = rootView;
    this.digBtnCancel = digBtnCancel;
    this.digBtnMet0 = digBtnMet0;
    this.digBtnMet1 = digBtnMet1;
    this.digBtnMet2 = digBtnMet2;
    this.digBtnMet3 = digBtnMet3;
    this.digBtnMet4 = digBtnMet4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokOptionselectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokOptionselectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is kept out of the inflater call so
    // the root comes back unchanged.
    View root = inflater.inflate(R.layout.tiktok_optionselect_dialog, parent, false);
    // A true flag with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokOptionselectDialogBinding bind(@NonNull View rootView) {
    int id;
    // Tracks the ID being looked up; its value when the block is left tells the error path which
    // button was missing.
    missingId: {
      // The cancel button is checked first; the five numbered buttons follow in ascending order, 0
      // through 4.
      id = R.id.dig_btn_cancel;
      Button digBtnCancel = rootView.findViewById(id);
      if (digBtnCancel == null) {
        break missingId;
      }

      id = R.id.dig_btn_met0;
      Button digBtnMet0 = rootView.findViewById(id);
      if (digBtnMet0 == null) {
        break missingId;
      }

      id = R.id.dig_btn_met1;
      Button digBtnMet1 = rootView.findViewById(id);
      if (digBtnMet1 == null) {
        break missingId;
      }

      id = R.id.dig_btn_met2;
      Button digBtnMet2 = rootView.findViewById(id);
      if (digBtnMet2 == null) {
        break missingId;
      }

      id = R.id.dig_btn_met3;
      Button digBtnMet3 = rootView.findViewById(id);
      if (digBtnMet3 == null) {
        break missingId;
      }

      id = R.id.dig_btn_met4;
      Button digBtnMet4 = rootView.findViewById(id);
      if (digBtnMet4 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the dialog layout's root to
      // be a LinearLayout.
      return new TiktokOptionselectDialogBinding((LinearLayout) rootView, digBtnCancel, digBtnMet0,
          digBtnMet1, digBtnMet2, digBtnMet3, digBtnMet4);
    }
    // Uses the resource name instead of the integer ID, so a missing third numbered button would
    // be reported with a name ending in id/dig_btn_met2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
