/*
 * Holds an ad unit id string together with an integer weight.
 */
package com.sellerio.apmobilesdk.core.objects

data class AdUnitIdObject(
    val adUnitId: String,
    val weight: Int
)
