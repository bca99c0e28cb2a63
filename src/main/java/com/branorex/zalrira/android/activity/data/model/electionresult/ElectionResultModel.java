/*
 * Root object Gson builds from the election-result JSON: a live blog block, one list entry per
 * state, and a status block, each bound to its JSON key by SerializedName.
 */
package com.branorex.zalrira.android.activity.data.model.electionresult;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectionResultModel {

    @SerializedName("live_blog")
    @Expose
    private LiveBlog liveBlog;
    @SerializedName("state_result_list")
    @Expose
    private List<StateResultList> stateResultList = null;
    @SerializedName("status")
    @Expose
    private Status status;

    public LiveBlog getLiveBlog() {
        return liveBlog;
    }

    public List<StateResultList> getStateResultList() {
        return stateResultList;
    }

    public Status getStatus() {
        return status;
    }

    public void setLiveBlog(LiveBlog liveBlog) {
        this.liveBlog = liveBlog;
    }

    public void setStateResultList(List<StateResultList> stateResultList) {
        this.stateResultList = stateResultList;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
