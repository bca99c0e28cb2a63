/*
 * Gson fills both strings from the JSON keys "hashValue" and "hashName". The hash value has only a
 * getter, while the hash name can also be replaced through its setter.
 */
package com.branorex.zalrira.android.activity.data.model.subscription;

import com.google.gson.annotations.SerializedName;

public class PayuDataResult {
    /**
     * The Java field name differs from the JSON key, so renaming the key here changes what Gson
     * reads.
     */
    @SerializedName("hashValue")
    private String paymentHash;

    @SerializedName("hashName")
    private String hashName;

    public String getHashName() {
        return hashName;
    }

    public String getPaymentHash() {
        return paymentHash;
    }

    public void setHashName(String hashName) {
        this.hashName = hashName;
    }
}
