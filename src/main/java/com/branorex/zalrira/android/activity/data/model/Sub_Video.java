/*
 * Gson target for one entry of a video block's "sub" list, with key, label, read-more, key type
 * and item count kept as strings.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sub_Video {

	@Expose
	@SerializedName("sub_key")
	public String subKey;

	@Expose
	@SerializedName("sub_label")
	public String subLabel;

	@Expose
	@SerializedName("read_more")
	public String readMore;

	@Expose
	@SerializedName("key_type")
	public String keyType;

	@Expose
	@SerializedName("item_count")
	public String itemCount;

}
