/*
 * Gson model of a paged result holding docs, numFound and start; the same class also types the
 * nested response object, so a payload that wraps these under "response" is read through
 * getResponse(). Fields are read-only after parsing.
 */
package com.branorex.zalrira.android.activity.election_native.constituency.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConstituencyResponse{

	@SerializedName("docs")
	private ArrayList<DocsItem> docs;

	@SerializedName("numFound")
	private int numFound;

	@SerializedName("response")
	private ConstituencyResponse response;

	@SerializedName("start")
	private int start;

	public ArrayList<DocsItem> getDocs(){
		return docs;
	}

	public int getNumFound(){
		return numFound;
	}

	public ConstituencyResponse getResponse(){
		return response;
	}

	public int getStart(){
		return start;
	}


}
