/*
 * One location record with a numeric id, a name, a numeric parent value and a type string.
 */
package com.branorex.zalrira.android.activity.subscription.model.countyStateCity

data class CityNew(
    val id: Int,
    val location_name: String,
    val parent: Int,
    val type: String
)
