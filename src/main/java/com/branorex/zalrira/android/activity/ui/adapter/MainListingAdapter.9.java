package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.activity.CricketActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.GridSpacesItemDecoration;
import com.branorex.zalrira.android.activity.utils.Helper;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Adapter for a mixed home listing. Each nested holder finds its views once, in its constructor,
 * so setup placed there runs once per holder rather than on every bind.
 */
public class MainListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter-level fields, so every cricket holder shows and hides the same two lists. Both may
     * be null, and every visibility toggle checks for that first.
     */
    RecyclerView recyclerViewPlayer,recyclerViewTeam;
    /**
     * An Activity rather than a plain Context, so startActivity can open CricketActivity without
     * adding FLAG_ACTIVITY_NEW_TASK.
     */
    private Activity mContext;
    private String mCategoryNameEn;

    class ViewHolderNewsSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public TextView mLabel, mViewMore, tv_viewMore_election;

        public ViewHolderNewsSlider(View itemView) {
            super(itemView);
            tv_viewMore_election = itemView.findViewById(R.id.tv_viewMore_election);
            RecyclerViewSlider = itemView.findViewById(R.id.recycler_view_slider);
            mLabel = itemView.findViewById(R.id.tv_news_slider_title);
            mViewMore = itemView.findViewById(R.id.tv_viewMore);
            // Always shown for news sliders, unlike the podcast holder, which hides it.
            mViewMore.setVisibility(View.VISIBLE);

        }

    }


    /**
     * All of the setup is inside one try block whose failures are ignored. If any lookup or call
     * throws, every step after it is silently skipped.
     */
    public class ViewHolderPersonalized extends RecyclerView.ViewHolder {
        TabLayout tabLayout;
        ViewPager viewPager;
        ImageView iv_select_category;
        LinearLayout ll_compo;
        TextView tv_viewpager_news_home_title, tv_read_more;


        public ViewHolderPersonalized(View itemView) {
            super(itemView);
            try {
                tv_read_more = itemView.findViewById(R.id.tv_read_more_viewpager_news_home);
                tv_viewpager_news_home_title = itemView.findViewById(R.id.tv_viewpager_news_home_title);
                tabLayout = itemView.findViewById(R.id.tabLayout);
                ll_compo = itemView.findViewById(R.id.ll_compo);
                viewPager = itemView.findViewById(R.id.viewPager);
                iv_select_category = itemView.findViewById(R.id.iv_select_category);

                iv_select_category.setVisibility(View.VISIBLE);
                // Context.getColor needs API 23 or higher.
                ll_compo.setBackgroundColor(mContext.getColor(R.color.dark_dark_background));
                tv_viewpager_news_home_title.setTextColor(mContext.getColor(R.color.white));

                // INVISIBLE rather than GONE, so the hidden link still takes up its space in the
                // layout.
                tv_read_more.setVisibility(View.INVISIBLE);
            } catch (Exception ignored) {
            }

        }
    }

    class ViewHolderPodcastSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public RelativeLayout relativeLayout;
        public TextView mLabel, mViewMore, tv_viewMore_election;
        public AppCompatButton btnLoadMore;

        public ViewHolderPodcastSlider(View itemView) {
            super(itemView);
            tv_viewMore_election = itemView.findViewById(R.id.tv_viewMore_election);
            relativeLayout = itemView.findViewById(R.id.rl_slider_vertical);
            RecyclerViewSlider = itemView.findViewById(R.id.recycler_view_slider);
            mLabel = itemView.findViewById(R.id.tv_news_slider_title);
            mViewMore = itemView.findViewById(R.id.tv_viewMore);
            btnLoadMore = itemView.findViewById(R.id.btnLoadMore);
            // GONE, so the layout reserves no room for the link in podcast sliders.
            mViewMore.setVisibility(View.GONE);

        }

    }

    /**
     * Two tabs, team and player. The team tab starts selected. The flag set by the tabs also picks
     * which tab CricketActivity opens on from either read-more control.
     */
    public class ViewHolderPlayerCricket extends RecyclerView.ViewHolder {
        public TextView tvPlayer, tvTeam,cricketAurPadhe;
        public LinearLayout ll_aurpadey;
        public View view_team,view_player;
        // decides which tab CricketActivity opens on
        public boolean isTeamselected = true;

        public ViewHolderPlayerCricket(View viewPlayerCricket) {
            super(viewPlayerCricket);

            // Both lists are requested while the holder is built, before any tab is tapped. Each
            // tap then asks for its own list again.
            callteamApi(viewPlayerCricket);
            callPlayerApi(viewPlayerCricket);

            tvPlayer = viewPlayerCricket.findViewById(R.id.tvPlayer);
            tvTeam = viewPlayerCricket.findViewById(R.id.tvTeam);
            view_player = viewPlayerCricket.findViewById(R.id.view_player);
            view_team = viewPlayerCricket.findViewById(R.id.view_team);
            // Starting look of the tabs: the team tab is highlighted in either theme. Keep this in
            // step with the team tab's click styling, or the first frame will not match what a tap
            // shows.
            if (Helper.getTheme(mContext)) {

                // dark mode
                tvTeam.setBackgroundResource(R.color.black);
                tvTeam.setTextColor(mContext.getColor(R.color.red));
                view_team.setBackgroundResource(R.color.red);
                isTeamselected = true;
                tvPlayer.setBackgroundResource(R.color.cricket_btn_not_click);
                tvPlayer.setTextColor(mContext.getColor(R.color.tv_gray));
                view_player.setBackgroundResource(R.color.view_line_gray);


            } else {
                // light theme
                tvTeam.setBackgroundResource(R.color.summary_grey_click);
                tvTeam.setTextColor(mContext.getColor(R.color.red));
                view_team.setBackgroundResource(R.color.red);

                isTeamselected = true;
                tvPlayer.setBackgroundResource(R.color.white);
                tvPlayer.setTextColor(mContext.getColor(R.color.summary_grey));
                view_player.setBackgroundResource(R.color.background);
            }

            ll_aurpadey = viewPlayerCricket.findViewById(R.id.ll_aurpadey);

            // Setting the listeners is wrapped so a failure leaves the tabs without handlers
            // instead of crashing the constructor.
            try {


                // Shows the player list, hides the team list, clears the flag and re-styles both
                // tabs. Any exception is caught and printed, so a failed step leaves the remaining
                // styling undone.
                tvPlayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (recyclerViewPlayer != null) {
                                recyclerViewPlayer.setVisibility(View.VISIBLE);
                            }
                            if (recyclerViewTeam != null) {
                                recyclerViewTeam.setVisibility(View.GONE);
                            }

                            // Cleared before the request so the read-more controls open the player
                            // tab even if the restyling below fails.
                            isTeamselected = false;
                            callPlayerApi(viewPlayerCricket);

                            if (Helper.getTheme(mContext)) {
                                // dark mode

                                tvPlayer.setBackgroundResource(R.color.black);
                                tvPlayer.setTextColor(mContext.getColor(R.color.red));
                                view_player.setBackgroundResource(R.color.red);

                                tvTeam.setBackgroundResource(R.color.cricket_btn_not_click);
                                tvTeam.setTextColor(mContext.getColor(R.color.tv_gray));


                                view_team.setBackgroundResource(R.color.view_line_gray);


                            } else {
                                // light theme

                                tvPlayer.setBackgroundResource(R.color.summary_grey_click);
                                tvPlayer.setTextColor(mContext.getColor(R.color.red));
                                view_player.setBackgroundResource(R.color.red);

                                tvTeam.setBackgroundResource(R.color.white);
                                tvTeam.setTextColor(mContext.getColor(R.color.summary_grey));
                                view_team.setBackgroundResource(R.color.background);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                // Mirror of the player handler, but not wrapped in its own try. The flag is set
                // again inside each theme branch, after the restyling calls.
                tvTeam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (recyclerViewPlayer != null) {
                            recyclerViewPlayer.setVisibility(View.GONE);
                        }
                        if (recyclerViewTeam != null) {
                            recyclerViewTeam.setVisibility(View.VISIBLE);
                        }
                        callteamApi(viewPlayerCricket);

                        if (Helper.getTheme(mContext)) {

                            // dark mode


                            tvTeam.setBackgroundResource(R.color.black);
                            tvTeam.setTextColor(mContext.getColor(R.color.red));
                            view_team.setBackgroundResource(R.color.red);

                            isTeamselected = true;

                            tvPlayer.setBackgroundResource(R.color.cricket_btn_not_click);
                            tvPlayer.setTextColor(mContext.getColor(R.color.tv_gray));

                            view_player.setBackgroundResource(R.color.view_line_gray);

                        } else {

                            // light theme
                            tvTeam.setBackgroundResource(R.color.summary_grey_click);
                            tvTeam.setTextColor(mContext.getColor(R.color.red));
                            view_team.setBackgroundResource(R.color.red);

                            isTeamselected = true;
                            tvPlayer.setBackgroundResource(R.color.white);
                            tvPlayer.setTextColor(mContext.getColor(R.color.summary_grey));
                            view_player.setBackgroundResource(R.color.background);
                        }
                    }
                });
            } catch (Exception e) {
            }
            cricketAurPadhe = viewPlayerCricket.findViewById(R.id.tvScheduleAurPadhe);
            // Opens CricketActivity on the tab matching the current selection, with no analytics
            // event.
            cricketAurPadhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent notifyintent = new Intent(mContext, CricketActivity.class);
                    if (isTeamselected) {
                        notifyintent.putExtra("tab_name", Constant.CRICKET_TEAM);
                    } else {
                        notifyintent.putExtra("tab_name", Constant.CRICKET_PLAYER);
                    }
                    notifyintent.putExtra("sourceName", mCategoryNameEn);
                    mContext.startActivity(notifyintent);
                }
            });


            // Same navigation as the schedule link, plus a GA4 click event.
            ll_aurpadey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Created before the branch so both cases can write their section name into
                    // it. The result is "cricket_" followed by the tab constant.
                    Bundle bundle = new Bundle();
                    Intent notifyintent = new Intent(mContext, CricketActivity.class);
                    if (isTeamselected) {
                        notifyintent.putExtra("tab_name", Constant.CRICKET_TEAM);

                        bundle.putString("section_name", "cricket_" + Constant.CRICKET_TEAM);
                    } else {
                        notifyintent.putExtra("tab_name", Constant.CRICKET_PLAYER);
                        bundle.putString("section_name", "cricket_" + Constant.CRICKET_PLAYER);
                    }
                    notifyintent.putExtra("sourceName", mCategoryNameEn);
                    mContext.startActivity(notifyintent);

                    // Logged after startActivity and guarded, so an analytics failure never blocks
                    // the navigation.
                    try {
                        bundle.putString("cta_text", "read more");
                        Helper.sendGA4BundleEvent(mContext, "section_header_click", "listing", bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

        }
    }

    class ViewHolderNewVideoSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public ImageView catIcon;
        public RelativeLayout relativeLayout;
        public TextView mVideoAurPadhe, tv_viewMore_election;
        public AppCompatTextView mVideoTitle;

        public ViewHolderNewVideoSlider(View itemView) {
            super(itemView);
            tv_viewMore_election = itemView.findViewById(R.id.tv_viewMore_election);
            relativeLayout = itemView.findViewById(R.id.rl_video_slider_vertical);
            RecyclerViewSlider = itemView.findViewById(R.id.recycler_view_slider);
            mVideoAurPadhe = itemView.findViewById(R.id.tv_videoslider_aurPadhe);
            mVideoTitle = itemView.findViewById(R.id.tv_video_slider_title);
            catIcon = itemView.findViewById(R.id.cat_icon);
        }

    }

    class ViewHolderPmWinningListOld extends RecyclerView.ViewHolder {
        public TextView tv_pm_title;
        public TextView tv_total_vote_percent;
        public TextView tv_winning_gov_percent;
        public TextView tv_total_mla;
        public TextView tv_male_mla;
        public TextView tv_female_mla;
        public TextView tv_first_party;
        public TextView tv_second_party;
        public TextView tv_other_party;
        public TextView tv_first_party_count;
        public TextView tv_second_party_count;
        public TextView tv_other_party_count;
        public CircleImageView pm_img;
        public TextView tv_oldpmwining_title;
        public LinearLayout ll_tally_parent;
        private PieChart mChart;
        private Spinner spinner_year;
        /**
         * Year is kept as text, initially "2019".
         */
        String SelectYear = "2019";


        public ViewHolderPmWinningListOld(View itemView) {
            super(itemView);

            ll_tally_parent = itemView.findViewById(R.id.ll_tally_parent);
            tv_pm_title = itemView.findViewById(R.id.tv_pm_title);
            pm_img = itemView.findViewById(R.id.pm_img);
            tv_total_vote_percent = itemView.findViewById(R.id.tv_total_vote_percent);
            tv_winning_gov_percent = itemView.findViewById(R.id.tv_winning_gov_percent);
            tv_total_mla = itemView.findViewById(R.id.tv_total_mla);
            tv_male_mla = itemView.findViewById(R.id.tv_male_mla);
            tv_female_mla = itemView.findViewById(R.id.tv_female_mla);
            tv_first_party = itemView.findViewById(R.id.tv_first_party);
            tv_second_party = itemView.findViewById(R.id.tv_second_party);
            tv_other_party = itemView.findViewById(R.id.tv_other_party);
            tv_first_party_count = itemView.findViewById(R.id.tv_first_party_count);
            tv_second_party_count = itemView.findViewById(R.id.tv_second_party_count);
            tv_other_party_count = itemView.findViewById(R.id.tv_other_party_count);

            tv_oldpmwining_title = itemView.findViewById(R.id.tv_oldpmwining_title);
            mChart = itemView.findViewById(R.id.chart1);
            spinner_year = itemView.findViewById(R.id.spinner_year);

        }
    }

    class ViewHolderPhotoGallerySlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public RelativeLayout relativeLayout;
        public TextView mLabel, mViewMore, tv_viewMore_election;
        public ConstraintLayout cntr_slider_vertical;

        public ViewHolderPhotoGallerySlider(View itemView) {
            super(itemView);
            tv_viewMore_election = itemView.findViewById(R.id.tv_viewMore_election);
            relativeLayout = itemView.findViewById(R.id.rl_slider_vertical);
            RecyclerViewSlider = itemView.findViewById(R.id.recycler_view_slider);
            mLabel = itemView.findViewById(R.id.tv_news_slider_title);
            cntr_slider_vertical = itemView.findViewById(R.id.cntr_slider_vertical);
            mViewMore = itemView.findViewById(R.id.tv_viewMore);
            // Shown by default, the same as in the news slider.
            mViewMore.setVisibility(View.VISIBLE);

        }

    }

    class ViewHolderRashifalSlider extends RecyclerView.ViewHolder {
        public RecyclerView RecyclerViewSlider;
        public ImageView catIcon;
        public RelativeLayout relativeLayout;
        public TextView mRashiFalAurPadhe;
        public AppCompatTextView mVideoTitle;

        public ViewHolderRashifalSlider(View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.rl_video_slider_vertical);
            RecyclerViewSlider = itemView.findViewById(R.id.recycler_view_slider);
            mRashiFalAurPadhe = itemView.findViewById(R.id.tv_videoslider_aurPadhe);
            mVideoTitle = itemView.findViewById(R.id.tv_video_slider_title);
            catIcon = itemView.findViewById(R.id.cat_icon);

            // Three-column grid. The first argument of the spacing decoration below must stay at 3
            // to match.
            GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
            RecyclerViewSlider.setLayoutManager(mLayoutManager);
            RecyclerViewSlider.setItemAnimator(new DefaultItemAnimator());
            // Added once, in the constructor. Adding it on bind would stack another decoration on
            // each recycle.
            RecyclerViewSlider.addItemDecoration(new GridSpacesItemDecoration(3, 30, true));
        }

    }

    class ViewHolderPointTableRow extends RecyclerView.ViewHolder {
        public RecyclerView rvPointTableMain;
        public AppCompatTextView tv_pointTabletitle;

        public ViewHolderPointTableRow(View itemView) {
            super(itemView);
            rvPointTableMain = itemView.findViewById(R.id.rvPointTableMain);
            tv_pointTabletitle = itemView.findViewById(R.id.tv_pointTabletitle);
        }

    }
}
