package com.branorex.zalrira.android.activity.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One photo gallery of the gallery feed (response.docs): imgCount pictures, each an imgfileN with
 * its summaryN (N = 1..25). Parcelable, as the gallery screens pass it in intents and arguments.
 * The constructor takes the values in the order the gallery feed gives them.
 */
@Parcelize
data class Doc(
    val date: String = "",
    val uri: String = "",
    val category_f_url: String = "",
    val id: String = "",
    val imgCount: String = "0",
    val subcat_f_url: String = "",
    val summary1: String? = "",
    val imgfile1: String = "",
    val summary2: String? = "",
    val imgfile2: String? = "",
    val summary3: String? = "",
    val imgfile3: String? = "",
    val summary4: String? = "",
    val imgfile4: String? = "",
    val summary5: String? = "",
    val imgfile5: String? = "",
    val summary6: String? = "",
    val imgfile6: String? = "",
    val summary7: String? = "",
    val imgfile7: String? = "",
    val summary8: String? = "",
    val imgfile8: String? = "",
    val summary9: String? = "",
    val imgfile9: String? = "",
    val summary10: String? = "",
    val imgfile10: String? = "",
    val summary11: String? = "",
    val imgfile11: String? = "",
    val summary12: String? = "",
    val imgfile12: String? = "",
    val summary13: String? = "",
    val imgfile13: String? = "",
    val summary14: String? = "",
    val imgfile14: String? = "",
    val summary15: String? = "",
    val imgfile15: String? = "",
    val summary16: String? = "",
    val imgfile16: String? = "",
    val summary17: String? = "",
    val imgfile17: String? = "",
    val summary18: String? = "",
    val imgfile18: String? = "",
    val summary19: String? = "",
    val imgfile19: String? = "",
    val summary20: String? = "",
    val imgfile20: String? = "",
    val summary21: String? = "",
    val imgfile21: String? = "",
    val summary22: String? = "",
    val imgfile22: String? = "",
    val summary23: String? = "",
    val imgfile23: String? = "",
    val summary24: String? = "",
    val imgfile24: String? = "",
    val summary25: String? = "",
    val imgfile25: String? = "",
    val title: String = ""
) : Parcelable
