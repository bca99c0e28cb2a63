package com.branorex.zalrira.android.activity.data.model.updateprice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to changing an ad's price: status ("success") and the price now set.
 */
public class UpdatePriceResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("price")
    @Expose
    private String price;

    public String getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }
}
