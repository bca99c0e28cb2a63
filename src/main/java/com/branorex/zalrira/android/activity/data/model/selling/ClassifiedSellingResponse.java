/*
 * Wraps the list of selling posts that a reply carries under the key sellingPostList, exposed
 * through a getter and setter.
 */
package com.branorex.zalrira.android.activity.data.model.selling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassifiedSellingResponse {
    /**
     * The list starts null and stays null if the key is absent, so callers check it before
     * iterating; the setter stores the given reference without copying it.
     */
    @Expose
    @SerializedName("sellingPostList")
    private List<SellingPostList> sellingPostList = null;

    public List<SellingPostList> getSellingPostList() {
        return sellingPostList;
    }

    public void setSellingPostList(List<SellingPostList> sellingPostList) {
        this.sellingPostList = sellingPostList;
    }
}
