/*
 * Gson target for one state's alliance tally: seat totals, the majority mark, declared seat counts
 * per group, and party rows grouped under string keys.
 */
package com.branorex.zalrira.android.activity.election_native

import com.google.gson.annotations.SerializedName

class StateAlliance {
    /**
     * Has no SerializedName, so Gson matches the JSON key id by this property's name.
     */
    var id: String? = null

    @SerializedName("state_name_en")
    var stateNameEn: String? = null

    @SerializedName("state_name")
    var stateName: String? = null

    /**
     * The Int counters start at 0, and that value stays when the key is missing.
     */
    @SerializedName("total_seats")
    var totalSeats = 0

    @SerializedName("majority_seat_no")
    var majoritySeatNo = 0

    @SerializedName("nda_total_declared_seat")
    var ndaTotalDeclaredSeat = 0

    @SerializedName("upa_total_declared_seat")
    var upaTotalDeclaredSeat = 0

    @SerializedName("other_total_declared_seat")
    var otherTotalDeclaredSeat = 0

    @SerializedName("total_declared_seat")
    var totalDeclaredSeat = 0

    @SerializedName("total_undeclared_seat")
    var totalUndeclaredSeat = 0

    @SerializedName("party_listing")
    var partyListing: String? = null

    @SerializedName("party_list")
    var partyList: Map<String, List<PartyDataAlliance?>?>? = null
}
