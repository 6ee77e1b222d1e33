/*
 * Turns a list of Country servers into RecyclerView rows, mixes placeholder ad entries into them,
 * and reports taps on server rows to an OnServerSelectedListener. The constructor builds the items
 * list once. getItemViewType marks entries whose country is "ad" as type 1; onCreateViewHolder
 * inflates those as a native ad container, and onBindViewHolder fills them through AdManager. Type
 * 0 rows show a flag and a localized country name, except the row at position 0, which is shown as
 * the best-performance server. The Activity passed in serves as the context for inflating,
 * resource lookups and AdManager.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.model.ServerListItem;

import com.daldelin.vpndownloader.R;

import com.anchorfree.partner.api.data.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ServerListAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public interface  OnServerSelectedListener{

        void onServerSelected(ServerListItem serverListItem);
    }


      /**
       * Receives the ServerListItem of a tapped server row, after the click has passed through
       * AdManager.
       */
      private OnServerSelectedListener listener;
      /**
       * Flattened rows, servers and ad placeholders together, in display order; positions in the
       * adapter index straight into this list.
       */
      private List<ServerListItem> items;
      private List<Country> servers;
    /**
     * Holds the Activity from the constructor; it inflates ad rows and resolves drawable
     * identifiers.
     */
    public Context context;


      public ServerListAdapter(List<Country> servers, OnServerSelectedListener listener, Activity activity) {
        this.listener = listener;
        context = activity;

        List<ServerListItem> serverItems = new ArrayList<>();
        items = new ArrayList<>();

        // Wraps each Country in an unselected ServerListItem, keeping the input order.
        for (int i = 0; i < servers.size(); i++) {
            ServerListItem serverListItem = new ServerListItem ();
            Country server = servers.get(i);
            serverListItem.setServer(server);
            serverListItem.setSelected(false);
            serverItems.add(serverListItem);
        }

        if (serverItems.size() > 5) {
            // an ad entry goes before every fifth server
            for (int i = 0; i < serverItems.size(); i++) {
                // With 12 servers, ads go in before indexes 5 and 10, giving 14 rows; index 0
                // never gets an ad, so the first row stays a server.
                if (i != 0 && i % 5 == 0) {
                    ServerListItem adItem = new ServerListItem();
                    adItem.setServer(new Country("ad"));
                    adItem.setSelected(false);
                    items.add(adItem);
                }
                items.add(serverItems.get(i));
            }
        } else {
            // short lists get a single ad entry at the end
            items.addAll(serverItems);
            // An empty server list still gets this one ad entry, so position 0 is then an ad row.
            ServerListItem adItem = new ServerListItem();
            adItem.setServer(new Country("ad"));
            adItem.setSelected(false);
            items.add(adItem);
        }

    }

    @Override
    public int getItemCount () {return items != null ? items.size():0;}

    /**
     * A server whose getCountry() value is "ad" would also be drawn as an ad row.
     */
    @Override
    public int getItemViewType(int position) {
        // Type 1 selects the ad layout in onCreateViewHolder and the AdManager branch in
        // onBindViewHolder.
        if (items.get(position).getServer().getCountry().equals("ad"))
            return 1; //AD_TYPE

        return 0; ///CONTENT_TYPE
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1){
            return new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.ad_layout_list_native_container,parent,false));
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_list_free,parent,false);
            return new ServerViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if(getItemViewType(position) == 0){
            ServerViewHolder serverViewHolder = (ServerViewHolder)  holder;
            // Reads the item at the holder's current adapter position rather than the bound
            // position argument.
            Country server = items.get(serverViewHolder.getAdapterPosition()).getServer();
            // A Locale with an empty language and only the country code, used just to get the
            // display country name in the device language.
            Locale loc = new Locale("", server.getCountry());


            // The first server row is shown as the best-performance choice, with a fixed drawable
            // and string and the limit icon hidden, whatever its country.
            if (position == 0) {
                serverViewHolder.flagIcon.setImageResource(context.getResources().getIdentifier("drawable/" + "earthspeed", null, context.getPackageName()));
                serverViewHolder.titleText.setText(R.string.best_performance_server);
                serverViewHolder.limitIcon.setVisibility(View.GONE);

            } else {
                // Looks up a drawable named after the lowercased country code, so a code "DE"
                // needs a resource named "de".
                serverViewHolder.flagIcon.setImageResource(context.getResources().getIdentifier("drawable/" + (server.getCountry().toLowerCase()), null, context.getPackageName()));
                serverViewHolder.titleText.setText(loc.getDisplayCountry());
                serverViewHolder.limitIcon.setVisibility(View.VISIBLE);

            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands the selection to AdManager as a callback, together with
                    // AdManager.mainClickCount, instead of calling the listener directly.
                    AdManager.getInstance(context).showInterstitialEvery(() -> onItemClick(holder), AdManager.mainClickCount);
                }

                private void onItemClick(RecyclerView.ViewHolder holder) {
                    // Reads the item at the position the holder has at click time, so rows that
                    // have moved since binding report their current item.
                    listener.onServerSelected(items.get(holder.getAdapterPosition()));
                }
            });



        } else {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // Ad rows get the container and the no-space text view; filling them is left to
            // AdManager.
            AdManager.getInstance(context).loadNativeSequence(adViewHolder.container, adViewHolder.noSpaceText);
        }

    }

    /**
     * Caches the title, limit icon and flag views of the server_list_free layout.
     */
    public static class ServerViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView limitIcon;
        public ImageView flagIcon;
        public ServerViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.region_title);
            limitIcon = itemView.findViewById(R.id.region_limit);
            flagIcon = itemView.findViewById(R.id.country_flag);

        }
    }

    /**
     * Caches the banner container and no-space text of the native ad layout.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView noSpaceText;
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.banner_container);
            noSpaceText = itemView.findViewById(R.id.txtNoSpace);



        }
    }
}
