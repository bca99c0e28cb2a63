/*
 * Top of the cricket categories reply: Gson reads the "Cricket" object into it, and
 * getCricket().getCricketCategory() reaches the category list.
 */
package com.branorex.zalrira.android.activity.data.model.cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CricketResponse{

	@SerializedName("Cricket")
	@Expose
	private Cricket cricket;

	public Cricket getCricket() {
		return cricket;
	}

	public void setCricket(Cricket cricket) {
		this.cricket = cricket;
	}
}
