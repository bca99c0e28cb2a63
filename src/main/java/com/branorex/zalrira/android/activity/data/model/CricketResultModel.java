/*
 * Holds one match result as fourteen public strings covering the result text, ManoftheMatch,
 * MatchNo, date, short team names, FI and SI totals, wickets and overs, and two team images. A
 * single constructor fills them all in its parameter order, and plain getters and setters follow.
 */
package com.branorex.zalrira.android.activity.data.model;

public class CricketResultModel {
    /**
     * Numbers such as totals, wickets and overs stay as strings, so any arithmetic or ordering by
     * score needs parsing first.
     */
    public String matchresult, ManoftheMatch, MatchNo, matchdate_ist, teama_short, teamb_short, FITotal, FIWickets, FIOvers, SITotal, SIWickets, SIOvers, team1_image, team2_image;


    /**
     * Fourteen String parameters in a row: arguments swapped by position compile without error, so
     * each call must match this order exactly.
     */
    public CricketResultModel(String matchresult, String manoftheMatch, String matchNo, String matchdate_ist, String teama_short, String teamb_short, String FITotal, String FIWickets, String FIOvers, String SITotal, String SIWickets, String SIOvers, String team1_image, String team2_image) {
        this.matchresult = matchresult;
        // No this prefix is needed because the parameter manoftheMatch differs in case from the
        // field ManoftheMatch, so the bare name refers to the field.
        ManoftheMatch = manoftheMatch;
        MatchNo = matchNo;
        this.matchdate_ist = matchdate_ist;
        this.teama_short = teama_short;
        this.teamb_short = teamb_short;
        this.FITotal = FITotal;
        this.FIWickets = FIWickets;
        this.FIOvers = FIOvers;
        this.SITotal = SITotal;
        this.SIWickets = SIWickets;
        this.SIOvers = SIOvers;
        this.team1_image = team1_image;
        this.team2_image = team2_image;

    }

    /**
     * Accessors are plain reads and writes with no validation; a null passed to the constructor
     * stays null.
     */
    public String getFIOvers() {
        return FIOvers;
    }

    public String getFITotal() {
        return FITotal;
    }

    public String getFIWickets() {
        return FIWickets;
    }

    public String getManoftheMatch() {
        return ManoftheMatch;
    }

    public String getMatchNo() {
        return MatchNo;
    }

    public String getMatchdate_ist() {
        return matchdate_ist;
    }

    public String getMatchresult() {
        return matchresult;
    }

    public String getSIOvers() {
        return SIOvers;
    }

    public String getSITotal() {
        return SITotal;
    }

    public String getSIWickets() {
        return SIWickets;
    }

    public String getTeam1_image() {
        return team1_image;
    }

    public String getTeam2_image() {
        return team2_image;
    }

    public String getTeama_short() {
        return teama_short;
    }

    public String getTeamb_short() {
        return teamb_short;
    }

    public void setFIOvers(String FIOvers) {
        this.FIOvers = FIOvers;
    }

    public void setFITotal(String FITotal) {
        this.FITotal = FITotal;
    }

    public void setFIWickets(String FIWickets) {
        this.FIWickets = FIWickets;
    }

    /**
     * Assigns without this for the same case-difference reason as in the constructor.
     */
    public void setManoftheMatch(String manoftheMatch) {
        ManoftheMatch = manoftheMatch;
    }

    public void setMatchNo(String matchNo) {
        MatchNo = matchNo;
    }

    public void setMatchdate_ist(String matchdate_ist) {
        this.matchdate_ist = matchdate_ist;
    }

    public void setMatchresult(String matchresult) {
        this.matchresult = matchresult;
    }

    public void setSIOvers(String SIOvers) {
        this.SIOvers = SIOvers;
    }

    public void setSITotal(String SITotal) {
        this.SITotal = SITotal;
    }

    public void setSIWickets(String SIWickets) {
        this.SIWickets = SIWickets;
    }

    public void setTeam1_image(String team1_image) {
        this.team1_image = team1_image;
    }

    public void setTeam2_image(String team2_image) {
        this.team2_image = team2_image;
    }

    public void setTeama_short(String teama_short) {
        this.teama_short = teama_short;
    }

    public void setTeamb_short(String teamb_short) {
        this.teamb_short = teamb_short;
    }
}
