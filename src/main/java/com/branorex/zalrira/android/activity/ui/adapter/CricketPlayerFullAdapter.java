/*
 * Feeds a RecyclerView from a mixed list in which AdsBanner entries become empty ad slots. All
 * other entries are shown as CricketPlayerModel rows with name, positions, special tag and a
 * Picasso image, and a tap opens ActivityPlayerDetail. It also keeps followmatchSet, a set of ids
 * mirrored in preferences under follow_cricket. Each bind reloads the set from preferences. After
 * a SUCCESS reply, onResponse adds or removes an id, refreshes the list and writes the set back.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.NativeAd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.CricketPlayerModel;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.ui.activity.ActivityPlayerDetail;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CricketPlayerFullAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NetworkCallInterface {
    private final int VIEW_ADS = 0;
    private final int VIEW_ITEM = 1;

    class ViewHolderAds extends RecyclerView.ViewHolder {
        LinearLayout mCardAds;

        public ViewHolderAds(View view) {
            super(view);
            mCardAds = (LinearLayout) view.findViewById(R.id.articleCardListingads);
        }
    }

    /**
     * Every view field except cardView is looked up in the row layout; cardView stays null.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView image;

        public TextView name, special_tag, player_positions, group;

        public ViewHolderRow(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            special_tag = (TextView) view.findViewById(R.id.special_tag);
            player_positions = (TextView) view.findViewById(R.id.player_positions);
            group = (TextView) view.findViewById(R.id.group);
            image = (ImageView) view.findViewById(R.id.image);

        }
    }

    /**
     * Non-AdsBanner elements are cast to CricketPlayerModel on bind, so any other type throws
     * ClassCastException.
     */
    private List<Object> mPlayerList;

    private Context context;
    private NativeAd nativeAd;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cricket_player_full_list, parent, false);
            return new ViewHolderRow(view);
        } else if (viewType == VIEW_ADS) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderAds(view);
        }
        return null;
    }

    Set<String> followmatchSet;

    public CricketPlayerFullAdapter(List<Object> playerList, Context context) {
        this.mPlayerList = playerList;

        this.context = context;
        // Stays empty until the first row binds and loads the stored set.
        followmatchSet = new LinkedHashSet<>();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolderRow) {
            final CricketPlayerModel players = (CricketPlayerModel) mPlayerList.get(position);
            // Re-read on every bind, replacing whatever the field held, so the changes onResponse
            // makes last only because it saves them to preferences.
            followmatchSet = Helper.getSetValuefromPrefs(context, "follow_cricket");

            ViewHolderRow viewHolderRow = (ViewHolderRow) holder;
            viewHolderRow.group.setVisibility(View.GONE);
            viewHolderRow.name.setText(players.player_name);
            viewHolderRow.player_positions.setText(players.player_positions);
            viewHolderRow.special_tag.setText(players.special_tag);
            // A null special_tag throws here. An empty one hides the view with INVISIBLE, which
            // keeps its space, so the row layout does not shift.
            if(players.special_tag.equalsIgnoreCase("")){
                viewHolderRow.special_tag.setVisibility(View.INVISIBLE);
            }else {
                viewHolderRow.special_tag.setVisibility(View.VISIBLE);
            }
            RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
            String strItemUrl = players.player_image;
            Picasso.get().load(strItemUrl).placeholder(R.mipmap.zalrira_logo).error(R.mipmap.zalrira_logo).into(viewHolderRow.image);
            // Set again on each bind so a recycled view opens the player it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {


                    Intent intent = new Intent(context, ActivityPlayerDetail.class);
                    intent.putExtra("image", players.player_image);
                    intent.putExtra("player_id", players.player_id);
                    intent.putExtra("special_tag", players.special_tag);
                    intent.putExtra("player_name", players.player_name);
                    context.startActivity(intent);

                }
            });

        } else if (holder instanceof ViewHolderAds) {

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only AdsBanner instances get the ad type; everything else is treated as a player row.
        if (mPlayerList.get(position) instanceof AdsBanner) {
            return VIEW_ADS;
        } else {
            return VIEW_ITEM;
        }

    }


    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return mPlayerList != null ? mPlayerList.size() : 0;
    }


    @Override
    public void onResponse(Object responseData, int taskCode, Bundle values) {
        // 1019: follow succeeded, 1020: unfollow succeeded
        if (taskCode == 1019) {
            // responseData is cast to String, so a null or non-String reply throws; the comparison
            // ignores case.
            if (((String) responseData).equalsIgnoreCase("SUCCESS")) {
                if (values != null) {
                    // The id comes from the request's Bundle under the matchid key. A set ignores
                    // a duplicate add, and the set is still saved.
                    String matchid = values.getString("matchid");
                    followmatchSet.add(matchid);
                    // Every visible row rebinds, and each bind reloads the set from preferences.
                    notifyDataSetChanged();
                    Helper.saveSetValueInPrefs(context, followmatchSet, "follow_cricket");
                }
            }
        } else if (taskCode == 1020) {
            if (((String) responseData).equalsIgnoreCase("SUCCESS")) {
                if (values != null) {
                    String matchid = values.getString("matchid");
                    // Removing an id that is not present leaves the set unchanged, but the list is
                    // still refreshed and the set saved.
                    followmatchSet.remove(matchid);
                    notifyDataSetChanged();
                    Helper.saveSetValueInPrefs(context, followmatchSet, "follow_cricket");
                }
            }
        }
    }


    /**
     * Failures are ignored, so the set and preferences keep their previous contents.
     */
    @Override
    public void onFailure(Object responseData, int errorCode, Bundle values) {

    }
}
