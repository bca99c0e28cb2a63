/*
 * Turns the citizen-journalist service's JSON answers into results. The login and edit-profile
 * readers first check the "error" flag through readStatus, which also records the answer's
 * message, and then copy fields of "data" into the app preferences through Helper. The list
 * readers go through readArray and build one post or comment per object of the "data" array. The
 * recorded message is overwritten by every status read and left untouched by the list readers, so
 * read it right after the call it belongs to.
 */
package com.zalrira.android.util;

import android.content.Context;

import com.zalrira.android.model.CJitem;
import com.zalrira.android.model.UserComment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Reads the citizen-journalist service's answers: {"error": "0" | "1", "successMsg" | "errorMsg": "...",
 * "data": {...} or [...]}. The message of the last answer read is kept for getErrorMSg.
 */
public class JSONParser {

    /**
     * Starts empty; readStatus sets it to the success or error text of the answer, or back to
     * empty when the answer cannot be parsed.
     */
    private String errorMsg = "";

    public String getErrorMSg() {
        return errorMsg;
    }

    /** True when the login succeeded; the user's id, name, e-mail and image and the signed-in status are then stored. */
    public boolean getLoginResponse(Context context, String result) {
        // A failed status returns before any preference is written, leaving the stored user as it
        // was.
        if (!readStatus(result)) {
            return false;
        }
        try {
            // getJSONObject throws when "data" is missing or not an object, so the catch returns
            // false before anything is stored.
            JSONObject data = new JSONObject(result).getJSONObject("data");
            // optString gives "" for a missing key, so an absent field overwrites the stored value
            // with an empty string rather than leaving it.
            Helper.saveStringValueInPrefs(context, "user_id", data.optString("user_id"));
            Helper.saveStringValueInPrefs(context, "User_name", data.optString("Name"));
            Helper.saveStringValueInPrefs(context, "User_email", data.optString("Email"));
            Helper.saveStringValueInPrefs(context, "User_image", data.optString("user_image"));
            // The signed-in flag is set last, only after all four values are saved.
            Helper.setBooleanValueinPrefs(context, "CJ_LOGIN_Status", true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean getForgotResponse(String result) {
        return readStatus(result);
    }

    /** True when the profile was saved; the stored name and image follow the answer's data. */
    public Boolean getEditProfileResponse(Context context, String result) {
        if (!readStatus(result)) {
            return false;
        }
        // Unlike login, a missing or non-object "data" still counts as success: optJSONObject
        // yields null and the stored name and image are kept.
        JSONObject data = null;
        try {
            data = new JSONObject(result).optJSONObject("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data != null) {
            Helper.saveStringValueInPrefs(context, "User_name", data.optString("Name"));
            Helper.saveStringValueInPrefs(context, "User_image", data.optString("user_image"));
        }
        return true;
    }

    public ArrayList<CJitem> getCitizenJournalistsPosts(String result) {
        ArrayList<CJitem> posts = new ArrayList<CJitem>();
        // readArray never returns null, so an unparsable answer or one without a "data" array
        // yields an empty list; the "error" flag is not checked here.
        JSONArray data = readArray(result);
        for (int i = 0; i < data.length(); i++) {
            JSONObject o = data.optJSONObject(i);
            // Entries that are not objects are skipped instead of failing the whole list.
            if (o == null) {
                continue;
            }
            CJitem item = new CJitem();
            // Each field is copied as text with optString, so missing keys become "" rather than
            // null.
            item.id = o.optString("id");
            item.title = o.optString("title");
            item.state_id = o.optString("state_id");
            item.city_id = o.optString("city_id");
            item.state_str = o.optString("state_str");
            item.city_str = o.optString("city_str");
            item.imagepath = o.optString("imagepath");
            item.videopath = o.optString("videopath");
            item.description = o.optString("description");
            item.vote_count = o.optString("vote_count");
            item.asked_by = o.optString("asked_by");
            item.user_image = o.optString("user_image");
            item.ans_count = o.optString("ans_count");
            item.posted_on = o.optString("posted_on");
            item.post_status = o.optString("post_status");
            item.editor_status = o.optString("editor_status");
            item.location = o.optString("location");
            // isLike is the only number; optInt gives 0 when the key is absent or not numeric.
            item.isLike = o.optInt("isLike");
            posts.add(item);
        }
        return posts;
    }

    public ArrayList<UserComment> getUserCommentonPost(String result) {
        ArrayList<UserComment> comments = new ArrayList<UserComment>();
        JSONArray data = readArray(result);
        for (int i = 0; i < data.length(); i++) {
            JSONObject o = data.optJSONObject(i);
            if (o == null) {
                continue;
            }
            UserComment comment = new UserComment();
            comment.userLink = o.optString("userLink");
            comment.userImage = o.optString("userImage");
            comment.userName = o.optString("userName");
            comment.timeComment = o.optString("timeComment");
            comment.userComment = o.optString("userComment");
            comment.likeCount = o.optString("likeCount");
            comments.add(comment);
        }
        return comments;
    }

    private boolean readStatus(String result) {
        try {
            JSONObject response = new JSONObject(result);
            // Only "0" means success (a numeric 0 also reads as "0"); "1" or an absent flag, which
            // reads as "", counts as failure.
            boolean ok = response.optString("error").equals("0");
            // The message key follows the outcome: {"error":"0","successMsg":"Saved"} records
            // "Saved" and returns true, while {"error":"1","errorMsg":"Bad password"} records "Bad
            // password" and returns false.
            errorMsg = response.optString(ok ? "successMsg" : "errorMsg");
            return ok;
        } catch (Exception e) {
            errorMsg = "";
            return false;
        }
    }

    private JSONArray readArray(String result) {
        try {
            // optJSONArray gives null when "data" is absent or is an object, which falls through
            // to the empty array.
            JSONArray data = new JSONObject(result).optJSONArray("data");
            if (data != null) {
                return data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JSONArray();
    }
}
