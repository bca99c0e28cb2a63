/*
 * Wraps Gson-read state alliance data together with a separate party list.
 */
package com.branorex.zalrira.android.activity.election_native

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StateDataAlliance {

    @SerializedName("state")
    @Expose
    var state: StateAlliance? = null

    /**
     * Starts empty, so rows can be added without a null check.
     */
    var partyDataAllianceList: ArrayList<PartyDataAlliance> = ArrayList()
}
