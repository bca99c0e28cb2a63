/*
 * Gson target for a video block, with its labels, keys, read-more link and item count as strings,
 * plus nested Sub_Video entries under "sub".
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Video {

	@Expose
	@SerializedName("label")
	public String label;

	@Expose
	@SerializedName("sub_label")
	public String subLabel;

	@Expose
	@SerializedName("sub_key")
	public String subKey;

	@Expose
	@SerializedName("read_more")
	public String readMore;

	@Expose
	@SerializedName("key_type")
	public String keyType;

	@Expose
	@SerializedName("item_count")
	public String itemCount;

	@Expose
	@SerializedName("sub_category")
	public String subCategory;

	@Expose
	@SerializedName("url_domain")
	public String urlDomain;

	/**
	 * Starts null, so a block without a "sub" key leaves it null, and callers must check it before
	 * iterating.
	 */
	@Expose
	@SerializedName("sub")
	public List<Sub_Video> sub = null;

}
