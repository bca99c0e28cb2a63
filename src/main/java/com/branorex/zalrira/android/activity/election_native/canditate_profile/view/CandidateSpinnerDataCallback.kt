/*
 * Handles the result delivered for the candidate spinner entry at position index. It tries to hand
 * the first JSON object to the activity as party data, and it falls back to requesting news for
 * that entry's value when the result is empty or that step throws.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.view

import com.google.gson.JsonObject

internal class CandidateSpinnerDataCallback(
    private val activity: CandidateProfileActivity,
    private val index: Int,
) : (List<Any>?) -> Unit {
    override fun invoke(data: List<Any>?) {
        if (data != null &&
            data.isNotEmpty()
        ) {
            val jsonList = data[0] as ArrayList<JsonObject>
            try {
                activity.setPartyDynamicData(index, jsonList[0] as JsonObject)
            } catch (e: Exception) {
                System.out.print("gghf")
                // Spaces become hyphens in the fallback name, so a value of "Party A" is passed on
                // as "Party-A".
                val partyName = activity.candidateSpinnerData.get(index)?.value?.replace(" ", "-")
                activity.getNewsForCandidate(
                    index,
                    partyName,
                )
            }
        } else {
            val partyName = activity.candidateSpinnerData.get(index)?.value?.replace(" ", "-")
            activity.getNewsForCandidate(
                index,
                partyName,
            )
        }
    }
}
