/*
 * The nested Items class mirrors the JSON nesting; either level is null when its key is absent, so
 * check getItems before calling getAppCategorys.
 */
package com.branorex.zalrira.android.activity.data.model.classifiedstate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The classified state list JSON: items.appCategorys holds the states.
 */
public class ClassifiedStateResponse {
    @SerializedName("items")
    @Expose
    private Items items;

    public Items getItems() {
        return items;
    }

    /**
     * Static, so Gson can create it without an instance of the outer class.
     */
    public static class Items {
        @SerializedName("appCategorys")
        @Expose
        private List<AppCategory> appCategorys;

        public List<AppCategory> getAppCategorys() {
            return appCategorys;
        }
    }
}
