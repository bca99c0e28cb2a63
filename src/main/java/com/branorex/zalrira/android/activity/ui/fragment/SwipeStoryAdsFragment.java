/*
 * Shows one banner ad slot in a swipe sequence. The slot reloads on every resume and is emptied on
 * every stop. onCreateView inflates the layout and hides every secondary view. onResume then calls
 * load250Ad, which skips subscribers and blank or "N/A" unit ids, shows the progress bar and asks
 * Helper for the ad. The success callback swaps the returned view into mAdsContainer. The failure
 * callback hides the container and may pass it to a fallback banner loader chosen by remote
 * config.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdFailedToLoadCallBack;
import com.branorex.zalrira.android.activity.network.Apiinterface.AdLoadCallBack;
import com.branorex.zalrira.android.activity.utils.Helper;

public class SwipeStoryAdsFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";
    private LinearLayout mAdsContainer;
    View rootView;
    boolean isAdShown = false;

    private ProgressBar mprogrssBar;
    private Context mContext;
    TextView mNoInterNet;
    private LinearLayout mTopAdContainer,topAd;

    View bottomview_Topad,topview_Topad;

    boolean isResumed=false;

    /**
     * Instance-level factory: it returns a new fragment with an empty argument bundle, and the
     * isAdShown reset applies to the instance it is called on.
     */
    public SwipeStoryAdsFragment newInstance() {

        SwipeStoryAdsFragment fragment = new SwipeStoryAdsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        isAdShown=false;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the Helper ad calls in load250Ad, which need a Context after the fragment is
        // attached.
        mContext = context;
    }

    /**
     * Static factory that stores visbilityType in the arguments under ARG_SECTION_NUMBER.
     */
    public static SwipeStoryAdsFragment newInstance(int visbilityType) {
        SwipeStoryAdsFragment fragment = new SwipeStoryAdsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, visbilityType);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_swipe_ads, container, false);

        mprogrssBar = rootView.findViewById(R.id.progrss_bar);
        mNoInterNet = rootView.findViewById(R.id.no_internet_label);
        mAdsContainer = rootView.findViewById(R.id.ads_container);

        bottomview_Topad = rootView.findViewById(R.id.view_ad_bottom);
        topview_Topad = rootView.findViewById(R.id.view_ad_top);

        topAd = rootView.findViewById(R.id.card_view_ads_article_inside);
        mTopAdContainer = rootView.findViewById(R.id.border_google_ads);

        // Every view except the ad container starts hidden. load250Ad later toggles only the
        // progress bar and mAdsContainer, so the top-ad views and separators stay GONE.
        mTopAdContainer.setVisibility(View.GONE);
        topAd.setVisibility(View.GONE);
        mprogrssBar.setVisibility(View.GONE);
        mNoInterNet.setVisibility(View.GONE);
        topview_Topad.setVisibility(View.GONE);
        bottomview_Topad.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        isResumed=true;
        // Emptying the container here means the ad requested on the next resume fills an empty
        // slot.
        mAdsContainer.removeAllViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void load250Ad() {
        try {
            // Subscribers get no ad request at all, and the progress bar is never shown for them.
            if (!Helper.getBooleanValueFromPrefs(getActivity(), "is_subscribed_to_package")) {

                // An empty unit id or the literal "N/A" in any letter case turns the slot off
                // without showing progress.
                if (!TextUtils.isEmpty(Amd.WEBSTORY_DETAIL_320X250) && !Amd.WEBSTORY_DETAIL_320X250.equalsIgnoreCase("N/A")) {
                    // Stays visible until one of the two callbacks below, or the outer catch,
                    // hides it.
                    mprogrssBar.setVisibility(View.VISIBLE);

                    Helper.showAds300x250withCallBack(mContext, Amd.WEBSTORY_DETAIL_320X250, new AdLoadCallBack() {
                        @Override
                        public void adsLoaded(AdManagerAdView adView, boolean isAdLoaded) {
                            try {
                                // Clearing before adding keeps a repeat load from stacking a
                                // second ad view in the container.
                                if (mAdsContainer != null)
                                mAdsContainer.removeAllViews();
                                mAdsContainer.addView(adView);
                                mAdsContainer.setVisibility(View.VISIBLE);
                                mprogrssBar.setVisibility(View.GONE);
                            }catch(Exception ex){
                            }
                        }
                    }, new AdFailedToLoadCallBack() {
                        @Override
                        public void adFailedToLoadCallBack(int errorCode) {
                            // The primary ad failed, so both the container and the spinner are
                            // hidden before any fallback is tried.
                            if (mAdsContainer != null)
                                mAdsContainer.removeAllViews();
                            mAdsContainer.setVisibility(View.GONE);
                            mprogrssBar.setVisibility(View.GONE);
                            // On failure, the remote config's items.ad_type picks a fallback
                            // network, matching "sellerio" or "affinity" case-insensitively. A
                            // null config, an empty type or any other value leaves the slot
                            // hidden.
                            RootJsonCategory mJsonFile = ZalriraApplication.getInstance().mJsonFile;
                            if (mJsonFile != null)  {
                                if ( mJsonFile.items.ad_type != null && !TextUtils.isEmpty(mJsonFile.items.ad_type)) {
                                    if(mJsonFile.items.ad_type.equalsIgnoreCase("sellerio")){
                                        Helper.loadSelleRioBannerAd(mContext,mAdsContainer,mAdsContainer);
                                    }else if(mJsonFile.items.ad_type.equalsIgnoreCase("affinity")){
                                        Helper.loadAffinityBannerAd(mContext,mAdsContainer,mAdsContainer);
                                    }
                                }
                            }
                            // The error code is logged after any fallback has been attempted,
                            // including when no fallback applies.
                            Log.e("AdWebstory","Ad Load Failed with Error Code - "+errorCode);
                        }
                    }, "WebstoryDetail_Screen");
                }
            }
        }
        catch (Exception ex)
        {
            // Any exception thrown while setting up the request hides the spinner, so the slot
            // does not keep spinning.
            mprogrssBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This load, paired with the clear in onStop, fetches a fresh ad each time the page comes
        // back into view.
        load250Ad();

    }

}
