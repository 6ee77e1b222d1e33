/*
 * Binds a RelativeLayout-rooted screen holding eleven views, among them two ViewPagers, two
 * TabLayouts, a Toolbar, a Spinner, a RecyclerView, a LinearLayout and a TextView. Either inflate
 * overload builds the tree and calls bind, which looks up each id in a fixed order. If an id is
 * absent, bind throws NullPointerException naming the first one missing. The private constructor
 * runs only when every lookup succeeds, so all fields of an instance are non-null views from one
 * tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.daldelin.vpndownloader.R;
import com.google.android.material.tabs.TabLayout;

public final class StoryActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ViewPager pager1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner1;

  /**
   * A RelativeLayout found by the story id, separate from rootView, which is the root itself.
   * findViewById also checks the root, so if the root carried the story id, both fields would be
   * the same object.
   */
  @NonNull
  public final RelativeLayout story;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayout1;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar; the assignment's cast throws
   * ClassCastException if the layout uses the other class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBanner;

  private StoryActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button back,
      @NonNull LinearLayout bannerContainer, @NonNull ViewPager pager, @NonNull ViewPager pager1,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spinner1,
      @NonNull RelativeLayout story, @NonNull TabLayout tabLayout, @NonNull TabLayout tabLayout1,
      @NonNull Toolbar toolbar, @NonNull TextView txtBanner) {
    this.rootView = rootView;
    this.back = back;
    this.bannerContainer = bannerContainer;
    this.pager = pager;
    this.pager1 = pager1;
    this.recyclerView = recyclerView;
    this.spinner1 = spinner1;
    this.story = story;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.toolbar = toolbar;
    this.txtBanner = txtBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent without attaching gives the root LayoutParams fitted to parent.
    // Attaching here instead would make inflate return parent, and bind would then search parent
    // rather than this layout.
    View root = inflater.inflate(R.layout.activity_story, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set.
    int id;
    missingId: {
      // back is checked first and txtBanner last, so when several views are absent the error names
      // the earliest one in this order.
      id = R.id.back;
      Button back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager1;
      ViewPager pager1 = rootView.findViewById(id);
      if (pager1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.story;
      RelativeLayout story = rootView.findViewById(id);
      if (story == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout1;
      TabLayout tabLayout1 = rootView.findViewById(id);
      if (tabLayout1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBanner;
      TextView txtBanner = rootView.findViewById(id);
      if (txtBanner == null) {
        break missingId;
      }

      // All eleven checks have passed here; the cast of rootView still throws ClassCastException
      // if the root is not a RelativeLayout.
      return new StoryActivityBinding((RelativeLayout) rootView, back, bannerContainer, pager,
          pager1, recyclerView, spinner1, story, tabLayout, tabLayout1, toolbar, txtBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
