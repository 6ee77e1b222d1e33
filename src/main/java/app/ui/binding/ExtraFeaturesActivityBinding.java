/*
 * Holds typed references to ten views of the extra-features activity layout, resolved by id in
 * bind and fixed for the binding's lifetime. Either inflate overload creates the tree from the
 * layout and routes it through bind, and bind can also wrap a tree built elsewhere. The binding is
 * all-or-nothing. bind returns only when every listed id is found below the root, and otherwise
 * throws naming the first one missing in lookup order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class ExtraFeaturesActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adBanner1;

  @NonNull
  public final LinearLayout adBanner2;

  /**
   * Unlike its neighbours this one is a CardView, so the id bankcardId must name a CardView in the
   * layout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView bankcardId;

  @NonNull
  public final LinearLayout bankcardtiktokId;

  @NonNull
  public final LinearLayout btnOne;

  /**
   * Bound from the id facebookprivate. The field and id spellings differ, so search the layout by
   * the id.
   */
  @NonNull
  public final LinearLayout facebookPrivate;

  /**
   * Bound from the id instabulkcard.
   */
  @NonNull
  public final LinearLayout instaBulkCard;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtNoSpace1;

  @NonNull
  public final TextView txtNoSpace2;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private ExtraFeaturesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adBanner1, @NonNull LinearLayout adBanner2,
      @NonNull CardView bankcardId, @NonNull LinearLayout bankcardtiktokId,
      @NonNull LinearLayout btnOne, @NonNull LinearLayout facebookPrivate,
      @NonNull LinearLayout instaBulkCard, @NonNull LinearLayout ll, @NonNull TextView txtNoSpace1,
      @NonNull TextView txtNoSpace2) {
    this.rootView = rootView;
    this.adBanner1 = adBanner1;
    this.adBanner2 = adBanner2;
    this.bankcardId = bankcardId;
    this.bankcardtiktokId = bankcardtiktokId;
    this.btnOne = btnOne;
    this.facebookPrivate = facebookPrivate;
    this.instaBulkCard = instaBulkCard;
    this.ll = ll;
    this.txtNoSpace1 = txtNoSpace1;
    this.txtNoSpace2 = txtNoSpace2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraFeaturesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that a non-null parent only supplies layout params.
   * Attaching happens afterwards through addView, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ExtraFeaturesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_extra_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraFeaturesActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // findViewById searches the root and its descendants. The first null result breaks out of this
    // block with id left at the failing lookup, so for a missing btn_one neither facebookprivate
    // nor any later id is checked.
    missingId: {
      id = R.id.ad_banner1;
      LinearLayout adBanner1 = rootView.findViewById(id);
      if (adBanner1 == null) {
        break missingId;
      }

      id = R.id.ad_banner2;
      LinearLayout adBanner2 = rootView.findViewById(id);
      if (adBanner2 == null) {
        break missingId;
      }

      id = R.id.bankcardId;
      CardView bankcardId = rootView.findViewById(id);
      if (bankcardId == null) {
        break missingId;
      }

      id = R.id.bankcardtiktokId;
      LinearLayout bankcardtiktokId = rootView.findViewById(id);
      if (bankcardtiktokId == null) {
        break missingId;
      }

      id = R.id.btn_one;
      LinearLayout btnOne = rootView.findViewById(id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.facebookprivate;
      LinearLayout facebookPrivate = rootView.findViewById(id);
      if (facebookPrivate == null) {
        break missingId;
      }

      id = R.id.instabulkcard;
      LinearLayout instaBulkCard = rootView.findViewById(id);
      if (instaBulkCard == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.txtNoSpace1;
      TextView txtNoSpace1 = rootView.findViewById(id);
      if (txtNoSpace1 == null) {
        break missingId;
      }

      id = R.id.txtNoSpace2;
      TextView txtNoSpace2 = rootView.findViewById(id);
      if (txtNoSpace2 == null) {
        break missingId;
      }

      return new ExtraFeaturesActivityBinding((RelativeLayout) rootView, adBanner1, adBanner2,
          bankcardId, bankcardtiktokId, btnOne, facebookPrivate, instaBulkCard, ll, txtNoSpace1,
          txtNoSpace2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
