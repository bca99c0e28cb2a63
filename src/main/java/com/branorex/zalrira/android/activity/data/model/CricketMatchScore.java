/*
 * Parcelable score snapshot for one cricket match: many public string fields, each starting empty,
 * plus a list of CricketCurrentOver entries. writeToParcel writes 28 strings and then the list,
 * and the parcel constructor reads them in that same order, so both sides must change together or
 * every later field shifts.
 */
package com.branorex.zalrira.android.activity.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CricketMatchScore implements Parcelable {

    public String league = "";
    public String matchid = "";
    public String team1_name_en = "";
    public String team2_name_en = "";
    public String series = "";
    /**
     * English and hn-suffixed team names are separate fields; nothing here derives one from the
     * other.
     */
    public String team1_name_hn = "";
    public String team2_name_hn = "";
    public String team1_icon = "";
    public String team2_icon = "";
    public String match = "";
    public String toss_status = "";
    public String mom = "";
    public String inning1_score = "";
    public String inning2_score = "";
    public String match_status = "";
    public String match_result = "";
    public String batting_team = "";
    public String score = "";
    public String overs = "";
    public String run_rate = "";
    public String batsman1 = "";
    public String batsman2 = "";
    public String bowler1 = "";
    public String bowler1_figure = "";
    public String bowler2 = "";
    public String bowler2_figure = "";
    public String web_view_url = "";
    public String target = "";
    public String mnative = "";
    /**
     * Starts as an empty list, so a freshly built object can be iterated without a null check.
     */
    public ArrayList<CricketCurrentOver> currentOver = new ArrayList<>();

    public CricketMatchScore(){}
    
    /**
     * Called through CREATOR; a null string written by writeToParcel comes back null here,
     * replacing the empty default.
     */
    public CricketMatchScore(Parcel parcel) {
        this.league = parcel.readString();
        this.team1_name_en  = parcel.readString();
        this.team2_name_en  = parcel.readString();
        this.series  = parcel.readString();
        this.team1_name_hn  = parcel.readString();
        this.team2_name_hn  = parcel.readString();
        this.team1_icon  = parcel.readString();
        this.team2_icon  = parcel.readString();
        this.match  = parcel.readString();
        this.toss_status  = parcel.readString();
        this.mom  = parcel.readString();
        this.inning1_score  = parcel.readString();
        this.inning2_score  = parcel.readString();
        this.match_status  = parcel.readString();
        this.match_result  = parcel.readString();
        this.batting_team  = parcel.readString();
        this.score  = parcel.readString();
        this.overs  = parcel.readString();
        this.run_rate  = parcel.readString();
        this.batsman1  = parcel.readString();
        this.batsman2  = parcel.readString();
        this.bowler1  = parcel.readString();
        this.bowler1_figure  = parcel.readString();
        this.bowler2  = parcel.readString();
        this.bowler2_figure  = parcel.readString();
        this.web_view_url  = parcel.readString();
        this.target = parcel.readString();
        this.mnative = parcel.readString();
        // readArrayList needs the class loader of CricketCurrentOver so each nested Parcelable
        // element can be recreated; it returns a raw list, assigned unchecked. If a null list was
        // written it reads back null.
        this.currentOver = parcel.readArrayList(CricketCurrentOver.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances, including those nested in
     * other parcels or lists.
     */
    public static final Creator<CricketMatchScore> CREATOR
            = new Creator<CricketMatchScore>() {
        public CricketMatchScore createFromParcel(Parcel in) {
            return new CricketMatchScore(in);
        }

        public CricketMatchScore[] newArray(int size) {
            return new CricketMatchScore[size];
        }
    };

    /**
     * No file descriptors are written, so the flags are zero.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused; the strings go out in a fixed order that the parcel
     * constructor mirrors.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(league);
        parcel.writeString(team1_name_en);
        parcel.writeString(team2_name_en);
        parcel.writeString(series);
        parcel.writeString(team1_name_hn);
        parcel.writeString(team2_name_hn);
        parcel.writeString(team1_icon );
        parcel.writeString(team2_icon);
        parcel.writeString(match );
        parcel.writeString(toss_status);
        parcel.writeString(mom);
        parcel.writeString(inning1_score);
        parcel.writeString(inning2_score);
        parcel.writeString(match_status);
        parcel.writeString(match_result);
        parcel.writeString(batting_team);
        parcel.writeString(score);
        parcel.writeString(overs );
        parcel.writeString(run_rate);
        parcel.writeString(batsman1);
        parcel.writeString(batsman2);
        parcel.writeString(bowler1 );
        parcel.writeString(bowler1_figure);
        parcel.writeString(bowler2);
        parcel.writeString(bowler2_figure);
        parcel.writeString(web_view_url);
        parcel.writeString(target);
        parcel.writeString(mnative);
        // writeList writes the size and then each element with its type, which is why the reader
        // supplies a class loader; a null list is written as size -1.
        parcel.writeList(currentOver);
    }

}
