/*
 * Top candidates answer of ApiInterface.getCandidateList. The "person_profile" array becomes the
 * PersonProfile list, which is null if the key is absent.
 */
package com.branorex.zalrira.android.activity.data.model.topcandidate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The top candidates list.
 */
public class TopCandidateListResponse {
    @SerializedName("person_profile")
    @Expose
    private List<PersonProfile> personProfile;

    public List<PersonProfile> getPersonProfile() {
        return personProfile;
    }
}
