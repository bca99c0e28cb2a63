/*
 * Pairs the "entity" array with its "type" string; GroupItem holds one of these under "entities".
 */
package com.branorex.zalrira.android.activity.data.model.cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Entities{

	/**
	 * Null, not an empty list, when the JSON has no "entity" key.
	 */
	@SerializedName("entity")
	@Expose
	private List<EntityItem> entity = null;
	@SerializedName("type")
	@Expose
	private String type;

	public List<EntityItem> getEntity() {
		return entity;
	}

	public void setEntity(List<EntityItem> entity) {
		this.entity = entity;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
