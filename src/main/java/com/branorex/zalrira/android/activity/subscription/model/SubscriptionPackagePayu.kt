/*
 * Gson fills these fields from the JSON keys Cost_Type and package_list; a missing key leaves its
 * field null, and entries in the list may also be null.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

data class SubscriptionPackagePayu(

	@field:SerializedName("Cost_Type")
	val costType: String? = null,

	@field:SerializedName("package_list")
	val packageList: List<PackageListItem?>? = null
)
