/*
 * Gives Gson the runtime Type of TopLeadersCandidateDataModel through an anonymous TypeToken
 * subclass, for parsing the bundled candidate JSON.
 */
package com.branorex.zalrira.android.activity.election_native.canditate_profile.viewmodel

import com.google.gson.reflect.TypeToken
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.TopLeadersCandidateDataModel

internal class TopLeadersCandidateListType : TypeToken<TopLeadersCandidateDataModel?>()
