package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.activity.CricketActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

/**
 * The holders are inner classes. They read mContext and mCategoryNameEn from the adapter at
 * construction or click time, so both must be set before any holder is created.
 */
public class MainListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String mCategoryNameEn;
    private Activity mContext;

class ViewHolderRow extends RecyclerView.ViewHolder {

    public AppCompatTextView title;
    public TextView category;
    public TextView news_Time;
    public ImageView mNewsImage;
    public RelativeLayout cardView;
    public View view_bottom;
    public ImageView iv_options,ivLiveBlog;

    public ViewHolderRow(View view) {
        super(view);
        category = view.findViewById(R.id.tv_Webcategory_f_url);
        title = view.findViewById(R.id.tv_article_title);
        news_Time = view.findViewById(R.id.tv_news_date);
        mNewsImage = view.findViewById(R.id.im_news_image);
        ivLiveBlog = view.findViewById(R.id.ivLiveBlog);
        cardView = view.findViewById(R.id.articleCardAurPadhe);
        view_bottom = view.findViewById(R.id.view_bottom);
        iv_options = view.findViewById(R.id.iv_options);
        // Options are shown by default and hidden when English is the selected language. This runs
        // once per holder creation, not on every bind.
        iv_options.setVisibility(View.VISIBLE);
        if(Helper.isSelectedLanguageEnglish(mContext))
        {
            iv_options.setVisibility(View.GONE);
        }
    }

}

/**
 * This holder binds no child views. It only wraps the inflated view.
 */
class ViewHolderTaboola extends RecyclerView.ViewHolder {

    ViewHolderTaboola(View view) {
        super(view);
    }
}
public class ViewHolderRowHeader extends RecyclerView.ViewHolder {
    public TextView tvNewsTitle;
    public TextView category;
    public TextView tvNewsTime;
    public ImageView imNewsImage, iv_options,ivLiveBlog;
    public View view_bottom;
    LinearLayout mBigImageLayout;

    public ViewHolderRowHeader(View v) {
        super(v);
        category = v.findViewById(R.id.tv_news_category);
        tvNewsTitle = v.findViewById(R.id.tv_news_Title);
        tvNewsTime = v.findViewById(R.id.news_time);
        imNewsImage = v.findViewById(R.id.im_news_image);
        ivLiveBlog = v.findViewById(R.id.ivLiveBlog);
        view_bottom = v.findViewById(R.id.view_bottom);
        mBigImageLayout = v.findViewById(R.id.bigImage_container);
        iv_options = v.findViewById(R.id.iv_options);
        // Same rule as the row holder: options are visible except when English is selected.
        iv_options.setVisibility(View.VISIBLE);
        if(Helper.isSelectedLanguageEnglish(mContext))
        {
            iv_options.setVisibility(View.GONE);
        }
    }
}
public class ViewHolderRowCREHeader extends RecyclerView.ViewHolder {
    public TextView tvNewsTitle;
    public TextView category;
    public TextView tvNewsTime;
    public ImageView imNewsImage,iv_options,ivLiveBlog;
    LinearLayout mBigImageLayout;
    public View view_bottom;

    public ViewHolderRowCREHeader(View v) {
        super(v);
        category =  v.findViewById(R.id.tv_news_category);
        tvNewsTitle =  v.findViewById(R.id.tv_news_Title);
        tvNewsTime =  v.findViewById(R.id.news_time);
        imNewsImage = v.findViewById(R.id.im_news_image);
        mBigImageLayout = v.findViewById(R.id.bigImage_container);
        view_bottom = v.findViewById(R.id.view_bottom);
        ivLiveBlog = v.findViewById(R.id.ivLiveBlog);
        iv_options = v.findViewById(R.id.iv_options);
        // In this header variant the live-blog badge and options are always hidden, whatever the
        // language.
        ivLiveBlog.setVisibility(View.GONE);
        iv_options.setVisibility(View.GONE);

      }
}

public class ViewHolderTopBanner extends RecyclerView.ViewHolder {
    LinearLayout articleAds;

    public ViewHolderTopBanner(View v) {
        super(v);
        articleAds = (LinearLayout) v.findViewById(R.id.articleCardListingads);
        // Clearing and hiding the container first means a holder starts with no ad view. This
        // constructor itself never makes the container visible.
        articleAds.removeAllViews();
        articleAds.setVisibility(View.GONE);
            // An ad is requested only when the code is non-empty and not "N/A" (in any letter
            // case). Otherwise the slot stays cleared and hidden.
            if (!TextUtils.isEmpty(Amd.Tab_Listing_Top_320X50) && !Amd.Tab_Listing_Top_320X50.equalsIgnoreCase("N/A")) {
                Log.e("Ad bucketing Code::", Amd.Tab_Listing_Top_320X50);

                // The ad unit passed on is the trimmed ad code followed directly by the trimmed
                // English category name, with no separator. For example, " abc " and " sports "
                // give "abcsports". This reads mCategoryNameEn from the adapter, so it must be set
                // before this holder is created.
                CrackleAdView adView = new CrackleAdView(mContext);
                Helper.showAds(mContext, articleAds, Amd.Tab_Listing_Top_320X50.trim()+mCategoryNameEn.trim(), "tt", adView);

            }
    }
}

/**
 * This holds one YouTube player per row, along with the video id meant for it.
 */
public class ViewHolderSpecialEvent extends RecyclerView.ViewHolder {
    RecyclerView rv_special_news, rv_live_comments;
    AppCompatTextView tv_special_video_title,tv_special_news_heading;
    TextView tv_special_blog_title;
    AppCompatImageView iv_background_special;
    ConstraintLayout layouy_video_special;
    YouTubePlayerView youTubePlayerView;
    LinearLayout ll_special;
    String currentVideoId;
    private YouTubePlayer youTubePlayer = null;
    View overlayView;
    public ViewHolderSpecialEvent(View view, Lifecycle lifecycle) {
        super(view);
        // If any step in this block throws, the exception is swallowed. Fields assigned after the
        // throwing step then stay null.
        try {
            tv_special_news_heading = view.findViewById(R.id.tv_special_news_heading);
            tv_special_blog_title = view.findViewById(R.id.tv_special_blog_title);
            rv_special_news = view.findViewById(R.id.rv_special_news);
            rv_live_comments = view.findViewById(R.id.rv_live_comments);
            youTubePlayerView = view.findViewById(R.id.youtube_player_view);

            tv_special_video_title = view.findViewById(R.id.tv_special_video_title);
            iv_background_special = view.findViewById(R.id.iv_background_special);
            layouy_video_special = view.findViewById(R.id.layouy_video_special);
            ll_special = view.findViewById(R.id.ll_special);
            // Registering the player view with the lifecycle lets it follow the host's lifecycle
            // events.
            lifecycle.addObserver(youTubePlayerView);

            overlayView = view.findViewById(R.id.overlay_view);

            // A tap on the overlay starts playback, but only after onReady has supplied the
            // player. Taps before that do nothing.
            overlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (youTubePlayer != null) {
                        youTubePlayer.play();
                    }
                }
            });

            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer ytPlayer) {
                    youTubePlayer = ytPlayer;
                    // This cues any id that cueVideo stored before the player finished
                    // initialising. With a null or empty id, nothing is cued.
                    if (currentVideoId != null && !currentVideoId.isEmpty()) {
                        youTubePlayer.cueVideo(currentVideoId, 0f); // Preload thumbnail and play/pause button
                    }
                }

                @Override
                public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                    if(state==PlayerConstants.PlayerState.VIDEO_CUED){
                        overlayView.setVisibility(View.VISIBLE);
                    }else {
                        overlayView.setVisibility(View.GONE);
                    }
                }

            });

        }catch (Exception e){

        }
    }

    /**
     * This can be called before the player is ready. The id is stored so onReady can cue it later.
     * Once the player exists, it is cued immediately. Start time 0f cues from the beginning
     * without starting playback.
     */
    void cueVideo(String videoId) {
        currentVideoId = videoId;
        if (youTubePlayer != null) {
            youTubePlayer.cueVideo(videoId, 0f); // Preload thumbnail and play/pause button
        }
    }
}

class ViewHolderStateElectionDataOld extends RecyclerView.ViewHolder {
    /**
     * These are six color slots that start as zero until filled.
     */
    public final int[] MATERIAL_COLORS = new int[6];
    public LinearLayout ll_header_top, ll_top, ll_tally_parent;
    public TextView tv_female_voter_title, tv_female_voter, tv_male_voter_title, tv_male_voter, tv_result, tv_party_header, tv_first_party,
            tv_second_party, tv_other_party, tv_result_header, tv_first_result, tv_second_result,
            tv_other_result, tv_vote_per_header, tv_first_vote_per, tv_second_vote_per, tv_other_vote_per;
    public LinearLayout ll_old_chart_data;
    public RelativeLayout rl_spinner_year, rl_spinner_state,tally_layout;
    public ImageView rl_spinner_img_state, rl_spinner_img_year, img_first_party, img_second_party, img_other_party;
    private Spinner spinner_year, spinner_state;
    private BarChart mChart;
    TextView tv_data_not_available;
    RecyclerView rvSeatDetails;
    /**
     * These are the initial state and year selections until the spinners change them.
     */
    String SelectState = "uttar-pradesh";
    String SelectYear = "2019";
    RecyclerView rvTallySeat;
    float Total;
    public ViewHolderStateElectionDataOld(View rootView) {
        super(rootView);
        ll_tally_parent = rootView.findViewById(R.id.ll_tally_parent);
        rl_spinner_year = rootView.findViewById(R.id.rl_spinner_year);
        rl_spinner_state = rootView.findViewById(R.id.rl_spinner_state);
        rl_spinner_img_state = rootView.findViewById(R.id.rl_spinner_img_state);
        rl_spinner_img_year = rootView.findViewById(R.id.rl_spinner_img_year);
        ll_header_top = (LinearLayout) rootView.findViewById(R.id.ll_header_top);
        tally_layout = (RelativeLayout) rootView.findViewById(R.id.tally_layout);
        ll_top = (LinearLayout) rootView.findViewById(R.id.ll_top);
        ll_old_chart_data = (LinearLayout) rootView.findViewById(R.id.ll_old_chart_data);
        tv_female_voter_title = (TextView) rootView.findViewById(R.id.tv_female_voter_title);
        tv_female_voter = (TextView) rootView.findViewById(R.id.tv_female_voter);
        tv_male_voter_title = (TextView) rootView.findViewById(R.id.tv_male_voter_title);
        tv_male_voter = (TextView) rootView.findViewById(R.id.tv_male_voter);

        mChart = rootView.findViewById(R.id.chart1);

        tv_result = rootView.findViewById(R.id.tv_result);
        tv_party_header = rootView.findViewById(R.id.tv_party_header);
        tv_first_party = rootView.findViewById(R.id.tv_first_party);
        img_first_party = rootView.findViewById(R.id.img_first_party);
        tv_second_party = rootView.findViewById(R.id.tv_second_party);
        img_second_party = rootView.findViewById(R.id.img_second_party);
        tv_other_party = rootView.findViewById(R.id.tv_other_party);
        img_other_party = rootView.findViewById(R.id.img_other_party);
        tv_result_header = rootView.findViewById(R.id.tv_result_header);
        tv_first_result = rootView.findViewById(R.id.tv_first_result);
        tv_second_result = rootView.findViewById(R.id.tv_second_result);
        tv_other_result = rootView.findViewById(R.id.tv_other_result);
        tv_vote_per_header = rootView.findViewById(R.id.tv_vote_per_header);
        tv_first_vote_per = rootView.findViewById(R.id.tv_first_vote_per);
        tv_second_vote_per = rootView.findViewById(R.id.tv_second_vote_per);
        tv_other_vote_per = rootView.findViewById(R.id.tv_other_vote_per);
        spinner_year = rootView.findViewById(R.id.spinner_year);
        spinner_state = rootView.findViewById(R.id.spinner_state);

        ll_old_chart_data = (LinearLayout) rootView.findViewById(R.id.ll_old_chart_data);
        tv_data_not_available = (TextView) rootView.findViewById(R.id.tv_data_not_available);

    }
}

public class ViewHolderTopCandidate extends RecyclerView.ViewHolder {
    public RecyclerView RecyclerViewSlider;
    public TextView mLabel,tv_viewMore_election;
    public TextView mViewMore;
    CardView cvSlider;
    RelativeLayout rl_slider_vertical;

    /**
     * The generic "view more" is hidden and the election-specific one is shown instead.
     * ViewHolderTopParties uses the same layout and the same rule.
     */
    public ViewHolderTopCandidate(View view) {
        super(view);
        tv_viewMore_election = (TextView) view.findViewById(R.id.tv_viewMore_election);
        rl_slider_vertical = (RelativeLayout) view.findViewById(R.id.rl_slider_vertical);
        RecyclerViewSlider = (RecyclerView) view.findViewById(R.id.recycler_view_slider);
        mLabel = (TextView) view.findViewById(R.id.tv_news_slider_title);
        mViewMore = (TextView) view.findViewById(R.id.tv_viewMore);
        cvSlider = (CardView) view.findViewById(R.id.cvSlider);
        mViewMore.setVisibility(View.GONE);
        tv_viewMore_election.setVisibility(View.VISIBLE);

    }
}

public class ViewHolderTopParties extends RecyclerView.ViewHolder {
    public RecyclerView RecyclerViewSlider;
    public TextView mLabel,tv_viewMore_election;
    public TextView mViewMore;
    CardView cvSlider;
    RelativeLayout rl_slider_vertical;

    public ViewHolderTopParties(View view) {
        super(view);
        tv_viewMore_election = (TextView) view.findViewById(R.id.tv_viewMore_election);
        rl_slider_vertical = (RelativeLayout) view.findViewById(R.id.rl_slider_vertical);
        RecyclerViewSlider = (RecyclerView) view.findViewById(R.id.recycler_view_slider);
        mLabel = (TextView) view.findViewById(R.id.tv_news_slider_title);
        mViewMore = (TextView) view.findViewById(R.id.tv_viewMore);
        cvSlider = (CardView) view.findViewById(R.id.cvSlider);
        mViewMore.setVisibility(View.GONE);
        tv_viewMore_election.setVisibility(View.VISIBLE);

    }
}


public class ViewHolderScheduleCricket extends RecyclerView.ViewHolder {
    public RecyclerView RecyclerView_CricketSchedule;
    public TextView cricketAurPadhe;
    public LinearLayout ll_aurpadey;


    public ViewHolderScheduleCricket(View view) {
        super(view);
        cricketAurPadhe = view.findViewById(R.id.tvScheduleAurPadhe);
        ll_aurpadey = view.findViewById(R.id.ll_aurpadey);
        cricketAurPadhe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both this link and ll_aurpadey open the match tab of CricketActivity with the
                // same extras and send the same analytics event.
                Intent mIntent = new Intent(mContext, CricketActivity.class);
                mIntent.putExtra("tab_name", Constant.CRICKET_MATCH);
                 mIntent.putExtra("sourceName", mCategoryNameEn);
                mContext.startActivity(mIntent);
                  // The activity is started before analytics. An exception while building or
                  // sending the event is caught, so it cannot stop navigation.
                  try {
                   Bundle bundle = new Bundle();
                        bundle.putString("section_name", "cricket_schedule");
                        bundle.putString("cta_text", "read more");
                        Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ll_aurpadey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent mIntent = new Intent(mContext, CricketActivity.class);
                mIntent.putExtra("tab_name", Constant.CRICKET_MATCH);
                 mIntent.putExtra("sourceName", mCategoryNameEn);
                mContext.startActivity(mIntent);
                try {
                  Bundle bundle = new Bundle();
                        bundle.putString("section_name", "cricket_schedule");
                        bundle.putString("cta_text", "read more");
                        Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The schedule is requested only after both click listeners are attached.
        callScheduleApi(view);
    }
}

}
