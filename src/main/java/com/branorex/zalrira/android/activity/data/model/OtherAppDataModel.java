/*
 * Binds a JSON "applist" array into a private list of AppModel entries, read and replaced through
 * the getter and setter.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtherAppDataModel {

    /**
     * Stays null when the key is absent, so getApplist can return null.
     */
    @SerializedName("applist")
    @Expose
    private List<AppModel> applist = null;

    public List<AppModel> getApplist() {
        return applist;
    }

    public void setApplist(List<AppModel> applist) {
        this.applist = applist;
    }
}
