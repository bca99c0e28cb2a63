package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.github.mikephil.charting.charts.PieChart;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.CarouselDataResponse;
import com.branorex.zalrira.android.activity.ui.activity.CricketActivity;
import com.branorex.zalrira.android.activity.ui.activity.SelectCategoryActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import java.util.HashMap;
import java.util.List;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

public class MainListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;

     private String mCategoryNameEn;
     private ActivityResultLauncher<Intent> resultLauncher;

    public enum DESIGN_TYPE {

        NONE, ADVERTISE, VIDEO, MEDIA

    }

    public class ViewHolderCarouselNews extends RecyclerView.ViewHolder {

        ViewPager2 viewPager2;
        /**
         * The handler is bound to the main looper, so the runnable runs on the UI thread where the
         * ViewPager2 may be changed.
         */
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable;
        /**
         * 6000 ms means one automatic page change every 6 seconds.
         */
        int delay = 6000; // Delay duration in milliseconds
        AppCompatImageView iv_title;
        LinearLayout ll_6_pm_news;

        public ViewHolderCarouselNews(View itemView) {
            super(itemView);

            // Any exception during the lookups is swallowed, leaving the fields not yet assigned
            // as null. Later code must tolerate that.
            try {
                iv_title = itemView.findViewById(R.id.iv_title);
                viewPager2 = itemView.findViewById(R.id.viewpager_carousel);
                ll_6_pm_news = itemView.findViewById(R.id.ll_6_pm_news);

            } catch (Exception ignored) {
            }

        }

        public void bind(List<CarouselDataResponse> pages) {
            // A recycled holder is bound again for new data, so the previous loop is cancelled
            // first. Otherwise several runnables would share the handler and each would advance
            // the pager, skipping pages.
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
            runnable = new Runnable() {
                @Override
                public void run() {
                    int currentItem = viewPager2.getCurrentItem();
                    // Worked example: with 4 pages, index 3 wraps to (3 + 1) % 4 = 0, so the
                    // carousel loops back to the first page. The list must not be empty, because a
                    // size of 0 makes this modulo throw ArithmeticException when the runnable
                    // fires.
                    currentItem = (currentItem + 1) % pages.size();
                    viewPager2.setCurrentItem(currentItem, true);
                    // The runnable reposts itself, so the advance repeats every delay. In this
                    // class it stops only when the next bind removes it.
                    handler.postDelayed(this, delay);
                }
            };
            handler.postDelayed(runnable, delay);
        }
    }

    /**
     * Returning true from onInterceptTouchEvent claims every touch for the RecyclerView itself.
     * Its onTouchEvent then ignores them, so while this listener is attached, the list's children
     * get no taps or scrolls.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

    }

    public class ViewHolderBreakingNews extends RecyclerView.ViewHolder {
        public RecyclerView rvBreakingNews;
        public RelativeLayout rootLyout;

        public ViewHolderBreakingNews(View view) {
            super(view);
            rootLyout = view.findViewById(R.id.rl_breaking_news);
            rvBreakingNews = view.findViewById(R.id.recycler_view_slider);
        }
    }

    class ViewHolderCRERow extends RecyclerView.ViewHolder {
        public TextView category;
        public TextView title;
        public TextView news_Time;
        public ImageView mNewsImage;
        public RelativeLayout cardView;
        public ImageView ivLiveBlog;
        public ImageView iv_options;

        public ViewHolderCRERow(View view) {
            super(view);
            category = view.findViewById(R.id.tv_Webcategory_f_url);
            title = view.findViewById(R.id.tv_article_title);
            news_Time = view.findViewById(R.id.tv_news_date);
            mNewsImage = view.findViewById(R.id.im_news_image);
            cardView = view.findViewById(R.id.articleCardAurPadhe);
            ivLiveBlog = view.findViewById(R.id.ivLiveBlog);
            iv_options = view.findViewById(R.id.iv_options);
            // This row type always hides the live-blog and options icons, whatever layout they
            // come from.
            ivLiveBlog.setVisibility(View.GONE);
            iv_options.setVisibility(View.GONE);
        }
    }

    class ViewHolderBIGImageTitle extends RecyclerView.ViewHolder {
        public TextView mBGImgTitle;
        public TextView mViewMore;
        public TextView tv_viewMore_election;
        public ImageView catIcon;

        public ViewHolderBIGImageTitle(View view) {
            super(view);
            mBGImgTitle = view.findViewById(R.id.tv_bigImage_title);
            mViewMore = view.findViewById(R.id.tv_viewMore);
            tv_viewMore_election = view.findViewById(R.id.tv_viewMore_election);
            catIcon = view.findViewById(R.id.cat_icon);

        }
    }

    class ViewHolderAurPadhe extends RecyclerView.ViewHolder {

        TextView viewMore;
        int pos;

        public ViewHolderAurPadhe(View view) {
            super(view);
            viewMore = view.findViewById(R.id.viewMore);

            viewMore.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                }
            });
        }
    }

    class ViewHolderBadeMukable extends RecyclerView.ViewHolder {
        AppCompatTextView tvBadeMukableTitle;
        ViewPager bademukable_viewpager;
        Spinner spinnerStatesBademukable;
        AppCompatImageView iv_no_data;

        public ViewHolderBadeMukable(View view) {
            super(view);
            bademukable_viewpager = view.findViewById(R.id.bademukable_viewpager);
            iv_no_data = view.findViewById(R.id.iv_no_data);
            tvBadeMukableTitle = view.findViewById(R.id.tv_bademukable_title);
            spinnerStatesBademukable = view.findViewById(R.id.spinner_states_bademukable);
            bademukable_viewpager.setNestedScrollingEnabled(true);
            bademukable_viewpager.setOnTouchListener(new View.OnTouchListener() {
                // Threshold in pixels, since MotionEvent.getX and getY report pixels.
                private final float SCROLL_THRESHOLD = 10; // Adjust this to set the sensitivity of the touch event
                private float initialX;
                private float initialY;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    int action = event.getAction();

                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            initialX = event.getX();
                            initialY = event.getY();
                            // On touch down the parent is told not to intercept, so the pager sees
                            // the gesture before the list can claim it as a scroll.
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                            break;

                        case MotionEvent.ACTION_MOVE:
                            float dx = Math.abs(event.getX() - initialX);
                            float dy = Math.abs(event.getY() - initialY);

                            // Worked example: dx = 4, dy = 15 is treated as vertical, so the
                            // parent may intercept and scroll the list. dx = 15, dy = 4 keeps the
                            // gesture in the pager. If both stay at 10 px or less, the state from
                            // ACTION_DOWN is kept.
                            if (dy > dx && dy > SCROLL_THRESHOLD) {
                                view.getParent().requestDisallowInterceptTouchEvent(false);
                            } else if (dx > SCROLL_THRESHOLD) {
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            break;

                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // When the gesture ends, interception is handed back to the parent so
                            // later list scrolls behave normally.
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                    // Returns false so the ViewPager still handles the event itself. This listener
                    // only steers whether the parent may intercept.
                    return false;
                }
            });
        }
    }

    class ViewHolderAllianceTally extends RecyclerView.ViewHolder {

        LinearLayout ll_partygroup_container, ll_alliance_tally, llshareContent;

        RecyclerView rv_party_group_listing;

        AppCompatImageView share_graph;
        AppCompatTextView tv_alliance_tally_title, mintextview, maxtextview;

        private PieChart halfPieChart;


        public ViewHolderAllianceTally(View itemView) {
            super(itemView);

            share_graph = itemView.findViewById(R.id.share_graph);
            llshareContent = itemView.findViewById(R.id.share_content);
            ll_partygroup_container = itemView.findViewById(R.id.ll_partygroup_container);
            ll_alliance_tally = itemView.findViewById(R.id.ll_alliance_tally);
            rv_party_group_listing = itemView.findViewById(R.id.rv_party_group_listing);
            halfPieChart = itemView.findViewById(R.id.halfPiechart);
            mintextview = itemView.findViewById(R.id.minLimitTextView);
            maxtextview = itemView.findViewById(R.id.maxLimitTextView);
            tv_alliance_tally_title = itemView.findViewById(R.id.tv_alliance_tally_title);

        }
    }

    class ViewHolderExitPoll extends RecyclerView.ViewHolder {
        LinearLayout ll_share_exitpoll;
        LinearLayout llshareContent;
        RecyclerView rv_exitpoll_listing;
        AppCompatImageView shareExitPoll;
        AppCompatTextView tvExitPollTitle, tv_exitpoll_sharetitle;

        public ViewHolderExitPoll(View itemView) {
            super(itemView);
            shareExitPoll = itemView.findViewById(R.id.share_exit_poll);
            rv_exitpoll_listing = itemView.findViewById(R.id.rv_exit_poll);
            tvExitPollTitle = itemView.findViewById(R.id.tv_exitpoll_title);
            tv_exitpoll_sharetitle = itemView.findViewById(R.id.tv_exitpoll_sharetitle);
            ll_share_exitpoll = itemView.findViewById(R.id.ll_share_exitpoll);
            llshareContent = itemView.findViewById(R.id.ll_share_content);

        }
    }

    class ViewHolderAppPhotoGallerySlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public RelativeLayout relativeLayout;
        public TextView mLabel;
        public TextView mViewMore, tv_viewMore_election;
        public ConstraintLayout cntr_slider_vertical;

        public ViewHolderAppPhotoGallerySlider(View view) {
            super(view);
            tv_viewMore_election = view.findViewById(R.id.tv_viewMore_election);
            relativeLayout = view.findViewById(R.id.rl_slider_vertical);
            RecyclerViewSlider = view.findViewById(R.id.recycler_view_slider);
            mLabel = view.findViewById(R.id.tv_news_slider_title);
            cntr_slider_vertical = view.findViewById(R.id.cntr_slider_vertical);
            mViewMore = view.findViewById(R.id.tv_viewMore);
            // Reads the adapter's mContext during construction, so mContext must be set before any
            // holder of this type is created.
            mViewMore.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            mViewMore.setVisibility(View.VISIBLE);
            cntr_slider_vertical.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));

        }
    }

    public class ViewHolderConstituency extends RecyclerView.ViewHolder {
        TextView tv_title_constituency,tvViewAllConstituency;
        RecyclerView rv_constitency;
        LinearLayout ll_election_constituency;
        ImageView iv_constitency;
        CardView cvConstituency;
        public ViewHolderConstituency(View view) {
            super(view);
            try {
                tv_title_constituency = view.findViewById(R.id.tv_title_constituency);
                rv_constitency = view.findViewById(R.id.rv_constitency);
                ll_election_constituency = view.findViewById(R.id.ll_election_constituency);
                iv_constitency = view.findViewById(R.id.iv_constitency);
                cvConstituency = view.findViewById(R.id.cvConstituency);
                tvViewAllConstituency = view.findViewById(R.id.tvViewAllConstituency);
            }catch (Exception ignored){

            }
        }
    }

    class ViewHolderAUTHORHeadr extends RecyclerView.ViewHolder {
        public TextView tvAuthorName;
        public TextView tvAboutAuthor;
        public ImageView ivFacebook;
        public ImageView ivTwitter;
        public RelativeLayout rl_author_details;
        public ImageView ivAuthorImage;
        public TextView tvAuthorImage;
        public LinearLayout llAuthorNewsMain;

        public ViewHolderAUTHORHeadr(View view) {
            super(view);
            ivFacebook = (ImageView) view.findViewById(R.id.ivFacebook);
            ivTwitter = (ImageView) view.findViewById(R.id.ivTwitter);
            rl_author_details = (RelativeLayout) view.findViewById(R.id.rl_author_details);
            tvAuthorName = (TextView) view.findViewById(R.id.tvAuthorName);
            tvAboutAuthor = (TextView) view.findViewById(R.id.tvAboutAuthor);
            ivAuthorImage = (ImageView) view.findViewById(R.id.ivAuthorImage);
            tvAuthorImage = (TextView) view.findViewById(R.id.tvAuthorImage);
        }
    }

    public class MyCustomWebViewClient extends WebViewClient {
        private ProgressBar progressBar;

        public MyCustomWebViewClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
            // The progress bar is shown as soon as the client is created and is hidden only in
            // onPageFinished.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView, and returning true stops the system from
            // handing the URL to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }

    public class ViewHolderEditPersonalize extends RecyclerView.ViewHolder {

        AppCompatImageView editPersonalize;

        public ViewHolderEditPersonalize(View view) {
            super(view);
            editPersonalize = view.findViewById(R.id.editPersonalize);
            editPersonalize.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no launcher set, the tap does nothing. The launcher's own callback
                    // receives the category screen's result.
                    if (resultLauncher != null) {
                        Intent intent = new Intent(mContext, SelectCategoryActivity.class);
                        intent.putExtra("isFromLaunch", false);
                        resultLauncher.launch(intent);
                    }
                }
            });
        }
    }

    public class ViewHolderElectionBanner extends RecyclerView.ViewHolder {

        LinearLayout articleAds;

        public ViewHolderElectionBanner(View view) {
            super(view);
            articleAds = (LinearLayout) itemView.findViewById(R.id.articleCardListingads);
            // The slot starts empty and hidden. It is only filled when an election ad id is
            // configured, and the value "N/A" (in any letter case) also counts as not configured.
            articleAds.removeAllViews();
            articleAds.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(Amd.election_native_320X50_top) && !Amd.election_native_320X50_top.equalsIgnoreCase("N/A")) {

                CrackleAdView adView = new CrackleAdView(mContext);
                // The ad unit id is the configured value plus the trimmed category name.
                // mCategoryNameEn must therefore be non-null before this holder is built, or
                // trim() throws.
                Helper.showAds(mContext, articleAds, Amd.election_native_320X50_top.trim() + mCategoryNameEn.trim(), "tt", adView);
            }
        }
    }


    public class ViewHolderCricket extends RecyclerView.ViewHolder {

        private TextView team1,team2,currentScore;
        private ImageView mTeam1InningStatus,mTeam2InningStatus;
        private ImageView imteam1,imteam2;
        private RelativeLayout rootLyout;

        public ViewHolderCricket(View view) {
            super(view);
            team1 = view.findViewById(R.id.tv_team1);
            team2 = view.findViewById(R.id.tv_team2);
            imteam1 = view.findViewById(R.id.image_team1);
            imteam2 = view.findViewById(R.id.image_team2);
            currentScore = view.findViewById(R.id.tv_current_Score);
            mTeam1InningStatus = view.findViewById(R.id.image_team1_inning_status);
            mTeam2InningStatus = view.findViewById(R.id.image_team2_inning_status);
            rootLyout = view.findViewById(R.id.layout_cricketBanner);


            rootLyout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cricket screen opens only when the selected language is not English.
                    // When it is English, taps on the banner do nothing.
                    if(!Helper.isSelectedLanguageEnglish(mContext)) {
                        Intent cricketIntent = new Intent(view.getContext(), CricketActivity.class);
                        cricketIntent.putExtra("sourceName", "LiveUpdate");
                        mContext.startActivity(cricketIntent);
                        // The activity is started before analytics are sent. A failure while
                        // building or sending the GA4 event is caught and printed, so it cannot
                        // break a click that has already navigated.
                        sendGA();
                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("content_title", "na");
                            bundle.putString("section_name", "cricket_live");
                            bundle.putString("publish_date", "na");
                            bundle.putString("select_type", "cricket");
                            bundle.putString("author", "na");
                            bundle.putString("story_id", "na");
                            bundle.putString("sub_category", "na");
                            // May be null if the adapter's category name was never set.
                            bundle.putString("category", mCategoryNameEn);
                            bundle.putString("update_date", "na");
                            bundle.putString("posted_by", "na");
                            Helper.sendGA4BundleEvent(mContext, "content_click", "listing", bundle);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        /**
         * Dimension slots 1 to 4 are section, page, screen type and language. The event is
         * reported as the "Live cricket tab" screen.
         */
        void sendGA() {
            HashMap<Integer, String> customDimensionsMap = new HashMap<>();
            customDimensionsMap.put(1, "Live Cricket");
            customDimensionsMap.put(2, "Live Cricket");
            customDimensionsMap.put(3, "Listing");
            if (mContext != null) {
                // A stored preference of 2 is reported as "Hindi". Any other value, or a null
                // context, is reported as "English".
                if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
                    customDimensionsMap.put(4, "Hindi");
                } else {
                    customDimensionsMap.put(4, "English");
                }
            } else {
                customDimensionsMap.put(4, "English");
            }

            // Without a context, the dimensions map is built but never sent.
            if (mContext != null) {
                Helper.sendCustomDimensiontoGA(mContext, "Live cricket tab", customDimensionsMap, "page_url");
            }

        }
    }


}
