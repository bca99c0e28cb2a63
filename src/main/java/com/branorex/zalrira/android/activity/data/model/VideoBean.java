/*
 * Maps one video entry from JSON and carries it through a Parcel. Twelve string fields are filled
 * by Gson from their keys, and the only accessors are for category and subcategory. The class
 * declares only the Parcel constructor, so Gson allocates instances without running a constructor.
 * Fields missing from the JSON therefore stay null. writeToParcel and the Parcel constructor must
 * stay aligned field by field.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoBean implements Parcelable {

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

    /**
     * embedCode and youtube_video_id are video-specific keys that MiddayDocs does not have.
     */
    @SerializedName("embedCode")
    public String embedCode;

    @SerializedName("jwvideo_url")
    public String jwvideo_url;



    @SerializedName("category")
    public String category;

    @SerializedName("subcategory")
    public String subcategory;

    @SerializedName("youtube_video_id")
    public String youtube_video_id;

    /**
     * Writes twelve strings in a fixed order that the Parcel constructor mirrors. This order
     * differs from the field declaration order (headline comes first), so edit both methods
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headline);
        dest.writeString(id);
        dest.writeString(description);
        dest.writeString(pub_date);
        dest.writeString(type);
        dest.writeString(bigImage);
        dest.writeString(embedCode);
        dest.writeString(jwvideo_url);
        dest.writeString(category);
        dest.writeString(subcategory);

        dest.writeString(youtube_video_id);
        dest.writeString(url);


    }

    /**
     * Reads the same twelve strings in writeToParcel's order. A mismatch does not fail; it assigns
     * values to the wrong fields.
     */
    public VideoBean(Parcel in) {
        headline = in.readString();
        id = in.readString();
        description = in.readString();
        pub_date = in.readString();
        type = in.readString();
        bigImage = in.readString();
        embedCode = in.readString();
        jwvideo_url = in.readString();

        category = in.readString();
        subcategory = in.readString();
        youtube_video_id = in.readString();
        url = in.readString();

    }

    /**
     * Lets Parcel readers such as VideoArray's readArrayList turn parcel data back into VideoBean
     * objects through the Parcel constructor.
     */
    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel in) {
            return new VideoBean(in);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These accessors duplicate direct access to the public fields and return or store values
     * unchanged.
     */
    public String getCategory() {
        return category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }
}
