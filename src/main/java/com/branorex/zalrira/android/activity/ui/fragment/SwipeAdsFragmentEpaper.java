/*
 * Fills a full-page ad slot in a swipe pager by asking the shared AdsManager singleton to load ads
 * into the inflated container, except when the subscription preference is set. It loads once in
 * onActivityCreated and clears the container on every onStop. After the first stop it reloads on
 * every resume, so an ad seen after returning to the page comes from a fresh load.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.AdsManager;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

public class SwipeAdsFragmentEpaper extends Fragment {

    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private Context mContext;
    private ProgressBar mprogrssBar;
    LinearLayout mAdsContainer;
    TextView mNoInterNet;

    /**
     * Instance method that builds a separate fragment with an empty arguments Bundle and ignores
     * the instance it is called on.
     */
    public SwipeAdsFragmentEpaper newInstance() {
        SwipeAdsFragmentEpaper fragment = new SwipeAdsFragmentEpaper();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public SwipeAdsFragmentEpaper() {

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        mContext = context;
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static SwipeAdsFragmentEpaper newInstance(int sectionNumber) {
        SwipeAdsFragmentEpaper fragment = new SwipeAdsFragmentEpaper();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }
    boolean isFragmentLoaded = false;
    boolean isFragmentVisible = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_swipe_ads, container, false);
        mprogrssBar = rootView.findViewById(R.id.progrss_bar);
        mAdsContainer = rootView.findViewById(R.id.ads_container);
        mNoInterNet = rootView.findViewById(R.id.no_internet_label);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load; the views from onCreateView exist by this point, so mAdsContainer is set.
        load250Ad();
    }

    /**
     * flagAd takes a snapshot of the manager's loaded status on each visibility hint. isResumed
     * stays false until the first onStop, so the resume that follows the first creation does not
     * load a second time.
     */
    Boolean flagAd = false;
    Boolean isResumed = false;
    @Override
    public void onResume() {
        super.onResume();
        if(isResumed){
            load250Ad();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        isResumed = true;
        // Removing the ad views here leaves an empty container for the reload that the next
        // onResume performs.
        mAdsContainer.removeAllViews();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        flagAd = AdsManager.getAdsManagerObject().getAdLoadedStatus();
    }

    private void load250Ad() {
        if (getActivity() != null) {
            // Subscribed users get no ad request, and the container stays empty.
            if (!Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
                AdsManager.getAdsManagerObject().LoadAds(getActivity(), mAdsContainer);
            }
        }
    }
}
