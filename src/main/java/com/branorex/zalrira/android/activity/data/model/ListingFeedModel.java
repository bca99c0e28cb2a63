/*
 * Gson wrapper for a JSON "response" object; the constructor sets an empty MiddayResponse so the
 * field is non-null when the key is absent.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

public class ListingFeedModel {

    @SerializedName("response")
    public MiddayResponse responseData;

    public ListingFeedModel() {
        this.responseData = new MiddayResponse();
    }
}
