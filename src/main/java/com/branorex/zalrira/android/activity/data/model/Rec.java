/*
 * Holds one item parsed from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel writes the values in a fixed order, and the Parcel constructor reads them back in
 * that same order, so the two methods must change together. Equality and hashing use only mSid,
 * ignoring case, so collections treat two objects whose sids differ only in letter case as one.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Rec implements Parcelable {

    public Rec() {

    }

    public String mModifiedTime = "";
    @SerializedName("b_c")
    public String mBC = "";
    public int mID = 0;
    @SerializedName("rank")
    public String mRank = "";
    @SerializedName("sid")
    public String mSid = "";
    @SerializedName("title")
    public String mTitle = "";
    @SerializedName("url")
    public String mUrl = "";
    @Expose
    @SerializedName("image")
    public String mImage = "";
    /**
     * Stored as a string that starts as "false", not as a boolean, so compare it as text.
     */
    public String isRead = "false";

    /*
    UI Type : thumbnail : default value
    */
    public String mUiType = "thumbnail";

    @Expose
    @SerializedName("cat")
    public String cat = "";

    /**
     * Reads the eleven values in exactly the order writeToParcel wrote them. Moving one in only
     * one method shifts every later value into the wrong field.
     */
    public Rec(Parcel in) {
        mModifiedTime = in.readString();
        mBC = in.readString();
        mID = in.readInt();
        mRank = in.readString();
        mSid = in.readString();
        mTitle = in.readString();
        mUrl = in.readString();
        mImage = in.readString();
        isRead = in.readString();
        mUiType = in.readString();
        cat = in.readString();
    }

    public static final Creator<Rec> CREATOR = new Creator<Rec>() {
        @Override
        public Rec createFromParcel(Parcel in) {
            return new Rec(in);
        }

        @Override
        public Rec[] newArray(int size) {
            return new Rec[size];
        }
    };

    public static Parcelable.Creator<Rec> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as "", so after a round trip no string field is null, even when
        // Gson set one to null from an explicit JSON null.
        dest.writeString((mModifiedTime != null) ? mModifiedTime : "");
        dest.writeString((mBC != null) ? mBC : "");
        dest.writeInt(mID);
        dest.writeString((mRank != null) ? mRank : "");
        dest.writeString((mSid != null) ? mSid : "");
        dest.writeString((mTitle != null) ? mTitle : "");
        dest.writeString((mUrl != null) ? mUrl : "");
        dest.writeString((mImage != null) ? mImage : "");
        dest.writeString((isRead != null) ? isRead : "");
        dest.writeString((mUiType != null) ? mUiType : "");
        dest.writeString((cat != null) ? cat : "");
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getmModifiedTime() {
        return mModifiedTime;
    }

    public void setmModifiedTime(String mModifiedTime) {
        this.mModifiedTime = mModifiedTime;
    }

    public String getmBC() {
        return mBC;
    }

    public void setmBC(String mBC) {
        this.mBC = mBC;
    }

    public int getmID() {
        return mID;
    }

    public void setmID(int mID) {
        this.mID = mID;
    }

    public String getmRank() {
        return mRank;
    }

    public void setmRank(String mRank) {
        this.mRank = mRank;
    }

    public String getmSid() {
        return mSid;
    }

    public void setmSid(String mSid) {
        this.mSid = mSid;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getmImage() {
        return mImage;
    }

    public void setmImage(String mImage) {
        this.mImage = mImage;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getmUiType() {
        return mUiType;
    }

    public void setmUiType(String mUiType) {
        this.mUiType = mUiType;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null) return false;
        if (!(obj instanceof Rec))
            return false;
        String otherSid = ((Rec) obj).mSid;
        // Two null sids count as equal. If only this sid is null, equalsIgnoreCase(null) returns
        // false. For example, "Ab12" equals "aB12".
        if (otherSid == null ? mSid == null : otherSid.equalsIgnoreCase(mSid))
            return true;
        return false;
    }

    @Override
    public int hashCode() {
        // A null sid hashes to 0, consistent with equals treating two null sids as equal.
        if (mSid == null) return 0;
        int h = 0;
        for (int i = 0; i < mSid.length(); i++) {
            // Folding each char through upper and then lower case matches equalsIgnoreCase, so
            // equal objects share a hash. For "ab", h becomes 97, then 31*97 + 98 = 3105, and "AB"
            // gives the same 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(mSid.charAt(i)));
        }
        return h;
    }
}
