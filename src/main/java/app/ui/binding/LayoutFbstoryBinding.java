/*
 * A view binding for layout_fbstory that holds typed references to its child views. inflate
 * creates the layout and passes it to bind. bind looks up each required child by id and throws if
 * one is missing, so a successful binding always has every @NonNull field set. The root is a
 * ConstraintLayout, and it is exposed both through getRoot and as the container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

/**
 * The field names differ from the layout ids: countText is id count, thumbnail is image,
 * overlayImage is imageView2, optionIcon is option, playIcon is play and divider is view2.
 */
public final class LayoutFbstoryBinding implements ViewBinding {

    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView overlayImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView optionIcon;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final View divider;
    /**
     * This is the same object as container, because bind passes the root view for both parameters.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutFbstoryBinding(ConstraintLayout rootView, TextView countText, ImageView downloadIcon, Guideline guideline, Guideline guideline2, ImageView thumbnail, ImageView overlayImage, ConstraintLayout container, ImageView optionIcon, ImageView playIcon, View divider) {
        this.rootView = rootView;
        this.countText = countText;
        this.downloadIcon = downloadIcon;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.thumbnail = thumbnail;
        this.overlayImage = overlayImage;
        this.container = container;
        this.optionIcon = optionIcon;
        this.playIcon = playIcon;
        this.divider = divider;
    }

    /**
     * The lookups run in a fixed order, and i is set to each id just before it is looked up. So if
     * R.id.play is missing, i still holds R.id.play when control falls out of the nested ifs, and
     * the error message names play.
     */
    @NonNull
    public static LayoutFbstoryBinding bind(@NonNull View view) {
        int i = R.id.count;
        TextView textView = view.findViewById(R.id.count);
        if (textView != null) {
            i = R.id.download;
            ImageView imageView = view.findViewById(R.id.download);
            if (imageView != null) {
                // The guideline and image ids are taken from library R classes, not from the app's
                // R class.
                i = com.google.android.material.R.id.guideline;
                Guideline guideline3 = view.findViewById(com.google.android.material.R.id.guideline);
                if (guideline3 != null) {
                    i = R.id.guideline2;
                    Guideline guideline4 = view.findViewById(R.id.guideline2);
                    if (guideline4 != null) {
                        i = androidx.transition.R.id.image;
                        ImageView imageView2 = view.findViewById(androidx.transition.R.id.image);
                        if (imageView2 != null) {
                            i = R.id.imageView2;
                            ImageView imageView3 = view.findViewById(R.id.imageView2);
                            if (imageView3 != null) {
                                // The root is cast without a check, so bind must be given a
                                // ConstraintLayout. Any other view type throws ClassCastException,
                                // not the missing-view error.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                i = R.id.option;
                                ImageView imageView4 = view.findViewById(R.id.option);
                                if (imageView4 != null) {
                                    i = R.id.play;
                                    ImageView imageView5 = view.findViewById(R.id.play);
                                    if (imageView5 != null) {
                                        i = R.id.view2;
                                        View view2 = view.findViewById(R.id.view2);
                                        if (view2 != null) {
                                            // constraintLayout appears twice, once as rootView and
                                            // once as container.
                                            return new LayoutFbstoryBinding(constraintLayout, textView, imageView, guideline3, guideline4, imageView2, imageView3, constraintLayout, imageView4, imageView5, view2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form of the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The result is unattached and has no parent, so layout params from a parent are not applied.
     */
    @NonNull
    public static LayoutFbstoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutFbstoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated unattached, and a true attachToParent with a null viewGroup
        // fails at addView.
        View root = layoutInflater.inflate(R.layout.layout_fbstory, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
