/*
 * Holds one entry read by Gson from the JSON keys comment, time and title. There are getters but
 * no setters, so values come only from deserialization.
 */
package com.branorex.zalrira.android.activity.data.model.electionnative;

import com.google.gson.annotations.SerializedName;

public class DocItem {

    @SerializedName("comment")
    private String comment;

    @SerializedName("time")
    private String time;

    @SerializedName("title")
    private String title;

    public String getComment() {
        return comment;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
