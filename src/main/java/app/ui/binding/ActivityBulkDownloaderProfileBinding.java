/*
 * Holds typed references to the eighteen child views of a profile layout and to its top
 * RelativeLayout. Activity code can then fill in counts, images, a list, a progress bar and a
 * load-more button without repeated ID lookups. inflate builds the tree from the layout resource
 * and hands it to bind. bind resolves every child in a fixed order and constructs the object only
 * when all are present. The constructor is private, so instances come only from bind or inflate,
 * and every reference is final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityBulkDownloaderProfileBinding implements ViewBinding {

    /**
     * The view passed to bind, exposed through getRoot with its concrete RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout bannerContainer;

    /**
     * The view with ID floatingloadmore must be declared as a material FloatingActionButton,
     * because bind assigns the lookup result to this type.
     */
    @NonNull
    public final FloatingActionButton floatingLoadmore;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView profileFollowersNumber;

    @NonNull
    public final TextView profileFollowingNumber;

    @NonNull
    public final ImageView profileLongApprovedImage;

    /**
     * The view with ID profile_long_circle must be a CircleImageView from the circle image view
     * library. A plain ImageView in the layout would fail the typed assignment in bind.
     */
    @NonNull
    public final CircleImageView profileLongCircle;

    @NonNull
    public final TextView profileLongId;

    @NonNull
    public final LinearLayout profileLongMainLay;

    @NonNull
    public final LinearLayout profileLongNumberContainer;

    @NonNull
    public final ProgressBar profileLongProgress;

    @NonNull
    public final LinearLayout profileLongTopLay;

    @NonNull
    public final TextView profilePostNumber;

    @NonNull
    public final RecyclerView recyclerviewProfileLong;

    /**
     * Despite its row-style name, this is looked up in this layout by ID
     * row_search_private_imageview_private and must exist here like every other field.
     */
    @NonNull
    public final ImageView rowSearchPrivateImage;

    /**
     * Found by its own ID inside the tree, so it is a separate reference from root, which is the
     * view handed to bind.
     */
    @NonNull
    public final RelativeLayout toplayout;

    @NonNull
    public final TextView tvusername;

    @NonNull
    public final TextView txtBanner;

    /**
     * Argument order must match the single call in bind. Several parameters share a type: six
     * TextViews, three ImageViews and four LinearLayouts. Swapping two of them would still compile
     * but wire a field to the wrong view.
     */
    private ActivityBulkDownloaderProfileBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerContainer, @NonNull FloatingActionButton floatingLoadmore, @NonNull ImageView ivBack, @NonNull TextView profileFollowersNumber, @NonNull TextView profileFollowingNumber, @NonNull ImageView profileLongApprovedImage, @NonNull CircleImageView profileLongCircle, @NonNull TextView profileLongId, @NonNull LinearLayout profileLongMainLay, @NonNull LinearLayout profileLongNumberContainer, @NonNull ProgressBar profileLongProgress, @NonNull LinearLayout profileLongTopLay, @NonNull TextView profilePostNumber, @NonNull RecyclerView recyclerviewProfileLong, @NonNull ImageView rowSearchPrivateImage, @NonNull RelativeLayout toplayout, @NonNull TextView tvusername, @NonNull TextView txtBanner) {
        this.root = rootView;
        this.bannerContainer = bannerContainer;
        this.floatingLoadmore = floatingLoadmore;
        this.ivBack = ivBack;
        this.profileFollowersNumber = profileFollowersNumber;
        this.profileFollowingNumber = profileFollowingNumber;
        this.profileLongApprovedImage = profileLongApprovedImage;
        this.profileLongCircle = profileLongCircle;
        this.profileLongId = profileLongId;
        this.profileLongMainLay = profileLongMainLay;
        this.profileLongNumberContainer = profileLongNumberContainer;
        this.profileLongProgress = profileLongProgress;
        this.profileLongTopLay = profileLongTopLay;
        this.profilePostNumber = profilePostNumber;
        this.recyclerviewProfileLong = recyclerviewProfileLong;
        this.rowSearchPrivateImage = rowSearchPrivateImage;
        this.toplayout = toplayout;
        this.tvusername = tvusername;
        this.txtBanner = txtBanner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ActivityBulkDownloaderProfileBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup in progress, so the thrown message names the first
        // missing view. For example, if profile_long_progress is absent, the ten earlier lookups
        // succeed, i is set to that ID just before it returns null, and the message shows its
        // name. The remaining seven IDs are never searched, so each call reports only one missing
        // view.
        int i = R.id.banner_container;
        LinearLayout linearLayout = rootView.findViewById(R.id.banner_container);
        if (linearLayout != null) {
            i = R.id.floatingloadmore;
            // findViewById is generic, so the declared variable type acts as a cast. A view with
            // this ID but another class throws ClassCastException rather than reaching the null
            // check.
            FloatingActionButton floatingActionButton = rootView.findViewById(R.id.floatingloadmore);
            if (floatingActionButton != null) {
                i = R.id.ivBack;
                ImageView imageView = rootView.findViewById(R.id.ivBack);
                if (imageView != null) {
                    i = R.id.profile_followers_number_textview;
                    TextView textView = rootView.findViewById(R.id.profile_followers_number_textview);
                    if (textView != null) {
                        i = R.id.profile_following_number_textview;
                        TextView textView2 = rootView.findViewById(R.id.profile_following_number_textview);
                        if (textView2 != null) {
                            i = R.id.profile_long_approved_imageview;
                            ImageView imageView2 = rootView.findViewById(R.id.profile_long_approved_imageview);
                            if (imageView2 != null) {
                                i = R.id.profile_long_circle;
                                CircleImageView circleImageView = rootView.findViewById(R.id.profile_long_circle);
                                if (circleImageView != null) {
                                    i = R.id.profile_long_id_textview;
                                    TextView textView3 = rootView.findViewById(R.id.profile_long_id_textview);
                                    if (textView3 != null) {
                                        i = R.id.profile_long_main_lay;
                                        LinearLayout linearLayout2 = rootView.findViewById(R.id.profile_long_main_lay);
                                        if (linearLayout2 != null) {
                                            i = R.id.profile_long_number_container;
                                            LinearLayout linearLayout3 = rootView.findViewById(R.id.profile_long_number_container);
                                            if (linearLayout3 != null) {
                                                i = R.id.profile_long_progress;
                                                ProgressBar progressBar = rootView.findViewById(R.id.profile_long_progress);
                                                if (progressBar != null) {
                                                    i = R.id.profile_long_top_lay;
                                                    LinearLayout linearLayout4 = rootView.findViewById(R.id.profile_long_top_lay);
                                                    if (linearLayout4 != null) {
                                                        i = R.id.profile_post_number_textview;
                                                        TextView textView4 = rootView.findViewById(R.id.profile_post_number_textview);
                                                        if (textView4 != null) {
                                                            i = R.id.recyclerview_profile_long;
                                                            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview_profile_long);
                                                            if (recyclerView != null) {
                                                                i = R.id.row_search_private_imageview_private;
                                                                ImageView imageView3 = rootView.findViewById(R.id.row_search_private_imageview_private);
                                                                if (imageView3 != null) {
                                                                    i = R.id.toplayout;
                                                                    RelativeLayout relativeLayout = rootView.findViewById(R.id.toplayout);
                                                                    if (relativeLayout != null) {
                                                                        i = R.id.tvusername;
                                                                        TextView textView5 = rootView.findViewById(R.id.tvusername);
                                                                        if (textView5 != null) {
                                                                            i = R.id.txtBanner;
                                                                            TextView textView6 = rootView.findViewById(R.id.txtBanner);
                                                                            if (textView6 != null) {
                                                                                // The cast requires the inflated top view to be a
                                                                                // RelativeLayout. All eighteen non-null children are
                                                                                // passed in constructor order.
                                                                                return new ActivityBulkDownloaderProfileBinding((RelativeLayout) rootView, linearLayout, floatingActionButton, imageView, textView, textView2, imageView2, circleImageView, textView3, linearLayout2, linearLayout3, progressBar, linearLayout4, textView4, recyclerView, imageView3, relativeLayout, textView5, textView6);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form. This makes the
        // failure readable without looking up the integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityBulkDownloaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater generates no layout params for the root, so the caller is
        // expected to attach it, for example as activity content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBulkDownloaderProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can derive layout params. Adding the view is
        // left to the check below.
        View root = inflater.inflate(R.layout.activity_bulk_downloader__profile, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }
}
