/*
 * Gives typed access to a screen layout whose RelativeLayout root holds a banner container, a
 * card, a TabLayout, a text view and a ViewPager. Inflation always goes through bind, which
 * resolves the five children in a fixed order and throws on the first one that is absent. bind
 * only stores references; it does not link the tabs to the pager, so that wiring has to happen
 * wherever this binding is used.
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
import androidx.viewpager.widget.ViewPager;

import com.daldelin.vpndownloader.R;
import com.google.android.material.tabs.TabLayout;

public final class GalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; this is the exact view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final CardView card;

  @NonNull
  public final TabLayout galleryTabs;

  @NonNull
  public final TextView txtBanner;

  @NonNull
  public final ViewPager viewPager;

  private GalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull CardView card,
      @NonNull TabLayout galleryTabs, @NonNull TextView txtBanner, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.card = card;
    this.galleryTabs = galleryTabs;
    this.txtBanner = txtBanner;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.tabsgallery;
      TabLayout galleryTabs = rootView.findViewById(id);
      if (galleryTabs == null) {
        break missingId;
      }

      id = R.id.txtBanner;
      TextView txtBanner = rootView.findViewById(id);
      if (txtBanner == null) {
        break missingId;
      }

      id = R.id.viewpagergallery;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all five children are found.
      return new GalleryBinding((RelativeLayout) rootView,
          bannerContainer, card, galleryTabs, txtBanner, viewPager);
    }
    // Example: if card is present and tabsgallery is missing, id equals R.id.tabsgallery, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
