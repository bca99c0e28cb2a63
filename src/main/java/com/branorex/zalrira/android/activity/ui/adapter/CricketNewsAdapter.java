/*
 * Feeds a vertical RecyclerView with a mixed list of article objects, choosing a row layout from
 * each item's class and its design or UI-type string. Article rows open a detail screen: the
 * article list is put in GlobalList, and the intent carries the tapped item's index in that list.
 * Slider rows host a nested horizontal list and can open a section or video listing. The
 * constructor's scroll listener hides and shows MainActivity's footer tab and asks the
 * OnLoadMoreListener for the next page. After each page arrives, callers must clear the loading
 * flag through setLoaded.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.AurPadheSection;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.utils.OnLoadMoreListener;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.AurPadheActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailMiddayActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.activity.VideoListingActivity;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CricketNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setOnLoadMoreListener runs; while it is null the scroll listener requests nothing
     * and leaves loading false.
     */
    OnLoadMoreListener onLoadMoreListener;
    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder compares against the
     * literals 0 and 1 for the first two, so these values must stay 0 and 1.
     */
    private final int VIEW_LIST_BIGIMAGE = 0;
    private final int VIEW_LIST_NORMAL = 1;
    private final int VIEW_VIDEO_SLIDER = 3;
    private final int VIEW_NEWS_SLIDER = 4;
    private final int VIEW_AUR_PADHE = 2;
    /**
     * Held by reference, so changes made through the caller's list are what getItemCount and every
     * click handler see, read at tap time rather than at bind time.
     */
    private List<Object> mNewsList;
    /**
     * Used to start activities and to read resources. When it is a MainActivity, the scroll
     * listener also toggles its footer tab.
     */
    private Activity mContext;
    private String mCategoryName;
    private String mCategoryNameEn;
    Boolean isMoreDataAvailable = true;
    /**
     * True from the moment onLoadMore is called until setLoaded runs, which blocks repeat page
     * requests while scrolling continues.
     */
    private boolean loading;
    /**
     * Load-more fires once the last visible position is within this many rows of the end. With 20
     * items it fires when position 15 becomes visible, since 20 <= 15 + 5.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    MainListingAdapter.DESIGN_TYPE CURRENT_DESIGN = MainListingAdapter.DESIGN_TYPE.NONE;
    private HashMap<Integer, Object> mHashmap = new HashMap<>();
    RecyclerView mRecylerView;
    /**
     * Scroll in pixels accumulated since the footer was last toggled. It grows while scrolling
     * down with the footer shown, and goes negative while scrolling up with it hidden.
     */
    int scrollDist = 0;
    /**
     * Whether the footer tab is currently shown, as last set by this listener; it starts true.
     */
    private boolean isVisible = true;
    /**
     * Hysteresis in pixels: the footer toggles only after more than 25 px of scroll in one
     * direction, so small jitters leave it as it is.
     */
    private static final float MINIMUM = 25;

    public CricketNewsAdapter(List<Object> mNewsList, final Activity context, RecyclerView mRecylerView, String cat_name, String cat_name_en) {
        this.mCategoryName = cat_name;
        this.mCategoryNameEn = cat_name_en;
        this.mNewsList = mNewsList;
        this.mContext = context;
        this.mRecylerView = mRecylerView;
        // The listener is attached only for a LinearLayoutManager, since it needs
        // findLastVisibleItemPosition. With any other manager, neither footer toggling nor
        // load-more happens.
        if (mRecylerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecylerView.getLayoutManager();
            mRecylerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    try {
                        // The threshold is tested before this event's dy is added, so the toggle
                        // lands on the callback after the sum passes 25. Example with dy = 10 each
                        // time while shown: the sums go 10, 20, 30, and the fourth callback sees
                        // 30 > 25, hides the footer and resets to 0.
                        if (isVisible && scrollDist > MINIMUM) {
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).hideFooterTab();
                            }
                            scrollDist = 0;
                            isVisible = false;

                        } else if (!isVisible && scrollDist < -MINIMUM) {
                            if (context instanceof MainActivity) {
                                ((MainActivity) context).showFooterTab();
                            }
                            scrollDist = 0;
                            isVisible = true;
                        }

                        // Only motion in the direction that would cause the next toggle is
                        // counted. Scrolling up while shown, or down while hidden, leaves
                        // scrollDist unchanged rather than reducing it.
                        if ((isVisible && dy > 0) || (!isVisible && dy < 0)) {
                            scrollDist += dy;
                        }

                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // loading is set before the callback, so further onScrolled events during
                        // the same fetch cannot request the page again. Any exception in this
                        // block is swallowed, so a failed toggle or request never breaks
                        // scrolling.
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

    public enum DESIGN_TYPE {NONE, ADVERTISE, VIDEO, MEDIA}


    @Override
    public int getItemViewType(int position) {
        // A SubCategory whose designType is neither news_slider nor videos falls through to the
        // default 12, as does any other class. designType must be non-null, since equalsIgnoreCase
        // is called on it.
        if (mNewsList.get(position) instanceof SubCategory) {
            if ((((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("news_slider")))
                return VIEW_NEWS_SLIDER;
            else if ((((SubCategory) mNewsList.get(position)).designType.equalsIgnoreCase("videos")))
                return VIEW_VIDEO_SLIDER;

        } else if (mNewsList.get(position) instanceof Docs) {
            // A Docs item with mUiType bigimage gets the header layout; any other value gets the
            // normal row. mUiType must not be null.
            return ((Docs) mNewsList.get(position)).mUiType.equalsIgnoreCase("bigimage") ? VIEW_LIST_BIGIMAGE : VIEW_LIST_NORMAL;
        } else if (mNewsList.get(position) instanceof MiddayDocs) {
            // Midday items always use the big-image layout; the binder handles them in a separate
            // branch from Docs.
            return VIEW_LIST_BIGIMAGE;
        } else if (mNewsList.get(position) instanceof AurPadheSection) {
            return VIEW_AUR_PADHE;
        }
        // Unknown kinds get 12, which onCreateViewHolder maps to an empty placeholder holder.
        return 12;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView;
        // Code 1 (VIEW_LIST_NORMAL) uses the aur_padhe_list_row layout, and code 0
        // (VIEW_LIST_BIGIMAGE) uses the news_list_header layout.
        if (viewType == 1) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aur_padhe_list_row, parent, false);
            return new ViewHolderRow(rootView);
        } else if (viewType == 0) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_list_header, parent, false);
            return new ViewHolderRowHeader(rootView);
        } else if (viewType == VIEW_AUR_PADHE) {
            // The AurPadheSection row reuses the ads_container layout and expects a viewMore
            // TextView inside it.
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_container, parent, false);
            return new ViewHolderAurPadhe(rootView);
        } else if (viewType == VIEW_NEWS_SLIDER) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_slider_main, parent, false);
            return new ViewHolderNewsSlider(rootView);
        } else if (viewType == VIEW_VIDEO_SLIDER) {
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_slider_main, parent, false);
            return new ViewHolderVideoSlider(rootView);
        }
        // Any other code, including 12, gets a bare View with no children, so the row shows
        // nothing and its bind branch does no work.
        return new ViewHolderListingAdsCTNNative(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolderAurPadhe) {
            ((ViewHolderAurPadhe) holder).pos = position;
        }
        if (holder instanceof ViewHolderRow) {
            // The cast relies on view type 1 coming only from Docs items, which getItemViewType
            // ensures.
            final Docs docs = ((Docs) mNewsList.get(position));
            ViewHolderRow m = (ViewHolderRow) holder;
            m.title.setText(docs.mHeadline);
            // StringUtils.convertDate formats the raw modified date, whereas the Midday branch
            // below shows its date unconverted.
            m.news_Time.setText(" " + StringUtils.convertDate(docs.mModifiedDate));
            String url_image_thumb1 = docs.mImgThumb1;
            // Only a non-empty thumbnail path triggers a load. The path is relative and is
            // appended to BASE_URL_IMAGE.
            if (url_image_thumb1 != null && !TextUtils.isEmpty(url_image_thumb1))

            {
                String url = Constant.Config.BASE_URL_IMAGE + url_image_thumb1;

                // Each policy call adds its flag. The image is therefore neither read from nor
                // written to Picasso's memory cache, and the network request bypasses the HTTP
                // disk cache in both directions.
                Picasso.get().load(url)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .memoryPolicy(MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_STORE)
                        .placeholder(R.mipmap.news_list_image)
                        .error(R.mipmap.news_list_image).into(m.mNewsImage);
            }

            m.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is rebuilt at tap time, so it reflects mNewsList as it is at the
                    // click. position is the bind-time position captured by this listener.
                    ArrayList newsList = new ArrayList<>();
                    int clickPos = 0;
                    // Example: items [Docs A, news_slider with 3 items, Docs B] tapped at position
                    // 2. A counts 1, the slider adds 3, and B is not before position, so newsList
                    // is [A, s1, s2, s3, B] and clickPos is 4, which is B.
                    for (int i = 0; i < CricketNewsAdapter.this.mNewsList.size(); i++) {
                        if (CricketNewsAdapter.this.mNewsList.get(i) instanceof Docs) {
                            newsList.add((Docs) mNewsList.get(i));

                            if (i < position) {
                                clickPos++;
                            }

                        } else if (CricketNewsAdapter.this.mNewsList.get(i) instanceof SubCategory) {

                            ArrayList<Docs> Slist = null;
                            // Only news_slider and Listing_number sections contribute their
                            // sliderList. Video sections, Midday items and AurPadheSection rows
                            // are left out and do not shift clickPos. Here sliderList must be
                            // non-null, because addAll is called on it directly.
                            if ((((SubCategory) mNewsList.get(i)).designType.equalsIgnoreCase("news_slider"))) {
                                Slist = ((SubCategory) mNewsList.get(i)).sliderList;
                                newsList.addAll(Slist);
                                if (i < position) {
                                    clickPos += Slist.size();
                                }
                            }
                            if ((((SubCategory) mNewsList.get(i)).designType.equalsIgnoreCase("Listing_number"))) {
                                Slist = ((SubCategory) mNewsList.get(i)).sliderList;
                                newsList.addAll(Slist);
                                if (i < position) {
                                    clickPos += Slist.size();
                                }
                            }
                        }
                    }
                    // The detail screen gets the list from the GlobalList singleton rather than
                    // from the intent, so setData must run before startActivity; only the index
                    // travels as an extra.
                    GlobalList.getInstance().setData(newsList);
                    Intent mintent = new Intent(v.getContext(), NewsDetailsActivity.class);
                    // The extra key is spelled clickPostion, and the detail activity must read the
                    // same spelling.
                    mintent.putExtra("clickPostion", clickPos);
                    mintent.putExtra("category_name", mCategoryName);
                    mintent.putExtra("category_name_en", mCategoryNameEn);
                    // With FLAG_ACTIVITY_CLEAR_TOP, if a NewsDetailsActivity is already in the
                    // task, the activities above it are finished instead of a second copy being
                    // stacked on top.
                    mintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(mintent);
                }
            });

        } else if (holder instanceof ViewHolderRowHeader) {


            // The header layout serves two item classes. Any other class reaching this branch is
            // left unbound.
            if (mNewsList.get(position) instanceof Docs) {
                final Docs docs = ((Docs) mNewsList.get(position));
                ViewHolderRowHeader mBigheaderHolder = (ViewHolderRowHeader) holder;
                mBigheaderHolder.tvNewsTitle.setText((docs.mHeadline));
                mBigheaderHolder.tvNewsTime.setText(StringUtils.convertDate(docs.mModifiedDate));

                String url_image = (docs.mImgThumb1);
                if (url_image != null) {
                    if (url_image.length() > 0) {
                        // The other image is requested by dropping _s before .jpg, so
                        // news/123_s.jpg becomes news/123.jpg. Paths without that suffix are used
                        // unchanged.
                        String new_url_image=url_image.replace("_s.jpg",".jpg");
                        String url = Constant.Config.BASE_URL_IMAGE + new_url_image;

                        // Same cache-bypassing policies as the normal row. No placeholder is set,
                        // so the view stays as it is until the load succeeds or the error image is
                        // shown.
                        Picasso.get().load(url)
                                .memoryPolicy(MemoryPolicy.NO_CACHE)
                                .memoryPolicy(MemoryPolicy.NO_STORE)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .networkPolicy(NetworkPolicy.NO_STORE)
                                .error(R.mipmap.news_list_image).into(mBigheaderHolder.imNewsImage);

                    } else {
                        // Empty and null paths both fall back to the bundled image, so a recycled
                        // row does not keep the previous article's picture.
                        mBigheaderHolder.imNewsImage.setImageResource(R.mipmap.news_list_image);
                    }
                } else {
                    mBigheaderHolder.imNewsImage.setImageResource(R.mipmap.news_list_image);
                }

                // The whole big-image container is the tap target here, while the Midday branch
                // listens on the image only.
                mBigheaderHolder.mBigImageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList newsList = new ArrayList<>();
                        int clickPos = 0;
                        for (int i = 0; i < CricketNewsAdapter.this.mNewsList.size(); i++) {
                            if (CricketNewsAdapter.this.mNewsList.get(i) instanceof Docs) {
                                newsList.add((Docs) mNewsList.get(i));

                                if (i < position) {
                                    clickPos++;
                                }

                            } else if (CricketNewsAdapter.this.mNewsList.get(i) instanceof SubCategory) {

                                ArrayList<Docs> Slist = null;
                                if ((((SubCategory) mNewsList.get(i)).designType.equalsIgnoreCase("news_slider"))) {
                                    Slist = ((SubCategory) mNewsList.get(i)).sliderList;
                                    // This handler skips null slider lists, so a section without
                                    // items adds nothing and leaves clickPos unchanged.
                                    if (Slist != null) {
                                        newsList.addAll(Slist);
                                        if (i < position) {
                                            clickPos += Slist.size();
                                        }
                                    }
                                }
                                if ((((SubCategory) mNewsList.get(i)).designType.equalsIgnoreCase("Listing_number"))) {
                                    Slist = ((SubCategory) mNewsList.get(i)).sliderList;
                                    if (Slist != null) {
                                        newsList.addAll(Slist);
                                        if (i < position) {
                                            clickPos += Slist.size();
                                        }
                                    }
                                }
                            }
                        }
                        // CURRENT_TAB_NAME is a static shared value, set on this path only and not
                        // by the normal-row handler.
                        Constant.CURRENT_TAB_NAME = mCategoryName;
                        Intent mintent = new Intent(v.getContext(), NewsDetailsActivity.class);
                        GlobalList.getInstance().setData(newsList);
                        mintent.putExtra("clickPostion", clickPos);
                        mintent.putExtra("category_name", mCategoryName);
                        mintent.putExtra("category_name_en", mCategoryNameEn);
                        mintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(mintent);
                    }
                });
            } else if (mNewsList.get(position) instanceof MiddayDocs) {
                final MiddayDocs docs = ((MiddayDocs) mNewsList.get(position));
                ViewHolderRowHeader mBigheaderHolder = (ViewHolderRowHeader) holder;
                mBigheaderHolder.tvNewsTitle.setText((docs.mHeadline));
                // The Midday date is shown as delivered, with no convertDate formatting.
                mBigheaderHolder.tvNewsTime.setText(docs.mModifiedDate);

                // bigImage is used as a complete URL, without the BASE_URL_IMAGE prefix or the _s
                // rewrite applied to Docs.
                String url_image_thumb2 = (docs.bigImage);
                if (url_image_thumb2 != null) {

                    Picasso.get().load(url_image_thumb2)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .memoryPolicy(MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_STORE)
                            .error(R.mipmap.news_list_image).into(mBigheaderHolder.imNewsImage);

                } else {
                    mBigheaderHolder.imNewsImage.setImageResource(R.mipmap.news_list_image);
                }

                mBigheaderHolder.imNewsImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only MiddayDocs are collected, and clickPos becomes the tapped item's
                        // index among them. Example: items [Midday, Docs, Midday] tapped at
                        // position 2 give a two-item list and clickPos 1.
                        ArrayList<MiddayDocs> newsList = new ArrayList<>();
                        int clickPos = 0;

                        for (int i = 0; i < CricketNewsAdapter.this.mNewsList.size(); i++) {
                            if (CricketNewsAdapter.this.mNewsList.get(i) instanceof MiddayDocs) {
                                newsList.add((MiddayDocs) CricketNewsAdapter.this.mNewsList.get(i));

                                if (i == position) {
                                    clickPos = newsList.size() - 1;
                                }
                            }
                        }
                        // Midday articles go through a separate GlobalList slot and open
                        // NewsDetailMiddayActivity, which receives no English category name.
                        GlobalList.getInstance().setMiddayDocs(newsList);
                        Intent mintent = new Intent(v.getContext(), NewsDetailMiddayActivity.class);

                        mintent.putExtra("clickPostion", clickPos);
                        mintent.putExtra("category_name", mCategoryName);
                        mintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(mintent);
                    }
                });
            }

        } else if (holder instanceof ViewHolderListingAdsCTNNative) {
        } else if (holder instanceof ViewHolderAurPadhe) {

            /*------------- AurPadhe  Below -----------------*/
            AurPadheSection aurPadheSection = (AurPadheSection) mNewsList.get(position);

            // A read_more of 0 hides the label; any other value shows it. read_more must be
            // non-null.
            if (aurPadheSection.read_more.equalsIgnoreCase("0")) {
                ((ViewHolderAurPadhe) holder).viewMore.setVisibility(View.GONE);
            } else {
                ((ViewHolderAurPadhe) holder).viewMore.setVisibility(View.VISIBLE);
                // Two spaces separate the app name from the section label, and the prefix length
                // marks where the coloured span starts.
                String aurPadhe = mContext.getResources().getString(R.string.app_name) + "  ";
                String aurPadhelast = aurPadhe + aurPadheSection.sub_label;

                Spannable spanText = new SpannableString(aurPadhelast);
                // Example: if the app name were News, the prefix is 6 characters, so the accent
                // colour covers characters 6 to the end, which is the sub_label only.
                spanText.setSpan(new ForegroundColorSpan(mContext.getResources().
                        getColor(R.color.colorAccent)), String.valueOf(aurPadhe).length(), aurPadhelast.length(), 0);
                // RelativeSizeSpan(1) keeps the label's size unchanged, and the bold span covers
                // the whole text, prefix included.
                spanText.setSpan(new RelativeSizeSpan(1), String.valueOf(aurPadhe).length(), aurPadhelast.length(), 0);
                spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, aurPadhelast.length(), 0);

                ((ViewHolderAurPadhe) holder).viewMore.setText(spanText);
            }

        } else if (holder instanceof ViewHolderNewsSlider) {
            final SubCategory bean = (SubCategory) mNewsList.get(position);

            // A new NewsSliderAdapter is built on every bind and given this section's items, the
            // row position, the full list and the English category name.
            NewsSliderAdapter newsSliderAdapter = new NewsSliderAdapter(bean.sliderList, mContext, position, mNewsList, mCategoryNameEn);
            ViewHolderNewsSlider viewHolder = (ViewHolderNewsSlider) holder;

            viewHolder.mLabel.setText(bean.subLabel);

            // A non-empty labelColor must be a string that Color.parseColor accepts, such as
            // #RRGGBB, or the bind throws. When it is absent, the label keeps whatever colour the
            // view already has.
            if (bean.labelColor != null && bean.labelColor.length() > 0) {
                viewHolder.mLabel.setTextColor(Color.parseColor(bean.labelColor));
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            viewHolder.RecyclerViewSlider.setLayoutManager(layoutManager);
            viewHolder.RecyclerViewSlider.setAdapter(newsSliderAdapter);
            viewHolder.mViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping view more does nothing unless readMore is 1, and readMore must be
                    // non-null.
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent mIntent = new Intent(view.getContext(), AurPadheActivity.class);
                        mIntent.putExtra("sub_key", bean.subKey);
                        mIntent.putExtra("sub_label", bean.subLabelEn);
                        mIntent.putExtra("sub_labelhn", bean.subLabel);
                        mIntent.putExtra("cat_label_en", mCategoryNameEn);
                        mIntent.putExtra("cat_label", mCategoryName);
                        mIntent.putExtra("read_more", bean.readMore);
                        mIntent.putExtra("baseUrl_status", true);
                        mContext.startActivity(mIntent);

                        // The analytics event is sent after the activity start and inside its own
                        // try, so a failure there is only logged and cannot stop navigation.
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("cta_text", "read more");
                            bundle.putString("section_name", bean.subLabelEn);
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", bundle);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        } else if (holder instanceof ViewHolderVideoSlider) {
            final SubCategory bean = (SubCategory) mNewsList.get(position);

            // Built fresh on each bind from this section's items, with fixed further arguments.
            VideoSliderAdapter mAdapter = new VideoSliderAdapter(bean.sliderList, mContext, 2, null, "linearlayout");

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ViewHolderVideoSlider viewHolderVideo = (ViewHolderVideoSlider) holder;
            viewHolderVideo.RecyclerViewSlider.setLayoutManager(layoutManager);
            viewHolderVideo.RecyclerViewSlider.setAdapter(mAdapter);
            viewHolderVideo.mVideoTitle.setText(bean.subLabel);
            viewHolderVideo.mVideoAurPadhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same readMore-1 rule as the news slider. The video listing receives only the
                    // section key and fixed title and key-type strings.
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent mIntent = new Intent(view.getContext(), VideoListingActivity.class);
                        mIntent.putExtra("sub_key", bean.subKey);
                        mIntent.putExtra("title", "Video");
                        mIntent.putExtra("key_type", "feed");
                        mContext.startActivity(mIntent);
                    }
                }
            });
        }


    }


    class ViewHolderNewsSlider extends RecyclerView.ViewHolder {
        public TextView mLabel;
        public RecyclerView RecyclerViewSlider;
        public TextView mViewMore;

        public ViewHolderNewsSlider(View itemView) {

            super(itemView);
            RecyclerViewSlider = (RecyclerView) itemView.findViewById(R.id.recycler_view_slider);
            mLabel = (TextView) itemView.findViewById(R.id.tv_news_slider_title);
            mViewMore = (TextView) itemView.findViewById(R.id.tv_viewMore);
            // View more is made visible when the holder is created and no bind hides it; the click
            // checks readMore instead.
            mViewMore.setVisibility(View.VISIBLE);
        }
    }

    class ViewHolderVideoSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public MontTextView mVideoTitle;
        public TextView mVideoAurPadhe;


        public ViewHolderVideoSlider(View itemView) {

            super(itemView);
            RecyclerViewSlider = (RecyclerView) itemView.findViewById(R.id.recycler_view_slider);
            mVideoAurPadhe = (TextView) itemView.findViewById(R.id.tv_videoslider_aurPadhe);
            mVideoTitle = (MontTextView) itemView.findViewById(R.id.tv_video_slider_title);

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
     * Holder for the normal article row; cardView is the click target set in onBindViewHolder.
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
     * Holder for the big-image layout, bound from either Docs or MiddayDocs items.
     */
    public class ViewHolderRowHeader extends RecyclerView.ViewHolder {

        public TextView tvNewsTitle;
        public TextView tvNewsTime;
        public ImageView imNewsImage;
        LinearLayout mBigImageLayout;

        public ViewHolderRowHeader(View itemView) {

            super(itemView);
            tvNewsTitle = (TextView) itemView.findViewById(R.id.tv_news_Title);
            tvNewsTime = (TextView) itemView.findViewById(R.id.news_time);
            imNewsImage = (ImageView) itemView.findViewById(R.id.im_news_image);
            mBigImageLayout = (LinearLayout) itemView.findViewById(R.id.bigImage_container);
        }
    }

    /**
     * Wraps the childless placeholder View. Since that view has no id, findViewById returns null,
     * so mCardAdView is null for holders created by this adapter.
     */
    public static class ViewHolderListingAdsCTNNative extends RecyclerView.ViewHolder {

        LinearLayout mCardAdView;

        public ViewHolderListingAdsCTNNative(View itemView) {
            super(itemView);
            mCardAdView = (LinearLayout) itemView.findViewById(R.id.articleCardListingads);

        }
    }

    /**
     * Holder for the AurPadheSection row, whose viewMore label is styled during binding.
     */
    class ViewHolderAurPadhe extends RecyclerView.ViewHolder {
        int pos;
        TextView viewMore;

        public ViewHolderAurPadhe(View item) {
            super(item);
            viewMore = (TextView) item.findViewById(R.id.viewMore);
            viewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter reports no rows before data is supplied.
        return mNewsList != null ? mNewsList.size() : 0;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }


    /**
     * Lets the caller check whether a page request is still in flight.
     */
    public boolean getLoadingFlagstatus() {
        return loading;
    }

    /**
     * Must be called after each page is handled; until then the scroll listener requests no
     * further pages.
     */
    public void setLoaded() {
        loading = false;
    }

    /**
     * Sets the flag without calling the listener, which stops the scroll listener from requesting
     * pages until setLoaded runs.
     */
    public void setLoadingTrue() {
        loading = true;
    }

    /**
     * The scroll listener reads this field on every event, so a listener set after construction
     * still takes effect, and setting null stops requests.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreItemAvailableLestener) {
        this.onLoadMoreListener = onLoadMoreItemAvailableLestener;
    }


    /**
     * WebViewClient that shows the given progress bar as soon as it is constructed and hides it
     * when a page finishes.
     */
    public class MyCustomWebViewClient extends WebViewClient {

        private ProgressBar progressBar;

        public MyCustomWebViewClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
            this.progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every URL, link taps included, is loaded in the same WebView; returning true tells
            // WebView the navigation was handled here.
            view.loadUrl(url);

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Once hidden, the bar stays hidden, because this client never shows it again for
            // later navigations.
            progressBar.setVisibility(View.GONE);

        }
    }
}
