/*
 * Device OS version, model, manufacturer and brand, each nullable.
 */
package com.sellerio.apmobilesdk.apappkit.data

data class BasicDetailsObject(
    val osVersion: Int?,
    val model: String?,
    val manufacturer: String?,
    val brand: String?
)
