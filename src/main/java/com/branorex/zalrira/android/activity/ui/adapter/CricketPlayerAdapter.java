/*
 * Feeds a RecyclerView from a mixed list where AdsBanner entries become ad slots and every other
 * entry is treated as a CricketPlayerModel. getItemViewType picks the kind and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder fills player rows with the name and a Picasso
 * image and makes the row open ActivityPlayerDetail. Ad rows are inflated but get no content, and
 * the network callbacks have empty bodies.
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

public class CricketPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NetworkCallInterface {
    /**
     * These are the only two values getItemViewType returns; onCreateViewHolder inflates one
     * layout for each.
     */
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
     * Only team1_name, group and image are looked up; the other fields stay null, so binding code
     * must not use them.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView team1_img, team2_img, image;

        public TextView team1_name, team2_name, follow_match, type_series, type_match, venue, time_hindi, group;

        public ViewHolderRow(View view) {
            super(view);
            team1_name = (TextView) view.findViewById(R.id.name);
            group = (TextView) view.findViewById(R.id.group);
            image = (ImageView) view.findViewById(R.id.image);

        }
    }

    /**
     * Held by reference. Any element that is not an AdsBanner is cast to CricketPlayerModel on
     * bind, so other types throw ClassCastException.
     */
    private List<Object> mPlayerList;

    private Context context;
    private NativeAd nativeAd;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cricket_player_list, parent, false);
            return new ViewHolderRow(view);
        } else if (viewType == VIEW_ADS) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderAds(view);
        }
        return null;
    }

    Set<String> followmatchSet;

    public CricketPlayerAdapter(List<Object> playerList, Context context) {
        this.mPlayerList = playerList;

        this.context = context;
        followmatchSet = new LinkedHashSet<>();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolderRow) {
            final CricketPlayerModel players = (CricketPlayerModel) mPlayerList.get(position);
            // The field is replaced on every bind with the set stored under the follow_cricket
            // key, so the empty set made in the constructor lasts only until the first row binds.
            followmatchSet = Helper.getSetValuefromPrefs(context, "follow_cricket");

            ViewHolderRow viewHolderRow = (ViewHolderRow) holder;
            viewHolderRow.group.setVisibility(View.GONE);
            viewHolderRow.team1_name.setText(players.player_name);
            RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
            String strItemUrl = players.player_image;
            // The app logo shows while the image loads and also takes its place when loading
            // fails.
            Picasso.get().load(strItemUrl).placeholder(R.mipmap.zalrira_logo).error(R.mipmap.zalrira_logo).into(viewHolderRow.image);
            // The listener is set again on each bind and captures this bind's player, so a
            // recycled view opens the player it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {


                    // Image, special tag, id and name are passed as extras under these string
                    // keys.
                    Intent intent = new Intent(context, ActivityPlayerDetail.class);
                    intent.putExtra("image", players.player_image);
                    intent.putExtra("special_tag", players.special_tag);
                    intent.putExtra("player_id", players.player_id);
                    intent.putExtra("player_name", players.player_name);
                    context.startActivity(intent);

                }
            });

        } else if (holder instanceof ViewHolderAds) {

        }
    }


    @Override
    public int getItemViewType(int position) {
        if (mPlayerList.get(position) instanceof AdsBanner) {
            return VIEW_ADS;
        } else {
            return VIEW_ITEM;
        }

    }


    @Override
    public int getItemCount() {
        // A null list reports zero items instead of failing.
        return mPlayerList != null ? mPlayerList.size() : 0;
    }


    /**
     * Both callback bodies are empty, so responses delivered here change nothing.
     */
    @Override
    public void onResponse(Object responseData, int taskCode, Bundle values) {

    }


    @Override
    public void onFailure(Object responseData, int errorCode, Bundle values) {

    }
}
