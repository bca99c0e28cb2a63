/*
 * Describes one party with names, dates, image, manifesto, profile JSON and top leaders, and
 * removes duplicate parties from lists by id.
 */
package com.branorex.zalrira.android.activity.election_native.party_details.datamodel

import com.google.gson.JsonObject
import com.branorex.zalrira.android.activity.data.model.SubCategory

data class PartyDetailsResponse(
    val news_search_tag: String,
    val News_Key: String = "",
    val part_hi_party: String,
    val party_manifesto: SubCategory,
    val party_establish_date: String,
    val party_id: Int,
    val party_img: String = "",
    val party_name: String,
    val party_name_en: String,
    val party_profile: JsonObject,
    var top_leader: TopLeader
) {
    companion object {
        fun removeDuplicates(inputList: List<PartyDetailsResponse>):List<PartyDetailsResponse> {
            val uniqueIds = HashSet<Int>()
            val uniqueList = mutableListOf<PartyDetailsResponse>()
            for (item in inputList) {
                // HashSet.add returns false for an id already seen, so the first item for each
                // party_id is kept in input order; for example, ids 3, 5, 3 give 3, 5.
                if (uniqueIds.add(item.party_id)) {
                    uniqueList.add(item)
                }
            }
            return uniqueList
        }

    }
}
