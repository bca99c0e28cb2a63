package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.utils.Helper;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

/**
 * Adapter for a mixed listing with election tally rows, sliders, load-more and ad rows. The
 * holders are inner classes that read mContext, adUnit300X250 and mCategoryNameEn from this
 * adapter, so those must be set before the first holder is created.
 */
public class MainListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    String adUnit300X250;
    private String mCategoryNameEn;

    public class ViewHolderNativeDisplay extends RecyclerView.ViewHolder {
        public AutoScrollViewPager viewPager;
        public AppCompatTextView tv_nativedisplay_title;

        public ViewHolderNativeDisplay(View view) {
            super(view);

            viewPager =  view.findViewById(R.id.viewPager);
            tv_nativedisplay_title =  view.findViewById(R.id.tv_nativedisplay_title);

        }
    }
    class ViewHolderMultipleLiveTalley extends RecyclerView.ViewHolder {
        public TextView tvresult_state_name,tv_title_phases;
        RecyclerView rvmultipletallyRecyclerview ,rvmultiplePhasesTallySeat;
        ImageView sharegraph;
        public ViewHolderMultipleLiveTalley(View rootView) {
            super(rootView);
            sharegraph=rootView.findViewById(R.id.share_graph);
            tv_title_phases =  rootView.findViewById(R.id.tv_title_phases);
            tvresult_state_name =rootView.findViewById(R.id.tvresult_state_name);
            rvmultipletallyRecyclerview =rootView.findViewById(R.id.rvmultipleTallySeat);
            // Vertical, not reversed, so tally rows appear top to bottom in data order.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvmultipletallyRecyclerview.setLayoutManager(mLayoutManager);
            rvmultipletallyRecyclerview.setItemAnimator(new DefaultItemAnimator());

            // Returning false passes every event on, so this listener never blocks scrolling or
            // taps in the tally list.
            rvmultipletallyRecyclerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            rvmultiplePhasesTallySeat =rootView.findViewById(R.id.rvmultiplePhasesTallySeat);
            rvmultiplePhasesTallySeat.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

        }
    }
    public class ViewHolderLoadMore extends RecyclerView.ViewHolder {
        public ProgressBar mProgBar;
        LinearLayout mLayoutContainer;
        public ViewHolderLoadMore(View v) {
            super(v);
            // Both fields stay null if the inflated layout lacks these ids.
            mProgBar = v.findViewById(R.id.progressBar);
            mLayoutContainer = v.findViewById(R.id.layout_progress_bar);
        }
    }
    class ViewHolderLiveTalleywithParty extends RecyclerView.ViewHolder {
        CardView cardView, cvPartyTally;
        TextView tvLiveTallyWithPartyTitle;
        RecyclerView rvTallyWithParty;
        public ViewHolderLiveTalleywithParty(View rootView) {
            super(rootView);
            cardView = rootView.findViewById(R.id.tvLiveTallyWithPartyCardView);
            cvPartyTally = rootView.findViewById(R.id.cvPartyTally);
            tvLiveTallyWithPartyTitle =  rootView.findViewById(R.id.tvLiveTallyWithPartyTitle);
            rvTallyWithParty = rootView.findViewById(R.id.rvTallyWithParty);
            // Same vertical layout as the other tally lists. The touch listener below returns
            // false and so consumes nothing.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rvTallyWithParty.setLayoutManager(mLayoutManager);
            rvTallyWithParty.setItemAnimator(new DefaultItemAnimator());

            rvTallyWithParty.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
    }
    class ViewHolderLiveTalley extends RecyclerView.ViewHolder {
        public TextView tvresult_state_name;
        private HorizontalBarChart mChart;
        private PieChart halfPieChart;
        public LinearLayout adsContainerLayoutBelowTally;
        public LinearLayout adsContainerLayoutBelowTallyLayout;
        public TextView tvTotalResultSeat, tvTotalResultDeclearedSeat, tvTotalResultLeadingSeat;
        public LinearLayout ll_bahumat_view, ll_bahumat_data_view, ll_tally_parent;
        RecyclerView rvTallySeat, rvSeatDetails;
        float Total;
        /**
         * Six slots, all 0 until filled. Any index past 5 throws.
         */
        public final int[] MATERIAL_COLORS = new int[6];

        public ViewHolderLiveTalley(View rootView) {
            super(rootView);

            ll_tally_parent = rootView.findViewById(R.id.ll_tally_parent);
            ll_bahumat_view = rootView.findViewById(R.id.ll_bahumat_view);
            ll_bahumat_data_view = rootView.findViewById(R.id.ll_bahumat_data_view);
            tvTotalResultSeat = rootView.findViewById(R.id.tvTotalResultSeat);
            tvTotalResultDeclearedSeat = rootView.findViewById(R.id.tvTotalResultDeclearedSeat);
            tvTotalResultLeadingSeat = rootView.findViewById(R.id.tvTotalResultLeadingSeat);
            mChart = rootView.findViewById(R.id.chart1);
            halfPieChart = rootView.findViewById(R.id.halfPiechart);
            adsContainerLayoutBelowTally = rootView.findViewById(R.id.adsContainerLayoutBelowTally);
            adsContainerLayoutBelowTallyLayout = rootView.findViewById(R.id.adsContainerLayoutBelowTallyLayout);
            // Both below-tally ad layouts start hidden. Nothing in this holder makes them visible
            // again.
            adsContainerLayoutBelowTally.setVisibility(View.GONE);
            adsContainerLayoutBelowTallyLayout.setVisibility(View.GONE);

            rvSeatDetails = rootView.findViewById(R.id.rvSeatDetails);
            rvTallySeat = rootView.findViewById(R.id.rvTallySeat);
            // Nested scrolling is off so these inner lists do not take scroll gestures away from
            // the outer listing.
            rvSeatDetails.setNestedScrollingEnabled(false);
            rvTallySeat.setNestedScrollingEnabled(false);

            // Returning false leaves the touch event unconsumed, so the list's own touch handling
            // still runs after this listener.
            rvSeatDetails.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            rvTallySeat.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            tvresult_state_name = rootView.findViewById(R.id.tvresult_state_name);
            // With canScrollVertically false, the seat list never scrolls by itself. Vertical
            // drags go to the outer list, and the inner list has to be laid out at its full
            // content height.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // Only rvSeatDetails gets a layout manager here. rvTallySeat needs one assigned before
            // its adapter is set, or RecyclerView skips its layout.
            rvSeatDetails.setLayoutManager(mLayoutManager);
        }
    }
    class ViewHolderLiveComments extends RecyclerView.ViewHolder {
        TextView tv_live_comment_title;
        Spinner spn_state_type_live;
        RecyclerView rv_live_comments;

        public ViewHolderLiveComments(View rootView) {
            super(rootView);
            tv_live_comment_title = rootView.findViewById(R.id.tv_live_comment_title);
            spn_state_type_live = rootView.findViewById(R.id.spn_state_type_live);
            rv_live_comments = rootView.findViewById(R.id.rv_live_comments);
            // Live comments get their own vertical manager and default animator, so row inserts
            // from refreshed comments animate.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rv_live_comments.setLayoutManager(mLayoutManager);
            rv_live_comments.setItemAnimator(new DefaultItemAnimator());
        }
    }
    public class ViewHolderListingGoogleAdsRepeat extends RecyclerView.ViewHolder {

        LinearLayout articleAds;
        TextView tvAd;

        public ViewHolderListingGoogleAdsRepeat(View v) {
            super(v);
            articleAds = v.findViewById(R.id.articleCardListingads);
            tvAd = v.findViewById(R.id.tv_advertisement);
        }
    }
    public class ViewHolderListingGoogleAds extends RecyclerView.ViewHolder {

        LinearLayout adContainer;
        View view_ad_top;
        View view_ad_bottom;
        LinearLayout articleAds;
        TextView tvAd;

        public ViewHolderListingGoogleAds(View v) {
            super(v);
            adContainer = v.findViewById(R.id.ad_container);
            view_ad_top = v.findViewById(R.id.view_ad_top);
            view_ad_bottom = v.findViewById(R.id.view_ad_bottom);
            articleAds = v.findViewById(R.id.articleCardListingads);
            tvAd = v.findViewById(R.id.tv_advertisement);
        }
    }
    public class ViewHolderListingFacebookCategory300x250 extends RecyclerView.ViewHolder {

        LinearLayout adContainer, articleAds;
        TextView tvAd;

        public ViewHolderListingFacebookCategory300x250(View v) {
            super(v);
            adContainer = v.findViewById(R.id.ad_container);
            articleAds = v.findViewById(R.id.articleCardListingads);
            tvAd = v.findViewById(R.id.tv_advertisement);

            // The ad request is made in the constructor, so it runs once per created holder, not
            // on each bind. A recycled holder keeps whatever ad or hidden state it already
            // reached. An empty unit, or one equal to "N/A" in any letter case, hides the whole
            // row instead of requesting.
            if (!TextUtils.isEmpty(Amd.Listing_category_300X250) && !Amd.Listing_category_300X250.equalsIgnoreCase("N/A")) {
                // Clears any children from the layout before the request, so the grey box is empty
                // until an ad arrives.
                articleAds.removeAllViews();
                // The grey background marks the ad slot while the request is in flight.
                articleAds.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
                LinearLayout.LayoutParams lin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lin.setMargins(5, 20, 5, 20);
                articleAds.setPadding(0, 0, 0, 20);
                // "NewsListing" and the English category name are passed with the request,
                // alongside the unit read from Amd.Listing_category_300X250.
                Helper.showAds300x250withCallBack(mContext, Amd.Listing_category_300X250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView mAdView, boolean isFacebookLoaded) {
                        try {
                            // The load callback can fire some time after construction. Clearing
                            // again before addView keeps only one ad view in the container.
                            articleAds.removeAllViews();
                            articleAds.addView(mAdView);
                            articleAds.setVisibility(View.VISIBLE);
                            adContainer.setVisibility(View.VISIBLE);
                            tvAd.setVisibility(View.VISIBLE);
                        } catch (Exception ex) {
                        }
                        Log.e("MainListingAdapter", "3rd Ad loaded.");
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int errorCode) {
                        // On failure the label and container are hidden as well as the ad, so no
                        // empty "advertisement" frame stays on screen.
                        articleAds.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                        tvAd.setVisibility(View.GONE);
                        Log.e("MainListingAdapter", "Failed to load 3rd Ad. Loading CTN");
                        RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                    }
                }, "NewsListing", mCategoryNameEn);
                Log.e("MainListingAdapter", "AdRequest 3rd Ad Not Null");
            } else {
                articleAds.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                tvAd.setVisibility(View.GONE);
            }
        }
    }
    public class ViewHolderListingCategory300x250 extends RecyclerView.ViewHolder {

        LinearLayout articleAds, adContainer;
        TextView tvAd;
        View view_ad_top, view_ad_bottom;

        public ViewHolderListingCategory300x250(View v) {
            super(v);
            articleAds = v.findViewById(R.id.articleCardListingads);
            adContainer = v.findViewById(R.id.ad_container);
            tvAd = v.findViewById(R.id.tv_advertisement);
            view_ad_top = v.findViewById(R.id.view_ad_top);
            view_ad_bottom = v.findViewById(R.id.view_ad_bottom);
            // Three conditions must all hold for an Ad Manager request: a non-empty unit, not
            // "N/A" in any case, and the "is_subscribed_to_package" preference false. If any one
            // fails, the else branch runs. That includes subscribed users, and the branch still
            // tries the fallback network below.
            if (!TextUtils.isEmpty(adUnit300X250) && !adUnit300X250.equalsIgnoreCase("N/A") && !Helper.getBooleanValueFromPrefs(mContext, "is_subscribed_to_package")) {
                articleAds.removeAllViews();
                articleAds.setBackgroundColor(mContext.getResources().getColor(R.color.light_gray));
                LinearLayout.LayoutParams lin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // This variant uses the adapter's adUnit300X250 and the "NewsCategoryListing" tag,
                // with no category name.
                Helper.showAds300x250withCallBack(mContext, adUnit300X250, new AdLoadCallBack() {
                    @Override
                    public void adsLoaded(AdManagerAdView mAdView, boolean isFacebookLoaded) {
                        try {
                            articleAds.removeAllViews();
                            articleAds.addView(mAdView);
                            articleAds.setVisibility(View.VISIBLE);
                            adContainer.setVisibility(View.VISIBLE);
                            tvAd.setVisibility(View.VISIBLE);
                            // The divider views are shown only once an ad has loaded. They are not
                            // hidden on failure here.
                            view_ad_top.setVisibility(View.VISIBLE);
                            view_ad_bottom.setVisibility(View.VISIBLE);
                        } catch (Exception Ex) {
                        }
                    }
                }, new AdFailedToLoadCallBack() {
                    @Override
                    public void adFailedToLoadCallBack(int errorCode) {
                        articleAds.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                        tvAd.setVisibility(View.GONE);
                        // Fall back to the configured third-party banner network
                        RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                        // The fallback is chosen by mJsonFile.items.ad_type, compared ignoring
                        // case. Only "sellerio" and "affinity" load anything. Any other value, or
                        // a null or empty one, leaves the row hidden. items itself is dereferenced
                        // without a null check.
                        if (mJsonFile != null && mJsonFile.items.ad_type != null && !TextUtils.isEmpty(mJsonFile.items.ad_type)) {
                            if (mJsonFile.items.ad_type.equalsIgnoreCase("sellerio")) {
                                Helper.loadSelleRioBannerAd(mContext, articleAds, adContainer);
                            } else if (mJsonFile.items.ad_type.equalsIgnoreCase("affinity")) {
                                Helper.loadAffinityBannerAd(mContext, articleAds, adContainer);
                            }
                        }
                    }
                }, "NewsCategoryListing");
                Log.e("MainListingAdapter", "AdRequest Category Ad Not Null");
            } else {
                articleAds.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                tvAd.setVisibility(View.GONE);

                // Same fallback choice as on the failure path. Here it runs right away because no
                // Ad Manager request was made.
                RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                if (mJsonFile != null && mJsonFile.items.ad_type != null && !TextUtils.isEmpty(mJsonFile.items.ad_type)) {
                    if (mJsonFile.items.ad_type.equalsIgnoreCase("sellerio")) {
                        Helper.loadSelleRioBannerAd(mContext, articleAds, adContainer);
                    } else if (mJsonFile.items.ad_type.equalsIgnoreCase("affinity")) {
                        Helper.loadAffinityBannerAd(mContext, articleAds, adContainer);
                    }
                }
            }
        }
    }
    public class ViewHolderListingAdsCTN extends RecyclerView.ViewHolder {
        LinearLayout articleAds;

        public ViewHolderListingAdsCTN(View v) {
            super(v);
            articleAds = v.findViewById(R.id.articleCardListingads);
        }
    }
    public class ViewHolderKooHandle extends RecyclerView.ViewHolder {
        public TextView mLabel, mViewMore, tv_viewMore_election;
        public RecyclerView RecyclerViewSlider;
        CardView cvSlider;
        RelativeLayout rl_slider_vertical;

        public ViewHolderKooHandle(View view) {
            super(view);
            tv_viewMore_election = view.findViewById(R.id.tv_viewMore_election);
            rl_slider_vertical = view.findViewById(R.id.rl_slider_vertical);
            RecyclerViewSlider = view.findViewById(R.id.recycler_view_slider);
            mLabel = view.findViewById(R.id.tv_news_slider_title);
            mViewMore = view.findViewById(R.id.tv_viewMore);
            cvSlider = view.findViewById(R.id.cvSlider);
            // This slider shows the election "view more" link in place of the generic one.
            mViewMore.setVisibility(View.GONE);
            tv_viewMore_election.setVisibility(View.VISIBLE);
        }
    }
    public class ViewHolderImportantDate extends RecyclerView.ViewHolder {
        TextView tv_title_important_dates;
        TextView tv_electionpolldate;
        TextView tv_numberseats;
        TextView tv_majorityseats;
        TextView tv_reult_date;
        RecyclerView rv_election_phases;
        CardView cvImportantDates;

        public ViewHolderImportantDate(View view) {
            super(view);
            // findViewById returns null for an id missing from the layout rather than throwing, so
            // a field here can still end up null.
            try {
                tv_title_important_dates = view.findViewById(R.id.tv_title_important_dates);
                tv_electionpolldate = view.findViewById(R.id.tv_electionpolldate);
                tv_numberseats = view.findViewById(R.id.tv_numberseats);
                tv_majorityseats = view.findViewById(R.id.tv_majorityseats);
                tv_reult_date = view.findViewById(R.id.tv_reult_date);
                rv_election_phases = view.findViewById(R.id.rv_election_phases);
                cvImportantDates = view.findViewById(R.id.cvImportantDates);
            } catch (Exception e) {

            }
        }
    }

}
