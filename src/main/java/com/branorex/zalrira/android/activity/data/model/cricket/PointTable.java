/*
 * Root of the points-table reply. The standings lie at getStandings().getStages().getStage(), and
 * each level is null if its key is missing.
 */
package com.branorex.zalrira.android.activity.data.model.cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointTable{

	@SerializedName("standings")
	@Expose
	private Standings standings;

	public Standings getStandings() {
		return standings;
	}

	public void setStandings(Standings standings) {
		this.standings = standings;
	}
}
