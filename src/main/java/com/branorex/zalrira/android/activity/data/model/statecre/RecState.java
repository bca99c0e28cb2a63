/*
 * Record read by Gson from keys such as sid, title, url, image, pubdt, state and city, plus local
 * fields for modified time, numeric ID and a read flag. It round-trips through an Android Parcel
 * field by field in a fixed order. Equality and hashing use only sid, ignoring case, so sets and
 * maps treat records with the same sid as one.
 */
package com.branorex.zalrira.android.activity.data.model.statecre;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecState implements Parcelable {

    public String mModifiedTime = "";

    @SerializedName("b_c")
    public String mBC = "";
    public int mID = 0;
    @SerializedName("sid")
    public String mSid = "";
    @SerializedName("title")
    public String mTitle = "";
    @SerializedName("url")
    public String mUrl = "";
    @Expose
    @SerializedName("image")
    public String mImage = "";
    @SerializedName("pubdt")
    public String mPubDate = "";
    @SerializedName("state")
    public String mState = "";
    @SerializedName("city")
    public String mCity = "";

    /**
     * The read flag is a string, not a boolean, and its default marks a new record as unread.
     */
    public String isRead = "false";

    /**
     * Gson can use this constructor, so the initializers give "" for strings, 0 for the ID and
     * "false" for the read flag unless the JSON overrides them.
     */
    public RecState() {

    }

    /**
     * Must read in exactly the order writeToParcel writes: modified time, b_c, ID, sid, title,
     * url, image, pubdt, state, city, read flag. Any mismatch shifts every later field.
     */
    public RecState(Parcel in) {
        mModifiedTime = in.readString();
        mBC = in.readString();
        mID = in.readInt();
        mSid = in.readString();
        mTitle = in.readString();
        mUrl = in.readString();
        mImage = in.readString();
        mPubDate = in.readString();
        mState = in.readString();
        mCity = in.readString();
        isRead = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Null strings are written as "", so they come back as "" after a Parcel round trip. For
        // example, a null mSid becomes "", and equals no longer matches that record to one whose
        // sid is still null.
        String saveValue = mModifiedTime == null ? "" : mModifiedTime;
        dest.writeString(saveValue);

        saveValue = mBC == null ? "" : mBC;
        dest.writeString(saveValue);

        dest.writeInt(mID);

        saveValue = mSid == null ? "" : mSid;
        dest.writeString(saveValue);

        saveValue = mTitle == null ? "" : mTitle;
        dest.writeString(saveValue);

        saveValue = mUrl == null ? "" : mUrl;
        dest.writeString(saveValue);

        saveValue = mImage == null ? "" : mImage;
        dest.writeString(saveValue);

        saveValue = mPubDate == null ? "" : mPubDate;
        dest.writeString(saveValue);

        saveValue = mState == null ? "" : mState;
        dest.writeString(saveValue);

        saveValue = mCity == null ? "" : mCity;
        dest.writeString(saveValue);

        saveValue = isRead == null ? "" : isRead;
        dest.writeString(saveValue);
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (!(obj instanceof RecState))
            return false;

        String otherSid = ((RecState) obj).mSid;
        // A null sid equals only a null sid. Otherwise the comparison ignores case, so "AB12"
        // equals "ab12", and no other field takes part.
        if (otherSid == null ? mSid == null : otherSid.equalsIgnoreCase(mSid)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a String-style polynomial hash over case-folded characters so that records equal
     * under equalsIgnoreCase hash alike. For example, "Ab", "ab" and "AB" all give 31*97+98 =
     * 3105. Upper- then lower-casing each char folds case the way equalsIgnoreCase does, and int
     * overflow simply wraps.
     */
    @Override
    public int hashCode() {
        if (mSid == null)
            return 0;
        int h = 0;
        for (int i = 0; i < mSid.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(mSid.charAt(i)));
        }
        return h;
    }

    public static Creator<RecState> getCREATOR() {

        return CREATOR;
    }

    public static final Creator<RecState> CREATOR = new Creator<RecState>() {
        @Override
        public RecState createFromParcel(Parcel in) {
            return new RecState(in);
        }

        @Override
        public RecState[] newArray(int size) {
            return new RecState[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    public String getIsRead() {
        return isRead;
    }

    public String getmBC() {
        return mBC;
    }

    public String getmCity() {
        return mCity;
    }

    public int getmID() {
        return mID;
    }

    public String getmImage() {
        return mImage;
    }

    public String getmModifiedTime() {
        return mModifiedTime;
    }

    public String getmPubDate() {
        return mPubDate;
    }

    public String getmSid() {
        return mSid;
    }

    public String getmState() {
        return mState;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setmBC(String mBC) {
        this.mBC = mBC;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public void setmID(int mID) {
        this.mID = mID;
    }

    public void setmImage(String mImage) {
        this.mImage = mImage;
    }

    public void setmModifiedTime(String mModifiedTime) {
        this.mModifiedTime = mModifiedTime;
    }

    public void setmPubDate(String mPubDate) {
        this.mPubDate = mPubDate;
    }

    /**
     * Changing sid changes equals and hashCode, so don't change it while the record sits in a
     * HashSet or is used as a HashMap key.
     */
    public void setmSid(String mSid) {
        this.mSid = mSid;
    }

    public void setmState(String mState) {
        this.mState = mState;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
