/*
 * Shows a mixed list in which each DocExam entry becomes an article row and every other entry
 * becomes an ad slot holding a medium-rectangle ad view. The constructor installs a scroll
 * listener that asks the OnLoadMoreListener for the next page when the user nears the end. The
 * loading flag then blocks repeat requests until the caller calls setLoaded. Ad views that finish
 * loading are cached by adapter position, so binding the same slot again reuses the view instead
 * of sending a new request. Tapping a row opens the YouTube player through the GlobalList
 * singleton, or the article detail screen through the DetailPageList singleton.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.DocExam;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.ExamArticleDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.CircleTransform;
import com.branorex.zalrira.android.activity.utils.DetailPageList;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.OnLoadMoreListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExamListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Entries are DocExam items or ad placeholders. The list is held by reference, so the caller
     * appends pages to it and then notifies the adapter.
     */
    private List<Object> mNewsList;

    Context context;

    public int itemPostion;

    String body;
    int selectedIndex;
    Boolean ProgressFlag=false;
    Boolean isMoreDataAvailable=true;
    String subCategory="";
    String button="";
    String subButton="";
    private boolean loading=false;
    /**
     * Number of rows left below the last visible one at which the next page is requested.
     */
    private int visibleThreshold = 7;
    private int lastVisibleItem, totalItemCount;
    Boolean isRajyaTab=false;
    /**
     * Ad views that finished loading, keyed by adapter position. Entries are added in onAdLoaded
     * and are not removed anywhere in this class.
     */
    HashMap<Integer, AdManagerAdView> adViewHashMap = new HashMap<>();
    private final int VIEW_LIST_ITEM = 0;
    private final int VIEW_LIST_ADS = 1;
    private final int VIEW_LIST_ADS_FB = 2;
    private final int VIEW_LIST_MEDIUM_RECTANGLE = 3;
    private final int VIEW_LIST_ADS_POS_1 = 4;
    private final int VIEW_LIST_ADS_FB_POS_1 = 5;
    private final int VIEW_LIST_MEDIUM_RECTANGLE_1 = 6;

    OnLoadMoreListener onLoadMoreListener;
    RecyclerView mRecylerView;

    /**
     * subCategory, button and subButton are only forwarded as extras to the article detail screen.
     * The scroll listener is attached only when the list uses a LinearLayoutManager, because
     * findLastVisibleItemPosition comes from that class; with any other layout manager onLoadMore
     * is never called.
     */
    public ExamListingAdapter(List<Object> newsList, final Context context, RecyclerView recyclerView, String subCategory, String button, String subButton) {
        this.mNewsList = newsList;
        this.context = context;
        mRecylerView=recyclerView;

        this.subCategory=subCategory;
        this.button=button;
        this.subButton=subButton;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            mRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Example: with 20 items, the last visible row at index 13 and a threshold of
                    // 7, 20 <= 20 holds and a page is requested; with the last visible row at
                    // index 12 it does not. loading is set even when no listener is registered, so
                    // only setLoaded reopens the check.
                    if (isMoreDataAvailable && !loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        loading = true;
                    }
                }

            });
        }
    }

    /**
     * Passing false stops further load-more requests, for example once the last page has arrived.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }


    /**
     * Any entry that is not a DocExam, whatever its type, is shown as an ad slot.
     */
    @Override
    public int getItemViewType(int position) {
        if(mNewsList.get(position) instanceof DocExam){
            return VIEW_LIST_ITEM;
        }else{
            return VIEW_LIST_ADS;
        }
    }

    /**
     * Only the two view types returned by getItemViewType reach this method, so each call inflates
     * either an article row or an ad container.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_LIST_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_list_row, parent, false);
            holder = new ViewHolderRow(view);
        } else if(viewType == VIEW_LIST_ADS){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_container, parent, false);
            holder = new ViewHolderAds(view);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Holds the most recently bound position, which follows scrolling rather than any user
        // selection.
        this.itemPostion=position;
        if (holder instanceof ViewHolderRow) {
            final DocExam movie = (DocExam) mNewsList.get(position);

            // Image errors are caught and logged so that the title and time of the row are still
            // bound.
            try {
                if (movie.YOUTUBE_VIDEO_ID == null || movie.YOUTUBE_VIDEO_ID.equals("")) {
                    ((ViewHolderRow) holder).videoIcon.setVisibility(View.GONE);
                } else {
                    ((ViewHolderRow) holder).videoIcon.setVisibility(View.VISIBLE);
                }

                if (movie.PATH!=null) {
                    Picasso.get()
                            .load(movie.PATH)
                            .placeholder(context.getResources().getDrawable(R.mipmap.news_detail_image))
                            .error(context.getResources().getDrawable(R.mipmap.news_detail_image))
                            .transform(new CircleTransform(25,25))
                            .into(((ViewHolderRow) holder).mNewsImage);
                } else {
                    // Cancelling matters for recycled rows: an earlier Picasso request for this
                    // ImageView could otherwise finish later and show another item's image here.
                    Picasso.get().cancelRequest(((ViewHolderRow) holder).mNewsImage);
                    ((ViewHolderRow) holder).mNewsImage.setImageResource(R.mipmap.news_detail_image);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            ((ViewHolderRow) holder).title.setText(movie.TITLE);

            // A missing or empty date gives a blank label, so a recycled row never keeps the
            // previous item's time.
            if(movie.PUBLISH_DATE != null && !movie.PUBLISH_DATE.equals("")) {
                ((ViewHolderRow) holder).news_Time.setText(Helper.convertDate(movie.PUBLISH_DATE));
            } else {
                ((ViewHolderRow) holder).news_Time.setText("");
            }

            ((ViewHolderRow) holder).cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored for getSelectedIndex; the value is the position captured when this
                    // row was bound.
                    selectedIndex = position;
                    if (movie.YOUTUBE_VIDEO_ID != null && !movie.YOUTUBE_VIDEO_ID.equals("")) {
                        Intent intent = new Intent(v.getContext(), YoutubePlayerActivity.class);

                        // The player receives a one-item list built from this entry's title and
                        // video code, which is why position 0 is sent.
                        Docs docs = new Docs();
                        docs.mHeadline = ((DocExam) mNewsList.get(position)).TITLE;
                        docs.mVideoCode = ((DocExam) mNewsList.get(position)).YOUTUBE_VIDEO_ID;

                        intent.putExtra("title", context.getString(R.string.education));

                        ArrayList<Docs> list = new ArrayList<>();
                        list.add(docs);

                        // The shared list is cleared before it is replaced, so any other code
                        // still holding the old list sees it empty.
                        if (GlobalList.getInstance().getData() != null) {
                            GlobalList.getInstance().getData().clear();
                        }

                        GlobalList.getInstance().setData(list);

                        intent.putExtra("position", 0);
                        context.startActivity(intent);

                    } else {
                        // Ad entries are filtered out so the detail screen gets only articles.
                        // clickPostion is still the adapter position in the mixed list.
                        ArrayList<DocExam> docsArrayList = new ArrayList<>();
                        for (int i = 0; i < mNewsList.size(); i++) {
                            if(mNewsList.get(i) instanceof DocExam){
                                docsArrayList.add((DocExam) mNewsList.get(i));
                            }
                        }

                        Intent intent = new Intent(v.getContext(), ExamArticleDetailActivity.class);
                        DetailPageList.getInstance().setDocs(docsArrayList);
                        intent.putExtra("clickPostion", position);
                        intent.putExtra("title", subCategory);
                        intent.putExtra("buttonName",button);
                        intent.putExtra("subButton",subButton);
                        // With FLAG_ACTIVITY_CLEAR_TOP, if a detail activity is already in the
                        // task, the activities above it are closed instead of stacking another
                        // copy on top.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ((Activity) context).startActivity(intent);
                    }
                }
            });

        }else if (holder instanceof ViewHolderAds) {
            ((ViewHolderAds) holder).pos = position;
            // A cached ad view may still sit in another recycled holder's container. A View can
            // have only one parent, so it is removed from that container before addView, which would
            // otherwise throw IllegalStateException.
            if (adViewHashMap.containsKey(position)) {
                // On a cache hit the stored view is shown at once without a new request.
                // Exceptions here are only logged, and the container is left as it was.
                try {
                    AdManagerAdView adView = adViewHashMap.get(position);

                    if (adView.getParent() == null) {
                        ((ViewHolderAds) holder).mAdsContainer.removeAllViews();
                        ((ViewHolderAds) holder).mAdsContainer.addView(adView);
                        ((ViewHolderAds) holder).mAdsContainer.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                        ((ViewHolderAds) holder).mAdsContainer.removeAllViews();
                        ((ViewHolderAds) holder).mAdsContainer.addView(adView);
                        ((ViewHolderAds) holder).mAdsContainer.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                // On a cache miss a new view is created and requested, and the container stays
                // hidden until the load result arrives.
                final AdManagerAdView adView = new AdManagerAdView(context);

                adView.setAdUnitId("");


                // MEDIUM_RECTANGLE is the standard 300x250 dp banner size.
                adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);

                ((ViewHolderAds) holder).mAdsContainer.setVisibility(View.GONE);

                // Each request carries a publisher-provided ID obtained from
                // Helper.generateRandomNumber.
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().setPublisherProvidedId(Helper.generateRandomNumber(context)).build();

                adView.loadAd(adRequest);

                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Code to be executed when an ad finishes loading.
                        // Cached views are kept for the adapter's lifetime and keyed by the
                        // position captured at bind time.
                        adViewHashMap.put(position, adView);
                        // The holder may have been recycled for another position while the ad
                        // loaded. Because pos is rewritten on every bind, the view is attached
                        // only if this holder still shows the same slot; otherwise it waits in the
                        // cache for the next bind of that position.
                        if (((ViewHolderAds) holder).pos == position) {
                            ((ViewHolderAds) holder).mAdsContainer.removeAllViews();
                            ((ViewHolderAds) holder).mAdsContainer.addView(adView);
                            ((ViewHolderAds) holder).mAdsContainer.setVisibility(View.VISIBLE);
                        }
                    }

                    // A failed slot stays hidden and is not cached, so the next bind of that
                    // position sends a fresh request.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Code to be executed when an ad request fails.
                        if (((ViewHolderAds) holder).pos == position) {
                            ((ViewHolderAds) holder).mAdsContainer.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (mNewsList != null ? mNewsList.size() : 0);
    }

    /**
     * Views of one article row, looked up once per inflated row. The title and time views are cast
     * to MontTextView, so the layout must use that class for those ids.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder {

        public RelativeLayout cardView;

        public TextView title, news_Time;

        public ImageView mNewsImage;

        public ImageView videoIcon;

        public ViewHolderRow(View view) {
            super(view);
            title = (MontTextView)view.findViewById(R.id.title);
            news_Time = (MontTextView)view.findViewById(R.id.news_time);
            mNewsImage = (ImageView) view.findViewById(R.id.im_news_list_image);
            cardView = (RelativeLayout) view.findViewById(R.id.articleCard);
            videoIcon = (ImageView)view.findViewById(R.id.videoIcon);
        }
    }

    /**
     * pos is rewritten on every bind and read by the ad callbacks to tell whether the holder has
     * been recycled.
     */
    class ViewHolderAds extends RecyclerView.ViewHolder {

        int pos;
        LinearLayout mAdsContainer;
        ImageView viewMore;

        public ViewHolderAds(View v) {
            super(v);

            this.mAdsContainer = (LinearLayout) v.findViewById(R.id.container_ads_home);
        }
    }

    /**
     * Position of the last tapped row, or 0 if no row has been tapped.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Must be called once a requested page has been handled; until then no further onLoadMore
     * calls are made.
     */
    public void setLoaded(){
        this.loading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }
}
