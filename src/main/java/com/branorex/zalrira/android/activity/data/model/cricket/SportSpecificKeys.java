/*
 * Holds one entity's table figures, read by Gson from snake_case keys into camelCase fields. Every
 * figure is a String, so callers must parse it before doing arithmetic or numeric sorting.
 */
package com.branorex.zalrira.android.activity.data.model.cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SportSpecificKeys{

	/**
	 * away_wins and home_wins are stored apart from wins, and nothing here checks that they add
	 * up.
	 */
	@SerializedName("away_wins")
	@Expose
	private String awayWins;
	@SerializedName("events_played")
	@Expose
	private String eventsPlayed;
	@SerializedName("home_wins")
	@Expose
	private String homeWins;
	@SerializedName("lost")
	@Expose
	private String lost;
	/**
	 * Gson stores a JSON number in a String field as its text, so a net_run_rate of 0.512 comes
	 * back as "0.512" whether or not the JSON quotes it.
	 */
	@SerializedName("net_run_rate")
	@Expose
	private String netRunRate;
	@SerializedName("no_result")
	@Expose
	private String noResult;
	/**
	 * Compared as text, "9" sorts after "12", so compare points only after parsing them as
	 * numbers.
	 */
	@SerializedName("points")
	@Expose
	private String points;
	@SerializedName("tied")
	@Expose
	private String tied;
	@SerializedName("wins")
	@Expose
	private String wins;

	public String getAwayWins(){
		return awayWins;
	}

	public String getEventsPlayed(){
		return eventsPlayed;
	}

	public String getHomeWins(){
		return homeWins;
	}

	public String getLost(){
		return lost;
	}

	public String getNetRunRate(){
		return netRunRate;
	}

	public String getNoResult(){
		return noResult;
	}

	public String getPoints(){
		return points;
	}

	public String getTied(){
		return tied;
	}

	public String getWins(){
		return wins;
	}

	public void setAwayWins(String awayWins){
		this.awayWins = awayWins;
	}

	public void setEventsPlayed(String eventsPlayed){
		this.eventsPlayed = eventsPlayed;
	}

	public void setHomeWins(String homeWins){
		this.homeWins = homeWins;
	}

	public void setLost(String lost){
		this.lost = lost;
	}

	public void setNetRunRate(String netRunRate){
		this.netRunRate = netRunRate;
	}

	public void setNoResult(String noResult){
		this.noResult = noResult;
	}

	public void setPoints(String points){
		this.points = points;
	}

	public void setTied(String tied){
		this.tied = tied;
	}

	public void setWins(String wins){
		this.wins = wins;
	}
}
