/*
 * Feeds a RecyclerView for one news category from a mixed list of Docs articles, ad items, Taboola
 * units and a trailing progress row, and picks a layout for each item from its class.
 * getItemViewType picks the type and also caches the latest preloaded category ad view, which the
 * matching holder's constructor then attaches, so the two must run in that order. Tapping an
 * article row puts the list's Docs into GlobalList and opens NewsDetailsActivity at the matching
 * index. The overflow icon opens a popup for share, bookmark and offline download. When the popup
 * opens, it reads the bookmark state from a server and the download state from the local database
 * into adapter-wide flags, and later taps read those flags to choose between adding and removing.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.database.DBHelper;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.AdsFacebookNativeRectangle2ndCategory;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.AurPadheActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.CustomTypefaceSpan;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.taboola.android.TBLClassicUnit;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

/**
 * Ad holders request or attach their ads in their constructors, not in onBindViewHolder. Each
 * created holder therefore loads its ad once and keeps it when RecyclerView reuses the holder for
 * another position of the same type.
 */
public class MainListingAdapterSingleSubCat extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private AdsBannerCategory adsBannerCategory;
    /**
     * Ad view from the most recently typed AdsBannerCategory item that carried one.
     * getItemViewType writes it and the ViewHolderListingCategory300x250 constructor reads it, so
     * a new holder shows whichever view was cached last. It is only ever assigned a non-null
     * value, so once set it is never cleared.
     */
    private AdManagerAdView adsBannerCategoryAdView = null;
    /**
     * Changed through setMoreDataAvailable. When it is false, binding the progress row hides that
     * row's container.
     */
    Boolean isMoreDataAvailable = true;
    private boolean loading = false;
    private int visibleThreshold = 5;
    /**
     * Local-language category label. It is passed to NewsDetailsActivity, and when the lead story
     * is opened it is also stored as Constant.CURRENT_TAB_NAME.
     */
    private String mCategoryName;
    /**
     * English category name, which the constructor always overwrites. It goes with ad requests and
     * analytics events and is trimmed when the top banner id is built, so the value passed in must
     * not be null.
     */
    private String mCategoryNameEn = "state";
    /**
     * Type ids that getItemViewType returns and onCreateViewHolder matches. They must stay
     * distinct, because RecyclerView keeps a separate pool of holders for each id.
     */
    private final int VIEW_LIST_HEADER = 0, VIEW_LIST_ITEM = 1, VIEW_LOAD_MORE = 4, VIEW_LIST_ADS = 5, VIEW_LIST_ADS_SECOND_POS = 6,
            VIEW_LIST_ADS_CTN = 8, VIEW_LISTING_TOP_BANNER = 9
            , VIEW_LISTING_CATEGORY_GOOGLE_ADS = 22, VIEW_LISTING_CATEGORY_FACEBOOK_ADS = 23, VIEW_TABOOLA = 24;
    private int lastVisibleItem, totalItemCount;
    private List<Object> mNewsList;

    private RecyclerView mRecylerView;
    private Activity context;
    /**
     * Position last passed to getItemViewType. onCreateViewHolder reads it to fetch the
     * TBLClassicUnit for a new Taboola holder, which relies on RecyclerView asking for a
     * position's view type just before it creates a holder for that position.
     */
    int currentIndex = -1;
    public int itemPostion;
    private HashMap<Integer, Object> mHashmap = new HashMap<>();
    CountDownTimer timer;
    int scrollDist = 0;
    private boolean isVisible = true;
    private static final float MINIMUM = 25;

    /**
     * Bookmark state of the article whose popup was opened last. checkArticleBookmarked resets it
     * and its server reply sets it. The bookmark tap adds when it is false and deletes when it is
     * true. Every row shares this one flag, so it holds the state of one popup at a time.
     */
    boolean isArticleBookmarked = false;
    /**
     * Menu item from the latest bookmark check, compared against each reply so that a reply meant
     * for an older popup does not change the current icon or flag.
     */
    private MenuItem mBookmarkCheckItem;
    /**
     * Offline-download state. checkArticleDownloadStatus sets it when the popup opens, and
     * callForArticleDetail reads it to choose between insert and delete, then flips it after
     * acting.
     */
    boolean isArticleDownloaded = false;
    /**
     * Base Uri given to Helper.buildDeepLink for every share, in both language modes.
     */
    String DEEP_LINK_URL = "https://newsapp.example";


    /**
     * The list is kept by reference, so callers that add or remove items change what the adapter
     * shows and must notify it themselves.
     */
    public MainListingAdapterSingleSubCat(List<Object> dataList, final Activity context, RecyclerView recyclerView, String catName, String catNameEn) {
        mCategoryName = catName;
        mCategoryNameEn = catNameEn;
        this.mNewsList = dataList;
        this.context = context;
        this.mRecylerView = recyclerView;

    }

    /**
     * Picks a layout from each item's class. A Docs item whose mUiType contains "bigimage" uses
     * the lead-story layout, and any other Docs uses the compact row. An AdsBanner at position 0
     * is the top banner and anywhere else the 300x250 slot. An item that matches no branch,
     * including a null entry, becomes the progress row. Example: [AdsBanner, Docs(bigimage),
     * Docs(list), null] gives 9, 0, 1, 4. Every Docs item needs a non-null mUiType.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        currentIndex = position;

        if (mNewsList.get(position) instanceof Docs) {
            if (((Docs) mNewsList.get(position)).mUiType.contains("bigimage")) {
                viewType = VIEW_LIST_HEADER;
            } else {
                viewType = VIEW_LIST_ITEM;
            }
        } else if (mNewsList.get(position) instanceof AdsBanner) {
            if (position == 0) {
                viewType = VIEW_LISTING_TOP_BANNER;
            } else {
                viewType = VIEW_LIST_ADS_SECOND_POS;
            }
        } else if (mNewsList.get(position) instanceof AdsBannerCategory) {
            // Besides choosing the type, this copies the item's preloaded ad view into
            // adsBannerCategoryAdView, so the holder constructor that runs next for this type can
            // attach it. An item without a view leaves the previously cached view in place.
            adsBannerCategory = new AdsBannerCategory();
            if (((AdsBannerCategory) mNewsList.get(position)).getAdView() != null) {
                adsBannerCategory.setAdView(((AdsBannerCategory) mNewsList.get(position)).getAdView());
                adsBannerCategoryAdView = ((AdsBannerCategory) mNewsList.get(position)).getAdView();
            }
            viewType = VIEW_LISTING_CATEGORY_GOOGLE_ADS;

        } else if (mNewsList.get(position) instanceof AdsFacebookNativeRectangle2ndCategory) {
            viewType = VIEW_LISTING_CATEGORY_FACEBOOK_ADS;
        } else if (mNewsList.get(position) instanceof MgidListing) {
            viewType = VIEW_LIST_ADS;
        } else if (mNewsList.get(position) instanceof TBLClassicUnit) {
            viewType = VIEW_TABOOLA;
        } else {
            viewType = VIEW_LOAD_MORE;
        }

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type that getItemViewType can return has a branch here, so the trailing null is
        // reached only for some other id. Ad holders inflate their layout and start or attach
        // their ad inside their constructors.
        View view = null;
        if (viewType == VIEW_LIST_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aur_padhe_list_row, parent, false);
            return new ViewHolderRow(view);
        } else if (viewType == VIEW_LIST_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_header, parent, false);
            return new ViewHolderRowHeader(view);
        } else if (viewType == VIEW_LOAD_MORE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ViewHolderLoadMore(view);
        } else if (viewType == VIEW_LIST_ADS_SECOND_POS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_1st_ads, parent, false);
            return new ViewHolderListingGoogleAds(view);
        } else if (viewType == VIEW_LISTING_CATEGORY_GOOGLE_ADS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_2nd_ads, parent, false);
            return new ViewHolderListingCategory300x250(view);
        } else if (viewType == VIEW_LISTING_CATEGORY_FACEBOOK_ADS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_3rd_ads, parent, false);
            return new ViewHolderListingFacebookCategory300x250(view);
        } else if (viewType == VIEW_LISTING_TOP_BANNER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderTopBanner(view);
        } else if (viewType == VIEW_LIST_ADS) {
            // MgidListing items reuse the top-banner layout in a plain holder, and
            // onBindViewHolder binds nothing to it.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_ads, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        } else if (viewType == VIEW_TABOOLA) {
            // The TBLClassicUnit item itself becomes the holder's view instead of an inflated
            // layout, which is why it is looked up through currentIndex when the holder is
            // created.
            return new ViewHolderTaboola((TBLClassicUnit) mNewsList.get(currentIndex));
        }
        return null;
    }


    class ViewHolderSubCategoryHeader extends RecyclerView.ViewHolder {
        public TextView titleHeader;
        public RelativeLayout titleLayout;

        public ViewHolderSubCategoryHeader(View itemView) {
            super(itemView);
            titleHeader = itemView.findViewById(R.id.titleHeader);
            titleLayout = itemView.findViewById(R.id.titleLayout);
        }

    }

    /**
     * Compact article row. The options icon is hidden for English when the holder is built and is
     * decided again on every bind, because the live-blog state of the bound article also controls
     * it.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView title, news_category, news_Time;
        public ImageView mNewsImage;
        public ImageView iv_options;
        public ImageView ivLiveBlog;
        public RelativeLayout cardView;

        public ViewHolderRow(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_article_title);
            news_Time = (TextView) itemView.findViewById(R.id.tv_news_date);
            news_category = (TextView) itemView.findViewById(R.id.tv_Webcategory_f_url);
            mNewsImage = (ImageView) itemView.findViewById(R.id.im_news_image);
            cardView = (RelativeLayout) itemView.findViewById(R.id.articleCardAurPadhe);
            ivLiveBlog = (ImageView) itemView.findViewById(R.id.ivLiveBlog);
            iv_options = (ImageView) itemView.findViewById(R.id.iv_options);
            iv_options.setVisibility(View.VISIBLE);

            if (Helper.isSelectedLanguageEnglish(context)) {
                iv_options.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Large lead-story card for Docs whose mUiType contains "bigimage". Its options icon follows
     * the same language and live-blog rules as the compact row.
     */
    public class ViewHolderRowHeader extends RecyclerView.ViewHolder {
        public TextView category;
        public TextView tvNewsTitle;
        public TextView tvNewsTime;
        public ImageView imNewsImage;
        public ImageView iv_options;
        LinearLayout mBigImageLayout;
        public ImageView ivLiveBlog;

        public ViewHolderRowHeader(View itemView) {
            super(itemView);
            category = itemView.findViewById(R.id.tv_news_category);
            tvNewsTitle = itemView.findViewById(R.id.tv_news_Title);
            tvNewsTime = itemView.findViewById(R.id.news_time);
            imNewsImage = itemView.findViewById(R.id.im_news_image);
            mBigImageLayout = itemView.findViewById(R.id.bigImage_container);
            ivLiveBlog = itemView.findViewById(R.id.ivLiveBlog);
            iv_options = itemView.findViewById(R.id.iv_options);
            iv_options.setVisibility(View.VISIBLE);
            if (Helper.isSelectedLanguageEnglish(context)) {
                iv_options.setVisibility(View.GONE);
            }
        }

    }

    class ViewHolderNewsGallery extends RecyclerView.ViewHolder {
        RecyclerView rview;

        public ViewHolderNewsGallery(View itemView) {
            super(itemView);
            rview = (RecyclerView) itemView.findViewById(R.id.home_tab_view_pager);
        }

    }

    /**
     * Trailing progress row, shown while more pages may arrive.
     */
    public class ViewHolderLoadMore extends RecyclerView.ViewHolder {
        public ProgressBar mProgBar;
        LinearLayout mLayoutContainer;

        public ViewHolderLoadMore(View itemView) {
            super(itemView);
            mProgBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            mLayoutContainer = (LinearLayout) itemView.findViewById(R.id.layout_progress_bar);

        }

    }

    /**
     * Slot for AdsBanner items after position 0. When Amd.Listing_Top_300x250 holds a usable unit
     * (non-empty and not "N/A"), it requests a 300x250 ad while the holder is built. On success
     * the ad replaces the slot's children and the label shows. On failure the slot is hidden and
     * the ad_type in the application's JSON config may choose a fallback banner loader. With no
     * usable unit, it only hides the container and the label.
     */
    public class ViewHolderListingGoogleAds extends RecyclerView.ViewHolder {

        LinearLayout articleAds, adContainer;
        TextView tvAd;

        public ViewHolderListingGoogleAds(View itemView) {
            super(itemView);
            articleAds = (LinearLayout) itemView.findViewById(R.id.articleCardListingads);
            adContainer = (LinearLayout) itemView.findViewById(R.id.ad_container);
            tvAd = (TextView) itemView.findViewById(R.id.tv_advertisement);
            if (!TextUtils.isEmpty(Amd.Listing_Top_300x250) && !Amd.Listing_Top_300x250.equalsIgnoreCase("N/A")) {
                articleAds.removeAllViews();
                articleAds.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
                articleAds.setPadding(0, 0, 0, 10);
                // Along with the unit, this passes the screen name "NewsListing" and the English
                // category.
                Helper.showAds300x250withCallBack(context, Amd.Listing_Top_300x250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adview, boolean isLoaded) {
                        if (articleAds.getParent() != null) {
                            articleAds.removeView(articleAds);
                        }
                        // The old children are cleared before the new ad is added, so a repeated
                        // success callback does not stack a second ad in the slot.
                        articleAds.removeAllViews();
                        articleAds.addView(adview);
                        articleAds.setVisibility(View.VISIBLE);
                        adContainer.setVisibility(View.VISIBLE);
                        tvAd.setVisibility(View.VISIBLE);
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int errorCode) {
                        articleAds.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                        tvAd.setVisibility(View.GONE);
                        RootJsonCategory jsonCategory = ZalriraApplication.getInstance().mJsonFile;
                        // When the config is missing, ad_type is empty, or ad_type matches neither
                        // recognised value, the slot just stays hidden.
                        if (jsonCategory != null && jsonCategory.items.ad_type != null && !TextUtils.isEmpty(jsonCategory.items.ad_type)) {
                            if (jsonCategory.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioBannerAd(context, articleAds, adContainer);
                            } else if (jsonCategory.items.ad_type.equalsIgnoreCase("affinity")) {
                                Helper.loadAffinityBannerAd(context, articleAds, adContainer);
                            }
                        }
                    }
                }, "NewsListing", mCategoryNameEn);
            } else {
                adContainer.setVisibility(View.GONE);
                tvAd.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same load-at-construction flow as ViewHolderListingGoogleAds, but with the
     * Amd.Listing_category_300X250 unit. It is built for AdsFacebookNativeRectangle2ndCategory
     * items.
     */
    public class ViewHolderListingFacebookCategory300x250 extends RecyclerView.ViewHolder {

        LinearLayout articleAds, adContainer;
        TextView tvAd;

        public ViewHolderListingFacebookCategory300x250(View itemView) {
            super(itemView);
            articleAds = (LinearLayout) itemView.findViewById(R.id.articleCardListingads);
            adContainer = (LinearLayout) itemView.findViewById(R.id.ad_container);
            tvAd = (TextView) itemView.findViewById(R.id.tv_advertisement);
            if (!TextUtils.isEmpty(Amd.Listing_category_300X250) && !Amd.Listing_category_300X250.equalsIgnoreCase("N/A")) {
                articleAds.removeAllViews();
                articleAds.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
                articleAds.setPadding(0, 0, 0, 10);
                Helper.showAds300x250withCallBack(context, Amd.Listing_category_300X250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adview, boolean isLoaded) {
                        if (articleAds.getParent() != null) {
                            articleAds.removeView(articleAds);
                        }
                        articleAds.removeAllViews();
                        articleAds.addView(adview);
                        articleAds.setVisibility(View.VISIBLE);
                        adContainer.setVisibility(View.VISIBLE);
                        tvAd.setVisibility(View.VISIBLE);
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int errorCode) {
                        articleAds.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                        tvAd.setVisibility(View.GONE);
                        RootJsonCategory jsonCategory = ZalriraApplication.getInstance().mJsonFile;
                        if (jsonCategory != null && jsonCategory.items.ad_type != null && !TextUtils.isEmpty(jsonCategory.items.ad_type)) {
                            if (jsonCategory.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioBannerAd(context, articleAds, adContainer);
                            } else if (jsonCategory.items.ad_type.equalsIgnoreCase("affinity")) {
                                Helper.loadAffinityBannerAd(context, articleAds, adContainer);
                            }
                        }
                    }
                }, "NewsListing", mCategoryNameEn);
            } else {
                adContainer.setVisibility(View.GONE);
                tvAd.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for AdsBannerCategory items. It never requests an ad itself and works only with the
     * view cached by getItemViewType.
     */
    public class ViewHolderListingCategory300x250 extends RecyclerView.ViewHolder {

        LinearLayout articleAds, adContainer;
        TextView tvAd;

        public ViewHolderListingCategory300x250(View itemView) {
            super(itemView);
            articleAds = (LinearLayout) itemView.findViewById(R.id.articleCardListingads);
            adContainer = (LinearLayout) itemView.findViewById(R.id.ad_container);
            tvAd = (TextView) itemView.findViewById(R.id.tv_advertisement);
            // No ad request is made here. The ad view preloaded in the AdsBannerCategory item is
            // shown. The config-driven sellerio or affinity banner is used only when no such view
            // was cached.
            if (adsBannerCategoryAdView != null) {
                // If a view is cached but Amd.Listing_Medium_300x250 is empty or "N/A", nothing is
                // attached and the slot keeps its inflated state.
                if (!TextUtils.isEmpty(Amd.Listing_Medium_300x250) && !Amd.Listing_Medium_300x250.equalsIgnoreCase("N/A")) {
                    articleAds.removeAllViews();
                    articleAds.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
                    articleAds.setPadding(0, 0, 0, 20);
                    // addView throws IllegalStateException when the shared ad view is still
                    // attached to another holder's layout, so it is detached from that layout
                    // first.
                    try {
                        if (adsBannerCategoryAdView.getParent() != null) {
                            ((ViewGroup) adsBannerCategoryAdView.getParent()).removeView(adsBannerCategoryAdView);
                        }
                        if (adContainer.getParent() != null) {
                            articleAds.removeView(adContainer);
                        }
                        articleAds.removeAllViews();
                        articleAds.addView(adsBannerCategoryAdView);
                        articleAds.setVisibility(View.VISIBLE);
                        adContainer.setVisibility(View.VISIBLE);
                        tvAd.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                    }

                    Log.e("MainListingAdapter", "AdRequest Category Ad Not Null");
                }
            } else {
                // With no cached view, the container and label are hidden first, and a fallback
                // loader chosen by ad_type may then fill articleAds.
                adContainer.setVisibility(View.GONE);
                tvAd.setVisibility(View.GONE);
                RootJsonCategory jsonCategory = ZalriraApplication.getInstance().mJsonFile;
                if (jsonCategory != null && jsonCategory.items.ad_type != null && !TextUtils.isEmpty(jsonCategory.items.ad_type)) {
                    if (jsonCategory.items.ad_type.equalsIgnoreCase("sellerio")) {
                        Helper.loadSelleRioBannerAd(context, articleAds, adContainer);
                    } else if (jsonCategory.items.ad_type.equalsIgnoreCase("affinity")) {
                        Helper.loadAffinityBannerAd(context, articleAds, adContainer);
                    }
                }
            }
        }
    }

    public class ViewHolderTopBanner extends RecyclerView.ViewHolder {
        LinearLayout articleAds;

        public ViewHolderTopBanner(View itemView) {
            super(itemView);
            articleAds = (LinearLayout) itemView.findViewById(R.id.articleCardListingads);
            articleAds.removeAllViews();
            // The top banner is requested only when Amd.Tab_Listing_Top_320X50 is usable. Its id
            // is that value trimmed, followed by the trimmed English category: a unit "U " with
            // category " sports" gives "Usports". Each holder creates a new ad view.
            if (!TextUtils.isEmpty(Amd.Tab_Listing_Top_320X50) && !Amd.Tab_Listing_Top_320X50.equalsIgnoreCase("N/A")) {
                CrackleAdView adView = new CrackleAdView(context);
                Helper.showAds(context, articleAds, Amd.Tab_Listing_Top_320X50.trim() + mCategoryNameEn.trim(), "tt", adView);
            }
        }
    }

    /**
     * Wraps the TBLClassicUnit view handed over by onCreateViewHolder. Binding marks the holder as
     * non-recyclable.
     */
    class ViewHolderTaboola extends RecyclerView.ViewHolder {
        ViewHolderTaboola(View itemView) {
            super(itemView);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Each bind starts as recyclable. Only the Taboola branch below turns recycling off, which
        // keeps those holders out of the reuse pool.
        holder.setIsRecyclable(true);

        if (holder instanceof ViewHolderRow) {

            final Docs mCurrentItem = (Docs) mNewsList.get(position);
            // The typeface is loaded from assets on every bind and applied to the title only.
            Typeface fontNews = Typeface.createFromAsset(context.getAssets(), "fonts/djheaduni.ttf");
            ViewHolderRow viewHolder = (ViewHolderRow) holder;
            viewHolder.title.setTypeface(fontNews);


            // English mode reads the English headline, date and image path, and other modes read
            // the local-language fields. Both branches fall back to the bundled placeholder when
            // the image path is null or empty.
            if (Helper.isSelectedLanguageEnglish(context)) {
                viewHolder.title.setText(mCurrentItem.mEnglishHeadline);
                viewHolder.news_Time.setText(StringUtils.convertDate(mCurrentItem.mEnglishModifiedDate));

                if (mCurrentItem.mEnglishImagePath != null && !TextUtils.isEmpty(mCurrentItem.mEnglishImagePath)) {
                    // English thumbnails pass through Helper.getThumbUrlEnglish before the image
                    // base URL is prefixed, while local-language rows use mImgThumb1 as it is.
                    String mEnglishThumb = Helper.getThumbUrlEnglish(mCurrentItem.mEnglishImagePath);
                    String url = Constant.Config.BASE_URL_IMAGE + mEnglishThumb;
                    // Picasso adds up the flags from the chained memoryPolicy and networkPolicy
                    // calls, so the image neither reads from nor writes to its memory or disk
                    // cache and is fetched again on every bind. The placeholder shows while it
                    // loads and again if it fails.
                    Picasso.get().load(url).placeholder(R.mipmap.news_list_image).memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE).error(R.mipmap.news_list_image).into(viewHolder.mNewsImage);
                } else {
                    viewHolder.mNewsImage.setImageResource(R.mipmap.news_list_image);
                }

            } else {
                viewHolder.title.setText(mCurrentItem.mHeadline);
                viewHolder.news_Time.setText(StringUtils.convertDate(mCurrentItem.mModifiedDate));

                if (mCurrentItem.mImgThumb1 != null && !TextUtils.isEmpty(mCurrentItem.mImgThumb1)) {
                    String url = Constant.Config.BASE_URL_IMAGE + mCurrentItem.mImgThumb1;
                    Picasso.get().load(url).memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(viewHolder.mNewsImage);
                } else {
                    viewHolder.mNewsImage.setImageResource(R.mipmap.news_list_image);
                }
            }


            // The label prefers category, then webCategory, and is hidden when both are null or
            // empty.
            if (mCurrentItem.category != null && !(mCurrentItem.category.equalsIgnoreCase(""))) {
                viewHolder.news_category.setText(mCurrentItem.category);
                viewHolder.news_category.setVisibility(View.VISIBLE);
            } else if (mCurrentItem.webCategory != null && !(mCurrentItem.webCategory.equalsIgnoreCase(""))) {
                viewHolder.news_category.setText(mCurrentItem.webCategory);
                viewHolder.news_category.setVisibility(View.VISIBLE);
            } else {
                viewHolder.news_category.setVisibility(View.GONE);
            }

            // Live blogs show their badge and never the options icon. Other stories show the
            // options icon, except in English mode.
            if (mCurrentItem != null && mCurrentItem.getType() != null && mCurrentItem.getType().equalsIgnoreCase("liveblog")) {
                viewHolder.ivLiveBlog.setVisibility(View.VISIBLE);
                viewHolder.iv_options.setVisibility(View.GONE);

            } else {
                viewHolder.ivLiveBlog.setVisibility(View.GONE);
                viewHolder.iv_options.setVisibility(View.VISIBLE);
                if (Helper.isSelectedLanguageEnglish(context)) {
                    viewHolder.iv_options.setVisibility(View.GONE);
                }
            }

            // The listeners capture position as it was at bind time, and the popup, bookmark,
            // download and share calls all index mNewsList with it.
            viewHolder.iv_options.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performOptionsMenuClick(position, ((ViewHolderRow) holder).iv_options, context);
                }
            });
            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the Docs-only list that the detail screen pages through, and turns
                    // the adapter position into an index in that list by counting the Docs before
                    // the tapped row. Example: [AdsBanner, Docs A, MgidListing, Docs B] tapped at
                    // position 3 gives the list [A, B] and pos 1.
                    ArrayList<Docs> mDocList = new ArrayList<>();
                    int pos = 0;
                    for (int i = 0; i < mNewsList.size(); i++) {
                        if (mNewsList.get(i) instanceof Docs) {
                            mDocList.add((Docs) mNewsList.get(i));
                            if (i < position) {
                                pos++;
                            }
                        }

                    }

                    Intent intent = new Intent(view.getContext(), NewsDetailsActivity.class);
                    // The list travels through the GlobalList singleton instead of the intent, so
                    // it has to be set before the activity starts. Only the index and the category
                    // names go as extras.
                    GlobalList.getInstance().setData(mDocList);
                    intent.putExtra("clickPostion", pos);
                    intent.putExtra("category_name", mCategoryName);
                    intent.putExtra("category_name_en", mCategoryNameEn);
                    // If a NewsDetailsActivity already sits in the task, the activities above it
                    // are finished and the intent goes to that existing screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);

                }
            });

        } else if (holder instanceof ViewHolderRowHeader) {

            final Docs mCurrentItem = (Docs) mNewsList.get(position);
            if (mCurrentItem != null && mCurrentItem.getType() != null && mCurrentItem.getType().equalsIgnoreCase("liveblog")) {
                ((ViewHolderRowHeader) holder).ivLiveBlog.setVisibility(View.VISIBLE);
                ((ViewHolderRowHeader) holder).iv_options.setVisibility(View.GONE);
            } else {
                ((ViewHolderRowHeader) holder).ivLiveBlog.setVisibility(View.GONE);
                ((ViewHolderRowHeader) holder).iv_options.setVisibility(View.VISIBLE);
                if (Helper.isSelectedLanguageEnglish(context)) {
                    ((ViewHolderRowHeader) holder).iv_options.setVisibility(View.GONE);
                }
            }

            ((ViewHolderRowHeader) holder).iv_options.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the compact row, the lead story checks connectivity before opening
                    // the popup and shows a short toast when the device is offline.
                    if (Helper.isConnected(context)) {
                        performOptionsMenuClick(position, ((ViewHolderRowHeader) holder).iv_options, context);
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.No_internet), Toast.LENGTH_SHORT).show();
                    }

                }
            });

            if (Helper.isSelectedLanguageEnglish(context)) {
                ((ViewHolderRowHeader) holder).tvNewsTitle.setText(mCurrentItem.mEnglishHeadline);
                ((ViewHolderRowHeader) holder).tvNewsTime.setText(StringUtils.convertDate(mCurrentItem.mEnglishModifiedDate));

                if (mCurrentItem.mEnglishImagePath != null && !TextUtils.isEmpty(mCurrentItem.mEnglishImagePath)) {
                    String mEnglishThumb = Helper.getMediumImageUrlEnglish(mCurrentItem.mEnglishImagePath);
                    String url = Constant.Config.BASE_URL_IMAGE + mEnglishThumb;
                    // English lead images start from the medium URL given by
                    // Helper.getMediumImageUrlEnglish, and a "_m.jpg" ending is then dropped:
                    // ".../pic_m.jpg" loads as ".../pic.jpg".
                    Picasso.get().load(url.replace("_m.jpg", ".jpg")).placeholder(R.mipmap.news_list_image).memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE).error(R.mipmap.news_list_image).into(((ViewHolderRowHeader) holder).imNewsImage);
                } else {
                    ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
                }

            } else {
                ((ViewHolderRowHeader) holder).tvNewsTitle.setText(mCurrentItem.mHeadline);
                ((ViewHolderRowHeader) holder).tvNewsTime.setText(StringUtils.convertDate(mCurrentItem.mModifiedDate));

                if (mCurrentItem.mImgThumb1 != null) {
                    if (mCurrentItem.mImgThumb1.length() > 0) {
                        // Local-language thumbnails are rewritten to their "_m" form: "x_s.jpg"
                        // becomes "x_m.jpg" and "x_t.png" becomes "x_m.png". A name with neither
                        // marker loads unchanged. This branch prefixes
                        // Constant.AppPrefences.BASE_URL_IMAGE.
                        String imgUrl = mCurrentItem.mImgThumb1.replace("_s.jpg", "_m.jpg");
                        imgUrl = imgUrl.replace("_t.", "_m.");
                        String url = Constant.AppPrefences.BASE_URL_IMAGE + imgUrl;
                        Picasso.get().load(url).memoryPolicy(MemoryPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_STORE).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRowHeader) holder).imNewsImage);

                    } else
                        ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
                } else
                    ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
            }
            if (mCurrentItem.category != null && !(mCurrentItem.category.equalsIgnoreCase(""))) {
                ((ViewHolderRowHeader) holder).category.setText(mCurrentItem.category);
                ((ViewHolderRowHeader) holder).category.setVisibility(View.VISIBLE);
            } else if (mCurrentItem.webCategory != null && !(mCurrentItem.webCategory.equalsIgnoreCase(""))) {
                ((ViewHolderRowHeader) holder).category.setText(mCurrentItem.webCategory);
                ((ViewHolderRowHeader) holder).category.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderRowHeader) holder).category.setVisibility(View.GONE);
            }

            ((ViewHolderRowHeader) holder).mBigImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The lead story always opens at index 0 of the collected Docs list, that is,
                    // the first Docs in the adapter. Before launching, it also publishes the
                    // category to Constant.CURRENT_TAB_NAME, which the compact-row click does not
                    // do.
                    ArrayList<Docs> mDocList = new ArrayList<>();
                    for (int i = 0; i < mNewsList.size(); i++) {
                        if (mNewsList.get(i) instanceof Docs) {
                            mDocList.add((Docs) mNewsList.get(i));
                        }
                    }
                    Constant.CURRENT_TAB_NAME = mCategoryName;
                    Intent intent = new Intent(view.getContext(), NewsDetailsActivity.class);
                    GlobalList.getInstance().setData(mDocList);
                    intent.putExtra("clickPostion", 0);
                    intent.putExtra("category_name", mCategoryName);
                    intent.putExtra("category_name_en", mCategoryNameEn);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof ViewHolderSubCategoryHeader) {
            ((ViewHolderSubCategoryHeader) holder).titleHeader.setPadding(12, 14, 12, 14);
            ((ViewHolderSubCategoryHeader) holder).titleLayout.requestLayout();

            final SubCategory bean = (SubCategory) mNewsList.get(position);
            ((ViewHolderSubCategoryHeader) holder).titleHeader.setText(bean.subLabel);
            ((ViewHolderSubCategoryHeader) holder).titleHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(context, AurPadheActivity.class);
                        intent.putExtra("sub_key", bean.subKey);
                        intent.putExtra("sub_label", bean.subLabelEn);
                        intent.putExtra("sub_labelhn", bean.subLabel);
                        intent.putExtra("cat_label", Constant.CURRENT_TAB_NAME);
                        context.startActivity(intent);
                        if (Helper.isSelectedLanguageEnglish(context)) {
                            Helper.sendEventAurPadhe(context, "Homepage", bean.subLabel, mCategoryNameEn);
                        } else {
                            Helper.sendEventAurPadhe(context, "Homepage", bean.subLabelEn, mCategoryNameEn);
                        }

                        try {
                            Bundle ga4_bundle = new Bundle();
                            ga4_bundle.putString("cta_text", "read more");
                            if (bean.subLabelEn != null) {
                                ga4_bundle.putString("section_name", bean.subLabelEn);
                            } else {
                                ga4_bundle.putString("section_name", bean.subLabel);
                            }
                            Helper.sendGA4BundleEvent(context, "section_header_click", "listing", ga4_bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else if (holder instanceof ViewHolderLoadMore) {
            // After setMoreDataAvailable(false), the next bind of the progress row hides its
            // container instead of showing the spinner.
            if (!isMoreDataAvailable) {
                ((ViewHolderLoadMore) holder).mLayoutContainer.setVisibility(View.GONE);
            }

        } else if (holder instanceof ViewHolderNewsGallery) {
            ArrayList mGalleryList = (ArrayList) mNewsList.get(position);
            VideoGalleryAdapter_Badikhabre mVideoGalleryAdapter = new VideoGalleryAdapter_Badikhabre(mGalleryList, context, position, mNewsList, mCategoryName);
            ((ViewHolderNewsGallery) holder).rview.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            ((ViewHolderNewsGallery) holder).rview.setAdapter(mVideoGalleryAdapter);

        } else if (holder instanceof ViewHolderTaboola) {
            // A Taboola holder owns its unit's view, so it is kept out of the pool rather than
            // rebound to another position.
            holder.setIsRecyclable(false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mNewsList != null) {
            return mNewsList.size();
        }
        return 0;
    }

    /**
     * Takes effect at the progress row's next bind, not immediately.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }


    /**
     * Asks the bookmark server whether the article at selectPostion is saved, and sets the popup's
     * bookmark icon to match. It runs only for a logged-in user with a stored auth token, a Docs
     * item at that index and a non-empty mID. Otherwise the flag stays false and the icon keeps
     * the default set by performOptionsMenuClick. The answer arrives asynchronously, so a bookmark
     * tap made before it lands is handled as an add.
     */
    public void checkArticleBookmarked(final int selectPostion, final MenuItem menu_bookmark) {
        isArticleBookmarked = false;
        mBookmarkCheckItem = menu_bookmark;
        String authToken = Helper.getStringValuefromPrefs(context, "auth_token");
        boolean isLogin = Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN);
        if (!TextUtils.isEmpty(authToken) && isLogin) {
            // An index past the end, or one pointing at an ad or progress item, is skipped without
            // a request.
            if (mNewsList != null && mNewsList.size() > selectPostion && mNewsList.get(selectPostion) instanceof Docs) {
                Docs docs = (Docs) mNewsList.get(selectPostion);
                if (docs.mID != null && !(TextUtils.isEmpty(docs.mID))) {
                    int userId = Helper.getIntValueFromPrefs(context, Constant.AppPrefences.LOGGED_IN_USER_ID);
                    BookmarkActionRequest request = new BookmarkActionRequest();
                    request.setArticleid(docs.mID);
                    request.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                    request.setUserid(String.valueOf(userId));
                    RootJsonCategory jsonCategory = ZalriraApplication.getInstance().mJsonFile;
                    // The base URL comes from bookmark_baseurl in the application's JSON config
                    // when that is set, and from the built-in default otherwise. The add and
                    // delete calls use the same rule.
                    String baseUrl = "https://comments-api.example/";
                    if (jsonCategory != null && jsonCategory.items != null && !TextUtils.isEmpty(jsonCategory.items.bookmark_baseurl)) {
                        baseUrl = jsonCategory.items.bookmark_baseurl;
                    }
                    Call<CheckBookmarkResponse> call = RestHttpApiClient.getClient(baseUrl, "").create(DocsApi.class).checkBookmark(request);
                    new NetworkCallHandler(context, new NetworkCallInterface() {
                        @Override
                        public void onResponse(Object strJson, int requestId, Bundle requestParam) {
                            // The handler is shared by request id, so only the reply tagged 1040
                            // for the latest menu is handled here.
                            if (requestId == 1040 && menu_bookmark == mBookmarkCheckItem) {
                                if (strJson != null && strJson instanceof CheckBookmarkResponse) {
                                    CheckBookmarkResponse response = (CheckBookmarkResponse) strJson;
                                    // A reply with null data counts as not bookmarked. The
                                    // unselected icon follows the theme flag from Helper.getTheme.
                                    if (response.getData() != null && response.getData().getBookmarks()) {
                                        menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                        isArticleBookmarked = true;
                                    } else {
                                        if (Helper.getTheme(context)) {
                                            menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                        } else {
                                            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
                                        }
                                        isArticleBookmarked = false;
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Object errorMessage, int requestId, Bundle requestParam) {
                            Log.e("Error", "" + errorMessage);
                        }
                    }, 1040).callToServerForData(call, null);
                }
            }
        }
    }

    /**
     * Looks up the article's mID in the local database on the calling thread and sets the download
     * icon to match. It returns true only when a matching row exists. Login, an auth token and a
     * Docs item at the index are required; otherwise it returns false and leaves the icon alone.
     * An exception in the lookup leaves the result false, and cleanUp runs in every case.
     */
    public boolean checkArticleDownloadStatus(final int selectPostion, MenuItem menu_download) {
        boolean isMarked = false;
        isArticleDownloaded = false;
        AppDatabase DB = AppDatabase.getInstance(context);
        try {
            String authToken = Helper.getStringValuefromPrefs(context, "auth_token");
            boolean isLogin = Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN);
            if (!TextUtils.isEmpty(authToken) && isLogin) {
                if (mNewsList != null && mNewsList.size() > selectPostion && mNewsList.get(selectPostion) instanceof Docs) {
                    Docs docs = (Docs) mNewsList.get(selectPostion);
                    if (DB.getDocsBookDao().checkBookMarkStatus(docs.mID).size() > 0) {
                        menu_download.setIcon(R.drawable.ic_downloadarticle_selected);
                        isArticleDownloaded = true;
                        isMarked = true;
                    } else {
                        if (Helper.getTheme(context)) {
                            menu_download.setIcon(R.drawable.ic_download_article);
                        } else {
                            menu_download.setIcon(R.drawable.ic_download_article_menu);
                        }
                        isArticleDownloaded = false;
                    }
                }
            }
        } catch (Exception err) {
        } finally {
            DB.cleanUp();
        }

        return isMarked;
    }

    /**
     * Builds and shows the overflow popup for the article at position. The titles get the app font
     * and the icons start unselected according to the theme. In non-English mode the bookmark and
     * download states are loaded first so that taps can toggle. In English mode only share is
     * visible. A tap is handled according to its menu id, and every handled id consumes the tap.
     */
    private void performOptionsMenuClick(final int position, View v, final Context context) {
        //creating a popup menu
        PopupMenu popup = new PopupMenu(context, v);
        //inflating menu from xml resource
        popup.inflate(R.menu.option_menu);
        final MenuItem menu_share = popup.getMenu().findItem(R.id.menu_share);
        final MenuItem menu_bookmark = popup.getMenu().findItem(R.id.menu_bookmark);
        final MenuItem menu_download = popup.getMenu().findItem(R.id.menu_download);

        SpannableString s1 = new SpannableString(menu_share.getTitle().toString());
        SpannableString s2 = new SpannableString(menu_bookmark.getTitle().toString());
        SpannableString s3 = new SpannableString(menu_download.getTitle().toString());

        // One span instance is set on all three titles, and each title is set again as a
        // SpannableString so the menu draws it in the app font.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/djheaduni.ttf");
        CustomTypefaceSpan font_menu = new CustomTypefaceSpan(font);
        s1.setSpan(font_menu, 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s2.setSpan(font_menu, 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        s3.setSpan(font_menu, 0, s3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        menu_share.setTitle(s1);
        menu_bookmark.setTitle(s2);
        menu_download.setTitle(s3);

        if (Helper.getTheme(context)) {
            menu_bookmark.setIcon(R.drawable.ic_bookmark);
            menu_download.setIcon(R.drawable.ic_download_article);

        } else {
            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
            menu_download.setIcon(R.drawable.ic_download_article_menu);
        }

        // Both checks update the shared flags that the bookmark and download taps read. The
        // download check finishes before the popup shows, but the bookmark check answers later.
        if (!Helper.isSelectedLanguageEnglish(context)) {
            checkArticleBookmarked(position, menu_bookmark);
            checkArticleDownloadStatus(position, menu_download);
            menu_bookmark.setVisible(true);
            menu_download.setVisible(true);
        } else {
            menu_bookmark.setVisible(false);
            menu_download.setVisible(false);
        }

        menu_share.setVisible(true);

        //adding click listener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item != null) {
                    // Sharing needs the full article, so it goes through callForArticleDetail,
                    // which builds the deep link once the fetch returns.
                    if (item.getItemId() == R.id.menu_share) {
                        if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                            callForArticleDetail(position, menu_share, "share");

                        }
                        return true;
                    } else if (item.getItemId() == R.id.menu_bookmark) {
                        try {
                            String authToken = Helper.getStringValuefromPrefs(context, "auth_token");
                            String logged_email = Helper.getStringValuefromPrefs(context, "logged_in_user_email");
                            boolean isLogin = Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN);
                            int userId = Helper.getIntValueFromPrefs(context, Constant.AppPrefences.LOGGED_IN_USER_ID);
                            // Bookmarking also needs a positive stored user id, which is sent as
                            // the user field. Without login, a token or that id, the login screen
                            // opens with source "news_bookmark".
                            if (!TextUtils.isEmpty(authToken) && isLogin && userId > 0) {
                                if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                                    Docs bean = (Docs) mNewsList.get(position);
                                    RootJsonCategory jsonCategory = ZalriraApplication.getInstance().mJsonFile;
                                    String baseUrl = "https://comments-api.example/";
                                    if (jsonCategory != null && jsonCategory.items != null && !TextUtils.isEmpty(jsonCategory.items.bookmark_baseurl)) {
                                        baseUrl = jsonCategory.items.bookmark_baseurl;
                                    }
                                    DocsApi apiService = RestHttpApiClient.getClient(baseUrl, "").create(DocsApi.class);
                                    // Built from the local-language URL parts and sent as the
                                    // bookmark url and in the analytics events. Example: a
                                    // title_url of "a/b" gives WEB_SHARE_URL + "a/b.html".
                                    String title_url = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                                    String fullURl = Constant.Config.WEB_SHARE_URL + title_url + ".html";
                                    // The flag set by the check when the popup opened chooses add
                                    // or delete. Only the success callbacks change it.
                                    if (!isArticleBookmarked) {
                                        // An article without a local-language headline is not
                                        // added. Summary and image default to empty strings, and
                                        // the email is sent only when one is stored.
                                        if (bean.mHeadline != null && !TextUtils.isEmpty(bean.mHeadline)) {
                                            String summary = "";
                                            if (!TextUtils.isEmpty(bean.mSummary))
                                                summary = bean.mSummary;
                                            String imageUrl = "";
                                            if (!TextUtils.isEmpty(bean.mImgThumb1))
                                                imageUrl = bean.mImgThumb1;
                                            BookmarkRequest request = new BookmarkRequest();
                                            request.setHeadline(bean.mHeadline);
                                            if (logged_email != null && !(logged_email.isEmpty())) {
                                                request.setEmail(logged_email);
                                            }
                                            request.setImgurl(imageUrl);
                                            request.setSummary(summary);
                                            request.setProjectid(bean.mID);
                                            request.setUrl(fullURl);
                                            request.setSiteName(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                            request.setSsouid(String.valueOf(userId));
                                            request.setType("article");
                                            if (Helper.isSelectedLanguageEnglish(context)) {
                                                request.setLanguage("en");
                                            } else {
                                                request.setLanguage("hi");
                                            }
                                            request.setMedium("app");
                                            Call<BookmarkActionResponse> call = apiService.addBookmark(request);
                                            new NetworkCallHandler(context, new NetworkCallInterface() {
                                                        @Override
                                                        public void onResponse(Object strJson, int requestId, Bundle requestParam) {

                                                            // Any BookmarkActionResponse counts as success
                                                            // without its contents being read. The icon, the
                                                            // flag and both analytics events then switch to the
                                                            // added state.
                                                            if (requestId == 1039) {
                                                                if (strJson != null && strJson instanceof BookmarkActionResponse) {
                                                                    menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                                                    isArticleBookmarked = true;
                                                                    Helper.sendClevertapBookmarkActionEvents(context, "Article", "Add", fullURl);
                                                                    Helper.sendContentMoreClickEvents((Activity) context, "article", "bookmark_add", bean);
                                                                }
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(Object errorMessage, int requestId, Bundle requestParam) {
                                                            Log.e("Error", "" + errorMessage);

                                                        }
                                                    }, 1039)
                                                    .callToServerForData(call, null);

                                        }
                                    } else {
                                        // Delete names the bookmark by article id, site id and
                                        // user id, the same as the status check, and treats a
                                        // reply with non-null data as success.
                                        BookmarkActionRequest request = new BookmarkActionRequest();
                                        request.setArticleid(bean.mID);
                                        request.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                        request.setUserid(String.valueOf(userId));
                                        Call<CheckBookmarkResponse> call = apiService.deleteBookmark(request);
                                        new NetworkCallHandler(context, new NetworkCallInterface() {
                                            @Override
                                            public void onResponse(Object strJson, int requestId, Bundle requestParam) {
                                                if (requestId == 1043) {
                                                    if (strJson != null && strJson instanceof CheckBookmarkResponse) {
                                                        CheckBookmarkResponse response = (CheckBookmarkResponse) strJson;
                                                        if (response.getData() != null) {
                                                            if (Helper.getTheme(context)) {
                                                                menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                                            } else {
                                                                menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
                                                            }
                                                            isArticleBookmarked = false;
                                                            Helper.sendClevertapBookmarkActionEvents(context, "Article", "Delete", fullURl);
                                                            Helper.sendContentMoreClickEvents((Activity) context, "article", "bookmark_delete", bean);
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Object errorMessage, int requestId, Bundle requestParam) {
                                                Log.e("Error", "" + errorMessage);
                                            }
                                        }, 1043)
                                                .callToServerForData(call, null);
                                    }
                                }
                            } else {
                                // FLAG_ACTIVITY_NEW_TASK lets this start even when the given
                                // context is not an Activity, and SINGLE_TOP reuses a login screen
                                // already on top.
                                Intent logInIntent = new Intent(context, ActivityLogin.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                logInIntent.putExtra("source", "news_bookmark");
                                context.startActivity(logInIntent);
                            }

                        } catch (Exception err) {
                            err.printStackTrace();
                        }

                        return true;
                    } else if (item.getItemId() == R.id.menu_download) {
                        try {
                            String authToken = Helper.getStringValuefromPrefs(context, "auth_token");
                            boolean isLogin = Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN);
                            // Download needs only login and a token, not a user id. It then
                            // fetches the full article before saving or deleting.
                            if (!TextUtils.isEmpty(authToken) && isLogin) {
                                if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                                    callForArticleDetail(position, menu_download, "download");
                                }
                            } else {
                                Intent logInIntent = new Intent(context, ActivityLogin.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                logInIntent.putExtra("source", "news_download");
                                context.startActivity(logInIntent);
                            }
                        } catch (Exception err) {

                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Force the popup to show icons next to the menu items
        try {
            // Finds the declared field named mPopup on the popup's class and calls its public
            // setForceShowIcon(true). If no such field exists the loop ends without effect, and
            // any reflection failure is printed, so the popup still shows, only without icons.
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        popup.show();
    }

    /**
     * Fetches the full article for the item at position from the body endpoint in
     * MainActivity.HOMEJSON and copies the first returned document's fields into the list item
     * itself. It then acts by clickType: "download" toggles the offline copy, and any other value
     * shares a deep link. HOMEJSON and its items must be loaded before this runs. Failures and
     * empty replies do nothing.
     */
    public void callForArticleDetail(final int position, final MenuItem menuItem, final String clickType) {
        if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
            final Docs bean = (Docs) mNewsList.get(position);
            // For bodyUrl "p?id=" and mID "42" the path is "p?id=42&summary=yes", resolved against
            // items.baseUrl.
            String url = MainActivity.HOMEJSON.items.bodyUrl + bean.mID + "&summary=yes";
            DocsApi apiService = RestHttpApiClient.getClient(MainActivity.HOMEJSON.items.baseUrl, "").create(DocsApi.class);
            Call<RootResponse> call = apiService.getDocs(url);
            Log.d("ArticleDetailUrl:::", MainActivity.HOMEJSON.items.baseUrl + url);
            new NetworkCallHandler(context, new NetworkCallInterface() {
                        @Override
                        public void onResponse(Object strJson, int requestId, Bundle requestParam) {
                            if (requestId == 1004) {
                                RootResponse rootResponse = (RootResponse) strJson;
                                if (rootResponse != null && rootResponse.responseData != null) {
                                    if (rootResponse.responseData.docList != null) {
                                        ArrayList<Docs> docData = rootResponse.responseData.docList;
                                        if (docData != null && docData.size() > 0) {
                                            if (Helper.isSelectedLanguageEnglish(context)) {
                                                bean.mHeadline = docData.get(0).mEnglishBodyHeadline;
                                                bean.body = docData.get(0).mEnglishBody.replace("http://", "https://");
                                                bean.mEnglishImagePath = docData.get(0).mEnglishImagePath;
                                                bean.web_category_ci = docData.get(0).web_category_ci;
                                                bean.web_subcategory_ci = docData.get(0).web_subcategory_ci;
                                                bean.mWebcategory_f_url = docData.get(0).web_category_ci;
                                                bean.mWebsubcategory_f_url = docData.get(0).web_subcategory_ci;
                                                bean.mModifiedDate = bean.mEnglishModifiedDate;
                                                bean.mSummary = docData.get(0).summary_t;

                                            } else {
                                                bean.body = docData.get(0).body;
                                                bean.mWebTitle_F_Url = docData.get(0).mWebTitle_F_Url;
                                                bean.mWebcategory_f_url = docData.get(0).mWebcategory_f_url;
                                                bean.mWebsubcategory_f_url = docData.get(0).mWebsubcategory_f_url;
                                                bean.state_f_url = docData.get(0).state_f_url;
                                                bean.city_f_url = docData.get(0).city_f_url;
                                                bean.mSummary = docData.get(0).mSummary;
                                                bean.authorId = docData.get(0).authorId;
                                                bean.author = docData.get(0).author;
                                            }

                                            if (clickType.equalsIgnoreCase("download")) {
                                                // The flag set when the popup opened chooses insert
                                                // or delete. It is flipped after acting, and the
                                                // matching icon, toast and analytics event follow.
                                                if (!isArticleDownloaded) {
                                                    DBHelper.insertBookMarkRow(context, bean);
                                                    menuItem.setIcon(R.drawable.ic_downloadarticle_selected);
                                                    isArticleDownloaded = true;
                                                    Toast.makeText(context, context.getResources().getString(R.string.article_downloaed_succesfully), Toast.LENGTH_SHORT).show();
                                                    Helper.sendContentMoreClickEvents(context, "article", "download_add", bean);
                                                } else {
                                                    DBHelper.deleteBookMarkArticle(context, bean);
                                                    if (Helper.getTheme(context)) {
                                                        menuItem.setIcon(R.drawable.ic_download_article);
                                                    } else {
                                                        menuItem.setIcon(R.drawable.ic_download_article_menu);
                                                    }
                                                    isArticleDownloaded = false;
                                                    Toast.makeText(context, context.getResources().getString(R.string.article_removed), Toast.LENGTH_SHORT).show();
                                                    Helper.sendContentMoreClickEvents(context, "article", "download_delete", bean);
                                                }
                                            } else {
                                                // English shares build a path from the trimmed
                                                // English headline: characters in the bracket set
                                                // are removed, spaces become hyphens, and "-" plus
                                                // mID is appended. Example: "Rain hits city, two
                                                // hurt." with category "c", subcategory "s" and mID
                                                // "9" gives ".../c/s/Rain-hits-city-two-hurt-9". The
                                                // trimmed English headline also replaces mHeadline.
                                                if (Helper.isSelectedLanguageEnglish(context)) {
                                                    bean.mHeadline = bean.mEnglishHeadline.trim();
                                                    String pathUrl = "https://english-news.example/" + bean.web_category_ci + "/" + bean.web_subcategory_ci + "/" + bean.mHeadline.replaceAll("[‘’,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "").replace(" ", "-").replace(" ", "-") + "-" + bean.mID;
                                                    Helper.buildDeepLink(context, Uri.parse(DEEP_LINK_URL), pathUrl, bean, "");
                                                } else {
                                                    // Local-language shares use the same web URL as
                                                    // bookmarks, WEB_SHARE_URL + title_url + ".html".
                                                    String title_url = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
                                                    String fullURl = Constant.Config.WEB_SHARE_URL + title_url + ".html";
                                                    Log.e("Share url", fullURl);
                                                    Helper.buildDeepLink(context, Uri.parse(DEEP_LINK_URL), fullURl, bean, "");
                                                }
                                                Helper.sendContentMoreClickEvents(context, "article", "share", bean);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Object errorMessage, int requestId, Bundle requestParam) {

                        }
                    }, 1004)
                    .callToServerForData(call, null);
        }
    }

    public void setLoaded() {
        loading = false;
    }
}
