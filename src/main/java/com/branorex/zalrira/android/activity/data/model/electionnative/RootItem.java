package com.branorex.zalrira.android.activity.data.model.electionnative;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One state's entry of the live comments (LiveComment.root): its id and title, and the comments
 * under doc, which is null when its key is absent.
 */
public class RootItem {

	@SerializedName("id")
	private String id;

	@SerializedName("title")
	private String title;

	@SerializedName("doc")
	private ArrayList<DocItem> doc;

	public String getId(){
		return id;
	}

	public String getTitle(){
		return title;
	}

	public ArrayList<DocItem> getDoc(){
		return doc;
	}
}
