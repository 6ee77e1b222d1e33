/*
 * A RecyclerView adapter that shows story items, each with a title, a count, a rounded thumbnail
 * and an avatar, and passes taps on to the listener as story ids. It keeps three lists: allItems
 * is the list as first given, items is the current ordering, and filteredItems holds text-search
 * results. getItem and getItemCount read filteredItems only while isFiltering is true, so
 * applyTextFilter and clearFilter switch the flag and the list together. The Filter from getFilter
 * searches allItems and replaces items, while applyTextFilter searches items.
 */
package app.stories.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.stories.listener.OnStoryClickListener;
import app.stories.model.StoryItem;
import com.daldelin.vpndownloader.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.StoryViewHolder> implements Filterable {
    /**
     * Current backing list; sortByPinned, resetItems and Filter results replace it, and
     * getItemCount treats null as empty.
     */
    public List<StoryItem> items;
    public OnStoryClickListener clickListener;
    public Context context;
    public Activity activity;
    public boolean showAvatars=false;
    public boolean selectable =false;
    public boolean isFiltering = false;
    public boolean selectionMode =false;
    /**
     * Same list reference as items after the first constructor, serving as the source for sorting
     * and Filter searches.
     */
    public List<StoryItem> allItems;
    public List<StoryItem> filteredItems;

    public StoryAdapter(Context context,List<StoryItem> items, OnStoryClickListener clickListener) {
        this.items = items;
        this.allItems = items;
        this.context = context;
        this.clickListener = clickListener;
    }

    public void clearFilter(){
        filteredItems =null;
        isFiltering = false;
        notifyDataSetChanged();
    }

    /**
     * Case-insensitive substring match on titles over items, so results follow the current order;
     * for example "Cat" matches "my cat story".
     */
    public void applyTextFilter(String data){
        filteredItems =  new ArrayList<>();
        for(int i=0;i<items.size();i++){
            StoryItem story = items.get(i);
            if (story.title.toLowerCase().contains(data.toLowerCase())){
                filteredItems.add(story);
            }
        }
        isFiltering = true;
        notifyDataSetChanged();
    }

    /**
     * Discards a pinned sort or a Filter result by pointing back at the list as first given.
     */
    public void resetItems(){
        items = allItems;
        notifyDataSetChanged();
    }

    /**
     * Two passes keep relative order within each group: [A, B*, C, D*] with * pinned becomes [B*,
     * D*, A, C]; allItems itself is not reordered.
     */
    public void sortByPinned(){
        items = new ArrayList<>();
        for (int i=0;i<allItems.size();i++){
            if (allItems.get(i).pinned){
                items.add(allItems.get(i));
            }
        }
        for (int i=0;i<allItems.size();i++){
            if (!allItems.get(i).pinned){
                items.add(allItems.get(i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Only titles are lowercased, so callers must pass an already lowercased query, as
     * performFiltering does.
     */
    public List<StoryItem> findMatches(String data){
        List<StoryItem> matches = new ArrayList<>();
        for(StoryItem story:allItems){
            if(story.title.toLowerCase().contains(data)){
                matches.add(story);
            }
        }
        return matches;
    }
    /**
     * Position indexes the same list that getItemCount measured, chosen by isFiltering.
     */
    public StoryItem getItem(int position){
        if (isFiltering){
            return filteredItems.get(position);
        } else {
            return items.get(position);
        }
    }

    public StoryAdapter(List<StoryItem> items, Activity activity, boolean selectable,boolean showAvatars) {
        this.items = items;
        this.activity = activity;
        this.selectable = selectable;
        this.showAvatars = showAvatars;
    }

    /**
     * Inflation uses the context field rather than the parent's context.
     */
    @Override
    @NonNull
    public StoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoryViewHolder(LayoutInflater.from(context).inflate(R.layout.user_fbstory, parent, false));
    }


    @Override
    public void onBindViewHolder(final StoryViewHolder holder, int position) {
        final StoryItem story = getItem(position);
        holder.titleView.setText(story.title);
        holder.countView.setText(story.count + "");
        // The thumbnail is center-cropped with a 15-pixel corner radius, while the avatar loads
        // the same URL without transforms.
        Glide.with(context).load(story.imageUrl).transform(new CenterCrop(), new RoundedCorners(15)).into(holder.thumbnailView);
        Glide.with(context).load(story.imageUrl).into(holder.avatarView);
        // The play icon is hidden on every bind, whatever the row previously showed.
        holder.playIcon.setVisibility(View.GONE);
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onStoryClick(story.id);
            }
        });
    }

    /**
     * While filtering, the count comes from filteredItems even if items is null.
     */
    @Override
    public int getItemCount() {
        if(isFiltering){
            return filteredItems.size();
        }else{
            if(items==null){
                return 0;
            }else{
                return items.size();
            }
        }
    }

    /**
     * Each call builds a new Filter; Android runs performFiltering off the UI thread and
     * publishResults on it. isFiltering is not set here, so a published result shows only while
     * the text filter is off.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                List<StoryItem> filteredStories;

                // An empty query restores the full original list rather than returning no matches.
                if(charSequence.length()==0){
                    filteredStories = allItems;
                }else{
                    final String filterPattern = charSequence.toString().toLowerCase();
                    filteredStories = findMatches(filterPattern);
                }
                filterResults.values = filteredStories;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Unchecked cast; performFiltering always stores a List<StoryItem> in values.
                items = (List<StoryItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Resolves the row's child views once per inflated layout so binds only set content.
     */
    public class StoryViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public TextView countView;
        public ImageView playIcon,thumbnailView,avatarView;
        public TextView titleView;
        public View placeholder;
        public StoryViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            countView = itemView.findViewById(R.id.count);
            playIcon = itemView.findViewById(R.id.play);
            thumbnailView = itemView.findViewById(R.id.image);
            titleView = itemView.findViewById(R.id.B);
            avatarView = itemView.findViewById(R.id.userThumb);
        }
    }
}
