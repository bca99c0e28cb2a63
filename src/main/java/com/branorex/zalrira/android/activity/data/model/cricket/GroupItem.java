/*
 * A named group that Gson reads from the "entities", "id" and "name" keys, with its members
 * reached through getEntities().getEntity(). Each field is null when its key is absent.
 */
package com.branorex.zalrira.android.activity.data.model.cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupItem {

	@SerializedName("entities")
	@Expose
	private Entities entities;
	@SerializedName("id")
	@Expose
	private String id;
	@SerializedName("name")
	@Expose
	private String name;

	public Entities getEntities() {
		return entities;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setEntities(Entities entities) {
		this.entities = entities;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}
}
