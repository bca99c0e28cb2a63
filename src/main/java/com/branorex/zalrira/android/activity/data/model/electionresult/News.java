package com.branorex.zalrira.android.activity.data.model.electionresult;

import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The news component of a state's election result page: its labels, its position on the page and
 * the news sections shown under it.
 */
public class News {
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("label_en")
    @Expose
    private String labelEn;
    @SerializedName("sub")
    @Expose
    private List<SubCategory> sub;

    public String getPosition() {
        return position;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelEn() {
        return labelEn;
    }

    public List<SubCategory> getSub() {
        return sub;
    }
}
