/*
 * Turns a mixed list of feed objects into a RecyclerView with many row kinds: article rows,
 * section headers, horizontal sliders, numbered lists, embedded web pages, ad slots, midday rows,
 * a breaking-news strip and a load-more footer. getItemViewType picks a view-type constant from
 * each item's runtime class, and for SubCategory from its designType string. onCreateViewHolder
 * inflates a layout for that constant, and onBindViewHolder fills the holder by testing the
 * holder's class and casting the item at the same position. A scroll listener set up in the
 * constructor hides or shows MainActivity's footer tabs and asks the OnLoadMoreListener for more
 * items, guarded by a loading flag the caller clears with setLoaded. Tapping an article stores the
 * flattened article list in the GlobalList singleton and opens a detail screen at the matching
 * index.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AurPadheSection;
import com.branorex.zalrira.android.activity.data.model.CTNBanner;
import com.branorex.zalrira.android.activity.data.model.Doc;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.data.model.NewsPhotoSlider;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.utils.OnLoadMoreListener;
import com.branorex.zalrira.android.activity.photogallery.activity.ActivityGalleryList;
import com.branorex.zalrira.android.activity.photogallery.adapter.AdapterPhotoGalleryNew;
import com.branorex.zalrira.android.activity.photogallery.adapter.activity.ActivityPhotoGalleryNew;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.AurPadheActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailMiddayActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.activity.PhotoGalleryActivity;
import com.branorex.zalrira.android.activity.ui.activity.VideoListingActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BudgetListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When false, the next bind of the load-more footer collapses its container. It starts true so
     * the footer shows its progress bar until the caller reports the end through
     * setMoreDataAvailable.
     */
    Boolean isMoreDataAvailable = true;
    /**
     * Hosting activity, used to start screens, read resources and colours, build WebViews and
     * request ads. The breaking-news task checks isFinishing on it to stop.
     */
    private Activity mContext;
    /**
     * Held by reference, not copied, so the caller's additions show up after the usual notify
     * calls. Entries can be SubCategory, NewsPhotoSlider, Docs, AdsBanner, CTNBanner, a raw
     * ArrayList or MiddayDocs. Any other object, including null, is drawn as the load-more footer.
     */
    private List<Object> mNewsList;
    /**
     * Display category name sent to detail and read-more screens. mCategoryNameEn is sent with it
     * and is also passed to the event and ad helpers and appended to the top banner string.
     */
    private String mCategoryName;
    private String mCategoryNameEn;

    /**
     * Set true just before onLoadMore fires, so the many scroll events that follow don't fire it
     * again. It stays true until the caller calls setLoaded.
     */
    private boolean loading = false;

    /**
     * Load-more starts when the last visible position is within this many items of the end. With
     * 40 items it fires once position 35 or later is visible, since 40 <= 35 + 5.
     */
    private int visibleThreshold = 5;
    /**
     * Both are refreshed from the layout manager on every scroll event.
     */
    private int lastVisibleItem, totalItemCount;

    public int itemPostion;
    /**
     * Null until setOnLoadMoreListener is called. While null, reaching the threshold does nothing
     * and loading stays false.
     */
    OnLoadMoreListener onLoadMoreListener;
    /**
     * The list the scroll listener is attached to.
     */
    RecyclerView mRecylerView;

    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder. Each value must
     * stay unique, because RecyclerView pools recycled holders by this id and hands a holder back
     * only for the same type.
     */
    private final int VIEW_LIST_BIGIMAGE = 0;
    private final int VIEW_LIST_NORMAL = 1;
    private final int VIEW_NEWS_GALLERY = 2;
    private final int VIEW_VIDEO_SLIDER = 3;
    private final int VIEW_NEWS_SLIDER = 4;
    private final int VIEW_LIST_NUMBER = 5;
    private final int VIEW_WEBVIEW = 6;
    private final int VIEW_PHOTO_SLIDER = 7;
    private final int VIEW_HOROSCOPE = 8;
    private final int VIEW_CRICKET = 9;
    private final int VIEW_LISTING_CTN_ADS = 10;
    private final int VIEW_LISTING_GOOGLE_ADS = 11;
    private final int VIEW_LOAD_MORE = 13;
    private final int VIEW_BIGIMAGE_TITLE = 12;
    private final int VIEW_MIDDAY_ROW = 14;
    private final int VIEW_BREAKING_NEWS = 15;
    private final int VIEW_LISTING_TOP_BANNER = 16;
    private final int VIEW_NEW_VIDEO_SLIDER = 17;
    private final int VIEW_APP_PHOTO_GALLERY = 18;

    /**
     * Scroll distance in pixels, in one direction, that must be passed before the footer tabs
     * toggle.
     */
    private static final float MINIMUM = 25;

    /**
     * Vertical scroll gathered since the last toggle. It counts only motion that could flip the
     * state: downward while the tabs are shown, upward while they are hidden.
     */
    int scrollDist = 0;
    /**
     * Whether the footer tabs were last shown (true) or hidden (false) by this listener. It starts
     * true.
     */
    private boolean isVisible = true;

    /**
     * Keeps the list and names, then attaches the scroll listener only when the RecyclerView
     * already has a LinearLayoutManager. If the layout manager is set after the adapter is built,
     * footer toggling and load-more never run.
     */
    public BudgetListingAdapter(List<Object> NewsList, final Activity context, RecyclerView recyclerView
            , String CateogoryName, String CateogoryNameEn) {
        this.mCategoryName = CateogoryName;
        this.mCategoryNameEn = CateogoryNameEn;
        this.mNewsList = NewsList;
        this.mContext = context;
        this.mRecylerView = recyclerView;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Any exception in the listener is swallowed, so a bad scroll event can't
                    // crash the list.
                    try {
                        // hide or show the footer tabs once the scroll in one direction passes MINIMUM
                        if (isVisible && scrollDist > MINIMUM) {
                            if (context instanceof MainActivity) {
                                ((MainActivity) mContext).hideFooterTab();
                            }
                            // Resetting to zero makes the reverse direction start counting from
                            // scratch.
                            scrollDist = 0;
                            isVisible = false;
                        } else if (!isVisible && scrollDist < -MINIMUM) {
                            if (context instanceof MainActivity) {
                                ((MainActivity) mContext).showFooterTab();
                            }
                            scrollDist = 0;
                            isVisible = true;
                        }
                        // Motion against the current state is ignored rather than subtracted, so a
                        // small reversal doesn't undo progress already made. Example: while shown,
                        // dy steps of 10 give 10, 20, 30, and the fourth event sees 30 > 25 and
                        // hides the tabs.
                        if ((isVisible && dy > 0) || (!isVisible && dy < 0)) {
                            scrollDist += dy;
                        }
                        // Read again on every event, because the list grows when a new batch
                        // arrives.
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                        // Fires once per batch, because loading blocks repeats until setLoaded.
                        // With no listener set, the flag is left unset.
                        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (onLoadMoreListener != null) {
                                loading = true;
                                onLoadMoreListener.onLoadMore();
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

    @Override
    public int getItemViewType(int position) {

        int viewView = VIEW_LIST_BIGIMAGE;
        if (mNewsList.get(position) instanceof SubCategory) {
            // design types not listed below fall back to the big image title row
            if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("breaking_news")) {
                viewView = VIEW_BREAKING_NEWS;
            } else {
                viewView = VIEW_BIGIMAGE_TITLE;
            }

            // This chain overrides the default picked above. No branch here matches breaking_news,
            // so that type survives. designType must not be null, or equalsIgnoreCase throws.
            if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("webview")) {
                viewView = VIEW_WEBVIEW;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("cricket")) {
                viewView = VIEW_CRICKET;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("news_slider")) {
                viewView = VIEW_NEWS_SLIDER;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("Listing_number")) {
                viewView = VIEW_LIST_NUMBER;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("Horoscope")) {
                viewView = VIEW_HOROSCOPE;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("Listing_Header")) {
                viewView = VIEW_BIGIMAGE_TITLE;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("videos")) {
                viewView = VIEW_VIDEO_SLIDER;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("new_videos")) {
                viewView = VIEW_NEW_VIDEO_SLIDER;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("app_gallery")) {
                viewView = VIEW_APP_PHOTO_GALLERY;
            } else if (((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("Listing_bigImage")) {
                viewView = VIEW_BIGIMAGE_TITLE;
            }
        } else if (mNewsList.get(position) instanceof NewsPhotoSlider) {
            // A NewsPhotoSlider always gets the photo slider row, whatever its contents.
            viewView = VIEW_PHOTO_SLIDER;
        } else if (mNewsList.get(position) instanceof Docs) {
            // Only a Docs whose mUiType is bigimage (in any case) gets the big header row. Every
            // other Docs becomes a normal row. mUiType must not be null.
            if (((Docs) mNewsList.get(position)).mUiType.equalsIgnoreCase("bigimage")) {
                viewView = VIEW_LIST_BIGIMAGE;
            } else {
                viewView = VIEW_LIST_NORMAL;
            }
        } else if (mNewsList.get(position) instanceof AdsBanner) {
            // An ad banner at position 0 becomes the top banner. At any other position it becomes
            // the larger listing ad.
            if (position == 0) {
                viewView = VIEW_LISTING_TOP_BANNER;
            } else {
                viewView = VIEW_LISTING_GOOGLE_ADS;
            }
        } else if (mNewsList.get(position) instanceof CTNBanner) {
            viewView = VIEW_LISTING_CTN_ADS;
        } else if (mNewsList.get(position) instanceof ArrayList) {
            // Any raw ArrayList is taken as a gallery of Docs. onBindViewHolder casts it to
            // ArrayList<Docs> without checking the elements.
            viewView = VIEW_NEWS_GALLERY;
        } else if (mNewsList.get(position) instanceof MiddayDocs) {
            // A MiddayDocs at position 0 reuses the big image header. Later ones use the midday
            // row.
            if (position == 0) {
                viewView = VIEW_LIST_BIGIMAGE;
            } else {
                viewView = VIEW_MIDDAY_ROW;
            }
        } else {
            viewView = VIEW_LOAD_MORE;
        }
        return viewView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder vh = null;

        if (viewType == VIEW_LIST_NORMAL) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.aur_padhe_list_row, parent, false);
            vh = new ViewHolderRow(v);

        } else if (viewType == VIEW_LIST_BIGIMAGE) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_list_header, parent, false);
            vh = new ViewHolderRowHeader(v);

        } else if (viewType == VIEW_LIST_NORMAL) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ads_container, parent, false);
            vh = new ViewHolderAurPadhe(v);
        } else if (viewType == VIEW_NEWS_GALLERY) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.home_news_galley, parent, false);
            vh = new ViewHolderNewsGallery(v);
        } else if (viewType == VIEW_LOAD_MORE) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);
            vh = new ViewHolderLoadMore(v);
        } else if (viewType == VIEW_HOROSCOPE) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.horoscope_row, parent, false);
            vh = new ViewHolderHoroScope(v);
        } else if (viewType == VIEW_CRICKET) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cricket_fragment_main, parent, false);
            vh = new ViewHolderCricket(v);
        } else if (viewType == VIEW_WEBVIEW) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_webview, parent, false);
            vh = new ViewHolderWebView(v);
        } else if (viewType == VIEW_LIST_NUMBER) {

            // news_slider_main is shared by four holder types. Every id that a holder looks up
            // must exist in this layout, or its constructor fails when it uses the missing view.
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            vh = new ViewHolderNewsListingNumber(v);
        } else if (viewType == VIEW_NEWS_SLIDER) {

            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            vh = new ViewHolderNewsSlider(v);
        } else if (viewType == VIEW_PHOTO_SLIDER) {

            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            vh = new ViewHolderNewsPhotoSlider(v);
        } else if (viewType == VIEW_VIDEO_SLIDER) {

            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.video_slider_main, parent, false);
            vh = new ViewHolderVideoSlider(v);
        } else if (viewType == VIEW_NEW_VIDEO_SLIDER) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_slider_main, parent, false);
            vh = new ViewHolderNewVideoSlider(v);
        } else if (viewType == VIEW_APP_PHOTO_GALLERY) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_slider_main, parent, false);
            vh = new ViewHolderAppPhotoGallerySlider(v);
        } else if (viewType == VIEW_BIGIMAGE_TITLE) {

            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.big_image_title, parent, false);
            vh = new ViewHolderBIGImageTitle(v);
        } else if (viewType == VIEW_LISTING_CTN_ADS) {

            // news_listing_ads is shared by the CTN, listing ad and top banner holders. Each uses
            // only its articleCardListingads container.
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            vh = new ViewHolderListingAdsCTN(v);
        } else if (viewType == VIEW_LISTING_GOOGLE_ADS) {

            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            vh = new ViewHolderListingGoogleAds(v);
        } else if (viewType == VIEW_MIDDAY_ROW) {

            // Midday rows reuse the normal row layout, and ViewHolderMiddayRow reads the same ids
            // as ViewHolderRow.
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.aur_padhe_list_row, parent, false);
            vh = new ViewHolderMiddayRow(v);
        } else if (viewType == VIEW_LISTING_TOP_BANNER) {

            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            vh = new ViewHolderTopBanner(v);
        } else if (viewType == VIEW_BREAKING_NEWS) {
            v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.breaking_news_layout, parent, false);
            vh = new ViewHolderBreakingNews(v);
        }

        return vh;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderAurPadhe) {
            ((ViewHolderAurPadhe) holder).pos = position;
        }
        if (holder instanceof ViewHolderRow) {
            // VIEW_LIST_NORMAL comes only from a Docs item, so this cast matches the data.
            final Docs item = (Docs) mNewsList.get(position);
            ViewHolderRow viewHolder = (ViewHolderRow) holder;
            viewHolder.title.setText(item.mHeadline);
            // The leading space separates the date from whatever precedes it in the row layout.
            viewHolder.news_Time.setText(" " + StringUtils.convertDate(item.mModifiedDate));

            if (null != item.mImgThumb1 && !TextUtils.isEmpty(item.mImgThumb1)) {
                // The thumbnail is a relative path, joined to the configured image base URL.
                String imagepath = Constant.Config.BASE_URL_IMAGE + item.mImgThumb1;
                // Picasso is told to skip its memory cache and the HTTP cache for both reads and
                // writes, and each later policy call adds its flag to the earlier one. The same
                // stock image shows while loading and on error.
                Picasso.get().load(imagepath).
                        placeholder(R.mipmap.news_list_image)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_STORE)
                        .error(R.mipmap.news_list_image)
                        .into(viewHolder.mNewsImage);
            }

            // Builds the list the detail screen pages through: every Docs row plus the contents of
            // every news_slider and Listing_number section, in list order. Entries that come
            // before this row are counted to get the start index.
            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int cuurentPostion = 0;
                    ArrayList<Docs> auPadhe = new ArrayList<>();

                    for (int index = 0; index < mNewsList.size(); index++) {

                        if (mNewsList.get(index) instanceof Docs) {
                            auPadhe.add(((Docs) mNewsList.get(index)));
                            // Counting only indices below position puts the tapped Docs at
                            // auPadhe[cuurentPostion]. Example: Docs A at 0, a news_slider with 3
                            // items at 1, and this Docs at 2 give 1 + 3 = 4, and auPadhe[4] is
                            // this row.
                            if (index < position) {
                                cuurentPostion++;
                            }
                        } else if (mNewsList.get(index) instanceof SubCategory) {

                            SubCategory sliderTempData = (SubCategory) mNewsList.get(index);
                            if (sliderTempData.designType.equalsIgnoreCase("news_slider") && sliderTempData.sliderList != null) {
                                ArrayList<Docs> sliderItems = sliderTempData.sliderList;
                                auPadhe.addAll(sliderItems);
                                if (index < position) {
                                    // A whole slider comes before the row, so all of its items
                                    // shift the index.
                                    cuurentPostion = cuurentPostion + sliderItems.size();
                                }
                            }

                            if (sliderTempData.designType.equalsIgnoreCase("Listing_number") && sliderTempData.sliderList != null) {
                                ArrayList<Docs> sliderItems = sliderTempData.sliderList;
                                auPadhe.addAll(sliderItems);
                                if (index < position) {
                                    cuurentPostion = cuurentPostion + sliderItems.size();
                                }
                            }

                        }


                    }

                    // The article list goes through the GlobalList singleton rather than the
                    // Intent. It is stored before startActivity, and only the index travels as an
                    // extra.
                    GlobalList.getInstance().setData(auPadhe);
                    Intent intent = new Intent(v.getContext(), NewsDetailsActivity.class);
                    intent.putExtra("clickPostion", cuurentPostion);
                    intent.putExtra("category_name", mCategoryName);
                    intent.putExtra("category_name_en", mCategoryNameEn);
                    // If a NewsDetailsActivity is already in the task, the activities above it are
                    // cleared, so the detail screen isn't stacked again.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);

                }
            });

        } else if (holder instanceof ViewHolderRowHeader) {
            // The header row serves both Docs items and a MiddayDocs at position 0, so the item's
            // class is tested again here.
            if (mNewsList.get(position) instanceof Docs) {
                final Docs item = (Docs) mNewsList.get(position);
                ViewHolderRowHeader viewHolderRowHeader = (ViewHolderRowHeader) holder;
                viewHolderRowHeader.tvNewsTitle.setText(item.mHeadline);
                viewHolderRowHeader.tvNewsTime.setText(StringUtils.convertDate(item.mModifiedDate));

                if (null != item.mImgThumb1) {
                    if (item.mImgThumb1.length() > 0) {
                        // Drops the _s before .jpg, so img_s.jpg loads img.jpg. Names without that
                        // ending are used unchanged.
                        String thumb = item.mImgThumb1.replace("_s.jpg", ".jpg");
                        String path = Constant.Config.BASE_URL_IMAGE + thumb;
                        Picasso.get()
                                .load(path)
                                .error(R.mipmap.news_list_image)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_STORE)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .networkPolicy(NetworkPolicy.NO_STORE)
                                .into(viewHolderRowHeader.imNewsImage);
                    } else {
                        // An empty path shows the stock image, so a recycled header doesn't keep
                        // the previous article's picture.
                        viewHolderRowHeader.imNewsImage.setImageResource(R.mipmap.news_list_image);
                    }

                } else {
                    viewHolderRowHeader.imNewsImage.setImageResource(R.mipmap.news_list_image);
                }
                // Same flattening as the normal row, with both section kinds tested in one
                // condition. The tap target is the whole big-image container.
                viewHolderRowHeader.mBigImageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int cuurentPostion = 0;
                        ArrayList<Docs> auPadhe = new ArrayList<>();

                        for (int index = 0; index < mNewsList.size(); index++) {

                            if (mNewsList.get(index) instanceof Docs) {
                                auPadhe.add(((Docs) mNewsList.get(index)));
                                if (index < position) {
                                    cuurentPostion++;
                                }
                            } else if (mNewsList.get(index) instanceof SubCategory) {

                                SubCategory sliderTempData = (SubCategory) mNewsList.get(index);
                                if ((sliderTempData.designType.equalsIgnoreCase("news_slider") || sliderTempData.designType.equalsIgnoreCase("Listing_number")) && sliderTempData.sliderList != null) {
                                    ArrayList<Docs> sliderItems = sliderTempData.sliderList;
                                    auPadhe.addAll(sliderItems);
                                    if (index < position) {
                                        cuurentPostion = cuurentPostion + sliderItems.size();
                                    }
                                }

                            }


                        }
                        // The category is written to a static field before the screen starts, so
                        // anything that reads Constant.CURRENT_TAB_NAME sees this category.
                        Constant.CURRENT_TAB_NAME = mCategoryName;
                        Intent intent = new Intent(v.getContext(), NewsDetailsActivity.class);
                        GlobalList.getInstance().setData(auPadhe);
                        intent.putExtra("clickPostion", cuurentPostion);
                        intent.putExtra("category_name", mCategoryName);
                        intent.putExtra("category_name_en", mCategoryNameEn);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                        // Only a request to the VM to collect garbage. The detail screen is
                        // already launched and doesn't depend on it.
                        Runtime.getRuntime().gc();
                    }
                });
            } else if (mNewsList.get(position) instanceof MiddayDocs) {
                final MiddayDocs item = (MiddayDocs) mNewsList.get(position);
                ViewHolderRowHeader viewHolderRowHeader = (ViewHolderRowHeader) holder;
                viewHolderRowHeader.tvNewsTitle.setText(item.mHeadline);
                // Midday dates are shown as received, without the convertDate step that Docs items
                // use.
                viewHolderRowHeader.tvNewsTime.setText(item.mModifiedDate);
                if (null != item.bigImage) {

                    // bigImage is used as a full URL, with no base prefix added.
                    Picasso.get()
                            .load(item.bigImage)
                            .error(R.mipmap.news_list_image)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_STORE)
                            .into(viewHolderRowHeader.imNewsImage);

                } else {
                    viewHolderRowHeader.imNewsImage.setImageResource(R.mipmap.news_list_image);
                }
                // For midday items the tap target is the image itself, not the container used for
                // Docs.
                viewHolderRowHeader.imNewsImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Collects only MiddayDocs. The tapped item's index is the list size minus
                        // one at the moment it is added. Example: with MiddayDocs at positions 0,
                        // 3 and 5, a tap on position 3 gives index 1.
                        int cuurentPostion = 0;
                        ArrayList<MiddayDocs> auPadhe = new ArrayList<>();

                        for (int index = 0; index < mNewsList.size(); index++) {

                            if (mNewsList.get(index) instanceof MiddayDocs) {
                                auPadhe.add(((MiddayDocs) mNewsList.get(index)));
                                if (index == position) {
                                    cuurentPostion = auPadhe.size() - 1;
                                }
                            }
                        }
                        // The midday list has its own slot in GlobalList, separate from the Docs
                        // list used by NewsDetailsActivity.
                        GlobalList.getInstance().setMiddayDocs(auPadhe);
                        Intent intent = new Intent(v.getContext(), NewsDetailMiddayActivity.class);
                        intent.putExtra("clickPostion", cuurentPostion);
                        intent.putExtra("category_name", mCategoryName);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                    }
                });
            }
        } else if (holder instanceof ViewHolderLoadMore) {
            // When no more data is expected, the footer's container is collapsed. The footer item
            // itself stays in the list.
            if (!isMoreDataAvailable) {
                ViewHolderLoadMore viewHolderLoadMore = (ViewHolderLoadMore) holder;
                viewHolderLoadMore.mLayoutContainer.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderAurPadhe) {
            AurPadheSection item = (AurPadheSection) mNewsList.get(position);
            // A read_more of "0" hides the link. Any other value shows it. read_more must not be
            // null.
            if (item.read_more.equalsIgnoreCase("0")) {
                ((ViewHolderAurPadhe) holder).viewMore.setVisibility(View.GONE);
            } else {
                ((ViewHolderAurPadhe) holder).viewMore.setVisibility(View.VISIBLE);
                // Builds the app name, two spaces, then sub_label. The label part gets the accent
                // colour, the RelativeSizeSpan of 1.00 leaves the size unchanged, and the whole
                // text is bold. With a 5-character app name, the colour span runs from index 7 to
                // the end.
                String appName = mContext.getResources().getString(R.string.app_name) + "  ";
                String text = appName + item.sub_label;
                Spannable sbn = new SpannableString(text);
                sbn.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAccent)), appName.length(), text.length(), 0);
                sbn.setSpan(new RelativeSizeSpan(1.00f), appName.length(), text.length(), 0); // set size
                sbn.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), 0);
                ((ViewHolderAurPadhe) holder).viewMore.setText(sbn);
            }

        } else if (holder instanceof ViewHolderWebView) {
            // The title link opens WebViewGCM with showingUrl as the Intent action. The embedded
            // page itself loads landingUrl.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            ViewHolderWebView bw = (ViewHolderWebView) holder;
            bw.mWebViewTitle.setText(bean.subLabel);
            bw.mWebViewAurPadhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), WebViewGCM.class);
                    intent.setAction(bean.showingUrl);
                    mContext.startActivity(intent);
                }
            });

            // A fresh WebView is built on every bind. Its height is webviewHeight in dp turned
            // into pixels: 200 on a density-2 screen gives 400 px. webviewHeight must parse as an
            // int, or parseInt throws NumberFormatException.
            WebView webView = new WebView(mContext);
            float scalefactor = mContext.getResources().getDisplayMetrics().density;
            int height_get = Integer.parseInt(bean.webviewHeight);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height_get * scalefactor)));
            // The ProgressBar is only handed to the client, which switches its visibility. It
            // isn't added to any layout here.
            ProgressBar progressBar = new ProgressBar(mContext);
            webView.getSettings().setJavaScriptEnabled(true);
            MyCustomWebViewClient wc = new MyCustomWebViewClient(progressBar);
            webView.setWebViewClient(wc);
            // The URL is trimmed, so stray spaces around landingUrl don't reach loadUrl.
            webView.loadUrl(bean.landingUrl.trim());
            // Removes and destroys any WebView left in the recycled container, walking backwards
            // so each removal doesn't shift indices still to visit. Children of other kinds stay.
            for (int i = bw.webviewContainer.getChildCount() - 1; i >= 0; i--) {
                View child = bw.webviewContainer.getChildAt(i);
                if (child instanceof WebView) {
                    bw.webviewContainer.removeViewAt(i);
                    ((WebView) child).destroy();
                }
            }
            bw.webviewContainer.addView(webView);
            bw.webviewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the container shows the landing URL as a long toast.
                    Toast.makeText(v.getContext(), bean.landingUrl, Toast.LENGTH_LONG).show();
                }
            });
        } else if (holder instanceof ViewHolderNewsSlider) {
            final SubCategory bean = (SubCategory) mNewsList.get(position);

            // A new slider adapter and layout manager are made on every bind. The outer list and
            // this position are passed along with the section's sliderList.
            NewsSliderAdapter sliderAdapter = new NewsSliderAdapter(bean.sliderList, mContext, position, mNewsList, mCategoryNameEn);
            RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ViewHolderNewsSlider viewHlder = (ViewHolderNewsSlider) holder;
            viewHlder.mLabel.setText(bean.subLabel);
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // on anything else. A null or empty labelColor keeps the current colour.
            if (bean.labelColor != null && bean.labelColor.length() > 0) {
                viewHlder.mLabel.setTextColor(Color.parseColor(bean.labelColor));
            }
            viewHlder.RecyclerViewSlider.setLayoutManager(layoutManager1);
            viewHlder.RecyclerViewSlider.setAdapter(sliderAdapter);

            viewHlder.mViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link acts only when readMore is "1". A non-empty subKeyReadMore is sent
                    // as sub_key in place of subKey, and an analytics event is sent after the
                    // screen starts.
                    if (bean.readMore.equalsIgnoreCase("1")) {

                        Intent intent = new Intent(v.getContext(), AurPadheActivity.class);
                        intent.putExtra("sub_label", bean.subLabelEn);
                        intent.putExtra("sub_labelhn", bean.subLabel);
                        intent.putExtra("cat_label_en", mCategoryNameEn);
                        intent.putExtra("cat_label", mCategoryName);
                        intent.putExtra("read_more", bean.readMore);
                        intent.putExtra("baseUrl_status", true);
                        if (bean.subKeyReadMore != null && !(bean.subKeyReadMore.equalsIgnoreCase(""))) {
                            intent.putExtra("sub_key", bean.subKeyReadMore);
                            mContext.startActivity(intent);

                        } else {
                            intent.putExtra("sub_key", bean.subKey);
                            mContext.startActivity(intent);
                        }

                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabel, mCategoryNameEn);
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabelEn, mCategoryNameEn);
                        }

                    }
                }
            });

        } else if (holder instanceof ViewHolderNewsPhotoSlider) {
            final NewsPhotoSlider bean = (NewsPhotoSlider) mNewsList.get(position);
            // The photo slider is rebuilt from bean.mList on every bind.
            PhotoSliderAdapter sliderAdapter = new PhotoSliderAdapter(bean.mList, mContext, 2, null, "");
            RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ViewHolderNewsPhotoSlider viewHlder = (ViewHolderNewsPhotoSlider) holder;
            viewHlder.mLabel.setText(bean.label);
            if (bean.labelColor != null && bean.labelColor.length() > 0) {
                viewHlder.mLabel.setTextColor(Color.parseColor(bean.labelColor));
            }

            viewHlder.RecyclerViewSlider.setLayoutManager(layoutManager1);
            viewHlder.RecyclerViewSlider.setAdapter(sliderAdapter);
            viewHlder.mViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // View-more opens the photo gallery screen with no extras.
                    Intent intent = new Intent(v.getContext(), PhotoGalleryActivity.class);
                    mContext.startActivity(intent);

                }
            });
        } else if (holder instanceof ViewHolderVideoSlider) {
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            // The section's sliderList feeds the video slider, and the read-more link needs
            // readMore to be "1".
            VideoSliderAdapter sliderAdapter = new VideoSliderAdapter(bean.sliderList, mContext, 2, null, "linearlayout");
            RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ViewHolderVideoSlider viewHlder = (ViewHolderVideoSlider) holder;
            viewHlder.RecyclerViewSlider.setLayoutManager(layoutManager1);
            viewHlder.RecyclerViewSlider.setAdapter(sliderAdapter);
            viewHlder.mVideoTitle.setText(bean.subLabel);
            viewHlder.mVideoAurPadhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        // VideoListingActivity receives the section key and design type, with a
                        // fixed title of Video and key_type feed.
                        Intent intent = new Intent(v.getContext(), VideoListingActivity.class);
                        intent.putExtra("sub_key", bean.subKey);
                        intent.putExtra("design_type", bean.designType);
                        intent.putExtra("title", "Video");
                        intent.putExtra("key_type", "feed");
                        intent.putExtra("category", mCategoryNameEn);
                        mContext.startActivity(intent);
                    }
                }
            });
        } else if (holder instanceof ViewHolderNewVideoSlider) {
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            // Same as the older video slider except for the adapter class: VideoSliderNewAdapter
            // over the same sliderList.
            VideoSliderNewAdapter sliderAdapter = new VideoSliderNewAdapter(bean.sliderList, mContext, 2, null, "linearlayout");
            RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ViewHolderNewVideoSlider viewHlder = (ViewHolderNewVideoSlider) holder;
            viewHlder.RecyclerViewSlider.setLayoutManager(layoutManager1);
            viewHlder.RecyclerViewSlider.setAdapter(sliderAdapter);
            viewHlder.mVideoTitle.setText(bean.subLabel);
            viewHlder.mVideoAurPadhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG ", "video adapter set");
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(v.getContext(), VideoListingActivity.class);
                        intent.putExtra("sub_key", bean.subKey);
                        intent.putExtra("design_type", bean.designType);
                        intent.putExtra("title", "Video");
                        intent.putExtra("category", mCategoryNameEn);
                        intent.putExtra("key_type", "feed");
                        mContext.startActivity(intent);
                    }
                }
            });
        } else if (holder instanceof ViewHolderAppPhotoGallerySlider) {
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            // The copy of photoGalleryList is the ArrayList sent in the Intent, and Doc is
            // Parcelable, which putParcelableArrayListExtra requires. photoGalleryList must not be
            // null, or the copy constructor throws.
            final ArrayList<Doc> docs = new ArrayList<>(bean.photoGalleryList);
            ViewHolderAppPhotoGallerySlider viewHolder = ((ViewHolderAppPhotoGallerySlider) holder);
            // An empty gallery hides the whole section instead of showing an empty strip.
            if (docs.size() == 0) {
                ((ViewHolderAppPhotoGallerySlider) holder).relativeLayout.setVisibility(View.GONE);
            } else {
                viewHolder.relativeLayout.setVisibility(View.VISIBLE);
                AdapterPhotoGalleryNew sliderAdapter = new AdapterPhotoGalleryNew(bean.photoGalleryList, mContext, new AdapterPhotoGalleryNew.OnItemClickListener() {
                    @Override
                    public void onPhotoClick(Doc path, int position) {
                        Intent intent = new Intent(mContext, ActivityPhotoGalleryNew.class);
                        intent.putExtra("cat_label_en", mCategoryNameEn);
                        intent.putExtra("cat_label", mCategoryName);
                        intent.putExtra("sub_label", bean.subLabel);
                        intent.putParcelableArrayListExtra("gallery_data", docs);
                        intent.putExtra("isfromnotification", false);
                        intent.putExtra("position", position);
                        intent.setAction("");
                        mContext.startActivity(intent);
                    }
                });

                viewHolder.mLabel.setText(bean.subLabel);
                // The label shows only when titleShown is "1". titleShown must not be null.
                if ((bean.titleShown).equalsIgnoreCase("1")) {
                    viewHolder.mLabel.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mLabel.setVisibility(View.GONE);
                }
                // The category text size is applied before the colour, so labelColor still wins
                // for the colour.
                Helper.setTextSizeForCategory(mContext, viewHolder.mLabel);
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    viewHolder.mLabel.setTextColor(Color.parseColor(bean.labelColor));
                }

                LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                viewHolder.RecyclerViewSlider.setLayoutManager(layoutManager1);
                viewHolder.RecyclerViewSlider.setAdapter(sliderAdapter);
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    viewHolder.mViewMore.setText(R.string.read_more);
                }
                // The view-more link is set to GONE on each bind, after its text is chosen.
                viewHolder.mViewMore.setVisibility(View.GONE);
                viewHolder.mViewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(v.getContext(), ActivityGalleryList.class);
                        intent.putExtra("cat_label_en", mCategoryNameEn);
                        intent.putExtra("cat_label", mCategoryName);
                        intent.putExtra("sub_label", bean.subLabel);
                        intent.putExtra("sub_key", bean.subKey);
                        intent.putExtra("design_type", bean.designType);
                        intent.putExtra("isFromSideMenu", false);
                        intent.putExtra("title", "Gallery");
                        intent.putExtra("key_type", "feed");
                        mContext.startActivity(intent);
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabel, mCategoryNameEn);
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabelEn, mCategoryNameEn);
                        }
                    }
                });
            }

        } else if (holder instanceof ViewHolderNewsListingNumber) {
            // The icon and label take the fixed colour #ff8d00 here, and labelColor isn't read.
            // The nested list is vertical, unlike the horizontal sliders.
            SubCategory bean = (SubCategory) mNewsList.get(position);
            ViewHolderNewsListingNumber viewHolderNewsListingNumber = (ViewHolderNewsListingNumber) holder;
            viewHolderNewsListingNumber.mTrendingIcon.setVisibility(View.VISIBLE);
            viewHolderNewsListingNumber.mTrendingIcon.setColorFilter(Color.parseColor("#ff8d00"));
            viewHolderNewsListingNumber.tvLabel.setText(bean.subLabel);
            viewHolderNewsListingNumber.tvLabel.setTextColor(Color.parseColor("#ff8d00"));
            // The numbered adapter also gets the outer list, this position, the English category
            // and the section's baseUrlFlag.
            ListingNumberAdapter numberAdapter = new ListingNumberAdapter(bean.sliderList, mContext, position, mNewsList, mCategoryNameEn, bean.baseUrlFlag);
            viewHolderNewsListingNumber.rview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            viewHolderNewsListingNumber.rview.setItemAnimator(new DefaultItemAnimator());
            viewHolderNewsListingNumber.rview.setAdapter(numberAdapter);
            numberAdapter.notifyDataSetChanged();
        } else if (holder instanceof ViewHolderNewsGallery) {
            // Unchecked cast. The elements are only used as Docs inside
            // VideoGalleryAdapter_Badikhabre.
            ArrayList<Docs> mGalleryList = (ArrayList<Docs>) mNewsList.get(position);
            ((ViewHolderNewsGallery) holder).rview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            ((ViewHolderNewsGallery) holder).rview.setAdapter(new VideoGalleryAdapter_Badikhabre(mGalleryList, mContext, position, mNewsList, mCategoryName));
        } else if (holder instanceof ViewHolderBIGImageTitle) {
            // Header row for a section. Its view-more link follows the same readMore and sub_key
            // rules as the news slider.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            ViewHolderBIGImageTitle viewHolderBIGImageTitle = (ViewHolderBIGImageTitle) holder;
            viewHolderBIGImageTitle.mBGImgTitle.setText(bean.subLabel);
            if (bean.labelColor != null && bean.labelColor.length() > 0) {
                viewHolderBIGImageTitle.mBGImgTitle.setTextColor(Color.parseColor(bean.labelColor));
            }
            viewHolderBIGImageTitle.mViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.readMore.equalsIgnoreCase("1")) {

                        Intent intent = new Intent(v.getContext(), AurPadheActivity.class);
                        intent.putExtra("sub_label", bean.subLabelEn);
                        intent.putExtra("sub_labelhn", bean.subLabel);
                        intent.putExtra("cat_label_en", mCategoryNameEn);
                        intent.putExtra("cat_label", mCategoryName);
                        intent.putExtra("read_more", bean.readMore);
                        intent.putExtra("baseUrl_status", true);
                        // subKeyReadMore is used when present and not empty. Otherwise the
                        // section's own subKey is sent.
                        if (bean.subKeyReadMore != null && !(bean.subKeyReadMore.equalsIgnoreCase(""))) {
                            intent.putExtra("sub_key", bean.subKeyReadMore);
                            mContext.startActivity(intent);
                        } else {
                            intent.putExtra("sub_key", bean.subKey);
                            mContext.startActivity(intent);
                        }
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabel, mCategoryNameEn);
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabelEn, mCategoryNameEn);
                        }

                    }
                }
            });

        }
        // A separate if, not part of the chain above. A midday holder matches none of the earlier
        // classes, so only this block binds it.
        if (holder instanceof ViewHolderMiddayRow) {

            if (mNewsList.get(position) instanceof MiddayDocs) {
                final MiddayDocs item = (MiddayDocs) mNewsList.get(position);
                ViewHolderMiddayRow viewHolder = (ViewHolderMiddayRow) holder;
                viewHolder.title.setText(item.mHeadline);
                // The date is shown raw with a leading space, matching the spacing of the Docs
                // row.
                viewHolder.news_Time.setText(" " + item.mModifiedDate);

                if (null != item.bigImage && !TextUtils.isEmpty(item.bigImage)) {

                    Picasso.get()
                            .load(item.bigImage)
                            .error(R.mipmap.news_list_image)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_STORE)
                            .into(viewHolder.mNewsImage);
                }

                // Same index rule as the midday header: the tapped item sits at its place among
                // MiddayDocs only.
                viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int cuurentPostion = 0;
                        ArrayList<MiddayDocs> auPadhe = new ArrayList<>();

                        for (int index = 0; index < mNewsList.size(); index++) {

                            if (mNewsList.get(index) instanceof MiddayDocs) {
                                auPadhe.add(((MiddayDocs) mNewsList.get(index)));
                                if (index == position) {

                                    cuurentPostion = auPadhe.size() - 1;
                                }
                            }
                        }

                        GlobalList.getInstance().setMiddayDocs(auPadhe);
                        Intent intent = new Intent(v.getContext(), NewsDetailMiddayActivity.class);
                        intent.putExtra("clickPostion", cuurentPostion);
                        intent.putExtra("category_name", mCategoryName);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);

                    }
                });
            }


        } else if (holder instanceof ViewHolderBreakingNews) {

            final SubCategory bean = (SubCategory) mNewsList.get(position);
            // Binding replaces the strip's adapter and stores its layout manager in the field the
            // timer reads. rvBreakingNews is the strip found by the most recently created
            // breaking-news holder.
            BreakingNewsBudgetAdapter sliderAdapter = new BreakingNewsBudgetAdapter(bean.sliderList, mContext, position, mNewsList, mCategoryNameEn);
            RecyclerView.LayoutManager layoutManager1 = horizontalBreakingLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            rvBreakingNews.setLayoutManager(layoutManager1);
            rvBreakingNews.setAdapter(sliderAdapter);
        }
    }

    /**
     * Read by liveBlogTask. It is null until a breaking-news item has been bound.
     */
    LinearLayoutManager horizontalBreakingLayoutManagaer = null;

    /**
     * Created by the first breaking-news holder on the thread that builds it. RecyclerView builds
     * holders on the main thread, so the task runs there.
     */
    private Handler LiveBlogHandler;
    RecyclerView rvBreakingNews;
    /**
     * Countdown in one-second ticks, reset to 15 after each scroll.
     */
    int liveBlogSeconds = 15;

    // ticks every second and advances the breaking news strip every 15 seconds
    Runnable liveBlogTask = new Runnable() {
        @Override
        public void run() {
            if (mContext.isFinishing()) {
                return;
            }
            if (liveBlogSeconds == 0) {
                liveBlogSeconds = 15;

                // With an empty or null list the scroll tick doesn't post again, so the chain
                // stops until a new holder restarts it.
                if (mNewsList != null && mNewsList.size() > 0) {
                    // When the last visible index equals the outer list's last index, the
                    // subtraction gives 0 and the strip scrolls back to the start. Otherwise it
                    // moves one item on: last visible 2 scrolls to 3.
                    if (horizontalBreakingLayoutManagaer.findLastVisibleItemPosition() == mNewsList.size() - 1) {
                        rvBreakingNews.smoothScrollToPosition(horizontalBreakingLayoutManagaer.findLastVisibleItemPosition() - (horizontalBreakingLayoutManagaer.findLastVisibleItemPosition()));
                    } else {
                        rvBreakingNews.smoothScrollToPosition(horizontalBreakingLayoutManagaer.findLastVisibleItemPosition() + 1);
                    }

                    LiveBlogHandler.postDelayed(liveBlogTask, 1000);
                }
            } else {
                liveBlogSeconds--;
                LiveBlogHandler.postDelayed(liveBlogTask, 1000);
            }
        }
    };

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of throwing.
        return mNewsList != null ? mNewsList.size() : 0;
    }

    /**
     * Takes effect on the footer's next bind. The caller must notify the adapter for an already
     * bound footer to change.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Lets the caller check whether a scroll-triggered load is still in progress.
     */
    public boolean getLoadingFlagstatus() {
        return loading;
    }

    /**
     * Must be called after each batch, or onLoadMore never fires again.
     */
    public void setLoaded() {
        loading = false;
    }

    /**
     * Blocks the scroll trigger until setLoaded is called.
     */
    public void setLoadingTrue() {
        loading = true;
    }

    /**
     * Can be set any time. The check runs on each scroll event.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Footer row. Its container is collapsed once isMoreDataAvailable is false.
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
     * Big image header used by bigimage Docs and by a MiddayDocs at position 0. The container and
     * the image serve as tap targets for these two cases.
     */
    public class ViewHolderRowHeader extends RecyclerView.ViewHolder {
        public TextView tvNewsTitle;
        public TextView tvNewsTime;
        public ImageView imNewsImage;
        LinearLayout mBigImageLayout;


        public ViewHolderRowHeader(View v) {
            super(v);
            tvNewsTitle = (TextView) v.findViewById(R.id.tv_news_Title);
            tvNewsTime = (TextView) v.findViewById(R.id.news_time);
            imNewsImage = (ImageView) v.findViewById(R.id.im_news_image);
            mBigImageLayout = (LinearLayout) v.findViewById(R.id.bigImage_container);

        }
    }

    /**
     * Holds only the container. Nothing is bound into it for CTN items.
     */
    public class ViewHolderListingAdsCTN extends RecyclerView.ViewHolder {
        LinearLayout articleAds;

        public ViewHolderListingAdsCTN(View v) {
            super(v);
            articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
        }
    }

    /**
     * The ad request starts in the constructor, so it runs once for each holder created, not on
     * every bind. A recycled holder keeps the ad it already loaded.
     */
    public class ViewHolderListingGoogleAds extends RecyclerView.ViewHolder {
        LinearLayout articleAds;

        public ViewHolderListingGoogleAds(View v) {
            super(v);
            articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);

            // Nothing is requested when Amd.Listing_Top_300x250 is empty or N/A.
            if (TextUtils.isEmpty(Amd.Listing_Top_300x250) || Amd.Listing_Top_300x250.equalsIgnoreCase("N/A")) {

            } else {
                articleAds.removeAllViews();
                // On success the loaded view replaces any children and the container is shown. On
                // failure the callback does nothing, so the container stays as inflated.
                Helper.showAds300x250withCallBack(mContext, Amd.Listing_Top_300x250, new AdLoadCallBack() {

                    @Override
                    public void adsLoaded(AdManagerAdView gAdView, boolean status) {
                        articleAds.removeAllViews();
                        articleAds.addView(gAdView);
                        articleAds.setVisibility(View.VISIBLE);
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int errorCode) {
                    }
                }, "NewsListing", mCategoryNameEn);
            }

        }
    }

    /**
     * The container is cleared and hidden first. The request passes the trimmed Amd string joined
     * to the trimmed English category, so " x " and " news " give "xnews". mCategoryNameEn must
     * not be null here.
     */
    public class ViewHolderTopBanner extends RecyclerView.ViewHolder {
        LinearLayout articleAds;

        public ViewHolderTopBanner(View v) {
            super(v);
            articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
            articleAds.removeAllViews();
            articleAds.setVisibility(View.GONE);

            if (TextUtils.isEmpty(Amd.Tab_Listing_Top_320X50) || Amd.Tab_Listing_Top_320X50.equalsIgnoreCase("N/A")) {

            } else {
                Helper.showAds(mContext, articleAds, Amd.Tab_Listing_Top_320X50.trim() + mCategoryNameEn.trim(), "tt");
            }

        }
    }

    /**
     * Inflates the horoscope layout and binds nothing into it.
     */
    public class ViewHolderHoroScope extends RecyclerView.ViewHolder {
        public ViewHolderHoroScope(View v) {
            super(v);
        }
    }

    /**
     * Inflates the cricket layout and binds nothing into it.
     */
    public class ViewHolderCricket extends RecyclerView.ViewHolder {
        public ViewHolderCricket(View v) {
            super(v);
        }
    }

    public enum DESIGN_TYPE {
        NONE,
        ADVERTISE,
        VIDEO,
        MEDIA,
    }

    /**
     * Keeps every link inside the same WebView by loading it there and returning true. It shows
     * the bar when built and hides it once any page finishes.
     */
    public class MyCustomWebViewClient extends WebViewClient {

        private ProgressBar progressBar;

        public MyCustomWebViewClient(ProgressBar progbar) {
            progressBar = progbar;
            progbar.setVisibility(ProgressBar.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(ProgressBar.GONE);
        }
    }

    class ViewHolderBreakingNews extends RecyclerView.ViewHolder {

        public ViewHolderBreakingNews(View itemView) {
            super(itemView);
            // The loop starts when the holder is created, not when it is bound. The first tick
            // runs a second later and the first scroll about 16 seconds later. By then
            // onBindViewHolder has set horizontalBreakingLayoutManagaer. Every created
            // breaking-news holder restarts the single chain of the task, which uses
            // liveBlogSeconds.
            if (LiveBlogHandler == null) {
                LiveBlogHandler = new Handler();
            }
            LiveBlogHandler.removeCallbacks(liveBlogTask);
            LiveBlogHandler.postDelayed(liveBlogTask, 1000);
            // Each new holder overwrites this shared field, so the binder and the timer both act
            // on the newest strip.
            rvBreakingNews = (RecyclerView) itemView.findViewById(R.id.rvBreakingNews);
        }
    }

    /**
     * pos holds the adapter position given at bind time.
     */
    class ViewHolderAurPadhe extends RecyclerView.ViewHolder {

        TextView viewMore;
        int pos;

        public ViewHolderAurPadhe(View itemView) {
            super(itemView);
            viewMore = (TextView) itemView.findViewById(R.id.viewMore);
            viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    /**
     * Section slider holder. The view-more text is made visible once, when the holder is built.
     */
    class ViewHolderNewsSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public TextView mLabel;
        public TextView mViewMore;

        public ViewHolderNewsSlider(View itemView) {
            super(itemView);
            RecyclerViewSlider = (RecyclerView) itemView.findViewById(R.id.recycler_view_slider);
            mLabel = (TextView) itemView.findViewById(R.id.tv_news_slider_title);
            mViewMore = (TextView) itemView.findViewById(R.id.tv_viewMore);
            mViewMore.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Holds the horizontal list, the read-more link and the title of a video section.
     */
    class ViewHolderVideoSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public TextView mVideoAurPadhe;
        public MontTextView mVideoTitle;

        public ViewHolderVideoSlider(View itemView) {
            super(itemView);
            RecyclerViewSlider = (RecyclerView) itemView.findViewById(R.id.recycler_view_slider);
            mVideoAurPadhe = (TextView) itemView.findViewById(R.id.tv_videoslider_aurPadhe);
            mVideoTitle = (MontTextView) itemView.findViewById(R.id.tv_video_slider_title);
        }
    }

    /**
     * Same ids as ViewHolderVideoSlider, kept as a separate class so the new video type binds a
     * different adapter.
     */
    class ViewHolderNewVideoSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public TextView mVideoAurPadhe;
        public MontTextView mVideoTitle;

        public ViewHolderNewVideoSlider(View itemView) {
            super(itemView);
            RecyclerViewSlider = (RecyclerView) itemView.findViewById(R.id.recycler_view_slider);
            mVideoAurPadhe = (TextView) itemView.findViewById(R.id.tv_videoslider_aurPadhe);
            mVideoTitle = (MontTextView) itemView.findViewById(R.id.tv_video_slider_title);
        }
    }

    /**
     * Photo slider holder over the shared slider layout. The view-more text is visible from
     * creation.
     */
    class ViewHolderNewsPhotoSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public TextView mLabel;
        public TextView mViewMore;

        public ViewHolderNewsPhotoSlider(View itemView) {
            super(itemView);
            RecyclerViewSlider = (RecyclerView) itemView.findViewById(R.id.recycler_view_slider);
            mLabel = (TextView) itemView.findViewById(R.id.tv_news_slider_title);
            mViewMore = (TextView) itemView.findViewById(R.id.tv_viewMore);
            mViewMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The white link text and black background are applied once, when the holder is built. Binds
     * don't change them.
     */
    class ViewHolderAppPhotoGallerySlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public TextView mLabel;
        public TextView mViewMore;
        public ConstraintLayout cntr_slider_vertical;
        public RelativeLayout relativeLayout;

        public ViewHolderAppPhotoGallerySlider(View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.rl_slider_vertical);
            RecyclerViewSlider = (RecyclerView) itemView.findViewById(R.id.recycler_view_slider);
            mLabel = (TextView) itemView.findViewById(R.id.tv_news_slider_title);
            cntr_slider_vertical = (ConstraintLayout) itemView.findViewById(R.id.cntr_slider_vertical);
            mViewMore = (TextView) itemView.findViewById(R.id.tv_viewMore);
            mViewMore.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mViewMore.setVisibility(View.VISIBLE);
            cntr_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));

        }
    }

    /**
     * The gallery list is found by the id home_tab_view_pager and given a horizontal layout on
     * each bind.
     */
    class ViewHolderNewsGallery extends RecyclerView.ViewHolder {
        RecyclerView rview;

        public ViewHolderNewsGallery(View itemView) {
            super(itemView);
            rview = (RecyclerView) itemView.findViewById(R.id.home_tab_view_pager);
        }

    }

    /**
     * Numbered-list holder. The trending icon and label are recoloured on every bind.
     */
    class ViewHolderNewsListingNumber extends RecyclerView.ViewHolder {
        RecyclerView rview;
        MontTextView tvLabel;
        ImageView mTrendingIcon;

        public ViewHolderNewsListingNumber(View itemView) {
            super(itemView);
            rview = (RecyclerView) itemView.findViewById(R.id.recycler_view_slider);
            tvLabel = (MontTextView) itemView.findViewById(R.id.tv_news_slider_title);
            mTrendingIcon = (ImageView) itemView.findViewById(R.id.image_trending_icon);
        }

    }

    /**
     * Normal article row. The title is a MontTextView, so the layout's tv_article_title must be of
     * that type for the cast.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder {
        public MontTextView title;
        public TextView news_Time;
        public ImageView mNewsImage;
        public RelativeLayout cardView;


        public ViewHolderRow(View view) {
            super(view);
            title = (MontTextView) view.findViewById(R.id.tv_article_title);
            news_Time = (TextView) view.findViewById(R.id.tv_news_date);
            mNewsImage = (ImageView) view.findViewById(R.id.im_news_image);
            cardView = (RelativeLayout) view.findViewById(R.id.articleCardAurPadhe);
        }

    }

    /**
     * Section header with a title and a view-more link.
     */
    class ViewHolderBIGImageTitle extends RecyclerView.ViewHolder {
        public TextView mBGImgTitle;
        public TextView mViewMore;

        public ViewHolderBIGImageTitle(View itemView) {
            super(itemView);
            mBGImgTitle = (TextView) itemView.findViewById(R.id.tv_bigImage_title);
            mViewMore = (TextView) itemView.findViewById(R.id.tv_viewMore);
        }

    }

    /**
     * The FrameLayout receives a new WebView on each bind after the old ones are removed and
     * destroyed.
     */
    class ViewHolderWebView extends RecyclerView.ViewHolder {
        public FrameLayout webviewContainer;
        public TextView mWebViewTitle;
        public TextView mWebViewAurPadhe;

        public ViewHolderWebView(View itemView) {
            super(itemView);
            webviewContainer = (FrameLayout) itemView.findViewById(R.id.listing_webView_container);
            mWebViewTitle = (TextView) itemView.findViewById(R.id.tv_webview_title);
            mWebViewAurPadhe = (TextView) itemView.findViewById(R.id.tv_webview_aurpadhe);
        }
    }

    /**
     * Same ids as ViewHolderRow, but the title is read as a plain TextView.
     */
    class ViewHolderMiddayRow extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView news_Time;
        public ImageView mNewsImage;
        public RelativeLayout cardView;

        public ViewHolderMiddayRow(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tv_article_title);
            news_Time = (TextView) view.findViewById(R.id.tv_news_date);
            mNewsImage = (ImageView) view.findViewById(R.id.im_news_image);
            cardView = (RelativeLayout) view.findViewById(R.id.articleCardAurPadhe);
        }

    }

}
