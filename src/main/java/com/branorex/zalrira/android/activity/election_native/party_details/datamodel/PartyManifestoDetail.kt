/*
 * Holds one manifesto entry: its keys, two label variants, label colour, president and URL domain.
 */
package com.branorex.zalrira.android.activity.election_native.party_details.datamodel

data class PartyManifestoDetail(
    val key_type: String,
    val label_color:String,
    val party_president: String,
    val sub_key: String,
    val sub_label: String,
    val sub_label_en: String,
    val url_domain: String
)
