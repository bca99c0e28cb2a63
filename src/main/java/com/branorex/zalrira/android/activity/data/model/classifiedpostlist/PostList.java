/*
 * Gson fills each field from the JSON key named on it; with no setters, the values are read-only
 * afterwards and null for any absent key.
 */
package com.branorex.zalrira.android.activity.data.model.classifiedpostlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One classified ad of a post list page.
 */
public class PostList {
    /**
     * Ids, including userId and categoryId below, are kept as strings, so comparisons must use
     * equals rather than numeric checks.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The type is free text from the server; nothing here checks its value.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
