/*
 * Feeds a RecyclerView from one mixed list of objects: articles, sub-category labels, read-more
 * section links, ad banner markers, nested lists shown as horizontal galleries, and a load-more
 * footer for any other element. getItemViewType maps each element's runtime class to one of ten
 * view type constants, and sometimes its UI type string or its position too. onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills it. Tapping an article flattens every
 * article and gallery item into one list, stores it in GlobalList and opens NewsDetailsActivity at
 * the tapped article's index in that list. A scroll listener set up in the constructor asks the
 * OnLoadMoreListener for the next page; the caller must then call setLoaded before another request
 * can fire, and setMoreDataAvailable(false) to hide the footer.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerElection;
import com.branorex.zalrira.android.activity.data.model.AurPadheSection;
import com.branorex.zalrira.android.activity.data.model.CTNBanner;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.utils.OnLoadMoreListener;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.AurPadheActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NewsListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; the values only
     * have to differ from one another.
     */
    private final int VIEW_LIST_HEADER = 0;
    private final int VIEW_LIST_ITEM = 1;
    private final int VIEW_SUB_CAT_LABEL = 2;
    private final int VIEW_AUR_PADHE = 3;
    private final int VIEW_LOAD_MORE = 4;
    private final int VIEW_LIST_ADS = 5;
    private final int VIEW_LIST_ADS_SECOND_POS = 6;
    private final int VIEW_NEWS_GALLERY = 7;
    private final int VIEW_LIST_ADS_CTN = 8;
    private final int VIEW_LIST_ADS_ELECTION = 9;

    public int itemPostion;
    OnLoadMoreListener onLoadMoreListener;
    /**
     * Read only when a load-more footer is bound; once false, the footer's container is hidden.
     */
    Boolean isMoreDataAvailable = true;
    RecyclerView mRecylerView;
    /**
     * Held by reference, not copied, and read again in every method and click handler, so elements
     * the caller appends are seen on later binds and taps.
     */
    private List<Object> mNewsList;
    /**
     * Refreshed on every scroll callback and used only inside it.
     */
    private int totalItemCount, lastVisibleItem;
    /**
     * Blocks further onLoadMore calls from the moment one is made until setLoaded clears it.
     */
    private boolean loading = false;
    /**
     * How many positions before the end the last visible row may be when the next page is
     * requested.
     */
    private int visibleThreshold = 5;
    private Context context;
    private String mCategoryName;
    private String mCategoryNameEn;

    /**
     * catName is the display name forwarded to detail screens, and catNameEn is compared against
     * "My Feed" when rows are bound.
     */
    public NewsListingAdapter(List<Object> dataList, Context context, RecyclerView mRecycler, String catName, String catNameEn) {
        mCategoryName = catName;
        mCategoryNameEn = catNameEn;
        mNewsList = dataList;
        this.context = context;
        mRecylerView = mRecycler;

        // The paging listener is attached only when the layout manager is already set and is a
        // LinearLayoutManager; otherwise scrolling never requests more data.
        if (mRecycler.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecycler.getLayoutManager();
            mRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Any exception in this check is swallowed, so that scroll event simply
                    // requests nothing.
                    try {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // Example: with 20 items, a request fires once the last visible position
                        // reaches 15, because 20 <= 15 + 5; an empty list never triggers one.
                        if (!loading && totalItemCount > 0 && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                                // loading is set only after a listener was actually called, so
                                // scrolling before setOnLoadMoreListener does not lock paging.
                                loading = true;
                            }
                        }
                    } catch (Exception ex) {
                        // ignored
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

        // Checks run in a fixed order on the element's class; Docs elements must have a non-null
        // mUiType, and one containing "bigimage" gets the large header layout.
        int viewType = 0;

        if (mNewsList.get(position) instanceof SubCategory) {
            viewType = VIEW_SUB_CAT_LABEL;
        } else if (mNewsList.get(position) instanceof AurPadheSection) {
            viewType = VIEW_AUR_PADHE;
        } else if (mNewsList.get(position) instanceof Docs) {
            if (((Docs) mNewsList.get(position)).mUiType.contains("bigimage")) {
                viewType = VIEW_LIST_HEADER;
            } else {
                viewType = VIEW_LIST_ITEM;
            }

        } else if (mNewsList.get(position) instanceof AdsBanner) {
            // Banners in the first four positions get the top ad holder, which requests its own ad
            // unit; for example, a banner at 2 gives VIEW_LIST_ADS_SECOND_POS and one at 10 gives
            // VIEW_LIST_ADS.
            if (position < 4) {
                return VIEW_LIST_ADS_SECOND_POS;
            } else {
                viewType = VIEW_LIST_ADS;
            }
        } else if (mNewsList.get(position) instanceof AdsBannerElection) {
            // Election banners past position 3 fall back to the generic listing ad holder, so only
            // the first four positions request the election ad unit.
            if (position < 4) {
                return VIEW_LIST_ADS_ELECTION;
            } else {
                viewType = VIEW_LIST_ADS;
            }
        } else if (mNewsList.get(position) instanceof CTNBanner) {
            return VIEW_LIST_ADS_CTN;
        } else if (mNewsList.get(position) instanceof ArrayList) {
            return VIEW_NEWS_GALLERY;
        } else
            return VIEW_LOAD_MORE;

        return viewType;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each type gets one layout; the four ad types share news_listing_ads and differ only in
        // which holder is built, and two of those holders request their ad as soon as they are
        // constructed.
        if (viewType == VIEW_LIST_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.aur_padhe_list_row, parent, false);
            return new ViewHolderRow(view);
        } else if (viewType == VIEW_LIST_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_header, parent, false);
            return new ViewHolderRowHeader(view);
        } else if (viewType == VIEW_AUR_PADHE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_container, parent, false);
            return new ViewHolderAurPadhe(view);
        } else if (viewType == VIEW_SUB_CAT_LABEL) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sub_category_header, parent, false);
            return new ViewHolderSubCategoryHeader(view);
        } else if (viewType == VIEW_LOAD_MORE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ViewHolderLoadMore(view);
        } else if (viewType == VIEW_LIST_ADS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingAds(view);
        } else if (viewType == VIEW_LIST_ADS_ELECTION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingAdsElection(view);
        } else if (viewType == VIEW_LIST_ADS_CTN) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingAdsCTN(view);
        } else if (viewType == VIEW_LIST_ADS_SECOND_POS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingGoogleAds(view);
        } else if (viewType == VIEW_NEWS_GALLERY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_news_galley, parent, false);
            return new ViewHolderNewsGallery(view);
        }
        // getItemViewType only returns the ten ids handled above, so this line is not reached for
        // the types it produces.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The read-more holder's click listener is created once in its constructor, so it reads
        // the list at this stored position instead of a captured one.
        if (holder instanceof ViewHolderAurPadhe) {
            ((ViewHolderAurPadhe) holder).pos = position;
        }
        if (holder instanceof ViewHolderRow) {
            Docs mNewsItem = (Docs) mNewsList.get(position);
            // Final copy of the bind position, captured by the tap handler below.
            final int newsListPostion = position;
            ((ViewHolderRow) holder).title.setText(mNewsItem.mHeadline);

            ((ViewHolderRow) holder).news_Time.setText(StringUtils.convertDate(mNewsItem.mModifiedDate));

            // Only the "My Feed" listing shows a category label; it uses the web category path and
            // falls back to the state path, and both fields must be non-null.
            if ("My Feed".equalsIgnoreCase(mCategoryNameEn)) {
                ((ViewHolderRow) holder).news_category.setVisibility(View.VISIBLE);
                if (!mNewsItem.mWebcategory_f_url.isEmpty()) {
                    ((ViewHolderRow) holder).news_category.setText(StringUtils.wordFirstCap(mNewsItem.mWebcategory_f_url));
                } else {
                    if (!mNewsItem.state_f_url.isEmpty()) {
                        ((ViewHolderRow) holder).news_category.setText(StringUtils.wordFirstCap(mNewsItem.state_f_url));
                    }
                }
            }

            // Relative image path; the base image URL is prefixed when it is loaded.
            String NewsImagePath = mNewsItem.mImgThumb1;

            // Cancelling the pending load and resetting to the placeholder first keeps an image
            // requested for this view's previous item from landing after rebinding, and leaves the
            // placeholder when the path is null or empty.
            Picasso.get().cancelRequest(((ViewHolderRow) holder).mNewsImage);
            ((ViewHolderRow) holder).mNewsImage.setImageResource(R.mipmap.news_list_image);
            if (NewsImagePath != null) {
                // Memory caching and HTTP caching are turned off for both reading and writing, so
                // the thumbnail is fetched again on every bind.
                if (!TextUtils.isEmpty(NewsImagePath))
                    Picasso.get()
                            .load(Constant.Config.BASE_URL_IMAGE + NewsImagePath)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_STORE)
                            .placeholder(R.mipmap.news_list_image)
                            .error(R.mipmap.news_list_image)
                            .into(((ViewHolderRow) holder).mNewsImage);
            }
            ((ViewHolderRow) holder).cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is rebuilt on every tap, so it includes pages loaded after this row
                    // was bound.
                    ArrayList<Docs> mClickNewsList = new ArrayList<>();
                    // Counts the articles, including gallery items, that come before this row.
                    // For example, Docs, SubCategory, Docs, then this row at 3 gives 2, which is
                    // its index in mClickNewsList.
                    int sendNewsPossition = 0;
                    for (int i = 0; i < mNewsList.size(); i++) {
                        if (mNewsList.get(i) instanceof Docs) {
                            mClickNewsList.add((Docs) mNewsList.get(i));
                            if (i < newsListPostion) {
                                sendNewsPossition = sendNewsPossition + 1;
                            }
                        } else if (mNewsList.get(i) instanceof ArrayList) {
                            mClickNewsList.addAll((ArrayList<Docs>) mNewsList.get(i));
                            if (i < newsListPostion) {
                                sendNewsPossition = sendNewsPossition + ((ArrayList<Docs>) mNewsList.get(i)).size();
                            }
                        }
                    }
                    Intent intent = new Intent(v.getContext(), NewsDetailsActivity.class);
                    // The whole article list goes through the GlobalList singleton; the intent
                    // carries only the index and the category names.
                    GlobalList.getInstance().setData(mClickNewsList);
                    intent.putExtra("clickPostion", sendNewsPossition);
                    intent.putExtra("category_name", mCategoryName);
                    intent.putExtra("category_name_en", mCategoryNameEn);
                    // If NewsDetailsActivity is already in the task, the activities above it are
                    // cleared before it receives this intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);

                    // Search for the first section label starting at this row's position
                    for (int i = newsListPostion; i < mNewsList.size(); i++) {
                        // Example: a tap on the row at 3 with a section at 7 stores that section's
                        // sub_label; if no section follows, CATEGORY_NAME keeps its earlier value.
                        if (mNewsList.get(i) instanceof AurPadheSection) {
                            Constant.CATEGORY_NAME = ((AurPadheSection) mNewsList.get(i)).sub_label;
                            break;
                        }
                    }
                }
            });
        } else if (holder instanceof ViewHolderRowHeader) {

            // The large header shows the same fields as a row, but the image falls back to the
            // placeholder only when the path is null or empty.
            final Docs mNewsItem = (Docs) mNewsList.get(position);
            ((ViewHolderRowHeader) holder).tvNewsTitle.setText(mNewsItem.mHeadline);

            ((ViewHolderRowHeader) holder).tvNewsTime.setText(StringUtils.convertDate(mNewsItem.mModifiedDate));

            String NewsImagePath = mNewsItem.mImgThumb1;

            if (NewsImagePath != null) {
                if (NewsImagePath.length() > 0)
                    Picasso.get()
                            .load(Constant.Config.BASE_URL_IMAGE + NewsImagePath)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_STORE)
                            .placeholder(R.mipmap.news_list_image)
                            .error(R.mipmap.news_list_image)
                            .into(((ViewHolderRowHeader) holder).imNewsImage);
                else
                    ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
            } else
                ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);


            ((ViewHolderRowHeader) holder).bigImageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Same flattening as the row tap: single articles are added one by one and
                    // each gallery list is added whole.
                    ArrayList<Docs> mClickNewsList = new ArrayList<>();
                    for (int i = 0; i < mNewsList.size(); i++) {
                        if (mNewsList.get(i) instanceof Docs) {
                            mClickNewsList.add((Docs) mNewsList.get(i));
                        } else if (mNewsList.get(i) instanceof ArrayList) {
                            mClickNewsList.addAll((ArrayList<Docs>) mNewsList.get(i));
                        }
                    }

                    // Index of this header in the flattened list. Example: an article at 0, a
                    // gallery of 3 at 1 and this header at 2 give 1 + 3 = 4.
                    int sendNewsPossition = 0;
                    // position is the final bind-time parameter captured by this handler.
                    for (int i = 0; i < position; i++) {
                        if (mNewsList.get(i) instanceof Docs) {
                            sendNewsPossition = sendNewsPossition + 1;
                        } else if (mNewsList.get(i) instanceof ArrayList) {
                            sendNewsPossition = sendNewsPossition + ((ArrayList<Docs>) mNewsList.get(i)).size();
                        }
                    }


                    // Stores this category as the current tab; the sub-category and read-more taps
                    // send CURRENT_TAB_NAME as cat_label. Unlike the row tap, this one leaves
                    // CATEGORY_NAME unchanged.
                    Constant.CURRENT_TAB_NAME = mCategoryName;
                    Intent intent = new Intent(v.getContext(), NewsDetailsActivity.class);
                    GlobalList.getInstance().setData(mClickNewsList);
                    intent.putExtra("clickPostion", sendNewsPossition);
                    intent.putExtra("category_name", mCategoryName);
                    intent.putExtra("category_name_en", mCategoryNameEn);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });

        } else if (holder instanceof ViewHolderSubCategoryHeader) {
            final ViewHolderSubCategoryHeader subHeader = (ViewHolderSubCategoryHeader) holder;
            // setPadding takes pixels, so the spacing does not scale with screen density;
            // requestLayout makes the parent measure again with the new padding.
            subHeader.titleHeader.setPadding(12, 14, 12, 14);
            subHeader.titleLayout.requestLayout();
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            subHeader.titleHeader.setText(bean.subLabel);
            // readMore must be non-null; "0" hides the read-more label, and only "1" makes the
            // taps below open the section screen.
            if (bean.readMore.equalsIgnoreCase("0")) {
                subHeader.titleHeader_aur_Padhe.setVisibility(View.GONE);
            }
            // The title and the whole header row share this logic, so a change to one tap handler
            // must be made in the other as well.
            subHeader.titleHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent i = new Intent(context, AurPadheActivity.class);
                        i.putExtra("sub_label", bean.subLabelEn);
                        i.putExtra("sub_labelhn", bean.subLabel);
                        i.putExtra("cat_label", Constant.CURRENT_TAB_NAME);

                        // The read-more key is used when it is non-null and non-empty; otherwise
                        // the plain sub key is sent.
                        if (bean.subKeyReadMore != null && !bean.subKeyReadMore.equalsIgnoreCase("")) {
                            i.putExtra("sub_key", bean.subKeyReadMore);
                            context.startActivity(i);
                        } else {
                            i.putExtra("sub_key", bean.subKey);
                            context.startActivity(i);
                        }

                        // The analytics event is sent after the screen is started; if the context
                        // is not an Activity, the cast fails, the exception is caught and printed,
                        // and only the event is lost.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("cta_text", "read more");
                            // The English label is preferred for the section name, with the
                            // display label as fallback.
                            if (bean.subLabelEn != null) {
                                bundle.putString("section_name", bean.subLabelEn);
                            } else {
                                bundle.putString("section_name", bean.subLabel);
                            }
                            Helper.sendGA4BundleEvent((Activity) context, "section_header_click", "listing", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Same behaviour as the title tap above, so tapping anywhere in the header row opens
            // the section.
            subHeader.titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent i = new Intent(context, AurPadheActivity.class);
                        i.putExtra("sub_labelhn", bean.subLabel);
                        i.putExtra("sub_label", bean.subLabelEn);
                        i.putExtra("cat_label", Constant.CURRENT_TAB_NAME);

                        if (bean.subKeyReadMore != null && !bean.subKeyReadMore.equalsIgnoreCase("")) {
                            i.putExtra("sub_key", bean.subKeyReadMore);
                            context.startActivity(i);
                        } else {
                            i.putExtra("sub_key", bean.subKey);
                            context.startActivity(i);
                        }

                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("cta_text", "read more");
                            if (bean.subLabelEn != null) {
                                bundle.putString("section_name", bean.subLabelEn);
                            } else {
                                bundle.putString("section_name", bean.subLabel);
                            }
                            Helper.sendGA4BundleEvent((Activity) context, "section_header_click", "listing", bundle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else if (holder instanceof ViewHolderLoadMore) {
            // While more data remains, the footer keeps its inflated progress layout.
            if (!isMoreDataAvailable) {
                ((ViewHolderLoadMore) holder).mLayoutContainer.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderAurPadhe) {
            AurPadheSection auPhade = (AurPadheSection) mNewsList.get(position);

            // read_more must be non-null; "0" hides the link. Any other value shows it with the
            // read-more prefix and the section label.
            if (auPhade.read_more.equalsIgnoreCase("0")) {
                ((ViewHolderAurPadhe) holder).viewMore.setVisibility(View.GONE);
            } else
            {
                ((ViewHolderAurPadhe) holder).viewMore.setVisibility(View.VISIBLE);
                // Two spaces separate the prefix from the label, and the prefix length marks where
                // the label spans start.
                String BoldText1 = context.getResources().getString(R.string.aur_Padhe) + "  ";
                String normalText = BoldText1+ auPhade.sub_label;
                Spannable spanString = new SpannableString(normalText);
                // Example: a 3-character prefix with label "Sports" gives a 9-character string,
                // and the black color span and the 1.0 size span cover positions 3 to 9.
                spanString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), String.valueOf(BoldText1).length(), normalText.length(), 0);
                spanString.setSpan(new RelativeSizeSpan((float) 1.0), String.valueOf(BoldText1).length(), normalText.length(), 0);
                // Bold covers the whole string, prefix included.
                spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, normalText.length(), 0);
                ((ViewHolderAurPadhe) holder).viewMore.setText(spanString);
            }

        } else if (holder instanceof ViewHolderListingAds) {
            // The generic listing ad holder loads nothing; it only empties its container when the
            // repeat ad unit id is set and is not "N/A".
            if (!TextUtils.isEmpty(Amd.Listing_CTN_Native_repeat) && !Amd.Listing_CTN_Native_repeat.equalsIgnoreCase("N/A")) {
                ((ViewHolderListingAds) holder).articleAds.removeAllViews();
            }
        } else if (holder instanceof ViewHolderNewsGallery) {
            // A new horizontal adapter is created on every bind; it also gets this row's position,
            // the whole list and the category name.
            ArrayList<Docs> mGalleryList = (ArrayList<Docs>) mNewsList.get(position);
            VideoGalleryAdapter_Badikhabre mAdapter = new VideoGalleryAdapter_Badikhabre(mGalleryList, context, position, mNewsList, mCategoryName);
            ((ViewHolderNewsGallery) holder).rview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            ((ViewHolderNewsGallery) holder).rview.setAdapter(mAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty.
        return mNewsList != null ? mNewsList.size() : 0;
    }

    /**
     * Pass false after the last page so the footer is hidden the next time it is bound.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Call once a requested page has been delivered; until then the scroll listener makes no
     * further onLoadMore calls.
     */
    public void setLoaded() {
        loading = false;
    }

    /**
     * Without a listener, scrolling near the end requests nothing and loading stays false.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Holds the nested horizontal RecyclerView that shows a gallery element.
     */
    class ViewHolderNewsGallery extends RecyclerView.ViewHolder {
        RecyclerView rview;

        public ViewHolderNewsGallery(View itemView) {
            super(itemView);
            rview = (RecyclerView) itemView.findViewById(R.id.home_tab_view_pager);
        }
    }

    /**
     * Views for a sub-category label row: the label, the read-more text and the layout that both
     * take taps.
     */
    class ViewHolderSubCategoryHeader extends RecyclerView.ViewHolder {
        public TextView titleHeader;
        public TextView titleHeader_aur_Padhe;
        public RelativeLayout titleLayout;

        public ViewHolderSubCategoryHeader(View v) {
            super(v);
            titleHeader = (TextView) v.findViewById(R.id.titleHeader);
            titleHeader_aur_Padhe = (TextView) v.findViewById(R.id.titleHeader_aur_Padhe);
            titleLayout = (RelativeLayout) v.findViewById(R.id.titleLayout);
        }
    }

    /**
     * Views for the large-image article layout; bigImageContainer is the tap target.
     */
    public class ViewHolderRowHeader extends RecyclerView.ViewHolder {
        public LinearLayout bigImageContainer;
        public TextView tvNewsTitle;
        public TextView tvNewsTime;
        public ImageView imNewsImage;

        public ViewHolderRowHeader(View v) {
            super(v);

            bigImageContainer = (LinearLayout) v.findViewById(R.id.bigImage_container);
            tvNewsTitle = (TextView) v.findViewById(R.id.tv_news_Title);
            tvNewsTime = (TextView) v.findViewById(R.id.news_time);
            imNewsImage = (ImageView) v.findViewById(R.id.im_news_image);
        }
    }

    /**
     * Views for a standard article row; cardView receives the tap that opens the detail screen.
     */
    class ViewHolderRow extends RecyclerView.ViewHolder {
        public TextView title, news_Time, news_category;
        public ImageView mNewsImage;
        public RelativeLayout cardView;


        public ViewHolderRow(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.tv_article_title);
            news_Time = (TextView) v.findViewById(R.id.tv_news_date);
            news_category = (TextView) v.findViewById(R.id.tv_Webcategory_f_url);
            mNewsImage = (ImageView) v.findViewById(R.id.im_news_image);
            cardView = (RelativeLayout) v.findViewById(R.id.articleCardAurPadhe);
        }
    }

    /**
     * mLayoutContainer is the part hidden once no more data is available.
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
     * The click listener is created once per holder and reads the element at pos, which
     * onBindViewHolder updates on every bind.
     */
    class ViewHolderAurPadhe extends RecyclerView.ViewHolder {
        int pos;
        TextView viewMore;

        public ViewHolderAurPadhe(View v) {
            super(v);

            viewMore = (TextView) v.findViewById(R.id.viewMore);

            viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AurPadheSection auPhade = (AurPadheSection) mNewsList.get(pos);
                    // An empty sub_label is replaced in the list element itself by the current tab
                    // name, so later taps and binds see the tab name too.
                    if (auPhade.sub_label.length() == 0) {
                        auPhade.sub_label = Constant.CURRENT_TAB_NAME;
                    }
                    Intent i = new Intent(context, AurPadheActivity.class);

                    // The same sub_label value is sent under both label extras.
                    i.putExtra("sub_key", auPhade.sub_key);
                    i.putExtra("sub_label", auPhade.sub_label);
                    i.putExtra("sub_labelhn", auPhade.sub_label);
                    i.putExtra("cat_label", Constant.CURRENT_TAB_NAME);
                    context.startActivity(i);
                }
            });

        }
    }

    /**
     * Generic listing ad slot; binding only empties articleAds under the condition checked there.
     */
    public class ViewHolderListingAds extends RecyclerView.ViewHolder {
        LinearLayout articleAds;

        public ViewHolderListingAds(View v) {
            super(v);
            articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
        }
    }

    /**
     * Built for CTN banners, but onBindViewHolder has no branch for it, so it shows the
     * news_listing_ads layout as inflated.
     */
    public class ViewHolderListingAdsCTN extends RecyclerView.ViewHolder {
        LinearLayout articleAds;

        public ViewHolderListingAdsCTN(View v) {
            super(v);
            articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
        }
    }

    /**
     * The ad is requested in the constructor, so each holder RecyclerView creates makes one
     * request, and a reused holder keeps the ad it already shows.
     */
    public class ViewHolderListingAdsElection extends RecyclerView.ViewHolder {
        LinearLayout articleAds;
        TextView tvAd;
        public ViewHolderListingAdsElection(View v) {
            super(v);
            articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
            tvAd = (TextView) v.findViewById(R.id.tv_advertisement);

            // Nothing is requested when the election ad unit id is empty or "N/A", and the
            // container stays as inflated.
            if (!TextUtils.isEmpty(Amd.Election_News_Item_300X250) && !Amd.Election_News_Item_300X250.equalsIgnoreCase("N/A")) {
                articleAds.removeAllViews();
                Helper.showAds300x250withCallBack(context, Amd.Election_News_Item_300X250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adView, boolean isAds) {
                        // On success, the container's contents are replaced by the ad view and the
                        // container is made visible.
                        articleAds.removeAllViews();
                        articleAds.addView(adView);
                        articleAds.setVisibility(View.VISIBLE);
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int responseCode) {
                        // On failure, the app's JSON config picks a fallback banner by ad_type;
                        // items must be non-null whenever the config is loaded, and a missing or
                        // unmatched ad_type leaves the slot empty.
                        RootJsonCategory mRootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                        if (mRootJsonCategory != null) {
                            if (mRootJsonCategory.items.ad_type != null) {
                                if (!TextUtils.isEmpty(mRootJsonCategory.items.ad_type)) {
                                    // Only these two ad_type values load a fallback, and the
                                    // comparison ignores case.
                                    if (mRootJsonCategory.items.ad_type.equalsIgnoreCase("sellerio")) {
                                        Helper.loadSelleRioBannerAd(context, articleAds, articleAds);
                                    } else if (mRootJsonCategory.items.ad_type.equalsIgnoreCase("affinity")) {
                                        Helper.loadAffinityBannerAd(context, articleAds, articleAds);
                                    }
                                }
                            }
                        }
                    }
                }, "NewsListing");

            }
        }
    }

    //Listing Top Ads
    public class ViewHolderListingGoogleAds extends RecyclerView.ViewHolder {
        /**
         * Container that receives the loaded ad view or the fallback banner.
         */
        LinearLayout articleAds;
        TextView tvAd;

        /**
         * Same flow as the election holder, but with the top listing ad unit; getItemViewType
         * gives this holder to AdsBanner elements at positions 0 to 3.
         */
        public ViewHolderListingGoogleAds(View v) {
            super(v);
            articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
            tvAd = (TextView) v.findViewById(R.id.tv_advertisement);


            // With no unit id, or "N/A", no request is made and the slot stays as inflated.
            if (!TextUtils.isEmpty(Amd.Listing_Top_300x250) && !Amd.Listing_Top_300x250.equalsIgnoreCase("N/A")) {
                articleAds.removeAllViews();
                Helper.showAds300x250withCallBack(context, Amd.Listing_Top_300x250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView adView, boolean isAds) {
                        // The container is emptied again before the ad is added, so only the
                        // delivered ad view is shown.
                        articleAds.removeAllViews();
                        articleAds.addView(adView);
                        articleAds.setVisibility(View.VISIBLE);
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int responseCode) {
                        // Same fallback as the election holder: the config's ad_type picks one of
                        // two banner loaders, and any other value leaves the slot empty.
                        RootJsonCategory mRootJsonCategory = ZalriraApplication.getInstance().mJsonFile;
                        if (mRootJsonCategory != null) {
                            if (mRootJsonCategory.items.ad_type != null) {
                                if (!TextUtils.isEmpty(mRootJsonCategory.items.ad_type)) {
                                    if (mRootJsonCategory.items.ad_type.equalsIgnoreCase("sellerio")) {
                                        Helper.loadSelleRioBannerAd(context, articleAds, articleAds);
                                    } else if (mRootJsonCategory.items.ad_type.equalsIgnoreCase("affinity")) {
                                        Helper.loadAffinityBannerAd(context, articleAds, articleAds);
                                    }
                                }
                            }
                        }
                    }
                }, "NewsListing");

            }
        }
    }
}
