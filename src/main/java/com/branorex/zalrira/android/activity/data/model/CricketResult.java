/*
 * Carries a match summary as six public strings (id, result, date, two short team names, detail)
 * and can be sent through a Parcel. Fields default to "" when the no-argument constructor is used.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CricketResult implements Parcelable {
    //list_
    public String mmatchid="", matchresult="", matchdate_ist="";

    public String teama_short="", teamb_short="";

    public String Matchdetail="";

    public CricketResult() {

    }

    /**
     * Reads the six strings in the exact order writeToParcel writes them; the two lists must stay
     * in step.
     */
    public CricketResult(Parcel in){
        this.mmatchid = in.readString();
        this.matchresult = in.readString();
        this.matchdate_ist = in.readString();
        this.teama_short = in.readString();
        this.teamb_short = in.readString();
        this.Matchdetail = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.mmatchid);
        parcel.writeString(this.matchresult);
        parcel.writeString(this.matchdate_ist);
        parcel.writeString(this.teama_short);
        parcel.writeString(this.teamb_short);
        parcel.writeString(this.Matchdetail);
    }

    /**
     * Android uses this CREATOR to rebuild results and result arrays from a Parcel.
     */
    public static final Parcelable.Creator<CricketResult>
        CREATOR = new Parcelable.Creator<CricketResult>() {
        public CricketResult createFromParcel(Parcel in) {
            return new CricketResult(in);
        }

        public CricketResult[] newArray(int size) {
            return new CricketResult[size];
        }
    };
}
