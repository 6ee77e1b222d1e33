/*
 * Exposes the custom_dialog_tiktok layout through four typed text views under a CardView root.
 * inflate creates the layout and passes the root to bind. bind resolves txt1, txt_mp3, txt_with
 * and txt_without in that order and builds the holder only when all four exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class TiktokDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtMp3;

  @NonNull
  public final TextView txtWith;

  @NonNull
  public final TextView txtWithout;

  private TiktokDialogBinding(@NonNull CardView rootView, @NonNull TextView txtFirst,
      @NonNull TextView txtMp3, @NonNull TextView txtWith, @NonNull TextView txtWithout) {
    // The CardView root comes from the AndroidX cardview library. getRoot returns it with that
    // type.
    this.rootView = rootView;
    this.txtFirst = txtFirst;
    this.txtMp3 = txtMp3;
    this.txtWith = txtWith;
    this.txtWithout = txtWithout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is this layout's root. Attaching, if
    // requested, happens afterwards.
    View root = inflater.inflate(R.layout.custom_dialog_tiktok, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // txt1 is checked first. If it is absent, no further lookups run and the exception names
      // txt1.
      id = R.id.txt1;
      TextView txtFirst = rootView.findViewById(id);
      if (txtFirst == null) {
        break missingId;
      }

      id = R.id.txt_mp3;
      TextView txtMp3 = rootView.findViewById(id);
      if (txtMp3 == null) {
        break missingId;
      }

      id = R.id.txt_with;
      TextView txtWith = rootView.findViewById(id);
      if (txtWith == null) {
        break missingId;
      }

      id = R.id.txt_without;
      TextView txtWithout = rootView.findViewById(id);
      if (txtWithout == null) {
        break missingId;
      }

      // The cast requires the top-level view of custom_dialog_tiktok to be a CardView.
      return new TiktokDialogBinding((CardView) rootView, txtFirst, txtMp3, txtWith, txtWithout);
    }
    // id keeps the value from the failed lookup. If txt1 and txt_mp3 resolve but txt_with does
    // not, the message names txt_with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
