/*
 * Gson wrapper whose only field takes the top-level "items" object.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RootJsonCategory {

	@Expose
	@SerializedName("items")
	public Items items;

}
