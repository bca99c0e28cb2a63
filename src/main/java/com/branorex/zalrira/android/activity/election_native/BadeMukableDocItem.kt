/*
 * Holds one JSON record pairing two candidates with party, vote, status and photo fields, plus
 * area names and a difference, as parsed by Gson, and is Parcelable so Android components can pass
 * it along.
 */
package com.branorex.zalrira.android.activity.election_native

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadeMukableDocItem(
    @field:SerializedName("Candidate-One-Status")
    val candidateOneStatus: String? = null,

    @field:SerializedName("Candidate-One-Party")
    val candidateOneParty: String? = null,

    @field:SerializedName("Election-AreaHn")
    val electionAreaHn: String? = null,

    @field:SerializedName("Candidate-Two")
    val candidateTwo: String? = null,

    @field:SerializedName("Candidate-Two-Party")
    val candidateTwoParty: String? = null,

    @field:SerializedName("Election-AreaEn")
    val electionAreaEn: String? = null,

    @field:SerializedName("Candidate-Two-Eng")
    val candidateTwoEng: String? = null,

    @field:SerializedName("Difference")
    val difference: String? = null,

    @field:SerializedName("Candidate-Two-Vote")
    val candidateTwoVote: String? = null,

    @field:SerializedName("Candidate-Two-Photo")
    val candidateTwoPhoto: String? = null,

    @field:SerializedName("Candidate-One")
    val candidateOne: String? = null,

    @field:SerializedName("Candidate-One-Photo")
    val candidateOnePhoto: String? = null,

    @field:SerializedName("Candidate-One-Vote")
    val candidateOneVote: String? = null,

    @field:SerializedName("Candidate-Two-Status")
    val candidateTwoStatus: String? = null,

    @field:SerializedName("Candidate-One-Eng")
    val candidateOneEng: String? = null


) : Parcelable
