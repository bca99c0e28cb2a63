/*
 * Shows upcoming cricket matches mixed with ad slots in a RecyclerView and lets the user follow or
 * unfollow a match. Each row bind reloads the followed match ids from the "follow_cricket"
 * preference set into followmatchSet and labels the button from that set. A tap on the button
 * calls followMatch or unfollowMatch, which send a request tagged 1019 or 1020 with the match id
 * in a Bundle. onResponse gets that Bundle back, updates followmatchSet, refreshes the list and
 * saves the set under the same preference key. Tapping a row opens CricketActivity on the match
 * tab, and ad slots load their banner once when their holder is created.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.CricketSchedule;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.CricketActivity;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;

public class CricketScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NetworkCallInterface {

    private final int VIEW_ADS = 0;
    private final int VIEW_ITEM = 1;
    /**
     * Working copy of followed match ids. It is replaced from preferences on every bind and every
     * button tap, and onResponse edits whichever copy was loaded last before saving it back.
     */
    Set<String> followmatchSet;
    private Context context;
    private List<Object> mScheduleList;
    private NativeAd nativeAd;
    private AdManagerAdView adsBannerCategoryAdView = null;
    /**
     * Used only to build the sourceName extra sent when a row is tapped.
     */
    private String mCategoryNameEn;

    /**
     * The empty LinkedHashSet covers the time before the first bind loads the stored set.
     */
    public CricketScheduleAdapter(List<Object> mScheduleList, Context context, String mCategoryNameEn) {
        this.mScheduleList = mScheduleList;
        this.context = context;
        this.mCategoryNameEn = mCategoryNameEn;
        followmatchSet = new LinkedHashSet<String>();
    }

    /**
     * Inflates the row layout for schedule entries or the shared listing-ad layout for AdsBanner
     * entries. The null return is reached only for a type code that getItemViewType never gives.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cricket_schedule_list, parent, false);
            return new ViewHolderRow(v);
        } else if (viewType == VIEW_ADS) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_1st_ads, parent, false);
            return new ViewHolderListingGoogleAds(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderX, final int position) {
        if (holderX instanceof ViewHolderRow) {
            final CricketSchedule time = (CricketSchedule) mScheduleList.get(position);
            // Reloading here keeps the labels in step with preferences, which onResponse updates
            // after a successful follow or unfollow.
            followmatchSet = Helper.getSetValuefromPrefs(context, "follow_cricket");
            final ViewHolderRow holder = (ViewHolderRow) holderX;
            holder.team1_name.setText(time.mteam1_name_hindi);
            holder.team2_name.setText(time.mteam2_name_hindi);
            holder.time_hindi.setText(time.mtime_hindi);
            holder.venue.setText(time.mmatch_venue);
            // A null set from preferences counts as following nothing, so the label falls back to
            // "Follow match ".
            if (followmatchSet != null && followmatchSet.contains(time.mmatchid)) {
                holder.follow_match.setText("Unfollow match ");
            } else {
                holder.follow_match.setText("Follow match ");
            }
            // The set is read again at tap time, so the decision uses the latest stored state
            // rather than the state when the row was bound. For example, with "m42" stored, a tap
            // on that match's row unfollows it.
            holder.follow_match.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CricketSchedule timeData = (CricketSchedule) mScheduleList.get(position);
                    followmatchSet = Helper.getSetValuefromPrefs(context, "follow_cricket");
                    if (followmatchSet.contains(timeData.mmatchid)) {
                        unfollowMatch(position, timeData.mmatchid);
                    } else {
                        followMatch(position, timeData.mmatchid);
                    }
                }
            });
            // Any tap on the row opens CricketActivity on the match tab. sourceName is the
            // category name plus "Schedule", e.g. "Sports" gives "SportsSchedule".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CricketActivity.class);
                    intent.putExtra("tab_name", Constant.CRICKET_MATCH);
                    intent.putExtra("sourceName", mCategoryNameEn + "Schedule");
                    context.startActivity(intent);
                }
            });
            // Each logo URL is cricketImagePath plus the English team name in lower case, with
            // spaces turned into hyphens and ".jpg" appended, e.g. "New Zealand" gives
            // "new-zealand.jpg".
            RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
            String team1ImageUrl = rootJsonCategory.items.cricketImagePath + time.mteam1_name_en.toLowerCase().replaceAll(" ", "-");
            String team2ImageUrl = rootJsonCategory.items.cricketImagePath + time.mteam2_name_en.toLowerCase().replaceAll(" ", "-");
            Picasso.get().load(team1ImageUrl + ".jpg").placeholder(R.mipmap.zalrira_logo).error(R.mipmap.zalrira_logo).
                    into(holder.team1_img);

            Picasso.get().load(team2ImageUrl + ".jpg").placeholder(R.mipmap.zalrira_logo).error(R.mipmap.zalrira_logo).
                    into(holder.team2_img);
        }

    }

    /**
     * AdsBanner entries become ad slots; all other entries are cast to CricketSchedule when bound.
     */
    @Override
    public int getItemViewType(int position) {
        return (mScheduleList.get(position) instanceof AdsBanner) ? VIEW_ADS : VIEW_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return mScheduleList != null ? mScheduleList.size() : 0;
    }

    /**
     * Each result arrives tagged with the code passed to NetworkCallHandler: 1019 from
     * followMatch, 1020 from unfollowMatch. Only a response string equal to "SUCCESS", ignoring
     * case, changes state, and the match id comes from the Bundle built by the request method.
     */
    @Override
    public void onResponse(Object response, int requestCode, Bundle extraData) {
        switch (requestCode) {
            case 1019: {
                if (((String) response).equalsIgnoreCase("SUCCESS")) {
                    if (extraData != null) {
                        String match_id = extraData.getString("matchid");
                        followmatchSet.add(match_id); //add match_id in set locally
                        // Refreshing every row rebinds them, which updates all follow labels.
                        notifyDataSetChanged();
                        // Saving under "follow_cricket" keeps the change, since every bind and tap
                        // reloads the set from that key.
                        Helper.saveSetValueInPrefs(context, followmatchSet, "follow_cricket");
                    }
                }
            }
            break;
            // Mirrors case 1019 but removes the id; removing an id that is not in the set leaves
            // the set unchanged.
            case 1020: {
                if (((String) response).equalsIgnoreCase("SUCCESS")) {
                    if (extraData != null) {
                        String match_id = extraData.getString("matchid");
                        followmatchSet.remove(match_id);  //remove match_id from set locally
                        notifyDataSetChanged();
                        Helper.saveSetValueInPrefs(context, followmatchSet, "follow_cricket");
                    }
                }
            }
            break;

        }
    }

    /**
     * A failure leaves the followed set, the stored preferences and the labels unchanged.
     */
    @Override
    public void onFailure(Object error, int requestCode, Bundle extraData) {
    }

    /**
     * Holds row views. Follow-button visibility is set once here from the language setting, so
     * holders that already exist keep their state if the language changes.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView team1_name, team2_name, time_hindi, type_match, venue, type_series, follow_match;
        public CardView cardView;
        public ImageView team1_img, team2_img;

        public ViewHolderRow(@NonNull View itemView) {
            super(itemView);
            team1_name = (TextView) itemView.findViewById(R.id.tv_team1);
            team2_name = (TextView) itemView.findViewById(R.id.tv_team2);
            time_hindi = (TextView) itemView.findViewById(R.id.time_hindi);
            venue = (TextView) itemView.findViewById(R.id.venue_name);
            follow_match = (TextView) itemView.findViewById(R.id.follow_match);
            // Following is offered only when the selected language is not English.
            if (Helper.isSelectedLanguageEnglish(context)) {
                follow_match.setVisibility(View.GONE);
            } else {
                follow_match.setVisibility(View.VISIBLE);
            }

            team1_img = (ImageView) itemView.findViewById(R.id.img_team1);
            team2_img = (ImageView) itemView.findViewById(R.id.img_team2);

            cardView = (CardView) itemView.findViewById(R.id.articleCard);
        }
    }

    /**
     * Builds the subscribe URL as subscribeToMatchId, then the stored FCM_TOKEN value, then
     * "&matchid=" plus the id and "&deviceType=A", against the push-notification base URL. The
     * Bundle carrying "matchid" goes through callToServerForData, so onResponse knows which id to
     * add.
     */
    private void followMatch(int position, String id) {
        ApiInterface apiInterface = RestHttpApiClient.getClientSingle(ZalriraApplication.getInstance().pushNotificationBaseUrl).
                create(ApiInterface.class);
        String fcmToken = AppSharedPrefrenceManager.getInstance(context).getStringValue(AppSharedPrefrenceConstant.FCM_TOKEN);
        Bundle bundle = new Bundle();
        bundle.putString("matchid", id);
        Call<String> mFollowCall = apiInterface.callFollowApi(ZalriraApplication.getInstance().subscribeToMatchId + fcmToken + "&matchid=" + id + "&deviceType=A");
        // Request code 1019 routes the result to the follow branch of onResponse; this adapter is
        // the callback.
        NetworkCallHandler handler = new NetworkCallHandler(context, null, CricketScheduleAdapter.this,
                1019);
        handler.callToServerForData(mFollowCall, bundle);
    }

    /**
     * Same as followMatch but with the unsubscribe prefix and request code 1020, so onResponse
     * removes the id instead.
     */
    private void unfollowMatch(int position, String id) {
        ApiInterface apiInterface = RestHttpApiClient.getClientSingle(ZalriraApplication.getInstance().pushNotificationBaseUrl).
                create(ApiInterface.class);
        String fcmToken = AppSharedPrefrenceManager.getInstance(context).getStringValue(AppSharedPrefrenceConstant.FCM_TOKEN);
        Bundle bundle = new Bundle();
        bundle.putString("matchid", id);
        Call<String> mUnFollowCall = apiInterface.callFollowApi(ZalriraApplication.getInstance().unSubscribeToMatchId + fcmToken + "&matchid=" + id + "&deviceType=A");
        NetworkCallHandler handler = new NetworkCallHandler(context, null, CricketScheduleAdapter.this,
                1020);
        handler.callToServerForData(mUnFollowCall, bundle);
    }

    /**
     * Ad slot holder that behaves the same as in the result list: it requests a 300x250 banner
     * once when created and falls back to another provider on failure.
     */
    public class ViewHolderListingGoogleAds extends RecyclerView.ViewHolder {

        LinearLayout articleAds, adContainer;
        TextView tvAd;

        public ViewHolderListingGoogleAds(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.ad_container);
            articleAds = itemView.findViewById(R.id.articleCardListingads);
            tvAd = itemView.findViewById(R.id.tv_advertisement);
            // An empty or "N/A" unit id, compared ignoring case, collapses the slot without any
            // request.
            if (!TextUtils.isEmpty(Amd.Listing_Top_300x250) && !Amd.Listing_Top_300x250.equalsIgnoreCase("N/A")) {
                // Clears earlier views from the ad area before the banner is added.
                articleAds.removeAllViews();
                articleAds.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p.setMargins(5, 20, 5, 20);
                articleAds.setPadding(0, 0, 0, 20);

                // Asynchronous request; on success the returned view is attached and all three
                // views are shown.
                Helper.showAds300x250withCallBack(context, Amd.Listing_Top_300x250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adView, boolean isLoadingSuccess) {
                        // Exceptions while attaching are swallowed, leaving the slot as it was.
                        try {
                            articleAds.addView(adView);
                            articleAds.setVisibility(View.VISIBLE);
                            adContainer.setVisibility(View.VISIBLE);
                            tvAd.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                        }
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int statusCode) {
                        // On failure the slot is collapsed first. ad_type from the application
                        // JSON then picks a fallback, "sellerio" or "affinity", ignoring case; a
                        // null config or any other value leaves the slot hidden.
                        articleAds.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                        tvAd.setVisibility(View.GONE);

                        Log.e("MainListingAdapter", "Failed to load. Loading CTN");

                        RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                        if (rootJsonCategory != null) {
                            if (rootJsonCategory.items.ad_type != null && !TextUtils.isEmpty(rootJsonCategory.items.ad_type)) {
                                if (rootJsonCategory.items.ad_type.equalsIgnoreCase("sellerio")) {
                                    Helper.loadSelleRioBannerAd(context, articleAds, adContainer);
                                } else if (rootJsonCategory.items.ad_type.equalsIgnoreCase("affinity")) {
                                    Helper.loadAffinityBannerAd(context, articleAds, adContainer);
                                }
                            }
                        }

                    }
                }, "NewsListing", "");
                Log.e("MainListingAdapter", "AdRequest Ad Not Null");

            } else {
                articleAds.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                tvAd.setVisibility(View.GONE);
            }
        }
    }
}
