/*
 * Gson model for the live_blog block: a base URL, a sub URL, a full live blog URL and an enable
 * flag, all held as strings.
 */
package com.branorex.zalrira.android.activity.data.model.electionnative;

import com.google.gson.annotations.SerializedName;

public class LiveBlog{

	@SerializedName("base_url")
	private String baseUrl;

	/**
	 * Kept as a string rather than a boolean, so callers get the text Gson read under enable.
	 */
	@SerializedName("enable")
	private String enable;

	@SerializedName("live_blog_url")
	private String liveBlogUrl;

	@SerializedName("sub_url")
	private String subUrl;

	public String getBaseUrl(){
		return baseUrl;
	}

	public String getEnable(){
		return enable;
	}

	public String getLiveBlogUrl(){
		return liveBlogUrl;
	}

	public String getSubUrl(){
		return subUrl;
	}
}
