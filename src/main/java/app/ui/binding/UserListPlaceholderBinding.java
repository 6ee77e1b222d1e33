/*
 * Binds the item_userlist_placeholder layout, whose root is a LinearLayout that also serves as the
 * container field, to two TextViews and a CircleImageView. The inflate overloads inflate the
 * layout unattached, optionally add it to a parent, and then call bind. bind casts the root first,
 * then checks three children by ID and throws a NullPointerException naming the first absent one.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserListPlaceholderBinding implements ViewBinding {

    /**
     * The same object as rootView, because bind passes the cast root twice.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView username;
    @NonNull
    public final TextView fullname;
    /**
     * A CircleImageView from the de.hdodenhof library, looked up under R.id.story_item_imgview.
     */
    @NonNull
    public final CircleImageView image;
    @NonNull
    private final LinearLayout rootView;

    private UserListPlaceholderBinding(LinearLayout rootView, LinearLayout container, TextView username, TextView fullname, CircleImageView image) {
        this.rootView = rootView;
        this.container = container;
        this.username = username;
        this.fullname = fullname;
        this.image = image;
    }

    @NonNull
    public static UserListPlaceholderBinding bind(@NonNull View view) {
        // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
        // even if all children are present.
        LinearLayout root = (LinearLayout) view;
        // i follows the current lookup. For example, if R.id.rec_user_fullname is missing, i holds
        // that ID when the ifs fall through, and R.id.story_item_imgview is never searched.
        int i = R.id.rec_item_username;
        TextView textView = view.findViewById(R.id.rec_item_username);
        if (textView != null) {
            i = R.id.rec_user_fullname;
            TextView textView2 = view.findViewById(R.id.rec_user_fullname);
            if (textView2 != null) {
                i = R.id.story_item_imgview;
                CircleImageView circleImageView = view.findViewById(R.id.story_item_imgview);
                if (circleImageView != null) {
                    return new UserListPlaceholderBinding(root, root, textView, textView2, circleImageView);
                }
            }
        }
        // getResourceName turns the failing ID into its package:type/name text for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UserListPlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent. The root's layout_* attributes are ignored until the caller
        // adds it to a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UserListPlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_userlist_placeholder, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
