/*
 * Holds one immutable record per Lok Sabha year: prime minister, party, president, vice president,
 * speaker and opposition leader (each name in EN and HN forms), plus minister and MP counts split
 * by gender and side, and vote percentages.
 */
package com.dto.electionnative.PmWinningListOld.modal

/**
 * Every field is a non-null String, counts, percentages and pmDob included, so numeric or date use
 * needs parsing first; as a data class, equality, hashing and copy() cover all these fields.
 */
data class PmWinningListOld(
    val femaleMinister: String,
    val femaleMpGovt: String,
    val femaleMpOpposition: String,
    val id: String,
    val leaderOppostionEN: String,
    val leaderOppostionHN: String,
    val loksabhaYear: String,
    val maleMinister: String,
    val maleMpGovt: String,
    val maleMpOpposition: String,
    val minister: String,
    val mpGovt: String,
    val oppositionParty: String,
    val pmDob: String,
    val pmLoksabhaEN: String,
    val pmLoksabhaHN: String,
    val pmNameEN: String,
    val pmNameHN: String,
    val pmParty: String,
    val presidentNameEN: String,
    val presidentNameHN: String,
    val speakerNameEN: String,
    val speakerNameHN: String,
    val totalMpOpposition: String,
    val totalVotesPercentage: String,
    val vicePresidentNameEN: String,
    val vicePresidentNameHN: String,
    val votePercentageGovt: String,
    val votePercentageOpposition: String
)
