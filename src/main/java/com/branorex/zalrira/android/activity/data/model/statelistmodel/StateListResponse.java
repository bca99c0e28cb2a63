/*
 * Top level of the state list JSON parsed by getStateList. The states sit under "items" and then
 * "appCategorys", so either getter returns null when its key is missing.
 */
package com.branorex.zalrira.android.activity.data.model.statelistmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The state list JSON: items.appCategorys holds the states.
 */
public class StateListResponse {
    @SerializedName("items")
    private Items items;

    public Items getItems() {
        return items;
    }

    public static class Items {
        @SerializedName("appCategorys")
        private List<AppCategory> appCategorys;

        public List<AppCategory> getAppCategorys() {
            return appCategorys;
        }
    }
}
