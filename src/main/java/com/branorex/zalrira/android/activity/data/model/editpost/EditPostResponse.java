/*
 * Wraps a Gson-deserialized response. Its single JSON key "userAdDetails" is mapped onto a
 * UserAdDetails object and exposed through a plain getter and setter.
 */
package com.branorex.zalrira.android.activity.data.model.editpost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditPostResponse {

    @SerializedName("userAdDetails")
    @Expose
    private UserAdDetails userAdDetails;

    public UserAdDetails getUserAdDetails() {
        return userAdDetails;
    }

    public void setUserAdDetails(UserAdDetails userAdDetails) {
        this.userAdDetails = userAdDetails;
    }

}
