/*
 * Binds a "doc" array into docList, which the constructor starts as an empty list, so a missing
 * key leaves it empty.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RNResponse {

    @SerializedName("doc")
    public ArrayList<Docs> docList;

    public RNResponse() {
        docList = new ArrayList<>();
    }
}
