/*
 * A flat, parcelable record of strings in three commented groups: match fields (id, date and time,
 * team names and images, time text, venue), player fields (id, name, profile image) and team
 * fields (name, team name, image). Each field defaults to "", so a default-constructed instance
 * has no null strings. The Parcel constructor reads all 16 strings in the same order that
 * writeToParcel writes them. Adding a field means adding it at the same position in both methods.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CricketPlayer implements Parcelable {
    //list_
    public String mmatchid="", mmatch_datetime="", mteam1_name_hindi="", mteam2_name_hindi="";

    public String mteam1_name_en="", mteam2_name_en="", mteam1_image="";

    public String mteam2_image="", mtime_hindi="", mmatch_venue="";

    //player_
    public String player_id="", player_name="", profile_img="";

    //team_
    public String name="", team_name="";

    public String team_img="";

    public CricketPlayer() {

    }

    /**
     * Read order mirrors writeToParcel: ten match fields, then three player fields, then three
     * team fields.
     */
    public CricketPlayer(Parcel in){
        this.mmatchid = in.readString();
        this.mmatch_datetime = in.readString();
        this.mteam1_name_hindi = in.readString();
        this.mteam2_name_hindi = in.readString();
        this.mteam1_name_en = in.readString();
        this.mteam2_name_en = in.readString();
        this.mteam1_image = in.readString();
        this.mteam2_image = in.readString();
        this.mtime_hindi = in.readString();
        this.mmatch_venue = in.readString();
        this.player_id = in.readString();
        this.player_name = in.readString();
        this.profile_img = in.readString();
        this.name = in.readString();
        this.team_name = in.readString();
        this.team_img = in.readString();
    }
    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.mmatchid);
        parcel.writeString(this.mmatch_datetime);
        parcel.writeString(this.mteam1_name_hindi);
        parcel.writeString(this.mteam2_name_hindi);
        parcel.writeString(this.mteam1_name_en);
        parcel.writeString(this.mteam2_name_en);
        parcel.writeString(this.mteam1_image);
        parcel.writeString(this.mteam2_image);
        parcel.writeString(this.mtime_hindi);
        parcel.writeString(this.mmatch_venue);
        parcel.writeString(this.player_id);
        parcel.writeString(this.player_name);
        parcel.writeString(this.profile_img);
        parcel.writeString(this.name);
        parcel.writeString(this.team_name);
        parcel.writeString(this.team_img);
    }

    /**
     * Android uses this CREATOR to rebuild CricketPlayer instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CricketPlayer>
        CREATOR = new Parcelable.Creator<CricketPlayer>() {
        public CricketPlayer createFromParcel(Parcel in) {
            return new CricketPlayer(in);
        }

        public CricketPlayer[] newArray(int size) {
            return new CricketPlayer[size];
        }
    };
}
