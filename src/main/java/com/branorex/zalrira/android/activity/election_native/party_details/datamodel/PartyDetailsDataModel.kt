/*
 * Wraps the response list, whose entries may be null.
 */
package com.branorex.zalrira.android.activity.election_native.party_details.datamodel

data class PartyDetailsDataModel(
    val response: List<PartyDetailsResponse?>,
)
