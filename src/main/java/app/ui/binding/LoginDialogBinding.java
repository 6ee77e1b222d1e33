/*
 * Gives typed access to the dialog_login layout: two text inputs and a login button. inflate
 * builds the layout and passes its root to bind. bind finds the three ids in order and returns the
 * holder, or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText carrierIdInput;

  @NonNull
  public final EditText hostUrlInput;

  @NonNull
  public final TextView loginButton;

  private LoginDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText carrierIdInput,
      @NonNull EditText hostUrlInput, @NonNull TextView loginButton) {
    this.rootView = rootView;
    // The two inputs are EditText fields, so callers read what the user typed from them directly.
    this.carrierIdInput = carrierIdInput;
    this.hostUrlInput = hostUrlInput;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. With true, inflate returns the parent, and bind would look up
    // ids and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    // A null parent together with a true flag causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.carrier_id_ed;
      EditText carrierIdInput = rootView.findViewById(id);
      if (carrierIdInput == null) {
        break missingId;
      }

      id = R.id.host_url_ed;
      EditText hostUrlInput = rootView.findViewById(id);
      if (hostUrlInput == null) {
        break missingId;
      }

      id = R.id.login_btn;
      // login_btn is held as a TextView, so the layout may use a TextView or any subclass such as
      // Button for it.
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the top-level element of dialog_login.
      return new LoginDialogBinding((LinearLayout) rootView, carrierIdInput, hostUrlInput,
          loginButton);
    }
    // If carrier_id_ed is present but host_url_ed is not, id still holds host_url_ed and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
