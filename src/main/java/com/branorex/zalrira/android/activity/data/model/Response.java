/*
 * Gson target for a "response" object. docList starts empty, so a missing "docs" key yields an
 * empty list instead of null.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Response{

	@SerializedName("start")
	public String mStart;

	@SerializedName("docs")
	public ArrayList<Docs> docList = new ArrayList<>();

	@SerializedName("numFound")
	public String mNumFound;

	@SerializedName("author_details")
	public AuthorDetails authorDetails;
}
