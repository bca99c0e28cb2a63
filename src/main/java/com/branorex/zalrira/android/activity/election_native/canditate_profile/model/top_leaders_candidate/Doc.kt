/*
 * Describes one candidate entry within Response.docs, including name, party, image, vote and
 * constituency text; only candidate_name_en and candidate_party_name_en are var and can be changed
 * after construction.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate

import com.google.gson.JsonObject

data class Doc(
    val candidate_id: String,
    val candidate_image_url: String,
    var candidate_name_en: String,
    val candidate_name_hn: String,
    var candidate_party_name_en: String,
    val candidate_party_name_hn: String,
    val candidate_podcast_clip_id: String,
    val candidate_vote_received: String,
    val vidhansabha_name_en: String,
    val vidhansabha_name_hn: String,
    val party_image: String,
    val News_Key: String,
    val candidate_extra_details: JsonObject
)
