/*
 * Holds the "docs" array as BreakingNewsDocsItem objects; the list is null, not empty, when the
 * key is missing.
 */
package com.branorex.zalrira.android.activity.data.model.breakingnews;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

	@SerializedName("docs")
	private List<BreakingNewsDocsItem> docs;

	public List<BreakingNewsDocsItem> getDocs() {
		return docs;
	}
}
