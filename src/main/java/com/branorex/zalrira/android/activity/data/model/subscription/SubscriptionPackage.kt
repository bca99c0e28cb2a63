/*
 * Models a group of subscription packages: a cost type string plus the list of package items, each
 * field tied to its exact JSON key through Gson's SerializedName.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscriptionPackage(
    @Expose
    @SerializedName("Cost_Type")
    val Cost_Type: String,
    @Expose
    @SerializedName("sub")
    val sub: ArrayList<SubscriptionPackageItem>
)
