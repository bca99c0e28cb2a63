/*
 * Plain holder for an older state result summary: the two leading parties' seats, percentages and
 * three short-name variants, other-party figures, and voter counts.
 */
package com.branorex.zalrira.android.activity.election_native

data class StateElectionDataOld(
    val firstPartyPercentage: Int,
    val firstPartySeats: String,
    val firstShortPartyNameEn: String,
    val firstShortPartyNameGj: String,
    val firstShortPartyNameHn: String,
    val otherPartyPercentage: Int,
    val otherTotalSeat: Int,
    val secondPartyPercentage: Int,
    val secondPartySeats: String,
    val secondShortPartyNameEn: String,
    val secondShortPartyNameGj: String,
    val secondShortPartyNameHn: String,
    val totalFemaleVoter: Int,
    val totalMaleAndFemale: Int,
    val totalMaleVoter: Int
)
