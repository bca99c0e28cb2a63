/*
 * Holds the list Gson reads from the buyingPostList key of a JSON response, exposed through plain
 * accessors.
 */
package com.branorex.zalrira.android.activity.data.model.buying;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyingResponse {

    /**
     * Stays null when the key is absent or JSON null, so callers must check it before iterating.
     */
    @SerializedName("buyingPostList")
    @Expose
    private List<BuyingPostList> buyingPostList = null;

    public List<BuyingPostList> getBuyingPostList() {
        return buyingPostList;
    }

    public void setBuyingPostList(List<BuyingPostList> buyingPostList) {
        this.buyingPostList = buyingPostList;
    }

}
