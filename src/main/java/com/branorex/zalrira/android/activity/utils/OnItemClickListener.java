package com.branorex.zalrira.android.activity.utils;

import com.branorex.zalrira.android.activity.data.model.ExamSubCategory;
import com.branorex.zalrira.android.activity.data.model.Location;

/**
 * Row clicks of the exam category and classified lists.
 */
public interface OnItemClickListener {
    void onItemClick(ExamSubCategory item);

    void onItemClick(Location item);
}
