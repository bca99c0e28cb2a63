/*
 * Binds a mixed list of CricketTeam entries and AdsBanner markers into a RecyclerView.
 * getItemViewType picks each row's kind from the runtime class of its element, and
 * onCreateViewHolder inflates the matching layout for that kind. onBindViewHolder fills team rows
 * with the team name and image, and wires a tap that opens TeamDetail with the team's image, id
 * and name. Ad rows are inflated but get no data bound to them. The list passed to the constructor
 * is kept as the same reference, so later changes to it appear once the adapter is notified.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.CricketTeam;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.ui.activity.TeamDetail;
import com.squareup.picasso.Picasso;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CricketTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NetworkCallInterface {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder compares against the
     * literals 0 and 1, which must stay equal to these values.
     */
    private final int VIEW_ADS = 0;
    private final int VIEW_ITEM = 1;
    private List<Object> mTeamList;
    /**
     * Created empty in the constructor as an insertion-ordered set.
     */
    Set<String> followmatchSet;//for followed match
    private Context context;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only ever yields 0 or 1, so the final null return is not reached.
        if (viewType == 1) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cricket_team_list, parent, false);
            return new ViewHolderRow(mView);
        } else if (viewType == 0) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderAds(mView);
        }
        return null;
    }

    public CricketTeamAdapter(List<Object> TeamList, Context context) {
        this.mTeamList = TeamList;
        this.context = context;
        followmatchSet = new LinkedHashSet<>();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof ViewHolderRow) {
            // Precondition: every element that is not an AdsBanner must be a CricketTeam,
            // otherwise this cast throws ClassCastException.
            final CricketTeam teams = (CricketTeam) mTeamList.get(pos);
            ViewHolderRow mViewHolder = (ViewHolderRow) holder;
            // The group label is cleared and hidden on every bind, so a recycled row never keeps
            // text or visibility from a previous item.
            mViewHolder.group.setText("");
            mViewHolder.group.setVisibility(View.GONE);
            mViewHolder.team1_name.setText(teams.team_name);
            RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;


            // Picasso shows the app logo while the image loads and also keeps it if the load
            // fails.
            Picasso.get().load(teams.team_image).placeholder(R.mipmap.zalrira_logo).error(R.mipmap.zalrira_logo).into(mViewHolder.image);


            // A new listener is set on each bind and captures this bind's team, so a recycled row
            // opens the team it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(context, TeamDetail.class);
                    mIntent.putExtra("image", teams.team_image);
                    mIntent.putExtra("team_id",teams.getTeam_id());
                    mIntent.putExtra("team_name",teams.getTeam_name());
                    context.startActivity(mIntent);
                }
            });
        }

        if (holder instanceof ViewHolderAds) {

        }
    }


    @Override
    public int getItemViewType(int position) {

        // Ad markers map to VIEW_ADS and every other element maps to VIEW_ITEM; for example, a
        // CricketTeam at position 2 gives 1 and is inflated from cricket_team_list.
        if (mTeamList.get(position) instanceof AdsBanner) {
            return VIEW_ADS;
        } else {
            return VIEW_ITEM;
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows.
        return mTeamList != null ? mTeamList.size() : 0;

    }

    /**
     * Network callbacks required by NetworkCallInterface; both ignore what they receive.
     */
    @Override
    public void onResponse(Object response, int requestCode, Bundle extras) {

    }

    @Override
    public void onFailure(Object response, int requestCode, Bundle extras) {

    }

    /**
     * The constructor looks up only team1_name, group and image; every other field stays null.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView type_series;
        public TextView time_hindi;
        public TextView team1_name;
        public TextView team2_name;
        public TextView venue;
        public TextView type_match;
        public CardView cardView;
        public ImageView team1_img, image;
        public ImageView team2_img;
        public TextView follow_match;
        public TextView group;

        public ViewHolderRow(View team) {
            super(team);
            team1_name = (TextView) team.findViewById(R.id.name);
            group = (TextView) team.findViewById(R.id.group);
            image = (ImageView) team.findViewById(R.id.image);
        }
    }

    /**
     * Holds the container view from the news_listing_ads layout.
     */
    class ViewHolderAds extends RecyclerView.ViewHolder {
        LinearLayout mCardAds;

        public ViewHolderAds(View itemView) {
            super(itemView);
            mCardAds = (LinearLayout) itemView.findViewById(R.id.articleCardListingads);
        }
    }
}
