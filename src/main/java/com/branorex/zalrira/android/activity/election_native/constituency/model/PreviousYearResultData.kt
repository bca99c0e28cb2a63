/*
 * Holds one candidate's name, party and vote count as plain strings.
 */
package com.branorex.zalrira.android.activity.election_native.constituency.model

class PreviousYearResultData{
    var candidateName:String=""
    var partyName:String=""
    var voteCount:String=""
}
