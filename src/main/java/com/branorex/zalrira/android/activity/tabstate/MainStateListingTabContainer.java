/*
 * Shows the user's chosen states and cities as tabs over a ViewPager, or an empty panel whose
 * buttons open the state selection screen when nothing is chosen. The selection is read from the
 * local database into subs and strings. A view-model state list is then observed to build id maps
 * of states and cities, and only then are the pager listeners attached and the adapter bound.
 * Returning from the selection screen or becoming visible re-reads the selection and rebinds the
 * adapter. Tab changes swap each tab's custom view and send analytics for the state and city
 * behind the tab. The tab layout and a loading flag are held in static fields shared by all
 * instances.
 */
package com.branorex.zalrira.android.activity.tabstate;

import static com.branorex.zalrira.android.activity.utils.Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_CATEGORY;
import static com.branorex.zalrira.android.activity.utils.Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENNAME;
import static com.branorex.zalrira.android.activity.utils.Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SCREENTYPE;
import static com.branorex.zalrira.android.activity.utils.Constant.CleverTapKeys.CLEVERTAP_EVENT_PROPETIES_SUBCATEGORY;
import static com.branorex.zalrira.android.activity.utils.Constant.CleverTapKeys.CLEVERTAP_EVENT_STATESELECTION;
import static com.branorex.zalrira.android.activity.utils.Constant.CleverTapKeys.CLEVERTAP_EVENT_TAB;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.model.Category;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.Sub;
import com.branorex.zalrira.android.activity.data.viewmodel.StateViewModel;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainStateListActivity;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainStateListingTabContainer extends Fragment {
    private String TAG = "MainStateListingTabContainer";
    private ViewPager mStateViewPager;
    private StateCityPagerAdapter mStateCityPagerAdapter;
    /**
     * Static flag that onAttach and every tab select and unselect set back to false; other classes
     * read it through getLoading and setLoading.
     */
    public static boolean loading = false;
    private StateViewModel mViewModel;
    Context mContext;
    /**
     * States from each view-model emission are appended here; getData clears only the two maps,
     * not this list or allCitySubs.
     */
    List<AppCategory> allStateCategories = new ArrayList<>();
    List<Sub> allCitySubs = new ArrayList<>();
    /**
     * State categories keyed by AppCategory id; sendGA finds a tab's state here through the sub's
     * state id.
     */
    HashMap<String, AppCategory> hashMapCategories = new HashMap<String, AppCategory>();
    /**
     * Every city of every loaded state, keyed by String.valueOf of the city id.
     */
    HashMap<String, Sub> hashMapSubs = new HashMap<String, Sub>();
    /**
     * Request code for both launches of the selection screen; onActivityResult refreshes without
     * checking it.
     */
    private static final int REQUEST_CODE = 111;
    ProgressBar progressBar;
    /**
     * False until the first tab selection finishes; after that, reselecting tab 0 also reloads the
     * bottom ad.
     */
    private boolean isScrolled = false;
    /**
     * While true, each onPageScrolled call redraws every non-current tab with the unselected view;
     * onPageSelected clears it and setUserVisibleHint sets it again.
     */
    private boolean isFirstTimeCome = true;
    private int mCurrentTabPostion = 0;
    /**
     * Set after analytics are sent for position 0 so tab 0 is not reported twice in a row; any
     * later position above 0, or the fragment becoming visible, clears it.
     */
    private boolean is_send_zeroposition_ga = false;
    /**
     * Last known selected tab index, kept so getSelectedTabPostion still answers after tabLayout
     * has been nulled; it starts at 0.
     */
    private static int mSelectedTabPostion;
    /**
     * Selected state or city entries read from the database; their order is the tab order, and the
     * same list is handed to the pager adapter.
     */
    private List<Sub> subs = new ArrayList<>();
    /**
     * Labels kept parallel to subs, index for index.
     */
    ArrayList<String> strings = new ArrayList<>();
    HashMap<Integer, Boolean> hashMapGA = new HashMap<>();
    /**
     * Position last reported by sendGA; -1 means none yet, so the next matching selection is sent.
     */
    private int selectedTab = -1;

    private TextView selectStateCity;
    private ImageView iv_add_state_city;

    private LinearLayout llMain;
    private LinearLayout llNoStateCity;

    /**
     * Static, so the tab layout of the latest created view is the one getSelectedTabPostion reads.
     */
    private static TabLayout tabLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        loading = false;
        // The view model is scoped to this fragment, so it survives view recreation but not the
        // fragment itself.
        mViewModel = ViewModelProviders.of(this).get(StateViewModel.class);
    }

    public static MainStateListingTabContainer newInstance() {
        return new MainStateListingTabContainer();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.main_state_news_listing_fragment, container, false);
        progressBar = view.findViewById(R.id.pb_progress_bar);
        progressBar.setVisibility(View.GONE);

        selectStateCity = view.findViewById(R.id.tv_select_state_city);
        // This text and the add icon below both open the selection screen; only the icon also
        // sends a state selection analytics event.
        selectStateCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, MainStateListActivity.class), REQUEST_CODE);
            }
        });

        iv_add_state_city = view.findViewById(R.id.iv_add_state_city);
        iv_add_state_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, MainStateListActivity.class), REQUEST_CODE);
                try {
                    HashMap<String, Object> prop = new HashMap<>();
                    prop.put(CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Listing");
                    prop.put(CLEVERTAP_EVENT_PROPETIES_SCREENNAME, Helper.capitalize("StateSelection"));
                    Helper.sendClevertapEvents(mContext, CLEVERTAP_EVENT_STATESELECTION, prop);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        llMain = view.findViewById(R.id.ll_main);
        llNoStateCity = view.findViewById(R.id.ll_no_state_city);
        mStateViewPager = view.findViewById(R.id.stateViewPager);
        tabLayout = view.findViewById(R.id.tabLayout);

        // Picks the tab panel or the empty panel before any data is loaded.
        refreshView();

        return view;
    }

    /**
     * Shows the tab panel and pager when at least one state or city is selected in the database,
     * otherwise the empty panel.
     */
    private void refreshView(){
        int size = AppDatabase.getInstance(getActivity()).getStateCityCategoryDao().getSelectedStatesSub().size();
        if (size > 0) {
            llMain.setVisibility(View.VISIBLE);
            mStateViewPager.setVisibility(View.VISIBLE);
            llNoStateCity.setVisibility(View.GONE);
        } else {
            llMain.setVisibility(View.GONE);
            mStateViewPager.setVisibility(View.GONE);
            llNoStateCity.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isAdded()) {

            // A non-null adapter means the pager is already built, so a recreated activity does
            // not load the data a second time.
            if (mStateCityPagerAdapter == null) {
                Log.e("StateFragment", "onActivityCreated");
                getData();
                // setData then shows the tab panel or the empty panel according to the current
                // selection count.
                setData();
            }

        }
    }

    /**
     * Clears the lists and maps, reloads the selection from the database and collects its labels.
     * initTab runs only when at least one entry exists, so with nothing selected no observer is
     * registered. Any exception is swallowed, which leaves the lists in whatever state they had
     * reached.
     */
    private void getData() {
        try {
            subs.clear();
            strings.clear();

            hashMapCategories.clear();
            hashMapSubs.clear();


            if(AppDatabase.getInstance(getActivity()).getStateCityCategoryDao().getSelectedStatesSub() != null)
                subs.addAll(AppDatabase.getInstance(getActivity()).getStateCityCategoryDao().getSelectedStatesSub());

            if (subs != null && subs.size() > 0) {
                for (int i = 0; i < subs.size(); i++) {
                    Sub subs = this.subs.get(i);
                    strings.add(subs.getLabel());
                }
                initTab();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only after the adapter exists, since before that onActivityCreated has not built
        // the pager.
        if (isVisibleToUser && mStateCityPagerAdapter != null && isAdded()) {
            isFirstTimeCome = true;
            Log.e("StateFragment", "setUserVisibleHint");
            ZalriraApplication.getInstance().selectedtabName = "state_fragment";
            if (allStateCategories.size() > 0 || hashMapCategories.size() > 0) {
                // Clearing both analytics guards lets the tab shown next be reported again after
                // the fragment comes back into view.
                is_send_zeroposition_ga = false;
                selectedTab = -1;
                // Re-reads the selection so changes made elsewhere appear in the tabs.
                setData();
            }
            if (mContext != null) {
                String category_name = "State";
                String scrren_label_name = "Listing Screen";
                Helper.sendScreenViewManualEvent(getActivity(), category_name, scrren_label_name);
            }
        }
    }

    /**
     * Shows the progress bar and observes the view model's state list, tied to the view lifecycle
     * so the observer stops when the view is destroyed. The progress bar is hidden on the first
     * emission, even one that is null or empty.
     */
    private void initTab() {
        progressBar.setVisibility(View.VISIBLE);
        List<Sub> categoryList = new ArrayList<>(
                AppDatabase.getInstance(getActivity()).getStateCityCategoryDao().getSelectedStatesSub());

        if (categoryList.size() > 0) {
            mViewModel.getStates(mContext).observe(getViewLifecycleOwner(), new Observer<List<AppCategory>>() {
                @Override
                public void onChanged(List<AppCategory> stateList) {
                    progressBar.setVisibility(View.GONE);
                    // The application-wide state list is rebuilt from each emission, while the
                    // fragment's own list is appended to.
                    ZalriraApplication.getInstance().allStateCategories.clear();
                    if (stateList != null && stateList.size() > 0) {
                        for (int i = 0; i < stateList.size(); i++) {
                            allStateCategories.add(stateList.get(i));
                            ZalriraApplication.getInstance().allStateCategories.add(stateList.get(i));
                            hashMapCategories.put(stateList.get(i).getId(), stateList.get(i));
                            if (stateList.get(i).getSub() != null && stateList.get(i).getSub().size() > 0) {
                                allCitySubs.addAll(stateList.get(i).getSub());
                            }
                            // Re-puts every city gathered so far after each state, so at the end
                            // all cities are keyed; e.g. state A with cities 1 and 2 and state B
                            // with city 3 give keys "1", "2" and "3".
                            for (int j = 0; j < allCitySubs.size(); j++) {
                                hashMapSubs.put(String.valueOf(allCitySubs.get(j).getId()), allCitySubs.get(j));
                            }
                        }

                        if (allStateCategories.size() > 0 || allCitySubs.size() > 0) {

                            // The pager is bound only once states have arrived, because sendGA
                            // needs the maps for every tab.
                            initTabPager();
                        } else {
                            refreshView();
                        }
                    }
                }
            });
        }
    }

    /**
     * Attaches the page and tab listeners and then binds the adapter; the listeners are added
     * first so they are in place when setupWithViewPager creates the tabs.
     */
    private void initTabPager() {
        mStateViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (subs != null && subs.size() > 0) {
                    if (isFirstTimeCome) {
                        // getTabAt returns null for an index past the tab count; the per-tab catch
                        // skips that index and goes on with the rest.
                        for (int i = 0; i < subs.size(); i++) {
                            try {
                                if (mCurrentTabPostion != i) {
                                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                                    if (tab.getCustomView() != null) {
                                        tab.setCustomView(null);
                                    }
                                    tab.setCustomView(getUnSelectedTabView(i));
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Stored before the loop so the current page keeps its selected view and every
                // other tab is redrawn as unselected.
                mCurrentTabPostion = position;
                try {
                    isFirstTimeCome = false;
                    if (subs != null && subs.size() > 0) {
                        for (int i = 0; i < subs.size(); i++) {
                            try {
                                if (mCurrentTabPostion != i) {
                                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                                    if (tab.getCustomView() != null) {
                                        tab.setCustomView(null);
                                    }
                                    tab.setCustomView(getUnSelectedTabView(i));
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is recorded first because the ad branch below depends on it.
                mCurrentTabPostion = tab.getPosition();
                setLoading(false);
                if (tab.getPosition() == 0) {
                    // Selecting the first tab clears the application-wide service-called flag.
                    ZalriraApplication.getInstance().isServiceCalled = false;
                }
                try {
                    if (getActivity() instanceof MainActivity) {
                        // Any tab above 0 reloads the bottom ad; tab 0 reloads it only after an
                        // earlier selection, so the initial selection of tab 0 does not.
                        if (isScrolled && mCurrentTabPostion == 0) {
                            ((MainActivity) getActivity()).reloadBottomAd();
                        } else if (mCurrentTabPostion > 0) {
                            ((MainActivity) getActivity()).reloadBottomAd();
                        }
                    }
                    isScrolled = true;
                } catch (Exception ignored) {
                    // An exception here returns early and skips both the restyling and the
                    // analytics below.
                    return;
                }
                //here for changing style of pager
                try {
                    createTabItemViewSelected(tab.getPosition());
                } catch (Exception e) {
                    /* ignored */
                }
                //for sending  Custom dimensions
                try {
                    if (MainActivity.stateTabLabel.contains("state")) {
                        // Analytics are sent only for the tab that matches the pager's current
                        // page and differs from the last reported tab; e.g. selecting tab 2 twice
                        // in a row reports it once.
                        if ((tab.getPosition() == mStateViewPager.getCurrentItem()) && selectedTab != tab.getPosition()) {
                            selectedTab = tab.getPosition();
                            sendGA(tab.getPosition());
                        }
                    }

                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ignored) {

                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setLoading(false);
                try {
                    // The tab losing selection gets the unselected layout back, so only one tab
                    // shows the selected look.
                    createTabItemViewUnSelected(tab.getPosition());
                } catch (Exception e) {
                    /* ignored */
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        bindViewPager();
    }


    private void bindViewPager() {

        try {
            // getChildFragmentManager() throws if the fragment is not attached; the fallback then
            // binds the same data through the child fragment manager again.
            mStateCityPagerAdapter = new StateCityPagerAdapter(getActivity(), getChildFragmentManager(), subs, hashMapCategories, hashMapSubs);
            mStateViewPager.setAdapter(mStateCityPagerAdapter);
            tabLayout.setupWithViewPager(mStateViewPager);
        } catch (Exception e) {
            mStateCityPagerAdapter = new StateCityPagerAdapter(getActivity(), getChildFragmentManager(), subs, hashMapCategories, hashMapSubs);
            mStateViewPager.setAdapter(mStateCityPagerAdapter);
            tabLayout.setupWithViewPager(mStateViewPager);
        }

        if (subs != null && subs.size() > 0) {
            // Starts at 1, leaving tab 0 with the view that setupWithViewPager gave it; every
            // other tab gets the unselected layout.
            for (int i = 1; i < subs.size(); i++) {
                try {
                    TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                    if (tabAt.getCustomView() != null) {
                        tabAt.setCustomView(null);
                    }
                    tabAt.setCustomView(getUnSelectedTabView(i));
                } catch (Exception e) {
                    /* ignored */
                }
            }
        }
    }

    /**
     * Builds a tab view with the sub's label, white text on one theme and black on the other, and
     * a font loaded from assets on the first tab only.
     */
    public View getTabView(int position) {
        View tab = LayoutInflater.from(mContext).inflate(R.layout.custom_tab_state, null);

        TextView tabTextView = tab.findViewById(R.id.tab);

        tabTextView.setText(subs.get(position).getLabel());


        if (Helper.getTheme(mContext)) {
            tabTextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            tabTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }

        tabTextView.setText(subs.get(position).getLabel());

        if (position == 0) {
            Typeface myfont = Typeface.createFromAsset(mContext.getAssets(), "fonts/djfeatureuni.ttf");
            tabTextView.setTypeface(myfont);
        }

        return tab;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Runs for any request and result code, setting the application's refresh flag and
        // re-reading the selection.
        super.onActivityResult(requestCode, resultCode, data);

        ZalriraApplication.getInstance().refreshonResume = true;
        setData();
    }

    /**
     * Re-reads the selection count and toggles the two panels. With an existing adapter, it
     * refills subs and strings from the database, then re-sets the adapter and notifies it so the
     * tabs are rebuilt. The state and city maps are not reloaded here; they keep what initTab
     * filled.
     */
    private void setData() {
        int size = AppDatabase.getInstance(getActivity()).getStateCityCategoryDao().getSelectedStatesSub().size();
        if (size > 0) {
            // With no adapter yet, getData takes the full path through initTab to build the pager.
            if (mStateCityPagerAdapter == null) {
                getData();
            } else {
                subs.clear();
                strings.clear();
                subs.addAll(AppDatabase.getInstance(getActivity()).getStateCityCategoryDao().getSelectedStatesSub());
                for (int i = 0; i < subs.size(); i++) {
                    Sub subs = this.subs.get(i);
                    strings.add(subs.getLabel());
                }

                mStateViewPager.setAdapter(mStateCityPagerAdapter);
                mStateCityPagerAdapter.notifyDataSetChanged();
            }

            llMain.setVisibility(View.VISIBLE);
            mStateViewPager.setVisibility(View.VISIBLE);
            llNoStateCity.setVisibility(View.GONE);
        } else {
            llMain.setVisibility(View.GONE);
            mStateViewPager.setVisibility(View.GONE);
            llNoStateCity.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates the cached index from the live tab layout when one exists, so callers still get the
     * last value after onDestroyView has nulled the static field.
     */
    public static int getSelectedTabPostion() {
        if (tabLayout != null) {
            mSelectedTabPostion = tabLayout.getSelectedTabPosition();
        }
        return mSelectedTabPostion;
    }

    /**
     * Acts only when a tab after the first is selected. The label comes from strings at that
     * index; if strings is empty, getData is called and the label stays empty for this pass.
     */
    private void setCustomStyleonTabs() {
        String label = "";
        int selectedTabPosition = tabLayout.getSelectedTabPosition();

        if (selectedTabPosition > 0) {
            if (strings.size() > 0) {
                label = strings.get(selectedTabPosition);
            } else {
                getData();
            }
            Log.e(TAG, "Tab Name - " + label);

            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (selectedTabPosition == i) {
                    View tabView = tabLayout.getTabAt(i).getCustomView();

                    if (tabView != null) {
                        MontTextView tabTextView = tabView.findViewById(R.id.tab);
                        tabTextView.setText("" + label);
                        tabTextView.setTextColor(Color.RED);
                        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
                    } else {
                        AppCompatTextView tabTextView = (AppCompatTextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab_state, null);
                        tabTextView.setText("" + label);
                        tabTextView.setTextColor(Color.RED);
                        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
                    }
                } else {
                    View tabView = tabLayout.getTabAt(i).getCustomView();
                    if (tabView != null) {
                        MontTextView tabTextView = tabView.findViewById(R.id.tab);
                        tabTextView.setText("" + label);
                        tabTextView.setTextColor(Color.RED);
                        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
                    } else {
                        AppCompatTextView tabTextView = (AppCompatTextView) LayoutInflater.from(mContext).inflate(R.layout.custom_tab_state, null);
                        tabTextView.setText("" + label);
                        tabTextView.setTextColor(Color.BLACK);
                        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        tabTextView.setTypeface(tabTextView.getTypeface(), Typeface.BOLD);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs when the application refresh flag is set; the reload itself happens in
        // onActivityResult and setData.
        if (ZalriraApplication.getInstance().refreshonResume) {
            Log.e("StateFragment", "onResume");
        }
    }

    @Override
    public void onDestroyView() {
        View view = getView();
        // tabLayout is static, so it is nulled only when it still belongs to this fragment's view;
        // a newer instance's layout is left alone. The selected index is cached first.
        if (view != null && tabLayout == view.findViewById(R.id.tabLayout)) {
            getSelectedTabPostion();
            tabLayout = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the application refresh flag that onActivityResult set.
        ZalriraApplication.getInstance().refreshonResume = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        // Passes permission results to every fragment in the child manager, which hosts the pager
        // pages.
        FragmentManager fragmentManager = getChildFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Looks up the tab's state by the sub's state id and its city by the sub's id. It sends custom
     * dimensions, a tab event and a section click event. A missing state or city throws, and
     * onTabSelected's catch absorbs it, so nothing is sent. The guard works like this: tab 0 is
     * reported and sets the guard; tab 0 again is skipped; tab 3 clears the guard and is reported;
     * tab 0 is then reported again.
     */
    void sendGA(int currenttabPosition) {
        Sub subs = this.subs.get(currenttabPosition);

        String stateName = "";
        String cityName = "";
        AppCategory state = null;
        state = hashMapCategories.get(subs.getStateId());

        Sub city = new Sub();
        // When the city map is empty, city stays an empty Sub, so cityName comes from its default
        // value.
        if (hashMapSubs != null && hashMapSubs.size() > 0) {
            city = hashMapSubs.get(subs.getId());
        }
        stateName = state.getValue();
        cityName = city.getValue();

        // Dimension slots 1 to 4 carry state name, city name, screen type and language.
        HashMap<Integer, String> hashMap = new HashMap<>();
        hashMap.put(1, stateName);
        hashMap.put(2, cityName);
        hashMap.put(3, "Listing");
        hashMap.put(4, "Hindi");

        if (currenttabPosition > 0) {
            is_send_zeroposition_ga = false;
        }
        if (getActivity() != null) {
            if (!is_send_zeroposition_ga) {
                String stateGA = "Rajya_" + stateName;
                Helper.sendCustomDimensiontoGA(getActivity(), stateGA, hashMap, "page_url");
                try {
                    if (getActivity() instanceof MainActivity) {
                        // The tab event is built from the activity's current top-level tab, so it
                        // describes the section that hosts this fragment.
                        int position = ((MainActivity) getActivity()).mCurrentTabPostion;
                        MainActivity mainActivity = (MainActivity) getActivity();
                        sendClevertapTabEvents(mainActivity.mTabList.get(position), stateName, cityName);

                        try {
                            Bundle bundle = new Bundle();
                            bundle.putString("cta_text", stateName + "-" + cityName);
                            bundle.putString("section_name", "rajya");
                            Helper.sendGA4BundleEvent(getActivity(), "section_tabs_click", "listing", bundle);
                        }catch(Exception e){
                            e.printStackTrace();
                        }

                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (currenttabPosition <= 0) {
            is_send_zeroposition_ga = true;
        }


    }
    /**
     * Screen type is "Webview" when the category type contains "web" in any letter case, otherwise
     * "Listing". The screen name comes from the category's English label. Every failure, including
     * a null category, is caught and only printed.
     */
    private void sendClevertapTabEvents(Category category, String tabCategory, String tabSections) {
        try {
            HashMap<String, Object> prop = new HashMap<>();
            prop.put(CLEVERTAP_EVENT_PROPETIES_CATEGORY, Helper.capitalize(tabCategory));
            prop.put(CLEVERTAP_EVENT_PROPETIES_SUBCATEGORY, Helper.capitalize(tabSections));
            if(category.type != null && category.type.toLowerCase().contains("web")){
                prop.put(CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Webview");
            }else{
                prop.put(CLEVERTAP_EVENT_PROPETIES_SCREENTYPE, "Listing");
            }
            prop.put(CLEVERTAP_EVENT_PROPETIES_SCREENNAME, Helper.capitalize(category.labelEn));
            Helper.sendClevertapEvents(mContext, CLEVERTAP_EVENT_TAB, prop);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the unselected tab layout with the sub's label at the given index; an index past the
     * end of subs throws, and every caller catches that.
     */
    public View getUnSelectedTabView(Integer integer) {
        View tab = LayoutInflater.from(mContext).inflate(R.layout.custom_tab_unselected_rajya, null);
        TextView textView = tab.findViewById(R.id.tv_tab_video_unselected);
        textView.setText(subs.get(integer).getLabel());
        return tab;
    }

    /**
     * Replaces the tab's custom view with a newly built selected view, clearing the old one first;
     * a null tab throws at the second call and onTabSelected catches it.
     */
    private void createTabItemViewSelected(Integer position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.setCustomView(null);
        }
        tab.setCustomView(getSelectedTabView(position));
    }

    /**
     * Same as createTabItemViewSelected but with the unselected layout; onTabUnselected catches
     * any exception.
     */
    private void createTabItemViewUnSelected(Integer position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.setCustomView(null);
        }
        tab.setCustomView(getUnSelectedTabView(position));
    }

    /**
     * Builds the selected tab layout with the sub's label at the given index.
     */
    public View getSelectedTabView(Integer position) {
        View tab = LayoutInflater.from(mContext).inflate(R.layout.custom_tab_selected_rajya, null);
        TextView textView = tab.findViewById(R.id.tv_tab_video_selected);
        textView.setText(subs.get(position).getLabel());

        return tab;
    }

    public static boolean getLoading() {
        return loading;
    }

    /**
     * Stores the flag and returns the value just stored.
     */
    public static boolean setLoading(boolean l) {
        loading = l;
        return loading;
    }
}
