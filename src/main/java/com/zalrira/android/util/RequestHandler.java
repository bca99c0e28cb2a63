package com.zalrira.android.util;

import com.branorex.zalrira.android.activity.utils.WebService;

import java.util.HashMap;

/** Posts a form to a service and gives back the answer's body ("" on failure). */
public class RequestHandler {

    public String sendPostRequest(String requestURL, HashMap<String, String> postDataParams) {
        return WebService.POST(requestURL, postDataParams);
    }
}
