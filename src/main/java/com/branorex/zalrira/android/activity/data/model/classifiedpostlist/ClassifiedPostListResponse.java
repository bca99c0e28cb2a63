package com.branorex.zalrira.android.activity.data.model.classifiedpostlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of classified ads; currentItem is the page number the server answered.
 */
public class ClassifiedPostListResponse {
    @SerializedName("postList")
    @Expose
    private List<PostList> postList;
    @SerializedName("currentItem")
    @Expose
    private Integer currentItem;

    public List<PostList> getPostList() {
        return postList;
    }

    public Integer getCurrentItem() {
        return currentItem;
    }
}
