/*
 * Builds the rows of a video home screen from an ordered map whose keys are section descriptors
 * and whose values are each section's items. Each key's sub_type picks one of five row kinds: a
 * top ad slot, a bottom ad slot, a featured pager, a series card, or a default horizontal strip.
 * The ad slots request a 300x250 banner when their holder is created. Strip and pager rows hand
 * the section's item list to child adapters. Taps on series cards, and on strip cards through
 * VideoHomeCategoryListAdapter, fill the shared GlobalList and start YoutubePlayerActivity. Row
 * order is the map's key order, fixed when the adapter is built.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.zalrira.jagrantv.model.home_json.Sub;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;

public class VideoHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Notified with the whole section key list and the row position when a strip row's read-more
     * area is tapped.
     */
    private OnReadMoreClickedListener mOnReadMoreClickedListener;
    private OnSeriesCategoryClickedListener mOnSeriesCategoryClickedListener;
    private Context mContext;
    /**
     * Section keys in the map's insertion order. Entry N is row N, and the same key looks up that
     * row's items in mHashMAp.
     */
    private List<Sub> indexes;
    private LinkedHashMap<Object, List<Object>> mHashMAp;
    private String TAG = "VideoHomeAdapter";

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. Each code
     * maps to one layout and one holder class.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_BIG_ITEM = 2;
    private final int VIEW_SERIES_ITEM = 3;
    private final int VIEW_AD_BANNER = 4;
    private final int VIEW_AD_BANNER_BOTTOM = 5;

    private AdManagerAdView adsBannerCategoryAdView = null;
    private Timer timer;
    /**
     * Last page selected in whichever featured pager most recently changed page. It is shared by
     * all featured rows rather than kept per row.
     */
    private int currentPage = 0;

    public interface OnReadMoreClickedListener {
        void OnReadMoreClicked(List<Sub> mHashMAp, int position);
    }

    public interface OnSeriesCategoryClickedListener {
        void OnSeriesCategoryClicked(List<Sub> mHashMAp,
                                     int position);
    }

    public VideoHomeAdapter(Context context, LinkedHashMap<Object, List<Object>> mHashMAp,
                            OnReadMoreClickedListener mOnReadMoreClickedListener,
                            OnSeriesCategoryClickedListener mOnSeriesCategoryClickedListener) {

        mContext = context;
        this.mHashMAp = mHashMAp;
        // The raw ArrayList lets the Object keys be read as Sub. A key of another type fails with
        // ClassCastException only when a row first calls a Sub method on it.
        indexes = mHashMAp.keySet() != null ? new ArrayList(mHashMAp.keySet()) : new ArrayList<>();
        this.mOnReadMoreClickedListener = mOnReadMoreClickedListener;
        this.mOnSeriesCategoryClickedListener = mOnSeriesCategoryClickedListener;
    }

    @Override
    public int getItemViewType(int position) {

        // Sub types are matched case-insensitively in this order, so "FEATURED" gives
        // VIEW_BIG_ITEM. Any unmatched value, such as "list", becomes a plain strip. A null
        // sub_type throws here.
        if (indexes.get(position).getSub_type().equalsIgnoreCase("AdBanner"))
            return VIEW_AD_BANNER;
        else if (indexes.get(position).getSub_type().equalsIgnoreCase("AdBannerBottom"))
            return VIEW_AD_BANNER_BOTTOM;
        else if (indexes.get(position).getSub_type().equalsIgnoreCase("Featured"))
            return VIEW_BIG_ITEM;

        else if (indexes.get(position).getSub_type().equalsIgnoreCase("series"))
            return VIEW_SERIES_ITEM;
        else return VIEW_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The two ad types inflate the same layout but use different holder classes, which differ
        // only in the ad unit they request.
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item, parent, false);
            return new ViewHolderVideo(view);
        } else if (viewType == VIEW_AD_BANNER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingCategory300x250(view);
        } else if (viewType == VIEW_AD_BANNER_BOTTOM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingCategoryBottom300x250(view);

        } else if (viewType == VIEW_BIG_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_big_item, parent, false);
            return new ViewHolderBigVideo(view);
        } else if (viewType == VIEW_SERIES_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.series, parent, false);
            return new ViewHolderSeriesVideo(view);
        }
        // Reached only for a view type outside the five codes, which getItemViewType never
        // returns.
        return null;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolderBigVideo) {
            // A new pager adapter is built on every bind, so a recycled featured row always shows
            // the items of its current section.
            VideoHomePagerAdapter mViewPagerAdapter = new VideoHomePagerAdapter(mContext, mHashMAp.get(indexes.get(position)));
            ((ViewHolderBigVideo) holder).viewPager.setAdapter(mViewPagerAdapter);
            ((ViewHolderBigVideo) holder).tabLayout.setupWithViewPager(((ViewHolderBigVideo) holder).viewPager);

            ((ViewHolderBigVideo) holder).viewPager.setClipToPadding(false);
            ((ViewHolderBigVideo) holder).viewPager.setPadding(0, 20, 0, 0);
            ((ViewHolderBigVideo) holder).viewPager.setPageMargin(20);
            ((ViewHolderBigVideo) holder).indicator.setViewPager(((ViewHolderBigVideo) holder).viewPager);
            ViewHolderBigVideo bigHolder = (ViewHolderBigVideo) holder;
            // Holders are recycled, so the listener from an earlier bind is removed first. Without
            // this, each rebind would add another listener to the same pager.
            if (bigHolder.pageChangeListener != null) {
                bigHolder.viewPager.removeOnPageChangeListener(bigHolder.pageChangeListener);
            }
            bigHolder.pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Writes the adapter-wide field, so with two featured rows the value reflects
                    // whichever pager changed page last.
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            bigHolder.viewPager.addOnPageChangeListener(bigHolder.pageChangeListener);
        } else if (holder instanceof ViewHolderVideo) {
            // Only "1" (any case) shows the view-all label, and a null read_more throws. Setting
            // the click listener also makes the area clickable again. This matters when a recycled
            // holder moves from a section whose else-branch turned clicks off.
            if (indexes.get(position).getRead_more().equalsIgnoreCase("1")) {
                ((ViewHolderVideo) holder).viewAllTV.setVisibility(View.VISIBLE);
                ((ViewHolderVideo) holder).readMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the bind-time row index captured by the listener. The
                        // callback receives the full key list, not only this section's items.
                        mOnReadMoreClickedListener.OnReadMoreClicked(indexes, position);
                    }
                });
            } else {
                ((ViewHolderVideo) holder).viewAllTV.setVisibility(View.GONE);
                ((ViewHolderVideo) holder).readMore.setFocusable(false);
                ((ViewHolderVideo) holder).readMore.setClickable(false);
            }
            // Preference value 2 shows sub_label; any other value shows sub_label_en.
            int preferredLanguage = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE);
            if (preferredLanguage == 2) {
                ((ViewHolderVideo) holder).titleTV.setText(indexes.get(position).getSub_label());
            } else {
                ((ViewHolderVideo) holder).titleTV.setText(indexes.get(position).getSub_label_en());
            }

            // The category prefers the English label whenever it is non-empty, regardless of the
            // display-language choice above. The child adapter sends it to the player as the
            // title.
            String category = !TextUtils.isEmpty(indexes.get(position).getSub_label_en()) ? indexes.get(position).getSub_label_en() : indexes.get(position).getSub_label();

            // The child's catName argument is the fixed string "linearlayout", which switches its
            // cards to fixed-width layout params. The category goes in as the title.
            VideoHomeCategoryListAdapter mAdapter = new VideoHomeCategoryListAdapter(mContext, mHashMAp.get(indexes.get(position)), "linearlayout", category);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ((ViewHolderVideo) holder).recyclerView.setLayoutManager(mLayoutManager);
            ((ViewHolderVideo) holder).recyclerView.setHasFixedSize(true);
            ((ViewHolderVideo) holder).recyclerView.setItemAnimator(new DefaultItemAnimator());
            ((ViewHolderVideo) holder).recyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        } else if (holder instanceof ViewHolderSeriesVideo) {
            // With no map the card is hidden instead of bound.
            if (mHashMAp != null) {
                List<Object> seriesDocs = mHashMAp.get(indexes.get(position));
                if (seriesDocs != null) {
                    // Only the first item represents the series on the card. An empty list throws
                    // IndexOutOfBoundsException, and a non-Docs first item throws
                    // ClassCastException.
                    Docs docs = (Docs) seriesDocs.get(0);

                    int preferredLanguage = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE);
                    if (preferredLanguage == 2) {
                        ((ViewHolderSeriesVideo) holder).headline.setText(docs.mHeadline);
                    } else {
                        ((ViewHolderSeriesVideo) holder).headline.setText(docs.mEnglishHeadline);
                    }

                    // The thumbnail comes from YouTube's image host, keyed by the video code. The
                    // same drawable is shown while loading and on failure.
                    String videoUrl = "https://img.youtube.com/vi/" + docs.mVideoCode + "/maxresdefault.jpg";
                    Picasso.get().load(videoUrl).placeholder(mContext.getResources().getDrawable(R.mipmap.news_detail_image)).error(mContext.getResources().getDrawable(R.mipmap.news_detail_image)).into(((ViewHolderSeriesVideo) holder).thumbnail);
                    ((ViewHolderSeriesVideo) holder).cardView.setOnClickListener(view -> {

                        // On tap, every Docs entry of the series becomes the shared list, skipping
                        // other types. The player starts at entry 0 with a fixed title.
                        Intent yy = new Intent(mContext, YoutubePlayerActivity.class);
                        yy.putExtra("title", "Video Series");
                        ArrayList<Docs> docsForList = new ArrayList<>();
                        for (Object object : seriesDocs) {
                            if (object instanceof Docs) docsForList.add(((Docs) object));
                        }
                        // The new list replaces the previous shared list, which is left untouched
                        // for anything still holding it.
                        GlobalList.getInstance().setData(docsForList);
                        yy.putExtra("position", 0);
                        yy.putExtra("isfromnotification", false);
                        mContext.startActivity(yy);
                    });
                }
            } else {
                ((ViewHolderSeriesVideo) holder).cardView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows when indexes is null, otherwise one row per map key.
        return indexes != null ? indexes.size() : 0;
    }

    /**
     * Default strip row: a section title, an optional view-all label inside a tappable read-more
     * area, and a nested horizontal RecyclerView.
     */
    public class ViewHolderVideo extends RecyclerView.ViewHolder {
        private TextView titleTV;
        private TextView viewAllTV;
        private LinearLayout readMore;
        private RecyclerView recyclerView;

        private ViewHolderVideo(View view) {
            super(view);
            readMore = view.findViewById(R.id.ll_read_more);
            titleTV = view.findViewById(R.id.tv_title);
            recyclerView = view.findViewById(R.id.recycler_slider);
            viewAllTV = view.findViewById(R.id.tv_view_all);
        }
    }

    /**
     * Featured row. pageChangeListener is kept on the holder so the next bind can detach it before
     * attaching a new one.
     */
    public class ViewHolderBigVideo extends RecyclerView.ViewHolder {


        public LinearLayout featuredLayout;
        TabLayout tabLayout;
        ViewPager viewPager;
        CirclePageIndicator indicator;
        ViewPager.OnPageChangeListener pageChangeListener;

        private ViewHolderBigVideo(View v) {
            super(v);
            viewPager = v.findViewById(R.id.viewPager);
            tabLayout = v.findViewById(R.id.tabLayout);
            indicator = v.findViewById(R.id.indicator);
        }
    }

    /**
     * Series row: one card whose whole surface opens the player.
     */
    public class ViewHolderSeriesVideo extends RecyclerView.ViewHolder {
        TextView headline;
        ImageView thumbnail;
        CardView cardView;

        private ViewHolderSeriesVideo(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.series_cv_main);
            thumbnail = itemView.findViewById(R.id.iv_video);
            headline = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Top ad slot. The ad request is made in the constructor, so it runs once per created holder
     * rather than on each bind. A recycled holder keeps whatever the callbacks last put in
     * articleAds.
     */
    public class ViewHolderListingCategory300x250 extends RecyclerView.ViewHolder {
        TextView tvAd;
        LinearLayout articleAds;

        public ViewHolderListingCategory300x250(View itemView) {
            super(itemView);

            articleAds = itemView.findViewById(R.id.articleCardListingads);
            tvAd = itemView.findViewById(R.id.tv_advertisement);

            // An empty unit id, or "N/A" in any case, skips the request and leaves the container
            // as inflated.
            if (TextUtils.isEmpty(Amd.Listing_Top_300x250) || Amd.Listing_Top_300x250.equalsIgnoreCase("N/A")) {
            } else {

                articleAds.removeAllViews();
                // Full width and content height, with raw-pixel padding of 10 left and right and
                // 60 top and bottom around the ad.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                articleAds.setLayoutParams(layoutParams);
                articleAds.setPadding(10, 60, 10, 60);


                // The two trailing strings are passed to the helper unchanged. Which of the two
                // callbacks runs is decided inside the helper.
                Helper.showAds300x250withCallBack(itemView.getContext(), Amd.Listing_Top_300x250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adView, boolean isfromCache) {
                        // Removing children first keeps at most one ad in the container. If the ad
                        // view already has a parent, addView throws, and the catch logs it and
                        // hides the container.
                        articleAds.removeAllViews();
                        try {
                            articleAds.addView(adView);
                            articleAds.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            Log.e(TAG, "Ad view could not be added", e);
                            articleAds.setVisibility(View.GONE);
                        }
                        Log.e(TAG, "Ad loaded");

                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int failCode) {
                        // After a failure the container is hidden before the fallback starts. Only
                        // ad_type "sellerio" or "affinity" (any case) triggers a fallback; any
                        // other value leaves it hidden.
                        articleAds.setVisibility(View.GONE);

                        RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                        // A non-null mJsonFile is assumed to have non-null items. The fallback
                        // helpers get the adapter's context and the same container for both view
                        // arguments.
                        if (mJsonFile != null && mJsonFile.items.ad_type != null && !TextUtils.isEmpty(mJsonFile.items.ad_type)) {
                            if (mJsonFile.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioBannerAd(mContext, articleAds, articleAds);
                            } else if (mJsonFile.items.ad_type.equalsIgnoreCase("affinity")) {
                                Helper.loadAffinityBannerAd(mContext, articleAds, articleAds);
                            }
                        }
                        Log.e(TAG, "Ad load failed " + failCode);
                    }
                }, "NewsListing", "Video");
            }
        }
    }

    /**
     * Bottom ad slot. It follows the same flow as the top slot, including the empty or "N/A" skip
     * and the sellerio or affinity fallback, but requests the Listing_category_300X250 unit.
     */
    public class ViewHolderListingCategoryBottom300x250 extends RecyclerView.ViewHolder {
        TextView tvAd;
        LinearLayout articleAds;

        public ViewHolderListingCategoryBottom300x250(View itemView) {
            super(itemView);

            articleAds = itemView.findViewById(R.id.articleCardListingads);
            tvAd = itemView.findViewById(R.id.tv_advertisement);

            if (TextUtils.isEmpty(Amd.Listing_category_300X250) || Amd.Listing_category_300X250.equalsIgnoreCase("N/A")) {
            } else {

                articleAds.removeAllViews();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                articleAds.setLayoutParams(layoutParams);
                articleAds.setPadding(10, 60, 10, 60);


                Helper.showAds300x250withCallBack(itemView.getContext(), Amd.Listing_category_300X250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adView, boolean isfromCache) {
                        // Same single-ad rule as the top slot: clear the children first, and hide
                        // the container if addView throws.
                        articleAds.removeAllViews();
                        try {
                            articleAds.addView(adView);
                            articleAds.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            Log.e(TAG, "Ad view could not be added", e);
                            articleAds.setVisibility(View.GONE);
                        }
                        Log.e(TAG, "Ad loaded");

                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int failCode) {
                        articleAds.setVisibility(View.GONE);
                        RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                        if (mJsonFile != null && mJsonFile.items.ad_type != null && !TextUtils.isEmpty(mJsonFile.items.ad_type)) {
                            if (mJsonFile.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioBannerAd(mContext, articleAds, articleAds);
                            } else if (mJsonFile.items.ad_type.equalsIgnoreCase("affinity")) {
                                Helper.loadAffinityBannerAd(mContext, articleAds, articleAds);
                            }
                        }
                        Log.e(TAG, "Ad load failed " + failCode);
                    }
                }, "NewsListing", "Video");
            }
        }
    }
}
