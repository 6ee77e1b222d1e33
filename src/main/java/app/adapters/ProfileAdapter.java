/*
 * Binds a list of UserUser records to RecyclerView rows, each showing a picture, a full name, a
 * username, and two icons that are shown or hidden by the user's is_verified and is_private flags.
 * onCreateViewHolder inflates the row layout, and ProfileViewHolder looks up its views once per
 * row. onBindViewHolder then fills those views from the list entry at the given position. Tapping
 * a row hands AdManager a callback, and that callback's onDismiss starts
 * BulkDownloader_ProfileActivity for the tapped user.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.vpndownloader.R;
import com.daldelin.vpndownloader.allinonevideodownloader.BulkDownloader_ProfileActivity;
import com.daldelin.vpndownloader.allinonevideodownloader.models.bulkdownloader.UserUser;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ads.AdManager;

import com.bumptech.glide.Glide;

import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder> {

    private List<UserUser> users;
    private Context context;

    /**
     * Launches the profile screen through the stored context, passing the user's username, pk and
     * full name under the keys "username", "pkid" and "fullname".
     */
    private void openProfile(UserUser user) {
        context.startActivity(new Intent(context, BulkDownloader_ProfileActivity.class)
                .putExtra("username", user.username).putExtra("pkid", user.pk).putExtra("fullname", user.fullName));
    }

    /**
     * The list is kept by reference, so binds and getItemCount read whatever it holds at that
     * moment; a change made elsewhere needs a notify call before the RecyclerView redraws.
     */
    public ProfileAdapter(List<UserUser> users, Context context) {
        this.users = users;
        this.context = context;
    }

    /**
     * Holds a row's views, found once when the row is inflated, so rebinding the row to another
     * position only updates their contents.
     */
    public static class ProfileViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rowLayout;
        public RoundedImageView profileImage;
        public ImageView privateIcon;
        public TextView nameText;
        public ImageView verifiedIcon;
        public TextView detailText;

        public ProfileViewHolder(View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.row_search_lay);
            profileImage = itemView.findViewById(R.id.row_search_imageview);
            privateIcon = itemView.findViewById(R.id.row_search_private_imageview);
            nameText = itemView.findViewById(R.id.row_search_name_textview);
            verifiedIcon = itemView.findViewById(R.id.row_search_approved_imageview);
            detailText = itemView.findViewById(R.id.row_search_detail_textview);
        }
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        UserUser user = users.get(position);
        System.out.println("fhjsdfjks " + user.is_verified);
        Log.e("sjkksjgkhjsgh", "" + user.profile_pic_url);
        // Until the picture loads, Glide shows the placeholder drawable in place of any image left
        // over from the row's previous user.
        Glide.with(context).load(user.profile_pic_url).placeholder(R.drawable.ic_user_profile).into(holder.profileImage);
        holder.nameText.setText(user.fullName);
        holder.detailText.setText(user.username);
        // Both icons are set in each branch because recycled rows keep the visibility from their
        // last user; setting only one state would carry an icon over to the next user.
        if (!user.is_verified) {
            holder.verifiedIcon.setVisibility(View.GONE);
        } else {
            holder.verifiedIcon.setVisibility(View.VISIBLE);
        }
        if (!user.is_private) {
            holder.privateIcon.setVisibility(View.GONE);
        } else {
            holder.privateIcon.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on every bind and captures this position's user, replacing
        // the listener from the row's earlier binding.
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // open the profile once the ad step has run
                AdManager.getInstance(context).showInterstitialEvery(new AdManager.DismissCallback() {
                    @Override
                    public void onDismiss() {
                        // The profile opens only from this callback, that is, when AdManager
                        // invokes onDismiss, not directly on the tap.
                        openProfile(user);
                    }
                }, AdManager.mainClickCount);

            }
        });
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the parent's layout params but
        // leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.profile_row_bulk_downloader_layout, parent, false);
        return new ProfileViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
