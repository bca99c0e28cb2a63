/*
 * Carries one scheduled cricket match as ten public strings so it can pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the same ten fields in
 * the same fixed order, and CREATOR joins them when Android rebuilds an instance. The no-arg
 * constructor sets every field to an empty string instead, for a schedule that is filled in by
 * hand.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CricketSchedule implements Parcelable {
    public String mmatchid, mmatch_datetime, mteam1_name_hindi, mteam2_name_hindi,
            mteam1_name_en, mteam2_name_en, mteam1_image, mteam2_image, mtime_hindi, mmatch_venue;

    /**
     * Starts every field as an empty string, so a schedule that is filled only in part never reads
     * null from these fields.
     */
    public CricketSchedule() {
        mmatchid = "";
        mmatch_datetime = "";
        mteam1_name_hindi = "";
        mteam2_name_hindi = "";
        mteam1_name_en = "";
        mteam2_name_en = "";
        mteam1_image = "";
        mteam2_image = "";
        mtime_hindi = "";
        mmatch_venue = "";
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel strings carry no
     * names, so reordering one side alone shifts every later value into the wrong field.
     */
    public CricketSchedule(Parcel in) {
        mmatchid = in.readString();
        mmatch_datetime = in.readString();

        mteam1_name_hindi = in.readString();
        mteam2_name_hindi = in.readString();

        mteam1_name_en = in.readString();
        mteam2_name_en = in.readString();

        mteam1_image = in.readString();
        mteam2_image = in.readString();
        mtime_hindi = in.readString();
        mmatch_venue = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild schedules from a parcel, and calls newArray when it needs
     * an array of them.
     */
    public static final Creator<CricketSchedule> CREATOR = new Creator<CricketSchedule>() {
        @Override
        public CricketSchedule createFromParcel(Parcel in) {
            return new CricketSchedule(in);
        }

        @Override
        public CricketSchedule[] newArray(int size) {
            return new CricketSchedule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mmatchid);
        parcel.writeString(mmatch_datetime);

        parcel.writeString(mteam1_name_hindi);
        parcel.writeString(mteam2_name_hindi);

        parcel.writeString(mteam1_name_en);
        parcel.writeString(mteam2_name_en);

        parcel.writeString(mteam1_image);
        parcel.writeString(mteam2_image);
        parcel.writeString(mtime_hindi);
        parcel.writeString(mmatch_venue);
    }
}
