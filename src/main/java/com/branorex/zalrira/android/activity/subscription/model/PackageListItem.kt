/*
 * Describes one package group read from JSON: its included and not-included text, an image URL, a
 * name, a status and its priced PackagesItem options.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * isSelected is the only mutable property and the only one without a SerializedName, yet it still
 * counts in the generated equals and hashCode.
 */
data class PackageListItem(

	@field:SerializedName("whats_included")
	val whatsIncluded: String? = null,

	@field:SerializedName("Description_Notinclude")
	val descriptionNotinclude: String? = null,

	@field:SerializedName("Description_include")
	val descriptionInclude: String? = null,

	@field:SerializedName("package_image_url")
	val packageImageUrl: String? = null,

	@field:SerializedName("Package_name")
	val packageName: String? = null,

	@field:SerializedName("packages")
	val packages: List<PackagesItem>? = null,

	@field:SerializedName("status")
	val status: String? = null,

	var isSelected: Boolean = false,

	)
