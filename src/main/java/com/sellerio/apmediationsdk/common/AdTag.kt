/*
 * Pairs an ad tag string with the weight used to pick tags.
 */
package com.sellerio.apmediationsdk.common

data class AdTag(val tag:String,val weight:Int)
