/*
 * Maps a single detailed content record from JSON, adding category and subcategory keys to the
 * usual headline, image and video fields. It has no thumbnail_path and is not Parcelable. None of
 * its fields have defaults, so any key absent from the JSON stays null.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

public class MiddayDocsDetail {

    @SerializedName("pub_date")
    public String pub_date;

    @SerializedName("description")
    public String description;


    @SerializedName("id")
    public String id;

    @SerializedName("url")
    public String url;


    @SerializedName("headline")
    public String headline;

    @SerializedName("type")
    public String type;

    @SerializedName("bigImage")
    public String bigImage;

    @SerializedName("img_caption")
    public String img_caption;

    @SerializedName("img_path")
    public String img_path;

    @SerializedName("jwvideo_url")
    public String jwvideo_url;

    @SerializedName("related_bimg")
    public String related_bimg;

    @SerializedName("related_youtube_video_id")
    public String related_youtube_video_id;

    @SerializedName("related_title")
    public String related_title;

    @SerializedName("category")
    public String category;

    @SerializedName("subcategory")
    public String subcategory;

}
