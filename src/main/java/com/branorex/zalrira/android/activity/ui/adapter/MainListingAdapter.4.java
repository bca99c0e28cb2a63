package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.MyAsyncTask;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.utils.CustomStringRequest;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.taboola.android.TBLClassicUnit;
import java.util.List;

import tech.jalvalor.core_sdk.ads.CrackleAdView;

/**
 * Adapter for the home and category listing. Items are untyped Objects, and each integer view type
 * maps to one holder class in onCreateViewHolder.
 */
public class MainListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Object> mNewsList;
    /**
     * Index into mNewsList read when a type-42 holder is created. It picks which Taboola unit
     * becomes the row view.
     */
    int currentIndex;
    private Activity mContext;

    /**
     * Boxed flag, true until setMoreDataAvailable says otherwise.
     */
    Boolean isMoreDataAvailable = true;


    /**
     * Holder for the view-pager card used by types 25 and 55 (see the view-type dispatch). Any
     * exception during lookup is swallowed, and fields not yet assigned stay null.
     */
    public class ViewHolderTopStates extends RecyclerView.ViewHolder {
        TextView tv_read_more;
        TextView tv_viewpager_news_home_title;
        ViewPager viewPager;
        TabLayout tabLayout;
        public ViewHolderTopStates(View view) {
            super(view);
            try {
                tv_read_more = view.findViewById(R.id.tv_read_more_viewpager_news_home);
                tv_viewpager_news_home_title = view.findViewById(R.id.tv_viewpager_news_home_title);
                tabLayout = view.findViewById(R.id.tabLayout);
                viewPager = view.findViewById(R.id.viewPager);
            }
            catch (Exception e)
            {}
        }
    }

    /**
     * Wraps an existing view, a Taboola unit for type 42, instead of an inflated layout.
     */
    class ViewHolderTaboola extends RecyclerView.ViewHolder {

        ViewHolderTaboola(View itemView) {
            super(itemView);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Several types share one layout and differ only in the holder class. 1 and 28 share
        // aur_padhe_list_row, and 0 and 27 share news_list_header. 4, 26, 31, 36, 37 and 39 share
        // news_slider_main, and 10, 16, 17 and 40 share news_listing_ads. Changing one of these
        // layouts changes every type that uses it.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.aur_padhe_list_row, parent, false);
            return new ViewHolderRow(view);
        } else if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_list_header, parent, false);
            return new ViewHolderRowHeader(view);
        } else if (viewType == 28) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.aur_padhe_list_row, parent, false);
            return new ViewHolderCRERow(view);
        } else if (viewType == 27) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_list_header, parent, false);
            return new ViewHolderRowCREHeader(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ads_container, parent, false);
            return new ViewHolderAurPadhe(view);

        } else if (viewType == 13) {
            // Footer row with a progress bar, shown while the next page loads.
            View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_item, parent, false);
            return new ViewHolderLoadMore(view1);
        } else if (viewType == 9) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cricket_fragment_main, parent, false);
            return new ViewHolderCricket(view);

        } else if (viewType == 6) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_webview, parent, false);
            return new ViewHolderWebView(view);

        } else if (viewType == 21) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.webview_ads, parent, false);
            // The layout is webview_ads, and the fixed height argument 6 is passed for every row
            // of this type.
            return new ViewHolderWebViewAds(view,  6);

        } else if (viewType == 4) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            return new ViewHolderNewsSlider(view);

        }
        else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.video_slider_main, parent, false);
            return new ViewHolderVideoSlider(view);

        }
        else if (viewType == 24) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.video_slider_main, parent, false);
            return new ViewHolderNewVideoSlider(view);

        }
        else if (viewType == 26) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            return new ViewHolderPodcastSlider(view);

        } else if (viewType == 12) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.big_image_title, parent, false);
            return new ViewHolderBIGImageTitle(view);

        } else if (viewType == 10) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingAdsCTN(view);

        } else if (viewType == 11) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_1st_ads, parent, false);
            return new ViewHolderListingGoogleAds(view);

        }
        else if (viewType == 22) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_2nd_ads, parent, false);
            return new ViewHolderListingCategory300x250(view);

        }
        else if (viewType == 23) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_3rd_ads, parent, false);
            return new ViewHolderListingFacebookCategory300x250(view);

        }

        else if (viewType == 17) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderListingGoogleAdsRepeat(view);

        }
        else if (viewType == 16) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderTopBanner(view);

        } else if (viewType == 19) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.cricket_schedule_component, parent, false );
            return new ViewHolderScheduleCricket( view );

        }
        else if (viewType == 30) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.cricket_player_component, parent, false );
            return new ViewHolderPlayerCricket( view );

        }
        else if (viewType == 31) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            return new ViewHolderWebStorySlider(view);

        }
        else if (viewType == 32) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.item_author_header, parent, false );
            return new ViewHolderAUTHORHeadr( view );

        }

        else if (viewType == 33) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.result_details_tally_layout, parent, false );
            return new ViewHolderLiveTalley( view );

        }
        else if (viewType == 41) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.multiple_tally_main_cardview, parent, false );
            return new ViewHolderMultipleLiveTalley( view );

        }
        else if (viewType == 34) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.live_tally_with_party_main, parent, false );
            return new ViewHolderLiveTalleywithParty( view );

        }
        else if (viewType == 35) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.item_important_dates, parent, false );
            return new ViewHolderImportantDate( view );

        }
        else if (viewType == 36) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            return new ViewHolderTopCandidate(view);

        }
        else if (viewType == 37) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            return new ViewHolderTopParties(view);

        }

        else if (viewType == 38) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.constituency_list_main, parent, false);
            return new ViewHolderConstituency(view);

        }
        else if (viewType == 39) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_slider_main, parent, false);
            return new ViewHolderKooHandle(view);

        }
        else if (viewType == 40) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.news_listing_ads, parent, false);
            return new ViewHolderElectionBanner(view);

        }
        else if (viewType == 42) {
            // The Taboola row is not inflated: the list element at currentIndex is cast and used
            // as the item view itself. currentIndex must point at a TBLClassicUnit when this type
            // is created, or the cast throws ClassCastException.
            ViewHolderTaboola holderTaboola=new ViewHolderTaboola((TBLClassicUnit) mNewsList.get(currentIndex));
            return holderTaboola;
        }
        else if (viewType == 43) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_rashifal_home, parent, false);
            return new ViewHolderRashifalSlider(view);

        }
        else if (viewType == 44) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pointtable_list_main, parent, false);
            return new ViewHolderPointTableRow(view);

        }
        else if (viewType == 45) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_breakingnews_slider, parent, false);
            return new ViewHolderBreakingNews(view);

        }else if (viewType == 46) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_nativediplay_slider, parent, false);
            return new ViewHolderNativeDisplay(view);

        }

        else if (viewType == 48) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pm_winning_list_old_layout, parent, false);
            return new ViewHolderPmWinningListOld(view);

        }else if (viewType == 47) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.state_election_data_old_layout, parent, false);
            return new ViewHolderStateElectionDataOld(view);

        }
        else if (viewType == 49) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_live_comments, parent, false);
            return new ViewHolderLiveComments(view);

        }
        else if (viewType == 50) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_alliance_tally_viewpager, parent, false);
            return new ViewHolderAllianceTally(view);

        }
        else if (viewType == 51) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_exit_poll, parent, false);
            return new ViewHolderExitPoll(view);

        }
        else if (viewType == 52) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bade_mukable_home, parent, false);
            return new ViewHolderBadeMukable(view);

        }
        else if (viewType == 25) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_viewpager_news_home, parent, false);
            return new ViewHolderTopStates(view);

        }
        else if (viewType == 55) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_viewpager_news_home, parent, false);
            return new ViewHolderPersonalized(view);

        }
        else if (viewType == 53) {
            // The special event card is bound to the activity's lifecycle, so it only works inside MainActivity
            if (mContext != null && mContext instanceof  MainActivity){
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_special_event, parent, false);
                // The holder gets the activity's Lifecycle, so it follows MainActivity's lifecycle
                // rather than the row's.
                return new ViewHolderSpecialEvent(view, ((MainActivity)mContext).getLifecycle());
            }
        }
        else if (viewType == 54) {
            view = LayoutInflater.from( parent.getContext() )
                    .inflate( R.layout.item_carousel_news, parent, false );
            return new ViewHolderCarouselNews( view );

        }

        // Unknown view types reach this point, and so does type 53 when the context is not a
        // MainActivity. Any type returned for an item must have a branch above.
        return null;
    }

    /**
     * Holder for type 13. The progress bar and its container are public so the footer can be shown
     * or hidden from outside.
     */
    public class ViewHolderLoadMore extends RecyclerView.ViewHolder {
        public ProgressBar mProgBar;
        LinearLayout mLayoutContainer;

        public ViewHolderLoadMore(View v) {
            super(v);
            mProgBar = (ProgressBar) v.findViewById(R.id.progressBar);
            mLayoutContainer=(LinearLayout)v.findViewById(R.id.layout_progress_bar);
        }

    }


    @Override
    public int getItemCount() {
        // A list that was never set counts as empty rather than failing.
        if (mNewsList != null) {
            return mNewsList.size();
        }
        return 0;
    }
public class ViewHolderWebViewAds extends RecyclerView.ViewHolder {
    NewsWebView webView;

    public ViewHolderWebViewAds(View v, int mIFrameHeight) {
        super(v);
        webView = v.findViewById(R.id.webView);


    }
}

    class ViewHolderWebView extends RecyclerView.ViewHolder {
        public LinearLayout llWebview;
        public FrameLayout webviewContainer;
        public TextView mWebViewTitle;
        public TextView mWebViewAurPadhe;

        /**
         * The web view itself is not in the layout. webviewContainer is the FrameLayout a
         * NewsWebView can be added to at bind time.
         */
        public ViewHolderWebView(View view) {
            super(view);
            llWebview = view.findViewById( R.id.llWebview);
            webviewContainer = (FrameLayout) view.findViewById( R.id.listing_webView_container );
            mWebViewTitle=view.findViewById(R.id.tv_webview_title);
            mWebViewAurPadhe=view.findViewById(R.id.tv_webview_aurpadhe);

        }

    }

    /**
     * Top banner for type 16. The ad is requested in the constructor, not when the row is bound.
     */
    public class ViewHolderTopBanner extends RecyclerView.ViewHolder {
        LinearLayout articleAds;

        public ViewHolderTopBanner(View v) {
            super(v);

            articleAds = v.findViewById(R.id.articleCardListingads);
            // The container starts empty and hidden. It only gets an ad view below when a
            // top-banner unit is configured.
            articleAds.removeAllViews();
            articleAds.setVisibility(View.GONE);

            // An empty unit or the value "N/A" (in any case) means no ad for this slot.
            if (!TextUtils.isEmpty(Amd.Tab_Listing_Top_320X50) && !Amd.Tab_Listing_Top_320X50.equalsIgnoreCase("N/A")) {
                Log.e( "Ad bucketing Code::", Amd.Tab_Listing_Top_320X50 );
                CrackleAdView mAdView = new CrackleAdView(mContext);
                // The unit id is the trimmed unit followed by the trimmed category name, with no
                // separator. For example, " unitA " and " news " give "unitAnews". This runs once
                // per created holder, so a recycled holder keeps the ad it was built with.
                Helper.showAds(mContext, articleAds, Amd.Tab_Listing_Top_320X50.trim()+mCategoryNameEn.trim(), "tt", mAdView);
            }
        }
    }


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

    class ViewHolderPointTableRow extends RecyclerView.ViewHolder {

        public RecyclerView rvPointTableMain;
        public AppCompatTextView tv_pointTabletitle;

        public ViewHolderPointTableRow(View view) {
            super(view);
            rvPointTableMain = view.findViewById( R.id.rvPointTableMain );
            tv_pointTabletitle = view.findViewById( R.id.tv_pointTabletitle );

        }
    }


    /**
     * Replaces the flag without touching the list or notifying observers.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }
    /**
     * Fetches the cricket schedule feed for the given card view. Any exception while building or
     * starting the request is only printed.
     */
    private void callScheduleApi(final View cricketschedule) {
        try
        {

            String baseUrl ,subUrl;
            // subKey is a field, so each call overwrites the value left by the other request
            // method. A null key throws in the check below, the catch swallows it, and no request
            // is sent.
            subKey= ZalriraApplication.getInstance().cricketScheduleSubKey;

         // The home config is used only when it is loaded and the sub key is non-empty. Here the
         // sub key is appended to the listing URL, and the language setting picks which
         // base/listing pair is used.
         if(MainActivity.HOMEJSON != null && !subKey.equalsIgnoreCase("")) {
             if (Helper.isSelectedLanguageEnglish(mContext)) {
                 baseUrl = MainActivity.HOMEJSON.items.hindiBaseUrl;
                 subUrl = MainActivity.HOMEJSON.items.hindiListingUrl + subKey;
             }
             else {
                 baseUrl =  MainActivity.HOMEJSON.items.baseUrl;
                 subUrl = MainActivity.HOMEJSON.items.listing_url + subKey;
             }
         }else{
             // Fallback feed when the home config or the sub key is missing
             baseUrl ="https://rssm-jag.jagranjosh.com/";
             subUrl ="ZalriraApsFeeds/feed/apps/ver4.0/zalriraJsonCategoryFeedWOTBody.jsp?key=zalrira.cricket.live.schedule";
         }
            // The target view is captured so the response fills the card that asked for it, even
            // if other cards requested meanwhile.
            new MyAsyncTask(mContext, baseUrl + subUrl, false) {
                @Override
                public void onResponseReceived(String result) {

                    onResponse(result,cricketschedule);

                }
            }.execute();

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
   /**
    * Fetches the player list with Volley and passes the raw response to onResponsePlayer with the
    * card view.
    */
   private void callPlayerApi(final View cricketplayer ) {
        try {
            String baseUrl ,subUrl;
            subKey= ZalriraApplication.getInstance().cricketPlayerSubKey;
            // The sub key only decides between the home config and the fallback. It is not part of
            // the URL. Both language branches use the same player-list path, so only the base
            // differs.
            if(MainActivity.HOMEJSON != null && !subKey.equalsIgnoreCase("")) {
                if (Helper.isSelectedLanguageEnglish(mContext)) {
                    baseUrl = MainActivity.HOMEJSON.items.hindiBaseUrl;
                    subUrl = MainActivity.HOMEJSON.items.subUrl_Player_list;
                }
                else {
                    baseUrl =  MainActivity.HOMEJSON.items.baseUrl;
                    subUrl = MainActivity.HOMEJSON.items.subUrl_Player_list;
                }
            }else{
                baseUrl ="https://rssm-jag.jagranjosh.com/";
                // Fixed player-list path, also independent of the language setting.
                subUrl ="ZalriraApsFeeds/feed/apps/static/menu/android/2.5/IPL_Player_2021.json";
            }

            // Volley delivers both listeners on the main thread, so onResponsePlayer may touch the
            // captured view directly.
            CustomStringRequest stringRequest = new CustomStringRequest(Request.Method.GET, baseUrl+subUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            Log.d("Data", response);
                            onResponsePlayer(response,cricketplayer);
                        }
                    },
                    new Response.ErrorListener() {
                        // Errors are ignored, so a failed request leaves the card as it was.
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    });

            // A new queue, with its own worker threads, is created on every call rather than
            // shared.
            RequestQueue queue = Volley.newRequestQueue(mContext);
            queue.add(stringRequest);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



}
