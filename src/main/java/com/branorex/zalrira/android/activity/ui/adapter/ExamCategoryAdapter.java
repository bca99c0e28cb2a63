/*
 * Lists exam categories in a RecyclerView, one row each, with a name chosen by the stored language
 * preference and an icon picked from the category's icon_url key. Tapping a row takes one of two
 * routes. A category with filter categories opens ExamCategoryListActivity, with the sub-button
 * picked from the stored exam index. A category without them opens WebViewActivityForExam on its
 * URL. Both routes send analytics events through Helper, and the web route also calls sendGA,
 * which casts the context to ExamPreparationMainActivity.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.ExamCategory;
import com.branorex.zalrira.android.activity.ui.activity.ExamCategoryListActivity;
import com.branorex.zalrira.android.activity.ui.activity.ExamPreparationMainActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewActivityForExam;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExamCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned for every position by getItemViewType, so a single view holder type serves the
     * whole list.
     */
    private final int VIEW_ITEM = 1;
    private Context mContext;
    private ArrayList<ExamCategory> articleList;
    String title;

    public ExamCategoryAdapter(ArrayList<ExamCategory> articleList, final Context mContext, String title) {
        this.articleList = articleList;
        this.mContext = mContext;
        this.title = title;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_category_row, parent, false);
        return new NewsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof NewsViewHolder) {
            final ExamCategory singleArticle = articleList.get(position);

            // A preference of 1 shows categoryNameEn; any other value shows categoryName.
            if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1)
                ((NewsViewHolder) holder).tvTitle.setText(singleArticle.categoryNameEn);
            else ((NewsViewHolder) holder).tvTitle.setText(singleArticle.categoryName);

            // Unknown keys fall to the default branch and reuse the government exam icon.
            switch (singleArticle.icon_url) {
                case "career":
                    ((NewsViewHolder) holder).ivCategory.setImageResource(R.mipmap.carrer);
                    break;
                case "find_college":
                    ((NewsViewHolder) holder).ivCategory.setImageResource(R.mipmap.find_college);
                    break;
                case "govt_exam":
                    ((NewsViewHolder) holder).ivCategory.setImageResource(R.mipmap.govt_exam_praparation);
                    break;
                case "upcoming_exam":
                    ((NewsViewHolder) holder).ivCategory.setImageResource(R.mipmap.upcoming_exam);
                    break;
                case "skill_dev":
                    ((NewsViewHolder) holder).ivCategory.setImageResource(R.mipmap.skill_development);
                    break;
                default:
                    ((NewsViewHolder) holder).ivCategory.setImageResource(R.mipmap.govt_exam_praparation);
            }

            ((NewsViewHolder) holder).relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row with a non-empty filter list goes to the list screen; a null or empty
                    // list sends it to the web view.
                    if (singleArticle.filterCategories != null && singleArticle.filterCategories.size() > 0) {
                        // The stored index is 1-based, hence the minus one. For example, a stored
                        // 3 selects filterCategories[2], and on a two-element list the same 3
                        // fails the size check and falls back to element 0.
                        int selectedIndx = Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.EXAM_SELECTED_INDEX) - 1;
                        Intent intent = new Intent(mContext, ExamCategoryListActivity.class);
                        intent.putExtra("category", singleArticle);
                        intent.putExtra("buttonName", title);

                        // A stored value of 0 gives -1, so get throws and the catch leaves
                        // "subButton" unset, while the activity below still starts.
                        try {
                            if (selectedIndx < singleArticle.filterCategories.size())
                                intent.putExtra("subButton", singleArticle.filterCategories.get(selectedIndx).name);
                            else
                                intent.putExtra("subButton", singleArticle.filterCategories.get(0).name);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mContext.startActivity(intent);
                        Bundle ga4Params = new Bundle();
                        try {
                            if (selectedIndx < singleArticle.filterCategories.size())
                                ga4Params.putString("cta_text", singleArticle.filterCategories.get(selectedIndx).name + "_exam");
                            else
                                ga4Params.putString("cta_text", singleArticle.filterCategories.get(0).name + "_exam");
                            ga4Params.putString("section_name", "education");
                            // The cast to Activity sits inside the try, so a context that is not
                            // an Activity loses only this event.
                            Helper.sendGA4BundleEvent((Activity) mContext, "section_tabs_click", "education", ga4Params);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // sendGA is outside any try, so its cast to ExamPreparationMainActivity
                        // must succeed for the web view to open.
                        sendGA(title, "Webview", singleArticle.categoryName);
                        try {
                            Bundle ga4Params = new Bundle();
                            ga4Params.putString("cta_text", singleArticle.categoryNameEn);
                            ga4Params.putString("section_name", "education");
                            Helper.sendGA4BundleEvent((Activity) mContext, "education_interactions", "webview", ga4Params);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent i = new Intent(mContext, WebViewActivityForExam.class);
                        // The category URL travels as the intent action rather than as an extra.
                        i.setAction(singleArticle.url);
                        if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1)
                            i.putExtra("title", singleArticle.categoryNameEn);
                        else i.putExtra("title", singleArticle.categoryName);
                        mContext.startActivity(i);
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return articleList != null ? articleList.size() : 0;
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public ImageView ivCategory;
        public RelativeLayout relativeLayout;

        public NewsViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tv_title);
            ivCategory = (ImageView) v.findViewById(R.id.ivcategory);
            relativeLayout = (RelativeLayout) v.findViewById(R.id.relativeLayout1);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_ITEM;
    }


    /**
     * Builds custom dimensions 1 to 4 and sends them under the screen name "services_" plus the
     * button name. For example, title "Exams", type "Webview" and sub-button "Career" give
     * dimension 2 "Exams_Career" and the screen "services_Exams".
     */
    void sendGA(String button_name, String type, String subButton) {
        Map<Integer, String> customDimension = new HashMap<>();
        customDimension.put(1, "service");
        customDimension.put(2, button_name + "_" + subButton);
        customDimension.put(3, type);
        // Here only the value 2 maps to Hindi, so any other stored language is reported as
        // English.
        if (Helper.getIntValueFromPrefs(mContext, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2)
            customDimension.put(4, "Hindi");
        else
            customDimension.put(4, "English");


        Helper.sendCustomDimensiontoGA((ExamPreparationMainActivity) mContext, "services_" + button_name, customDimension, "page_url");
    }
}
