/*
 * Holds typed references to the views of the dialog_back layout so callers can use them without
 * their own lookups. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up five required child ids in a fixed order and either builds the holder or throws, naming the
 * first id it could not find. Every field is final and set once in the private constructor, so
 * each instance comes from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class BackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nativeAdLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView noSpaceText;

  @NonNull
  public final TextView rateUsText;

  private BackDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nativeAdLayout,
      @NonNull TextView cancelText, @NonNull TextView exitText, @NonNull TextView noSpaceText,
      @NonNull TextView rateUsText) {
    // The root is kept apart from its children so getRoot can hand it back as a LinearLayout
    // rather than a plain View.
    this.rootView = rootView;
    this.nativeAdLayout = nativeAdLayout;
    this.cancelText = cancelText;
    this.exitText = exitText;
    this.noSpaceText = noSpaceText;
    this.rateUsText = rateUsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and adds the root by hand below; with true, inflate would
    // return the parent, and bind would then search the parent instead of this layout.
    View root = inflater.inflate(R.layout.dialog_back, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.nativeAdll;
      LinearLayout nativeAdLayout = rootView.findViewById(id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txtExit;
      TextView exitText = rootView.findViewById(id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.txtNoSpace;
      TextView noSpaceText = rootView.findViewById(id);
      if (noSpaceText == null) {
        break missingId;
      }

      id = R.id.txtRateUs;
      TextView rateUsText = rootView.findViewById(id);
      if (rateUsText == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other type throws
      // a ClassCastException here.
      return new BackDialogBinding((LinearLayout) rootView, nativeAdLayout, cancelText, exitText,
          noSpaceText, rateUsText);
    }
    // Reached only through a break, so id still holds the failed lookup; if nativeAdll and
    // txtCancel are found but txtExit is not, the message names txtExit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
