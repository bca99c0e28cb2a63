/*
 * Wraps a "root" object; the constructor pre-fills responseData, so an absent key leaves an empty
 * RNResponse.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

public class RNRootResponse {
    @SerializedName("root")
    public RNResponse responseData;

    public RNRootResponse() {
        this.responseData = new RNResponse();
    }
}
