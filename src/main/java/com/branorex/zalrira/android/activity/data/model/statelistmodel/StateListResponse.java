package com.branorex.zalrira.android.activity.data.model.statelistmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The state list JSON: items.app_categorys holds the states.
 */
public class StateListResponse {
    @SerializedName("items")
    private Items items;

    public Items getItems() {
        return items;
    }

    public static class Items {
        @SerializedName("app_categorys")
        private List<AppCategory> appCategorys;

        public List<AppCategory> getAppCategorys() {
            return appCategorys;
        }
    }
}
