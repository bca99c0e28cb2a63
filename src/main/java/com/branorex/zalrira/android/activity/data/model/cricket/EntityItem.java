/*
 * One entry of the "entity" array in Entities, read by Gson. Its identity fields arrive as
 * strings, and its per-sport figures are nested in SportSpecificKeys.
 */
package com.branorex.zalrira.android.activity.data.model.cricket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EntityItem{

	/**
	 * Stays null if the entry has no "sport_specific_keys" object, so callers reading the figures
	 * need a null check.
	 */
	@SerializedName("sport_specific_keys")
	@Expose
	private SportSpecificKeys sportSpecificKeys;
	@SerializedName("name")
	@Expose
	private String name;
	/**
	 * Kept as the raw string from "is_qualified", with no conversion to a boolean.
	 */
	@SerializedName("is_qualified")
	@Expose
	private String isQualified;
	@SerializedName("id")
	@Expose
	private String id;

	/**
	 * Also a string, so sorting by it as text puts "10" before "2"; the caller must parse it to
	 * order entries numerically.
	 */
	@SerializedName("position")
	@Expose
	private String position;

	@SerializedName("short_name")
	@Expose
	private String shortName;

	public String getId(){
		return id;
	}

	public String getIsQualified(){
		return isQualified;
	}

	public String getName(){
		return name;
	}

	public String getPosition(){
		return position;
	}

	public String getShortName(){
		return shortName;
	}

	public SportSpecificKeys getSportSpecificKeys(){
		return sportSpecificKeys;
	}

	public void setId(String id){
		this.id = id;
	}

	public void setIsQualified(String isQualified){
		this.isQualified = isQualified;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setPosition(String position){
		this.position = position;
	}

	public void setShortName(String shortName){
		this.shortName = shortName;
	}

	public void setSportSpecificKeys(SportSpecificKeys sportSpecificKeys) {
		this.sportSpecificKeys = sportSpecificKeys;
	}
}
