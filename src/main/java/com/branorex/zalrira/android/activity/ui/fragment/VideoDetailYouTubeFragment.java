/*
 * Shows one midday video's headline, date, summary and image, chosen by a position into the midday
 * list held by the GlobalList singleton. When the category name contains "Related", the page is
 * filled from that local list entry; otherwise the detail is fetched through NewsDetailViewModel.
 * Loading starts from either onActivityCreated or setUserVisibleHint, and the arePageLoaded flag
 * lets only the first of them run it. Tapping the video icon puts a one-item Docs list into
 * GlobalList and opens YoutubePlayerActivity at position 0. Most other lifecycle overrides only
 * print a log line.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.data.model.VideoBean;
import com.branorex.zalrira.android.activity.data.viewmodel.NewsDetailViewModel;
import com.branorex.zalrira.android.activity.interfaces.MiddayVideoCallback;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * A fragment for displaying a midday video detail, played through YouTube.
 */
public class VideoDetailYouTubeFragment extends Fragment {

    /**
     * Set once the page content has been requested, so a later visibility change or activity
     * re-creation does not load it again.
     */
    private boolean arePageLoaded = false;
    private static final String CLICK_POS = "click_pos";

    private String mId;
    /**
     * Index into GlobalList's midday docs, read from the arguments in onCreate.
     */
    private int clickPos;
    private boolean isVisible = false;
    ImageView detailImage;
    private LinearLayout mVideoFragmentLayout, adsContainer;
    private Context mContext;
    private TextView mTitle, mTime, mSummary, mNoInterNet;

    private TextView mCategoryName;
    private ImageView mHeaderBack, mHeaderFeedback;
    LinearLayout layout_ctn;
    private LinearLayout layout_bottom;
    NewsDetailViewModel mViewModel;
    ImageView videoIcon;
    ImageView mHeaderShare;
    private ViewGroup jwPlayerViewContainer;


    public static VideoDetailYouTubeFragment newInstance(int sectionNumber) {
        VideoDetailYouTubeFragment fragment = new VideoDetailYouTubeFragment();
        Bundle args = new Bundle();
        args.putInt(CLICK_POS, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The context is kept here because the click listeners and the preference lookup need it after
     * attachment.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure here, such as an index out of range, is caught and printed. In that case mId
        // stays null and movieList keeps its initial empty list.
        if (getArguments() != null) {
            try {
                clickPos = getArguments().getInt(CLICK_POS);
                mId = GlobalList.getInstance().getMiddayDocs().get(clickPos).mID;
                movieList = GlobalList.getInstance().getMiddayDocs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_youtube, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTitle = view.findViewById(R.id.tv_video_detail_Title);
        mTime = view.findViewById(R.id.tv_video_detail_time);
        mSummary = view.findViewById(R.id.tv_video_detail_summary);
        adsContainer = view.findViewById(R.id.smartBannerAdContainer);
        mHeaderBack = view.findViewById(R.id.headerback);
        mCategoryName = view.findViewById(R.id.tv_category_name_news_detail);
        mVideoFragmentLayout = view.findViewById(R.id.linear_layout_video_detail_fragment);
        mHeaderShare = view.findViewById(R.id.headershare);
        layout_bottom = view.findViewById(R.id.linear_layout_bottom);
        layout_ctn = view.findViewById(R.id.colambia_grid);
        mNoInterNet = view.findViewById(R.id.no_internet_label);
        detailImage = view.findViewById(R.id.im_news_detail_image);
        videoIcon = view.findViewById(R.id.videoIcon);
        // The click position is used as the key, so the NewsDetailViewModel is stored under that
        // string in this fragment's ViewModelStore.
        mViewModel = ViewModelProviders.of(this).get("" + clickPos, NewsDetailViewModel.class);
        // When offline, the no-internet label replaces the time line. The feed itself is only
        // requested from onActivityCreated when connected.
        if (!Helper.isConnected(mContext)) {
            mNoInterNet.setVisibility(View.VISIBLE);
            mTime.setVisibility(View.GONE);
        }
        videoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener uses the list entry's related video id and skips entries whose id
                // is "n/a" in any letter case. The bounds check keeps a bad or empty list from
                // throwing.
                if (clickPos >= 0 && clickPos < movieList.size()
                        && !movieList.get(clickPos).related_youtube_video_id.equalsIgnoreCase("n/a")) {
                    Intent intent = new Intent(mContext, YoutubePlayerActivity.class);
                    intent.putExtra("title", "Video");
                    ArrayList<Docs> data = new ArrayList<>();
                    Docs docs = new Docs();
                    docs.mVideoCode = movieList.get(clickPos).related_youtube_video_id;
                    data.add(docs);
                    // The list currently held is emptied before it is replaced, so the player only
                    // sees the one new Docs entry, at index 0.
                    if (GlobalList.getInstance().getData() != null) {
                        GlobalList.getInstance().getData().clear();
                    }
                    GlobalList.getInstance().setData(data);
                    intent.putExtra("position", 0);
                    mContext.startActivity(intent);
                }


            }
        });

        LinearLayout.LayoutParams bannerAdParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);

        layout_bottom.setVisibility(View.VISIBLE);

    }

    /**
     * Requests the detail for mId. The callback fills the views from the first element of the
     * returned list only.
     */
    private void getFeedFromServer() {
        String url = getUrl();
        System.out.println("......url = " + url);
        mViewModel.getMiddayVideoDetail(MainActivity.HOMEJSON.items.middayBaseUrl, url, new MiddayVideoCallback() {


            @Override
            public void middayVideos(final ArrayList<VideoBean> doclist) {
                // Text sizes follow the user's font-size preference
                int fontSizeFromSharedPreference = Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);
                // Preference value 0 gives 18sp and 15sp, 1 gives 22sp and 18sp, and 2 gives 24sp
                // and 20sp for the title and summary. Any other value leaves the layout's sizes
                // unchanged.
                if (fontSizeFromSharedPreference == 0) {
                    mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    mSummary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                } else if (fontSizeFromSharedPreference == 1) {
                    mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                    mSummary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                } else if (fontSizeFromSharedPreference == 2) {
                    mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    mSummary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                }
                mTitle.setText(doclist.get(0).headline);
                mTime.setText(formatDate(doclist.get(0).pub_date));
                // The description is HTML, so it is rendered with Html.fromHtml instead of being
                // set as plain text.
                mSummary.setText(Html.fromHtml(doclist.get(0).description));
                Picasso.get().load(doclist.get(0).bigImage).into(detailImage);
                // Replaces the earlier icon listener, so after a server load a tap plays the
                // detail's own youtube_video_id instead of the list entry's related id.
                videoIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null or empty id means the video has none to play, and the tap does
                        // nothing.
                        if (doclist.get(0).youtube_video_id != null && !doclist.get(0).youtube_video_id.isEmpty()) {
                            Intent intent = new Intent(mContext, YoutubePlayerActivity.class);
                            intent.putExtra("title", "Video");
                            ArrayList<Docs> data = new ArrayList<>();
                            Docs docs = new Docs();
                            docs.mVideoCode = doclist.get(0).youtube_video_id;
                            data.add(docs);
                            if (GlobalList.getInstance().getData() != null) {
                                GlobalList.getInstance().getData().clear();
                            }
                            GlobalList.getInstance().setData(data);
                            intent.putExtra("position", 0);
                            mContext.startActivity(intent);
                        }

                    }
                });
            }
        });
    }

    /**
     * The URL is the configured midday video base path with the document id appended directly.
     */
    public String getUrl() {
        return MainActivity.HOMEJSON.items.middayVideoURL + mId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This path only runs when connected and not yet loaded. setUserVisibleHint can still
        // trigger the load later, because it does not check connectivity.
        if (Helper.isConnected(mContext)) {
            if (!arePageLoaded) {
                // The CATEGORY_NAME check decides the source: "Related" pages reuse the data
                // already in movieList and make no network request.
                if (Constant.CATEGORY_NAME.contains("Related")) {
                    setRelatedData();
                } else {
                    getFeedFromServer();
                }
                arePageLoaded = true;
                loadGridAds();
                pos++;
            }
        }
    }

    /**
     * Fills the views from the movieList entry at clickPos. It uses mModifiedDate and body, where
     * the server path uses pub_date and description.
     */
    private void setRelatedData() {
        // An out-of-range position, including any position when the list is empty, leaves the
        // views untouched.
        if (clickPos < 0 || clickPos >= movieList.size()) {
            return;
        }
        mTitle.setText(movieList.get(clickPos).mHeadline);
        mTime.setText(formatDate(movieList.get(clickPos).mModifiedDate));
        mSummary.setText(Html.fromHtml(movieList.get(clickPos).body));
        Picasso.get().load(movieList.get(clickPos).bigImage).into(detailImage);
    }

    int pos = 0;

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume : ");
    }

    @Override
    public void onPause() {
        super.onPause();
        System.out.println("onPause : ");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        System.out.println("onDestroyView : ");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        System.out.println("onHiddenChanged : ");
    }

    @Override
    public void onStop() {
        super.onStop();
        System.out.println("onStop onStop : ");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        System.out.println("onSaveInstanceState outState : " + outState);

    }

    /**
     * Filled from GlobalList in onCreate. This initial empty list is what remains if that lookup
     * fails.
     */
    ArrayList<MiddayDocs> movieList = new ArrayList<>();


    /**
     * Turns a source timestamp into day-month-year form, such as "dd-MMM-yyyy", with the month
     * abbreviated in the default locale. If parsing fails, the exception is printed and an empty
     * string is returned.
     */
    public String formatDate(String orignalDate) {
        SimpleDateFormat sdfSource = new SimpleDateFormat("MM/dd/yy hh:mm");
        SimpleDateFormat sdfDestination = new SimpleDateFormat("dd-MMM-yyyy");
        String strDateFinal = "";
        try {
            // The last three characters are dropped before parsing, so for a 17-character input
            // only the first 14 characters, in "MM/dd/yy hh:mm" form, are read.
            strDateFinal = sdfDestination.format(sdfSource.parse(orignalDate.substring(0, orignalDate.length() - 3)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strDateFinal;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);
        System.out.println("isVisibleToUser : " + isVisibleToUser);
        // Records visibility on each call, whether or not it triggers a load.
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            // mContext is set only after onAttach, so a visibility hint that arrives before
            // attachment is ignored. The load then happens in onActivityCreated.
            if (mContext != null) {

                // Same source choice as onActivityCreated. Whichever path runs first sets
                // arePageLoaded, which blocks the other.
                if (!arePageLoaded) {
                    loadGridAds();
                    if (Constant.CATEGORY_NAME.contains("Related")) {
                        setRelatedData();
                    } else {
                        getFeedFromServer();
                    }
                    arePageLoaded = true;
                }
            }
        }

    }

    private void loadGridAds() {
    }

}
