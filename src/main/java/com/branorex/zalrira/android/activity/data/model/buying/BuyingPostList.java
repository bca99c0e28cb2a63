/*
 * Read-only after Gson fills it: there are no setters, and each field stays null when its JSON key
 * is absent.
 */
package com.branorex.zalrira.android.activity.data.model.buying;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ad the user answered as a buyer.
 */
public class BuyingPostList {
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as the text the server sends, not as a number.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("image")
    @Expose
    private String image;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
