package com.branorex.zalrira.android.activity.subscription.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One coupon of a plan: discountType "percent" (discountValue %, at most maxDiscount) or a flat
 * discountValue. isApplied marks the coupon the user applied on the payment screen; it is not part of
 * the JSON.
 */
public class PromoCodesItem {
    @SerializedName("promo_code")
    @Expose
    private String promoCode;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("discount_type")
    @Expose
    private String discountType;
    @SerializedName("discount_value")
    @Expose
    private String discountValue;
    @SerializedName("max_discount")
    @Expose
    private String maxDiscount;
    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;

    public String getPromoCode() {
        return promoCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    private transient boolean isApplied;

    public boolean isApplied() {
        return isApplied;
    }

    public void setApplied(boolean applied) {
        isApplied = applied;
    }
}
