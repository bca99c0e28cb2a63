/*
 * Holds tally lists parsed from JSON by Gson, where one alliance or group can arrive under several
 * key spellings. Each cluster of properties shares one element type and differs only in its
 * serialized key, so whichever spelling a payload uses fills the property bound to that key and
 * leaves the other aliases unset. A reader has to check every alias in a cluster to find the
 * populated list, since no property merges them.
 */
package com.branorex.zalrira.android.activity.data.model.livetallywithparty

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PartyList(

    @Expose
    @SerializedName("aap")
    val aap: List<Aap>,
    @Expose
    @SerializedName("AAP")
    val AAP : List<Aap>,
    @Expose
    @SerializedName("Aap")
    val mAap: List<Aap>,

    @Expose
    @SerializedName("mahagathbandhan")
    val mahagathbandhan: List<Mahagathbandhan>,
    @Expose
    @SerializedName("Mahagathbandhan")
    val mMahagathbandhan: List<Mahagathbandhan>,
    @Expose
    @SerializedName("maha-gathbandhan")
    val maha_gathbandhan: List<Mahagathbandhan>,
    @Expose
    @SerializedName("maha_gathbandhan")
    val maha_gathbandhann: List<Mahagathbandhan>,

    @Expose
    @SerializedName("Grandalliance")
    val mGrandalliance: List<GrandAlliance>,
    @Expose
    @SerializedName("grandalliance")
    val grandalliance: List<GrandAlliance>,
    @Expose
    @SerializedName("grand-alliance")
    val grand_alliance: List<GrandAlliance>,
    @Expose
    @SerializedName("grand_alliance")
    val grand_alliancee: List<GrandAlliance>,

    @Expose
    @SerializedName("nda")
    val nda: List<Nda>,
    @Expose
    @SerializedName("NDA")
    val NDA: List<Nda>,
    @Expose
    @SerializedName("Nda")
    val mNDA: List<Nda>,

    @Expose
    @SerializedName("rjd")
    val rjd: List<Rjd>,
    @Expose
    @SerializedName("RJD")
    val RJD: List<Rjd>,
    @Expose
    @SerializedName("Rjd")
    val mRjd: List<Rjd>,

    @Expose
    @SerializedName("other")
    val other: List<Other>,
    @Expose
    @SerializedName("Other")
    val othr: List<Other>,
    @Expose
    @SerializedName("others")
    val others: List<Other>,

    @Expose
    @SerializedName("inc")
    val inc: List<Inc>,
    @Expose
    @SerializedName("INC")
    val INC: List<Inc>,
    @Expose
    @SerializedName("Inc")
    val mInc: List<Inc>,

    @Expose
    @SerializedName("upa")
    val upa: List<Upa>,
    @Expose
    @SerializedName("UPA")
    val UPA: List<Upa>,
    @Expose
    @SerializedName("Upa")
    val mUpa: List<Upa>,

    @Expose
    @SerializedName("GroupA")
    val GroupA: List<GroupA>,
    @Expose
    @SerializedName("GroupB")
    val GroupB: List<GroupB>,
    @Expose
    @SerializedName("GroupC")
    val GroupC: List<GroupC>,
    @Expose
    @SerializedName("GroupD")
    val GroupD: List<GroupD>,

    @Expose
    @SerializedName("group_a")
    val group_a: List<GroupA>,
    @Expose
    @SerializedName("group_b")
    val group_b: List<GroupB>,
    @Expose
    @SerializedName("group_c")
    val group_c: List<GroupC>,
    @Expose
    @SerializedName("group_d")
    val group_d: List<GroupD>,

    @Expose
    @SerializedName("groupa")
    val groupa: List<GroupA>,
    @Expose
    @SerializedName("groupb")
    val groupb: List<GroupB>,
    @Expose
    @SerializedName("groupc")
    val groupc: List<GroupC>,
    @Expose
    @SerializedName("groupd")
    val groupd: List<GroupD>,

    @Expose
    @SerializedName("group-a")
    val group__a: List<GroupA>,
    @Expose
    @SerializedName("group-b")
    val group__b: List<GroupB>,
    @Expose
    @SerializedName("group-c")
    val group__c: List<GroupC>,
    @Expose
    @SerializedName("group-d")
    val group__d: List<GroupD>,

    @Expose
    @SerializedName("Group-A")
    val group___a: List<GroupA>,
    @Expose
    @SerializedName("Group-B")
    val group___b: List<GroupB>,
    @Expose
    @SerializedName("Group-C")
    val group___c: List<GroupC>,
    @Expose
    @SerializedName("Group-D")
    val group___d: List<GroupD>,

    @Expose
    @SerializedName("groupA")
    val group____A: List<GroupA>,
    @Expose
    @SerializedName("groupB")
    val group____b: List<GroupB>,
    @Expose
    @SerializedName("groupC")
    val group____c: List<GroupC>,
    @Expose
    @SerializedName("groupD")
    val group____d: List<GroupD>,

    @Expose
    @SerializedName("Group_A")
    val group____a: List<GroupA>,
    @Expose
    @SerializedName("Group_B")
    val group_____b: List<GroupB>,
    @Expose
    @SerializedName("Group_C")
    val group_____c: List<GroupC>,
    @Expose
    @SerializedName("Group_D")
    val group_____d: List<GroupD>



)
