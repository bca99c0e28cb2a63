/*
 * Holds the live score state of one cricket match as fourteen public strings with matching getters
 * and setters, and no other logic. Every field starts as an empty string. The fields are public,
 * so direct field access and the accessors read and write the same values.
 */
package com.branorex.zalrira.android.activity.data.model;

public class CricketScoreLive {
    /**
     * Inning status is kept for each team as raw text, and nothing in this class parses or checks
     * it.
     */
    public String team2_inningStatus = "";
    public String team1_inningStatus = "";
    public String MatchId = "";
    public String position = "";
    public String Series = "";
    public String Team1_name_hn = "";
    public String Team2_name_hn = "";
    public String Team1_name_en = "";
    public String Team2_name_en = "";
    public String Match = "";
    /**
     * Last_updated, Match_status, Match_result and Current_score are free-form strings, so any
     * formatting or comparison is left to the caller.
     */
    public String Last_updated = "";
    public String Match_status = "";
    public String Match_result = "";
    public String Current_score = "";

    public String getCurrent_score() {
        return Current_score;
    }

    public String getLast_updated() {
        return Last_updated;
    }

    public String getMatch() {
        return Match;
    }

    public String getMatchId() {
        return MatchId;
    }

    public String getMatch_result() {
        return Match_result;
    }

    public String getMatch_status() {
        return Match_status;
    }

    public String getPosition() {
        return position;
    }

    public String getSeries() {
        return Series;
    }

    public String getTeam1_inningStatus() {
        return team1_inningStatus;
    }

    public String getTeam1_name_en() {
        return Team1_name_en;
    }

    public String getTeam1_name_hn() {
        return Team1_name_hn;
    }

    public String getTeam2_inningStatus() {
        return team2_inningStatus;
    }

    public String getTeam2_name_en() {
        return Team2_name_en;
    }

    public String getTeam2_name_hn() {
        return Team2_name_hn;
    }

    /**
     * Each setter stores its argument as given, with no check. Passing null replaces the
     * empty-string default, and the matching getter then returns null.
     */
    public void setCurrent_score(String Current_score) {
        this.Current_score = Current_score;
    }

    public void setLast_updated(String Last_updated) {
        this.Last_updated = Last_updated;
    }

    public void setMatch(String Match) {
        this.Match = Match;
    }

    /**
     * MatchId is the only identifier here, but the class inherits identity equality from Object.
     * Two instances with the same MatchId are therefore still distinct entries in collections.
     */
    public void setMatchId(String MatchId) {
        this.MatchId = MatchId;
    }

    public void setMatch_result(String Match_result) {
        this.Match_result = Match_result;
    }

    public void setMatch_status(String Match_status) {
        this.Match_status = Match_status;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSeries(String Series) {
        this.Series = Series;
    }

    public void setTeam1_inningStatus(String team1_inningStatus) {
        this.team1_inningStatus = team1_inningStatus;
    }

    public void setTeam1_name_en(String Team1_name_en) {
        this.Team1_name_en = Team1_name_en;
    }

    public void setTeam1_name_hn(String Team1_name_hn) {
        this.Team1_name_hn = Team1_name_hn;
    }

    public void setTeam2_inningStatus(String team2_inningStatus) {
        this.team2_inningStatus = team2_inningStatus;
    }

    public void setTeam2_name_en(String Team2_name_en) {
        this.Team2_name_en = Team2_name_en;
    }

    public void setTeam2_name_hn(String Team2_name_hn) {
        this.Team2_name_hn = Team2_name_hn;
    }
}
