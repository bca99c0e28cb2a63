/*
 * Shows a mixed list of video entries, 300x250 banner ad slots and Taboola units in a
 * RecyclerView, choosing each row's layout from the runtime class of its element. Video rows show
 * a headline picked by the stored language preference and a YouTube thumbnail built from the video
 * code. Tapping a video row collects every Docs element into a new list, hands it over through the
 * GlobalList singleton and opens YoutubePlayerActivity at a position derived from the row's
 * adapter index. Banner holders request their ad as soon as they are built and, when that request
 * fails, fall back to a second network named in the app's JSON config.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.branorex.zalrira.android.activity.utils.CircleTransform;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;
import com.taboola.android.TBLClassicUnit;

import java.util.ArrayList;
import java.util.List;

public class VideoDocsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Elements are expected to be Docs, AdsBannerCategory or TBLClassicUnit, and getItemViewType
     * treats any other class as a video row.
     */
    List<Object> videoSeriesSubs;
    String title;
    private final int VIEW_ITEM = 1;
    private final int VIEW_AD_BANNER = 2;
    private final int VIEW_TABOOLA = 3;
    Activity mContext;
    /**
     * Holds the last position passed to getItemViewType and stays -1 until the first lookup.
     * onCreateViewHolder reads it to fetch the Taboola unit, so it relies on RecyclerView asking
     * for a position's type right before creating that position's holder.
     */
    int currentIndex = -1;

    public VideoDocsAdapter(Activity mContext, List<Object> videoSeriesSubs, String title) {
        this.mContext = mContext;
        this.videoSeriesSubs = videoSeriesSubs;
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_video_list, viewGroup, false);
            return new ViewHolderVideo(v);
        } else if (viewType == VIEW_AD_BANNER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.news_listing_ads, viewGroup, false);
            return new ViewHolderListingCategory300x250(view);
        } else if (viewType == VIEW_TABOOLA) {
            // The TBLClassicUnit element itself becomes the row's view instead of an inflated
            // layout, taken from the index recorded by getItemViewType.
            return new VideoDocsAdapter.ViewHolderTaboola((TBLClassicUnit) videoSeriesSubs.get(currentIndex));
        }
        // Not reached for the three types that getItemViewType returns.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Records the position as a side effect so that onCreateViewHolder can find the Taboola
        // unit.
        currentIndex = position;
        int mType = VIEW_ITEM;
        if (videoSeriesSubs.get(position) instanceof Docs)
            mType = VIEW_ITEM;
        else if (videoSeriesSubs.get(position) instanceof AdsBannerCategory)
            mType = VIEW_AD_BANNER;
        else if (videoSeriesSubs.get(position) instanceof TBLClassicUnit)
            mType = VIEW_TABOOLA;
        return mType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolderVideo) {
            // Returns early on a null list, before any cast of an element.
            if (videoSeriesSubs == null) return;
            viewHolder.setIsRecyclable(true);
            Docs videodocdata = (Docs) videoSeriesSubs.get(i);
            if (videodocdata != null) {
                // A preference value of 2 shows mHeadline. Any other value prefers
                // mEnglishHeadline and falls back to mHeadline when the English headline is null
                // or empty.
                int result = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE);
                if (result == 2) {
                    ((ViewHolderVideo) viewHolder).titleTV.setText("" + videodocdata.mHeadline);
                } else {
                    if (!TextUtils.isEmpty(videodocdata.mEnglishHeadline)) {
                        ((ViewHolderVideo) viewHolder).titleTV.setText("" + videodocdata.mEnglishHeadline);
                    } else {
                        ((ViewHolderVideo) viewHolder).titleTV.setText("" + videodocdata.mHeadline);
                    }
                }

                // The video code is placed between the fixed thumbnail prefix and
                // /maxresdefault.jpg. The same drawable serves as placeholder while loading and as
                // the image when the load fails.
                String url = "https://img.youtube.com/vi/" + videodocdata.mVideoCode + "/maxresdefault.jpg";
                Picasso.get().load(url).placeholder(mContext.getResources().getDrawable(R.mipmap.news_detail_image))
                        .error(mContext.getResources().getDrawable(R.mipmap.news_detail_image))
                        .transform(new CircleTransform(10, 0))
                        .into(((ViewHolderVideo) viewHolder).videoImageView);

                ((ViewHolderVideo) viewHolder).container.setTag(i);

                ((ViewHolderVideo) viewHolder).container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Reads back the adapter position that was stored as the container's tag
                        // when the row was bound.
                        int position = Integer.parseInt(view.getTag().toString());

                        // Converts the adapter position into an index in idocs. Positions 1 to 11
                        // drop by one and later ones drop by two, so tag 5 gives 4 and tag 15
                        // gives 13, while tag 0 stays 0.
                        if (position > 0) {
                            if (position <= 11) {
                                position = position - 1;
                            } else {
                                position = position - 2;
                            }
                        }

                        // An empty video code shows a toast instead of opening the player.
                        if (!videodocdata.mVideoCode.equals("")) {
                            Intent intent = new Intent(mContext, YoutubePlayerActivity.class);
                            intent.putExtra("title", title);
                            // Only Docs elements are kept, so ad and Taboola rows drop out and
                            // indices no longer match adapter positions.
                            ArrayList<Docs> idocs = new ArrayList<>();
                            for (Object item : videoSeriesSubs) {
                                if (item instanceof Docs) {
                                    idocs.add((Docs) item);
                                }
                            }
                            // Empties the list GlobalList currently holds before replacing it, so
                            // any other holder of that old list sees it cleared.
                            if (GlobalList.getInstance().getData() != null)
                                GlobalList.getInstance().getData().clear();
                            GlobalList.getInstance().setData(idocs);
                            // The player gets the whole video list through GlobalList and only the
                            // start index through the intent.
                            intent.putExtra("position", position);
                            mContext.startActivity(intent);

                            // Logs the tapped item after the activity is started, indexing idocs
                            // with the same shifted position.
                            Helper.sendEventVideoItem(mContext, idocs.get(position).mHeadline,
                                    idocs.get(position).mWebcategory_f_url, idocs.get(position).mID,
                                    idocs.get(position).mWebsubcategory_f_url);

                        } else {
                            Toast.makeText(mContext, "Video not available!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } else if (viewHolder instanceof ViewHolderTaboola) {
            // Keeps the Taboola holder out of the recycling pool, so its unit is never rebound to
            // another position.
            viewHolder.setIsRecyclable(false);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every element, ad slots and Taboola units included.
        return videoSeriesSubs.size();
    }

    /**
     * Caches the headline, thumbnail and clickable container views of one video row.
     */
    class ViewHolderVideo extends RecyclerView.ViewHolder {
        public TextView titleTV;
        public ImageView videoImageView;
        public RelativeLayout container;

        public ViewHolderVideo(View view) {
            super(view);
            titleTV = (TextView) view.findViewById(R.id.tv_headline);
            videoImageView = (ImageView) view.findViewById(R.id.iv_video);
            container = (RelativeLayout) view.findViewById(R.id.container);
        }
    }

    // 300x250 listing banner ad
    public class ViewHolderListingCategory300x250 extends RecyclerView.ViewHolder {
        LinearLayout articleAds;
        TextView tvAd;

        public ViewHolderListingCategory300x250(View v) {
            super(v);
            articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
            tvAd = (TextView) v.findViewById(R.id.tv_advertisement);
            // The request is skipped when the unit id is empty or "N/A", which leaves the inflated
            // layout unchanged.
            if (!TextUtils.isEmpty(Amd.Listing_Top_300x250) && !Amd.Listing_Top_300x250.equalsIgnoreCase("N/A")) {
                articleAds.removeAllViews();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                articleAds.setLayoutParams(params);
                articleAds.setPadding(10, 60, 10, 60);
                // The ad is requested once, when the holder is constructed, and onBindViewHolder
                // does nothing for this holder, so a reused banner holder keeps whatever it
                // already shows.
                Helper.showAds300x250withCallBack(v.getContext(), Amd.Listing_Top_300x250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView mAdview, boolean isToLoadNativeAd) {
                        // Clears the slot first so that only the newly loaded ad view is shown.
                        articleAds.removeAllViews();
                        try {
                            articleAds.addView(mAdview);
                            articleAds.setVisibility(View.VISIBLE);
                        } catch (Exception ex) {

                        }
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int GAM_Status) {
                        // On failure the slot is hidden, and the configured fallback network, if
                        // any, loads into it. Any ad_type other than "sellerio" or "affinity"
                        // leaves the slot hidden.
                        articleAds.setVisibility(View.GONE);
                        // A null config leaves the slot hidden, with no fallback request.
                        RootJsonCategory config = ZalriraApplication.getInstance().mJsonFile;
                        if (config != null) {
                            if (config.items.ad_type != null && !TextUtils.isEmpty(config.items.ad_type)) {
                                if (config.items.ad_type.equalsIgnoreCase("sellerio")) {
                                    Helper.loadSelleRioBannerAd(mContext, articleAds, articleAds);
                                } else if (config.items.ad_type.equalsIgnoreCase("affinity")) {
                                    Helper.loadAffinityBannerAd(mContext, articleAds, articleAds);
                                }
                            }
                        }
                    }
                }, "NewsListing", "Video");
            }
        }
    }

    /**
     * Wraps the Taboola unit passed in by onCreateViewHolder and needs no binding.
     */
    class ViewHolderTaboola extends RecyclerView.ViewHolder {
        ViewHolderTaboola(View v) {
            super(v);
        }
    }

}
