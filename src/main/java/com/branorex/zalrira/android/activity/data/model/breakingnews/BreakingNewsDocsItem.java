/*
 * Describes one breaking-news entry inside Response's docs list, filled by Gson from the keys
 * named in each @SerializedName. Most fields have only getters, because Gson writes the fields
 * directly and needs no setters. Only art_content_type and art_live_log can be changed afterwards.
 */
package com.branorex.zalrira.android.activity.data.model.breakingnews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BreakingNewsDocsItem{

	@SerializedName("headline")
	@Expose
	private String headline;

	@SerializedName("id")
	@Expose
	private String id;

	@SerializedName("link")
	@Expose
	private String link;

	@SerializedName("category")
	@Expose
	private String category;
	@SerializedName("art_live_log")
	@Expose
	private String art_live_log;
	/**
	 * The source key starts with a capital M, unlike the other keys, and Gson matches it only in
	 * that exact case.
	 */
	@SerializedName("ModifiedDateTime")
	@Expose
	private String modifiedDateTime;
	@SerializedName("time")
	@Expose
	private String time;

	/**
	 * Read from "jw_player" and exposed as getJwPlayer.
	 */
	@SerializedName("jw_player")
	@Expose
	private String jwPlayer;

	@SerializedName("type")
	@Expose
	private String type;

	@SerializedName("art_content_type")
	@Expose
	private String art_content_type;

	public String getHeadline() {
		return headline;
	}

	public String getId() {
		return id;
	}

	public String getLink() {
		return link;
	}

	public String getCategory() {
		return category;
	}

	public String getModifiedDateTime() {
		return modifiedDateTime;
	}

	public String getTime() {
		return time;
	}

	public String getJwPlayer() {
		return jwPlayer;
	}

	public String getType() {
		return type;
	}


	public String getArt_content_type() {
		return art_content_type;
	}

	public void setArt_content_type(String art_content_type) {
		this.art_content_type = art_content_type;
	}

	public String getArt_live_log() {
		return art_live_log;
	}

	public void setArt_live_log(String art_live_log) {
		this.art_live_log = art_live_log;
	}
}
