/*
 * Parcelable record of eight strings: batsman, bowler, over_no, ball_no, run_scored, wicket, extra
 * and c_data. The parcel constructor reads them back in exactly the order writeToParcel writes
 * them, so adding a field means adding it at the same position in both.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CricketCurrentOver implements Parcelable {

    public String batsman="";
    public String bowler="";
    public String over_no="";
    public String ball_no="";
    public String run_scored="";
    public String wicket="";
    public String extra="";
    public String c_data="";

    /**
     * Leaves every field as an empty string.
     */
    public CricketCurrentOver(){}

    /**
     * readString returns null for a null that was written, so the empty defaults are not restored
     * in that case.
     */
    public CricketCurrentOver(Parcel parcel) {
        this.batsman = parcel.readString();
        this.bowler = parcel.readString();
        this.over_no = parcel.readString();
        this.ball_no = parcel.readString();
        this.run_scored = parcel.readString();
        this.wicket = parcel.readString();
        this.extra = parcel.readString();
        this.c_data = parcel.readString();
    }

    /**
     * Android rebuilds instances through this static field, so it must keep the name CREATOR.
     */
    public static final Creator<CricketCurrentOver> CREATOR
            = new Creator<CricketCurrentOver>() {
        public CricketCurrentOver createFromParcel(Parcel in) {
            return new CricketCurrentOver(in);
        }

        public CricketCurrentOver[] newArray(int size) {
            return new CricketCurrentOver[size];
        }
    };

    /**
     * Zero because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(batsman);
        parcel.writeString(bowler);
        parcel.writeString(over_no);
        parcel.writeString(ball_no);
        parcel.writeString(run_scored );
        parcel.writeString(wicket);
        parcel.writeString(extra);
        parcel.writeString(c_data);
    }

}
