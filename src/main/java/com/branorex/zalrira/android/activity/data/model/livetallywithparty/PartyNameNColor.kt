/*
 * Pairs a party name with its colour; both are vars, so they can be reassigned.
 */
package com.branorex.zalrira.android.activity.data.model.livetallywithparty

data class PartyNameNColor(
    var party_name: String,
    var party_color: String
)
