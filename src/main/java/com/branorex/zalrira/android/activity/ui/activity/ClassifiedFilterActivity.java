/*
 * Lets the user pick a classified category from a three-column grid and a state from a spinner,
 * and saves each choice in shared preferences as it is made. onCreate reads the saved language and
 * asks the category and state view models for lists in that language. The LiveData observers copy
 * each non-empty result into the lists that back the grid and spinner adapters. The state observer
 * then preselects a saved state name, or Delhi. The submit menu item only closes the screen with
 * RESULT_OK, so the chosen state and category are held in shared preferences, not in the result
 * intent.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.classifiedcategory.Category;
import com.branorex.zalrira.android.activity.data.model.classifiedstate.AppCategory;
import com.branorex.zalrira.android.activity.data.viewmodel.ClassifiedCategoryViewModel;
import com.branorex.zalrira.android.activity.data.viewmodel.ClassifiedStateViewModel;
import com.branorex.zalrira.android.activity.interfaces.OnViewClickListener;
import com.branorex.zalrira.android.activity.ui.adapter.ClassifiedFilterAdapter;
import com.branorex.zalrira.android.activity.ui.adapter.ClassifiedStateSpinnerAdapter;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;

import java.util.ArrayList;
import java.util.List;

public class ClassifiedFilterActivity extends ActivityBase implements OnViewClickListener {

    private Context mContext = this;
    private Toolbar toolbar;
    private RecyclerView rvCategoryList;
    /**
     * Backs the category grid. onChanged clears and refills this list in place, and onViewClick
     * indexes it by the tapped position.
     */
    private List<Category> categoryList;
    private ClassifiedCategoryViewModel mClassifiedCategoryViewModel;
    private ClassifiedFilterAdapter mClassifiedFilterAdapter;

    /*statelist from webservice */
    private List<AppCategory> stateList;
    private ClassifiedStateViewModel mClassifiedStateViewModel;

    // state spinner inflate
    private Spinner spnLocation;
    ImageView iv_filter,iv_search;
    private ClassifiedStateSpinnerAdapter mClassifiedStateSpinnerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classified_filter);
        toolbar = (Toolbar) findViewById(R.id.activity_toolbar);
        this.setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.back_arrow_white));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (ClassifiedFilterActivity.this).onBackPressed();
            }
        });

        if(getSupportActionBar()!=null)
        {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        categoryList = new ArrayList<>();
        // Both view models come from ViewModelProviders, so they survive configuration changes of
        // this activity.
        mClassifiedCategoryViewModel = ViewModelProviders.of(this).get(ClassifiedCategoryViewModel.class);
        mClassifiedStateViewModel = ViewModelProviders.of(this).get(ClassifiedStateViewModel.class);

        // Language id 2 is requested only when the saved language is exactly 2; any other stored
        // value falls back to 1.
        if(AppSharedPrefrenceManager.getInstance(mContext).getIntegerValue(AppSharedPrefrenceConstant.SELECTED_LANGUAGE) == 2)
        {
            // These observers are registered before the adapters and spinner below are created.
            // That works because LiveData delivers values only once the activity is at least
            // started, which is after onCreate has finished.
            getCategoryData(2);
            callLocationApi(2);
        }else {
            getCategoryData(1);
            callLocationApi(1);
        }

        spnLocation = findViewById(R.id.spnLocation);
        iv_filter = findViewById(R.id.iv_filter);
        iv_search = findViewById(R.id.iv_search);

        // Both toolbar icons are hidden, and an invisible view receives no clicks, so the
        // iv_filter listener below does not fire while it stays hidden.
        iv_filter.setVisibility(View.INVISIBLE);
        iv_search.setVisibility(View.INVISIBLE);

        stateList = new ArrayList<>();
        // The spinner adapter starts empty and is filled later by callLocationApi through the same
        // stateList field.
        mClassifiedStateSpinnerAdapter = new ClassifiedStateSpinnerAdapter(mContext, R.layout.spinner_layout, stateList);
        spnLocation.setAdapter(mClassifiedStateSpinnerAdapter);

        rvCategoryList = findViewById(R.id.rvCategoryList);

        iv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ClassifiedFilterActivity.this,ClassifiedFilterActivity.class));
            }
        });

        rvCategoryList.setHasFixedSize(true);
        rvCategoryList.setLayoutManager(new GridLayoutManager(ClassifiedFilterActivity.this, 3));
        rvCategoryList.setItemAnimator(new DefaultItemAnimator());

        mClassifiedFilterAdapter = new ClassifiedFilterAdapter(categoryList, this,this);
        rvCategoryList.setAdapter(mClassifiedFilterAdapter);

        // remember the selected filter state
        spnLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // The position indexes stateList, the list given to the spinner adapter. The label
                // is saved under CLASSIFIED_FILTER_STATE_NAME as the current filter state.
                AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.CLASSIFIED_FILTER_STATE_NAME,stateList.get(position).getLabel());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    private void getCategoryData(int LanguageId){

        mClassifiedCategoryViewModel.getCategoryList(ClassifiedFilterActivity.this, LanguageId).observe(this, new Observer<List<Category>>() {
            @Override
            public void onChanged(List<Category> category) {
                // A null or empty result leaves the grid's current contents as they are instead of
                // clearing them.
                if (category == null) return;
                if (category.size() > 0) {
                    categoryList.clear();
                    categoryList.addAll(category);
                    mClassifiedFilterAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * This Api is used for get location related data.
     */
    public void callLocationApi(int language) {
        // Follows the same flow as getCategoryData, but after filling the spinner it also chooses
        // an initial selection.
        mClassifiedStateViewModel.getStates(this,language).observe(this, classifiedStateList -> {
            if (classifiedStateList == null) return;
            if (classifiedStateList.size() > 0) {
                stateList.clear();
                stateList.addAll(classifiedStateList);
                mClassifiedStateSpinnerAdapter.notifyDataSetChanged();
                // The preselected name is read from STATE_NAME, which is a different key from
                // CLASSIFIED_FILTER_STATE_NAME, the key written when the user selects a state.
                String StatoNameSelected  = AppSharedPrefrenceManager.getInstance(mContext).getStringValue(AppSharedPrefrenceConstant.STATE_NAME);

                // A saved name of two or more characters is matched case-insensitively against the
                // labels; otherwise the code looks for Delhi. For labels Goa, Delhi, Punjab and a
                // saved "punjab", the selection becomes 2. With an empty saved name, it becomes 1.
                if(StatoNameSelected.length()>1) {
                    // The loop does not stop at a match, so if several labels match, the last one
                    // wins. If nothing matches, the spinner keeps its current selection.
                    for (int i = 0; i < classifiedStateList.size(); i++) {
                        if (classifiedStateList.get(i).getLabel().equalsIgnoreCase(StatoNameSelected)) {
                            // Changing the selection here can also reach the item-selected
                            // listener, which then saves this label as the filter state.
                            spnLocation.setSelection(i);
                        }
                    }
                }else{
                    for (int i = 0; i < classifiedStateList.size(); i++) {
                        if (classifiedStateList.get(i).getLabel().equalsIgnoreCase("Delhi")) {
                            spnLocation.setSelection(i);
                        }
                    }
                }

                String.valueOf(spnLocation.getSelectedItem());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.classified_filter, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true, but only menu_submit acts. It
        // finishes with RESULT_OK and an intent carrying no extras.
        int id = item.getItemId();
        if (id == R.id.menu_submit) {
            Intent mIntent = new Intent();
            setResult(RESULT_OK, mIntent);
            finish();
        }
        return true;
    }

    @Override
    public void onViewClick(int viewId, int position) {

        // Only taps on filter_card are handled. The position indexes categoryList, and that
        // category's id is saved under CLASSIFIED_CATYEGORYID, replacing any earlier choice.
        switch (viewId) {
            case R.id.filter_card:
                AppSharedPrefrenceManager.getInstance(mContext).setStringValue(AppSharedPrefrenceConstant.CLASSIFIED_CATYEGORYID,categoryList.get(position).getId());
                break;
        }
    }
}
