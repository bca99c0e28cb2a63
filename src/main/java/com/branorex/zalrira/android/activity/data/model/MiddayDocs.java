/*
 * Holds one content item from a JSON feed and can be passed through an Android Parcel. Gson fills
 * the annotated string fields by their JSON keys. Because a public no-arg constructor exists, keys
 * missing from the JSON keep their empty-string defaults. writeToParcel and the Parcel constructor
 * move the same fourteen strings in one shared order, and CREATOR rebuilds instances from that
 * stream.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MiddayDocs implements Parcelable {
    @SerializedName("pub_date")
    public String mModifiedDate = "";

    /**
     * Unlike the other strings, body has no default, so it stays null when the JSON has no
     * description key.
     */
    @SerializedName("description")
    public String body;


    @SerializedName("id")
    public String mID = "";

    @SerializedName("url")
    public String mWebTitle_F_Url = "";

    @SerializedName("thumbnail_path")
    public String thumbnail_path = "";

    @SerializedName("headline")
    public String mHeadline = "";

    @SerializedName("type")
    public String type = "";

    @SerializedName("bigImage")
    public String bigImage = "";

    @SerializedName("img_caption")
    public String img_caption = "";

    @SerializedName("img_path")
    public String img_path = "";

    @SerializedName("jwvideo_url")
    public String jwvideo_url = "";

    @SerializedName("related_bimg")
    public String related_bimg = "";

    @SerializedName("related_youtube_video_id")
    public String related_youtube_video_id = "";

    @SerializedName("related_title")
    public String related_title = "";


    /**
     * isTile and isBookmark are neither JSON-mapped nor written to the parcel, so a parceled copy
     * always comes back with both false.
     */
    public boolean isTile = false;
    public boolean isBookmark = false;

    /**
     * Reads fields in exactly writeToParcel's order, which is not the declaration order: body
     * comes sixth here. Reordering either method silently shifts values into the wrong fields.
     */
    public MiddayDocs(Parcel in) {
        mModifiedDate = in.readString();
        mID = in.readString();
        mWebTitle_F_Url = in.readString();
        thumbnail_path = in.readString();
        mHeadline = in.readString();
        body = in.readString();
        type = in.readString();
        bigImage = in.readString();
        img_caption = in.readString();
        img_path = in.readString();
        jwvideo_url = in.readString();

        related_bimg = in.readString();
        related_youtube_video_id = in.readString();
        related_title = in.readString();

    }

    public static final Creator<MiddayDocs> CREATOR = new Creator<MiddayDocs>() {
        @Override
        public MiddayDocs createFromParcel(Parcel in) {
            return new MiddayDocs(in);
        }

        @Override
        public MiddayDocs[] newArray(int size) {
            return new MiddayDocs[size];
        }
    };


    /**
     * Gson uses this constructor, which is what lets the field initializers supply empty strings
     * for absent keys.
     */
    public MiddayDocs() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fourteen strings. Any field added here must also be read at the same position in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mModifiedDate);
        dest.writeString(mID);
        dest.writeString(mWebTitle_F_Url);
        dest.writeString(thumbnail_path);
        dest.writeString(mHeadline);
        dest.writeString(body);
        dest.writeString(type);
        dest.writeString(bigImage);
        dest.writeString(img_caption);
        dest.writeString(img_path);
        dest.writeString(jwvideo_url);

        dest.writeString(related_bimg);
        dest.writeString(related_youtube_video_id);
        dest.writeString(related_title);


    }
}
