/*
 * Gson model pairing a string enable flag with the RootItem list parsed from the root key. Either
 * field is null when its key is absent.
 */
package com.branorex.zalrira.android.activity.data.model.electionnative;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LiveComment{

	@SerializedName("enable")
	private String enable;

	@SerializedName("root")
	private ArrayList<RootItem> root;

	public String getEnable(){
		return enable;
	}

	public ArrayList<RootItem> getRoot(){
		return root;
	}
}
