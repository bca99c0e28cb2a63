/*
 * Holds one party's data parsed by Gson, which binds snake_case JSON keys to these mutable
 * properties through reflection.
 */
package com.branorex.zalrira.android.activity.election_native

import com.google.gson.annotations.SerializedName

class PartyDataAlliance {
    @SerializedName("party_id")
    var partyId: Int? = 0

    @SerializedName("priority_order")
    var priorityOrder: Int? = 0

    @SerializedName("party_color")
    var partyColor: String? = null

    @SerializedName("party_name")
    var partyName: String? = null

    @SerializedName("party_group_color")
    var partyGroupColor: String? = null

    @SerializedName("party_name_en")
    var partyNameEn: String? = null

    @SerializedName("party_logo")
    var partyLogo: String? = null

    @SerializedName("party_link")
    var partyLink: String? = null

    @SerializedName("party_group")
    var partyGroup: String? = null

    /**
     * Seat counts start at 0, not null, so a missing key reads as 0. An explicit JSON null still
     * writes null, so callers must handle both values.
     */
    @SerializedName("party_won_seat")
    var partyWonSeat: Int? = 0

    @SerializedName("party_leading_seat")
    var partyLeadingSeat: Int? = 0
}
