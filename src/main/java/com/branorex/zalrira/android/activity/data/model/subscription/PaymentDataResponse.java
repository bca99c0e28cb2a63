/*
 * Gson maps the JSON "result" object into a PayuDataResult, which getResult exposes read-only.
 */
package com.branorex.zalrira.android.activity.data.model.subscription;

import com.google.gson.annotations.SerializedName;

public class PaymentDataResponse {
    @SerializedName("result")
    private PayuDataResult result;

    public PayuDataResult getResult() {
        return result;
    }
}
