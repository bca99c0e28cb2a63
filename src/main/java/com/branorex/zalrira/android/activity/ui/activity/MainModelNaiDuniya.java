/*
 * Gson model whose "response" key maps to a Response. The field starts as a new Response, which
 * remains if the key is absent.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import com.google.gson.annotations.SerializedName;
import com.branorex.zalrira.android.activity.data.model.Response;

public class MainModelNaiDuniya {


    @SerializedName("response")
    public Response responseData = new Response();



}
