/*
 * Hosts a tab strip and view pager of state listings, and ties tab and page selection to tab
 * restyling, app-wide flags and bottom-ad reloads. onAttach keeps the context and the view model,
 * onCreateView finds the pager and tab strip, and onActivityCreated then runs initTab. initTab
 * adds the listeners before it attaches the adapter and links the tab strip to the pager. The
 * pager sits in a static field so getSelectedTabPostion works without an instance, and
 * onDestroyView caches its position before letting it go. Activity and permission results are
 * passed on to each child fragment.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.viewmodel.StateViewModel;
import com.branorex.zalrira.android.activity.ui.activity.StateListActivity;
import com.branorex.zalrira.android.activity.ui.adapter.StateViewPagerAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.List;
import java.util.Objects;

public class MainStateFragment extends Fragment {
    /**
     * Static so getSelectedTabPostion can read the pager without an instance; it holds the pager
     * of the current view and is let go when that view is destroyed.
     */
    private static ViewPager mStateViewPager;
    /**
     * Last pager position read by getSelectedTabPostion, returned once no pager is held.
     */
    private static int mSelectedTabPostion;
    /**
     * False until the first tab selection, so that first selection of tab 0 does not reload the
     * bottom ads.
     */
    private boolean isScrolled=false;
    private StateViewModel mViewModel;
    private StateViewPagerAdapter adapter;
    private TabLayout tabLayout;
    Context mContext;
    /**
     * Position from the latest page or tab selection; the ad-reload choice in onTabSelected reads
     * it.
     */
    private int mCurrentTabPostion=0;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext=context;
        // Scoped to this fragment, so repeated onAttach calls on the same fragment get back the
        // same StateViewModel instance.
        mViewModel = ViewModelProviders.of(this).get(StateViewModel.class);

    }

    public static MainStateFragment newInstance() {
        return new MainStateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.app_bar_state, container, false);
        mStateViewPager= view.findViewById(R.id.stateViewPager);
        tabLayout=view.findViewById(R.id.tabLayout);
        return view;
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only an attached fragment builds its tabs, since initTab needs the child fragment
        // manager and the context.
        if (isAdded()) {
            Log.e("StateFragment","onActivityCreated");
            initTab();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // adapter is non-null only after initTab has run, so a hint that arrives before the tabs
        // exist records and reports nothing. The message fragments compare the tab name set here
        // before they send their own event.
        if (isVisibleToUser &&adapter != null && isAdded()) {
            Log.e("StateFragment","setUserVisibleHint");
            ZalriraApplication.getInstance().selectedtabName = "state_fragment";
            if (mContext != null) {
                Helper.sendScreenViewManualEvent(getActivity(), "State", "Listing Screen");
            }
        }
    }
    private void initTab() {
        // The observer ignores the list it receives; the subscription is bound to this fragment's
        // lifecycle.
        mViewModel.getStates(mContext).observe(this, new Observer<List<AppCategory>>() {
            @Override
            public void onChanged(List<AppCategory> stateList) {
            }
        });
        setCustomStyleonTabs();

        mStateViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentTabPostion=position;
                setCustomStyleonTabs();
                // Only pages above 0 clear isServiceCalled here; onTabSelected clears it for tab
                // 0.
                if(position!=0)
                {
                    ZalriraApplication.getInstance().isServiceCalled = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCurrentTabPostion=tab.getPosition();
                setCustomStyleonTabs();
                if(tab.getPosition()==0)
                {
                    ZalriraApplication.getInstance().isServiceCalled = false;
                }
                // The first selection of tab 0 is skipped because isScrolled is still false; later
                // selections of tab 0, and every selection of a tab above 0, reload the ads. For
                // example, selecting 0, then 2, then 0 gives skip, reload, reload. An exception,
                // such as a host that is not a StateListActivity or a detached fragment, is
                // swallowed, and isScrolled then keeps its old value.
                try {
                    if (isScrolled&&mCurrentTabPostion == 0) {
                        ((StateListActivity) Objects.requireNonNull(getActivity())).reloadBottomAds();
                    }else if(mCurrentTabPostion >0 ){
                        ((StateListActivity) Objects.requireNonNull(getActivity())).reloadBottomAds();
                    }
                    isScrolled=true;
                }catch (Exception e){}
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        // Pages are child fragments, so the results forwarded through getChildFragmentManager
        // reach them. setupWithViewPager then builds the tabs from this adapter and keeps the tabs
        // and pages in step.
        adapter = new StateViewPagerAdapter(getChildFragmentManager(), mContext);
        mStateViewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        tabLayout.setupWithViewPager(mStateViewPager);
    }
    private void bindViewPager() {
        if (adapter == null) {
            adapter = new StateViewPagerAdapter(getChildFragmentManager(), mContext);
            mStateViewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            tabLayout.setupWithViewPager(mStateViewPager);
        } else {
            adapter.notifyDataSetChanged();
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to each fragment the child manager currently holds, whichever of them
        // started the request.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Reads the pager of the current view; without one, the position last read.
     */
    public static int getSelectedTabPostion(){
        if (mStateViewPager != null) {
            mSelectedTabPostion=mStateViewPager.getCurrentItem();
        }
        return mSelectedTabPostion;
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // Clears the static only when it still holds this view's pager, so a newer view of another
        // instance keeps its own. Reading the position first caches it: a pager on page 2 leaves
        // getSelectedTabPostion returning 2 afterwards.
        if (view != null && mStateViewPager == view.findViewById(R.id.stateViewPager)) {
            getSelectedTabPostion();
            mStateViewPager = null;
        }
        super.onDestroyView();
    }
    /**
     * Styles each tab at 18sp, the selected one red and the rest black, with text from
     * Constant.getstateTab at the tab's index, so that array needs at least getTabCount entries.
     * For example, three tabs with tab 1 selected give black, red, black.
     */
    private void setCustomStyleonTabs() {
        int mPostion=tabLayout.getSelectedTabPosition();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if(mPostion==i){
                // A tab that already has a custom view is restyled in place. findViewById also
                // matches the view it is called on, so a view inflated below is found again only
                // if its root carries the id tab.
                View tabView = tabLayout.getTabAt(i).getCustomView();
                if(tabView!=null) {
                    MontTextView tab_name = tabView.findViewById(R.id.tab);
                    tab_name.setText("" + Constant.getstateTab(mContext)[i]);
                    tab_name.setTextColor(Color.RED);
                    tab_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }else {
                    // Without a custom view, this inflates custom_tab_state and installs it on the
                    // tab; the cast needs that layout's root to be a MontTextView.
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    MontTextView tabOne = (MontTextView) inflater.inflate(R.layout.custom_tab_state, null);
                    tabOne.setText("" + Constant.getstateTab(mContext)[i]);
                    tabOne.setTextColor(Color.RED);
                    tabOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    tabLayout.getTabAt(i).setCustomView(tabOne);
                }
            }else {
                View tabView = tabLayout.getTabAt(i).getCustomView();
                if(tabView!=null) {
                    MontTextView tab_name = tabView.findViewById(R.id.tab);
                    tab_name.setText("" + Constant.getstateTab(mContext)[i]);
                    tab_name.setTextColor(Color.BLACK);
                    tab_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }else {
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    MontTextView tabOne = (MontTextView) inflater.inflate(R.layout.custom_tab_state, null);
                    tabOne.setText("" + Constant.getstateTab(mContext)[i]);
                    tabOne.setTextColor(Color.BLACK);
                    tabOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    tabLayout.getTabAt(i).setCustomView(tabOne);
                }
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Only logs; nothing else in this fragment reads the flag.
        if (ZalriraApplication.getInstance().refreshonResume) {
            Log.e("StateFragment","onResume");
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the app-wide refreshonResume flag when this fragment is destroyed.
        ZalriraApplication.getInstance().refreshonResume = false;
    }
    /*
    * Forwards the permission result to the child fragments in the view pager.
    * */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
