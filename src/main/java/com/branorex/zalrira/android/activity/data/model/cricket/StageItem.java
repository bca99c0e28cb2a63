package com.branorex.zalrira.android.activity.data.model.cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One stage of the standings. Its groups are shown only when is_active is "true" (any case); group
 * is null when the key is missing.
 */
public class StageItem {

	@SerializedName("group")
	@Expose
	private List<GroupItem> group;
	@SerializedName("is_active")
	@Expose
	private String is_active;

	public List<GroupItem> getGroup() {
		return group;
	}

	public String getIs_active() {
		return is_active;
	}
}
