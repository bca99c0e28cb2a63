/*
 * Middle layer of the cricket reply: CricketResponse holds it under "Cricket", and it holds the
 * "Cricket_category" array as CricketCategory items.
 */
package com.branorex.zalrira.android.activity.data.model.cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Cricket{

	/**
	 * Stays null when the key is absent, so callers must check it before iterating.
	 */
	@SerializedName("Cricket_category")
	@Expose
	private List<CricketCategory> cricketCategory = null;

	public List<CricketCategory> getCricketCategory() {
		return cricketCategory;
	}

	public void setCricketCategory(List<CricketCategory> cricketCategory) {
		this.cricketCategory = cricketCategory;
	}
}
