/*
 * Holds one subscription feature read from JSON through Gson's SerializedName keys, with every
 * field nullable. It also turns the raw string feature value into a typed value, chosen by its
 * value type.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

data class FeaturesItem(

	@SerializedName("feature_id")
	val featureId: Int? = null,

	@SerializedName("hide_feature")
	val hideFeature: Boolean? = null,

	@SerializedName("is_feature_active")
	val isFeatureActive: Boolean? = null,

	@SerializedName("feature_text")
	val featureText: String? = null,

	@SerializedName("description")
	val description: String? = null,

	@SerializedName("created_at")
	val createdAt: String? = null,

	@SerializedName("feature_value")
	val featureValue: String? = null,

	@SerializedName("deleted_at")
	val deletedAt: String? = null,

	@SerializedName("feature_text_ta")
	val featureTextTa: String? = null,

	@SerializedName("description_hi")
	val descriptionHi: String? = null,

	@SerializedName("web_image")
	val webImage: String? = null,

	@SerializedName("subscription_id")
	val subscriptionId: Int? = null,

	@SerializedName("feature_text_hi")
	val featureTextHi: String? = null,

	@SerializedName("updated_at")
	val updatedAt: String? = null,

	@SerializedName("mweb_app_image")
	val mwebAppImage: String? = null,

	@SerializedName("feature_value_type")
	val featureValueType: String? = null,

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("feature_identifier")
	val featureIdentifier: String? = null,

	@SerializedName("description_ta")
	val descriptionTa: String? = null,

	@SerializedName("status")
	val status: String? = null
){
	/**
	 * featureValueType picks the conversion: "number" and "day" parse to Int, "boolean" to
	 * Boolean, and any other type, null included, returns the raw string. Bad input parses to
	 * null: "10" with "day" gives 10 but "ten" gives null. The Boolean parse is case-sensitive, so
	 * "true" gives true while "True" gives null.
	 */
	fun getParsedFeatureValue(): Any?
	{
		return when(featureValueType)
		{
			"number" -> featureValue?.toIntOrNull()
			"day" -> featureValue?.toIntOrNull()
			"boolean" -> featureValue?.toBooleanStrictOrNull()
			else -> featureValue
		}
	}
}
