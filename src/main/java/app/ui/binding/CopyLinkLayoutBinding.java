/*
 * Gives typed access to the fifteen child views of the copylink_layout layout and to its
 * RelativeLayout root. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and then call bind. bind looks up each child by ID in a fixed order and fails on the
 * first one that is absent. The constructor is private, so bind is the only way to obtain an
 * instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class CopyLinkLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView downloadButton;
    @NonNull
    public final ImageView helpButton;
    @NonNull
    public final CardView card;
    @NonNull
    public final EditText urlEditText;
    /**
     * Looked up under R.id.fb1.
     */
    @NonNull
    public final ImageView facebookIcon;
    /**
     * Looked up under R.id.fb2.
     */
    @NonNull
    public final TextView facebookTitle;
    /**
     * Looked up under R.id.imageView2.
     */
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView linkIcon;
    @NonNull
    public final LinearLayout facebookLayout;
    @NonNull
    public final LinearLayout instagramLayout;
    @NonNull
    public final LinearLayout urlLayout;
    /**
     * Looked up under R.id.rvGallery and typed as a TextView.
     */
    @NonNull
    public final TextView galleryText;
    /**
     * Looked up under R.id.textView3.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView topBackground;
    /**
     * Looked up under R.id.videomore_btn and typed as a LinearLayout.
     */
    @NonNull
    public final LinearLayout videoMoreLayout;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Reached only from bind, after every child argument has been checked as non-null.
     */
    private CopyLinkLayoutBinding(RelativeLayout rootView, TextView downloadButton, ImageView helpButton, CardView card, EditText urlEditText, ImageView facebookIcon, TextView facebookTitle, ImageView headerImage, ImageView linkIcon, LinearLayout facebookLayout, LinearLayout instagramLayout, LinearLayout urlLayout, TextView galleryText, TextView titleText, ImageView topBackground, LinearLayout videoMoreLayout) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.helpButton = helpButton;
        this.card = card;
        this.urlEditText = urlEditText;
        this.facebookIcon = facebookIcon;
        this.facebookTitle = facebookTitle;
        this.headerImage = headerImage;
        this.linkIcon = linkIcon;
        this.facebookLayout = facebookLayout;
        this.instagramLayout = instagramLayout;
        this.urlLayout = urlLayout;
        this.galleryText = galleryText;
        this.titleText = titleText;
        this.topBackground = topBackground;
        this.videoMoreLayout = videoMoreLayout;
    }

    @NonNull
    public static CopyLinkLayoutBinding bind(@NonNull View view) {
        // i always holds the ID currently being searched for. When a lookup returns null, the
        // nested ifs fall through to the throw with that ID still in i. For example, if R.id.etURL
        // is missing, the first four checks have passed, i equals R.id.etURL, and the message
        // names that resource. Because the lookups run in this order, only the first missing view
        // is reported, even if several are absent.
        int i = R.id.btnDownload;
        TextView textView = view.findViewById(R.id.btnDownload);
        if (textView != null) {
            i = R.id.btnhelp;
            ImageView imageView = view.findViewById(R.id.btnhelp);
            if (imageView != null) {
                i = R.id.card;
                CardView cardView = view.findViewById(R.id.card);
                if (cardView != null) {
                    i = R.id.etURL;
                    EditText editText = view.findViewById(R.id.etURL);
                    if (editText != null) {
                        i = R.id.fb1;
                        ImageView imageView2 = view.findViewById(R.id.fb1);
                        if (imageView2 != null) {
                            i = R.id.fb2;
                            TextView textView2 = view.findViewById(R.id.fb2);
                            if (textView2 != null) {
                                i = R.id.imageView2;
                                ImageView imageView3 = view.findViewById(R.id.imageView2);
                                if (imageView3 != null) {
                                    i = R.id.ivLink;
                                    ImageView imageView4 = view.findViewById(R.id.ivLink);
                                    if (imageView4 != null) {
                                        i = R.id.llFacebook;
                                        LinearLayout linearLayout = view.findViewById(R.id.llFacebook);
                                        if (linearLayout != null) {
                                            i = R.id.llInstagram;
                                            LinearLayout linearLayout2 = view.findViewById(R.id.llInstagram);
                                            if (linearLayout2 != null) {
                                                i = R.id.purl;
                                                LinearLayout linearLayout3 = view.findViewById(R.id.purl);
                                                if (linearLayout3 != null) {
                                                    i = R.id.rvGallery;
                                                    TextView textView3 = view.findViewById(R.id.rvGallery);
                                                    if (textView3 != null) {
                                                        i = R.id.textView3;
                                                        TextView textView4 = view.findViewById(R.id.textView3);
                                                        if (textView4 != null) {
                                                            i = R.id.topbg;
                                                            ImageView imageView5 = view.findViewById(R.id.topbg);
                                                            if (imageView5 != null) {
                                                                i = R.id.videomore_btn;
                                                                LinearLayout linearLayout4 = view.findViewById(R.id.videomore_btn);
                                                                if (linearLayout4 != null) {
                                                                    // Reached only when all fifteen lookups succeed. The
                                                                    // root is cast to RelativeLayout here, so a root of
                                                                    // another type fails with ClassCastException rather
                                                                    // than the NullPointerException below.
                                                                    return new CopyLinkLayoutBinding((RelativeLayout) view, textView, imageView, cardView, editText, imageView2, textView2, imageView3, imageView4, linearLayout, linearLayout2, linearLayout3, textView3, textView4, imageView5, linearLayout4);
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
        // getResourceName turns the numeric ID into its package:type/name form for the message. It
        // can itself throw if the ID has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CopyLinkLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the caller must place the returned root
        // itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CopyLinkLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false; the parent only supplies layout params unless
        // attachToParent asks for an explicit addView.
        View root = layoutInflater.inflate(R.layout.copylink_layout, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
