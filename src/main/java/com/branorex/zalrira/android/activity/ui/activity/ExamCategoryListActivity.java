/*
 * Shows one exam category as a row of tabs, one tab per filter of a chosen sub-category, with a
 * sub-category picker dialog and analytics events. onCreate reads the category and extras from the
 * intent, restores a 1-based saved index and either shows the picker prompt (index 0) or binds
 * that sub-category straight away. Each time a sub-category is picked, from the saved index or
 * from either picker path, bindDataWithView rebuilds the pager adapter and tabs and swaps in one
 * page listener. That listener records the selected tab for getSelectedTabPosition and writes the
 * tab's English label into the static Constant.AppPrefences.DETAIL_TITLE.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.ExamCategory;
import com.branorex.zalrira.android.activity.data.model.ExamSubCategory;
import com.branorex.zalrira.android.activity.ui.adapter.ExamTabsAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.fragment.SelectExamCategoryFragment;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.SelectionCallBack;

import java.util.HashMap;
import java.util.Map;

public class ExamCategoryListActivity extends ActivityBase {

    /**
     * selectBtn is looked up in onCreate, while the other views are looked up in initView.
     */
    TextView tvSelect,selectBtn;
    TextView tvSelectExam;
    TabLayout tabLayout;
    ExamCategory examCategory;
    /**
     * Sent as the first part of analytics dimension 2 and passed to each new ExamTabsAdapter;
     * onCreate and the tvSelect picker path overwrite it with the chosen sub-category name.
     */
    String buttonName;
    String subButton;
    ViewPager mViewPager;
    /**
     * 0 means no sub-category is chosen yet; any other value is a 1-based position in
     * examCategory.filterCategories, so 2 selects get(1).
     */
    int selectedIndex;
    /**
     * Index of the last page the pager reported as selected; both picker paths reset it to 0
     * because a fresh adapter starts on its first page.
     */
    int selectedTabPosition=0;
    private ViewPager.OnPageChangeListener pageChangeListener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_category_list);
        ImageView ivBack=findViewById(R.id.iv_back_header);
        MontTextView mToolbarTitle=findViewById(R.id.tv_header);
        selectBtn=findViewById(R.id.selectBtn);
        selectedIndex=Helper.getIntValueFromPrefs(this, Constant.AppPrefences.EXAM_SELECTED_INDEX);
        try {
            // Later lines dereference examCategory with no null check, so the "category" extra
            // must be present.
            examCategory=getIntent().getParcelableExtra("category");
            buttonName=getIntent().getStringExtra("buttonName");
            subButton=getIntent().getStringExtra("subButton");


        }catch (Exception e){
            e.printStackTrace();
        }
        // An index saved for another category that is past this one's list falls back to the first entry, as ExamCategoryAdapter does.
        if(selectedIndex>examCategory.filterCategories.size()) selectedIndex=1;
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A language preference of 1 shows the English name; any other value shows categoryName.
        if(Helper.getIntValueFromPrefs(this,Constant.AppPrefences.PREFERRED_LANGUAGE)==1){
            mToolbarTitle.setText(examCategory.categoryNameEn);
        }else{
            mToolbarTitle.setText(examCategory.categoryName);
        }
        mToolbarTitle.setVisibility(View.VISIBLE);
        // Must run before the visibility switch below, because it assigns tvSelectExam, tvSelect
        // and mViewPager.
        initView();

        if(selectedIndex==0){
            mViewPager.setVisibility(View.GONE);
            tvSelectExam.setVisibility(View.VISIBLE);
            selectBtn.setVisibility(View.VISIBLE);
            tvSelect.setVisibility(View.GONE);
        }else{
            mViewPager.setVisibility(View.VISIBLE);
            tvSelectExam.setVisibility(View.GONE);
            selectBtn.setVisibility(View.GONE);
            tvSelect.setVisibility(View.VISIBLE);

            bindDataWithView(examCategory.filterCategories.get(selectedIndex-1));
            // Analytics then reports the restored sub-category's name instead of the "buttonName"
            // extra.
            buttonName = examCategory.filterCategories.get(selectedIndex-1).name;
        }
        sendGA(buttonName,"Listing", subButton);

    }

    public void initView() {

        tvSelect=findViewById(R.id.tv_select);
        tvSelectExam=findViewById(R.id.tv_select_exam);  
        tabLayout=findViewById(R.id.sliding_tabs);
        mViewPager=findViewById(R.id.viewpager); 
        tvSelect.setText("Select");

        // Label language follows the same rule as the title: preference 1 gives name, anything
        // else gives name_hindi.
        if(selectedIndex==0){
            tvSelect.setText("Select");
        }else{
            if(Helper.getIntValueFromPrefs(ExamCategoryListActivity.this,Constant.AppPrefences.PREFERRED_LANGUAGE)==1){
                tvSelect.setText(examCategory.filterCategories.get(selectedIndex-1).name);
                tvSelect.setVisibility(View.VISIBLE);
            }else{
                tvSelect.setText(examCategory.filterCategories.get(selectedIndex-1).name_hindi);
                tvSelect.setVisibility(View.VISIBLE);
            }
        }

        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectExamCategoryFragment.getInstance(new SelectionCallBack() {
                    @Override
                    public void onSelection(Object subject) {
                        selectedTabPosition=0;
                        // Both picker callbacks show the English name here, whatever the language
                        // preference.
                        tvSelect.setText(((ExamSubCategory)subject).name);
                        subButton=((ExamSubCategory)subject).name;
                        buttonName=((ExamSubCategory)subject).name;
                        sendGA(buttonName,"Listing", subButton);
                        mViewPager.setVisibility(View.VISIBLE);
                        tvSelectExam.setVisibility(View.GONE);
                        selectBtn.setVisibility(View.GONE);
                        tvSelect.setVisibility(View.VISIBLE);
                        bindDataWithView((ExamSubCategory)subject);
                    }
                },  examCategory.filterCategories).show(getSupportFragmentManager(),"dialogcategory");
            }
        });
        selectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectExamCategoryFragment.getInstance(new SelectionCallBack() {
                    @Override
                    public void onSelection(Object subject) {
                        selectedTabPosition=0;
                        tvSelect.setText(((ExamSubCategory)subject).name);
                        mViewPager.setVisibility(View.VISIBLE);
                        tvSelectExam.setVisibility(View.GONE);
                        selectBtn.setVisibility(View.GONE);
                        tvSelect.setVisibility(View.VISIBLE);
                        bindDataWithView((ExamSubCategory)subject);
                    }
                },  examCategory.filterCategories).show(getSupportFragmentManager(),"dialogcategory");
            }
        });

    }
    public void bindDataWithView(final ExamSubCategory examSubCategory) {

        // A new adapter is built on every selection, and setupWithViewPager then rebuilds the tabs
        // from it, so changeTabsFont has to run after that rebuild.
        ExamTabsAdapter adapter = new ExamTabsAdapter(getSupportFragmentManager(), examSubCategory.examFilterCategories, ExamCategoryListActivity.this, buttonName,subButton);
        mViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(mViewPager);
        changeTabsFont();

        // Removing the previous listener keeps exactly one listener on the pager; otherwise older
        // listeners, each holding an earlier sub-category, would also send events and overwrite
        // DETAIL_TITLE.
        if (pageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedTabPosition=position;
                sendGA(buttonName,"Listing", subButton);
                // The bounds check skips the title update for any position past the filter list.
                if (position<examSubCategory.examFilterCategories.size()) {
                    Constant.AppPrefences.DETAIL_TITLE = examSubCategory.examFilterCategories.get(position).sub_label_en;

                }
                System.out.println("title tablayout.... = "+ Constant.AppPrefences.DETAIL_TITLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(pageChangeListener);

    }

    /**
     * Walks the tab strip (the TabLayout's first child) and each tab view's children, and sets the
     * bold asset font on every TextView it finds; it only reaches tabs that exist when it is
     * called.
     */
    private void changeTabsFont() {
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Poppins-Bold.ttf");
                    ((TextView) tabViewChild).setTypeface(tf);
                }
            }
        }
    }
    /**
     * Dimension 2 joins the two names with an underscore, so "SSC" and "Tier 1" give "SSC_Tier 1",
     * and a null subButton gives "SSC_null". The event name is "services_" plus buttonName.
     */
    void sendGA(String buttonName, String type, String subButton) {
        Map<Integer, String> customDimension = new HashMap<>();
        customDimension.put(1, "service");
        customDimension.put(2, buttonName + "_" + subButton);
        customDimension.put(3, type);

        // Here only preference 2 counts as Hindi; every other value is reported as English.
        if (Helper.getIntValueFromPrefs(ExamCategoryListActivity.this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            customDimension.put(4, "Hindi");
        } else {
            customDimension.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(this, "services_" + buttonName, customDimension, "page_url");
    }

    public int getSelectedTabPosition() {
        return selectedTabPosition;
    }
}
