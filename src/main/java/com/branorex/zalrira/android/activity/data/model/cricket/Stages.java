/*
 * Wraps the "stage" array of StageItem objects; Standings holds it under "stages", and the list is
 * null when the key is absent.
 */
package com.branorex.zalrira.android.activity.data.model.cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stages {

	@SerializedName("stage")
	@Expose
	private List<StageItem> stage = null;

	public List<StageItem> getStage() {
		return stage;
	}

	public void setStage(List<StageItem> stage) {
		this.stage = stage;
	}
}
