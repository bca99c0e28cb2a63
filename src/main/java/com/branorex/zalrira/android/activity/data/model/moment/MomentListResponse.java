/*
 * Holds the moment timeline answer: the JSON "moment" array becomes the Moment list, which is null
 * when the key is missing.
 */
package com.branorex.zalrira.android.activity.data.model.moment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The moment list.
 */
public class MomentListResponse {
    @SerializedName("moment")
    @Expose
    private List<Moment> moment;

    public List<Moment> getMoment() {
        return moment;
    }
}
