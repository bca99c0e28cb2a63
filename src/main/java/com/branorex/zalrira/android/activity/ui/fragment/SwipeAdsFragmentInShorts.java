/*
 * Fills a full-page ad slot in the shorts pager by asking the shared AdsManagerInshorts singleton
 * to load ads into the inflated container, except when the subscription preference is set. It uses
 * the same layout as the e-paper ad page but hides the border wrapper. It loads once in
 * onActivityCreated and clears the container on every onStop, and from the first stop on each
 * onResume loads again. A page that comes back after being stopped therefore shows a fresh ad.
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
import com.branorex.zalrira.android.activity.utils.AdsManagerInshorts;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

public class SwipeAdsFragmentInShorts extends Fragment {

    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private Context mContext;
    private ProgressBar mprogrssBar;
    LinearLayout mAdsContainer, border_google_ads;
    TextView mNoInterNet;

    /**
     * Instance method that builds a separate fragment with an empty arguments Bundle and ignores
     * the instance it is called on.
     */
    public SwipeAdsFragmentInShorts newInstance() {
        SwipeAdsFragmentInShorts fragment = new SwipeAdsFragmentInShorts();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework needs a public no-argument constructor to recreate the fragment.
     */
    public SwipeAdsFragmentInShorts() {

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
    public static SwipeAdsFragmentInShorts newInstance(int sectionNumber) {
        SwipeAdsFragmentInShorts fragment = new SwipeAdsFragmentInShorts();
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
        border_google_ads = rootView.findViewById(R.id.border_google_ads);
        mNoInterNet = rootView.findViewById(R.id.no_internet_label);
        // The border wrapper is hidden in this variant, so the ads sit in the page without it.
        border_google_ads.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load; mAdsContainer has already been bound in onCreateView.
        load250Ad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isResumed is false until the first onStop, so the resume right after creation does not
        // repeat the load made in onActivityCreated.
        if (isResumed) {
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

    /**
     * flagAd holds the Inshorts manager's loaded status, refreshed on each visibility hint.
     */
    Boolean flagAd = false;
    Boolean isResumed = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the shorts-specific manager, not the e-paper AdsManager.
        flagAd = AdsManagerInshorts.getAdsManagerObject().getAdLoadedStatus();
    }

    private void load250Ad() {
        if (getActivity() != null) {
            // Subscribed users get no ad request, and the container stays empty.
            if (!Helper.getBooleanValueFromPrefs(getActivity(), Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
                AdsManagerInshorts.getAdsManagerObject().LoadAds(getActivity(), mAdsContainer);
            }
        }
    }
}
