/*
 * Shows one gallery item passed in the arguments: its headline, sized by a stored font-size
 * preference, its modified date and its large image. A tap opens the photo gallery activity with
 * the whole list. newInstance packs the item, the list and an index into a Bundle, and onCreate
 * unpacks them before onCreateView binds the text. The image is loaded once, guarded by
 * arePageLoaded, by whichever of onActivityCreated or setUserVisibleHint first runs after the
 * views exist.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.ui.activity.MiddayPhotoGalaryDetailActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * fragment is to show details of a gallery item
 */
public class GalleryDetailFragment extends Fragment {
    /**
     * Argument keys. newInstance writes CLICK_POS, while clickPos is read from the
     * ARG_SECTION_NUMBER entry.
     */
    private static final String ARG_SECTION_NUMBER = "section_number", NEWS_LIST = "news_List", MOVIE_LIST = "movie_List", CLICK_POS = "click_pos";

    private ImageView mNewsDetailsImage, mHeaderFeedback, img_colombia;

    private TextView mNewsTitle, mNewsTime, mCategoryName, mAroundtheWebCTN, mLabelSponsoredLinksTabola, viewGallery, mSponsored_by_colombia;

    private LinearLayout adsContainer, linearLayout, layout_ctn, header_related;

    private ImageView mHeaderBack;

    private LinearLayout layoutTaboola;
    private Context mContext;

    private ArrayList<MiddayDocs> movieList = new ArrayList<>();

    /**
     * The item being shown; onCreate replaces it with the NEWS_LIST argument when arguments are
     * present.
     */
    private MiddayDocs bean = new MiddayDocs();
    private int clickPos;

    /**
     * Set once the image load has run, so the lifecycle path and the visibility path do not both
     * load it.
     */
    private boolean arePageLoaded = false;
    int pos = 0;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mContext = activity;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            // clickPos becomes the index passed to the gallery activity on tap.
            clickPos = getArguments().getInt(ARG_SECTION_NUMBER);
            bean = getArguments().getParcelable(NEWS_LIST);
            movieList = getArguments().getParcelableArrayList(MOVIE_LIST);
        }
    }

    public static GalleryDetailFragment newInstance(int sectionNumber, MiddayDocs docs, ArrayList<MiddayDocs> galeryList, int pos) {
        GalleryDetailFragment fragment = new GalleryDetailFragment();
        Bundle args;
        try {
            args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            args.putParcelable(NEWS_LIST, docs);

            args.putParcelableArrayList(MOVIE_LIST, galeryList);

            args.putInt(CLICK_POS, pos);
            fragment.setArguments(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    /**
     * Inflating fragment layout and initializing views
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mNewsDetailsView = inflater.inflate(R.layout.fragment_gallery_details,
                container, false);

        /**
         * Find all views here
         */
        mNewsDetailsImage = (ImageView) mNewsDetailsView.findViewById(R.id.im_news_detail_image);
        mNewsTitle = (TextView) mNewsDetailsView.findViewById(R.id.tv_news_detail_Title);
        mNewsTime = (TextView) mNewsDetailsView.findViewById(R.id.clock_time_news_detail);
        mCategoryName = (TextView) mNewsDetailsView.findViewById(R.id.tv_category_name_news_detail);
        mHeaderBack = (ImageView) mNewsDetailsView.findViewById(R.id.headerback);
        linearLayout = (LinearLayout) mNewsDetailsView.findViewById(R.id.linear_layout);
        // PAGE LOAD AD
        adsContainer = (LinearLayout) mNewsDetailsView.findViewById(R.id.detailPageAdContainer);
        // PAGE LOAD AD
        adsContainer.setVisibility(View.GONE);
        viewGallery = mNewsDetailsView.findViewById(R.id.viewGallery);
        //CTN
        header_related = mNewsDetailsView.findViewById(R.id.layoutRelated_gallery);
        layout_ctn = mNewsDetailsView.findViewById(R.id.colambia_grid);
        // CTN
        mSponsored_by_colombia = mNewsDetailsView.findViewById(R.id.tv_label_sponsored_by_colombia);
        mAroundtheWebCTN = mNewsDetailsView.findViewById(R.id.tv_label_from_the_web);

        viewGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), MiddayPhotoGalaryDetailActivity.class);
                // The item id is carried as the intent action, with the title, the index and the
                // full photo list as extras.
                intent.setAction(bean.mID);
                intent.putExtra("title", Constant.CATEGORY_NAME);
                intent.putExtra("isNotification", false);
                intent.putExtra("index", clickPos);
                intent.putParcelableArrayListExtra("photoList", movieList);
                // With CLEAR_TOP, if the gallery activity is already in the task, the activities
                // above it are finished before it receives this intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
        });

        /**
         * Set title news and time for news from Json response
         */
        int mFontSize = Helper.getIntValueFromPrefswebView(mContext, Constant.AppPrefences.FONT_SIZE);
        // Preference values 0, 1 and 2 map to 18, 22 and 24 sp; any other value leaves the size
        // set in the layout.
        if (mFontSize == 0) {
            mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else if (mFontSize == 1) {
            mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        } else if (mFontSize == 2) {
            mNewsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }

        mNewsTitle.setText(bean.mHeadline);
        mNewsTime.setText(bean.mModifiedDate);

        return mNewsDetailsView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Skipped when setUserVisibleHint has already loaded the page.
        if (!arePageLoaded) {
            loadGridAds();
            pos++;
            setImageonView();

            arePageLoaded = true;
        }

    }


    private void setImageonView() {
        // Nothing is requested for an empty URL or before the view has been created.
        if (!TextUtils.isEmpty(bean.bigImage) && mNewsDetailsImage != null) {
            // The image is fetched at 200 by 200 pixels with both network and memory caching
            // bypassed, and the same drawable serves as placeholder and error image.
            Picasso.get()
                    .load(bean.bigImage)
                    .resize(200, 200)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.mipmap.news_detail_image)
                    .error(R.mipmap.news_detail_image)
                    .into(mNewsDetailsImage);
            // Removing the URL from Picasso's memory cache makes the next load fetch it again.
            Picasso.get().invalidate(bean.bigImage);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The image-view check stops a hint that arrives before onCreateView from loading into a
        // view that does not exist yet.
        if (isVisibleToUser && mContext != null && bean != null && mNewsDetailsImage != null && !arePageLoaded) {
            loadGridAds();
            setImageonView();
            arePageLoaded = true;
        }
    }

    private void loadGridAds() {
    }
}
