/*
 * Gson model for a registration reply, with an error code, a package name, a subscribed flag kept
 * as text, and success text. The JSON key userid is read into the property user_id, so the key and
 * the property name differ.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegistrationResponse(

	@field:SerializedName("error")
	@field:Expose
	val error: Int,

	@field:SerializedName("package_name")
	@field:Expose
	val package_name: String,

	@field:SerializedName("subscribed")
	@field:Expose
	val subscribed: String,

	@field:SerializedName("success")
	@field:Expose
	val success: String,

	@field:SerializedName("userid")
	@field:Expose
	val user_id: String
)
