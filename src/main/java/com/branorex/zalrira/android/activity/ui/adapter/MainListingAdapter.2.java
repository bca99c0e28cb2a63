package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dto.electionnative.PmWinningListOld.modal.LokShabhaSheatListByYear;
import com.dto.electionnative.PmWinningListOld.modal.PmWinningListOld;
import com.dto.electionnative.PmWinningListOld.modal.State;
import com.dto.electionnative.PmWinningListOld.modal.StatePartyModel;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideApp;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.author.model.AuthorDoc;
import com.branorex.zalrira.android.activity.data.model.AdsBanner;
import com.branorex.zalrira.android.activity.data.model.AdsBannerCategory;
import com.branorex.zalrira.android.activity.data.model.AdsBannerRepeat;
import com.branorex.zalrira.android.activity.data.model.AurPadheSection;
import com.branorex.zalrira.android.activity.data.model.CricketScoreLive;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.KooDataModel;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.SpecialEventResponse;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.cricket.StageItem;
import com.branorex.zalrira.android.activity.data.model.electionnative.Agency;
import com.branorex.zalrira.android.activity.data.model.electionnative.DocItem;
import com.branorex.zalrira.android.activity.data.model.electionnative.StateListItem;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Aap;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GrandAlliance;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GroupA;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GroupB;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GroupC;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.GroupD;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Inc;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.LiveTallyWithPartyResponse;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Mahagathbandhan;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Nda;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.PartyNameNColor;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Rjd;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.Upa;
import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalItems;
import com.branorex.zalrira.android.activity.data.model.tally.PartyList;
import com.branorex.zalrira.android.activity.data.model.tally.TallyDataResponse;
import com.branorex.zalrira.android.activity.election_native.BadeMukableDocItem;
import com.branorex.zalrira.android.activity.election_native.BadeyMukableyResponse;
import com.branorex.zalrira.android.activity.election_native.StateElectionDataOld;
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.Doc;
import com.branorex.zalrira.android.activity.election_native.canditate_profile.view.CandidateProfileActivity;
import com.branorex.zalrira.android.activity.election_native.canditate_profile.view.LeadersCandidateListActivity;
import com.branorex.zalrira.android.activity.election_native.constituency.view.ConstituencyListActivity;
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsResponse;
import com.branorex.zalrira.android.activity.election_native.party_details.view.PartyDetailsActivity;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastHome;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastPlayer;
import com.branorex.zalrira.android.activity.podcast.adapter.AdapterPodcast;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.ActivityRashifalDetails;
import com.branorex.zalrira.android.activity.ui.activity.AurPadheActivity;
import com.branorex.zalrira.android.activity.ui.activity.LiveBlogDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailsActivity;
import com.branorex.zalrira.android.activity.ui.activity.SelectCategoryActivity;
import com.branorex.zalrira.android.activity.ui.activity.VideoNewListingActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebStoryDetailActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebStoryhomeActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.GridSpacesItemDecoration;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.MyValueFormatter;
import com.branorex.zalrira.android.activity.utils.StringUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.taboola.android.TBLClassicUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Adapter for a mixed feed held in mNewsList, a List<Object>. Each element can be a Docs article,
 * a SubCategory section, an ad placeholder, an AurPadheSection, an AuthorDoc or a TBLClassicUnit.
 * onBindViewHolder chooses a branch by the holder's class. Each branch then casts
 * mNewsList.get(position) to the type it expects. If the holder type and the item type ever
 * disagree, the bind fails with a ClassCastException.
 */
public class MainListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter positions index this list directly. Row binding also looks at the items one and two
     * places ahead to decide divider visibility, so the order of items in the list changes how
     * rows look, not only what they show.
     */
    private List<Object> mNewsList;
    /**
     * When this is false, the load-more footer hides its container. It is a boxed Boolean, so
     * setting it to null would make the unboxing in onBindViewHolder throw.
     */
    Boolean isMoreDataAvailable = true;
    /**
     * Set only while binding a non-empty breaking-news section inside MainActivity. It holds that
     * section's horizontal RecyclerView and its layout manager.
     */
    private RecyclerView breakingNewsrecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Cancelled when a breaking-news section binds with no items, which stops its scheduled work
     * for an empty strip.
     */
    private Timer breakingNewstimer;
    private String mCategoryName;
    private String mCategoryNameEn;
    private String subKey;
    /**
     * Adapter-wide rather than per holder. Every live-comments section and every spinner change
     * writes to this same field.
     */
    private ArrayList<DocItem> mTopCommentsList;
    private ArrayList<DocItem> mTopCommentsSpecial;
    TopCommentsAdapter adapter;
    String stateId;
    String stateName;
    SpecialLiveEventsAdapter specialLiveEventsAdapter;
    SpecialTopNewsAdapter specailEventAdapter;
    ExitPollListingAdapter exitPollAdapter;
    private Activity mContext;
    LokShabhaSheatListByYear lokShabhaSheatListByYear;
    PmWinningListOld pmWinningListOld;
    StateElectionDataOld stateElectionDataOld;
    StatePartyModel statePartyModel;

    /**
     * Index of the chosen state in the live-comments spinner. It is shared by the whole adapter
     * and reset to 0 each time a live-comments section binds. Item click handlers read it when
     * they fire, not at bind time.
     */
    int selectedStateCommentPos = 0;
    /**
     * Index of the chosen state in the bade-mukable spinner. It is not reset on bind, so a rebound
     * section reselects the state that was last picked, as long as that index still exists in the
     * new data.
     */
    int selectedStateBadeMukablePos = 0;
    /**
     * Keyed by adapter position. false (the default) means a fresh ad request is made when the
     * item binds. true means the view cached in adViewMap under the same position is reused, so
     * both maps must be filled together for a given position.
     */
    private SparseBooleanArray adLoadedMap;
    /**
     * Each cached ad view belongs to one position. Before it is reattached to another container,
     * it is detached from its current parent.
     */
    private HashMap<Integer, View> adViewMap;
    /**
     * State list, the selected state id and the callback below are passed unchanged to the state
     * picker of the multiple-live-tally section.
     */
    List<StateListItem> stateListItems;
    int electionselectedstateId;
    getStateCallback getStateCallback;

    /**
     * Receives the StateListItem picked in the multiple-live-tally state grid.
     */
    public interface getStateCallback {
        public void getstateposition(StateListItem stateListItem);
    }

    /**
     * Holder for the ad-web-view row. The NewsWebView comes from the inflated layout and is reused
     * on every bind, unlike the content web view row, which builds a new WebView each time.
     */
    public class ViewHolderWebViewAds extends RecyclerView.ViewHolder {
        NewsWebView webView;

        public ViewHolderWebViewAds(View view, int viewType) {
            super(view);
            webView = view.findViewById(R.id.webView);
        }
    }

    /**
     * Holder for the top-states section: a title, a read-more link, and a TabLayout tied to a
     * ViewPager of state pages.
     */
    public class ViewHolderTopStates extends RecyclerView.ViewHolder {

        TextView tv_viewpager_news_home_title, tv_read_more;
        TabLayout tabLayout;
        ViewPager viewPager;

        public ViewHolderTopStates(@NonNull View itemView) {
            super(itemView);
            try {
                tv_read_more = itemView.findViewById(R.id.tv_read_more_viewpager_news_home);
                tv_viewpager_news_home_title = itemView.findViewById(R.id.tv_viewpager_news_home_title);
                tabLayout = itemView.findViewById(R.id.tabLayout);
                viewPager = itemView.findViewById(R.id.viewPager);
            } catch (Exception ee) {
            }
        }
    }

    /**
     * Holder for the embedded web page section. webviewContainer is the parent that
     * onBindViewHolder adds a newly created WebView to.
     */
    class ViewHolderWebView extends RecyclerView.ViewHolder {
        public LinearLayout llWebview;
        public FrameLayout webviewContainer;
        public TextView mWebViewTitle, mWebViewAurPadhe;

        public ViewHolderWebView(View view) {
            super(view);
            llWebview = view.findViewById(R.id.llWebview);
            webviewContainer = view.findViewById(R.id.listing_webView_container);
            mWebViewTitle = view.findViewById(R.id.tv_webview_title);
            mWebViewAurPadhe = view.findViewById(R.id.tv_webview_aurpadhe);
        }
    }

    /**
     * Holder for the two-column video grid section.
     */
    class ViewHolderVideoSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public TextView mVideoAurPadhe;
        public AppCompatTextView mVideoTitle;

        public ViewHolderVideoSlider(View view) {
            super(view);
            RecyclerViewSlider = view.findViewById(R.id.recycler_view_slider);
            mVideoAurPadhe = view.findViewById(R.id.tv_videoslider_aurPadhe);
            mVideoTitle = view.findViewById(R.id.tv_video_slider_title);
        }
    }

    /**
     * Holder with no views of its own. Binding marks it non-recyclable so RecyclerView does not
     * hand its item view to other positions.
     */
    class ViewHolderTaboola extends RecyclerView.ViewHolder {

        ViewHolderTaboola(View view) {
            super(view);

        }
    }

    /**
     * Holder for the point-table section, a vertical list of stages under a title.
     */
    class ViewHolderPointTableRow extends RecyclerView.ViewHolder {
        public AppCompatTextView tv_pointTabletitle;
        public RecyclerView rvPointTableMain;


        public ViewHolderPointTableRow(View view) {
            super(view);
            rvPointTableMain = view.findViewById(R.id.rvPointTableMain);
            tv_pointTabletitle = view.findViewById(R.id.tv_pointTabletitle);
        }
    }

    /**
     * Binds one row by holder type. Many branches start network or image loads whose callbacks
     * write to the same holder later. Click listeners capture the bind-time position and item, so
     * they act on what was bound then.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // RecyclerView counts setIsRecyclable calls in pairs. The ViewHolderTaboola branch calls
        // setIsRecyclable(false) after this call, so that holder ends each bind marked
        // non-recyclable while other holders stay recyclable.
        holder.setIsRecyclable(true);
        // The AurPadhe holder keeps the position it was last bound to, and this is set before its
        // branch below runs.
        if (holder instanceof ViewHolderAurPadhe) {
            ((ViewHolderAurPadhe) holder).pos = position;
        }
        // Divider rule for a normal article row. view_bottom is hidden when the next item is an
        // AdsBannerCategory, AdsBannerRepeat or SubCategory. It stays shown when the item after
        // that is a TBLClassicUnit. Examples: [row, SubCategory, Docs] hides the divider; [row,
        // SubCategory, TBLClassicUnit] shows it; the last row in the list shows it.
        if (holder instanceof ViewHolderRow) {
            // Both look-ahead indexes are checked against size() first, so the last one or two
            // rows cannot read past the end of the list.
            int pos = position + 1;
            if (mNewsList.size() > pos && (mNewsList.get(pos) instanceof AdsBannerCategory || mNewsList.get(pos) instanceof AdsBannerRepeat ||
                    mNewsList.get(pos) instanceof SubCategory)) {
                int pos1 = position + 2;
                if (mNewsList.size() > pos1 && mNewsList.get(pos1) instanceof TBLClassicUnit) {
                    ((ViewHolderRow) holder).view_bottom.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderRow) holder).view_bottom.setVisibility(View.GONE);
                }
            } else {
                ((ViewHolderRow) holder).view_bottom.setVisibility(View.VISIBLE);
            }
            // ViewHolderRow is expected to be bound only to Docs items; any other item type at
            // this position throws here.
            final Docs dataDoc = (Docs) mNewsList.get(position);

            String imageUrl;
            // English mode reads the English headline, date and image fields. Otherwise the Hindi
            // fields are used, which have their own image rules below.
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderRow) holder).title.setText(dataDoc.mEnglishHeadline);
                ((ViewHolderRow) holder).news_Time.setText(StringUtils.convertDate(dataDoc.mEnglishModifiedDate));

                imageUrl = dataDoc.mEnglishImagePath;
                // An empty English image path falls back to the first thumbnail. A null path does
                // not match "" and gets no fallback, so nothing is loaded for it.
                if ("".equals(imageUrl)) {
                    imageUrl = dataDoc.mImgThumb1;
                }
                if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                    // Converts the path to its thumbnail variant before the image base URL is
                    // prefixed.
                    imageUrl = Helper.getThumbUrlEnglish(imageUrl);
                    String url = Constant.Config.BASE_URL_IMAGE + imageUrl;
                    // The placeholder shows while loading, and the same image is shown when the
                    // load fails.
                    Picasso.get().load(url).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRow) holder).mNewsImage);
                }
            } else {
                ((ViewHolderRow) holder).title.setText(dataDoc.mHeadline);

                // Hindi mode uses the first thumbnail. It is loaded only when non-empty, and the
                // row's time text is set only inside that block.
                imageUrl = dataDoc.mImgThumb1;
                if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                    // imgname1 set to "piano_image" marks mImgThumb1 as a full URL that is loaded
                    // as-is. Any other value gets BASE_URL_IMAGE prefixed. imgname1 must be
                    // non-null whenever a thumbnail is present, because equals is called on it.
                    if (!dataDoc.imgname1.equals("piano_image")) {
                        String url = Constant.Config.BASE_URL_IMAGE + imageUrl;
                        Picasso.get().load(url).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRow) holder).mNewsImage);
                    } else {
                        Picasso.get().load(imageUrl).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRow) holder).mNewsImage);
                    }
                    ((ViewHolderRow) holder).news_Time.setText(StringUtils.convertDate(dataDoc.mModifiedDate));
                }
            }

            // Read from app assets on every bind. Typeface.createFromAsset throws a
            // RuntimeException if this asset path is missing.
            Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf");
            ((ViewHolderRow) holder).title.setTypeface(typeFace);
            // The category label prefers category, falls back to webCategory, and is hidden when
            // both are null or empty.
            if (dataDoc.category != null && !dataDoc.category.equalsIgnoreCase("")) {
                ((ViewHolderRow) holder).category.setText(dataDoc.category);
                ((ViewHolderRow) holder).category.setVisibility(View.VISIBLE);
            } else if (dataDoc.webCategory != null && !dataDoc.webCategory.equalsIgnoreCase("")) {
                ((ViewHolderRow) holder).category.setText(dataDoc.webCategory);
                ((ViewHolderRow) holder).category.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderRow) holder).category.setVisibility(View.GONE);
            }
            // Live-blog items get a pulsing live icon and no options menu. Other items show the
            // options menu, except in English mode, where it stays hidden.
            if (dataDoc != null && dataDoc.getType() != null && dataDoc.getType().equalsIgnoreCase("liveblog")) {
                Animation pulseAnimation = AnimationUtils.loadAnimation(
                        mContext, R.anim.pulse);
                ((ViewHolderRow) holder).ivLiveBlog.startAnimation(pulseAnimation);
                ((ViewHolderRow) holder).ivLiveBlog.setVisibility(View.VISIBLE);
                ((ViewHolderRow) holder).iv_options.setVisibility(View.GONE);
            } else {
                ((ViewHolderRow) holder).ivLiveBlog.setVisibility(View.GONE);
                ((ViewHolderRow) holder).iv_options.setVisibility(View.VISIBLE);
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderRow) holder).iv_options.setVisibility(View.GONE);
                }
            }
            ((ViewHolderRow) holder).iv_options.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts on the adapter position captured when this row was bound.
                    performOptionsMenuClick(position, ((ViewHolderRow) holder).iv_options, mContext);
                }
            });
            ((ViewHolderRow) holder).cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flattens every readable article in the feed into one list for the detail
                    // pager. Each Docs adds one entry. Each SubCategory whose designType is
                    // "news_slider" or "Listing_number" adds its whole sliderList. clickPostion
                    // counts only the entries added by items before this row, which makes it the
                    // index of this row's article in sliderList.
                    int clickPostion = 0;
                    Docs dataDoc;
                    SubCategory subCategory;
                    ArrayList<Docs> sliderList = new ArrayList<>();
                    // Example: for the feed [news_slider with 3 docs, ad, this Docs at index 2],
                    // sliderList holds 4 entries and clickPostion is 3.
                    for (int i = 0; i < mNewsList.size(); i++) {
                        if (mNewsList.get(i) instanceof Docs) {
                            dataDoc = (Docs) mNewsList.get(i);
                            sliderList.add(dataDoc);
                            if (i < position) {
                                clickPostion += 1;
                            }
                        } else if (mNewsList.get(i) instanceof SubCategory) {
                            subCategory = (SubCategory) mNewsList.get(i);
                            // In this row variant, designType must be non-null, and sliderList
                            // must be non-null for these two design types, because neither is
                            // checked before use.
                            if (subCategory.designType.equalsIgnoreCase("news_slider")) {
                                sliderList.addAll(subCategory.sliderList);
                                if (i < position) {
                                    clickPostion += subCategory.sliderList.size();
                                }
                            }
                            if (subCategory.designType.equalsIgnoreCase("Listing_number")) {
                                sliderList.addAll(subCategory.sliderList);
                                if (i < position) {
                                    clickPostion += subCategory.sliderList.size();
                                }
                            }
                        }
                    }
                    // The flattened list goes to the GlobalList singleton before the activity
                    // starts. Only the index and the category names travel in the intent.
                    GlobalList.getInstance().setData(sliderList);
                    Intent intent = new Intent(v.getContext(), NewsDetailsActivity.class);
                    intent.putExtra("clickPostion", clickPostion);
                    intent.putExtra("category_name", mCategoryName);
                    intent.putExtra("category_name_en", mCategoryNameEn);
                    // Guards the index before reading the subcategory. Any exception from the
                    // getter is logged, and the launch continues without that extra.
                    if (sliderList.size() > clickPostion) {
                        try {
                            intent.putExtra("subcategory_name", sliderList.get(clickPostion).getApp_subcategory());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // FLAG_ACTIVITY_CLEAR_TOP: if NewsDetailsActivity already exists in the task,
                    // the activities above it are finished and it is brought forward instead of a
                    // second copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof ViewHolderRowHeader) {
            // The header holder binds only when the item is Docs. For any other item type, the
            // holder keeps whatever it showed before.
            if (mNewsList.get(position) instanceof Docs) {
                final Docs dataDoc = (Docs) mNewsList.get(position);
                String imageUrl;
                int pos = position + 1;
                // The header divider is hidden only when an AdsBanner follows immediately. There
                // is no further look-ahead here, unlike the normal row.
                if (mNewsList.size() > pos && mNewsList.get(pos) instanceof AdsBanner) {
                    ((ViewHolderRowHeader) holder).view_bottom.setVisibility(View.GONE);

                } else {
                    ((ViewHolderRowHeader) holder).view_bottom.setVisibility(View.VISIBLE);

                }
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderRowHeader) holder).tvNewsTitle.setText(dataDoc.mEnglishHeadline);
                    ((ViewHolderRowHeader) holder).tvNewsTime.setText(StringUtils.convertDate(dataDoc.mEnglishModifiedDate));

                    imageUrl = dataDoc.mEnglishImagePath;
                    if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                        // The big header image uses the medium English variant. A null or empty
                        // path shows the placeholder resource instead of loading.
                        imageUrl = Helper.getMediumImageUrlEnglish(imageUrl);
                        String url = Constant.Config.BASE_URL_IMAGE + imageUrl;
                        Picasso.get().load(url).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRowHeader) holder).imNewsImage);
                    } else {
                        ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
                    }
                } else {
                    ((ViewHolderRowHeader) holder).tvNewsTitle.setText(dataDoc.mHeadline);
                    ((ViewHolderRowHeader) holder).tvNewsTime.setText(StringUtils.convertDate(dataDoc.mModifiedDate));

                    imageUrl = dataDoc.mImgThumb1;
                    if (imageUrl != null) {
                        if (imageUrl.length() > 0) {
                            // Loading Hindi Image
                            imageUrl = imageUrl.replace("_s.jpg", "_m.jpg");
                            imageUrl = imageUrl.replace("_t.", "_m.");
                            // The same "piano_image" rule as the normal row: that value means a
                            // full URL loaded without the base prefix.
                            if (!dataDoc.imgname1.equals("piano_image")) {
                                String url = Constant.Config.BASE_URL_IMAGE + imageUrl;
                                Picasso.get().load(url).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRowHeader) holder).imNewsImage);
                            } else {
                                Picasso.get().load(imageUrl).placeholder(R.mipmap.news_list_image).error(R.mipmap.news_list_image).into(((ViewHolderRowHeader) holder).imNewsImage);
                            }
                        } else {
                            ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
                        }
                    } else {
                        ((ViewHolderRowHeader) holder).imNewsImage.setImageResource(R.mipmap.news_list_image);
                    }
                }
                if (dataDoc.category != null && !dataDoc.category.equalsIgnoreCase("")) {
                    ((ViewHolderRowHeader) holder).category.setText(dataDoc.category);
                    ((ViewHolderRowHeader) holder).category.setVisibility(View.VISIBLE);
                } else if (dataDoc.webCategory != null && !dataDoc.webCategory.equalsIgnoreCase("")) {
                    ((ViewHolderRowHeader) holder).category.setText(dataDoc.webCategory);
                    ((ViewHolderRowHeader) holder).category.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderRowHeader) holder).category.setVisibility(View.GONE);
                }
                if (dataDoc != null && dataDoc.getType() != null && dataDoc.getType().equalsIgnoreCase("liveblog")) {
                    Animation pulseAnimation = AnimationUtils.loadAnimation(
                            mContext, R.anim.pulse);
                    ((ViewHolderRowHeader) holder).ivLiveBlog.startAnimation(pulseAnimation);
                    ((ViewHolderRowHeader) holder).ivLiveBlog.setVisibility(View.VISIBLE);
                    ((ViewHolderRowHeader) holder).iv_options.setVisibility(View.GONE);
                } else {
                    ((ViewHolderRowHeader) holder).ivLiveBlog.setVisibility(View.GONE);
                    ((ViewHolderRowHeader) holder).iv_options.setVisibility(View.VISIBLE);
                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                        ((ViewHolderRowHeader) holder).iv_options.setVisibility(View.GONE);
                    }
                }

                ((ViewHolderRowHeader) holder).iv_options.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In this variant the options menu needs connectivity; when offline it
                        // shows a toast and does not open.
                        if (Helper.isConnected(mContext)) {
                            performOptionsMenuClick(position, ((ViewHolderRowHeader) holder).iv_options, mContext);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.No_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                ((ViewHolderRowHeader) holder).mBigImageLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int clickPostion = 0;
                        ArrayList<Docs> sliderList = new ArrayList<>();
                        SubCategory subCategory;
                        Docs docs;
                        // The same flattening as the normal row, except that a null sliderList is
                        // skipped here rather than dereferenced.
                        for (int i = 0; i < mNewsList.size(); i++) {
                            if (mNewsList.get(i) instanceof Docs) {
                                docs = (Docs) mNewsList.get(i);
                                sliderList.add(docs);
                                if (i < position) {
                                    clickPostion += 1;
                                }
                            } else if (mNewsList.get(i) instanceof SubCategory) {
                                subCategory = (SubCategory) mNewsList.get(i);
                                if (subCategory.designType.equalsIgnoreCase("news_slider")
                                        || subCategory.designType.equalsIgnoreCase("Listing_number")) {
                                    if (subCategory.sliderList != null) {
                                        sliderList.addAll(subCategory.sliderList);
                                        if (i < position) {
                                            clickPostion += subCategory.sliderList.size();
                                        }
                                    }
                                }
                            }
                        }
                        // Records the current tab name globally before the detail screen opens.
                        Constant.CURRENT_TAB_NAME = mCategoryName;
                        Intent intent = new Intent(v.getContext(), NewsDetailsActivity.class);
                        // The flattened list is stored before startActivity, so it is in place
                        // when the detail screen starts.
                        GlobalList.getInstance().setData(sliderList);
                        intent.putExtra("clickPostion", clickPostion);
                        intent.putExtra("category_name", mCategoryName);
                        intent.putExtra("category_name_en", mCategoryNameEn);
                        if (sliderList.size() > clickPostion) {
                            try {
                                intent.putExtra("subcategory_name", sliderList.get(clickPostion).getApp_subcategory());
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                        }
                        // CLEAR_TOP again, so reopening reuses an existing NewsDetailsActivity in
                        // the task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                    }
                });
            }
        } else if (holder instanceof ViewHolderListingGoogleAdsRepeat) {

            ((ViewHolderListingGoogleAdsRepeat) holder).articleAds.removeAllViews();

            // An ad unit that is empty or equal to "N/A" (any case) turns the slot off. No request
            // is made, and the container stays empty after the clear above.
            if (!TextUtils.isEmpty(Amd.Listing_300X250_repeat) && !Amd.Listing_300X250_repeat.equalsIgnoreCase("N/A")) {
                // "NewsListing" is passed through as the placement label for this request.
                Helper.showAds300x250withCallBack(mContext, Amd.Listing_300X250_repeat, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView nativeAd, boolean isAdLoaded) {
                        ((ViewHolderListingGoogleAdsRepeat) holder).articleAds.removeAllViews();
                        ((ViewHolderListingGoogleAdsRepeat) holder).articleAds.addView(nativeAd);
                        ((ViewHolderListingGoogleAdsRepeat) holder).articleAds.setVisibility(View.VISIBLE);
                    }

                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int errorcode) {
                        RootJsonCategory categoryRoot = ZalriraApplication.getInstance().mJsonFile;
                    }

                }, "NewsListing");
            }
        } else if (holder instanceof ViewHolderListingAdsCTN) {
            ((ViewHolderListingAdsCTN) holder).articleAds.removeAllViews();
        } else if (holder instanceof ViewHolderListingGoogleAds) {
            // Home listings use their own top ad unit; every other category uses the shared
            // listing unit.
            String adUnit = "";
            adUnit = Amd.Listing_Top_300x250;
            // Compared case-insensitively; a null category name keeps the listing unit.
            if (mCategoryNameEn != null && mCategoryNameEn.equalsIgnoreCase("home")) {
                adUnit = Amd.Home_Listing_Top_300x250;
            }

            if (!TextUtils.isEmpty(adUnit) && !adUnit.equalsIgnoreCase("N/A")) {
                // The first bind at a position requests a new ad. Later binds reuse the view
                // cached for that position instead of requesting again.
                if (!adLoadedMap.get(position, false)) {
                    ((ViewHolderListingGoogleAds) holder).articleAds.removeAllViews();
                    ((ViewHolderListingGoogleAds) holder).articleAds.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
                    LinearLayout.LayoutParams adsParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    adsParams.setMargins(5, 20, 5, 20);
                    ((ViewHolderListingGoogleAds) holder).articleAds.setPadding(0, 0, 0, 20);
                    Helper.showAds300x250withCallBack(mContext, adUnit, new AdLoadCallBack() {
                        @Override
                        public void adsLoaded(AdManagerAdView nativeAd, boolean isAdLoaded) {
                            // Any exception while attaching the loaded ad is swallowed, so the
                            // slot is left as it was.
                            try {
                                ((ViewHolderListingGoogleAds) holder).articleAds.removeAllViews();
                                ((ViewHolderListingGoogleAds) holder).articleAds.addView(nativeAd);
                                ((ViewHolderListingGoogleAds) holder).articleAds.setVisibility(View.VISIBLE);
                                ((ViewHolderListingGoogleAds) holder).adContainer.setVisibility(View.VISIBLE);
                                ((ViewHolderListingGoogleAds) holder).view_ad_top.setVisibility(View.VISIBLE);
                                ((ViewHolderListingGoogleAds) holder).view_ad_bottom.setVisibility(View.VISIBLE);
                                ((ViewHolderListingGoogleAds) holder).tvAd.setVisibility(View.VISIBLE);
                            } catch (Exception ex) {

                            }
                        }

                    }, new AdFailedToLoadCallBack() {
                        // On failure the Google slot is hidden, then a fallback banner is chosen
                        // from ad_type in the application's category JSON. Only the two ad_type
                        // values tested below load a fallback; any other value leaves the slot
                        // hidden.
                        @Override
                        public void adFailedToLoadCallBack(int errorcode) {

                            ((ViewHolderListingGoogleAds) holder).articleAds.setVisibility(View.GONE);
                            ((ViewHolderListingGoogleAds) holder).adContainer.setVisibility(View.GONE);
                            ((ViewHolderListingGoogleAds) holder).tvAd.setVisibility(View.GONE);
                            Log.e("MainListingAdapter", "Failed to load. Loading CTN");
                            RootJsonCategory categoryRoot = ZalriraApplication.getInstance().mJsonFile;
                            // items must be non-null once categoryRoot exists, because it is
                            // dereferenced without a check.
                            if (categoryRoot != null && categoryRoot.items.ad_type != null && !TextUtils.isEmpty(categoryRoot.items.ad_type)) {
                                if (categoryRoot.items.ad_type.equalsIgnoreCase("sellerio")) {
                                    Helper.loadSelleRioBannerAd(mContext, ((ViewHolderListingGoogleAds) holder).articleAds, ((ViewHolderListingGoogleAds) holder).adContainer);
                                } else if (categoryRoot.items.ad_type.equalsIgnoreCase("affinity")) {
                                    Helper.loadAffinityBannerAd(mContext, ((ViewHolderListingGoogleAds) holder).articleAds, ((ViewHolderListingGoogleAds) holder).adContainer);
                                }
                            }
                        }

                    }, "NewsListing", mCategoryNameEn);
                    Log.e("MainListingAdapter", "AdRequest Ad Not Null");
                } else {
                    ((ViewHolderListingGoogleAds) holder).articleAds.setVisibility(View.VISIBLE);
                    ((ViewHolderListingGoogleAds) holder).adContainer.setVisibility(View.VISIBLE);
                    ((ViewHolderListingGoogleAds) holder).tvAd.setVisibility(View.VISIBLE);
                    // A view can have only one parent, and addView throws IllegalStateException
                    // for a child that already has one. So the cached ad is removed from its
                    // previous container first. That removal clears every child of the old parent,
                    // not just the ad. adViewMap must hold a view for every position marked
                    // loaded, or this lookup throws.
                    if (adViewMap.get(position).getParent() != null && adViewMap.get(position).getParent() instanceof ViewGroup) {
                        ((ViewGroup) adViewMap.get(position).getParent()).removeAllViews();
                    }
                    ((ViewHolderListingGoogleAds) holder).articleAds.removeAllViews();
                    ((ViewHolderListingGoogleAds) holder).articleAds.addView(adViewMap.get(position));

                }
            } else {
                ((ViewHolderListingGoogleAds) holder).articleAds.setVisibility(View.GONE);
                ((ViewHolderListingGoogleAds) holder).adContainer.setVisibility(View.GONE);
                ((ViewHolderListingGoogleAds) holder).tvAd.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderLoadMore) {
            // This branch only hides the container. It never makes it visible again, so the footer
            // stays hidden once more-data is turned off.
            if (!isMoreDataAvailable) {
                ((ViewHolderLoadMore) holder).mLayoutContainer.setVisibility(View.GONE);
            }

        } else if (holder instanceof ViewHolderAurPadhe) {

            // read_more must be non-null. "0" hides the link, and any other value builds the
            // label.
            AurPadheSection aurPadheSection = (AurPadheSection) mNewsList.get(position);
            if (aurPadheSection.read_more.equalsIgnoreCase("0")) {
                ((ViewHolderAurPadhe) holder).viewMore.setVisibility(View.GONE);
            } else {
                ((ViewHolderAurPadhe) holder).viewMore.setVisibility(View.VISIBLE);
                // The label is "<app_name>  <sub_label>". The two spaces are part of the prefix
                // length, so with a 6-character app name the colored part starts at index 8.
                String mString = mContext.getResources().getString(R.string.app_name);
                String vString = mString + "  ";
                String strNew = vString + aurPadheSection.sub_label;
                Spannable spannableStr = new SpannableString(strNew);
                int colorPrimary = mContext.getResources().getColor(R.color.colorAccent);
                // Apply the foreground to the text.
                spannableStr.setSpan(new ForegroundColorSpan(colorPrimary), vString.length(), strNew.length(), 0);
                // A scale of 1.00f leaves the text size unchanged.
                spannableStr.setSpan(new RelativeSizeSpan(1.00f), vString.length(), strNew.length(), 0);
                // Bold covers the whole string, including the app name prefix.
                spannableStr.setSpan(new StyleSpan(Typeface.BOLD), 0, strNew.length(), 0);
                ((ViewHolderAurPadhe) holder).viewMore.setText(spannableStr);
            }

        } else if (holder instanceof ViewHolderWebView) {
            // Web-page section. Several SubCategory strings are dereferenced here: readMore,
            // landingUrl and, on click, subLabelEn.
            final SubCategory bean = (SubCategory) mNewsList.get(position);

            ((ViewHolderWebView) holder).mWebViewTitle.setText(bean.subLabel);
            if (Helper.getTheme(mContext)) {
                ((ViewHolderWebView) holder).llWebview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));
                // Color.parseColor throws IllegalArgumentException on a malformed color. Only
                // non-empty values reach it, so an empty value keeps the layout's default color.
                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderWebView) holder).mWebViewTitle.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                ((ViewHolderWebView) holder).llWebview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderWebView) holder).mWebViewTitle.setTextColor(Color.parseColor(bean.labelColor));
                }
            }

            // Read-more is shown only for "1", in any case; a null or empty value hides it.
            if (!TextUtils.isEmpty(bean.readMore) && bean.readMore.equalsIgnoreCase("1")) {
                ((ViewHolderWebView) holder).mWebViewAurPadhe.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderWebView) holder).mWebViewAurPadhe.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.titleShown) && bean.titleShown.equalsIgnoreCase("1")) {
                ((ViewHolderWebView) holder).mWebViewTitle.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderWebView) holder).mWebViewTitle.setVisibility(View.GONE);
            }
            // The election category restyles this section: accent bold 12sp for read-more and bold
            // 22sp for the title. These values override the layout defaults.
            if ("Election_native".equalsIgnoreCase(mCategoryNameEn)) {
                ((ViewHolderWebView) holder).mWebViewAurPadhe.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                ((ViewHolderWebView) holder).mWebViewAurPadhe.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ViewHolderWebView) holder).mWebViewAurPadhe.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ((ViewHolderWebView) holder).mWebViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                ((ViewHolderWebView) holder).mWebViewTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            ((ViewHolderWebView) holder).llWebview.setPadding(10, 30, 10, 15);
            // English mode replaces the layout's read-more text with the English resource.
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderWebView) holder).mWebViewAurPadhe.setText(R.string.read_more);
            }
            ((ViewHolderWebView) holder).mWebViewAurPadhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), WebViewGCM.class);
                    // The target page URL travels as the intent action rather than as an extra.
                    intent.setAction(bean.showingUrl);
                    mContext.startActivity(intent);
                    try {
                        Bundle b = new Bundle();
                        b.putString("cta_text", "read more");
                        if (bean.subLabelEn != null) {
                            b.putString("section_name", bean.subLabelEn);
                        } else {
                            b.putString("section_name", bean.subLabel);
                        }
                        Helper.sendGA4BundleEvent(mContext, "section_header_click", "webview", b);
                        // toLowerCase on a null subLabelEn throws. The catch swallows it after the
                        // GA4 click event has already been sent, so only the screen-view event is
                        // lost.
                        Helper.sendGA4ScreenView(mContext, "webview", bean.subLabelEn.toLowerCase() + "_screen_ga4");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            ((ViewHolderWebView) holder).webviewContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), WebViewGCM.class);
                    intent.setAction(bean.showingUrl);
                    mContext.startActivity(intent);
                }
            });

            // Height is in dp and defaults to 350. A webviewHeight that is not numeric throws
            // NumberFormatException out of onBindViewHolder, because there is no catch here.
            int hh = 350;
            if (!TextUtils.isEmpty(bean.webviewHeight)) {
                hh = Integer.parseInt(bean.webviewHeight);
            }

            // A new WebView is created on each bind and appended to webviewContainer.
            WebView webView = new WebView(mContext);

            // Converts dp to pixels for the layout params. Example: 350 dp at density 2.75 gives
            // 962 px, since the cast truncates 962.5.
            float density = mContext.getResources().getDisplayMetrics().density;
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (hh * density)
            );

            webView.setLayoutParams(lp);


            // JavaScript and DOM storage are enabled so scripted embedded pages can run and keep
            // local state.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            // landingUrl must be non-null; trim is called on it directly.
            String url = bean.landingUrl;
            webView.loadUrl(url.trim());

            ((ViewHolderWebView) holder).webviewContainer.addView(webView);

            bean.readMore.equalsIgnoreCase(mCategoryNameEn);

        } else if (holder instanceof ViewHolderWebViewAds) {

            // Ad web-view row. It reuses the holder's layout WebView and loads the section's
            // landingUrl into it.
            SubCategory category = (SubCategory) mNewsList.get(position);

            // The background follows the dark-theme setting so the page area matches the list
            // behind it.
            if (Helper.getTheme(mContext)) {
                ((ViewHolderWebViewAds) holder).webView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_dark_background));
            } else {
                ((ViewHolderWebViewAds) holder).webView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }

            ((ViewHolderWebViewAds) holder).webView.getSettings().setJavaScriptEnabled(true);
            ((ViewHolderWebViewAds) holder).webView.getSettings().setDomStorageEnabled(true);
            ((ViewHolderWebViewAds) holder).webView.getSettings().setUseWideViewPort(true);
            ((ViewHolderWebViewAds) holder).webView.getSettings().setLoadWithOverviewMode(true);

            String url1 = category.landingUrl.trim();
            ((ViewHolderWebViewAds) holder).webView.loadUrl(url1);


        } else if (holder instanceof ViewHolderNewsSlider) {
            // News slider section. A new horizontal adapter is built on each bind from the
            // section's sliderList.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            // Passes this adapter position and the whole feed list into the slider adapter.
            NewsSliderAdapter adapter = new NewsSliderAdapter(bean.sliderList, mContext, position, mNewsList, mCategoryNameEn);

            ((ViewHolderNewsSlider) holder).mLabel.setText(bean.subLabel);
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ((ViewHolderNewsSlider) holder).RecyclerViewSlider.setLayoutManager(horizontalLayoutManagaer);
            ((ViewHolderNewsSlider) holder).RecyclerViewSlider.setAdapter(adapter);
            if (Helper.getTheme(mContext)) {
                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderNewsSlider) holder).mLabel.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderNewsSlider) holder).mLabel.setTextColor(Color.parseColor(bean.labelColor));
                }
            }

            // In the election category, read-more appears only as tv_viewMore_election, and only
            // when readMore is "1". Elsewhere mViewMore is always shown, but its click does
            // something only for readMore "1".
            if ("Election_native".equalsIgnoreCase(mCategoryNameEn)) {
                if (bean.readMore.equalsIgnoreCase("1")) {
                    ((ViewHolderNewsSlider) holder).tv_viewMore_election.setVisibility(View.VISIBLE);
                    ((ViewHolderNewsSlider) holder).mViewMore.setVisibility(View.GONE);
                } else {
                    ((ViewHolderNewsSlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                    ((ViewHolderNewsSlider) holder).mViewMore.setVisibility(View.GONE);

                }
            } else {
                ((ViewHolderNewsSlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                ((ViewHolderNewsSlider) holder).mViewMore.setVisibility(View.VISIBLE);
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderNewsSlider) holder).mViewMore.setText(R.string.read_more);
                }
            }

            ((ViewHolderNewsSlider) holder).mViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(view.getContext(), AurPadheActivity.class);
                        intent.putExtra("sub_label", bean.subLabelEn);
                        intent.putExtra("sub_labelhn", bean.subLabel);
                        intent.putExtra("cat_label_en", mCategoryNameEn);
                        intent.putExtra("cat_label", mCategoryName);
                        intent.putExtra("read_more", bean.readMore);
                        intent.putExtra("baseUrl_status", true);
                        // subKeyReadMore takes precedence when non-empty. Otherwise the section's
                        // own subKey drives the read-more listing.
                        if (bean.subKeyReadMore == null || bean.subKeyReadMore.equalsIgnoreCase("")) {
                            intent.putExtra("sub_key", bean.subKey);
                            mContext.startActivity(intent);
                        } else {
                            intent.putExtra("sub_key", bean.subKeyReadMore);
                            mContext.startActivity(intent);
                        }
                        // The interstitial is requested after the listing activity has been
                        // started.
                        callInterstitialAds();
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabel, mCategoryNameEn);
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabelEn, mCategoryNameEn);
                        }
                        // Analytics failures are logged and do not affect the navigation that
                        // already happened.
                        try {
                            Bundle b = new Bundle();
                            b.putString("cta_text", "read more");
                            if (bean.subLabelEn != null) {
                                b.putString("section_name", bean.subLabelEn);
                            } else {
                                b.putString("section_name", bean.subLabel);
                            }
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            ((ViewHolderNewsSlider) holder).tv_viewMore_election.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(view.getContext(), AurPadheActivity.class);
                        intent.putExtra("sub_label", bean.subLabelEn);
                        intent.putExtra("sub_labelhn", bean.subLabel);
                        intent.putExtra("cat_label_en", mCategoryNameEn);
                        intent.putExtra("cat_label", mCategoryName);
                        intent.putExtra("read_more", bean.readMore);
                        intent.putExtra("baseUrl_status", true);
                        if (bean.subKeyReadMore == null || bean.subKeyReadMore.equalsIgnoreCase("")) {
                            intent.putExtra("sub_key", bean.subKey);
                            mContext.startActivity(intent);
                        } else {
                            intent.putExtra("sub_key", bean.subKeyReadMore);
                            mContext.startActivity(intent);
                        }
                        callInterstitialAds();
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabel, mCategoryNameEn);
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabelEn, mCategoryNameEn);
                        }
                        try {
                            Bundle b = new Bundle();
                            b.putString("cta_text", "read more");
                            if (bean.subLabelEn != null) {
                                b.putString("section_name", bean.subLabelEn);
                            } else {
                                b.putString("section_name", bean.subLabel);
                            }
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });

        } else if (holder instanceof ViewHolderPodcastSlider) {
            // Podcast slider section. podcastDocs must be non-null, because it is copied into a
            // new ArrayList just to read its size.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            // An empty podcast list hides the whole section through relativeLayout.
            if (new ArrayList<>(bean.podcastDocs).size() > 0) {


                AdapterPodcast adapter1 = new AdapterPodcast(bean.podcastDocs, mContext, (data, position1) -> {
                    if (data != null) {
                        // If a podcast list is already loaded, the shared player in MainActivity
                        // is stopped before another episode opens. Any failure there is logged,
                        // and the player screen still opens.
                        if (GlobalList.getInstance().getPodcastItemList() != null && GlobalList.getInstance().getPodcastItemList().size() > 0) {
                            try {
                                if (mContext != null && mContext instanceof MainActivity) {
                                    MainActivity mainActivity = (MainActivity) mContext;
                                    MainActivity.serviceBinder.getSimpleExoPlayerInstance().stop();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The audio URL is sent twice, as an extra and as the intent action.
                        Intent mIntent = new Intent(mContext, ActivityPodcastPlayer.class);
                        mIntent.putExtra("isfromnotification", false);
                        mIntent.putExtra("title", data.getTitle());
                        mIntent.putExtra("image_url", data.getImageUrl());
                        mIntent.putExtra("audio_url", data.getAudioUrl());
                        mIntent.putExtra("mediaId", data.getId());
                        mIntent.setAction(data.getAudioUrl());
                        mContext.startActivity(mIntent);
                    }
                });

                // The election category shows tv_viewMore_election for readMore "1". Other
                // categories use btnLoadMore instead.
                if ("Election_native".equalsIgnoreCase(mCategoryNameEn)) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        ((ViewHolderPodcastSlider) holder).tv_viewMore_election.setVisibility(View.VISIBLE);
                        ((ViewHolderPodcastSlider) holder).btnLoadMore.setVisibility(View.GONE);
                        ((ViewHolderPodcastSlider) holder).mViewMore.setVisibility(View.GONE);
                    } else {
                        ((ViewHolderPodcastSlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                        ((ViewHolderPodcastSlider) holder).btnLoadMore.setVisibility(View.GONE);
                        ((ViewHolderPodcastSlider) holder).mViewMore.setVisibility(View.GONE);

                    }
                } else {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        ((ViewHolderPodcastSlider) holder).btnLoadMore.setVisibility(View.VISIBLE);
                        ((ViewHolderPodcastSlider) holder).mViewMore.setVisibility(View.GONE);
                        ((ViewHolderPodcastSlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                    } else {
                        ((ViewHolderPodcastSlider) holder).btnLoadMore.setVisibility(View.GONE);
                        ((ViewHolderPodcastSlider) holder).mViewMore.setVisibility(View.GONE);
                        ((ViewHolderPodcastSlider) holder).tv_viewMore_election.setVisibility(View.GONE);

                    }
                }
                ((ViewHolderPodcastSlider) holder).mLabel.setText(bean.subLabel);

                if (Helper.getTheme(mContext)) {
                    if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                        ((ViewHolderPodcastSlider) holder).mLabel.setTextColor(Color.parseColor(bean.darkmode_label_color));
                    }
                } else {
                    if (bean.labelColor != null && bean.labelColor.length() > 0) {
                        ((ViewHolderPodcastSlider) holder).mLabel.setTextColor(Color.parseColor(bean.labelColor));
                    }
                }
                LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                ((ViewHolderPodcastSlider) holder).RecyclerViewSlider.setLayoutManager(horizontalLayoutManagaer);
                ((ViewHolderPodcastSlider) holder).RecyclerViewSlider.setAdapter(adapter1);
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderPodcastSlider) holder).mViewMore.setText(R.string.read_more);
                }
                // This runs after the visibility branches above and overrides them. btnLoadMore
                // ends visible whenever readMore is not "0", in every category, and mViewMore ends
                // hidden.
                if (bean.readMore.equalsIgnoreCase("0")) {
                    ((ViewHolderPodcastSlider) holder).btnLoadMore.setVisibility(View.GONE);
                    ((ViewHolderPodcastSlider) holder).mViewMore.setVisibility(View.GONE);
                } else {
                    ((ViewHolderPodcastSlider) holder).btnLoadMore.setVisibility(View.VISIBLE);
                    ((ViewHolderPodcastSlider) holder).mViewMore.setVisibility(View.GONE);
                }


                ((ViewHolderPodcastSlider) holder).btnLoadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mIntentPodcastList = new Intent(mContext, ActivityPodcastHome.class);
                        mIntentPodcastList.putExtra("isRelaunch", false);
                        // CLEAR_TOP reuses an existing podcast home screen in the task instead of
                        // stacking another.
                        mIntentPodcastList.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(mIntentPodcastList);
                    }
                });
            } else {
                ((ViewHolderPodcastSlider) holder).relativeLayout.setVisibility(View.GONE);

            }
        } else if (holder instanceof ViewHolderVideoSlider) {
            // Video grid section with two columns.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            VideoSliderAdapter adapter = new VideoSliderAdapter(bean.sliderList, mContext, 2, null, "");
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);

            ((ViewHolderVideoSlider) holder).RecyclerViewSlider.setLayoutManager(gridLayoutManager);
            ((ViewHolderVideoSlider) holder).RecyclerViewSlider.addItemDecoration(new GridSpacesItemDecoration(2, 0, true));
            ((ViewHolderVideoSlider) holder).RecyclerViewSlider.setAdapter(adapter);
            ((ViewHolderVideoSlider) holder).mVideoTitle.setText(bean.subLabel);
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderVideoSlider) holder).mVideoAurPadhe.setText(R.string.read_more);
            }

            ((ViewHolderVideoSlider) holder).mVideoAurPadhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TAG ", "video adapter set");
                    // readMore must be non-null. Only "1" opens the video listing.
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(view.getContext(), VideoNewListingActivity.class);
                        intent.putExtra("title", bean.subLabel);
                        intent.putExtra("sub_key", bean.subKey);
                        intent.putExtra("category", mCategoryNameEn);
                        mContext.startActivity(intent);
                        // Both language branches send the same event arguments.
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", "Video", "");
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", "Video", "");
                        }
                        try {
                            Bundle b = new Bundle();
                            b.putString("cta_text", "read more");
                            b.putString("section_name", "Video");
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });


        } else if (holder instanceof ViewHolderNewVideoSlider) {
            // New video slider section. A null or empty sliderList hides relativeLayout, but the
            // rest of the bind still runs.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.sliderList == null || bean.sliderList.size() == 0) {
                ((ViewHolderNewVideoSlider) holder).relativeLayout.setVisibility(View.GONE);
            }
            // The category icon is shown only when catIcon is non-empty.
            if (bean.catIcon != null && !bean.catIcon.equalsIgnoreCase("")) {
                Picasso.get().load(bean.catIcon).into(((ViewHolderNewVideoSlider) holder).catIcon);
                ((ViewHolderNewVideoSlider) holder).catIcon.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderNewVideoSlider) holder).catIcon.setVisibility(View.GONE);
            }
            VideoSliderNewAdapter adapter = new VideoSliderNewAdapter(bean.sliderList, mContext, 2, null, "linearlayout");
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);

            ((ViewHolderNewVideoSlider) holder).RecyclerViewSlider.setLayoutManager(horizontalLayoutManagaer);
            ((ViewHolderNewVideoSlider) holder).RecyclerViewSlider.setItemAnimator(new DefaultItemAnimator());
            ((ViewHolderNewVideoSlider) holder).RecyclerViewSlider.setAdapter(adapter);
            ((ViewHolderNewVideoSlider) holder).mVideoTitle.setText(bean.subLabel);
            // Asset font for the title. A missing asset throws a RuntimeException from
            // createFromAsset.
            Typeface typeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/djfeatureuni.ttf");
            ((ViewHolderNewVideoSlider) holder).mVideoTitle.setTypeface(typeFace);

            // In the election category, the regular read-more is INVISIBLE rather than GONE, so it
            // keeps its space in the row.
            if ("Election_native".equalsIgnoreCase(mCategoryNameEn)) {
                if (bean.readMore.equalsIgnoreCase("1")) {
                    ((ViewHolderNewVideoSlider) holder).tv_viewMore_election.setVisibility(View.VISIBLE);
                    ((ViewHolderNewVideoSlider) holder).mVideoAurPadhe.setVisibility(View.INVISIBLE);
                } else {
                    ((ViewHolderNewVideoSlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                    ((ViewHolderNewVideoSlider) holder).mVideoAurPadhe.setVisibility(View.INVISIBLE);

                }
            } else {
                ((ViewHolderNewVideoSlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderNewVideoSlider) holder).mVideoAurPadhe.setText(R.string.read_more);
                }
            }

            ((ViewHolderNewVideoSlider) holder).mVideoAurPadhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TAG ", "video adapter set");
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(view.getContext(), VideoNewListingActivity.class);
                        intent.putExtra("title", bean.subLabel);
                        intent.putExtra("sub_key", bean.subKey);
                        intent.putExtra("category", mCategoryNameEn);
                        mContext.startActivity(intent);
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", "Video", "");
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", "Video", "");
                        }
                        try {
                            Bundle b = new Bundle();
                            b.putString("cta_text", "read more");
                            if (bean.subLabelEn != null) {
                                b.putString("section_name", bean.subLabelEn);
                            } else {
                                b.putString("section_name", bean.subLabel);
                            }
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });

            ((ViewHolderNewVideoSlider) holder).tv_viewMore_election.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TAG ", "video adapter set");
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(view.getContext(), VideoNewListingActivity.class);
                        intent.putExtra("title", bean.subLabel);
                        intent.putExtra("sub_key", bean.subKey);
                        intent.putExtra("category", mCategoryNameEn);
                        mContext.startActivity(intent);
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", "Video", "");
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", "Video", "");
                        }
                        try {
                            Bundle b = new Bundle();
                            b.putString("cta_text", "read more");
                            b.putString("section_name", "Video");
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });


        } else if (holder instanceof ViewHolderBIGImageTitle) {
            // Big-image section. subLabel must be non-null, because equalsIgnoreCase is called on
            // it.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            if (!(bean.subLabel.equalsIgnoreCase(""))) {
                ((ViewHolderBIGImageTitle) holder).mBGImgTitle.setText(bean.subLabel);
                ((ViewHolderBIGImageTitle) holder).mBGImgTitle.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderBIGImageTitle) holder).mBGImgTitle.setVisibility(View.GONE);

            }
            if (bean.catIcon != null && !bean.catIcon.equalsIgnoreCase("")) {
                Picasso.get().load(bean.catIcon).into(((ViewHolderBIGImageTitle) holder).catIcon);
                ((ViewHolderBIGImageTitle) holder).catIcon.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderBIGImageTitle) holder).catIcon.setVisibility(View.GONE);
            }
            if (Helper.getTheme(mContext)) {
                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderBIGImageTitle) holder).mBGImgTitle.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderBIGImageTitle) holder).mBGImgTitle.setTextColor(Color.parseColor(bean.labelColor));
                }
            }
            // Election category: tv_viewMore_election carries read-more for "1". Elsewhere
            // mViewMore does.
            if ("Election_native".equalsIgnoreCase(mCategoryNameEn)) {
                if (bean.readMore.equalsIgnoreCase("1")) {
                    ((ViewHolderBIGImageTitle) holder).tv_viewMore_election.setVisibility(View.VISIBLE);
                    ((ViewHolderBIGImageTitle) holder).mViewMore.setVisibility(View.GONE);
                } else {
                    ((ViewHolderBIGImageTitle) holder).tv_viewMore_election.setVisibility(View.GONE);
                    ((ViewHolderBIGImageTitle) holder).mViewMore.setVisibility(View.GONE);

                }
            } else {

                if (bean.readMore.equalsIgnoreCase("1")) {
                    ((ViewHolderBIGImageTitle) holder).mViewMore.setVisibility(View.VISIBLE);
                    ((ViewHolderBIGImageTitle) holder).tv_viewMore_election.setVisibility(View.GONE);
                } else {
                    ((ViewHolderBIGImageTitle) holder).mViewMore.setVisibility(View.GONE);
                    ((ViewHolderBIGImageTitle) holder).tv_viewMore_election.setVisibility(View.GONE);
                }
            }
            ((ViewHolderBIGImageTitle) holder).mViewMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(view.getContext(), AurPadheActivity.class);
                        intent.putExtra("sub_label", bean.subLabelEn);
                        intent.putExtra("sub_labelhn", bean.subLabel);
                        intent.putExtra("cat_label_en", mCategoryNameEn);
                        intent.putExtra("cat_label", mCategoryName);
                        intent.putExtra("read_more", bean.readMore);
                        intent.putExtra("baseUrl_status", true);
                        if (bean.subKeyReadMore == null || bean.subKeyReadMore.equalsIgnoreCase("")) {
                            intent.putExtra("sub_key", bean.subKey);
                            mContext.startActivity(intent);
                        } else {
                            intent.putExtra("sub_key", bean.subKeyReadMore);
                            mContext.startActivity(intent);
                        }
                        callInterstitialAds();
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabel, mCategoryNameEn);
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabelEn, mCategoryNameEn);
                        }
                        try {
                            Bundle b = new Bundle();
                            b.putString("cta_text", "read more");
                            if (bean.subLabelEn != null) {
                                b.putString("section_name", bean.subLabelEn);
                            } else {
                                b.putString("section_name", bean.subLabel);
                            }
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });


            ((ViewHolderBIGImageTitle) holder).tv_viewMore_election.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        Intent intent = new Intent(view.getContext(), AurPadheActivity.class);
                        intent.putExtra("sub_label", bean.subLabelEn);
                        intent.putExtra("sub_labelhn", bean.subLabel);
                        intent.putExtra("cat_label_en", mCategoryNameEn);
                        intent.putExtra("cat_label", mCategoryName);
                        intent.putExtra("read_more", bean.readMore);
                        intent.putExtra("baseUrl_status", true);
                        if (bean.subKeyReadMore == null || bean.subKeyReadMore.equalsIgnoreCase("")) {
                            intent.putExtra("sub_key", bean.subKey);
                            mContext.startActivity(intent);
                        } else {
                            intent.putExtra("sub_key", bean.subKeyReadMore);
                            mContext.startActivity(intent);
                        }
                        callInterstitialAds();
                        if (Helper.isSelectedLanguageEnglish(mContext)) {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabel, mCategoryNameEn);
                        } else {
                            Helper.sendEventAurPadhe(mContext, "Homepage", bean.subLabelEn, mCategoryNameEn);
                        }
                        try {
                            Bundle b = new Bundle();
                            b.putString("cta_text", "read more");
                            if (bean.subLabelEn != null) {
                                b.putString("section_name", bean.subLabelEn);
                            } else {
                                b.putString("section_name", bean.subLabel);
                            }
                            Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            });


        } else if (holder instanceof ViewHolderWebStorySlider) {
            // Web story section. webStoriesDocs must be non-null, and an empty list hides
            // relativeLayout.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            if (new ArrayList<>(bean.webStoriesDocs).size() > 0) {

                if (Helper.getTheme(mContext)) {
                    ((ViewHolderWebStorySlider) holder).relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));
                } else {
                    ((ViewHolderWebStorySlider) holder).relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                }

                ((ViewHolderWebStorySlider) holder).view_ad_top.setVisibility(View.VISIBLE);

                // Falls back to "All" when the section has no web-story category name.
                String category_store = "All";
                if (!TextUtils.isEmpty(bean.category_name_webstory)) {
                    category_store = bean.category_name_webstory;
                }

                WebStoryAdapter adapter1 = new WebStoryAdapter(bean.webStoriesDocs, mContext, (data, position1) -> {

                    // Stories without a URL ignore the tap.
                    if (!TextUtils.isEmpty(data.getWebstory_url())) {
                        Intent intent = new Intent(mContext, WebStoryDetailActivity.class);
                        // The whole story list is serialized to JSON as one intent extra together
                        // with the tapped index. Extras travel in a binder transaction with a size
                        // limit, so a very long list makes this extra correspondingly large.
                        intent.putExtra("webstories", new Gson().toJson(bean.webStoriesDocs));
                        intent.putExtra("source", mCategoryNameEn);
                        intent.putExtra("index", position1);
                        mContext.startActivity(intent);
                    }
                }, "Home", category_store);

                if ("Election_native".equalsIgnoreCase(mCategoryNameEn)) {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        ((ViewHolderWebStorySlider) holder).tv_viewMore_election.setVisibility(View.VISIBLE);
                        ((ViewHolderWebStorySlider) holder).mViewMore.setVisibility(View.GONE);
                    } else {
                        ((ViewHolderWebStorySlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                        ((ViewHolderWebStorySlider) holder).mViewMore.setVisibility(View.GONE);

                    }
                } else {
                    if (bean.readMore.equalsIgnoreCase("1")) {
                        ((ViewHolderWebStorySlider) holder).mViewMore.setVisibility(View.VISIBLE);
                        ((ViewHolderWebStorySlider) holder).tv_viewMore_election.setVisibility(View.GONE);
                    } else {
                        ((ViewHolderWebStorySlider) holder).mViewMore.setVisibility(View.GONE);
                        ((ViewHolderWebStorySlider) holder).tv_viewMore_election.setVisibility(View.GONE);

                    }
                }

                // English mode shows subLabelEn, other modes show subLabel. The other sections
                // here use subLabel only.
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderWebStorySlider) holder).mLabel.setText(bean.subLabelEn);
                } else {
                    ((ViewHolderWebStorySlider) holder).mLabel.setText(bean.subLabel);
                }
                if (Helper.getTheme(mContext)) {
                    if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                        ((ViewHolderWebStorySlider) holder).mLabel.setTextColor(Color.parseColor(bean.darkmode_label_color));
                    }
                } else {
                    if (bean.labelColor != null && bean.labelColor.length() > 0) {
                        ((ViewHolderWebStorySlider) holder).mLabel.setTextColor(Color.parseColor(bean.labelColor));
                    }
                }
                LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                ((ViewHolderWebStorySlider) holder).RecyclerViewSlider.setLayoutManager(horizontalLayoutManagaer);
                ((ViewHolderWebStorySlider) holder).RecyclerViewSlider.setAdapter(adapter1);
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderWebStorySlider) holder).mViewMore.setText(R.string.read_more);
                }

                ((ViewHolderWebStorySlider) holder).mViewMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Read-more needs connectivity; when offline it shows a toast and does not
                        // navigate.
                        if (Helper.isConnected(mContext)) {

                            Intent intent = new Intent(view.getContext(), WebStoryhomeActivity.class);
                            intent.putExtra("sub_key", bean.subKey);
                            intent.putExtra("design_type", bean.designType);
                            intent.putExtra("category_name", bean.category_name_webstory);
                            intent.putExtra("category_name_en", mCategoryNameEn);
                            mContext.startActivity(intent);
                            try {
                                Bundle b = new Bundle();
                                b.putString("cta_text", "read more");
                                b.putString("section_name", "webstory");
                                Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(mContext, R.string.No_internet, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                ((ViewHolderWebStorySlider) holder).tv_viewMore_election.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The election read-more sends only the sub key and design type, without
                        // the category extras that mViewMore sends.
                        if (Helper.isConnected(mContext)) {
                            Intent intent = new Intent(view.getContext(), WebStoryhomeActivity.class);
                            intent.putExtra("sub_key", bean.subKey);
                            intent.putExtra("design_type", bean.designType);
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, R.string.No_internet, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            } else {
                ((ViewHolderWebStorySlider) holder).relativeLayout.setVisibility(View.GONE);

            }
        } else if (holder instanceof ViewHolderAUTHORHeadr) {

            // Binds only when the item is an AuthorDoc; otherwise the holder is left untouched.
            if (mNewsList.get(position) instanceof AuthorDoc) {

                final AuthorDoc dataDoc = (AuthorDoc) mNewsList.get(position);
                ((ViewHolderAUTHORHeadr) holder).tvAuthorName.setText(dataDoc.getAuthorName());
                ((ViewHolderAUTHORHeadr) holder).tvAboutAuthor.setText(dataDoc.getAuthorDesc());
                // With an image URL, Picasso loads it. On success the photo is shown; on error the
                // view falls back to initials.
                if (!TextUtils.isEmpty(dataDoc.getAuthorImageName())) {
                    Picasso.get().load(dataDoc.getAuthorImageName()).into(((ViewHolderAUTHORHeadr) holder).ivAuthorImage, new Callback() {
                        @Override
                        public void onSuccess() {
                            ((ViewHolderAUTHORHeadr) holder).tvAuthorImage.setVisibility(View.GONE);
                            ((ViewHolderAUTHORHeadr) holder).ivAuthorImage.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            ((ViewHolderAUTHORHeadr) holder).tvAuthorImage.setVisibility(View.VISIBLE);
                            ((ViewHolderAUTHORHeadr) holder).ivAuthorImage.setVisibility(View.GONE);
                            // Initials take the first character of each space-separated word,
                            // upper-cased. Example: "ram kumar" gives "RK". The author name must
                            // be non-null. Two spaces in a row produce an empty word, and
                            // charAt(0) throws on it.
                            String part[] = dataDoc.getAuthorName().split(" ");
                            String firstletter = "";
                            for (String w : part) {
                                firstletter += Character.toUpperCase(w.charAt(0));
                            }
                            // The initials are applied only when at least one character was
                            // gathered.
                            if (!TextUtils.isEmpty(firstletter)) {
                                ((ViewHolderAUTHORHeadr) holder).tvAuthorImage.setText(firstletter);
                            }
                        }
                    });

                } else {
                    ((ViewHolderAUTHORHeadr) holder).tvAuthorImage.setVisibility(View.VISIBLE);
                    ((ViewHolderAUTHORHeadr) holder).ivAuthorImage.setVisibility(View.GONE);
                    String part[] = dataDoc.getAuthorName().split(" ");
                    String firstletter = "";
                    for (String w : part) {
                        firstletter += Character.toUpperCase(w.charAt(0));
                    }
                    if (!TextUtils.isEmpty(firstletter)) {
                        ((ViewHolderAUTHORHeadr) holder).tvAuthorImage.setText(firstletter);
                    }
                }

                ((ViewHolderAUTHORHeadr) holder).ivFacebook.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Links open only when the URL is non-empty.
                        if (!TextUtils.isEmpty(dataDoc.getAuthorFBUrl())) {
                            Helper.openLink(mContext, dataDoc.getAuthorFBUrl());
                        }
                    }
                });

                ((ViewHolderAUTHORHeadr) holder).ivTwitter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!TextUtils.isEmpty(dataDoc.getAuthorTwitterUrl())) {
                            Helper.openLink(mContext, dataDoc.getAuthorTwitterUrl());
                        }
                    }
                });
            }
        } else if (holder instanceof ViewHolderLiveTalley) {
            // Live tally section. enable "no" collapses the parent to a 0x0 layout size instead of
            // using GONE, and any other value restores full width with wrap height.
            SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.enable != null && bean.enable.equalsIgnoreCase("no")) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
                ((ViewHolderLiveTalley) holder).ll_tally_parent.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ViewHolderLiveTalley) holder).ll_tally_parent.setLayoutParams(params);
            }
            TallyDataResponse tallyDataResponse = bean.tallyDataResponse;
            // Needs both the response and its state. Without them the parent is set GONE and
            // nothing else is bound.
            if (tallyDataResponse != null && tallyDataResponse.getState() != null) {
                ((ViewHolderLiveTalley) holder).ll_tally_parent.setVisibility(View.VISIBLE);
                // Seat totals arrive as strings and are parsed here. Non-numeric text throws
                // NumberFormatException out of the bind.
                int totalseat = Integer.valueOf(tallyDataResponse.getState().getTotalSeats());
                Integer.valueOf(tallyDataResponse.getState().getTotalDeclaredSeat());
                Integer.valueOf(tallyDataResponse.getState().getTotalUndeclaredSeat());
                List<PartyList> list = new ArrayList<>();
                List<PartyList> partyLists = tallyDataResponse.getState().getPartyList();
                // The party list is copied and then reversed for the chart. The seat details
                // adapter below receives the original, unreversed list.
                list.addAll(partyLists);

                Collections.reverse(list);
                String majoarity = tallyDataResponse.getState().getMajoritySeatNo();
                // With no majority figure, both majority rows hide and the leading-seat text is
                // cleared.
                if (tallyDataResponse.getState().getMajoritySeatNo() == null || tallyDataResponse.getState().getMajoritySeatNo().equalsIgnoreCase("")) {
                    ((ViewHolderLiveTalley) holder).ll_bahumat_view.setVisibility(View.GONE);
                    ((ViewHolderLiveTalley) holder).ll_bahumat_data_view.setVisibility(View.GONE);
                    ((ViewHolderLiveTalley) holder).tvTotalResultLeadingSeat.setText("");
                } else {
                    ((ViewHolderLiveTalley) holder).ll_bahumat_view.setVisibility(View.VISIBLE);
                    ((ViewHolderLiveTalley) holder).ll_bahumat_data_view.setVisibility(View.VISIBLE);
                    ((ViewHolderLiveTalley) holder).tvTotalResultLeadingSeat.setText(majoarity);
                }

                ((ViewHolderLiveTalley) holder).rvSeatDetails.setAdapter(null);
                RecyclerResultSeatDetailsAdapter recyclerResultSeatDetailsAdapter = new RecyclerResultSeatDetailsAdapter(mContext, partyLists);
                ((ViewHolderLiveTalley) holder).rvSeatDetails.setAdapter(recyclerResultSeatDetailsAdapter);

                PartyList UndeclarePartyList = new PartyList();
                UndeclarePartyList.setParty_color("a9a9a9");
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    UndeclarePartyList.setPartyName("Undeclared");
                } else {
                    UndeclarePartyList.setPartyName("अघोषित सीटें");
                }
                UndeclarePartyList.setPartyWonSeat(Integer.parseInt(tallyDataResponse.getState().getTotalSeats()) - Integer.parseInt(tallyDataResponse.getState().getTotalDeclaredSeat()));
                UndeclarePartyList.setPartyLeadingSeat(0);
                UndeclarePartyList.setPartyTotalSeat(Integer.parseInt(tallyDataResponse.getState().getTotalSeats()) - Integer.parseInt(tallyDataResponse.getState().getTotalDeclaredSeat()));

                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderLiveTalley) holder).tvresult_state_name.setText(bean.subLabelEn);
                } else {
                    ((ViewHolderLiveTalley) holder).tvresult_state_name.setText(bean.subLabel);
                }

                if (Helper.getTheme(mContext)) {
                    if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                        ((ViewHolderLiveTalley) holder).tvresult_state_name.setTextColor(Color.parseColor(bean.darkmode_label_color));
                    }
                } else {
                    if (bean.labelColor != null && bean.labelColor.length() > 0) {
                        ((ViewHolderLiveTalley) holder).tvresult_state_name.setTextColor(Color.parseColor(bean.labelColor));
                    }
                }

                ((ViewHolderLiveTalley) holder).tvTotalResultSeat.setText(tallyDataResponse.getState().getTotalSeats());
                ((ViewHolderLiveTalley) holder).tvTotalResultDeclearedSeat.setText(tallyDataResponse.getState().getTotalDeclaredSeat());

                // bahumat_party ends as the sum of won seats across every party in the list.
                int bahumat_party = 0;
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        bahumat_party = bahumat_party + list.get(i).getPartyWonSeat();
                        ((ViewHolderLiveTalley) holder).MATERIAL_COLORS[i] = ColorTemplate.rgb(list.get(i).getParty_color());
                        ((ViewHolderLiveTalley) holder).Total += Float.parseFloat(String.valueOf(list.get(i).getPartyTotalSeat()));
                    }
                    try {
                        // The description is disabled only while refreshTalley is false. It is
                        // then set to null either way.
                        if (!bean.refreshTalley) {
                            ((ViewHolderLiveTalley) holder).mChart.getDescription().setEnabled(false);
                        }
                        ((ViewHolderLiveTalley) holder).mChart.setDescription(null);
                        ((ViewHolderLiveTalley) holder).mChart.setHighlightPerTapEnabled(true);
                        ((ViewHolderLiveTalley) holder).mChart.getLegend().setEnabled(false);

                        setData(list.size(), 100f, list, ((ViewHolderLiveTalley) holder), ((ViewHolderLiveTalley) holder).Total, totalseat, bahumat_party);
                        ((ViewHolderLiveTalley) holder).mChart.animateY(1400, Easing.EaseInOutQuad);
                        Legend l = ((ViewHolderLiveTalley) holder).mChart.getLegend();
                        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                        l.setDrawInside(false);
                        l.setXEntrySpace(7f);
                        l.setYEntrySpace(7f);
                        l.setYOffset(7f);

                        // The tally ad unit is the configured unit with the trimmed category name
                        // appended. Example: unit "u/" and category "election" give "u/election".
                        // A null category name throws inside this try and is only logged.
                        if (!TextUtils.isEmpty(Amd.Election_300X250_tally) && !Amd.Election_300X250_tally.equalsIgnoreCase("N/A")) {
                            ((ViewHolderLiveTalley) holder).adsContainerLayoutBelowTallyLayout.setVisibility(View.VISIBLE);
                            Helper.showAds300x250(mContext, ((ViewHolderLiveTalley) holder).adsContainerLayoutBelowTally, Amd.Election_300X250_tally.trim() + mCategoryNameEn.trim(), "tt", ((ViewHolderLiveTalley) holder).adsContainerLayoutBelowTallyLayout);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                ((ViewHolderLiveTalley) holder).ll_tally_parent.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderMultipleLiveTalley) {

            // Unlike the other sections, any exception in this branch is wrapped and rethrown, so
            // it propagates out of onBindViewHolder.
            try {
                ((ViewHolderMultipleLiveTalley) holder).sharegraph.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shares a screenshot of the first tally card. It needs adapter position 0
                        // to be laid out; otherwise findViewHolderForAdapterPosition returns null
                        // and the lookup fails.
                        LinearLayout rootView = ((ViewHolderMultipleLiveTalley)
                                holder).rvmultipletallyRecyclerview.findViewHolderForAdapterPosition(0)
                                .itemView.findViewById(R.id.sharecontent);

                        Bitmap screenshot = getScreenshotFromRecyclerView(((ViewHolderMultipleLiveTalley) holder).rvmultipletallyRecyclerview, rootView);
                        if (screenshot != null) {
                            shareBitmap(screenshot);
                        }
                    }
                });
                // Placeholder title, replaced just below by the section label for the current
                // language.
                String title = "Live Tally";
                ((ViewHolderMultipleLiveTalley) holder).tvresult_state_name.setText(title);
                final SubCategory bean = (SubCategory) mNewsList.get(position);
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderMultipleLiveTalley) holder).tvresult_state_name.setText(bean.subLabelEn);
                    ((ViewHolderMultipleLiveTalley) holder).tv_title_phases.setText("Choose State : ");
                } else {
                    ((ViewHolderMultipleLiveTalley) holder).tvresult_state_name.setText(bean.subLabel);
                    ((ViewHolderMultipleLiveTalley) holder).tv_title_phases.setText("राज्य चुनें : ");
                }
                if (Helper.getTheme(mContext)) {
                    if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                        ((ViewHolderMultipleLiveTalley) holder).tvresult_state_name.setTextColor(Color.parseColor(bean.darkmode_label_color));
                    }
                } else {
                    if (bean.labelColor != null && bean.labelColor.length() > 0) {
                        ((ViewHolderMultipleLiveTalley) holder).tvresult_state_name.setTextColor(Color.parseColor(bean.labelColor));
                    }
                }
                SubCategory subCategory = (SubCategory) mNewsList.get(position);
                if (subCategory != null) {
                    ((ViewHolderMultipleLiveTalley) holder).rvmultipletallyRecyclerview.setAdapter(null);
                    // Copying into a fresh list lets a null combineLivePartDataModel bind as
                    // empty.
                    ArrayList<Object> combine = new ArrayList<>();
                    if (subCategory.combineLivePartDataModel != null) {
                        combine.addAll(subCategory.combineLivePartDataModel);
                    }
                    MultipleLiveTallyWithPartyListAdapter multipleLiveTallyWithPartyListAdapter = new MultipleLiveTallyWithPartyListAdapter(mContext, bean,
                            combine);
                    ((ViewHolderMultipleLiveTalley) holder).rvmultipletallyRecyclerview.setAdapter(multipleLiveTallyWithPartyListAdapter);
                }


                // State picker laid out as a 4-column grid. The picked state is reported through
                // getStateCallback.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                (((ViewHolderMultipleLiveTalley) holder).rvmultiplePhasesTallySeat).setLayoutManager(gridLayoutManager);
                RecyclerMultipleTallyStatePhasesAdapter stateadatperPartySeat = new RecyclerMultipleTallyStatePhasesAdapter(mContext, stateListItems, electionselectedstateId, getStateCallback);
                ((ViewHolderMultipleLiveTalley) holder).rvmultiplePhasesTallySeat.setAdapter(stateadatperPartySeat);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else if (holder instanceof ViewHolderLiveTalleywithParty) {
            // Live tally grouped by alliance. enable "no" collapses the card to 0x0; otherwise it
            // gets fixed margins of 60/40/60/10 px.
            SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.enable != null && bean.enable.equalsIgnoreCase("no")) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
                ((ViewHolderLiveTalleywithParty) holder).cvPartyTally.setLayoutParams(params);
            } else {

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(60, 40, 60, 10);
                ((ViewHolderLiveTalleywithParty) holder).cvPartyTally.setLayoutParams(params);
            }
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderLiveTalleywithParty) holder).tvLiveTallyWithPartyTitle.setText(bean.subLabelEn);
            } else {
                ((ViewHolderLiveTalleywithParty) holder).tvLiveTallyWithPartyTitle.setText(bean.subLabel);
            }
            if (Helper.getTheme(mContext)) {
                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderLiveTalleywithParty) holder).tvLiveTallyWithPartyTitle.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderLiveTalleywithParty) holder).tvLiveTallyWithPartyTitle.setTextColor(Color.parseColor(bean.labelColor));
                }
            }
            // Builds one flat list for LiveTallyWithPartyListAdapter. For each party key that is
            // present and non-empty, a PartyNameNColor header is added, taking its group name and
            // color from the first member, and then the members follow. The order of the checks
            // below sets the display order: the Nda spellings, the Inc spellings, the
            // Mahagathbandhan spellings, the Grand alliance spellings, the Rjd spellings, Upa,
            // Aap, the group a to d spellings, and then the other spellings.
            LiveTallyWithPartyResponse livetallywithpartyresponse = bean.livetallywithpartyresponse;
            if (livetallywithpartyresponse != null && livetallywithpartyresponse.getState() != null) {

                // Raw list on purpose: it holds both header objects and party rows of several
                // model types.
                ArrayList list = new ArrayList<>();
                ArrayList<Mahagathbandhan> listMahagathbandhan = new ArrayList<>();
                ArrayList<GrandAlliance> listgrandalliance = new ArrayList<>();
                ArrayList<Rjd> listrjd = new ArrayList<>();
                ArrayList<Nda> listnda = new ArrayList<>();
                ArrayList<Upa> listupa = new ArrayList<>();
                ArrayList<Aap> listaap = new ArrayList<>();
                ArrayList<Inc> listinc = new ArrayList<>();
                ArrayList<Object> listOther = new ArrayList<>();
                ArrayList<GroupA> listGroupa = new ArrayList<>();
                ArrayList<GroupB> listGroupb = new ArrayList<>();
                ArrayList<GroupC> listGroupc = new ArrayList<>();
                ArrayList<GroupD> listGroupd = new ArrayList<>();

                if (livetallywithpartyresponse != null) {

                    // A null party list leaves the previously set adapter in place.
                    if (livetallywithpartyresponse.getState().getParty_list() != null) {

                        if (livetallywithpartyresponse.getState().getParty_list().getNda() != null && livetallywithpartyresponse.getState().getParty_list().getNda().size() > 0) {
                            // Each block reads only element 0 for its header, so a group's name
                            // and color come from its first party.
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getNda().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getNda().get(0).getParty_color();

                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);
                            listnda.addAll(livetallywithpartyresponse.getState().getParty_list().getNda());
                            list.add(data);
                            list.addAll(listnda);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getNDA() != null && livetallywithpartyresponse.getState().getParty_list().getNDA().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getNDA().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getNDA().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);

                            listnda.addAll(livetallywithpartyresponse.getState().getParty_list().getNDA());
                            list.add(data);
                            list.addAll(listnda);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getMNDA() != null && livetallywithpartyresponse.getState().getParty_list().getMNDA().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMNDA().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMNDA().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);

                            listnda.addAll(livetallywithpartyresponse.getState().getParty_list().getMNDA());
                            list.add(data);
                            list.addAll(listnda);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getInc() != null && livetallywithpartyresponse.getState().getParty_list().getInc().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getInc().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getInc().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);

                            listinc.addAll(livetallywithpartyresponse.getState().getParty_list().getInc());
                            list.add(data);
                            list.addAll(listinc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getINC() != null && livetallywithpartyresponse.getState().getParty_list().getINC().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getINC().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getINC().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);

                            listinc.addAll(livetallywithpartyresponse.getState().getParty_list().getINC());
                            list.add(data);
                            list.addAll(listinc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getMInc() != null && livetallywithpartyresponse.getState().getParty_list().getMInc().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMInc().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMInc().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);

                            listinc.addAll(livetallywithpartyresponse.getState().getParty_list().getMInc());
                            list.add(data);
                            list.addAll(listinc);
                        }


                        if (livetallywithpartyresponse.getState().getParty_list().getMahagathbandhan() != null && livetallywithpartyresponse.getState().getParty_list().getMahagathbandhan().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMahagathbandhan().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMahagathbandhan().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);
                            listMahagathbandhan.addAll(livetallywithpartyresponse.getState().getParty_list().getMahagathbandhan());
                            list.add(data);
                            list.addAll(listMahagathbandhan);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getMMahagathbandhan() != null && livetallywithpartyresponse.getState().getParty_list().getMMahagathbandhan().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMMahagathbandhan().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMMahagathbandhan().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);
                            listMahagathbandhan.addAll(livetallywithpartyresponse.getState().getParty_list().getMMahagathbandhan());
                            list.add(data);
                            list.addAll(listMahagathbandhan);
                        }

                        if (livetallywithpartyresponse.getState().getParty_list().getMaha_gathbandhan() != null && livetallywithpartyresponse.getState().getParty_list().getMaha_gathbandhan().size() > 0) {
                            String party_groupmahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMaha_gathbandhan().get(0).getParty_group();
                            String party_colormahagathbandhan = livetallywithpartyresponse.getState().getParty_list().getMaha_gathbandhan().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupmahagathbandhan, party_colormahagathbandhan);
                            listMahagathbandhan.addAll(livetallywithpartyresponse.getState().getParty_list().getMaha_gathbandhan());
                            list.add(data);
                            list.addAll(listMahagathbandhan);
                        }

                        if (livetallywithpartyresponse.getState().getParty_list().getGrandalliance() != null && livetallywithpartyresponse.getState().getParty_list().getGrandalliance().size() > 0) {
                            String party_groupgrandalliance = livetallywithpartyresponse.getState().getParty_list().getGrandalliance().get(0).getParty_group();
                            String party_colorgrandalliance = livetallywithpartyresponse.getState().getParty_list().getGrandalliance().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupgrandalliance, party_colorgrandalliance);
                            listgrandalliance.addAll(livetallywithpartyresponse.getState().getParty_list().getGrandalliance());
                            list.add(data);
                            list.addAll(listgrandalliance);
                        }

                        if (livetallywithpartyresponse.getState().getParty_list().getMGrandalliance() != null && livetallywithpartyresponse.getState().getParty_list().getMGrandalliance().size() > 0) {
                            String party_groupgrandalliance = livetallywithpartyresponse.getState().getParty_list().getMGrandalliance().get(0).getParty_group();
                            String party_colorgrandalliance = livetallywithpartyresponse.getState().getParty_list().getMGrandalliance().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupgrandalliance, party_colorgrandalliance);
                            listgrandalliance.addAll(livetallywithpartyresponse.getState().getParty_list().getMGrandalliance());
                            list.add(data);
                            list.addAll(listgrandalliance);
                        }

                        if (livetallywithpartyresponse.getState().getParty_list().getGrand_alliance() != null && livetallywithpartyresponse.getState().getParty_list().getGrand_alliance().size() > 0) {
                            String party_groupgrandalliance = livetallywithpartyresponse.getState().getParty_list().getGrand_alliance().get(0).getParty_group();
                            String party_colorgrandalliance = livetallywithpartyresponse.getState().getParty_list().getGrand_alliance().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupgrandalliance, party_colorgrandalliance);
                            listgrandalliance.addAll(livetallywithpartyresponse.getState().getParty_list().getGrand_alliance());
                            list.add(data);
                            list.addAll(listgrandalliance);
                        }

                        if (livetallywithpartyresponse.getState().getParty_list().getRjd() != null && livetallywithpartyresponse.getState().getParty_list().getRjd().size() > 0) {
                            String party_grouprjd = livetallywithpartyresponse.getState().getParty_list().getRjd().get(0).getParty_group();
                            String party_colorrjd = livetallywithpartyresponse.getState().getParty_list().getRjd().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouprjd, party_colorrjd);
                            listrjd.addAll(livetallywithpartyresponse.getState().getParty_list().getRjd());
                            list.add(data);
                            list.addAll(listrjd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getRJD() != null && livetallywithpartyresponse.getState().getParty_list().getRJD().size() > 0) {
                            String party_grouprjd = livetallywithpartyresponse.getState().getParty_list().getRJD().get(0).getParty_group();
                            String party_colorrjd = livetallywithpartyresponse.getState().getParty_list().getRJD().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouprjd, party_colorrjd);
                            listrjd.addAll(livetallywithpartyresponse.getState().getParty_list().getRJD());
                            list.add(data);
                            list.addAll(listrjd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getMRjd() != null && livetallywithpartyresponse.getState().getParty_list().getMRjd().size() > 0) {
                            String party_grouprjd = livetallywithpartyresponse.getState().getParty_list().getMRjd().get(0).getParty_group();
                            String party_colorrjd = livetallywithpartyresponse.getState().getParty_list().getMRjd().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouprjd, party_colorrjd);
                            listrjd.addAll(livetallywithpartyresponse.getState().getParty_list().getMRjd());
                            list.add(data);
                            list.addAll(listrjd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getUpa() != null && livetallywithpartyresponse.getState().getParty_list().getUpa().size() > 0) {
                            String party_group2 = livetallywithpartyresponse.getState().getParty_list().getUpa().get(0).getParty_group();
                            String party_color2 = livetallywithpartyresponse.getState().getParty_list().getUpa().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group2, party_color2);
                            listupa.addAll(livetallywithpartyresponse.getState().getParty_list().getUpa());
                            list.add(data);
                            list.addAll(listupa);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getAap() != null && livetallywithpartyresponse.getState().getParty_list().getAap().size() > 0) {
                            String party_group3 = livetallywithpartyresponse.getState().getParty_list().getAap().get(0).getParty_group();
                            String party_color3 = livetallywithpartyresponse.getState().getParty_list().getAap().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group3, party_color3);
                            listaap.addAll(livetallywithpartyresponse.getState().getParty_list().getAap());
                            list.add(data);
                            list.addAll(listaap);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupA() != null && livetallywithpartyresponse.getState().getParty_list().getGroupA().size() > 0) {
                            String party_group = livetallywithpartyresponse.getState().getParty_list().getGroupA().get(0).getParty_group();
                            String party_color = livetallywithpartyresponse.getState().getParty_list().getGroupA().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group, party_color);
                            listGroupa.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupA());
                            list.add(data);
                            list.addAll(listGroupa);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupB() != null && livetallywithpartyresponse.getState().getParty_list().getGroupB().size() > 0) {
                            String party_groupb = livetallywithpartyresponse.getState().getParty_list().getGroupB().get(0).getParty_group();
                            String party_colorb = livetallywithpartyresponse.getState().getParty_list().getGroupB().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupb, party_colorb);
                            listGroupb.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupB());
                            list.add(data);
                            list.addAll(listGroupb);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupC() != null && livetallywithpartyresponse.getState().getParty_list().getGroupC().size() > 0) {
                            String party_groupc = livetallywithpartyresponse.getState().getParty_list().getGroupC().get(0).getParty_group();
                            String party_colorc = livetallywithpartyresponse.getState().getParty_list().getGroupC().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupc, party_colorc);
                            listGroupc.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupC());
                            list.add(data);
                            list.addAll(listGroupc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupD() != null && livetallywithpartyresponse.getState().getParty_list().getGroupD().size() > 0) {
                            String party_grouppd = livetallywithpartyresponse.getState().getParty_list().getGroupD().get(0).getParty_group();
                            String party_colord = livetallywithpartyresponse.getState().getParty_list().getGroupD().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouppd, party_colord);
                            listGroupd.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupD());
                            list.add(data);
                            list.addAll(listGroupd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupa() != null && livetallywithpartyresponse.getState().getParty_list().getGroupa().size() > 0) {
                            String party_group = livetallywithpartyresponse.getState().getParty_list().getGroupa().get(0).getParty_group();
                            String party_color = livetallywithpartyresponse.getState().getParty_list().getGroupa().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group, party_color);
                            listGroupa.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupa());
                            list.add(data);
                            list.addAll(listGroupa);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupb() != null && livetallywithpartyresponse.getState().getParty_list().getGroupb().size() > 0) {
                            String party_groupb = livetallywithpartyresponse.getState().getParty_list().getGroupb().get(0).getParty_group();
                            String party_colorb = livetallywithpartyresponse.getState().getParty_list().getGroupb().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupb, party_colorb);
                            listGroupb.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupb());
                            list.add(data);
                            list.addAll(listGroupb);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupc() != null && livetallywithpartyresponse.getState().getParty_list().getGroupc().size() > 0) {
                            String party_groupc = livetallywithpartyresponse.getState().getParty_list().getGroupc().get(0).getParty_group();
                            String party_colorc = livetallywithpartyresponse.getState().getParty_list().getGroupc().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupc, party_colorc);
                            listGroupc.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupc());
                            list.add(data);
                            list.addAll(listGroupc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroupd() != null && livetallywithpartyresponse.getState().getParty_list().getGroupd().size() > 0) {
                            String party_grouppd = livetallywithpartyresponse.getState().getParty_list().getGroupd().get(0).getParty_group();
                            String party_colord = livetallywithpartyresponse.getState().getParty_list().getGroupd().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouppd, party_colord);
                            listGroupd.addAll(livetallywithpartyresponse.getState().getParty_list().getGroupd());
                            list.add(data);
                            list.addAll(listGroupd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup_a() != null && livetallywithpartyresponse.getState().getParty_list().getGroup_a().size() > 0) {
                            String party_group = livetallywithpartyresponse.getState().getParty_list().getGroup_a().get(0).getParty_group();
                            String party_color = livetallywithpartyresponse.getState().getParty_list().getGroup_a().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group, party_color);
                            listGroupa.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup_a());
                            list.add(data);
                            list.addAll(listGroupa);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup_b() != null && livetallywithpartyresponse.getState().getParty_list().getGroup_b().size() > 0) {
                            String party_groupb = livetallywithpartyresponse.getState().getParty_list().getGroup_b().get(0).getParty_group();
                            String party_colorb = livetallywithpartyresponse.getState().getParty_list().getGroup_b().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupb, party_colorb);
                            listGroupb.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup_b());
                            list.add(data);
                            list.addAll(listGroupb);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup_c() != null && livetallywithpartyresponse.getState().getParty_list().getGroup_c().size() > 0) {
                            String party_groupc = livetallywithpartyresponse.getState().getParty_list().getGroup_c().get(0).getParty_group();
                            String party_colorc = livetallywithpartyresponse.getState().getParty_list().getGroup_c().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupc, party_colorc);
                            listGroupc.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup_c());
                            list.add(data);
                            list.addAll(listGroupc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup_d() != null && livetallywithpartyresponse.getState().getParty_list().getGroup_d().size() > 0) {
                            String party_grouppd = livetallywithpartyresponse.getState().getParty_list().getGroup_d().get(0).getParty_group();
                            String party_colord = livetallywithpartyresponse.getState().getParty_list().getGroup_d().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouppd, party_colord);
                            listGroupd.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup_d());
                            list.add(data);
                            list.addAll(listGroupd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup__a() != null && livetallywithpartyresponse.getState().getParty_list().getGroup__a().size() > 0) {
                            String party_group = livetallywithpartyresponse.getState().getParty_list().getGroup__a().get(0).getParty_group();
                            String party_color = livetallywithpartyresponse.getState().getParty_list().getGroup__a().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group, party_color);
                            listGroupa.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup__a());
                            list.add(data);
                            list.addAll(listGroupa);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup__b() != null && livetallywithpartyresponse.getState().getParty_list().getGroup__b().size() > 0) {
                            String party_groupb = livetallywithpartyresponse.getState().getParty_list().getGroup__b().get(0).getParty_group();
                            String party_colorb = livetallywithpartyresponse.getState().getParty_list().getGroup__b().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupb, party_colorb);
                            listGroupb.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup__b());
                            list.add(data);
                            list.addAll(listGroupb);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup__c() != null && livetallywithpartyresponse.getState().getParty_list().getGroup__c().size() > 0) {
                            String party_groupc = livetallywithpartyresponse.getState().getParty_list().getGroup__c().get(0).getParty_group();
                            String party_colorc = livetallywithpartyresponse.getState().getParty_list().getGroup__c().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupc, party_colorc);
                            listGroupc.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup__c());
                            list.add(data);
                            list.addAll(listGroupc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup__d() != null && livetallywithpartyresponse.getState().getParty_list().getGroup__d().size() > 0) {
                            String party_grouppd = livetallywithpartyresponse.getState().getParty_list().getGroup__d().get(0).getParty_group();
                            String party_colord = livetallywithpartyresponse.getState().getParty_list().getGroup__d().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouppd, party_colord);
                            listGroupd.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup__d());
                            list.add(data);
                            list.addAll(listGroupd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup___a() != null && livetallywithpartyresponse.getState().getParty_list().getGroup___a().size() > 0) {
                            String party_group = livetallywithpartyresponse.getState().getParty_list().getGroup___a().get(0).getParty_group();
                            String party_color = livetallywithpartyresponse.getState().getParty_list().getGroup___a().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group, party_color);
                            listGroupa.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup___a());
                            list.add(data);
                            list.addAll(listGroupa);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup___b() != null && livetallywithpartyresponse.getState().getParty_list().getGroup___b().size() > 0) {
                            String party_groupb = livetallywithpartyresponse.getState().getParty_list().getGroup___b().get(0).getParty_group();
                            String party_colorb = livetallywithpartyresponse.getState().getParty_list().getGroup___b().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupb, party_colorb);
                            listGroupb.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup___b());
                            list.add(data);
                            list.addAll(listGroupb);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup___c() != null && livetallywithpartyresponse.getState().getParty_list().getGroup___c().size() > 0) {
                            String party_groupc = livetallywithpartyresponse.getState().getParty_list().getGroup___c().get(0).getParty_group();
                            String party_colorc = livetallywithpartyresponse.getState().getParty_list().getGroup___c().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupc, party_colorc);
                            listGroupc.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup___c());
                            list.add(data);
                            list.addAll(listGroupc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup___d() != null && livetallywithpartyresponse.getState().getParty_list().getGroup___d().size() > 0) {
                            String party_grouppd = livetallywithpartyresponse.getState().getParty_list().getGroup___d().get(0).getParty_group();
                            String party_colord = livetallywithpartyresponse.getState().getParty_list().getGroup___d().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouppd, party_colord);
                            listGroupd.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup___d());
                            list.add(data);
                            list.addAll(listGroupd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup____a() != null && livetallywithpartyresponse.getState().getParty_list().getGroup____a().size() > 0) {
                            String party_group = livetallywithpartyresponse.getState().getParty_list().getGroup____a().get(0).getParty_group();
                            String party_color = livetallywithpartyresponse.getState().getParty_list().getGroup____a().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_group, party_color);
                            listGroupa.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup____a());
                            list.add(data);
                            list.addAll(listGroupa);
                        }

                        if (livetallywithpartyresponse.getState().getParty_list().getGroup_____b() != null && livetallywithpartyresponse.getState().getParty_list().getGroup_____b().size() > 0) {
                            String party_groupb = livetallywithpartyresponse.getState().getParty_list().getGroup_____b().get(0).getParty_group();
                            String party_colorb = livetallywithpartyresponse.getState().getParty_list().getGroup_____b().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupb, party_colorb);
                            listGroupb.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup_____b());
                            list.add(data);
                            list.addAll(listGroupb);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup_____c() != null && livetallywithpartyresponse.getState().getParty_list().getGroup_____c().size() > 0) {
                            String party_groupc = livetallywithpartyresponse.getState().getParty_list().getGroup_____c().get(0).getParty_group();
                            String party_colorc = livetallywithpartyresponse.getState().getParty_list().getGroup_____c().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupc, party_colorc);
                            listGroupc.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup_____c());
                            list.add(data);
                            list.addAll(listGroupc);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getGroup_____d() != null && livetallywithpartyresponse.getState().getParty_list().getGroup_____d().size() > 0) {
                            String party_grouppd = livetallywithpartyresponse.getState().getParty_list().getGroup_____d().get(0).getParty_group();
                            String party_colord = livetallywithpartyresponse.getState().getParty_list().getGroup_____d().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_grouppd, party_colord);
                            listGroupd.addAll(livetallywithpartyresponse.getState().getParty_list().getGroup_____d());
                            list.add(data);
                            list.addAll(listGroupd);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getOther() != null && livetallywithpartyresponse.getState().getParty_list().getOther().size() > 0) {
                            String party_groupother = livetallywithpartyresponse.getState().getParty_list().getOther().get(0).getParty_group();
                            String party_colorother = livetallywithpartyresponse.getState().getParty_list().getOther().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupother, party_colorother);
                            listOther.addAll(livetallywithpartyresponse.getState().getParty_list().getOther());
                            list.add(data);
                            list.addAll(listOther);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getOthers() != null && livetallywithpartyresponse.getState().getParty_list().getOthers().size() > 0) {
                            String party_groupother = livetallywithpartyresponse.getState().getParty_list().getOthers().get(0).getParty_group();
                            String party_colorother = livetallywithpartyresponse.getState().getParty_list().getOthers().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupother, party_colorother);
                            listOther.addAll(livetallywithpartyresponse.getState().getParty_list().getOthers());
                            list.add(data);
                            list.addAll(listOther);
                        }
                        if (livetallywithpartyresponse.getState().getParty_list().getOthr() != null && livetallywithpartyresponse.getState().getParty_list().getOthr().size() > 0) {
                            String party_groupother = livetallywithpartyresponse.getState().getParty_list().getOthr().get(0).getParty_group();
                            String party_colorother = livetallywithpartyresponse.getState().getParty_list().getOthr().get(0).getParty_color();
                            PartyNameNColor data = new PartyNameNColor(party_groupother, party_colorother);
                            listOther.addAll(livetallywithpartyresponse.getState().getParty_list().getOthr());
                            list.add(data);
                            list.addAll(listOther);
                        }

                        // The adapter is replaced only when at least one group produced rows.
                        if (list.size() > 0) {
                            ((ViewHolderLiveTalleywithParty) holder).rvTallyWithParty.setAdapter(null);
                            LiveTallyWithPartyListAdapter liveTallyWithPartyListAdapter = new LiveTallyWithPartyListAdapter(mContext, list);
                            ((ViewHolderLiveTalleywithParty) holder).rvTallyWithParty.setAdapter(liveTallyWithPartyListAdapter);

                        }
                    }
                }
            }
        } else if (holder instanceof ViewHolderConstituency) {
            // Constituency section. The enable check sets layout params first, and the item-count
            // check below replaces them.
            SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.enable != null && bean.enable.equalsIgnoreCase("no")) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
                ((ViewHolderConstituency) holder).cvConstituency.setLayoutParams(params);
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ViewHolderConstituency) holder).cvConstituency.setLayoutParams(params);
            }

            // Because this runs after the enable check, the item count decides the final size. An
            // empty or null list collapses the card and hides it, and a non-empty list gives full
            // width with wrap height.
            if (bean.arrConstituencyItems == null || bean.arrConstituencyItems.size() == 0) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
                ((ViewHolderConstituency) holder).cvConstituency.setLayoutParams(params);
                ((ViewHolderConstituency) holder).cvConstituency.setVisibility(View.GONE);
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ViewHolderConstituency) holder).cvConstituency.setLayoutParams(params);
                ((ViewHolderConstituency) holder).cvConstituency.setVisibility(View.VISIBLE);
            }
            if (bean.arrConstituencyItems != null) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderConstituency) holder).tv_title_constituency.setText(bean.subLabelEn);
                } else {
                    ((ViewHolderConstituency) holder).tv_title_constituency.setText(bean.subLabel);
                }
                if (Helper.getTheme(mContext)) {
                    if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                        ((ViewHolderConstituency) holder).tv_title_constituency.setTextColor(Color.parseColor(bean.darkmode_label_color));
                    }
                } else {
                    if (bean.labelColor != null && bean.labelColor.length() > 0) {
                        ((ViewHolderConstituency) holder).tv_title_constituency.setTextColor(Color.parseColor(bean.labelColor));
                    }
                }

                // The state image loads only when a URL is present; otherwise the view keeps its
                // previous drawable.
                if (bean.state_image != null && bean.state_image.length() > 0) {
                    Picasso.get().load(bean.state_image).into(((ViewHolderConstituency) holder).iv_constitency);
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);

                ((ViewHolderConstituency) holder).rv_constitency.setLayoutManager(gridLayoutManager);
                try {
                    // An adapter is set only when itemCount is non-empty and smaller than the
                    // number of items; the count caps how many are shown. Example: 10 items with
                    // "8" shows 8, while "12", an empty value or a non-numeric value sets no
                    // adapter in this bind. Parse errors are swallowed.
                    int MaxCount = bean.arrConstituencyItems.size();
                    if (!TextUtils.isEmpty(bean.itemCount) && Integer.parseInt(bean.itemCount) < MaxCount) {
                        MaxCount = Integer.parseInt(bean.itemCount);
                        RecyclerConstituencyAdapter recyclerConstituencyAdapter = new RecyclerConstituencyAdapter(mContext, bean.arrConstituencyItems, MaxCount);
                        (((ViewHolderConstituency) holder).rv_constitency).setAdapter(recyclerConstituencyAdapter);
                    }
                } catch (Exception ex) {
                }
                ((ViewHolderConstituency) holder).tvViewAllConstituency.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(mContext, ConstituencyListActivity.class);
                            // Passes the adapter-level stateName, not a value from this section.
                            intent.putExtra("stateName", stateName);
                            mContext.startActivity(intent);
                        } catch (Exception ee) {

                        }
                    }
                });
            }
        } else if (holder instanceof ViewHolderImportantDate) {
            // Important-dates section, collapsed to 0x0 when enable is "no".
            SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.enable != null && bean.enable.equalsIgnoreCase("no")) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0);
                ((ViewHolderImportantDate) holder).cvImportantDates.setLayoutParams(params);
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ViewHolderImportantDate) holder).cvImportantDates.setLayoutParams(params);
            }
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderImportantDate) holder).tv_title_important_dates.setText(bean.subLabelEn);
            } else {
                ((ViewHolderImportantDate) holder).tv_title_important_dates.setText(bean.subLabel);
            }
            // The light-mode label color is applied first. The theme branch below can then replace
            // it with the dark-mode color.
            if (bean.labelColor != null && bean.labelColor.length() > 0) {
                ((ViewHolderImportantDate) holder).tv_title_important_dates.setTextColor(Color.parseColor(bean.labelColor));
            }
            if (Helper.getTheme(mContext)) {
                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderImportantDate) holder).tv_title_important_dates.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderImportantDate) holder).tv_title_important_dates.setTextColor(Color.parseColor(bean.labelColor));
                }
            }
            ((ViewHolderImportantDate) holder).tv_electionpolldate.setText(bean.poll_date);
            ((ViewHolderImportantDate) holder).tv_reult_date.setText(bean.resultDate);
            ((ViewHolderImportantDate) holder).tv_majorityseats.setText(bean.majoritySeats);
            ((ViewHolderImportantDate) holder).tv_numberseats.setText(bean.numberOfSeats);
            // Election phases laid out in a 4-column grid.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            (((ViewHolderImportantDate) holder).rv_election_phases).setLayoutManager(gridLayoutManager);
            RecyclerPhasesAdapter recyclerPhasesAdapter = new RecyclerPhasesAdapter(mContext, bean.phases);
            ((ViewHolderImportantDate) holder).rv_election_phases.setAdapter(recyclerPhasesAdapter);
        } else if (holder instanceof ViewHolderTopCandidate) {
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderTopCandidate) holder).mLabel.setText(bean.subLabelEn);
            } else {
                ((ViewHolderTopCandidate) holder).mLabel.setText(bean.subLabel);
            }
            if (bean.labelColor != null && bean.labelColor.length() > 0) {
                ((ViewHolderTopCandidate) holder).mLabel.setTextColor(Color.parseColor(bean.labelColor));
            }
            if (Helper.getTheme(mContext)) {
                ((ViewHolderTopCandidate) holder).rl_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));

            } else {
                ((ViewHolderTopCandidate) holder).rl_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

            }

            // Tapped items are cast to the top-leaders Doc model. Its candidate id, together with
            // the adapter-level stateId, opens the profile.
            TopElectionProfileAdapter adapter = new TopElectionProfileAdapter(mContext, bean.arrayListCandiate, new TopElectionProfileAdapter.GetLeader() {
                @Override
                public void getLeaderData(Object data) {
                    Doc doc = (Doc) data;
                    Intent intent = new Intent(mContext, CandidateProfileActivity.class);
                    intent.putExtra("leaderId", doc.getCandidate_id());
                    intent.putExtra("screenTag", "LeaderTag");
                    intent.putExtra("stateId", stateId);
                    mContext.startActivity(intent);
                }
            });
            try {
                LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                ((ViewHolderTopCandidate) holder).RecyclerViewSlider.setLayoutManager(horizontalLayoutManagaer);
                ((ViewHolderTopCandidate) holder).RecyclerViewSlider.setAdapter(adapter);
                // readMore must be non-null, and "0" hides the view-all link. A null value throws,
                // but the catch only logs it, so the link keeps its earlier visibility.
                if (bean.readMore.equalsIgnoreCase("0")) {
                    ((ViewHolderTopCandidate) holder).tv_viewMore_election.setVisibility(View.GONE);
                } else {
                    ((ViewHolderTopCandidate) holder).tv_viewMore_election.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            ((ViewHolderTopCandidate) holder).tv_viewMore_election.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // View-all refuses with a toast when there are no candidates, so the list
                    // screen is never opened empty.
                    if (bean.arrayListCandiate == null || bean.arrayListCandiate.size() <= 0) {
                        Toast.makeText(mContext, "Leaders is not available.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    Intent intent = new Intent(mContext, LeadersCandidateListActivity.class);
                    intent.putExtra("stateId", stateId);
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof ViewHolderTopParties) {
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderTopParties) holder).mLabel.setText(bean.subLabelEn);
            } else {
                ((ViewHolderTopParties) holder).mLabel.setText(bean.subLabel);
            }
            if (Helper.getTheme(mContext)) {
                ((ViewHolderTopParties) holder).rl_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));

            } else {
                ((ViewHolderTopParties) holder).rl_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

            }
            if (Helper.getTheme(mContext)) {
                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderTopParties) holder).mLabel.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderTopParties) holder).mLabel.setTextColor(Color.parseColor(bean.labelColor));
                }
            }
            // Party list section. It reuses TopElectionProfileAdapter with party responses in
            // place of candidates.
            TopElectionProfileAdapter adapter = new TopElectionProfileAdapter(mContext, bean.arrayListPartyDetailsResponse, new TopElectionProfileAdapter.GetLeader() {
                @Override
                public void getLeaderData(Object data) {
                    PartyDetailsResponse response = (PartyDetailsResponse) data;
                    // The whole party list is stored in GlobalList under stateId before opening
                    // details. The tapped party is picked by id.
                    GlobalList.getInstance().setmPartyDetails(stateId, bean.arrayListPartyDetailsResponse);
                    Intent intent = new Intent(mContext, PartyDetailsActivity.class);
                    intent.putExtra("screenTag", "LeaderTag");
                    intent.putExtra("stateId", stateId);
                    intent.putExtra("partyId", response.getParty_id());
                    mContext.startActivity(intent);

                }
            });
            if (Helper.getTheme(mContext)) {
                ((ViewHolderTopParties) holder).rl_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));
            } else {
                ((ViewHolderTopParties) holder).rl_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            (((ViewHolderTopParties) holder).RecyclerViewSlider).setLayoutManager(horizontalLayoutManagaer);
            (((ViewHolderTopParties) holder).RecyclerViewSlider).setAdapter(adapter);
            if (bean.readMore.equalsIgnoreCase("0")) {
                (((ViewHolderTopParties) holder).tv_viewMore_election).setVisibility(View.GONE);
            } else {
                (((ViewHolderTopParties) holder).tv_viewMore_election).setVisibility(View.VISIBLE);
            }
            (((ViewHolderTopParties) holder).tv_viewMore_election).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.arrayListPartyDetailsResponse == null || bean.arrayListPartyDetailsResponse.size() <= 0) {
                        Toast.makeText(mContext, "Party data is not available.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    GlobalList.getInstance().setmPartyDetails(stateId, bean.arrayListPartyDetailsResponse);
                    Intent intent = new Intent(mContext, PartyDetailsActivity.class);
                    intent.putExtra("screenTag", "LeaderTag");
                    intent.putExtra("stateId", stateId);
                    // An empty partyId opens the details screen without a preselected party.
                    intent.putExtra("partyId", "");
                    mContext.startActivity(intent);

                }
            });
        } else if (holder instanceof ViewHolderKooHandle) {
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                ((ViewHolderKooHandle) holder).mLabel.setText(bean.subLabelEn);
            } else {
                ((ViewHolderKooHandle) holder).mLabel.setText(bean.subLabel);
            }
            if (Helper.getTheme(mContext)) {

                if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                    ((ViewHolderKooHandle) holder).mLabel.setTextColor(Color.parseColor(bean.darkmode_label_color));
                }
            } else {
                if (bean.labelColor != null && bean.labelColor.length() > 0) {
                    ((ViewHolderKooHandle) holder).mLabel.setTextColor(Color.parseColor(bean.labelColor));
                }
            }
            ((ViewHolderKooHandle) holder).rl_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.election_koo_bg));
            // Horizontal list of feed items. Item taps and view-all taps have no action attached
            // here.
            MultilpeHandleKooAdapter adapter = new MultilpeHandleKooAdapter(mContext, bean.arrkooDataModel, new MultilpeHandleKooAdapter.getDetails1() {
                @Override
                public void getDetailsData1(KooDataModel.Feed.Item data) {

                }
            });
            LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ((ViewHolderKooHandle) holder).RecyclerViewSlider.setLayoutManager(horizontalLayoutManagaer);
            ((ViewHolderKooHandle) holder).RecyclerViewSlider.setAdapter(adapter);
            // readMore must be non-null. "0" hides view-all.
            if (bean.readMore.equalsIgnoreCase("0")) {
                (((ViewHolderKooHandle) holder).tv_viewMore_election).setVisibility(View.GONE);
            } else {
                (((ViewHolderKooHandle) holder).tv_viewMore_election).setVisibility(View.VISIBLE);
            }
            (((ViewHolderKooHandle) holder).tv_viewMore_election).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else if (holder instanceof ViewHolderCricket) {
            SubCategory subCategory = (SubCategory) mNewsList.get(position);
            // Only the first live score entry is shown. Missing data collapses the root to 0x1 and
            // sets it GONE.
            if (subCategory != null && subCategory.liveCricketScore != null &&
                    subCategory.liveCricketScore.size() > 0 && subCategory.liveCricketScore.get(0) != null) {
                ((ViewHolderCricket) holder).rootLyout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ((ViewHolderCricket) holder).rootLyout.setVisibility(View.VISIBLE);
                CricketScoreLive data = subCategory.liveCricketScore.get(0);

                ((ViewHolderCricket) holder).team1.setText(data.getTeam1_name_hn());
                ((ViewHolderCricket) holder).team2.setText(data.getTeam2_name_hn());

                ((ViewHolderCricket) holder).currentScore.setText(data.getMatch_status() + ":  " + data.getCurrent_score());
                // Loading Cricket Image
                Picasso.get().load(MainActivity.HOMEJSON.items.cricketImagePath + data.getTeam1_name_en().toLowerCase().replaceAll(" ", "-") + ".jpg").into(((ViewHolderCricket) holder).imteam1);
                Picasso.get().load(MainActivity.HOMEJSON.items.cricketImagePath + data.getTeam2_name_en().toLowerCase().replaceAll(" ", "-") + ".jpg").into(((ViewHolderCricket) holder).imteam2);

                if (data.getTeam1_inningStatus() != null) {
                    // A status containing "bat" gives team 1 the bat icon and team 2 the ball
                    // icon. Any other non-null status swaps them. A null status leaves the icons
                    // as they were.
                    if (data.getTeam1_inningStatus().contains("bat")) {
                        ((ViewHolderCricket) holder).mTeam1InningStatus.setImageResource(R.mipmap.bat_icon);
                        ((ViewHolderCricket) holder).mTeam2InningStatus.setImageResource(R.mipmap.ball_icon);
                    } else {
                        ((ViewHolderCricket) holder).mTeam1InningStatus.setImageResource(R.mipmap.ball_icon);
                        ((ViewHolderCricket) holder).mTeam2InningStatus.setImageResource(R.mipmap.bat_icon);
                    }
                }
            } else {
                ((ViewHolderCricket) holder).rootLyout.setLayoutParams(new RelativeLayout.LayoutParams(0, 1));
                ((ViewHolderCricket) holder).rootLyout.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderTaboola) {

            // Pairs with the setIsRecyclable(true) at the top, so this holder is kept out of the
            // recycling pool after binding.
            holder.setIsRecyclable(false);
        } else if (holder instanceof ViewHolderRashifalSlider) {
            SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.rashifal != null) {
                bean.rashifal.size();
            }
            if (bean.catIcon != null && !bean.catIcon.equalsIgnoreCase("")) {
                Picasso.get().load(bean.catIcon).into(((ViewHolderRashifalSlider) holder).catIcon);
                ((ViewHolderRashifalSlider) holder).catIcon.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderRashifalSlider) holder).catIcon.setVisibility(View.GONE);
            }
            // Tapping a sign opens the detail screen at that sign's index, with the section's sub
            // key and base URL.
            RashifalDetailsAdapter adapter = new RashifalDetailsAdapter(mContext, bean.rashifal, new RashifalDetailsAdapter.getDetails1() {
                @Override
                public void getRashifalData(RashifalItems data, int position) {
                    Intent intent = null;
                    intent = new Intent(mContext, ActivityRashifalDetails.class);
                    intent.putExtra("position", position);
                    intent.putExtra("rashifal_subUrl", bean.subKey);
                    intent.putExtra("rashifal_baseUrl", bean.base_url);
                    intent.putExtra("isfromnotification", false);
                    mContext.startActivity(intent);
                    try {
                        Bundle b = new Bundle();
                        b.putString("content_title", "na");
                        b.putString("section_name", "rashifal");
                        b.putString("publish_date", "na");
                        b.putString("select_type", data.getTitle());
                        b.putString("author", "na");
                        b.putString("story_id", "na");
                        b.putString("sub_category", "na");
                        b.putString("category", mCategoryNameEn);
                        b.putString("update_date", "na");
                        b.putString("posted_by", "na");
                        Helper.sendGA4BundleEvent(mContext, "content_click", "listing", b);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            ((ViewHolderRashifalSlider) holder).RecyclerViewSlider.setAdapter(adapter);

            ((ViewHolderRashifalSlider) holder).mVideoTitle.setText(bean.subLabel);
            ((ViewHolderRashifalSlider) holder).mRashiFalAurPadhe.setOnClickListener(view -> {
                // Read-more opens the same detail screen at index 0.
                Intent intent = new Intent(view.getContext(), ActivityRashifalDetails.class);
                intent.putExtra("position", 0);
                intent.putExtra("rashifal_subUrl", bean.subKey);
                intent.putExtra("rashifal_baseUrl", bean.base_url);
                intent.putExtra("isfromnotification", false);
                mContext.startActivity(intent);
                try {
                    Bundle b = new Bundle();
                    b.putString("cta_text", "read more");
                    b.putString("sourceName", mCategoryNameEn);
                    if (bean.subLabelEn != null) {
                        b.putString("section_name", bean.subLabelEn);
                    } else {
                        b.putString("section_name", bean.subLabel);
                    }
                    Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else if (holder instanceof ViewHolderPointTableRow) {
            SubCategory bean = (SubCategory) mNewsList.get(position);
            // Binds only when stages exist. Otherwise the holder is left untouched.
            if (bean.pointTableStageArrayList != null && bean.pointTableStageArrayList.size() > 0) {
                (((ViewHolderPointTableRow) holder).rvPointTableMain).setLayoutManager(new LinearLayoutManager(mContext));
                ((ViewHolderPointTableRow) holder).rvPointTableMain.setItemAnimator(new DefaultItemAnimator());
                PointTableStageAdapter adapter = new PointTableStageAdapter(mContext, bean.pointTableStageArrayList, new PointTableStageAdapter.getDetails1() {
                    @Override
                    public void getDetailsData1(StageItem data) {

                    }
                });
                ((ViewHolderPointTableRow) holder).rvPointTableMain.setAdapter(adapter);
                // If setting the localized title fails, the fixed text "Point Table" is used.
                try {
                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                        ((ViewHolderPointTableRow) holder).tv_pointTabletitle.setText(bean.subLabelEn);
                    } else {
                        ((ViewHolderPointTableRow) holder).tv_pointTabletitle.setText(bean.subLabel);
                    }
                } catch (Exception ex) {
                    ((ViewHolderPointTableRow) holder).tv_pointTabletitle.setText("Point Table");
                }
            }
        } else if (holder instanceof ViewHolderBreakingNews) {
            SubCategory subCategory = (SubCategory) mNewsList.get(position);
            // Breaking news section. Without items, the root collapses to 0x1 and the timer is
            // cancelled.
            if (subCategory != null && (subCategory.breakingNewsListArrayList != null) &&
                    (subCategory.breakingNewsListArrayList.size() > 0)) {
                ((ViewHolderBreakingNews) holder).rootLyout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ((ViewHolderBreakingNews) holder).rootLyout.setVisibility(View.VISIBLE);
                BreakingNewsListAdapter adapter = new BreakingNewsListAdapter(subCategory.breakingNewsListArrayList, mContext, mCategoryNameEn);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                ((ViewHolderBreakingNews) holder).rvBreakingNews.setLayoutManager(linearLayoutManager);
                ((ViewHolderBreakingNews) holder).rvBreakingNews.setOnFlingListener(null);
                SnapHelper snapHelper = new PagerSnapHelper();
                ((ViewHolderBreakingNews) holder).rvBreakingNews.setLayoutManager(linearLayoutManager);
                snapHelper.attachToRecyclerView(((ViewHolderBreakingNews) holder).rvBreakingNews);
                ((ViewHolderBreakingNews) holder).rvBreakingNews.setItemAnimator(new DefaultItemAnimator());
                ((ViewHolderBreakingNews) holder).rvBreakingNews.setAdapter(adapter);
                // Only within MainActivity is the strip's RecyclerView and layout manager kept in
                // the adapter fields.
                if (mContext != null && mContext instanceof MainActivity) {
                    breakingNewsrecyclerView = ((ViewHolderBreakingNews) holder).rvBreakingNews;
                    layoutManager = ((ViewHolderBreakingNews) holder).rvBreakingNews.getLayoutManager();
                }
            } else {
                ((ViewHolderBreakingNews) holder).rootLyout.setLayoutParams(new RelativeLayout.LayoutParams(0, 1));
                ((ViewHolderBreakingNews) holder).rootLyout.setVisibility(View.GONE);
                if (this.breakingNewstimer != null) {
                    this.breakingNewstimer.cancel();
                }
            }
        } else if (holder instanceof ViewHolderNativeDisplay) {
            SubCategory subCategory = (SubCategory) mNewsList.get(position);
            // Native display section. Only the contents of the first display unit are shown, and
            // they need at least one entry.
            if (subCategory != null && (subCategory.cleverTapDisplayUnits != null) &&
                    (subCategory.cleverTapDisplayUnits.size() > 0)
                    && (subCategory.cleverTapDisplayUnits.get(0).getContents() != null)
                    && (subCategory.cleverTapDisplayUnits.get(0).getContents().size() > 0)

            ) {
                CarouselAdapter adapter = new CarouselAdapter(subCategory.cleverTapDisplayUnits.get(0).getContents(), mContext);
                ((ViewHolderNativeDisplay) holder).viewPager.startAutoScroll();
                ((ViewHolderNativeDisplay) holder).viewPager.setAdapter(adapter);
                if (subCategory.subLabel != null && !subCategory.subLabel.isEmpty()) {
                    ((ViewHolderNativeDisplay) holder).tv_nativedisplay_title.setText(subCategory.subLabel);
                }
            }
        } else if (holder instanceof ViewHolderPmWinningListOld) {

            // Past winning list. enable "no" collapses the parent to 0x0.
            final SubCategory bean = (SubCategory) mNewsList.get(position);

            if (bean.enable != null && bean.enable.equalsIgnoreCase("no")) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
                ((ViewHolderPmWinningListOld) holder).ll_tally_parent.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ((ViewHolderPmWinningListOld) holder).ll_tally_parent.setLayoutParams(params);
            }

            // The base URL and JSON path have built-in defaults. Each is replaced only by a
            // non-empty value from the application's category JSON.
            RootJsonCategory mJsonFileElection = ZalriraApplication.getInstance().mJsonFile;

            String baseUrl = "https://storage.googleapis.com/";

            if (mJsonFileElection != null && mJsonFileElection.items.appjson_base_url != null &&
                    !TextUtils.isEmpty(mJsonFileElection.items.appjson_base_url)) {
                baseUrl = mJsonFileElection.items.appjson_base_url;
            }

            String subUrl = "example-bucket/app_data/pm_winning_list.json";
            if (mJsonFileElection != null && mJsonFileElection.items.pm_winning_list != null &&
                    !TextUtils.isEmpty(mJsonFileElection.items.pm_winning_list)) {
                subUrl = mJsonFileElection.items.pm_winning_list;
            }
            // Requested on every bind of this holder. A successful response fills the year
            // spinner, and failures are only logged.
            RestHttpApiClient.getClient(baseUrl, "").create(ApiInterface.class).getLokShabhaSheetListOld(subUrl).enqueue(new retrofit2.Callback<LokShabhaSheatListByYear>() {
                @Override
                public void onResponse(Call<LokShabhaSheatListByYear> call, Response<LokShabhaSheatListByYear> response) {
                    if (response.isSuccessful()) {
                        lokShabhaSheatListByYear = response.body();
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (int i = 0; i < lokShabhaSheatListByYear.getLoksabha_year().size(); i++) {
                            arrayList.add(String.valueOf(lokShabhaSheatListByYear.getLoksabha_year().get(i).getLoksabha_year()));
                        }
                        // With no years, the spinner keeps its previous adapter.
                        if (arrayList.size() > 0) {
                            ArrayAdapter<String> aa = new ArrayAdapter<>(mContext, R.layout.spinner_item, arrayList);
                            aa.setDropDownViewResource(R.layout.spinner_dropdown_layout);
                            ((ViewHolderPmWinningListOld) holder).spinner_year.setAdapter(aa);
                        }
                    }
                }

                @Override
                public void onFailure(Call<LokShabhaSheatListByYear> call, Throwable t) {
                    Log.d("Error:", t.getMessage());
                }
            });

            ((ViewHolderPmWinningListOld) holder).spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Year selection fetches the winner data from the section's base URL, with
                    // subKey and the year joined without a separator.
                    String selectYear = (String) parent.getItemAtPosition(position);
                    ((ViewHolderPmWinningListOld) holder).SelectYear = selectYear;
                    RestHttpApiClient.getClient(bean.base_url, "").create(ApiInterface.class).getPmWinningListOld(bean.subKey + selectYear).enqueue(new retrofit2.Callback<PmWinningListOld>() {
                        @Override
                        public void onResponse(Call<PmWinningListOld> call, Response<PmWinningListOld> response) {
                            if (response.isSuccessful()) {
                                pmWinningListOld = response.body();
                                if (pmWinningListOld != null) {
                                    ((ViewHolderPmWinningListOld) holder).tv_pm_title.setText(pmWinningListOld.getPmNameHN() + " | " + pmWinningListOld.getPmParty());
                                    ((ViewHolderPmWinningListOld) holder).tv_total_vote_percent.setText(pmWinningListOld.getTotalVotesPercentage() + "%");
                                    ((ViewHolderPmWinningListOld) holder).tv_winning_gov_percent.setText(pmWinningListOld.getVotePercentageGovt() + "%");
                                    ((ViewHolderPmWinningListOld) holder).tv_total_mla.setText(pmWinningListOld.getMpGovt());
                                    ((ViewHolderPmWinningListOld) holder).tv_male_mla.setText(pmWinningListOld.getMaleMpGovt());
                                    ((ViewHolderPmWinningListOld) holder).tv_female_mla.setText(pmWinningListOld.getFemaleMpGovt());
                                    ArrayList<PieEntry> pie = new ArrayList<>();


                                    // Finds the entry matching the chosen year, compared
                                    // case-insensitively as strings. lokShabhaSheatListByYear must
                                    // already be set, which happens when the year list response
                                    // arrives.
                                    for (int i = 0; i < lokShabhaSheatListByYear.getLoksabha_year().size(); i++) {
                                        if (selectYear.equalsIgnoreCase(String.valueOf(lokShabhaSheatListByYear.getLoksabha_year().get(i).getLoksabha_year()))) {
                                            try {
                                                Picasso.get().load(lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_leader_image()).into(((ViewHolderPmWinningListOld) holder).pm_img);
                                            } catch (Exception ex) {

                                            }
                                            ((ViewHolderPmWinningListOld) holder).tv_first_party.setText(lokShabhaSheatListByYear.getLoksabha_year().get(i).getShort_party_name_hn_1());
                                            ((ViewHolderPmWinningListOld) holder).tv_second_party.setText(lokShabhaSheatListByYear.getLoksabha_year().get(i).getShort_party_name_hn_2());
                                            ((ViewHolderPmWinningListOld) holder).tv_other_party.setText("अन्य");
                                            if (Helper.isSelectedLanguageEnglish(mContext)) {
                                                ((ViewHolderPmWinningListOld) holder).tv_oldpmwining_title.setText(bean.subLabelEn);
                                            } else {
                                                ((ViewHolderPmWinningListOld) holder).tv_oldpmwining_title.setText(bean.subLabel);
                                            }
                                            ((ViewHolderPmWinningListOld) holder).tv_first_party_count.setText(String.valueOf(lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_1()));
                                            ((ViewHolderPmWinningListOld) holder).tv_second_party_count.setText(String.valueOf(lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_2()));
                                            ((ViewHolderPmWinningListOld) holder).tv_other_party_count.setText(String.valueOf(lokShabhaSheatListByYear.getLoksabha_year().get(i).getTotal_count_parliament() - (lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_1() + lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_2())));
                                            // The slice order (first party, second party, others)
                                            // must match the order of colors in setColors below.
                                            pie.add(new PieEntry(lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_1(), ""));
                                            pie.add(new PieEntry(lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_2(), ""));
                                            pie.add(new PieEntry(lokShabhaSheatListByYear.getLoksabha_year().get(i).getTotal_count_parliament() - (lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_1() + lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_count_2()), ""));

                                            // Default slice colors, used when the feed gives no
                                            // party color. A feed color also colors that party's
                                            // label background.
                                            String color_1 = "#039225";
                                            String color_2 = "#fe8d00";


                                            if (lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_color_1() != null && !lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_color_1().equalsIgnoreCase("")) {
                                                color_1 = lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_color_1();
                                                ((ViewHolderPmWinningListOld) holder).tv_first_party.setBackgroundColor(Color.parseColor(color_1));
                                            }
                                            if (lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_color_2() != null && !lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_color_2().equalsIgnoreCase("")) {
                                                color_2 = lokShabhaSheatListByYear.getLoksabha_year().get(i).getParty_color_2();
                                                ((ViewHolderPmWinningListOld) holder).tv_second_party.setBackgroundColor(Color.parseColor(color_2));
                                            }
                                            // Fixed gray for the "others" slice and its label.
                                            String color_other = "#CCCCCC";
                                            ((ViewHolderPmWinningListOld) holder).tv_other_party.setBackgroundColor(Color.parseColor(color_other));

                                            PieDataSet dataSet = new PieDataSet(pie, "");
                                            dataSet.setColors(Color.parseColor(color_1), Color.parseColor(color_2), Color.parseColor(color_other));
                                            dataSet.setValueTextColor(Color.WHITE);
                                            dataSet.setValueTextSize(12f);
                                            // Slice gap and the outward shift of a selected slice,
                                            // in chart units.
                                            dataSet.setSliceSpace(7f);
                                            dataSet.setSelectionShift(5f);

                                            PieData data = new PieData(dataSet);
                                            data.setValueTextSize(11f);
                                            data.setValueTextColor(Color.WHITE);
                                            ((ViewHolderPmWinningListOld) holder).mChart.setData(data);
                                            ((ViewHolderPmWinningListOld) holder).mChart.highlightValues(null);
                                            ((ViewHolderPmWinningListOld) holder).mChart.getDescription().setEnabled(false);

                                            ((ViewHolderPmWinningListOld) holder).mChart.setCenterText("");
                                            ((ViewHolderPmWinningListOld) holder).mChart.invalidate();
                                            Legend l1 = ((ViewHolderPmWinningListOld) holder).mChart.getLegend();
                                            l1.setEnabled(false);
                                            ((ViewHolderPmWinningListOld) holder).mChart.setDrawHoleEnabled(false);
                                            ((ViewHolderPmWinningListOld) holder).mChart.animateY(1000);

                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PmWinningListOld> call, Throwable t) {
                            Log.d("Error:", t.getMessage());
                        }
                    });
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else if (holder instanceof ViewHolderStateElectionDataOld) {

            final SubCategory bean = (SubCategory) mNewsList.get(position);

            // State election history. enable "no" collapses the parent to 0x0; otherwise it gets
            // 60/10/60/10 px margins.
            if (bean.enable != null && bean.enable.equalsIgnoreCase("no")) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0);
                ((ViewHolderStateElectionDataOld) holder).ll_tally_parent.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(60, 10, 60, 10);
                ((ViewHolderStateElectionDataOld) holder).ll_tally_parent.setLayoutParams(params);
            }

            RootJsonCategory mJsonFileElection = ZalriraApplication.getInstance().mJsonFile;

            String baseUrl = "https://storage.googleapis.com/";
            if (mJsonFileElection != null && mJsonFileElection.items.appjson_base_url != null &&
                    !TextUtils.isEmpty(mJsonFileElection.items.appjson_base_url)) {
                baseUrl = mJsonFileElection.items.appjson_base_url;
            }

            String subUrl = "example-bucket/app_data/state_years_election.json";
            if (mJsonFileElection != null && mJsonFileElection.items.election_old_suburl != null &&
                    !TextUtils.isEmpty(mJsonFileElection.items.election_old_suburl)) {
                subUrl = mJsonFileElection.items.election_old_suburl;
            }
            // The state list is fetched on every bind. The response is kept in statePartyModel,
            // whose party list is later used to match colors and images.
            RestHttpApiClient.getClient(baseUrl, "").create(ApiInterface.class).getStatePartyListOld(subUrl).enqueue(new retrofit2.Callback<StatePartyModel>() {
                @Override
                public void onResponse(Call<StatePartyModel> call, Response<StatePartyModel> response) {
                    if (response.isSuccessful()) {

                        statePartyModel = response.body();
                        NewStateSpinnerAdapter aa = new NewStateSpinnerAdapter(mContext, android.R.layout.simple_spinner_item, statePartyModel.getStates());
                        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        ((ViewHolderStateElectionDataOld) holder).spinner_state.setAdapter(aa);
                    }
                }

                @Override
                public void onFailure(Call<StatePartyModel> call, Throwable t) {
                    Log.d("Error:", t.getMessage());
                }
            });

            ((ViewHolderStateElectionDataOld) holder).spinner_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    State state = (State) parent.getItemAtPosition(position);
                    // Years arrive as one comma-separated string. Example: "a,b" gives two spinner
                    // items. split never returns null; an empty string gives a single empty item.
                    String[] years = state.getYears().split(",");
                    if (years != null && years.length > 0) {
                        ArrayAdapter<String> aa = new ArrayAdapter<String>(mContext, R.layout.spinner_item, years);
                        aa.setDropDownViewResource(R.layout.spinner_dropdown_layout);
                        ((ViewHolderStateElectionDataOld) holder).spinner_year.setAdapter(aa);
                        ((ViewHolderStateElectionDataOld) holder).spinner_year.setSelection(0);
                        ((ViewHolderStateElectionDataOld) holder).SelectState = state.getKey();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            ((ViewHolderStateElectionDataOld) holder).spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selectYear = (String) parent.getItemAtPosition(position);
                    ((ViewHolderStateElectionDataOld) holder).SelectYear = selectYear;
                    // Request path: subKey, then the state key with spaces replaced by hyphens,
                    // then "/", then the year. Example: state "Some State" gives "Some-State/".
                    // SelectState must be set before this listener fires.
                    RestHttpApiClient.getClient(bean.base_url, "").create(ApiInterface.class).
                            getStateElectionDataOldList(bean.subKey + ((ViewHolderStateElectionDataOld) holder).SelectState.replace(" ", "-") + "/" + selectYear)
                            .enqueue(new retrofit2.Callback<StateElectionDataOld>() {
                                @Override
                                public void onResponse(Call<StateElectionDataOld> call, Response<StateElectionDataOld> response) {
                                    // A non-success response shows the not-available text in place
                                    // of the chart block.
                                    if (response.isSuccessful()) {
                                        ((ViewHolderStateElectionDataOld) holder).ll_old_chart_data.setVisibility(View.VISIBLE);
                                        ((ViewHolderStateElectionDataOld) holder).tv_data_not_available.setVisibility(View.GONE);
                                        stateElectionDataOld = response.body();
                                        if (stateElectionDataOld != null) {

                                            ((ViewHolderStateElectionDataOld) holder).ll_tally_parent.setVisibility(View.VISIBLE);
                                            ((ViewHolderStateElectionDataOld) holder).tv_first_party.setText(stateElectionDataOld.getFirstShortPartyNameHn());
                                            // The second party falls back to its English short
                                            // name when the Hindi one is empty.
                                            if (!TextUtils.isEmpty(stateElectionDataOld.getSecondShortPartyNameHn())) {
                                                ((ViewHolderStateElectionDataOld) holder).tv_second_party.setText(stateElectionDataOld.getSecondShortPartyNameHn());
                                            } else {
                                                ((ViewHolderStateElectionDataOld) holder).tv_second_party.setText(stateElectionDataOld.getSecondShortPartyNameEn());
                                            }

                                            ((ViewHolderStateElectionDataOld) holder).tv_other_party.setText("अन्य");
                                            ((ViewHolderStateElectionDataOld) holder).tv_first_result.setText(String.valueOf(stateElectionDataOld.getFirstPartySeats()));
                                            ((ViewHolderStateElectionDataOld) holder).tv_second_result.setText(String.valueOf(stateElectionDataOld.getSecondPartySeats()));
                                            ((ViewHolderStateElectionDataOld) holder).tv_other_result.setText(String.valueOf(stateElectionDataOld.getOtherTotalSeat()));
                                            ((ViewHolderStateElectionDataOld) holder).tv_first_vote_per.setText(String.valueOf(stateElectionDataOld.getFirstPartyPercentage()));
                                            ((ViewHolderStateElectionDataOld) holder).tv_second_vote_per.setText(String.valueOf(stateElectionDataOld.getSecondPartyPercentage()));
                                            ((ViewHolderStateElectionDataOld) holder).tv_other_vote_per.setText(String.valueOf(stateElectionDataOld.getOtherPartyPercentage()));
                                            ((ViewHolderStateElectionDataOld) holder).tv_female_voter.setText(String.valueOf(stateElectionDataOld.getTotalFemaleVoter()));
                                            ((ViewHolderStateElectionDataOld) holder).tv_male_voter.setText(String.valueOf(stateElectionDataOld.getTotalMaleVoter()));

                                            // Bar values in a fixed order: first party, second
                                            // party, others. The color array below uses the same
                                            // index order.
                                            ArrayList<Double> yVals1 = new ArrayList<>();
                                            ArrayList<BarEntry> entries = new ArrayList<>();
                                            yVals1.add(Double.valueOf(stateElectionDataOld.getFirstPartySeats()));
                                            yVals1.add(Double.valueOf(stateElectionDataOld.getSecondPartySeats()));
                                            yVals1.add(Double.valueOf(stateElectionDataOld.getOtherTotalSeat()));

                                            try {
                                                // Default party images are loaded first, so a party
                                                // with no match in the list below still shows a
                                                // placeholder image.
                                                Picasso.get().load("https://storage.googleapis.com/example-bucket/app_data/default_party.png").into(((ViewHolderStateElectionDataOld) holder).img_first_party);
                                            } catch (Exception ex) {

                                            }
                                            try {
                                                Picasso.get().load("https://storage.googleapis.com/example-bucket/app_data/default_party.png").into(((ViewHolderStateElectionDataOld) holder).img_second_party);
                                            } catch (Exception ex) {

                                            }
                                            String color_1 = "#039225";
                                            String color_2 = "#fe8d00";
                                            // Colors and images are matched by English short party
                                            // name, ignoring case. A matching party with an empty
                                            // color keeps the default color. getParty_color must
                                            // be non-null for matched parties.
                                            for (int i = 0; i < statePartyModel.getParty().size(); i++) {
                                                if (statePartyModel.getParty().get(i).getParty_name().equalsIgnoreCase(stateElectionDataOld.getFirstShortPartyNameEn())) {
                                                    if (!statePartyModel.getParty().get(i).getParty_color().equalsIgnoreCase("")) {
                                                        color_1 = statePartyModel.getParty().get(i).getParty_color();
                                                    }
                                                    try {
                                                        Picasso.get().load(statePartyModel.getParty().get(i).getParty_image()).into(((ViewHolderStateElectionDataOld) holder).img_first_party);
                                                    } catch (Exception ex) {

                                                    }

                                                }
                                                if (statePartyModel.getParty().get(i).getParty_name().equalsIgnoreCase(stateElectionDataOld.getSecondShortPartyNameEn())) {
                                                    if (!statePartyModel.getParty().get(i).getParty_color().equalsIgnoreCase("")) {
                                                        color_2 = statePartyModel.getParty().get(i).getParty_color();
                                                    }
                                                    try {
                                                        Picasso.get().load(statePartyModel.getParty().get(i).getParty_image()).into(((ViewHolderStateElectionDataOld) holder).img_second_party);
                                                    } catch (Exception ex) {

                                                    }
                                                }
                                            }
                                            String color_other = "#CCCCCC";
                                            try {
                                                Picasso.get().load("https://storage.googleapis.com/example-bucket/app_data/other_party_election.png").into(((ViewHolderStateElectionDataOld) holder).img_other_party);
                                            } catch (Exception ex) {

                                            }

                                            ((ViewHolderStateElectionDataOld) holder).MATERIAL_COLORS[0] = ColorTemplate.rgb(color_1);
                                            ((ViewHolderStateElectionDataOld) holder).MATERIAL_COLORS[1] = ColorTemplate.rgb(color_2);
                                            ((ViewHolderStateElectionDataOld) holder).MATERIAL_COLORS[2] = ColorTemplate.rgb(color_other);
                                            // create array with values

                                            for (int i = 0; i < yVals1.size(); i++) {
                                                entries.add(new BarEntry(i, yVals1.get(i).floatValue()));
                                            }
                                            BarDataSet set = new BarDataSet(entries, "Title");
                                            set.setColors(((ViewHolderStateElectionDataOld) holder).MATERIAL_COLORS);

                                            BarData data = new BarData(set);

                                            MyValueFormatter dataVal = new MyValueFormatter();
                                            data.setValueFormatter(dataVal);

                                            data.setValueTextSize(14f);
                                            data.setValueTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/djheaduni.ttf"));
                                            // Each bar takes 0.65 of its x slot, leaving a 0.35
                                            // gap between bars.
                                            data.setBarWidth(0.65f);

                                            if (Helper.getTheme(mContext)) {
                                                data.setValueTextColor(Color.WHITE);
                                                ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setAxisLineColor(Color.GRAY);
                                                ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setTextColor(Color.BLACK);
                                                ((ViewHolderStateElectionDataOld) holder).mChart.getAxisRight().setTextColor(Color.WHITE);
                                            } else {

                                                data.setValueTextColor(Color.BLACK);
                                                ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setAxisLineColor(Color.GRAY);
                                                ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setTextColor(Color.WHITE);
                                                ((ViewHolderStateElectionDataOld) holder).mChart.getAxisRight().setTextColor(Color.BLACK);
                                            }
                                            ((ViewHolderStateElectionDataOld) holder).mChart.setPinchZoom(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.setDrawValueAboveBar(true);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getAxisRight().setDrawLabels(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setCenterAxisLabels(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getAxisLeft().setDrawLabels(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setTextSize(0f);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getAxisLeft().setDrawGridLines(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis().setDrawGridLines(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getAxisRight().setDrawGridLines(false);
                                            XAxis xAxis = ((ViewHolderStateElectionDataOld) holder).mChart.getXAxis();
                                            xAxis.setLabelCount(3, false);
                                            xAxis.setCenterAxisLabels(false);
                                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                            xAxis.setEnabled(true);

                                            YAxis leftAxis = ((ViewHolderStateElectionDataOld) holder).mChart.getAxisLeft();
                                            // The y axes start at 0, so bar heights are
                                            // proportional to seat counts.
                                            leftAxis.setAxisMinimum(0f);
                                            leftAxis.setEnabled(true);

                                            YAxis rightAxis = ((ViewHolderStateElectionDataOld) holder).mChart.getAxisRight();
                                            rightAxis.setAxisMinimum(0f);
                                            rightAxis.setEnabled(false);

                                            ((ViewHolderStateElectionDataOld) holder).mChart.setDrawBorders(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.setDrawGridBackground(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getLegend().setEnabled(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.setTouchEnabled(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.setDragEnabled(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.setScaleEnabled(false);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.getDescription().setEnabled(false);

                                            ((ViewHolderStateElectionDataOld) holder).mChart.setData(data);
                                            ((ViewHolderStateElectionDataOld) holder).mChart.invalidate();
                                            ((ViewHolderStateElectionDataOld) holder).mChart.animateY(1400, Easing.EaseInOutQuad);

                                            Legend l = ((ViewHolderStateElectionDataOld) holder).mChart.getLegend();
                                            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                                            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                                            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                                            l.setDrawInside(false);
                                            l.setXEntrySpace(7f);
                                            l.setYEntrySpace(7f);
                                            l.setYOffset(7f);
                                        }
                                    } else {
                                        ((ViewHolderStateElectionDataOld) holder).ll_old_chart_data.setVisibility(View.GONE);
                                        ((ViewHolderStateElectionDataOld) holder).tv_data_not_available.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onFailure(Call<StateElectionDataOld> call, Throwable t) {
                                    Log.d("Error:", t.getMessage());
                                }
                            });
                }


                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else if (holder instanceof ViewHolderLiveComments) {
            // Live comments. The first state's docs are shown until the spinner changes the
            // selection.
            final SubCategory bean = (SubCategory) mNewsList.get(position);
            ArrayList<String> arrayList = new ArrayList<>();
            if (bean.topcommentItems != null && bean.topcommentItems.size() > 0) {
                ((ViewHolderLiveComments) holder).rv_live_comments.setLayoutManager(new LinearLayoutManager(mContext));
                ((ViewHolderLiveComments) holder).rv_live_comments.setItemAnimator(new DefaultItemAnimator());
                mTopCommentsList = bean.topcommentItems.get(0).getDoc();
                adapter = new TopCommentsAdapter(mContext, mTopCommentsList, mCategoryNameEn, bean.subLabelEn, new TopCommentsAdapter.getClickEvent() {
                    @Override
                    public void itemClicked() {
                        // Reads the adapter-wide selection at click time and checks it against
                        // this section's list size before indexing.
                        if (bean.topcommentItems.size() > selectedStateCommentPos) {
                            Intent intent = new Intent(mContext, LiveBlogDetailActivity.class);
                            intent.putExtra("isRelaunch", false);
                            intent.putExtra("id", bean.topcommentItems.get(selectedStateCommentPos).getId());
                            intent.putExtra("mSubcatName", bean.subLabelEn);
                            intent.putExtra("mCatName", mCategoryNameEn);
                            mContext.startActivity(intent);

                            try {
                                Bundle b = new Bundle();
                                b.putString("content_title", bean.topcommentItems.get(selectedStateCommentPos).getTitle());
                                b.putString("section_name", bean.subLabelEn != null ? bean.subLabelEn : "na");
                                b.putString("publish_date", "na");
                                b.putString("select_type", "live_blog");
                                b.putString("author", "na");
                                b.putString("story_id", "na");
                                b.putString("sub_category", bean.subLabelEn != null ? bean.subLabelEn : "na");
                                b.putString("category", mCategoryNameEn != null ? mCategoryNameEn : "na");
                                b.putString("update_date", "na");
                                b.putString("posted_by", "na");
                                Helper.sendGA4BundleEvent(mContext, "content_click", "listing", b);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
                ((ViewHolderLiveComments) holder).rv_live_comments.setAdapter(adapter);
                try {
                    if (Helper.isSelectedLanguageEnglish(mContext)) {
                        ((ViewHolderLiveComments) holder).tv_live_comment_title.setText(bean.subLabelEn);
                    } else {
                        ((ViewHolderLiveComments) holder).tv_live_comment_title.setText(bean.subLabel);
                    }
                    if (Helper.getTheme(mContext)) {
                        if (bean.darkmode_label_color != null && bean.darkmode_label_color.length() > 0) {
                            ((ViewHolderLiveComments) holder).tv_live_comment_title.setTextColor(Color.parseColor(bean.darkmode_label_color));
                        }
                    } else {
                        if (bean.labelColor != null && bean.labelColor.length() > 0) {
                            ((ViewHolderLiveComments) holder).tv_live_comment_title.setTextColor(Color.parseColor(bean.labelColor));
                        }
                    }
                } catch (Exception ex) {
                    ((ViewHolderLiveComments) holder).tv_live_comment_title.setText("चुनाव अपडेट");
                }
                for (int i = 0; i < bean.topcommentItems.size(); i++) {
                    arrayList.add(String.valueOf(bean.topcommentItems.get(i).getTitle()));
                }
                // Reset on each bind, so the spinner and the click handlers start from the first
                // state.
                selectedStateCommentPos = 0;
                if (arrayList.size() > 0) {
                    ArrayAdapter<String> aa = new ArrayAdapter<>(mContext, R.layout.spinner_layout_topcomment, arrayList);
                    aa.setDropDownViewResource(R.layout.spinner_dropdown_layout);
                    ((ViewHolderLiveComments) holder).spn_state_type_live.setAdapter(aa);
                    ((ViewHolderLiveComments) holder).spn_state_type_live.setSelection(0);
                }
                ((ViewHolderLiveComments) holder).spn_state_type_live.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                        // An out-of-range position or a null entry keeps the current docs, and a
                        // null doc list becomes empty.
                        if (bean.topcommentItems != null && bean.topcommentItems.size() > pos && bean.topcommentItems.get(pos) != null) {
                            if (bean.topcommentItems.get(pos).getDoc() != null) {
                                mTopCommentsList = bean.topcommentItems.get(pos).getDoc();
                            } else {
                                mTopCommentsList = new ArrayList<>();
                            }
                        }
                        selectedStateCommentPos = pos;
                        adapter = new TopCommentsAdapter(mContext, mTopCommentsList, mCategoryNameEn, bean.subLabelEn, new TopCommentsAdapter.getClickEvent() {
                            @Override
                            public void itemClicked() {
                                if (bean.topcommentItems.size() > selectedStateCommentPos) {
                                    Intent intent = new Intent(mContext, LiveBlogDetailActivity.class);
                                    intent.putExtra("isRelaunch", false);
                                    intent.putExtra("id", bean.topcommentItems.get(selectedStateCommentPos).getId());
                                    intent.putExtra("mSubcatName", bean.subLabelEn);
                                    intent.putExtra("mCatName", mCategoryNameEn);
                                    mContext.startActivity(intent);

                                    try {
                                        Bundle b = new Bundle();
                                        b.putString("content_title", bean.topcommentItems.get(selectedStateCommentPos).getTitle());
                                        b.putString("section_name", bean.subLabelEn != null ? bean.subLabelEn : "na");
                                        b.putString("publish_date", "na");
                                        b.putString("select_type", "live_blog");
                                        b.putString("author", "na");
                                        b.putString("story_id", "na");
                                        b.putString("sub_category", bean.subLabelEn != null ? bean.subLabelEn : "na");
                                        b.putString("category", mCategoryNameEn != null ? mCategoryNameEn : "na");
                                        b.putString("update_date", "na");
                                        b.putString("posted_by", "na");
                                        Helper.sendGA4BundleEvent(mContext, "content_click", "listing", b);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                        ((ViewHolderLiveComments) holder).rv_live_comments.setAdapter(adapter);

                        // Sends the tab-change analytics event for the newly selected state.
                        if (bean.topcommentItems.size() > selectedStateCommentPos) {
                            try {
                                Bundle b = new Bundle();
                                b.putString("cta_text", bean.topcommentItems.get(selectedStateCommentPos).getTitle());
                                b.putString("section_name", bean.subLabelEn != null ? bean.subLabelEn : "");
                                Helper.sendGA4BundleEvent(mContext, "section_tabs_click", "listing", b);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }
        } else if (holder instanceof ViewHolderAllianceTally) {
            // Alliance tally. Binds only when alliance data is present.
            SubCategory category = (SubCategory) mNewsList.get(position);
            if (category.stateDataAlliance != null) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderAllianceTally) holder).tv_alliance_tally_title.setText(category.subLabelEn);
                } else {
                    ((ViewHolderAllianceTally) holder).tv_alliance_tally_title.setText(category.subLabel);
                }
                setHalfPieChart(category.stateDataAlliance, ((ViewHolderAllianceTally) holder));
                ((ViewHolderAllianceTally) holder).share_graph.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Screenshots the tally layout together with its share content and shares
                        // it. Nothing is shared when the capture returns null.
                        Bitmap bitmap = getScreenshotFromLayout(mContext, ((ViewHolderAllianceTally) holder).ll_alliance_tally, ((ViewHolderAllianceTally) holder).llshareContent);
                        if (bitmap != null) {
                            shareBitmap(bitmap);
                        }
                    }
                });
            }
        } else if (holder instanceof ViewHolderExitPoll) {
            SubCategory category = (SubCategory) mNewsList.get(position);
            if (category.exitPollAgency != null) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderExitPoll) holder).tvExitPollTitle.setText(category.subLabelEn);
                    ((ViewHolderExitPoll) holder).tv_exitpoll_sharetitle.setText(category.subLabelEn);
                } else {
                    ((ViewHolderExitPoll) holder).tvExitPollTitle.setText(category.subLabel);
                    ((ViewHolderExitPoll) holder).tv_exitpoll_sharetitle.setText(category.subLabel);
                }
                List<Agency> agencyList = new ArrayList<>();
                // Keeps only agencies whose enable flag is exactly "Y". The match is
                // case-sensitive and null-safe.
                for (Agency agency : category.exitPollAgency) {
                    if ("Y".equals(agency.getAgencyEnable())) {
                        agencyList.add(agency);
                    }
                }
                ((ViewHolderExitPoll) holder).rv_exitpoll_listing.setLayoutManager(new LinearLayoutManager(mContext));
                exitPollAdapter = new ExitPollListingAdapter(mContext, agencyList);
                ((ViewHolderExitPoll) holder).rv_exitpoll_listing.setAdapter(exitPollAdapter);


                ((ViewHolderExitPoll) holder).shareExitPoll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bitmap bitmap = getScreenshotFromLayout(mContext, ((ViewHolderExitPoll) holder).ll_share_exitpoll, ((ViewHolderExitPoll) holder).llshareContent);
                        if (bitmap != null) {
                            shareBitmap(bitmap);
                        }
                    }
                });


            }
        } else if (holder instanceof ViewHolderBadeMukable) {
            SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.badeMukableStateData != null) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    ((ViewHolderBadeMukable) holder).tvBadeMukableTitle.setText(bean.subLabelEn);
                    ((ViewHolderBadeMukable) holder).tvBadeMukableTitle.setText(bean.subLabelEn);
                } else {
                    ((ViewHolderBadeMukable) holder).tvBadeMukableTitle.setText(bean.subLabel);
                    ((ViewHolderBadeMukable) holder).tvBadeMukableTitle.setText(bean.subLabel);
                }
                // Bade-mukable section. The spinner is built only when at least one state exists.
                if (bean.badeMukableStateData != null && bean.badeMukableStateData.size() > 0) {
                    BadeMukableStateSpinnerAdapter aa = new BadeMukableStateSpinnerAdapter(mContext, android.R.layout.simple_spinner_item, bean.badeMukableStateData);
                    aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ((ViewHolderBadeMukable) holder).spinnerStatesBademukable.setAdapter(aa);
                    // The spinner is shown only when there is more than one state to choose from.
                    if (bean.badeMukableStateData.size() > 1) {
                        ((ViewHolderBadeMukable) holder).spinnerStatesBademukable.setVisibility(View.VISIBLE);
                    } else {
                        ((ViewHolderBadeMukable) holder).spinnerStatesBademukable.setVisibility(View.GONE);
                    }
                    // Restores the adapter-wide selection when that index exists in the new state
                    // list.
                    if (bean.badeMukableStateData.size() > selectedStateBadeMukablePos) {
                        ((ViewHolderBadeMukable) holder).spinnerStatesBademukable.setSelection(selectedStateBadeMukablePos);
                    }
                    if (bean.badeyMukableArrayList != null && bean.badeyMukableArrayList.size() > 0) {
                        BadeMukableListingAdapter badeMukableListingAdapter = new BadeMukableListingAdapter(bean.badeyMukableArrayList, mContext);
                        ((ViewHolderBadeMukable) holder).bademukable_viewpager.setAdapter(badeMukableListingAdapter);
                        // With one state, the preloaded list is shown straight away. With several,
                        // the pager stays as it was until a spinner selection loads data.
                        if (bean.badeMukableStateData.size() == 1) {
                            ((ViewHolderBadeMukable) holder).iv_no_data.setVisibility(View.GONE);
                            ((ViewHolderBadeMukable) holder).bademukable_viewpager.setVisibility(View.VISIBLE);
                        }
                    }
                    ((ViewHolderBadeMukable) holder).spinnerStatesBademukable.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                            // The guard checks the previously stored index, and the new position
                            // replaces it just after.
                            if (bean.badeMukableStateData.size() > selectedStateBadeMukablePos) {
                                selectedStateBadeMukablePos = pos;
                                String stateUrl = bean.badeMukableStateData.get(selectedStateBadeMukablePos).getStateBaseUrl();
                                String stateSubUrl = bean.badeMukableStateData.get(selectedStateBadeMukablePos).getStateSubUrl();
                                new RestHttpApiClient();
                                RestHttpApiClient.getClient(stateUrl, "").create(ApiInterface.class).getBadeMukableData(stateSubUrl).enqueue(new retrofit2.Callback<BadeyMukableyResponse>() {
                                    @Override
                                    public void onResponse(Call<BadeyMukableyResponse> call, Response<BadeyMukableyResponse> response) {
                                        // Data is shown only for a successful response whose
                                        // enable flag is "yes" and whose item list is non-empty.
                                        // Anything else shows the no-data image. Network failures
                                        // change nothing.
                                        if (response != null && response.body() != null && response.isSuccessful() &&
                                                response.body().getPoliticians() != null && response.body().getPoliticians().getEnable().equalsIgnoreCase("yes") &&
                                                (response.body().getPoliticians().getBadeMukableDocItem() != null && response.body().getPoliticians().getBadeMukableDocItem().size() > 0)) {
                                            ((ViewHolderBadeMukable) holder).iv_no_data.setVisibility(View.GONE);
                                            ((ViewHolderBadeMukable) holder).bademukable_viewpager.setVisibility(View.VISIBLE);
                                            // Stores the loaded list back on the section item, so
                                            // later binds reuse it.
                                            bean.badeyMukableArrayList = (ArrayList<BadeMukableDocItem>) response.body().getPoliticians().getBadeMukableDocItem();
                                            if (bean.badeyMukableArrayList != null && bean.badeyMukableArrayList.size() > 0) {
                                                BadeMukableListingAdapter badeMukableListingAdapter = new BadeMukableListingAdapter(bean.badeyMukableArrayList, mContext);
                                                ((ViewHolderBadeMukable) holder).bademukable_viewpager.setAdapter(badeMukableListingAdapter);
                                            }
                                        } else {
                                            ((ViewHolderBadeMukable) holder).iv_no_data.setVisibility(View.VISIBLE);
                                            ((ViewHolderBadeMukable) holder).bademukable_viewpager.setVisibility(View.GONE);
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<BadeyMukableyResponse> call, Throwable t) {

                                    }
                                });
                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }
        } else if (holder instanceof ViewHolderTopStates) {

            final SubCategory bean = (SubCategory) mNewsList.get(position);
            // Needs at least one state and a MainActivity host, because the pager uses the
            // FragmentActivity's support fragment manager.
            if (bean != null && bean.topState != null && bean.topState.size() > 0 && mContext instanceof MainActivity) {
                (((ViewHolderTopStates) holder).tv_viewpager_news_home_title).setText(bean.subLabel);
                ViewPagerAdapter adapter = new ViewPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager(), bean.topState);
                ((ViewHolderTopStates) holder).viewPager.setAdapter(adapter);
                ((ViewHolderTopStates) holder).tabLayout.setupWithViewPager(((ViewHolderTopStates) holder).viewPager);
                // Tab margins in px from dp: the first tab gets 20 dp on the left and 15 dp on the
                // right, middle tabs get 15 dp on the right, and the last tab gets none. Example:
                // at density 3.0 that is 60 px and 45 px.
                final int startOffset = (int) ((15 * ((ViewHolderTopStates) holder).tabLayout.getResources().getDisplayMetrics().density));
                final int rightOffset = (int) ((20 * ((ViewHolderTopStates) holder).tabLayout.getResources().getDisplayMetrics().density));
                // Depends on the tab strip being the first child of the TabLayout.
                ViewGroup tabStrip = (ViewGroup) ((ViewHolderTopStates) holder).tabLayout.getChildAt(0);
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    View tabView = tabStrip.getChildAt(i);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    if (i == 0) {
                        layoutParams.leftMargin = rightOffset;
                        layoutParams.rightMargin = startOffset;
                    } else if (i < tabStrip.getChildCount() - 1) {
                        layoutParams.rightMargin = startOffset;
                    } else {
                        layoutParams.rightMargin = 0;
                    }
                    tabView.setLayoutParams(layoutParams);
                }

                ((ViewHolderTopStates) holder).tv_read_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Helper.isConnected(mContext)) {
                            com.branorex.zalrira.android.activity.data.model.StateListItem stateListItem = new com.branorex.zalrira.android.activity.data.model.StateListItem();
                            // If the selected tab index is out of range, the empty StateListItem
                            // created above is used instead.
                            if (bean.topState.size() > ((ViewHolderTopStates) holder).tabLayout.getSelectedTabPosition()) {
                                stateListItem = bean.topState.get(((ViewHolderTopStates) holder).tabLayout.getSelectedTabPosition());
                            }
                            if (stateListItem != null) {
                                Intent intent = new Intent(mContext, AurPadheActivity.class);
                                intent.putExtra("sub_key", stateListItem.getStateId());
                                intent.putExtra("state_listing", true);
                                intent.putExtra("sub_label", bean.subLabelEn);
                                intent.putExtra("sub_labelhn", bean.subLabel);
                                intent.putExtra("cat_label", stateListItem.getStateName());
                                // Read-more from this section always opens the "local" category
                                // for the chosen state.
                                intent.putExtra("cat_label_en", "local");
                                intent.putExtra("state_listing", true);
                                mContext.startActivity(intent);
                                try {
                                    // An empty subLabelEn is permanently replaced by subKey on the
                                    // section item before the events are sent.
                                    if (TextUtils.isEmpty(bean.subLabelEn)) {
                                        bean.subLabelEn = bean.subKey;
                                    }
                                    String screenName = bean.subLabelEn;
                                    Helper.sendClevertapListingEvents(mContext, Constant.CleverTapKeys.CLEVERTAP_EVENT_LISTING, "Home", bean.subLabelEn, "", screenName);
                                    Bundle b = new Bundle();
                                    b.putString("cta_text", "read more");
                                    if (bean.subLabelEn != null) {
                                        b.putString("section_name", bean.subLabelEn);
                                    } else {
                                        b.putString("section_name", bean.subLabel);
                                    }
                                    Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", b);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.No_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } else if (holder instanceof ViewHolderPersonalized) {

            final SubCategory bean = (SubCategory) mNewsList.get(position);
            // Needs at least one feed category and a MainActivity host for the support fragment
            // manager.
            if (bean != null && bean.myFeedCategories != null && bean.myFeedCategories.size() > 0 && mContext instanceof MainActivity) {
                (((ViewHolderPersonalized) holder).tv_viewpager_news_home_title).setText(bean.subLabel);
                MyFeedHomeViewPagerAdapter adapter = new MyFeedHomeViewPagerAdapter(mContext, ((FragmentActivity) mContext).getSupportFragmentManager(), bean.myFeedCategories);
                ((ViewHolderPersonalized) holder).viewPager.setAdapter(adapter);
                ((ViewHolderPersonalized) holder).tabLayout.setupWithViewPager(((ViewHolderPersonalized) holder).viewPager);
                // The same tab margin rule as the top-states section: 20/15 dp on the first tab,
                // 15 dp on middle tabs, 0 on the last.
                final int startOffset = (int) ((15 * ((ViewHolderPersonalized) holder).tabLayout.getResources().getDisplayMetrics().density));
                final int rightOffset = (int) ((20 * ((ViewHolderPersonalized) holder).tabLayout.getResources().getDisplayMetrics().density));
                ViewGroup tabStrip = (ViewGroup) ((ViewHolderPersonalized) holder).tabLayout.getChildAt(0);
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    View tabView = tabStrip.getChildAt(i);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    if (i == 0) {
                        layoutParams.leftMargin = rightOffset;
                        layoutParams.rightMargin = startOffset;
                    } else if (i < tabStrip.getChildCount() - 1) {
                        layoutParams.rightMargin = startOffset;
                    } else {
                        layoutParams.rightMargin = 0;
                    }
                    tabView.setLayoutParams(layoutParams);
                }

                ((ViewHolderPersonalized) holder).iv_select_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Category selection needs connectivity; when offline it shows a toast.
                        if (Helper.isConnected(mContext)) {
                            Intent intent = new Intent(mContext, SelectCategoryActivity.class);
                            intent.putExtra("canRestart", true);
                            intent.putExtra("isFromLaunch", false);
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.No_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        } else if (holder instanceof ViewHolderSpecialEvent) {
            // Special event. Without a response, the whole block is set GONE.
            SubCategory bean = (SubCategory) mNewsList.get(position);
            if (bean.specialEventResponse != null) {
                ((ViewHolderSpecialEvent) holder).ll_special.setVisibility(View.VISIBLE);
                SpecialEventResponse specialEventResponse = bean.specialEventResponse;

                // Video and live-blog parts are each shown only when their flag is "y", in any
                // case.
                if (specialEventResponse != null && specialEventResponse.getVideoenable() != null && specialEventResponse.getVideoenable().equalsIgnoreCase("y")) {
                    ((ViewHolderSpecialEvent) holder).tv_special_video_title.setVisibility(View.VISIBLE);
                    ((ViewHolderSpecialEvent) holder).layouy_video_special.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderSpecialEvent) holder).tv_special_video_title.setVisibility(View.GONE);
                    ((ViewHolderSpecialEvent) holder).layouy_video_special.setVisibility(View.GONE);
                }

                if (specialEventResponse != null && specialEventResponse.getLiveblogEnable() != null && specialEventResponse.getLiveblogEnable().equalsIgnoreCase("y")) {
                    ((ViewHolderSpecialEvent) holder).rv_live_comments.setVisibility(View.VISIBLE);
                    ((ViewHolderSpecialEvent) holder).tv_special_blog_title.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHolderSpecialEvent) holder).rv_live_comments.setVisibility(View.GONE);
                    ((ViewHolderSpecialEvent) holder).tv_special_blog_title.setVisibility(View.GONE);
                }

                if (bean != null && !TextUtils.isEmpty(bean.labelColor)) {
                    ((ViewHolderSpecialEvent) holder).tv_special_video_title.setTextColor(Color.parseColor(bean.labelColor));
                    ((ViewHolderSpecialEvent) holder).tv_special_blog_title.setTextColor(Color.parseColor(bean.labelColor));
                }
                ((ViewHolderSpecialEvent) holder).tv_special_video_title.setText(specialEventResponse.getVideoTitle());
                ((ViewHolderSpecialEvent) holder).tv_special_blog_title.setText(specialEventResponse.getLiveblogTitle());

                ArrayList<Docs> arrTopNews = new ArrayList<>();
                arrTopNews.clear();
                if (specialEventResponse.getTopnews() != null && specialEventResponse.getTopnews().size() > 0) {
                    // Marks the first top-news item as a big-image row. This changes the response
                    // object itself, so the mark persists across binds.
                    specialEventResponse.getTopnews().get(0).mUiType = "bigImage";
                    arrTopNews.addAll(specialEventResponse.getTopnews());
                }
                if (specialEventResponse.getBackgroundImageApp() != null && !specialEventResponse.getBackgroundImageApp().isEmpty()) {
                    ((ViewHolderSpecialEvent) holder).iv_background_special.setVisibility(View.VISIBLE);
                    // Glide loads into a SimpleTarget that is not bound to the view, and the
                    // drawable is set only when the resource is ready.
                    GlideApp.with(mContext).load(specialEventResponse.getBackgroundImageApp()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(
                                @NonNull Drawable resource,
                                @Nullable Transition<? super Drawable> transition
                        ) {
                            ((ViewHolderSpecialEvent) holder).iv_background_special.setImageDrawable(resource);
                        }
                    });
                } else {
                    ((ViewHolderSpecialEvent) holder).iv_background_special.setVisibility(View.GONE);
                }
                ((ViewHolderSpecialEvent) holder).rv_special_news.setLayoutManager(new LinearLayoutManager(mContext));
                specailEventAdapter = new SpecialTopNewsAdapter(arrTopNews, mContext, bean);
                ((ViewHolderSpecialEvent) holder).rv_special_news.setAdapter(specailEventAdapter);

                // A video key containing "?" is cut at the first one. Example: "abc?t=1" cues
                // "abc".
                if (specialEventResponse.getVideokey() != null &&
                        specialEventResponse.getVideokey().contains("?")) {
                    String[] videoKeySplits = specialEventResponse.getVideokey().split("\\?");
                    if (videoKeySplits != null && videoKeySplits.length > 0) {
                        ((ViewHolderSpecialEvent) holder).cueVideo(videoKeySplits[0]);
                    }
                } else {
                    ((ViewHolderSpecialEvent) holder).cueVideo(specialEventResponse.getVideokey());
                }

                // Cast to ArrayList, so getLiveblog must return an ArrayList or null.
                mTopCommentsSpecial = (ArrayList<DocItem>) specialEventResponse.getLiveblog();
                ((ViewHolderSpecialEvent) holder).rv_live_comments.setLayoutManager(new LinearLayoutManager(mContext));
                specialLiveEventsAdapter = new SpecialLiveEventsAdapter(bean, mContext, mTopCommentsSpecial, mCategoryNameEn, "special_event", new SpecialLiveEventsAdapter.getClickEvent() {
                    @Override
                    public void itemClicked() {
                        if (specialEventResponse.getLiveblog() != null && specialEventResponse.getLiveblog().size() > 0) {
                            // The live-blog id is the value StringUtils.digitFromStringNew
                            // extracts from the live-blog URL.
                            String s = StringUtils.digitFromStringNew(specialEventResponse.getLivblogurl());
                            Intent intent = new Intent(mContext, LiveBlogDetailActivity.class);
                            intent.putExtra("isRelaunch", false);
                            intent.putExtra("id", s);
                            intent.putExtra("mSubcatName", bean.subLabelEn);
                            intent.putExtra("mCatName", mCategoryNameEn);
                            mContext.startActivity(intent);

                            try {
                                Bundle b = new Bundle();
                                b.putString("content_title", specialEventResponse.getLiveblogTitle());
                                b.putString("section_name", bean.subLabelEn != null ? bean.subLabelEn : "na");
                                b.putString("publish_date", "na");
                                b.putString("select_type", "live_blog");
                                b.putString("author", "na");
                                b.putString("story_id", "na");
                                b.putString("sub_category", bean.subLabelEn != null ? bean.subLabelEn : "na");
                                b.putString("category", mCategoryNameEn != null ? mCategoryNameEn : "na");
                                b.putString("update_date", "na");
                                b.putString("posted_by", "na");
                                Helper.sendGA4BundleEvent(mContext, "content_click", "listing", b);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                ((ViewHolderSpecialEvent) holder).rv_live_comments.setAdapter(specialLiveEventsAdapter);

            } else {
                ((ViewHolderSpecialEvent) holder).ll_special.setVisibility(View.GONE);
            }

        } else if (holder instanceof ViewHolderCarouselNews) {

            SubCategory subCategory = (SubCategory) mNewsList.get(position);
            // Gated by a global carousel flag. Hidden states set the item height to 0 instead of
            // using GONE.
            if (Helper.isStatusActiveNewsCarousel()) {
                if (subCategory.carouselDataResponse != null && subCategory.carouselDataResponse.size() > 0) {
                    // This value is loaded as an image into iv_title. An empty value hides that
                    // view.
                    if (subCategory.card_background_color != null && !subCategory.card_background_color.isEmpty()) {
                        ((ViewHolderCarouselNews) holder).iv_title.setVisibility(View.VISIBLE);
                        GlideApp.with(mContext).load(subCategory.card_background_color).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(
                                    @NonNull Drawable resource,
                                    @Nullable Transition<? super Drawable> transition
                            ) {
                                ((ViewHolderCarouselNews) holder).iv_title.setImageDrawable(resource);
                            }
                        });
                    } else {
                        ((ViewHolderCarouselNews) holder).iv_title.setVisibility(View.GONE);
                    }
                    // Called on every bind to apply the carousel effect to this pager.
                    Helper.addCarouselEffect(((ViewHolderCarouselNews) holder).viewPager2, true);
                    NewsCarouselAdapter newsCarouselAdapter = new NewsCarouselAdapter(mContext, subCategory.carouselDataResponse);
                    ((ViewHolderCarouselNews) holder).viewPager2.setAdapter(newsCarouselAdapter);
                    // Resets the height to WRAP_CONTENT, because a recycled holder may have been
                    // collapsed to 0 by an earlier bind.
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    holder.itemView.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                    layoutParams.height = 0;
                    holder.itemView.setLayoutParams(layoutParams);
                }

            } else {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                layoutParams.height = 0;
                holder.itemView.setLayoutParams(layoutParams);
            }


        }

    }

}
