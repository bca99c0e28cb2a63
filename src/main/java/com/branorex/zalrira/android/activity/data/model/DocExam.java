/*
 * Represents one content record with a title, summary, body, publish date and related string
 * fields. Gson fills the public fields from the upper-case JSON keys named in each SerializedName.
 * The class also implements Parcelable so a record can pass between Android components. The Parcel
 * constructor and writeToParcel move seventeen strings in one fixed order, and CREATOR rebuilds
 * instances from that stream.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.branorex.zalrira.android.activity.utils.Constant;

public class DocExam implements Parcelable {
    /**
     * Every JSON-mapped field starts at Constant.AppPrefences.EMPTY. A key missing from the JSON
     * leaves that default in place rather than null when the object is built through the no-arg
     * constructor.
     */
    @SerializedName("ID")
    public String ID = Constant.AppPrefences.EMPTY;

    @SerializedName("LANGUAGE_ID")
    public String LANGUAGE_ID = Constant.AppPrefences.EMPTY;

    @SerializedName("TITLE")
    public String TITLE = Constant.AppPrefences.EMPTY;

    @SerializedName("SUMMARY")
    public String SUMMARY = Constant.AppPrefences.EMPTY;

    @SerializedName("BODY")
    public String BODY = Constant.AppPrefences.EMPTY;

    @SerializedName("PUBLISH_DATE")
    public String PUBLISH_DATE = Constant.AppPrefences.EMPTY;

    @SerializedName("WHAT")
    public String WHAT = Constant.AppPrefences.EMPTY;

    @SerializedName("WHEN")
    public String WHEN = Constant.AppPrefences.EMPTY;

    @SerializedName("WHO")
    public String WHO = Constant.AppPrefences.EMPTY;

    @SerializedName("WHERE")
    public String WHERE = Constant.AppPrefences.EMPTY;

    @SerializedName("WHY")
    public String WHY = Constant.AppPrefences.EMPTY;

    @SerializedName("IMP_CA")
    public String IMP_CA = Constant.AppPrefences.EMPTY;

    @SerializedName("PATH")
    public String PATH = Constant.AppPrefences.EMPTY;

    @SerializedName("INDEXED_TYPE")
    public String INDEXED_TYPE = Constant.AppPrefences.EMPTY;

    @SerializedName("YOUTUBE_VIDEO_ID")
    public String YOUTUBE_VIDEO_ID = Constant.AppPrefences.EMPTY;

    @SerializedName("QUIZ_ID")
    public String QUIZ_ID = Constant.AppPrefences.EMPTY;

    /**
     * isDelete defaults to "n" and is parceled along with the mapped fields, between IMP_CA and
     * PATH.
     */
    public String isDelete = "n";

    /**
     * Reads in the same order writeToParcel writes, with isDelete after IMP_CA. A field added to
     * one side must be added at the same position on the other, or every later field shifts.
     */
    public DocExam(Parcel in) {
        ID = in.readString();
        LANGUAGE_ID = in.readString();
        TITLE = in.readString();
        SUMMARY = in.readString();
        BODY = in.readString();
        PUBLISH_DATE = in.readString();
        WHAT = in.readString();
        WHEN = in.readString();
        WHO = in.readString();
        WHERE = in.readString();
        WHY = in.readString();
        IMP_CA = in.readString();
        isDelete = in.readString();
        PATH = in.readString();
        INDEXED_TYPE = in.readString();
        YOUTUBE_VIDEO_ID = in.readString();
        QUIZ_ID = in.readString();
    }

    /**
     * Leaves every field at its declared default, which is the starting point for Gson or for
     * filling the fields by hand.
     */
    public DocExam() {
    }

    public static final Creator<DocExam> CREATOR = new Creator<DocExam>() {
        @Override
        public DocExam createFromParcel(Parcel in) {
            return new DocExam(in);
        }

        @Override
        public DocExam[] newArray(int size) {
            return new DocExam[size];
        }
    };

    @Override
    public int describeContents() {
        return 16;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(LANGUAGE_ID);
        dest.writeString(TITLE);
        dest.writeString(SUMMARY);
        dest.writeString(BODY);
        dest.writeString(PUBLISH_DATE);
        dest.writeString(WHAT);
        dest.writeString(WHEN);
        dest.writeString(WHO);
        dest.writeString(WHERE);
        dest.writeString(WHY);
        dest.writeString(IMP_CA);
        dest.writeString(isDelete);
        dest.writeString(PATH);
        dest.writeString(INDEXED_TYPE);
        dest.writeString(YOUTUBE_VIDEO_ID);
        dest.writeString(QUIZ_ID);

    }
}
