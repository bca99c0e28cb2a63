/*
 * Gson root for the exam tree, mapping the JSON key "Examitems" to the list of ExamCategory
 * entries.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ExamItems {

    @Expose
    @SerializedName("Examitems")
    public ArrayList<ExamCategory> examCategories;

}
