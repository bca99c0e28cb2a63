/*
 * Gson model for one category entry, with its nested SubCategory list in sub. Most string fields
 * start as empty strings, so when Gson builds it through the implicit no-arg constructor a key
 * missing from the JSON stays empty rather than null.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("ALL")
public class Category {
    @SerializedName("label")
    @Expose
    public String label = "";

    @SerializedName("label_en")
    @Expose
    public String labelEn = "";
    @SerializedName("category_url")
    @Expose
    public String categoryUrl = "";

    @SerializedName("type")
    @Expose
    public String type = "";
    @SerializedName("url")
    @Expose
    public String url = "";
    @SerializedName("new_url")
    @Expose
    public String new_url = "";
    @SerializedName("sub_url")
    @Expose
    public String subUrl = "";

    @SerializedName("pos")
    @Expose
    public String pos = "";
    @SerializedName("is_showin_sidemenu")
    @Expose
    public String is_showin_sidemenu = "";
    /**
     * Flags such as this and is_special_tab are strings, not booleans, so callers compare text
     * values.
     */
    @SerializedName("isLoadMore")
    @Expose
    public String isLoadMore = "";
    public boolean isPersonalizeSelected;
    @Expose
    @SerializedName("isTabSortSelected")
    public boolean isTabSortSelected;
    @SerializedName("is_special_tab")
    @Expose
    public String is_special_tab = "";

    @SerializedName("icon_url")
    @Expose
    public String iconUrl = "";

    @SerializedName("value")
    @Expose
    public String value = "";

    @Expose
    @SerializedName("personalize_url")
    public String personalize_url = "";

    /**
     * No initializer, so sub is null, not an empty list, when the key is absent.
     */
    @Expose
    @SerializedName("sub")
    public List<SubCategory> sub;
    /**
     * Defaults to no rather than empty, the one string field here with a non-empty default.
     */
    @Expose
    @SerializedName("ad_bucketing")
    public String ad_bucketing = "no";

    @Expose
    @SerializedName("election_type")
    public String electionType = "";

    @Expose
    @SerializedName("tab_label_color")
    public String tab_label_color = "";
    @Expose
    @SerializedName("tab_label_color_darkmode")
    public String tab_label_color_darkmode = "";
    /**
     * Not annotated for JSON and public, so it can be read or set directly as well as through the
     * accessor pair below.
     */
    public boolean isChildCalled = false;

    public boolean isChildCalled() {
        return isChildCalled;
    }

    public void setChildCalled(boolean childCalled) {
        isChildCalled = childCalled;
    }
}
