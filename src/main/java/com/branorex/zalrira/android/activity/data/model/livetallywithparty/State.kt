/*
 * Summary for one state: total, declared and undeclared seat counts, the majority seat number, and
 * party data held both as a PartyList and as a string.
 */
package com.branorex.zalrira.android.activity.data.model.livetallywithparty

data class State(
    val aap_total_declared_seat: Int,
    val id: String,
    val majority_seat_no: Int,
    val nda_total_declared_seat: Int,
    val other_total_declared_seat: Int,
    val party_list: PartyList,
    val party_listing: String,
    val state_name: String,
    val total_declared_seat: Int,
    val total_seats: Int,
    val total_undeclared_seat: Int,
    val upa_total_declared_seat: Int
)
