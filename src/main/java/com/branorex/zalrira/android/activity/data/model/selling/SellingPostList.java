/*
 * One ad in the user's selling list, mapped from JSON field by field. Every value, including price
 * and status, stays a String. Only price can change after parsing, through setPrice.
 */
package com.branorex.zalrira.android.activity.data.model.selling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ad the user posted; status is the review state code ("1" .. "5").
 */
public class SellingPostList {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("status")
    @Expose
    private String status;

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    /**
     * The only mutable field. It changes this in-memory copy only; nothing here sends the new
     * price anywhere.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public String getStatus() {
        return status;
    }
}
