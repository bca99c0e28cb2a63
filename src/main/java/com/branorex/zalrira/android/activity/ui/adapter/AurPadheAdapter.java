/*
 * Shows a mixed news feed in a RecyclerView whose rows are article entries, ad slots, a sponsored
 * Taboola unit and a trailing progress row, each chosen from the runtime class of the item in the
 * shared list. getItemViewType maps every item to a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills article rows and wires their taps to a details
 * screen. Ad holders request their banner once, when the holder is built, and swap in a fallback
 * banner when that request fails. A scroll listener asks the host for more items near the end of
 * the list, and the host must call setLoaded once the new page is in.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MgidListing;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.utils.OnLoadMoreListener;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.taboola.android.TBLClassicUnit;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter over a heterogeneous list of Object items; the list reference is kept rather than
 * copied, so the host adds pages to it and then notifies this adapter.
 */
public class AurPadheAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder; each id
     * must stay distinct because RecyclerView pools recycled holders per id.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_ADS = 2;
    private final int VIEW_PROG = 3;
    private final int VIEW_LIST_ADS_SECOND_POS = 4;
    private final int VIEW_LIST_HEADER = 5;
    private final int VIEW_LIST_ADS_CTN = 6;
    private final int VIEW_LISTING_CATEGORY_GOOGLE_ADS = 7;
    private final int VIEW_TABOOLA = 8;
    CountDownTimer timer;
    /**
     * Position last passed to getItemViewType, read back by onCreateViewHolder to find the Taboola
     * unit for the holder being built.
     */
    int currentIndex = -1;
    private ArrayList<Object> articleList;
    /**
     * Set when a load-more request fires and cleared only by setLoaded; while true, further
     * scrolling cannot trigger another request.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    private AdsBannerCategory adsBannerCategory;
    private AdManagerAdView mAdView;
    private AdManagerAdView adsBannerCategoryAdView = null;
    private LinearLayoutManager linearLayoutManager;
    private int lastVisibleItem, totalItemCount;
    /**
     * Rows of slack before the end: loading starts once the last visible position is within this
     * many rows of the item count.
     */
    private int visibleThreshold = 4;
    private Context mContext;
    private boolean mBaseUrlFlag;
    /**
     * Controls only whether the trailing progress row shows its spinner; it does not stop the
     * scroll listener from asking for more.
     */
    private Boolean isMoreDataAvailable = true;
    private boolean isTrending;
    private String mCategoryName;
    private String mCategoryNameEn;
    private String mSubCategoryName;
    private HashMap<Integer, Object> mHashmap = new HashMap<>();
    OptionsMenuClickListener mOptionsMenuClickListener;


    /**
     * Stores the category labels and flags used later by binding and by the details intent; the
     * scroll listener is attached only when the RecyclerView already has a LinearLayoutManager, so
     * the layout manager must be set before this adapter is built.
     */
    public AurPadheAdapter(ArrayList<Object> list, RecyclerView mRecyclerView, Context mContext, String catName, String catNameEn, boolean baseUrlFlag, String subCatName, boolean isTrending, OptionsMenuClickListener optionsMenuClickListener) {
        this.mCategoryName = catName;
        this.mCategoryNameEn = catNameEn;
        this.articleList = list;
        this.mContext = mContext;
        this.mBaseUrlFlag = baseUrlFlag;
        this.isTrending = isTrending;
        this.mSubCategoryName = subCatName;
        this.mOptionsMenuClickListener = optionsMenuClickListener;

        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) mRecyclerView
                    .getLayoutManager();

            mRecyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView,
                                               int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);

                            // Example: with 20 items and the last visible position at 16, 20 <= 16
                            // + 4 holds and a load is requested; at position 15 it does not.
                            totalItemCount = linearLayoutManager.getItemCount();
                            lastVisibleItem = linearLayoutManager
                                    .findLastVisibleItemPosition();
                            if (!loading
                                    && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener.onLoadMore();
                                }
                                // Marked loading even when no listener is registered, so a
                                // listener set afterwards gets no call until setLoaded resets the
                                // flag.
                                loading = true;
                            }
                        }
                    });
        }
    }

    /**
     * Chooses the row kind from the item's class; anything that is not one of the listed model
     * types, including null, becomes the progress row.
     */
    @Override
    public int getItemViewType(int position) {
        // Records the position so onCreateViewHolder, which RecyclerView calls right after this
        // for a row needing a new holder, can look up the same item.
        currentIndex = position;
        if (articleList.get(position) instanceof Docs) {
            Docs docs = (Docs) articleList.get(position);

            // A "bigImage" article at position 0 gets the header layout; at any other position,
            // and for every other ui type, it uses the ordinary article row.
            if (docs.mUiType.equalsIgnoreCase("bigImage")) {
                if (position == 0)
                    return VIEW_LIST_HEADER;
                else
                    return VIEW_ITEM;

            } else if (docs.mUiType.equalsIgnoreCase("thumbnail")) {
                return VIEW_ITEM;
            }
            return VIEW_ITEM;
        } else if (articleList.get(position) instanceof MgidListing) {
            return VIEW_LIST_ADS_CTN;
        } else if (articleList.get(position) instanceof AdsBanner) {
            return VIEW_LIST_ADS_SECOND_POS;
        } else if (articleList.get(position) instanceof AdsBannerCategory) {
            // Keeps the ad view of the most recent AdsBannerCategory item queried in adapter
            // fields as a side effect of type lookup.
            adsBannerCategory = new AdsBannerCategory();
            if (((AdsBannerCategory) articleList.get(position)).getAdView() != null) {
                adsBannerCategory.setAdView(((AdsBannerCategory) articleList.get(position)).getAdView());
                adsBannerCategoryAdView = ((AdsBannerCategory) articleList.get(position)).getAdView();
            }
            return VIEW_LISTING_CATEGORY_GOOGLE_ADS;
        } else if (articleList.get(position) instanceof TBLClassicUnit) {
            return VIEW_TABOOLA;
        } else {
            return VIEW_PROG;
        }
    }

    /**
     * Returns null for a type with no branch; VIEW_ADS and VIEW_LIST_ADS_CTN share the plain
     * listing-ads layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.aur_padhe_list_row, parent, false);
            return new NewsViewHolder(v);
        } else if (viewType == VIEW_PROG) {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.progress_item, parent, false);
            return new ProgressBarViewHolder(v);
        } else if (viewType == VIEW_ADS || viewType == VIEW_LIST_ADS_CTN) {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingAds(v);
        } else if (viewType == VIEW_LIST_ADS_SECOND_POS) {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.news_listing_1st_ads, parent, false);

            return new ViewHolderListingSecondCommon(v);
        } else if (viewType == VIEW_LIST_HEADER) {

            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.news_list_header, parent, false);
            return new ViewHolderRowHeader(v);

        } else if (viewType == VIEW_LISTING_CATEGORY_GOOGLE_ADS) {
            View v = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.news_listing_2nd_ads, parent, false);

            return new ViewHolderListingCategory300x250(v);
        } else if (viewType == VIEW_TABOOLA) {
            // The Taboola unit itself becomes the row's view, taken from the list at the position
            // most recently given to getItemViewType.
            return new ViewHolderTaboola((TBLClassicUnit) articleList.get(currentIndex));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        holder.setIsRecyclable(true);
        if (holder instanceof NewsViewHolder) {

            final Docs docs = (Docs) articleList.get(position);
            // Live blog articles show the live badge and hide the options button; for other
            // articles the button shows unless the app language is English.
            if (docs != null && docs.getType() != null && docs.getType().equalsIgnoreCase("liveblog")) {
                ((NewsViewHolder) holder).ivLiveBlog.setVisibility(View.VISIBLE);
                ((NewsViewHolder) holder).iv_options.setVisibility(View.GONE);
            } else {
                ((NewsViewHolder) holder).iv_options.setVisibility(View.VISIBLE);
                ((NewsViewHolder) holder).ivLiveBlog.setVisibility(View.GONE);
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((NewsViewHolder) holder).iv_options.setVisibility(View.GONE);
                }
            }

            if (isTrending) {
                ((NewsViewHolder) holder).imNewsThumbailImage.setVisibility(View.GONE);
                // Trending rank text derived from position: 0 and 1 both show "01", 5 shows "05",
                // 10 shows "10", 12 shows "11" and 20 shows "19", so from 12 onward the rank is
                // one less than the position.
                if (position <= 12) {
                    if (position == 1) {
                        ((NewsViewHolder) holder).tv_article_count.setText("0" + position);
                    } else if (position == 0) {
                        ((NewsViewHolder) holder).tv_article_count.setText("0" + (position + 1));
                    } else if (position <= 10) {
                        if (position == 10) {
                            ((NewsViewHolder) holder).tv_article_count.setText("" + position);
                        } else {
                            ((NewsViewHolder) holder).tv_article_count.setText("0" + position);
                        }
                    } else if (position > 11) {
                        ((NewsViewHolder) holder).tv_article_count.setText("" + (position - 1));
                    }
                } else {
                    ((NewsViewHolder) holder).tv_article_count.setText("" + (position - 1));
                }
                ((NewsViewHolder) holder).tv_article_count.setVisibility(View.VISIBLE);
            } else {
                ((NewsViewHolder) holder).imNewsThumbailImage.setVisibility(View.VISIBLE);
                ((NewsViewHolder) holder).tv_article_count.setVisibility(View.GONE);
            }

            // English mode reads the English headline, date and image path; the base URL flag is
            // not consulted here, so an English image is always requested from BASE_URL_IMAGE.
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((NewsViewHolder) holder).tvTitle.setText(docs.mEnglishHeadline);
                ((NewsViewHolder) holder).tvNewsDate.setText(StringUtils.convertDate(docs.mEnglishModifiedDate));

                String imgThumb1 = docs.mEnglishImagePath;
                Typeface mTypeFace;
                // Only a non-trending row at position 0 gets the feature font; all other rows use
                // the headline font, loaded from assets on every bind.
                if (position == 0 && !isTrending) {
                    mTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/djfeatureuni.ttf");
                } else {
                    mTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
                }

                ((NewsViewHolder) holder).tvTitle.setTypeface(mTypeFace);
                if (imgThumb1 == null || TextUtils.isEmpty(imgThumb1)) {
                    ((NewsViewHolder) holder).imNewsThumbailImage.setImageResource(R.mipmap.news_list_image);
                } else {

                    // The English path is converted to its medium-size variant before the image
                    // base URL is prepended.
                    imgThumb1 = Helper.getMediumImageUrlEnglish(imgThumb1);

                    String server_image = Constant.Config.BASE_URL_IMAGE + imgThumb1;
                    // The repeated policy calls add up, so the image is neither read from nor
                    // written to Picasso's memory cache or the network cache.
                    Picasso.get().load(server_image)
                            .placeholder(R.mipmap.news_list_image)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_STORE)
                            .error(R.mipmap.news_list_image)
                            .into(((NewsViewHolder) holder).imNewsThumbailImage);
                }
            } else {
                ((NewsViewHolder) holder).tvTitle.setText(docs.mHeadline);
                String modifiedDate = docs.mModifiedDate;
                ((NewsViewHolder) holder).tvNewsDate.setText(StringUtils.convertDate(docs.mModifiedDate));
                String imgThumb1 = docs.mImgThumb1;

                Typeface mTypeFace;
                if (position == 0 && !isTrending) {
                    mTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/djfeatureuni.ttf");
                } else {
                    mTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
                }

                ((NewsViewHolder) holder).tvTitle.setTypeface(mTypeFace);

                // With no Hindi thumbnail, nothing is loaded, and the view shows the placeholder
                // image.
                if (imgThumb1 != null && !TextUtils.isEmpty(imgThumb1)) {
                    // Without the base URL flag no image URL is loaded
                    String imageUrl = null;
                    if (mBaseUrlFlag) {
                        imageUrl = Constant.Config.BASE_URL_IMAGE + imgThumb1;
                    }
                    Picasso.get()
                            .load(imageUrl)
                            .placeholder(R.mipmap.news_list_image)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_STORE)
                            .error(R.mipmap.news_list_image)
                            .into(((NewsViewHolder) holder).imNewsThumbailImage);
                } else {
                    // Cancelling any pending load first stops an earlier request for this recycled
                    // view from replacing the placeholder when it finishes.
                    Picasso.get().cancelRequest(((NewsViewHolder) holder).imNewsThumbailImage);
                    ((NewsViewHolder) holder).imNewsThumbailImage.setImageResource(R.mipmap.news_list_image);
                }
            }
            // Label prefers category, falls back to webCategory, and is hidden when both are null
            // or empty.
            if ((docs.category != null) && !(docs.category.equalsIgnoreCase(""))) {
                ((NewsViewHolder) holder).newsCategory.setText(docs.category);

                ((NewsViewHolder) holder).newsCategory.setVisibility(View.VISIBLE);
            } else if ((docs.webCategory != null) && !(docs.webCategory.equalsIgnoreCase(""))) {
                ((NewsViewHolder) holder).newsCategory.setText(docs.webCategory);
                ((NewsViewHolder) holder).newsCategory.setVisibility(View.VISIBLE);
            } else {
                ((NewsViewHolder) holder).newsCategory.setVisibility(View.GONE);
            }
            ((NewsViewHolder) holder).article = docs;
            ((NewsViewHolder) holder).clickPostion = position;

            ((NewsViewHolder) holder).iv_options.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound, not a fresh adapter
                    // position, so the host should read that index before the list changes.
                    mOptionsMenuClickListener.onOptionsMenuClicked(position, ((NewsViewHolder) holder).iv_options);
                }
            });

            ((NewsViewHolder) holder).cardAurPadhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Builds the list handed to the details screen from articles whose ui type is
                    // "thumbnail" or "bigImage", skipping ads and other items. clickPos counts the
                    // kept articles before the tapped row. Example: list [article, AdsBanner,
                    // article, article] tapped at position 3 gives three articles and clickPos 2.
                    ArrayList<Docs> filteredList = new ArrayList<>();
                    int clickPos = 0;
                    for (int i = 0; i < articleList.size(); i++) {
                        if (articleList.get(i) instanceof Docs) {
                            Docs innerDocs = (Docs) articleList.get(i);
                            if (innerDocs.mUiType.equalsIgnoreCase("thumbnail") || innerDocs.mUiType.equalsIgnoreCase("bigImage")) {
                                filteredList.add(innerDocs);
                                if (i < position) {
                                    clickPos++;
                                }
                            }
                        }
                    }

                    Intent intent = new Intent(view.getContext(), NewsDetailsActivity.class);
                    // The article list travels through the GlobalList singleton rather than the
                    // intent, so only its index and category context go in extras.
                    GlobalList.getInstance().setData(filteredList);
                    intent.putExtra("clickPostion", clickPos);
                    intent.putExtra("category_name", mCategoryName);
                    intent.putExtra("category_name_en", mCategoryNameEn);
                    intent.putExtra("subcategory_name", mSubCategoryName);
                    intent.putExtra("baseUrl_status", mBaseUrlFlag);
                    // CLEAR_TOP brings an existing NewsDetailsActivity to the top and finishes the
                    // activities above it instead of stacking another copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                }
            });

        } else if (holder instanceof ViewHolderRowHeader) {

            // Header rows are always the "bigImage" article at position 0, so the tap handler
            // below can pass index 0 into the filtered list.
            final Docs docs = (Docs) articleList.get(position);

            if (docs != null && docs.getType() != null && docs.getType().equalsIgnoreCase("liveblog")) {
                ((ViewHolderRowHeader) holder).ivLiveBlog.setVisibility(View.VISIBLE);
                ((ViewHolderRowHeader) holder).iv_options.setVisibility(View.GONE);
            } else {
                ((ViewHolderRowHeader) holder).ivLiveBlog.setVisibility(View.GONE);
                ((ViewHolderRowHeader) holder).iv_options.setVisibility(View.VISIBLE);

                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderRowHeader) holder).iv_options.setVisibility(View.GONE);
                }
            }

            // Same liveblog and language rules as the article row; the header image loads without
            // the cache-bypass policies used there.
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderRowHeader) holder).tvNewsTitle.setText(docs.mEnglishHeadline);
                ((ViewHolderRowHeader) holder).tvNewsTime.setText(StringUtils.convertDate(docs.mEnglishModifiedDate));

                String imgThumb1 = docs.mEnglishImagePath;
                if (imgThumb1 != null && !TextUtils.isEmpty(imgThumb1)) {
                    imgThumb1 = Helper.getMediumImageUrlEnglish(imgThumb1);
                    String server_image = Constant.Config.BASE_URL_IMAGE + imgThumb1;
                    Picasso.get().load(server_image)
                            .placeholder(R.mipmap.news_list_image)
                            .error(R.mipmap.news_list_image)
                            .into(((ViewHolderRowHeader) holder).imNewsImage);
                } else {
                    ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
                }
            } else {
                ((ViewHolderRowHeader) holder).tvNewsTitle.setText(docs.mHeadline);
                ((ViewHolderRowHeader) holder).tvNewsTime.setText(StringUtils.convertDate(docs.mModifiedDate));
                String imgBigThumb = docs.mImgThumb1;

                if (imgBigThumb != null) {
                    if (imgBigThumb.length() > 0) {
                        // Asks for the medium rendition: for example "a/b_s.jpg" becomes
                        // "a/b_m.jpg" and "x_t.png" becomes "x_m.png"; paths without these markers
                        // pass through unchanged.
                        imgBigThumb = imgBigThumb.replace("_s.jpg", "_m.jpg");
                        imgBigThumb = imgBigThumb.replace("_t.", "_m.");
                        // Without the base URL flag no image URL is loaded
                        String imageUrl = null;
                        if (mBaseUrlFlag) {
                            imageUrl = Constant.Config.BASE_URL_IMAGE + imgBigThumb;
                        }
                        Picasso.get()
                                .load(imageUrl)
                                .placeholder(R.mipmap.news_list_image)
                                .error(R.mipmap.news_list_image)
                                .into(((ViewHolderRowHeader) holder).imNewsImage);
                    } else {
                        ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
                    }
                } else {
                    ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
                }
            }
            if ((docs.category != null) && !(docs.category.equalsIgnoreCase(""))) {
                ((ViewHolderRowHeader) holder).newsCategory.setText(docs.category);
                ((ViewHolderRowHeader) holder).newsCategory.setVisibility(View.VISIBLE);
            } else if ((docs.webCategory != null) && !(docs.webCategory.equalsIgnoreCase(""))) {
                ((ViewHolderRowHeader) holder).newsCategory.setText(docs.webCategory);
                ((ViewHolderRowHeader) holder).newsCategory.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderRowHeader) holder).newsCategory.setVisibility(View.GONE);
            }

            ((ViewHolderRowHeader) holder).mBigImageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The header is the first article kept by the filter, which is why
                    // clickPostion is fixed at 0 rather than counted.
                    ArrayList<Docs> filteredList = new ArrayList<>();

                    for (int i = 0; i < articleList.size(); i++) {
                        if (articleList.get(i) instanceof Docs) {
                            Docs innerDocs = (Docs) articleList.get(i);
                            if (innerDocs.mUiType.equalsIgnoreCase("thumbnail") || innerDocs.mUiType.equalsIgnoreCase("bigImage")) {
                                filteredList.add((Docs) articleList.get(i));
                            }
                        }
                    }

                    Intent intent = new Intent(view.getContext(), NewsDetailsActivity.class);
                    GlobalList.getInstance().setData(filteredList);
                    intent.putExtra("clickPostion", 0);
                    intent.putExtra("category_name", mCategoryName);
                    intent.putExtra("category_name_en", mCategoryNameEn);
                    intent.putExtra("subcategory_name", mSubCategoryName);
                    intent.putExtra("baseUrl_status", mBaseUrlFlag);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                }
            });

            ((ViewHolderRowHeader) holder).iv_options.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOptionsMenuClickListener.onOptionsMenuClicked(position, ((ViewHolderRowHeader) holder).iv_options);
                }
            });

        } else if (holder instanceof ProgressBarViewHolder) {

            // The spinner is made visible only on the final row, only while more data is expected
            // and no load is in flight.
            if (position >= getItemCount() - 1) {

                if (isMoreDataAvailable && !loading) {
                    ((ProgressBarViewHolder) holder).progbar
                            .setVisibility(View.VISIBLE);
                }
            }

        } else if (holder instanceof ViewHolderTaboola) {
            ((ViewHolderTaboola) holder).setIsRecyclable(false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        if (articleList != null) {
            return articleList.size();
        } else {
            return 0;
        }
    }

    public void setMoreDataAvailable(boolean moreFlag) {
        isMoreDataAvailable = moreFlag;
    }

    /**
     * Must be called by the host after each page is appended; until then the scroll listener will
     * not request another page.
     */
    public void setLoaded() {
        loading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public static class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progbar;

        public ProgressBarViewHolder(View v) {
            super(v);
            progbar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Holder for ordinary article rows; article and clickPostion are written on each bind to
     * record what the holder currently shows.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout cardAurPadhe;
        public TextView tv_article_count;
        public TextView newsCategory;
        public TextView tvTitle;
        public TextView tvNewsDate;
        public Docs article;
        public int clickPostion;
        public ImageView ivLiveBlog;
        public ImageView iv_options;
        ImageView imNewsThumbailImage;

        public NewsViewHolder(View v) {
            super(v);
            newsCategory = (TextView) v.findViewById(R.id.tv_Webcategory_f_url);
            tvTitle = (TextView) v.findViewById(R.id.tv_article_title);
            tvNewsDate = (TextView) v.findViewById(R.id.tv_news_date);
            tv_article_count = (TextView) v.findViewById(R.id.tv_article_count);
            imNewsThumbailImage = (ImageView) v.findViewById(R.id.im_news_image);
            cardAurPadhe = (RelativeLayout) v.findViewById(R.id.articleCardAurPadhe);
            ivLiveBlog = v.findViewById(R.id.ivLiveBlog);
            iv_options = v.findViewById(R.id.iv_options);
            // Initial options visibility; onBindViewHolder sets it again for each article, since
            // live blogs also hide it.
            iv_options.setVisibility(View.VISIBLE);

            if (Helper.isSelectedLanguageEnglish(mContext)) {
                iv_options.setVisibility(View.GONE);
            }
        }
    }

    public static class ViewHolderListingAds extends RecyclerView.ViewHolder {
        LinearLayout mCardAdView;

        public ViewHolderListingAds(View itemView) {
            super(itemView);
            mCardAdView = (LinearLayout) itemView.findViewById(R.id.articleCardListingads);
        }
    }

    /**
     * Holder for the category 300x250 slot; the banner request is made once, here in the
     * constructor, so rebinding a recycled holder does not load a new ad.
     */
    public class ViewHolderListingCategory300x250 extends RecyclerView.ViewHolder {
        LinearLayout articleAds, adContainer;
        TextView tvAd;
        View view_ad_bottom, view_ad_top;

        public ViewHolderListingCategory300x250(View v) {
            super(v);
            articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
            adContainer = (LinearLayout) v.findViewById(R.id.ad_container);
            tvAd = (TextView) v.findViewById(R.id.tv_advertisement);
            view_ad_bottom = v.findViewById(R.id.view_ad_bottom);
            view_ad_top = v.findViewById(R.id.view_ad_top);


            // An empty or "N/A" ad unit id switches the slot off and skips the request entirely.
            if (TextUtils.isEmpty(Amd.Listing_category_300X250) || Amd.Listing_category_300X250.equalsIgnoreCase("N/A")) {
                adContainer.setVisibility(View.GONE);
                return;
            }
            articleAds.removeAllViews();
            articleAds.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(5, 20, 5, 5);
            articleAds.setPadding(0, 0, 0, 10);

            // On success the container's children are replaced by the returned ad view;
            // "NewsListing" and the English category name are passed to the helper along with both
            // callbacks.
            Helper.showAds300x250withCallBack(v.getContext(), Amd.Listing_category_300X250, new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView adView, boolean status) {
                    articleAds.removeAllViews();
                    try {
                        articleAds.addView(adView);
                        articleAds.setVisibility(View.VISIBLE);
                        adContainer.setVisibility(View.VISIBLE);
                        tvAd.setVisibility(View.VISIBLE);
                        view_ad_top.setVisibility(View.GONE);
                        view_ad_bottom.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                    }
                }
            }, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int status) {

                    // The slot is hidden first, so it stays hidden unless a fallback banner below
                    // makes it visible again.
                    articleAds.setVisibility(View.GONE);
                    adContainer.setVisibility(View.GONE);
                    view_ad_top.setVisibility(View.GONE);
                    view_ad_bottom.setVisibility(View.VISIBLE);
                    tvAd.setVisibility(View.GONE);

                    // Reads the ad type from the configuration held by the application instance; a
                    // null configuration skips the fallback.
                    RootJsonCategory mRootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                    // Fallback only for the "sellerio" and "affinity" ad types. Any other value
                    // leaves the slot hidden.
                    if (mRootJsonCategory != null && mRootJsonCategory.items.ad_type != null &&
                            !TextUtils.isEmpty(mRootJsonCategory.items.ad_type)) {

                        if (mRootJsonCategory.items.ad_type.equalsIgnoreCase("sellerio")) {
                            Helper.loadSelleRioBannerAd(mContext, articleAds, adContainer);
                        } else if (mRootJsonCategory.items.ad_type.equalsIgnoreCase("affinity")) {
                            Helper.loadAffinityBannerAd(mContext, articleAds, adContainer);
                        }
                    }
                }
            }, "NewsListing", mCategoryNameEn);
        }
    }

    /**
     * Holder for the top 300x250 slot, built like the category holder but using the
     * Listing_Top_300x250 unit id; it too requests its ad only at construction.
     */
    public class ViewHolderListingSecondCommon extends RecyclerView.ViewHolder {
        LinearLayout articleAds, adContainer;
        TextView tvAd;
        View view_ad_bottom, view_ad_top;

        public ViewHolderListingSecondCommon(View v) {
            super(v);
            articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
            adContainer = (LinearLayout) v.findViewById(R.id.ad_container);
            tvAd = (TextView) v.findViewById(R.id.tv_advertisement);
            view_ad_bottom = v.findViewById(R.id.view_ad_bottom);
            view_ad_top = v.findViewById(R.id.view_ad_top);

            // Same guard as the category slot: an empty or "N/A" unit id hides the container and
            // no request is made.
            if (TextUtils.isEmpty(Amd.Listing_Top_300x250) || Amd.Listing_Top_300x250.equalsIgnoreCase("N/A")) {
                adContainer.setVisibility(View.GONE);
                return;
            }
            articleAds.removeAllViews();
            articleAds.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(5, 20, 5, 5);
            articleAds.setPadding(0, 0, 0, 10);

            Helper.showAds300x250withCallBack(v.getContext(), Amd.Listing_Top_300x250, new AdLoadCallBack() {
                @Override
                public void adsLoaded(AdManagerAdView adView, boolean status) {
                    articleAds.removeAllViews();
                    try {
                        articleAds.addView(adView);
                        articleAds.setVisibility(View.VISIBLE);
                        adContainer.setVisibility(View.VISIBLE);
                        tvAd.setVisibility(View.VISIBLE);
                        view_ad_top.setVisibility(View.GONE);
                        view_ad_bottom.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                    }
                }
            }, new AdFailedToLoadCallBack() {
                @Override
                public void adFailedToLoadCallBack(int status) {
                    articleAds.setVisibility(View.GONE);
                    adContainer.setVisibility(View.GONE);
                    view_ad_top.setVisibility(View.GONE);
                    view_ad_bottom.setVisibility(View.VISIBLE);
                    tvAd.setVisibility(View.GONE);

                    RootJsonCategory mRootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                    // Same fallback as the category holder: only "sellerio" or "affinity" load a
                    // replacement banner.
                    if (mRootJsonCategory != null && mRootJsonCategory.items.ad_type != null &&
                            !TextUtils.isEmpty(mRootJsonCategory.items.ad_type)) {

                        if (mRootJsonCategory.items.ad_type.equalsIgnoreCase("sellerio")) {
                            Helper.loadSelleRioBannerAd(mContext, articleAds, adContainer);
                        } else if (mRootJsonCategory.items.ad_type.equalsIgnoreCase("affinity")) {
                            Helper.loadAffinityBannerAd(mContext, articleAds, adContainer);
                        }
                    }
                }
            }, "NewsListing", mCategoryNameEn);
        }
    }

    /**
     * Holder for the large header article shown at position 0; its views are filled in
     * onBindViewHolder.
     */
    public class ViewHolderRowHeader extends RecyclerView.ViewHolder {
        public TextView newsCategory;
        public TextView tvNewsTitle;
        public TextView tvNewsTime;
        public ImageView imNewsImage;
        public LinearLayout mBigImageLayout;
        public ImageView ivLiveBlog;
        public ImageView iv_options;

        public ViewHolderRowHeader(View v) {
            super(v);
            newsCategory = (TextView) v.findViewById(R.id.tv_news_category);
            tvNewsTitle = (TextView) v.findViewById(R.id.tv_news_Title);
            tvNewsTime = (TextView) v.findViewById(R.id.news_time);
            imNewsImage = (ImageView) v.findViewById(R.id.im_news_image);
            mBigImageLayout = (LinearLayout) v.findViewById(R.id.bigImage_container);
            ivLiveBlog = (ImageView) v.findViewById(R.id.ivLiveBlog);
            iv_options = v.findViewById(R.id.iv_options);
            iv_options.setVisibility(View.VISIBLE);
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                iv_options.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wraps the view passed in; for Taboola rows this is the unit object from the list.
     */
    class ViewHolderTaboola extends RecyclerView.ViewHolder {
        ViewHolderTaboola(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback for an article's options button, receiving the bound position and the button to
     * anchor a menu on.
     */
    public interface OptionsMenuClickListener {
        void onOptionsMenuClicked(int position, View v);
    }
}
