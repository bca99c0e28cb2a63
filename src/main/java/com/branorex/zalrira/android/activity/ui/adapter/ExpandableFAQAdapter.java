/*
 * Shows FAQ questions as groups and their answers as children in an expandable list. Each time a
 * view is built, it checks whether the selected language is English and picks either the English
 * question and answer fields or the other-language ones. Group and child views are inflated fresh
 * on every call, without reusing convertView. The child count always comes from the non-English
 * answer list. So in English mode, getFaqAnswerEn must have at least that many entries for each
 * question.
 */
package com.branorex.zalrira.android.activity.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.subscription.model.FaqAnswerItem;
import com.branorex.zalrira.android.activity.subscription.model.FaqQuestionsItem;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;

public class ExpandableFAQAdapter extends BaseExpandableListAdapter {

    private int ParentClickStatus = -1;
    private ArrayList<FaqQuestionsItem> mparents;

    private LayoutInflater inflater;
    private Context mContext;

    public ExpandableFAQAdapter(Context context, ArrayList<FaqQuestionsItem> parents) {
        mparents = parents;
        this.mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean
            isLastChild, View convertView, ViewGroup parent) {

        View returnedView = null;

        FaqQuestionsItem item = mparents.get(groupPosition);

        FaqAnswerItem faqItem = null;

        // The language is checked on each call, so a language change shows up the next time rows
        // are rebuilt.
        if (Helper.isSelectedLanguageEnglish(mContext)) {
            faqItem = item.getFaqAnswerEn().get(childPosition);
        } else {
            faqItem = item.getFaqAnswer().get(childPosition);
        }
        // A null answer entry gets the row_sub_category_hide layout instead of an answer row.
        if (faqItem != null) {

            returnedView = inflater.inflate(R.layout.sub_faq_row, parent, false);


            View view = returnedView.findViewById(R.id.view_sidemenu_category);
            TextView textView = (TextView) returnedView.findViewById(R.id.text_child);
            textView.setText(faqItem.getAnswer().trim());
            // The divider is hidden under the last answer of a group and shown under the others.
            if (isLastChild) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);

            }


        } else {
            returnedView = inflater.inflate(R.layout.row_sub_category_hide, parent, false);

        }

        return returnedView;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        FaqQuestionsItem item = mparents.get(groupPosition);

        // A new group row is inflated on every call.
        View returnedView = inflater.inflate(R.layout.faq_group_row, parent, false);

        AppCompatTextView textView = (AppCompatTextView) returnedView.findViewById(R.id.tv_group_title);
        ImageView ivIndicator = (ImageView) returnedView.findViewById(R.id.iv_group);

        // The arrow points up for an expanded group and down for a collapsed one.
        if (isExpanded) {
            ivIndicator.setImageResource(R.drawable.ic_arrow_up);
        } else {
            ivIndicator.setImageResource(R.drawable.ic_arrow_down);
        }

        ivIndicator.setVisibility(View.VISIBLE);

        if (Helper.isSelectedLanguageEnglish(mContext)) {
            textView.setText(item.getQuestionEn().trim());
        } else {
            textView.setText(item.getQuestion().trim());
        }

        return returnedView;

    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Reads the non-English answer list whatever language is selected.
        return mparents.get(groupPosition).getFaqAnswer().get(childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A null list or a question with a null non-English text gives 0 children; any exception,
        // such as an out-of-range group or a null answer list, is printed and also gives 0.
        if (mparents != null) {
            try {
                if (mparents.get(groupPosition).getQuestion() != null) {
                    return mparents.get(groupPosition).getFaqAnswer().size();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        Log.i("SubCategory", groupPosition + "=  getGroup ");
        // With a null list this returns the boxed Integer 0 instead of a question.
        if (mparents != null) {
            return mparents.get(groupPosition);
        }
        return 0;
    }

    @Override
    public int getGroupCount() {
        return mparents.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean isEmpty() {
        // A null list counts as empty.
        return mparents == null || mparents.isEmpty();
    }

    @Override
    public boolean hasStableIds() {
        // Ids are group and child positions, and they are reported as stable.
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }


}
