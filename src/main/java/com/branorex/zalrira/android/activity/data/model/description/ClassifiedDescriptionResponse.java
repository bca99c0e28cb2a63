/*
 * Gson fills description from the "description" JSON object; it is null when the key is absent,
 * and there is no setter.
 */
package com.branorex.zalrira.android.activity.data.model.description;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The details of one classified ad.
 */
public class ClassifiedDescriptionResponse {
    @SerializedName("description")
    @Expose
    private Description description;

    public Description getDescription() {
        return description;
    }
}
