/*
 * Binds a mixed list of news-feed objects to a RecyclerView, choosing a row type from each
 * object's class: articles (Docs), recommendation items (RecState), sub-category headers,
 * read-more rows, embedded web pages, horizontal galleries, ad slots and TBLClassicUnit widgets. A
 * scroll listener set up in the constructor calls the load-more listener near the end of the list,
 * and stays quiet until setLoaded clears the loading flag. Tapping an article flattens every
 * article in the list into GlobalList and opens NewsDetailsActivity at the tapped article's index
 * there. Each article's options menu shares, bookmarks on a server or saves to the local database,
 * and the adapter-wide flags isArticleBookmarked and isArticleDownloaded carry the status of the
 * article whose menu opened last. The baseUrlStatus flag picks the image base, the detail endpoint
 * and the share URL form for every row.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.branorex.zalrira.android.activity.data.model.AurPadheSection;
import com.branorex.zalrira.android.activity.data.model.CTNBanner;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.data.model.statecre.RecState;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Citysub;
import com.branorex.zalrira.android.activity.interfaces.OnLoadMoreListener;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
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
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;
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

/**
 * Row types and their holders are paired through the integer codes below: getItemViewType maps an
 * item to a code, onCreateViewHolder maps the code to a holder, and onBindViewHolder dispatches on
 * the holder's class. Adding a new item type means touching all three, and an item whose class
 * matches nothing in getItemViewType is drawn as the load-more progress row.
 */
public class NewsListingAdapterRajya extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Row-type codes. onCreateViewHolder compares them in turn and returns the first matching
     * holder, so they must stay distinct. The gaps in the numbering don't matter to RecyclerView,
     * which only uses them as keys for its pools of recycled views.
     */
    private final int VIEW_LIST_HEADER = 0;
    private final int VIEW_LIST_ITEM = 1;
    private final int VIEW_SUB_CAT_LABEL = 2;
    private final int VIEW_AUR_PADHE = 3;
    private final int VIEW_LOAD_MORE = 4;
    private final int VIEW_LIST_ADS = 5;
    private final int VIEW_LIST_ADS_SECOND_POS = 6;
    private final int VIEW_NEWS_GALLERY = 7;
    private final int VIEW_LIST_ADS_CTN = 9;
    private final int VIEW_LIST_ADS_MGID = 10;
    private final int VIEW_LIST_CRE_HEADER = 11;
    private final int VIEW_LIST_CRE_ITEM = 12;
    private final int VIEW_LISTING_CATEGORY_GOOGLE_ADS = 22;
    private final int VIEW_WEBVIEW = 26;
    private final int VIEW_TABOOLA = 27;
    /**
     * Written by every getItemViewType call. onCreateViewHolder is given only the type code, so
     * for VIEW_TABOOLA it reads the widget object at this index, which depends on getItemViewType
     * having just been called for the position being created.
     */
    int currentIndex = -1;
    /**
     * Set to the position of whichever row was bound most recently, so after a scroll it points at
     * the last row bound, not at a tapped row.
     */
    public int itemPostion;
    OnLoadMoreListener onLoadMoreListener;
    Boolean isMoreDataAvailable = true;
    private HashMap<Integer, Object> mHashmap = new HashMap<>();
    /**
     * The caller's list itself, stored without a copy. It holds Docs, RecState, SubCategory,
     * Citysub, ad marker objects, ArrayLists of Docs for galleries and TBLClassicUnit widgets.
     * Click handlers and callForArticleDetail read and change its elements in place, and
     * getItemCount follows its size directly.
     */
    private List<Object> mNewsList;
    /**
     * Tab or category name passed to detail and listing screens and to analytics. The read-more
     * click handlers replace an empty value with "State_City", and that replacement stays in the
     * field for later events.
     */
    private String mCategoryName;
    int scrollDist = 0;
    private boolean isVisible = true;
    private static final float MINIMUM = 25;
    /**
     * The host activity. It is used to start screens, load fonts and colours, read preferences and
     * run network and ad calls; the inner holder classes read it too, which is why they are
     * non-static.
     */
    private Activity context;
    /**
     * Shared by every options popup the adapter opens. Each popup's checks reset and refill them,
     * so they describe the article whose menu was opened last, and the bookmark and download
     * actions choose between add and remove from them.
     */
    boolean isArticleBookmarked = false, isArticleDownloaded = false;
    /**
     * The bookmark menu item of the latest checkArticleBookmarked call; a check response is
     * applied only while its item is still this one.
     */
    private MenuItem mBookmarkCheckItem;
    private OnNotifyDataListener onNotifyDataListener;
    OnViewClickListener onViewClickListener;
    CountDownTimer timer;
    /**
     * Base link handed to Helper.buildDeepLink when sharing, together with the article's web URL.
     */
    String DEEP_LINK_URL = "https://links.newsapp.example";
    /**
     * Starts from the constructor argument and is passed to loadTopRectangleAd by each
     * ViewHolderListingGoogleAds. If it is true, every top-ad holder created requests an ad and
     * leaves it true; if it is false, no top-ad request is made and it stays false.
     */
    private boolean isCalled;
    private boolean baseUrlStatus;
    /**
     * Refreshed from the layout manager on every scroll event and compared against
     * visibleThreshold to decide when to ask for the next page.
     */
    private int lastVisibleItem, totalItemCount;
    RecyclerView mRecylerView;
    /**
     * True from the moment onLoadMore is called until the owner calls setLoaded. While it is true,
     * further scrolling requests no other page, so each page is asked for once.
     */
    private boolean loading = false;
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 5;

    /**
     * Stores the list, flags and listener, then installs the scroll listener on recyclerView. The
     * view argument is a view outside the list that is shown only while the list sits fully at the
     * top, and it may be null.
     */
    public NewsListingAdapterRajya(boolean isCalled, List<Object> resultList, final Activity context, RecyclerView recyclerView,
                                   final View view, String mCategoryName, Fragment fragment, boolean baseUrl, String url, OnNotifyDataListener onNotifyDataListener) {
        this.isCalled = isCalled;
        this.mCategoryName = mCategoryName;
        this.context = context;
        this.mNewsList = resultList;
        this.mRecylerView = recyclerView;
        this.onNotifyDataListener = onNotifyDataListener;
        // Each adapter keeps its own value, which decides the image base, the detail URL and the
        // share URL for its rows.
        this.baseUrlStatus = baseUrl;

        // The listener is installed only for a LinearLayoutManager, because it needs
        // findLastVisibleItemPosition; with any other layout manager the list never triggers
        // load-more and the outer view is never toggled.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                        // Shows the outer view only when the first laid-out child sits exactly at
                        // the top edge and the first visible position is 0, or -1 when nothing is
                        // visible; any scroll down hides it.
                        if (recyclerView.getChildAt(0) != null && view != null) {
                            if (recyclerView.getChildAt(0).getTop() == 0 && (linearLayoutManager.findFirstVisibleItemPosition() <= 0)) {
                                view.setVisibility(View.VISIBLE);
                            } else {
                                view.setVisibility(View.GONE);
                            }
                        }

                        // Asks for the next page when the last visible row is within
                        // visibleThreshold of the end. For example, with 20 items and row 15 the
                        // last one visible, 20 <= 15 + 5 holds and onLoadMore runs; with row 14
                        // last it does not. An empty list never triggers a load.
                        if (!loading && totalItemCount > 0 && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                                // The flag is raised only when a listener exists, so with no
                                // listener set the check just repeats on each scroll with no
                                // effect.
                                loading = true;
                            }
                        }

                    } catch (Exception e) {
                    }

                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }
    }

    /**
     * Fills the top 300x250 ad slot of a ViewHolderListingGoogleAds. With isCall true and a usable
     * ad unit id in Amd.Listing_Top_300x250, it clears the slot, requests the ad and swaps it in
     * when loaded, revealing the container and the ad label. With isCall false it only makes the
     * containers visible and hides the label, sending no request.
     */
    public void loadTopRectangleAd(final View view, final LinearLayout articleAds, final LinearLayout adsContainer, TextView tvAd, boolean isCall) {

        if (isCall) {
            // isCalled is false only while the request is being set up and is set back to true
            // before returning, so a requesting call never leaves it false.
            isCalled = false;
            // An empty id or the literal "N/A" skips the request, and the containers keep whatever
            // visibility the layout gave them.
            if (!TextUtils.isEmpty(Amd.Listing_Top_300x250) && !Amd.Listing_Top_300x250.equalsIgnoreCase("N/A")) {

                // Clears anything left from an earlier load so the slot never shows two ads at
                // once.
                articleAds.removeAllViews();
                articleAds.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(5, 20, 5, 5);
                articleAds.setPadding(0, 0, 0, 10);
                // The callbacks run when the request completes and act on the captured container
                // views. The last two arguments tag the request with the listing name and the
                // state name held by the application.
                Helper.showAds300x250withCallBack(context, Amd.Listing_Top_300x250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adView, boolean isLoaded) {
                        Log.e("MainListingAdapterRajya", "Ad Loaded Top");
                        // Removes whatever the slot showed before adding the loaded ad view.
                        articleAds.removeAllViews();
                        articleAds.addView(adView);
                        articleAds.setVisibility(View.VISIBLE);
                        adsContainer.setVisibility(View.VISIBLE);
                        tvAd.setVisibility(View.VISIBLE);
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int loadAdError) {
                        Log.e("MainListingAdapterRajya", "Ad Error Code -" + loadAdError);
                        // On failure the slot is hidden. If remote config's ad_type is "sellerio"
                        // or "affinity" (any case), a fallback banner is loaded into the same
                        // containers. Any other value leaves the slot hidden.
                        articleAds.setVisibility(View.GONE);
                        adsContainer.setVisibility(View.GONE);
                        tvAd.setVisibility(View.GONE);
                        // Remote configuration read from the application; when it is null or has
                        // no ad_type, no fallback banner is tried.
                        RootJsonCategory rootJson = ZalriraApplication.getInstance().mJsonFile;
                        if (rootJson != null && rootJson.items.ad_type != null && !TextUtils.isEmpty(rootJson.items.ad_type)) {
                            if (rootJson.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioBannerAd(context, articleAds, adsContainer);
                            } else if (rootJson.items.ad_type.equalsIgnoreCase("affinity")) {
                                Helper.loadAffinityBannerAd(context, articleAds, adsContainer);
                            }
                        }
                    }
                }, "NewsListing", ZalriraApplication.getInstance().adBucketingStateName);
                Log.e("MainListingAdapterRajya", "AdRequest Ad Not Null");
            }
            isCalled = true;
        } else {
            // With isCall false no ad is requested; the containers are made visible but the ad
            // label stays hidden, so only the layout's own content shows.
            articleAds.setVisibility(View.VISIBLE);
            adsContainer.setVisibility(View.VISIBLE);
            tvAd.setVisibility(View.GONE);
        }
    }


    /**
     * Maps the item at position to a row-type code by its runtime class, checked in the order
     * below so the first matching class wins. It also records position in currentIndex for
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        currentIndex = position;
        if (mNewsList.get(position) instanceof SubCategory) {
            return VIEW_SUB_CAT_LABEL;
        } else if (mNewsList.get(position) instanceof Citysub) {
            // A Citysub becomes an embedded web page when its design type is "webview" in any
            // letter case, and a read-more row otherwise.
            if (((Citysub) mNewsList.get(position)).getDesignType().equalsIgnoreCase("webview")) {
                return VIEW_WEBVIEW;
            } else {
                return VIEW_AUR_PADHE;
            }
        } else if (mNewsList.get(position) instanceof Docs) {
            // A Docs whose ui type contains "bigimage" anywhere gets the large-image header
            // layout; every other article gets the compact row.
            if (((Docs) mNewsList.get(position)).mUiType.contains("bigimage")) {
                return VIEW_LIST_HEADER;
            } else {
                return VIEW_LIST_ITEM;
            }
        } else if (mNewsList.get(position) instanceof RecState) {
            return VIEW_LIST_CRE_ITEM;
        } else if (mNewsList.get(position) instanceof AdsBanner) {
            // Banner markers in the first six positions use the top-rectangle holder, which
            // requests the Listing_Top ad; later ones use the plain listing-ad holder. For
            // example, a banner at position 3 gives VIEW_LIST_ADS_SECOND_POS and one at position 8
            // gives VIEW_LIST_ADS.
            if (position <= 5) {
                return VIEW_LIST_ADS_SECOND_POS;
            } else {
                return VIEW_LIST_ADS;
            }
        } else if (mNewsList.get(position) instanceof AdsBannerCategory) {
            return VIEW_LISTING_CATEGORY_GOOGLE_ADS;
        } else if (mNewsList.get(position) instanceof CTNBanner) {
            return VIEW_LIST_ADS_CTN;
        } else if (mNewsList.get(position) instanceof MgidListing) {
            return VIEW_LIST_ADS_MGID;
        } else if (mNewsList.get(position) instanceof ArrayList<?>) {
            return VIEW_NEWS_GALLERY;
        } else if (mNewsList.get(position) instanceof TBLClassicUnit) {
            return VIEW_TABOOLA;
        } else {
            // Any other object, including null and types such as AurPadheSection, falls through to
            // the progress row.
            return VIEW_LOAD_MORE;
        }
    }

    /**
     * Inflates the layout for a row-type code and wraps it in the matching holder. Article rows
     * and recommendation rows share one row layout, both header holders share the large-image
     * layout, and the CTN and MGID types share one holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_LIST_ITEM) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.aur_padhe_list_row, parent, false);
            return new ViewHolderRow(viewItem);
        } else if (viewType == VIEW_LIST_CRE_ITEM) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.aur_padhe_list_row, parent, false);
            return new ViewHolderCRERow(viewItem);
        } else if (viewType == VIEW_WEBVIEW) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_webview, parent, false);
            return new ViewHolderWebView(viewItem);
        } else if (viewType == VIEW_LIST_HEADER) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_list_header, parent, false);
            return new ViewHolderRowHeader(viewItem);
        } else if (viewType == VIEW_LIST_CRE_HEADER) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_list_header, parent, false);
            return new ViewHolderRowCREHeader(viewItem);
        } else if (viewType == VIEW_AUR_PADHE) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.aur_padhe_layout, parent, false);
            return new ViewHolderAurPadhe(viewItem);
        } else if (viewType == VIEW_SUB_CAT_LABEL) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sub_category_header, parent, false);
            return new ViewHolderSubCategoryHeader(viewItem);
        } else if (viewType == VIEW_LOAD_MORE) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);
            return new ViewHolderLoadMore(viewItem);
        } else if (viewType == VIEW_LIST_ADS) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingAds(viewItem);
        } else if (viewType == VIEW_LIST_ADS_SECOND_POS) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_1st_ads, parent, false);
            return new ViewHolderListingGoogleAds(viewItem);
        } else if (viewType == VIEW_LISTING_CATEGORY_GOOGLE_ADS) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_2nd_ads, parent, false);
            return new ViewHolderListingCategory300x250(viewItem);
        } else if (viewType == VIEW_LIST_ADS_CTN || viewType == VIEW_LIST_ADS_MGID) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingAdsCTN(viewItem);
        } else if (viewType == VIEW_NEWS_GALLERY) {
            View viewItem = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_news_galley, parent, false);
            return new ViewHolderNewsGallery(viewItem);
        } else if (viewType == VIEW_TABOOLA) {
            // The widget object is itself the row view, so no layout is inflated; it is found
            // through currentIndex because this method gets no position.
            return new ViewHolderTaboola((TBLClassicUnit) mNewsList.get(currentIndex));
        }
        // Reached only for a code that getItemViewType never returns; every code it does return
        // has a branch above.
        return null;
    }

    /**
     * Fills the holder with the item at position and wires its click handlers. Handlers capture
     * the position of this bind and read mNewsList at that index when tapped, so the list must not
     * shift between binding and tapping without the rows being rebound.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        itemPostion = position;
        if (holder instanceof ViewHolderRow) {


            // Rows of this holder always come from a Docs item, as getItemViewType gives
            // VIEW_LIST_ITEM only to Docs.
            final Docs movie = (Docs) mNewsList.get(position);
            ((ViewHolderRow) holder).title.setText(movie.mHeadline);

            ((ViewHolderRow) holder).news_Time.setText(StringUtils.convertDate(movie.mModifiedDate));
            // The typeface is loaded from assets again on every bind of this row.
            Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/djheaduni.ttf");
            ((ViewHolderRow) holder).title.setTypeface(typeface);
            String imageURL = movie.mImgThumb1;
            // Relative thumbnail paths are joined to one of two image bases; a null or empty path
            // shows the placeholder without any request.
            if (imageURL != null && !TextUtils.isEmpty(imageURL)) {
                String urlString;
                // baseUrlStatus true selects the configuration image base, false the base held in
                // AppPrefences.
                if (baseUrlStatus) {
                    urlString = Constant.Config.BASE_URL_IMAGE_ND;
                } else {
                    urlString = Constant.AppPrefences.BASE_URL_IMAGE;
                }
                // Picasso is told to skip both its memory cache and the HTTP cache, so every bind
                // downloads the image again; the same placeholder covers loading and failure.
                Picasso.get().load(urlString + imageURL).memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_STORE).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRow) holder).mNewsImage);
            } else {
                ((ViewHolderRow) holder).mNewsImage.setImageResource(R.mipmap.news_list_image);
            }

            // The category label prefers category, then webCategory, and hides itself when both
            // are null or empty.
            if (movie.category != null && !movie.category.equalsIgnoreCase("")) {
                ((ViewHolderRow) holder).newsCategory.setText(movie.category);
                ((ViewHolderRow) holder).newsCategory.setVisibility(View.VISIBLE);
            } else {
                if (movie.webCategory != null && !movie.webCategory.equalsIgnoreCase("")) {
                    ((ViewHolderRow) holder).newsCategory.setText(movie.webCategory);
                    ((ViewHolderRow) holder).newsCategory.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderRow) holder).newsCategory.setVisibility(View.GONE);
                }
            }

            // Live-blog articles show the live badge and hide the options button; other articles
            // show options except for English readers, where the button is hidden.
            if (movie != null && movie.getType() != null && movie.getType().equalsIgnoreCase("liveblog")) {
                ((ViewHolderRow) holder).ivLiveBlog.setVisibility(View.VISIBLE);
                ((ViewHolderRow) holder).iv_options.setVisibility(View.GONE);
            } else {
                ((ViewHolderRow) holder).ivLiveBlog.setVisibility(View.GONE);
                ((ViewHolderRow) holder).iv_options.setVisibility(View.VISIBLE);
                if (Helper.isSelectedLanguageEnglish(context)) {
                    ((ViewHolderRow) holder).iv_options.setVisibility(View.GONE);
                }
            }

            ((ViewHolderRow) holder).iv_options.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the share, bookmark and download popup for this row's position,
                    // anchored to the options button.
                    performOptionsMenuClick(position, ((ViewHolderRow) holder).iv_options, context);

                }
            });

            ((ViewHolderRow) holder).cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Builds the flat article list the detail screen pages through: Docs as they
                    // are, RecState items converted to Docs and gallery lists expanded in place,
                    // all in list order. Ads, headers and read-more rows are left out.
                    ArrayList<Docs> list = new ArrayList<>();
                    int postionSubCatfix = 0;
                    for (int index = 0; index < mNewsList.size(); index++) {
                        if (mNewsList.get(index) instanceof Docs) {
                            list.add(((Docs) mNewsList.get(index)));
                            // Counts the Docs, RecState and gallery items that come before the tapped
                            // row, which gives the tapped article's index in list. For example,
                            // [SubCategory, Docs, AdsBanner, Docs tapped at 3] gives 1.
                            if (index < position) {
                                postionSubCatfix = postionSubCatfix + 1;
                            }
                        } else if (mNewsList.get(index) instanceof RecState) {
                            // A recommendation item is wrapped as a minimal Docs carrying only id,
                            // headline and image.
                            RecState recState = (RecState) mNewsList.get(index);
                            Docs docs = new Docs();
                            docs.mID = recState.mSid;
                            docs.mHeadline = recState.mTitle;
                            docs.mImgThumb1 = recState.mImage;
                            docs.creArticle = 1;  // marks an article built from CRE data
                            list.add(docs);
                            if (index < position) {
                                postionSubCatfix = postionSubCatfix + 1;
                            }
                        } else if (mNewsList.get(index) instanceof ArrayList<?>) { // This condition is only for GALLERY Data
                            list.addAll((ArrayList) mNewsList.get(index));
                            if (index < position) {
                                postionSubCatfix = postionSubCatfix + ((ArrayList) mNewsList.get(index)).size();
                            }
                        }
                    }
                    // The list travels through the GlobalList singleton rather than the intent,
                    // and clickPostion is the tapped article's index in it; both category extras
                    // carry the same name.
                    Intent intent = new Intent(v.getContext(), NewsDetailsActivity.class);
                    GlobalList.getInstance().setData(list);
                    intent.putExtra("clickPostion", postionSubCatfix);
                    intent.putExtra("category_name", mCategoryName);
                    intent.putExtra("category_name_en", mCategoryName);
                    // subcategory_name is always present, and empty when the article has no web
                    // sub-category.
                    if (movie.web_subcategory_ci != null) {
                        intent.putExtra("subcategory_name", movie.web_subcategory_ci);
                    } else {
                        intent.putExtra("subcategory_name", "");
                    }
                    // The "source" extra is added only for the state feed.
                    if (!baseUrlStatus) {
                        intent.putExtra("source", "state");
                    }
                    // The detail screen receives the flag inverted, so for the state feed, where
                    // baseUrlStatus is false, it gets true.
                    intent.putExtra("baseUrl_status", !baseUrlStatus);
                    // With CLEAR_TOP, if a detail screen already exists in the task, the screens
                    // above it are cleared and it is brought forward instead of a new one stacking
                    // up.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    // After launching, walks mNewsList from index postionSubCatfix and stores the
                    // first AurPadheSection label it finds in Constant.CATEGORY_NAME; if there is
                    // none, the old value stays.
                    for (int i = postionSubCatfix; i < mNewsList.size(); i++) {
                        if (mNewsList.get(i) instanceof AurPadheSection) {
                            Constant.CATEGORY_NAME = ((AurPadheSection) mNewsList.get(i)).sub_label;
                            break;
                        }
                    }
                }
            });

        } else if (holder instanceof ViewHolderCRERow) {

            // bind the data with viewholder
            final RecState movie = (RecState) mNewsList.get(position);
            ((ViewHolderCRERow) holder).title.setText(movie.getmTitle());

            ((ViewHolderCRERow) holder).news_Time.setText(StringUtils.convertDate(movie.getmPubDate()));
            // Recommendation rows use a different font asset from article rows.
            Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), "fonts/djfeatureuni.ttf");
            ((ViewHolderCRERow) holder).title.setTypeface(typeface);
            // Set image
            String picurl = movie.getmImage();
            // Recommendation images are full URLs, so no base is prefixed.
            if (picurl != null && !TextUtils.isEmpty(picurl)) {
                Picasso.get().load(picurl).memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_STORE).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderCRERow) holder).mNewsImage);
            } else {
                ((ViewHolderCRERow) holder).mNewsImage.setImageResource(R.mipmap.news_list_image);
            }

            ((ViewHolderCRERow) holder).ivLiveBlog.setVisibility(View.GONE);
            ((ViewHolderCRERow) holder).iv_options.setVisibility(View.VISIBLE);
            // Recommendation rows never show the live badge; the options button follows only the
            // language rule.
            if (Helper.isSelectedLanguageEnglish(context)) {
                ((ViewHolderCRERow) holder).iv_options.setVisibility(View.GONE);
            }

            ((ViewHolderCRERow) holder).iv_options.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performOptionsMenuClick(position, ((ViewHolderCRERow) holder).iv_options, context);

                }
            });

            ((ViewHolderCRERow) holder).cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Builds the same kind of flat article list as an article row tap and counts
                    // the article entries before the tapped row to get its index there.
                    ArrayList<Docs> list = new ArrayList<>();
                    int postionSubCatfix = 0;
                    for (int index = 0; index < mNewsList.size(); index++) {
                        if (mNewsList.get(index) instanceof Docs) {
                            list.add(((Docs) mNewsList.get(index)));
                            if (index < position) {
                                postionSubCatfix = postionSubCatfix + 1;
                            }
                        } else if (mNewsList.get(index) instanceof RecState) {
                            RecState recState = (RecState) mNewsList.get(index);
                            Docs docs = new Docs();
                            docs.mID = recState.mSid;
                            docs.mHeadline = recState.mTitle;
                            docs.mImgThumb1 = recState.mImage;
                            docs.creArticle = 1;  // marks an article built from CRE data
                            list.add(docs);
                            if (index < position) {
                                postionSubCatfix = postionSubCatfix + 1;
                            }
                        } else if (mNewsList.get(index) instanceof ArrayList<?>) {
                            list.addAll((ArrayList) mNewsList.get(index));
                        }
                    }
                    Intent intent = new Intent(v.getContext(), NewsDetailsActivity.class);
                    GlobalList.getInstance().setData(list);
                    intent.putExtra("clickPostion", postionSubCatfix);
                    intent.putExtra("category_name", mCategoryName);
                    intent.putExtra("category_name_en", mCategoryName);
                    // Unlike the article row, no subcategory_name extra is sent for recommendation
                    // items.
                    if (!baseUrlStatus) {
                        intent.putExtra("source", "state");
                    }
                    intent.putExtra("baseUrl_status", !baseUrlStatus);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    // Same AurPadheSection lookup as for article rows.
                    for (int i = postionSubCatfix; i < mNewsList.size(); i++) {
                        if (mNewsList.get(i) instanceof AurPadheSection) {
                            Constant.CATEGORY_NAME = ((AurPadheSection) mNewsList.get(i)).sub_label;
                            break;
                        }
                    }
                }
            });
        } else if (holder instanceof ViewHolderRowHeader) {
            // Large-image header for a Docs item; the image uses the medium-size variant of the
            // thumbnail path.
            final Docs mDoc = (Docs) mNewsList.get(position);
            ((ViewHolderRowHeader) holder).tvNewsTitle.setText(mDoc.mHeadline);
            ((ViewHolderRowHeader) holder).tv_news_published_time.setText(StringUtils.convertDate(mDoc.mModifiedDate));
            String picUrl = mDoc.mImgThumb1;
            if (picUrl != null) {
                if (picUrl.length() > 0) {
                    // Swaps size markers for the medium variant: "pic_s.jpg" becomes "pic_m.jpg"
                    // and "pic_t.png" becomes "pic_m.png"; paths with neither marker are used
                    // unchanged.
                    picUrl = picUrl.replace("_s.jpg", "_m.jpg");
                    picUrl = picUrl.replace("_t.", "_m.");

                        String urlString;
                        if (baseUrlStatus) {
                            urlString = Constant.Config.BASE_URL_IMAGE_ND + picUrl;
                        } else {
                            urlString = Constant.AppPrefences.BASE_URL_IMAGE + picUrl;
                        }
                        Picasso.get()
                                .load(urlString)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_STORE)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .networkPolicy(NetworkPolicy.NO_STORE).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRowHeader) holder).ivbig_image);
                } else {
                    ((ViewHolderRowHeader) holder).ivbig_image.setImageResource(R.mipmap.news_list_image);
                }
            } else {
                ((ViewHolderRowHeader) holder).ivbig_image.setImageResource(R.mipmap.news_list_image);
            }

            // Same category fallback as the compact row.
            if (mDoc.category != null && !mDoc.category.equalsIgnoreCase("")) {
                ((ViewHolderRowHeader) holder).tv_news_category.setText(mDoc.category);
                ((ViewHolderRowHeader) holder).tv_news_category.setVisibility(View.VISIBLE);
            } else {
                if (mDoc.webCategory != null && !mDoc.webCategory.equalsIgnoreCase("")) {
                    ((ViewHolderRowHeader) holder).tv_news_category.setText(mDoc.webCategory);
                    ((ViewHolderRowHeader) holder).tv_news_category.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderRowHeader) holder).tv_news_category.setVisibility(View.GONE);
                }
            }

            // Headers show the live badge for live blogs but, unlike compact rows, keep the
            // options button's visibility as set at creation.
            if (mDoc != null && mDoc.getType() != null && mDoc.getType().equalsIgnoreCase("liveblog")) {
                ((ViewHolderRowHeader) holder).ivLiveBlog.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderRowHeader) holder).ivLiveBlog.setVisibility(View.GONE);
            }

            ((ViewHolderRowHeader) holder).mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ArrayList<Docs> list = new ArrayList<>();
                    // First pass collects every article, expanding galleries and converting
                    // recommendations as the row handler does.
                    for (int index = 0; index < mNewsList.size(); index++) {
                        if (mNewsList.get(index) instanceof Docs) {
                            list.add(((Docs) mNewsList.get(index)));
                        } else if (mNewsList.get(index) instanceof RecState) {
                            RecState recState = (RecState) mNewsList.get(index);
                            Docs docs = new Docs();
                            docs.mID = recState.mSid;
                            docs.mHeadline = recState.mTitle;
                            docs.mImgThumb1 = recState.mImage;
                            docs.creArticle = 1;  // marks an article built from CRE data
                            list.add(docs);
                        } else if (mNewsList.get(index) instanceof ArrayList<?>) {
                            list.addAll((ArrayList) mNewsList.get(index));
                        }
                    }

                    // Position of the clicked item among the article entries
                    int postionSubCatfix = 0;
                    // Second pass counts only the entries before the tapped row. For example,
                    // [Docs, gallery of 3, AdsBanner, Docs tapped at 3] gives 1 + 3 = 4.
                    for (int i = 0; i < position; i++) {
                        if (mNewsList.get(i) instanceof Docs) {
                            postionSubCatfix = postionSubCatfix + 1;
                        } else if (mNewsList.get(i) instanceof RecState) {
                            postionSubCatfix = postionSubCatfix + 1;
                        } else if (mNewsList.get(i) instanceof ArrayList<?>) {
                            postionSubCatfix = postionSubCatfix + ((ArrayList) mNewsList.get(i)).size();
                        }
                    }
                    // Stored so the sub-category and read-more handlers can send it as cat_label.
                    Constant.CURRENT_TAB_NAME = mCategoryName;
                    Intent intent = new Intent(v.getContext(), NewsDetailsActivity.class);
                    GlobalList.getInstance().setData(list);
                    GlobalList.getInstance().getData();
                    intent.putExtra("clickPostion", postionSubCatfix);
                    intent.putExtra("category_name", mCategoryName);
                    intent.putExtra("category_name_en", mCategoryName);
                    if (mDoc.web_subcategory_ci != null) {
                        intent.putExtra("subcategory_name", mDoc.web_subcategory_ci);
                    } else {
                        intent.putExtra("subcategory_name", "");
                    }
                    if (!baseUrlStatus) {
                        intent.putExtra("source", "state");
                    }
                    intent.putExtra("baseUrl_status", !baseUrlStatus);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    // Requests a garbage collection; the runtime is free to ignore it.
                    Runtime.getRuntime().gc();
                }
            });


            ((ViewHolderRowHeader) holder).iv_options.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performOptionsMenuClick(position, ((ViewHolderRowHeader) holder).iv_options, context);

                }
            });
        } else if (holder instanceof ViewHolderRowCREHeader) {

            // bind the data with viewholder
            final RecState movie = (RecState) mNewsList.get(position);

            ((ViewHolderRowCREHeader) holder).tvNewsTitle.setText(movie.getmTitle());
            ((ViewHolderRowCREHeader) holder).tv_news_published_time.setText(StringUtils.convertDate(movie.getmPubDate()));
            // Set image
            String picUrl = movie.getmImage();
            // Recommendation header images are full URLs, used without a base or size rewrite;
            // null or empty shows the placeholder.
            if (picUrl != null) {
                if (picUrl.length() > 0) {
                    Picasso.get()
                            .load(picUrl)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_STORE).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRowCREHeader) holder).ivbig_image);
                } else {
                    ((ViewHolderRowCREHeader) holder).ivbig_image.setImageResource(R.mipmap.news_list_image);
                }
            } else {
                ((ViewHolderRowCREHeader) holder).ivbig_image.setImageResource(R.mipmap.news_list_image);
            }
            ((ViewHolderRowCREHeader) holder).ivLiveBlog.setVisibility(View.GONE);
            ((ViewHolderRowCREHeader) holder).iv_options.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performOptionsMenuClick(position, ((ViewHolderRowCREHeader) holder).iv_options, context);

                }
            });

            ((ViewHolderRowCREHeader) holder).mLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Builds the flat list and the tapped index in two passes, as the Docs header
                    // does, over the same three item kinds.
                    ArrayList<Docs> list = new ArrayList<>();
                    int postionSubCatfix = 0;
                    for (int index = 0; index < mNewsList.size(); index++) {
                        if (mNewsList.get(index) instanceof Docs) {
                            list.add(((Docs) mNewsList.get(index)));
                        } else if (mNewsList.get(index) instanceof ArrayList<?>) {
                            list.addAll((ArrayList) mNewsList.get(index));
                        } else if (mNewsList.get(index) instanceof RecState) {
                            RecState recState = (RecState) mNewsList.get(index);
                            Docs docs = new Docs();
                            docs.mID = recState.mSid;
                            docs.mHeadline = recState.mTitle;
                            docs.mImgThumb1 = recState.mImage;
                            docs.creArticle = 1;  // marks an article built from CRE data
                            list.add(docs);
                        }
                    }

                    // Position of the clicked item among the article entries
                    for (int i = 0; i < position; i++) {
                        if (mNewsList.get(i) instanceof Docs) {
                            postionSubCatfix = postionSubCatfix + 1;
                        } else if (mNewsList.get(i) instanceof ArrayList<?>) {
                            postionSubCatfix = postionSubCatfix + ((ArrayList) mNewsList.get(i)).size();
                        } else if (mNewsList.get(i) instanceof RecState) {
                            postionSubCatfix = postionSubCatfix + 1;
                        }
                    }
                    Constant.CURRENT_TAB_NAME = mCategoryName;
                    Intent intent = new Intent(v.getContext(), NewsDetailsActivity.class);
                    GlobalList.getInstance().setData(list);
                    GlobalList.getInstance().getData();
                    intent.putExtra("clickPostion", postionSubCatfix);
                    intent.putExtra("category_name", mCategoryName);
                    intent.putExtra("category_name_en", mCategoryName);


                    // Extras match the Docs header tap except that no subcategory_name is sent.
                    intent.putExtra("baseUrl_status", !baseUrlStatus);
                    if (!baseUrlStatus) {
                        intent.putExtra("source", "state");
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    Runtime.getRuntime().gc();
                }
            });
        } else if (holder instanceof ViewHolderSubCategoryHeader) {

            ((ViewHolderSubCategoryHeader) holder).titleHeader.setPadding(12, 14, 12, 14);
            ((ViewHolderSubCategoryHeader) holder).titleLayout.requestLayout();
            // Colors from the item override the layout's text color only when present, and must be
            // in a form Color.parseColor accepts, such as "#RRGGBB".
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            ((ViewHolderSubCategoryHeader) holder).titleHeader.setText(bean.subLabel);
            // Helper.getTheme true selects the dark-mode label color; otherwise the normal label
            // color is used.
            if (Helper.getTheme(context)) {
                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderSubCategoryHeader) holder).titleHeader.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderSubCategoryHeader) holder).titleHeader.setTextColor(Color.parseColor(bean.labelColor));
                }
            }
            ((ViewHolderSubCategoryHeader) holder).titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the listing for this sub-category; the query passed as sub_key depends
                    // on the feed.
                    Intent intent = new Intent(context, AurPadheActivity.class);
                    // subKeyReadMore wins over subKey when non-empty. The MP/CG feed sends "key="
                    // plus the key and sets isMpCg; the state feed sends state and city, so
                    // stateName "up" with key "lucknow" gives "state=up&city=lucknow".
                    if (bean.subKeyReadMore != null && !bean.subKeyReadMore.equalsIgnoreCase("")) {
                        if (baseUrlStatus) {
                            intent.putExtra("isMpCg", true);
                            intent.putExtra("sub_key", "key=" + bean.subKeyReadMore);
                        } else {
                            intent.putExtra("sub_key", "state=" + bean.stateName + "&city=" + bean.subKeyReadMore);
                        }
                    } else {
                        if (baseUrlStatus) {
                            intent.putExtra("isMpCg", true);
                            intent.putExtra("sub_key", "key=" + bean.subKey);
                        } else {
                            intent.putExtra("sub_key", "state=" + bean.stateName + "&city=" + bean.subKey);
                        }
                    }
                    intent.putExtra("state_listing", true);
                    intent.putExtra("sub_label", bean.subLabelEn);
                    intent.putExtra("sub_labelhn", bean.subLabel);
                    // cat_label comes from the tab name last set by a header tap, not from this
                    // adapter's category.
                    intent.putExtra("cat_label", Constant.CURRENT_TAB_NAME);
                    intent.putExtra("cat_label_en", "local");
                    intent.putExtra("state_listing", true);
                    context.startActivity(intent);
                    // Analytics run after the screen has been started; any exception in them is
                    // printed and does not undo the navigation.
                    try {
                        // Fills an empty English label from subKey on the item itself, so later
                        // taps and events see the filled value.
                        if (TextUtils.isEmpty(bean.subLabelEn)) {
                            bean.subLabelEn = bean.subKey;
                        }
                        /*CleverTap*/
                        String sectionName = "State_City";
                        // The section is "State_City" unless the category is "location" in any
                        // case, when the category name is used instead.
                        if (mCategoryName.equalsIgnoreCase("location")) {
                            sectionName = mCategoryName;
                        }
                        Helper.sendClevertapListingEvents(context, Constant.CleverTapKeys.CLEVERTAP_EVENT_LISTING, mCategoryName, bean.subLabelEn, "", sectionName);
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("cta_text", "read more");
                            // Falls back to the localized label when there is no English one.
                            if (bean.subLabelEn != null){
                                bundle.putString("section_name", bean.subLabelEn);
                            }else {
                                bundle.putString("section_name", bean.subLabel);
                            }

                            Helper.sendGA4BundleEvent(context, "section_header_click", "listing", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // For categories whose name contains "chhattisgarh" or "madhya" (case-sensitive), the
            // header is made non-clickable and its read-more label hidden. This must follow
            // setOnClickListener, which makes a view clickable again.
            if ((mCategoryName.contains("chhattisgarh")) || (mCategoryName.contains("madhya"))) {
                ((ViewHolderSubCategoryHeader) holder).titleLayout.setFocusable(false);
                ((ViewHolderSubCategoryHeader) holder).titleLayout.setClickable(false);
                ((ViewHolderSubCategoryHeader) holder).titleHeader_aur_Padhe.setVisibility(View.GONE);
            }

        } else if (holder instanceof ViewHolderLoadMore) {
            ((ViewHolderLoadMore) holder).mLayoutContainer.setVisibility(View.VISIBLE);
        } else if (holder instanceof ViewHolderAurPadhe) {
            // Read-more row for a Citysub; readMore and titleShown are strings where "0" hides a
            // part.
            final Citysub citysub = (Citysub) mNewsList.get(position);
            ((ViewHolderAurPadhe) holder).viewMoreTitle.setText(citysub.getSubLabel());
            if (Helper.getTheme(context)) {
                ((ViewHolderAurPadhe) holder).viewMoreTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                ((ViewHolderAurPadhe) holder).viewMoreTitle.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
            // readMore "0" hides the read-more label; any other value shows it.
            if (citysub.getReadMore().equalsIgnoreCase("0")) {
                ((ViewHolderAurPadhe) holder).aurPadhe.setVisibility(View.GONE);
            } else {
                ((ViewHolderAurPadhe) holder).aurPadhe.setVisibility(View.VISIBLE);
                ((ViewHolderAurPadhe) holder).viewMoreTitle.setText(citysub.getSubLabel());
            }

            // titleShown "0" hides the title; null or any other value shows it.
            if (citysub.getTitleShown() != null && citysub.getTitleShown().equalsIgnoreCase("0")) {
                ((ViewHolderAurPadhe) holder).viewMoreTitle.setVisibility(View.GONE);
            } else {
                ((ViewHolderAurPadhe) holder).viewMoreTitle.setVisibility(View.VISIBLE);
            }

            // Both set to "0" hides title and label together, the same result the two checks above
            // already give.
            if (citysub.getReadMore().equalsIgnoreCase("0") && "0".equalsIgnoreCase(citysub.getTitleShown())) {
                ((ViewHolderAurPadhe) holder).viewMoreTitle.setVisibility(View.GONE);
                ((ViewHolderAurPadhe) holder).aurPadhe.setVisibility(View.GONE);
            }

            // We can determine adapter position of this item using this field.
            ((ViewHolderAurPadhe) holder).pos = position;
            ((ViewHolderAurPadhe) holder).titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only readMore "1" with a sub key and a key type other than "cre" opens a
                    // listing; any other combination makes the tap do nothing.
                    if (citysub.getReadMore().equalsIgnoreCase("1") && citysub.getSubKey() != null && citysub.getKeyType() != null && !citysub.getKeyType().equalsIgnoreCase("cre")) {
                        Intent intent = new Intent(context, AurPadheActivity.class);
                        // Prefers the read-more key when non-empty, as the sub-category header
                        // does, but passes it bare, without a key= or state= prefix.
                        if (citysub.getSubKeyReadMore() != null && !citysub.getSubKeyReadMore().equalsIgnoreCase("")) {
                            intent.putExtra("sub_key", citysub.getSubKeyReadMore());
                        } else {
                            intent.putExtra("sub_key", citysub.getSubKey());
                        }

                        intent.putExtra("sub_label", citysub.getSubLabel());
                        intent.putExtra("sub_labelhn", citysub.getSubLabel());
                        // state_listing is true only for key type "key" in any letter case.
                        if (citysub.getKeyType().equalsIgnoreCase("key")) {
                            intent.putExtra("state_listing", true);
                        } else {
                            intent.putExtra("state_listing", false);
                        }
                        intent.putExtra("cat_label", Constant.CURRENT_TAB_NAME);
                        context.startActivity(intent);

                        // Analytics need an English label; without one the listing still opens but
                        // no event is sent.
                        if (context != null && citysub.getSubLabelEn() != null) {
                            if (TextUtils.isEmpty(mCategoryName)) {
                                mCategoryName = "State_City";
                            }
                            Helper.sendEventAurPadhe(context, "Homepage", citysub.getSubLabelEn(), mCategoryName);
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString("cta_text", "read more");
                                bundle.putString("section_name", citysub.getSubLabel());
                                Helper.sendGA4BundleEvent(context, "section_header_click", "listing", bundle);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
            });
        } else if (holder instanceof ViewHolderWebView) {
            // Embedded web page row for a Citysub whose design type is webview.
            final Citysub citysub = (Citysub) mNewsList.get(position);
            ((ViewHolderWebView) holder).mWebViewTitle.setText(citysub.getSubLabel());
            // For English readers the read-more text comes from the string resource; otherwise the
            // layout's own text is kept.
            if (Helper.isSelectedLanguageEnglish(context)) {
                ((ViewHolderWebView) holder).mWebViewAurPadhe.setText(R.string.read_more);
            }
            if (Helper.getTheme(context)) {
                ((ViewHolderWebView) holder).mWebViewTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                ((ViewHolderWebView) holder).mWebViewTitle.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
            ((ViewHolderWebView) holder).mWebViewAurPadhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The landing URL travels as the intent action, not as an extra.
                    Intent intent = new Intent(v.getContext(), WebViewGCM.class);
                    intent.setAction(citysub.getLandingUrl());
                    context.startActivity(intent);
                    if (context != null && citysub.getSubLabelEn() != null) {
                        if (TextUtils.isEmpty(mCategoryName)) {
                            mCategoryName = "State_City";
                        }
                        Helper.sendEventAurPadhe(context, "Homepage", citysub.getSubLabelEn(), mCategoryName);
                    }
                }
            });
            // A new WebView is built on every bind and swapped into the container, so the page
            // reloads each time the row is bound.
            WebView webView = new WebView(context);
            // The height from the feed is in dp
            float density = context.getResources().getDisplayMetrics().density;
            // Height = feed value × screen density, so 250 on a 2.0-density screen gives 500 px. A
            // height that is not an integer string makes Integer.parseInt throw.
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (Integer.parseInt(citysub.getWebViewHeight()) * density)));
            // JavaScript is enabled and both scroll bars are turned off for the embedded page.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets the WebView load every followed link itself instead of
                    // handing it to another app.
                    return false;
                }
            });
            // Leading and trailing whitespace is trimmed from the URL before loading.
            webView.loadUrl(citysub.getShowingUrl().trim());
            ((ViewHolderWebView) holder).webviewContainer.removeAllViews();
            ((ViewHolderWebView) holder).webviewContainer.addView(webView);
        } else if (holder instanceof ViewHolderNewsGallery) {
            // Gallery rows get a fresh horizontal adapter on each bind, which receives this
            // position, the full list and the category name.
            ArrayList<Docs> mGalleryList = (ArrayList<Docs>) mNewsList.get(position);
            ((ViewHolderNewsGallery) holder).rview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ((ViewHolderNewsGallery) holder).rview.setAdapter(new VideoGalleryAdapter_Badikhabre(mGalleryList, context, position, mNewsList, mCategoryName));
        } else if (holder instanceof ViewHolderTaboola) {
            // The widget object is the row's view, so the holder is kept out of the recycled pool
            // and never reused for another item.
            holder.setIsRecyclable(false);
        }
    }


    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        if (mNewsList != null) {
            return mNewsList.size();
        }
        return 0;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * The article's web page URL, as a Hindi share sends it: the state feed uses the getWebURL
     * path plus ".html". The MP/CG feed uses the web title and id; for example, title "abc" with
     * id 123 gives WEB_SHARE_URL_ND + "abc-123".
     */
    private String webPageUrl(Docs bean) {
        if (!baseUrlStatus) {
            String url = Helper.getWebURL(bean.mWebTitle_F_Url, bean.mWebcategory_f_url, bean.mWebsubcategory_f_url, bean.state_f_url, bean.city_f_url, bean.mID);
            return Constant.Config.WEB_SHARE_URL + url + ".html";
        }
        return Constant.Config.WEB_SHARE_URL_ND + bean.mWebTitle_F_Url + "-" + bean.mID;
    }

    /**
     * Asks the bookmark server whether the article at selectPostion is bookmarked and updates
     * menu_bookmark and isArticleBookmarked when the answer arrives. It first resets the flag to
     * false and remembers menu_bookmark; a logged-out user, an index out of range, a non-Docs item
     * or an empty id ends the call there with the flag false and no request.
     */
    public void checkArticleBookmarked(int selectPostion, final MenuItem menu_bookmark) {
        isArticleBookmarked = false;
        mBookmarkCheckItem = menu_bookmark;
        if (!TextUtils.isEmpty(Helper.getStringValuefromPrefs(context, "auth_token")) && Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN)) {
            if (mNewsList != null && mNewsList.size() > selectPostion && mNewsList.get(selectPostion) instanceof Docs) {
                Docs bean1 = (Docs) mNewsList.get(selectPostion);
                if (bean1.mID != null && !TextUtils.isEmpty(bean1.mID)) {
                    Docs bean = (Docs) mNewsList.get(selectPostion);
                    int userID = Helper.getIntValueFromPrefs(context, Constant.AppPrefences.LOGGED_IN_USER_ID);

                    BookmarkActionRequest bookmarkActionRequestParams = new BookmarkActionRequest();
                    bookmarkActionRequestParams.setArticleid(bean.mID);
                    bookmarkActionRequestParams.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                    bookmarkActionRequestParams.setUserid(String.valueOf(userID));

                    // Remote configuration's bookmark_baseurl, when set, replaces the built-in
                    // default base.
                    String BASE_URL = "https://comments-api.newsapp.example/";
                    RootJsonCategory rootJson = ZalriraApplication.getInstance().mJsonFile;
                    if (rootJson != null && rootJson.items != null && !TextUtils.isEmpty(rootJson.items.bookmark_baseurl)) {
                        BASE_URL = rootJson.items.bookmark_baseurl;
                    }

                    // Builds the service for that base on each call and sends article id, site id
                    // and user id.
                    DocsApi homeModelImpl = RestHttpApiClient.getClient(BASE_URL, "").create(DocsApi.class);
                    Call<CheckBookmarkResponse> call = homeModelImpl.checkBookmark(bookmarkActionRequestParams);

                    NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
                        @Override
                        public void onResponse(Object response, int requestCode, Bundle bundle) {
                            // Request code 1040 ties the response to this request, and the item
                            // comparison drops answers for a menu that a newer check has replaced,
                            // so a slow reply can't paint another popup's icon.
                            if (requestCode == 1040 && menu_bookmark == mBookmarkCheckItem) {
                                if (response != null && response instanceof CheckBookmarkResponse) {
                                    CheckBookmarkResponse checkBookmarkResponse = (CheckBookmarkResponse) response;
                                    // A bookmarked article gets the selected icon; otherwise the
                                    // theme-dependent outline icon is restored.
                                    if (checkBookmarkResponse.getData() != null && checkBookmarkResponse.getData().getBookmarks()) {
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
                        public void onFailure(Object response, int requestCode, Bundle bundle) {
                            // On failure only a log line is written; the flag stays false and the
                            // default icon stays.
                            Log.e("Error", "" + response);
                        }
                    };

                    // The handler sends the call and reports back with code 1040, which the
                    // callback above checks.
                    NetworkCallHandler networkCallHandler = new NetworkCallHandler(context, networkCallInterface, 1040);
                    networkCallHandler.callToServerForData(call, null);
                }
            }
        }
    }

    /**
     * Looks up the article at selectPostion in the local saved-articles table and sets
     * menu_download's icon and isArticleDownloaded to match. The query runs on the calling thread.
     * Returns true only when a row was found; logged-out users, bad indexes and non-Docs items
     * return false, and any exception is swallowed with the same result.
     */
    public boolean checkArticleDownloadStatus(int selectPostion, final MenuItem menu_download) {
        boolean isBookmarked = false;
        isArticleDownloaded = false;
        // The database instance is obtained before the try so the finally block can reach it on
        // every path.
        final AppDatabase appDatabase = AppDatabase.getInstance(context);
        try {
            if (!TextUtils.isEmpty(Helper.getStringValuefromPrefs(context, "auth_token")) && Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN)) {
                if (mNewsList != null && mNewsList.size() > selectPostion && mNewsList.get(selectPostion) instanceof Docs) {
                    Docs item = (Docs) mNewsList.get(selectPostion);

                    // An article counts as saved when its id has at least one row in the table.
                    if (appDatabase.getDocsBookDao().checkBookMarkStatus(item.mID).size() > 0) {
                        menu_download.setIcon(R.drawable.ic_downloadarticle_selected);
                        isBookmarked = true;
                        isArticleDownloaded = true;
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
        } catch (Exception ex) {
        } finally {
            // The database helper is cleaned up on every path, including after an exception.
            appDatabase.cleanUp();
        }
        return isBookmarked;
    }


    /**
     * Builds and shows the options popup for the row at position. Titles get the headline
     * typeface, icons start in their theme defaults, and for non-English readers the bookmark and
     * download checks run before the popup opens; the bookmark check answers asynchronously and
     * may change its icon after the popup is visible.
     */
    private void performOptionsMenuClick(final int position, View v, final Context mContext) {
        PopupMenu popup = new PopupMenu(mContext, v);
        //inflating menu from xml resource
        popup.inflate(R.menu.option_menu);
        final MenuItem menu_share = popup.getMenu().findItem(R.id.menu_share);
        final MenuItem menu_bookmark = popup.getMenu().findItem(R.id.menu_bookmark);
        final MenuItem menu_download = popup.getMenu().findItem(R.id.menu_download);

        // Each title is wrapped in a SpannableString so one typeface span can cover its full
        // length.
        final SpannableString spann_share = new SpannableString(menu_share.getTitle().toString());
        final SpannableString spann_bookmark = new SpannableString(menu_bookmark.getTitle().toString());
        final SpannableString spann_download = new SpannableString(menu_download.getTitle().toString());

        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");

        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(typeface);
        spann_share.setSpan(typefaceSpan, 0, spann_share.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spann_bookmark.setSpan(typefaceSpan, 0, spann_bookmark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spann_download.setSpan(typefaceSpan, 0, spann_download.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        menu_share.setTitle(spann_share);
        menu_bookmark.setTitle(spann_bookmark);
        menu_download.setTitle(spann_download);

        // Default icons for the current theme; the status checks below replace them when an
        // article is bookmarked or saved.
        if (Helper.getTheme(context)) {
            menu_bookmark.setIcon(R.drawable.ic_bookmark);
            menu_download.setIcon(R.drawable.ic_download_article);
        } else {
            menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
            menu_download.setIcon(R.drawable.ic_download_article_menu);
        }

        // Bookmark and download are offered only to non-English readers; share is always visible.
        if (!Helper.isSelectedLanguageEnglish(mContext)) {
            checkArticleBookmarked(position, menu_bookmark);
            checkArticleDownloadStatus(position, menu_download);
            menu_bookmark.setVisible(true);
            menu_download.setVisible(true);
            menu_share.setVisible(true);
        } else {
            menu_bookmark.setVisible(false);
            menu_download.setVisible(false);
            menu_share.setVisible(true);
        }


        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item != null) {
                    if (item.getItemId() == R.id.menu_share) {
                        // Share needs the article's detail first, so it goes through
                        // callForArticleDetail, which builds the link when the detail arrives;
                        // non-Docs positions do nothing.
                        if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                            callForArticleDetail(position, menu_share, "share");
                        }


                        // Returning true marks the click as handled.
                        return true;
                    } else if (item.getItemId() == R.id.menu_bookmark) {
                        try {
                            // The stored token, e-mail, login flag and user id are read fresh on
                            // each click.
                            String userToken = Helper.getStringValuefromPrefs(context, "auth_token");
                            String userEmail = Helper.getStringValuefromPrefs(context, "logged_in_user_email");
                            boolean isUserLoggedIn = Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN);
                            int userID = Helper.getIntValueFromPrefs(context, Constant.AppPrefences.LOGGED_IN_USER_ID);

                            // Bookmarking needs a token, the logged-in flag and a positive user
                            // id; otherwise the login screen opens with source news_bookmark.
                            if (!TextUtils.isEmpty(userToken) && isUserLoggedIn && userID > 0) {

                                try {
                                    if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                                        final Docs bean = (Docs) mNewsList.get(position);
                                        // Same base URL choice as checkArticleBookmarked.
                                        String BASE_URL = "https://comments-api.newsapp.example/";
                                        RootJsonCategory rootJson = ZalriraApplication.getInstance().mJsonFile;
                                        if (rootJson != null && rootJson.items != null && !TextUtils.isEmpty(rootJson.items.bookmark_baseurl)) {
                                            BASE_URL = rootJson.items.bookmark_baseurl;
                                        }
                                        DocsApi homeModelImpl = RestHttpApiClient.getClient(BASE_URL, "").create(DocsApi.class);

                                        // The bookmark records the article's web page URL, the
                                        // one a Hindi share sends.
                                        final String bookmarkArticlePath = webPageUrl(bean);
                                        // The adapter-wide flag decides between add and delete, so
                                        // it reflects whatever the last status check or bookmark
                                        // reply left in it.
                                        if (!isArticleBookmarked) {
                                            // An article with an empty headline is not sent to the
                                            // server, and the click does nothing more.
                                            if (bean.mHeadline != null && !TextUtils.isEmpty(bean.mHeadline)) {

                                                // Summary and image fall back to empty strings when
                                                // missing.
                                                String imgStr = "", summary_Str = "";
                                                if (!TextUtils.isEmpty(bean.mSummary)){
                                                    summary_Str = bean.mSummary;
                                                }

                                                if (!TextUtils.isEmpty(bean.mImgThumb1)){
                                                    imgStr = bean.mImgThumb1;
                                                }

                                                BookmarkRequest bookmarkRequestParams = new BookmarkRequest();
                                                bookmarkRequestParams.setHeadline(bean.mHeadline);
                                                // The e-mail is included only when a non-empty one
                                                // is stored.
                                                if (userEmail != null && !userEmail.isEmpty()){
                                                    bookmarkRequestParams.setEmail(userEmail);
                                                }
                                                bookmarkRequestParams.setImgurl(imgStr);
                                                bookmarkRequestParams.setSummary(summary_Str);
                                                bookmarkRequestParams.setProjectid(bean.mID);
                                                bookmarkRequestParams.setUrl(bookmarkArticlePath);   // web URL of the article
                                                bookmarkRequestParams.setSiteName(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                                bookmarkRequestParams.setSsouid(String.valueOf(userID));
                                                bookmarkRequestParams.setType("article");
                                                // Language is "en" for English readers and "hi"
                                                // otherwise; because this menu item is visible only
                                                // to non-English readers, this path sends "hi".
                                                if (Helper.isSelectedLanguageEnglish(mContext)){
                                                    bookmarkRequestParams.setLanguage("en");
                                                }else {
                                                    bookmarkRequestParams.setLanguage("hi");
                                                }
                                                bookmarkRequestParams.setMedium("app");
                                                Call<BookmarkActionResponse> call = homeModelImpl.addBookmark(bookmarkRequestParams);
                                                NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
                                                    @Override
                                                    public void onResponse(Object strJson, int requestCode, Bundle bundle) {
                                                        // Any BookmarkActionResponse counts as success: the
                                                        // icon turns selected, the flag is set and two
                                                        // analytics events record the added URL.
                                                        if (requestCode == 1039) {
                                                            if (strJson != null && strJson instanceof BookmarkActionResponse) {
                                                                menu_bookmark.setIcon(R.drawable.ic_bookmark_selected);
                                                                isArticleBookmarked = true;
                                                                Helper.sendClevertapBookmarkActionEvents(context, "Article", "Add", bookmarkArticlePath);
                                                                Helper.sendContentMoreClickEvents(context, "article", "bookmark_add", bean);
                                                            }
                                                        }
                                                    }

                                                    @Override
                                                    public void onFailure(Object response, int requestCode, Bundle bundle) {
                                                        Log.e("Error", "" + response);
                                                    }
                                                };

                                                // Request code 1039 is the one onResponse above
                                                // checks.
                                                NetworkCallHandler networkCallHandler = new NetworkCallHandler((Context) context, networkCallInterface, 1039);
                                                networkCallHandler.callToServerForData(call, null);
                                            }
                                        } else {
                                            // Delete sends the same id, site and user fields as
                                            // the status check.
                                            BookmarkActionRequest bookmarkActionRequestParams = new BookmarkActionRequest();
                                            bookmarkActionRequestParams.setArticleid(bean.mID);
                                            bookmarkActionRequestParams.setProductname(ZalriraApplication.getInstance().BOOKMARK_SITE_ID);
                                            bookmarkActionRequestParams.setUserid(String.valueOf(userID));

                                            Call<CheckBookmarkResponse> call = homeModelImpl.deleteBookmark(bookmarkActionRequestParams);

                                            NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
                                                @Override
                                                public void onResponse(Object response, int requestCode, Bundle bundle) {
                                                    if (requestCode == 1043) {
                                                        if (response != null && response instanceof CheckBookmarkResponse) {
                                                            CheckBookmarkResponse bookmarkActionResponse = (CheckBookmarkResponse) response;
                                                            // Success needs non-null data; then the outline icon
                                                            // returns, the flag clears and the removal is
                                                            // recorded.
                                                            if (bookmarkActionResponse.getData() != null) {
                                                                if (Helper.getTheme(context)) {
                                                                    menu_bookmark.setIcon(R.drawable.ic_bookmark);
                                                                } else {
                                                                    menu_bookmark.setIcon(R.drawable.ic_bookmark_menu);
                                                                }

                                                                isArticleBookmarked = false;
                                                                Helper.sendClevertapBookmarkActionEvents(context, "Article", "Delete", bookmarkArticlePath);
                                                                Helper.sendContentMoreClickEvents(context, "article", "bookmark_delete", bean);
                                                            }
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Object response, int requestCode, Bundle bundle) {
                                                    Log.e("Error", "" + response);
                                                }
                                            };

                                            NetworkCallHandler networkCallHandler = new NetworkCallHandler(context, networkCallInterface, 1043);
                                            networkCallHandler.callToServerForData(call, null);
                                        }
                                    }

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                // NEW_TASK with SINGLE_TOP starts the login screen and reuses an
                                // instance already at the top.
                                Intent intent = new Intent(context, ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("source", "news_bookmark");
                                context.startActivity(intent);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        return true;
                    } else if (item.getItemId() == R.id.menu_download) {
                        // Saving needs a token and the logged-in flag but, unlike bookmarking, no
                        // user id; the article detail is fetched first so the saved row carries
                        // its body.
                        try {
                            String userToken = Helper.getStringValuefromPrefs(context, "auth_token");
                            boolean isUserLoggedIn = Helper.getBooleanValueFromPrefs(context, Constant.AppPrefences.IS_LOGGED_IN);

                            if (!TextUtils.isEmpty(userToken) && isUserLoggedIn) {
                                if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {
                                    callForArticleDetail(position, menu_download, "download");
                                }
                            } else {
                                Intent intent = new Intent(context, ActivityLogin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putExtra("source", "news_download");
                                context.startActivity(intent);
                            }
                        } catch (Exception ex) {

                        }

                        return true;

                    }
                }
                // Returning false for any other item leaves the click unhandled.
                return false;
            }
        });

        // Force the popup to show the menu icons
        try {
            // Reflection finds the popup's private mPopup helper and calls its
            // setForceShowIcon(true); if any step fails, the stack trace is printed and the menu
            // shows without icons.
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
     * Fetches the full article for the Docs at position, copies its fields into that same list
     * item and then, by clickType, either toggles the saved copy ("download") or builds a share
     * link (any other value). Nothing happens for a non-Docs position or on a failed request.
     */
    public void callForArticleDetail(int position, MenuItem menuItem, String clickType) {

        if (mNewsList != null && mNewsList.size() > position && mNewsList.get(position) instanceof Docs) {

            final Docs bean = (Docs) this.mNewsList.get(position);

            String urlString;
            // The state feed uses bodyUrl and the MP/CG feed bodyUrlMPCG from the home
            // configuration, each followed by the id and "&summary=yes", so id 123 gives a path
            // ending "123&summary=yes". MainActivity.HOMEJSON must already be loaded.
            if (!baseUrlStatus) {
                urlString = MainActivity.HOMEJSON.items.bodyUrl + bean.mID + "&summary=yes";
            } else {
                urlString = MainActivity.HOMEJSON.items.bodyUrlMPCG + bean.mID + "&summary=yes";
            }
            // The client is built on the configuration's baseUrl and the path is passed whole to
            // getDocs.
            Call<RootResponse> call = RestHttpApiClient.getClient(MainActivity.HOMEJSON.items.baseUrl, "").create(DocsApi.class).getDocs(urlString);
            Log.d("ArticleDetailUrl:::", MainActivity.HOMEJSON.items.baseUrl + urlString);
            NetworkCallHandler networkCallHandler = new NetworkCallHandler(context, new NetworkCallInterface() {
                @Override
                public void onResponse(Object strJson, int requestCode, Bundle bundle) {
                    // Only the first document of a non-empty response is used.
                    if (requestCode == 1004) {
                        RootResponse rootResponse = (RootResponse) strJson;
                        if (rootResponse != null && rootResponse.responseData != null && rootResponse.responseData.docList != null) {
                            ArrayList<Docs> arrayList = rootResponse.responseData.docList;
                            if (arrayList != null && arrayList.size() > 0) {
                                // English readers get the English headline, body and image; http
                                // links in the body are rewritten to https.
                                if (Helper.isSelectedLanguageEnglish(context)) {
                                    bean.mHeadline = arrayList.get(0).mEnglishBodyHeadline;
                                    bean.body = arrayList.get(0).mEnglishBody.replace("http://", "https://");
                                    bean.mEnglishImagePath = arrayList.get(0).mEnglishImagePath;

                                    // In English data come in different format, So putting english data in hindi object to work same for both language
                                    bean.web_category_ci = arrayList.get(0).web_category_ci;
                                    bean.web_subcategory_ci = arrayList.get(0).web_subcategory_ci;
                                    bean.mWebcategory_f_url = arrayList.get(0).web_category_ci;
                                    bean.mWebsubcategory_f_url = arrayList.get(0).web_subcategory_ci;
                                    // The modified date comes from the item's own English date,
                                    // not from the response.
                                    bean.mModifiedDate = bean.mEnglishModifiedDate;

                                    bean.mSummary = arrayList.get(0).summary_t;
                                } else {
                                    // Hindi readers get the body plus the URL parts that
                                    // webPageUrl joins into the share and bookmark URL, along with
                                    // summary and author.
                                    bean.body = arrayList.get(0).body;

                                    //Adding Web URL for Share and back
                                    bean.mWebTitle_F_Url = arrayList.get(0).mWebTitle_F_Url;
                                    bean.mWebcategory_f_url = arrayList.get(0).mWebcategory_f_url;
                                    bean.mWebsubcategory_f_url = arrayList.get(0).mWebsubcategory_f_url;

                                    bean.state_f_url = arrayList.get(0).state_f_url;
                                    bean.city_f_url = arrayList.get(0).city_f_url;

                                    bean.mSummary = arrayList.get(0).mSummary;
                                    bean.authorId = arrayList.get(0).authorId;
                                    bean.author = arrayList.get(0).author;
                                }

                                // Download toggles on isArticleDownloaded: when not saved the row
                                // is inserted, when saved it is deleted, and each path updates the
                                // icon, flag, toast and analytics.
                                if (clickType.equalsIgnoreCase("download")) {
                                    if (!isArticleDownloaded) {
                                        // DBHelper stores the item with the fields just copied
                                        // into it.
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

                                    // Share builds the article's web URL and passes it to
                                    // Helper.buildDeepLink with the deep-link base and the item.
                                    String url = "";
                                    if (Helper.isSelectedLanguageEnglish(context)) {
                                        bean.mHeadline = bean.mEnglishHeadline.trim();
                                        // The trimmed English headline replaces mHeadline, and the
                                        // cleaned copy drops the characters in the class and turns
                                        // spaces into hyphens. For example, "Rain, today!" with id
                                        // 123 ends the URL in "Rain-today-123" after the category
                                        // and sub-category path.
                                        String headline = bean.mHeadline.replaceAll("[\u2018\u2019,.;'{}~`!@#$%^&*()_=|?*<\\\":>+\\\\[\\\\]/']", "");
                                        url = "https://english.newsapp.example/" + bean.web_category_ci + "/" +
                                                bean.web_subcategory_ci + "/" + headline.replace(" ", "-").replace(" ", "-")
                                                + "-" + bean.mID;
                                        Helper.buildDeepLink(context, Uri.parse(DEEP_LINK_URL), url, bean,"");
                                    } else {
                                        // Hindi shares use the same URL that bookmarks store.
                                        url = webPageUrl(bean);
                                        Log.e("Share url", url);
                                        Helper.buildDeepLink(context, Uri.parse(DEEP_LINK_URL), url, bean,"");
                                    }
                                    Helper.sendContentMoreClickEvents(context, "article", "share", bean);
                                }
                            }
                        }
                    }
                }

                // Failures are ignored; the menu icon and flags stay as they were.
                @Override
                public void onFailure(Object response, int requestCode, Bundle bundle) {

                }
            }, 1004);
            networkCallHandler.callToServerForData(call, null);
        }
    }


    /**
     * Holder whose view is the TBLClassicUnit widget itself; it has no child views to look up.
     */
    class ViewHolderTaboola extends RecyclerView.ViewHolder {

        ViewHolderTaboola(View view) {
            super(view);
        }
    }

    /**
     * Holder for embedded web page rows; the container receives a new WebView on each bind.
     */
    class ViewHolderWebView extends RecyclerView.ViewHolder {
        public FrameLayout webviewContainer;
        public TextView mWebViewTitle, mWebViewAurPadhe;

        public ViewHolderWebView(View itemView) {
            super(itemView);
            webviewContainer = (FrameLayout) itemView.findViewById(R.id.listing_webView_container);
            mWebViewTitle = (TextView) itemView.findViewById(R.id.tv_webview_title);
            mWebViewAurPadhe = (TextView) itemView.findViewById(R.id.tv_webview_aurpadhe);
        }
    }

    /**
     * Holder for sub-category headers; titleHeader_aur_Padhe is the read-more label hidden for
     * some categories.
     */
    class ViewHolderSubCategoryHeader extends RecyclerView.ViewHolder {
        private TextView titleHeader, titleHeader_aur_Padhe;
        private RelativeLayout titleLayout;

        public ViewHolderSubCategoryHeader(View itemView) {
            super(itemView);
            titleHeader = (TextView) itemView.findViewById(R.id.titleHeader);
            titleHeader_aur_Padhe = (TextView) itemView.findViewById(R.id.titleHeader_aur_Padhe);

            titleLayout = (RelativeLayout) itemView.findViewById(R.id.titleLayout);
        }
    }


    /**
     * Holder for compact article rows. The options button is set by language here and again on
     * bind, where the live-blog state is also applied.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder {
        private TextView title, news_Time, newsCategory;

        private ImageView mNewsImage;
        public ImageView iv_options, ivLiveBlog;
        private RelativeLayout cardView;

        private ViewHolderRow(View itemView) {
            super(itemView);
            newsCategory = (TextView) itemView.findViewById(R.id.tv_Webcategory_f_url);
            title = (TextView) itemView.findViewById(R.id.tv_article_title);

            news_Time = (TextView) itemView.findViewById(R.id.tv_news_date);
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
     * Holder for recommendation rows, using the same layout ids as the article row but without the
     * category label.
     */
    class ViewHolderCRERow extends RecyclerView.ViewHolder {
        private TextView title, news_Time;

        private ImageView mNewsImage;
        public ImageView iv_options, ivLiveBlog;
        private RelativeLayout cardView;

        private ViewHolderCRERow(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_article_title);

            news_Time = (TextView) itemView.findViewById(R.id.tv_news_date);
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
     * Holder for the large-image article header, with the options button set by language at
     * creation.
     */
    public class ViewHolderRowHeader extends RecyclerView.ViewHolder {
        public TextView tvNewsTitle, tv_news_published_time, tv_share, tv_news_category;
        public ImageView ivbig_image, iv_options, ivLiveBlog;
        LinearLayout mLayout;

        public ViewHolderRowHeader(View v) {
            super(v);
            tvNewsTitle = (TextView) v.findViewById(R.id.tv_news_Title);
            ivLiveBlog = (ImageView) v.findViewById(R.id.ivLiveBlog);
            tv_news_published_time = (TextView) v.findViewById(R.id.news_time);
            tv_news_category = (TextView) v.findViewById(R.id.tv_news_category);

            ivbig_image = (ImageView) v.findViewById(R.id.im_news_image);

            mLayout = (LinearLayout) v.findViewById(R.id.bigImage_container);


            iv_options = (ImageView) v.findViewById(R.id.iv_options);
            iv_options.setVisibility(View.VISIBLE);
            if (Helper.isSelectedLanguageEnglish(context)) {
                iv_options.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Holder for the recommendation header, with the same layout and ids as the article header.
     */
    public class ViewHolderRowCREHeader extends RecyclerView.ViewHolder {
        public TextView tvNewsTitle, tv_news_published_time, tv_share, tv_news_category;
        public ImageView ivbig_image, iv_options, ivLiveBlog;
        LinearLayout mLayout;

        public ViewHolderRowCREHeader(View v) {
            super(v);
            tvNewsTitle = (TextView) v.findViewById(R.id.tv_news_Title);

            tv_news_published_time = (TextView) v.findViewById(R.id.news_time);
            tv_news_category = (TextView) v.findViewById(R.id.tv_news_category);

            ivbig_image = (ImageView) v.findViewById(R.id.im_news_image);

            mLayout = (LinearLayout) v.findViewById(R.id.bigImage_container);

            ivLiveBlog = (ImageView) v.findViewById(R.id.ivLiveBlog);
            iv_options = (ImageView) v.findViewById(R.id.iv_options);
            iv_options.setVisibility(View.VISIBLE);
            if (Helper.isSelectedLanguageEnglish(context)) {
                iv_options.setVisibility(View.GONE);
            }
        }
    }


    class ViewHolderAurPadhe extends RecyclerView.ViewHolder {
        /**
         * Set on bind to the row's position.
         */
        int pos;
        TextView viewMoreTitle, aurPadhe;
        RelativeLayout titleLayout;

        public ViewHolderAurPadhe(View itemView) {
            super(itemView);
            viewMoreTitle = (TextView) itemView.findViewById(R.id.viewMore);
            aurPadhe = (TextView) itemView.findViewById(R.id.aur_padhe_state);
            titleLayout = (RelativeLayout) itemView.findViewById(R.id.titleLayout);

        }
    }

    /**
     * Holder for galleries; rview is the nested horizontal list.
     */
    class ViewHolderNewsGallery extends RecyclerView.ViewHolder {
        private RecyclerView rview;

        public ViewHolderNewsGallery(View view) {
            super(view);
            rview = (RecyclerView) view.findViewById(R.id.home_tab_view_pager);

        }
    }

    /**
     * Holder for the progress row; bind only makes its container visible.
     */
    public class ViewHolderLoadMore extends RecyclerView.ViewHolder {
        public ProgressBar mProgBar;
        LinearLayout mLayoutContainer;

        public ViewHolderLoadMore(View v) {
            super(v);
            mProgBar = (ProgressBar) v.findViewById(R.id.progressBar);
            mLayoutContainer = (LinearLayout) v.findViewById(R.id.layout_progress_bar);
        }
    }

    /**
     * Holder for banner markers after position 5; onBindViewHolder has no branch for it, so the
     * row shows its layout unchanged.
     */
    public class ViewHolderListingAds extends RecyclerView.ViewHolder {
        LinearLayout articleAds;

        public ViewHolderListingAds(View v) {
            super(v);
            articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
        }
    }


    /**
     * Holder shared by the CTN and MGID types; like the plain listing-ad holder, it gets no
     * binding.
     */
    public class ViewHolderListingAdsCTN extends RecyclerView.ViewHolder {
        LinearLayout articleAds;

        public ViewHolderListingAdsCTN(View v) {
            super(v);
            articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
        }
    }

    /**
     * Holder for AdsBannerCategory rows. The ad is requested once in the constructor, not on bind,
     * so a recycled holder keeps the ad it loaded for whichever row it shows next.
     */
    public class ViewHolderListingCategory300x250 extends RecyclerView.ViewHolder {
        LinearLayout articleAds, adContainer;
        TextView tvAd;

        public ViewHolderListingCategory300x250(View v) {
            super(v);

            articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
            adContainer = (LinearLayout) v.findViewById(R.id.ad_container);
            tvAd = (TextView) v.findViewById(R.id.tv_advertisement);

            // Skips the request when the ad unit id is empty or "N/A", leaving the layout as
            // inflated.
            if (!TextUtils.isEmpty(Amd.Listing_category_300X250) && !Amd.Listing_category_300X250.equalsIgnoreCase("N/A")) {
                articleAds.removeAllViews();
                articleAds.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
                // The container gets a 50 px bottom margin and the slot 10 px of bottom padding,
                // on a grey background while the ad loads.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 50);
                articleAds.setPadding(0, 0, 0, 10);
                adContainer.setLayoutParams(layoutParams);
                Helper.showAds300x250withCallBack(context, Amd.Listing_category_300X250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adView, boolean isLoaded) {
                        // Any exception while swapping in the ad is swallowed, so the slot can
                        // stay grey.
                        try {
                            articleAds.removeAllViews();
                            articleAds.addView(adView);
                            articleAds.setVisibility(View.VISIBLE);
                            adContainer.setVisibility(View.VISIBLE);
                            tvAd.setVisibility(View.VISIBLE);
                        } catch (Exception ex) {
                        }
                        Log.e("MainListingAdapterRajya", "Ad Loaded Category");
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int loadAdError) {
                        articleAds.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                        tvAd.setVisibility(View.GONE);
                        RootJsonCategory rootJson = ZalriraApplication.getInstance().mJsonFile;
                        // Uses the same fallback rules as the top ad: "sellerio" or "affinity"
                        // loads a replacement banner, and any other value leaves the slot hidden.
                        if (rootJson != null && rootJson.items.ad_type != null && !TextUtils.isEmpty(rootJson.items.ad_type)) {
                            if (rootJson.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioBannerAd(context, articleAds, adContainer);
                            } else if (rootJson.items.ad_type.equalsIgnoreCase("affinity")) {
                                Helper.loadAffinityBannerAd(context, articleAds, adContainer);
                            }
                        }
                    }
                }, "NewsCategoryListing", ZalriraApplication.getInstance().adBucketingStateName);

                Log.e("MainListingAdapterRajya", "AdRequest Category Ad Not Null");
            }
        }
    }

    /**
     * Holder for banner markers in the first six positions; its constructor hands the slot to
     * loadTopRectangleAd with the current isCalled value.
     */
    public class ViewHolderListingGoogleAds extends RecyclerView.ViewHolder {
        LinearLayout articleAds, adContainer;
        TextView tvAd;

        public ViewHolderListingGoogleAds(View v) {
            super(v);

            articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
            adContainer = (LinearLayout) v.findViewById(R.id.ad_container);
            tvAd = (TextView) v.findViewById(R.id.tv_advertisement);
            loadTopRectangleAd(v, articleAds, adContainer, tvAd, isCalled);

        }

    }

    /**
     * Callback passed to the constructor and kept in onNotifyDataListener.
     */
    public interface OnNotifyDataListener {
        void toNotifyData();

    }


    /**
     * The owner calls this after appending a page; until then the scroll listener asks for no
     * further page.
     */
    public void setLoaded() {
        loading = false;
    }

    /**
     * Without a listener, the scroll listener never raises the loading flag or requests pages.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


}
