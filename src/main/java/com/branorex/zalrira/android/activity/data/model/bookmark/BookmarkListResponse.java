package com.branorex.zalrira.android.activity.data.model.bookmark;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the bookmark-list call: the bookmarked items.
 */
public class BookmarkListResponse {
    @SerializedName("result")
    public List<ResultItem> result;
}
