/*
 * Shows a list of MoreApp entries in a RecyclerView, each row with a name, an icon that Glide
 * loads from a URL, and a click that opens the entry's app URL. The viewType given to the
 * constructor, not the one RecyclerView passes in, picks between two row layouts for the whole
 * list. The list is stored by reference, so when the caller changes it, the caller must also call
 * the adapter's notify methods.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AdListAdapter extends RecyclerView.Adapter<AdListAdapter.ItemViewHolder> {

    public Context context;
    public ArrayList<MoreApp> items;
    /**
     * 1 selects the alternate row layout; any other value selects the standard one.
     */
    public int viewType;

    public AdListAdapter(Context context, ArrayList<MoreApp> items, int viewType) {

        this.context = context;
        this.items = items;
        this.viewType = viewType;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.title.setText(items.get(position).getAppName());
        Glide.with(context).load(items.get(position).getIconUrl()).into(holder.icon);

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read when the click happens, using the position bound here.
                launchViewIntent(items.get(position).getAppUrl());
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (this.viewType == 1) {
            View view = LayoutInflater.from(context).inflate(AppResources.Layout.more_app_item_alt, parent, false);

            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(AppResources.Layout.more_app_item, parent, false);

            return new ItemViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView icon;
        public FrameLayout container;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(AppResources.Id.more_app_title);
            icon = itemView.findViewById(AppResources.Id.more_app_icon);
            // Marks the title selected, which a TextView needs before it will run marquee
            // scrolling, if its layout uses that.
            title.setSelected(true);
            container = itemView.findViewById(AppResources.Id.more_app_container);

        }
    }

    private void launchViewIntent(String url) {
        // Sends an ACTION_VIEW intent for the parsed URL through the adapter's context, and
        // Android picks the app that handles it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

}
