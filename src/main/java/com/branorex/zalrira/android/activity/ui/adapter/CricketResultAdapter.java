/*
 * Binds a mixed list of finished-match results and ad placeholders to a RecyclerView.
 * getItemViewType marks each AdsBanner entry as VIEW_ADS and everything else as VIEW_ITEM.
 * onCreateViewHolder turns that code into the matching holder, and onBindViewHolder fills result
 * rows by casting the entry to CricketResultModel. Ad holders do all their work in their
 * constructor: they request a 300x250 banner once per created holder and, if it fails, fall back
 * to a provider chosen by the ad_type field of the application's JSON configuration. The list is
 * held by reference, so callers that change it must notify the adapter themselves.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.CricketResultModel;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CricketResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NetworkCallInterface {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; the two
     * values must stay distinct.
     */
    private final int VIEW_ADS = 0;
    private final int VIEW_ITEM = 1;
    private Context context;
    /**
     * Entries are either AdsBanner markers or CricketResultModel rows; any other type would fail
     * the cast in onBindViewHolder.
     */
    private List<Object> mResultList;
    private NativeAd nativeAd;

    public CricketResultAdapter(List<Object> mResultList, Context context) {
        this.mResultList = mResultList;
        this.context = context;
    }

    /**
     * Inflates the result row layout or the shared listing-ad layout. getItemViewType only ever
     * returns VIEW_ADS or VIEW_ITEM, so the trailing null return is reached only for a type code
     * with no branch here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cricket_result_list, parent, false);
            return new ViewHolderRow(v);
        } else if (viewType == VIEW_ADS) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_1st_ads, parent, false);
            return new ViewHolderListingGoogleAds(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderX, final int position) {
        // Ad holders are skipped here because their content was set up once when the holder was
        // created.
        if (holderX instanceof ViewHolderRow) {
            final CricketResultModel result = (CricketResultModel) mResultList.get(position);
            final ViewHolderRow holder = (ViewHolderRow) holderX;
            holder.matchresult.setText(result.matchresult);
            holder.teama_short.setText(result.teama_short);
            holder.teamb_short.setText(result.teamb_short);
            holder.matchdate_ist.setText(result.matchdate_ist);
            // The label is a fixed Hindi prefix joined by string concatenation, so a null
            // ManoftheMatch appears as the text "null".
            holder.ManoftheMatch.setText("मैन ऑफ द मैच: " + result.ManoftheMatch);
            holder.TotalFirstInn.setText(result.FITotal);
            holder.TotalSecondInn.setText(result.SITotal);
            // Joins match number and date into one line, e.g. MatchNo "Match 5" and a date string
            // D give "Match 5, D".
            holder.tour_name.setText(result.MatchNo + ", " + result.matchdate_ist);
            // The listener reads the list again at the bind-time position instead of reusing
            // result, and shows that entry's man-of-the-match text as a short toast.
            holder.tvCommentary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CricketResultModel resultData = (CricketResultModel) mResultList.get(position);
                    Toast.makeText(context, resultData.ManoftheMatch, Toast.LENGTH_SHORT).show();
                }
            });

            // The logo URL is the configured cricketImagePath followed by team1_image with every
            // space replaced by a hyphen, e.g. "Red Hawks.png" becomes "Red-Hawks.png". The app
            // logo shows while loading and on error.
            Picasso.get().load(MainActivity.HOMEJSON.items.cricketImagePath + result.team1_image.replace(" ", "-")).
                    placeholder(R.mipmap.zalrira_logo).error(R.mipmap.zalrira_logo).
                    into(holder.img_team1);

            // Same URL rule and placeholders for the second team's logo.
            Picasso.get().load(MainActivity.HOMEJSON.items.cricketImagePath + result.team2_image.replace(" ", "-")).
                    placeholder(R.mipmap.zalrira_logo).error(R.mipmap.zalrira_logo).
                    into(holder.img_team2);
        }

    }

    /**
     * Any AdsBanner instance becomes an ad slot; every other entry is treated as a result row.
     */
    @Override
    public int getItemViewType(int position) {
        return (mResultList.get(position) instanceof AdsBanner) ? VIEW_ADS : VIEW_ITEM;
    }

    @Override
    public int getItemCount() {

        // A null list is treated as empty, so the RecyclerView shows nothing instead of failing.
        return mResultList != null ? mResultList.size() : 0;
    }

    /**
     * Required by NetworkCallInterface; this adapter starts no requests, so both callbacks have
     * empty bodies.
     */
    @Override
    public void onResponse(Object response, int requestCode, Bundle extraData) {

    }

    @Override
    public void onFailure(Object error, int requestCode, Bundle extraData) {

    }


    /**
     * Caches the result row's views once per holder, so binding only sets text, listeners and
     * images.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView matchresult;
        public TextView teama_short;
        public TextView teamb_short;
        public TextView ManoftheMatch;
        public TextView matchdate_ist;
        public TextView TotalFirstInn;
        public TextView TotalSecondInn;
        public TextView tvCommentary, tour_name;
        public ImageView img_team2, img_team1;

        public ViewHolderRow(@NonNull View itemView) {
            super(itemView);

            img_team1 = (ImageView) itemView.findViewById(R.id.img_team1);
            img_team2 = (ImageView) itemView.findViewById(R.id.img_team2);
            matchresult = (TextView) itemView.findViewById(R.id.matchresult);
            ManoftheMatch = (TextView) itemView.findViewById(R.id.ManoftheMatch);
            teama_short = (TextView) itemView.findViewById(R.id.teama_short);
            teamb_short = (TextView) itemView.findViewById(R.id.teamb_short);
            matchdate_ist = (TextView) itemView.findViewById(R.id.matchdate_ist);
            TotalFirstInn = (TextView) itemView.findViewById(R.id.TotalFirstInn);
            TotalSecondInn = (TextView) itemView.findViewById(R.id.TotalSecondInn);
            tour_name = (TextView) itemView.findViewById(R.id.tour_name);
            tvCommentary = (TextView) itemView.findViewById(R.id.tvCommentary);
        }


    }

    /**
     * Inner, non-static holder so it can reach the adapter's context for resources and ad loading.
     */
    public class ViewHolderListingGoogleAds extends RecyclerView.ViewHolder {

        LinearLayout articleAds, adContainer;
        TextView tvAd;

        public ViewHolderListingGoogleAds(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.ad_container);
            articleAds = itemView.findViewById(R.id.articleCardListingads);
            tvAd = itemView.findViewById(R.id.tv_advertisement);
            // An empty or "N/A" unit id, compared ignoring case, collapses all three views without
            // any ad request.
            if (!TextUtils.isEmpty(Amd.Listing_Top_300x250) && !Amd.Listing_Top_300x250.equalsIgnoreCase("N/A")) {
                // Clears any earlier views from the ad area before a new banner is attached.
                articleAds.removeAllViews();
                articleAds.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                p.setMargins(5, 20, 5, 20);
                articleAds.setPadding(0, 0, 0, 20);

                // Requests the banner asynchronously; the views keep their layout state until one
                // of the two callbacks runs.
                Helper.showAds300x250withCallBack(context, Amd.Listing_Top_300x250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adView, boolean isLoadingSuccess) {
                        // Exceptions while attaching the ad view are swallowed, leaving the slot
                        // as it was.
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
                        // Collapses the slot first; the fallback providers below receive the same
                        // two containers.
                        articleAds.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                        tvAd.setVisibility(View.GONE);

                        Log.e("MainListingAdapter", "Failed to load. Loading CTN");

                        // The fallback is chosen from ad_type in the application JSON, ignoring
                        // case: "sellerio" or "affinity". A null config, an empty ad_type or any
                        // other value leaves the slot hidden.
                        RootJsonCategory rootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                        if(rootJsonCategory != null) {
                            if(rootJsonCategory.items.ad_type != null && !TextUtils.isEmpty(rootJsonCategory.items.ad_type)) {
                                if(rootJsonCategory.items.ad_type.equalsIgnoreCase("sellerio")) {
                                    Helper.loadSelleRioBannerAd(context, articleAds, adContainer);
                                }
                                else if(rootJsonCategory.items.ad_type.equalsIgnoreCase("affinity")) {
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
