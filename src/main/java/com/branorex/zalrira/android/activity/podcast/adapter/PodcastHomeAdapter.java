/*
 * Builds the podcast home screen as a RecyclerView with one row per key of an ordered map; each
 * key names a section and maps to that section's items. getItemViewType picks a row type from the
 * key text, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a nested
 * RecyclerView with PodcastFeaturedAdapter, PodcastListingAdapter or PodcastCategoryAdapter. Ad
 * rows request their banner in the holder constructor rather than at bind time. The key list is
 * captured once in the constructor, while each section's items are read from the map on every
 * bind.
 */
package com.branorex.zalrira.android.activity.podcast.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.interfaces.OnItemClickListener;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastAurPadhe;
import com.branorex.zalrira.android.activity.podcast.model.PodcastDoc;
import com.branorex.zalrira.android.activity.podcast.model.programs.Program;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PodcastHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type ids. getItemViewType returns them and onCreateViewHolder switches on them.
     */
    private final int VIEW_CATEGORY_ITEM = 1;
    private final int VIEW_FEATURED_ITEM = 2;
    private final int VIEW_LISTING_ITEM = 3;
    private final int VIEW_AD_BANNER = 4;
    /**
     * Section key to item list. LinkedHashMap iteration order sets the row order.
     */
    private LinkedHashMap<String, List<Object>> mHashMAp;
    private Context mContext;
    /**
     * Keys copied at construction, one per row. A key added to the map later does not become a
     * row.
     */
    private List<String> indexes;
    private ArrayList<PodcastDoc> clipList;
    private OnReadMoreClickedListener mOnReadMoreClickedListener;
    private OnSeriesCategoryClickedListener mOnSeriesCategoryClickedListener;
    private String TAG = "PodcastHomeAdapter";
    private AdManagerAdView adsBannerCategoryAdView = null;


    public PodcastHomeAdapter(final Context mContext,
                              LinkedHashMap<String, List<Object>> mHashMAp,
                              OnReadMoreClickedListener mOnReadMoreClickedListener,
                              OnSeriesCategoryClickedListener mOnSeriesCategoryClickedListener) {
        this.mContext = mContext;
        // A null map is replaced with an empty one, so the adapter shows zero rows instead of
        // failing.
        if(mHashMAp!=null) this.mHashMAp = mHashMAp;
        else this.mHashMAp = new LinkedHashMap<>();
        // Converts the key set to a list so that a position can index a key. For example, keys Ad,
        // Featured, Music Category and Talk become positions 0 to 3.
        this.indexes = this.mHashMAp != null ?
                new ArrayList<String>(this.mHashMAp.keySet()) : new ArrayList<String>();
        this.mOnReadMoreClickedListener = mOnReadMoreClickedListener;
        this.mOnSeriesCategoryClickedListener = mOnSeriesCategoryClickedListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The order of these checks matters. "Ad" and "Featured" match only as whole keys,
        // ignoring case. Any key containing "Category" (case-sensitive) becomes a category grid,
        // and everything else becomes a listing. So "featured" is featured, "Music Category" is a
        // category, "Ad Top" is a listing and "music category" is a listing.
        if (indexes.get(position).equalsIgnoreCase("Ad")) {
            return VIEW_AD_BANNER;
        } else if (indexes.get(position).equalsIgnoreCase("Featured")) {
            return VIEW_FEATURED_ITEM;
        } else if (indexes.get(position).contains("Category")) {
            return VIEW_CATEGORY_ITEM;
        } else {
            return VIEW_LISTING_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_CATEGORY_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.podcast_home_category, parent, false);
            return new ViewHolderCategory(view);
        } else if (viewType == VIEW_AD_BANNER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_1st_ads, parent, false);
            return new ViewHolderListingGoogleAds(view);
        } else if (viewType == VIEW_FEATURED_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.podcast_home_featured, parent, false);
            return new ViewHolderFeatured(view);
        } else if (viewType == VIEW_LISTING_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.podcast_home_listing, parent, false);
            return new ViewHolderListingPodcast(view);
        } else {
            // getItemViewType only returns the four constants above, so this adapter's own rows
            // never take this branch.
            return null;
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        if (indexes != null && position >= indexes.size())
        {
            // A position past the captured key list is logged and skipped.
            Log.e(TAG, "Index out of bounds or data is null");
            return; // Exit if index is out of bounds
        }
        else if (mHashMAp == null || !mHashMAp.containsKey(indexes.get(position))) {
            // The key must still exist in the map. Ad rows also pass through these checks, but
            // their holder does all its work in its constructor, so returning early costs them
            // nothing.
            Log.e(TAG, "Index out of bounds or data is null");
            return; // Exit if there is no data for this key
        }
        // The item list is read from the map on every bind, so changes to a section's list show up
        // the next time the row is bound.
        List<Object> list = mHashMAp.get(indexes.get(position));
        if (list == null || list.isEmpty()) {
            Log.e(TAG, "Items are null or empty for position: " + position);
            return; // Exit if items are null or empty
        }

        if(holder instanceof ViewHolderFeatured){

            if(mHashMAp!=null && indexes!=null) {
                ArrayList<Object> FeaturedItems = new ArrayList<>();
                // Any exception while building the featured grid is printed, and the row is left
                // as it is.
                try{
                    // Only the first element's type is checked. If it is a PodcastDoc, the whole
                    // list is copied, and PodcastFeaturedAdapter then casts every element.
                    // Otherwise the copy stays empty and the grid shows nothing.
                    if(mHashMAp.get(indexes.get(position)).get(0) instanceof PodcastDoc)
                    {
                        FeaturedItems.addAll(mHashMAp.get(indexes.get(position)));
                    }

                    ((ViewHolderFeatured) holder).recyclerViewFeatured.setLayoutManager(new GridLayoutManager(mContext, 2));
                    ((ViewHolderFeatured) holder).recyclerViewFeatured.setHasFixedSize(true);
                    ((ViewHolderFeatured) holder).recyclerViewFeatured.setItemAnimator(new DefaultItemAnimator());

                    // A new nested adapter is created on every bind. The listener passed in does
                    // nothing, because PodcastFeaturedAdapter handles taps itself.
                    final PodcastFeaturedAdapter podcastTopClipsAdapter =
                            new PodcastFeaturedAdapter(FeaturedItems, mContext,
                                    new OnItemClickListener() {
                                        @Override
                                        public void onItemClick() {
                                        }
                                    });
                    ((ViewHolderFeatured) holder).recyclerViewFeatured.setAdapter(podcastTopClipsAdapter);
                    podcastTopClipsAdapter.notifyDataSetChanged();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }



            }

        }else if(holder instanceof ViewHolderListingPodcast){


            if(mHashMAp!=null && indexes!=null) {
                ArrayList<Object> PodcastElements = new ArrayList<>();

                // The first-element check works as in the featured branch, so a section whose
                // first item is not a PodcastDoc ends up empty.
                if(mHashMAp.get(indexes.get(position)).get(0) instanceof PodcastDoc){
                    PodcastElements.addAll(mHashMAp.get(indexes.get(position)));
                }

                // An empty copy hides the whole section block.
                if(PodcastElements.size()==0)
                {
                    ((ViewHolderListingPodcast) holder).categoryMain.setVisibility(View.GONE);
                }
                else {
                    ((ViewHolderListingPodcast) holder).categoryMain.setVisibility(View.VISIBLE);
                    // The first episode supplies the section header (category name and
                    // description). It also supplies the image, name, description and id passed on
                    // by the read-more link.
                    PodcastDoc task = (PodcastDoc) PodcastElements.get(0);
                    // Seven is the threshold for read-more. With 6 episodes the link is hidden;
                    // with 7 it is shown. A tap first calls mOnReadMoreClickedListener, which must
                    // be non-null whenever a section has seven or more episodes, and then opens
                    // ActivityPodcastAurPadhe for the category.
                    if(PodcastElements.size()>=7){

                        ((ViewHolderListingPodcast) holder).readMore.setVisibility(View.VISIBLE);
                        ((ViewHolderListingPodcast) holder).readMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener gets the live list from the map rather than the
                                // copy, together with this row's position.
                                mOnReadMoreClickedListener.OnReadMoreClicked(mHashMAp.get(indexes.get(position)), position);
                                mContext.startActivity(new Intent(mContext, ActivityPodcastAurPadhe.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .putExtra("thumb",task.getImageUrl())
                                        .putExtra("title",task.getCategoryName())
                                        .putExtra("description",task.getCategoryDescription())
                                        .putExtra("id",task.getCategoryId()));
                            }
                        });

                    }else {
                        ((ViewHolderListingPodcast) holder).readMore.setVisibility(View.GONE);
                        ((ViewHolderListingPodcast) holder).readMore.setFocusable(false);
                        ((ViewHolderListingPodcast) holder).readMore.setClickable(false);
                    }

                    ((ViewHolderListingPodcast) holder).categoryName.setText(task.getCategoryName());
                    ((ViewHolderListingPodcast) holder).categoryDescription.setText(task.getCategoryDescription());

                    // The listing receives the copied episodes and a null listener, and is laid
                    // out as a vertical list.
                    final PodcastListingAdapter podcastListingAdapter =
                            new PodcastListingAdapter(PodcastElements, mContext, null);
                    ((ViewHolderListingPodcast) holder).recyclerViewListing.setLayoutManager(
                            new LinearLayoutManager(mContext));
                    ((ViewHolderListingPodcast) holder).recyclerViewListing.setAdapter(podcastListingAdapter);
                    podcastListingAdapter.notifyDataSetChanged();


                }
            }

        }else if(holder instanceof ViewHolderCategory){


            if(mHashMAp!=null && indexes!=null) {
                ArrayList<Object> tasks = new ArrayList<>();

                // A section's items are copied only when its first element is a Program. They are
                // then shown in a three-column grid, and the section title is made visible on
                // every bind.
                if (mHashMAp.get(indexes.get(position)) != null) {
                    if(mHashMAp.get(indexes.get(position)).get(0) instanceof Program)
                        tasks.addAll(mHashMAp.get(indexes.get(position)));
                }

                final PodcastCategoryAdapter podcastCategoryAdapter =
                        new PodcastCategoryAdapter(tasks, mContext, null);
                ((ViewHolderCategory) holder).recyclerViewCategory.setLayoutManager(
                        new GridLayoutManager(mContext, 3));
                ((ViewHolderCategory) holder).recyclerViewCategory.setAdapter(podcastCategoryAdapter);
                ((ViewHolderCategory) holder).textView.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the key list captured in the constructor.
        if (indexes != null) {
            return indexes.size();
        }
        return 0;
    }

    /**
     * Each holder requests its banner once, when it is created. A recycled ad row therefore keeps
     * its banner, and binding it again sends no new request.
     */
    public class ViewHolderListingGoogleAds extends RecyclerView.ViewHolder {

        LinearLayout articleAds, adContainer;
        TextView tvAd;

        public ViewHolderListingGoogleAds(View v) {
            super(v);
            adContainer = v.findViewById(R.id.ad_container);
            articleAds = v.findViewById(R.id.articleCardListingads);
            tvAd = v.findViewById(R.id.tv_advertisement);

            // The ad is requested only when the unit id in Amd.podcast_top_250 is non-empty and
            // not "N/A" (ignoring case). Otherwise all three views are hidden.
            if (!TextUtils.isEmpty(Amd.podcast_top_250) && !Amd.podcast_top_250.equalsIgnoreCase("N/A")) {
                articleAds.removeAllViews();
                // Any previous child views are removed, then the container gets a light gray
                // background and bottom padding before the request is made.
                articleAds.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(5,20,5,20);
                articleAds.setPadding(0,0,0,20);
                // When the ad loads, the callback adds the banner and shows the container, the ad
                // frame and the label. Errors while adding the banner are swallowed. If the load
                // fails, all three views are hidden.
                Helper.showAds300x250withCallBack(mContext, Amd.podcast_top_250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView banner, boolean isCTN) {
                        try {
                            articleAds.addView(banner);
                            articleAds.setVisibility(View.VISIBLE);
                            adContainer.setVisibility(View.VISIBLE);
                            tvAd.setVisibility(View.VISIBLE);
                        }catch (Exception e){

                        }
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int i) {
                        articleAds.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                        tvAd.setVisibility(View.GONE);
                        Log.e("MainListingAdapter", "Failed to load. Loading CTN");
                    }
                }, "NewsListing","podcast");
                // This is logged as soon as the request is issued, before either callback has run.
                Log.e("MainListingAdapter", "AdRequest Ad Not Null");

            }else {
                articleAds.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                tvAd.setVisibility(View.GONE);
            }


        }
    }


    /**
     * Only styles the container when Amd.Listing_Top_300x250 is set and not "N/A": it sets a light
     * gray background, side margins and padding. This holder requests no ad.
     */
    public class ViewHolderListingCategory300x250 extends RecyclerView.ViewHolder {

        LinearLayout articleAds;

        public ViewHolderListingCategory300x250(View v) {
            super(v);

            articleAds = v.findViewById(R.id.articleCardListingads);

            if (!TextUtils.isEmpty(Amd.Listing_Top_300x250) && !Amd.Listing_Top_300x250.equalsIgnoreCase("N/A")) {
                articleAds.removeAllViews();
                articleAds.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(5,0,5,0);
                articleAds.setLayoutParams(layoutParams);
                articleAds.setPadding(10, 20, 10, 0);
            }

        }
    }


    /**
     * Holds the nested grid used for the featured section.
     */
    public class ViewHolderFeatured extends RecyclerView.ViewHolder {

        public RecyclerView recyclerViewFeatured;


        private ViewHolderFeatured(View view) {
            super(view);
            recyclerViewFeatured = (RecyclerView) view.findViewById(R.id.rv_podcast_featured_list);
        }
    }

    /**
     * Holds the section block, the read-more link, the header texts and the nested episode list
     * for a listing section.
     */
    public class ViewHolderListingPodcast extends RecyclerView.ViewHolder {

        private LinearLayout categoryMain;
        private TextView readMore;
        private TextView categoryName;
        private TextView categoryDescription;
        private RecyclerView recyclerViewListing;


        private ViewHolderListingPodcast(View view) {
            super(view);
            categoryMain = (LinearLayout) view.findViewById(R.id.ll_podcast_category_main);
            readMore = (TextView) view.findViewById(R.id.tv_listen_to_all_podcast);
            categoryName = (TextView) view.findViewById(R.id.tv_podcast_category_name);
            categoryDescription = (TextView) view.findViewById(R.id.tv_podcast_category_description);
            recyclerViewListing = (RecyclerView) view.findViewById(R.id.rv_podcast_listing_clips);

        }
    }

    /**
     * Holds the nested category grid and its title text.
     */
    public class ViewHolderCategory extends RecyclerView.ViewHolder {

        RecyclerView recyclerViewCategory;
        TextView textView;


        private ViewHolderCategory(View view) {
            super(view);
            recyclerViewCategory = (RecyclerView) view.findViewById(R.id.rv_podcast_category_list);
            textView = (TextView) view.findViewById(R.id.tv_category);


        }
    }

    /**
     * Called when read-more is tapped, with the section's item list and the row position.
     */
    public interface OnReadMoreClickedListener {
        void OnReadMoreClicked(List<Object> clipFeteched, int position);
    }

    /**
     * Callback stored by the constructor; it takes a section's item list and a row position.
     */
    public interface OnSeriesCategoryClickedListener {
        void OnSeriesCategoryClicked(List<Object> clipFeteched, int position);
    }
}
