/*
 * Sits between PointTable and Stages and is filled by Gson from the "stages" object; the field
 * stays null when that key is missing.
 */
package com.branorex.zalrira.android.activity.data.model.cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Standings {

	@SerializedName("stages")
	@Expose
	private Stages stages;

	public Stages getStages() {
		return stages;
	}

	public void setStages(Stages stages) {
		this.stages = stages;
	}
}
