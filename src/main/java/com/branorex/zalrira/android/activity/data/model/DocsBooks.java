/*
 * Models a document record whose JSON keys repeat a subset of those in Docs, and implements
 * Parcelable so it can pass between Android components. The Parcel constructor and writeToParcel
 * carry twelve strings in matching order. equals compares mID ignoring case, while hashCode turns
 * mID into an int.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DocsBooks implements Parcelable {
    @SerializedName("ModifiedDateTime")
    public String mModifiedDate = "";

    @SerializedName("id")
    public String mID = "";

    @SerializedName("WebTitle_url")
    public String mWebTitle_F_Url = "";

    @SerializedName("Webcategory_f_url")
    public String mWebcategory_f_url = "";

    @SerializedName("Websubcategory_f_url")
    public String mWebsubcategory_f_url = "";

    @SerializedName("imgThumb1")
    public String mImgThumb1 = "";

    @SerializedName("headline")
    public String mHeadline = "";

    @SerializedName("body")
    public String body = "";

    @SerializedName("summary")
    public String mSummary = "";


    @SerializedName("position")
    public String mPosition = "";

    @SerializedName("youtube_video_id")
    public String mVideoCode = "";

    @SerializedName("state_f_url")
    public String state_f_url = "";

    @SerializedName("city_f_url")
    public String city_f_url = "";

    @SerializedName("share_url")
    public String share_url = "";

    @SerializedName("imgThumb2")
    public String imgThumb2 = "";

    @SerializedName("type")
    public String type = "";

    @SerializedName("imgname1")
    public String imgname1 = "";

    @SerializedName("trendingtopic")
    public String trendingtopic = "";

    /**
     * Like mSummary, state_f_url, city_f_url, share_url, imgThumb2 and imgname1, these three
     * fields are not parceled. After unparceling they hold their initial values: false,
     * "thumbnail" and an empty string.
     */
    public boolean isBookmark = false;
    public String mUiType = "thumbnail";
    public String sub_key = "";

    /**
     * Reads the twelve parceled strings in the order writeToParcel writes them. Unlike Docs, this
     * class writes fields without putting empty strings in place of null, so a field written as
     * null comes back as null.
     */
    public DocsBooks(Parcel in) {
        mModifiedDate = in.readString();
        mID = in.readString();

        mWebTitle_F_Url = in.readString();
        mWebcategory_f_url = in.readString();
        mWebsubcategory_f_url = in.readString();

        mImgThumb1 = in.readString();
        mHeadline = in.readString();

        body = in.readString();
        mVideoCode = in.readString();
        type = in.readString();
        mPosition = in.readString();
        trendingtopic = in.readString();
    }

    public DocsBooks() {
    }

    public static final Creator<DocsBooks> CREATOR = new Creator<DocsBooks>() {
        @Override
        public DocsBooks createFromParcel(Parcel in) {
            return new DocsBooks(in);
        }

        @Override
        public DocsBooks[] newArray(int size) {
            return new DocsBooks[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields as they are, skipping mSummary. Any field added here must also be read at
     * the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mModifiedDate);
        dest.writeString(mID);
        dest.writeString(mWebTitle_F_Url);
        dest.writeString(mWebcategory_f_url);
        dest.writeString(mWebsubcategory_f_url);
        dest.writeString(mImgThumb1);
        dest.writeString(mHeadline);
        dest.writeString(body);
        dest.writeString(mVideoCode);
        dest.writeString(type);
        dest.writeString(mPosition);
        dest.writeString(trendingtopic);
    }

    public String getmUiType() {
        return mUiType;
    }

    public void setmUiType(String mUiType) {
        this.mUiType = mUiType;
    }

    @Override
    public boolean equals(Object obj) {

        // A null or non-DocsBooks argument is never equal.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof DocsBooks)) {
            return false;
        }
        // The comparison ignores case but not whitespace. " 12" and "12" are unequal here even
        // though hashCode maps both to 12, and hash-based collections accept that as an ordinary
        // collision.
        if ((((DocsBooks) obj).mID).equalsIgnoreCase(mID)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hashes the trimmed mID parsed as an int, e.g. " 1234 " hashes to 1234. An empty or
     * non-numeric id, or one outside int range, hashes to 0. Ids that are equal under equals
     * parse to the same number, so the two methods stay consistent.
     */
    @Override
    public int hashCode() {
        try {
            return Integer.parseInt(mID.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
