/*
 * Gson wrapper for a JSON "response" object; the constructor sets an empty MiddayDetailResponse so
 * the field is non-null when the key is absent.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

public class MiddayDetail {

    @SerializedName("response")
    public MiddayDetailResponse responseData;

    public MiddayDetail() {
        this.responseData = new MiddayDetailResponse();
    }
}
