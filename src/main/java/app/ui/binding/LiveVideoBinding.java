/*
 * Collects the twelve child views of the activity_main_livevideo layout behind final typed fields,
 * one field per id. inflate builds the layout and hands the root to bind. bind resolves each id in
 * turn, from banner_container to video_select_button, and stops at the first one missing. A
 * missing id ends in a NullPointerException that names it, so no holder exists with a null field.
 * The spin_kit view comes from the SpinKit library rather than the platform widget set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class LiveVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final CheckBox batteryCheckBox;

  @NonNull
  public final CheckBox playBeginCheckBox;

  @NonNull
  public final CheckBox soundCheckBox;

  @NonNull
  public final ImageButton thumbButton;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView playBeginText;

  /**
   * Typed as the SpinKit library's view, so the layout must declare that class under spin_kit or
   * the cast on assignment fails.
   */
  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final TextView batterySaverText;

  @NonNull
  public final TextView soundOnText;

  @NonNull
  public final ImageButton videoSelectButton;

  private LiveVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull CheckBox batteryCheckBox,
      @NonNull CheckBox playBeginCheckBox, @NonNull CheckBox soundCheckBox,
      @NonNull ImageButton thumbButton, @NonNull RelativeLayout mainLayout,
      @NonNull TextView playBeginText, @NonNull SpinKitView spinKit, @NonNull TextView bannerText,
      @NonNull TextView batterySaverText, @NonNull TextView soundOnText,
      @NonNull ImageButton videoSelectButton) {
    // The constructor only stores references; every null check has already happened in bind, which
    // is the only caller.
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.batteryCheckBox = batteryCheckBox;
    this.playBeginCheckBox = playBeginCheckBox;
    this.soundCheckBox = soundCheckBox;
    this.thumbButton = thumbButton;
    this.mainLayout = mainLayout;
    this.playBeginText = playBeginText;
    this.spinKit = spinKit;
    this.bannerText = bannerText;
    this.batterySaverText = batterySaverText;
    this.soundOnText = soundOnText;
    this.videoSelectButton = videoSelectButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually afterwards so that the view given to bind is always this
    // layout's root, even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_main_livevideo, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // banner_container and txtBanner also appear in other layouts. findViewById only searches
      // this root and its descendants, so the shared names do not collide.
      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.checkbox_battery;
      CheckBox batteryCheckBox = rootView.findViewById(id);
      if (batteryCheckBox == null) {
        break missingId;
      }

      id = R.id.checkbox_play_begin;
      CheckBox playBeginCheckBox = rootView.findViewById(id);
      if (playBeginCheckBox == null) {
        break missingId;
      }

      id = R.id.checkbox_sound;
      CheckBox soundCheckBox = rootView.findViewById(id);
      if (soundCheckBox == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageButton thumbButton = rootView.findViewById(id);
      if (thumbButton == null) {
        break missingId;
      }

      // main_layout is looked up as a child even though the root is also a RelativeLayout, so the
      // layout must contain a second RelativeLayout with this id.
      id = R.id.main_layout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.play_begin;
      TextView playBeginText = rootView.findViewById(id);
      if (playBeginText == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.txtBanner;
      TextView bannerText = rootView.findViewById(id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.txt_battery_saver;
      TextView batterySaverText = rootView.findViewById(id);
      if (batterySaverText == null) {
        break missingId;
      }

      id = R.id.txt_sound_on;
      TextView soundOnText = rootView.findViewById(id);
      if (soundOnText == null) {
        break missingId;
      }

      id = R.id.video_select_button;
      ImageButton videoSelectButton = rootView.findViewById(id);
      if (videoSelectButton == null) {
        break missingId;
      }

      // The root cast means the layout's top-level view must be a RelativeLayout, or a
      // ClassCastException is thrown after all twelve lookups succeed.
      return new LiveVideoBinding((RelativeLayout) rootView, bannerContainer, batteryCheckBox,
          playBeginCheckBox, soundCheckBox, thumbButton, mainLayout, playBeginText, spinKit,
          bannerText, batterySaverText, soundOnText, videoSelectButton);
    }
    // Because each lookup sets id before testing the result, id names the failing view. If the
    // first eleven are found and video_select_button is not, the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
