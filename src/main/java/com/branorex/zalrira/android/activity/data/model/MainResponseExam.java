/*
 * Gson wrapper for a JSON "response" object; the constructor sets an empty ResponseExam so the
 * field is non-null when the key is absent.
 */
package com.branorex.zalrira.android.activity.data.model;

import com.google.gson.annotations.SerializedName;

public class MainResponseExam {

    @SerializedName("response")
    public ResponseExam responseData;

    public MainResponseExam() {
        this.responseData = new ResponseExam();
    }
}
