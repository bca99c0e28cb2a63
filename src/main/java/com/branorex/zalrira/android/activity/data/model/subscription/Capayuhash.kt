/*
 * Wraps a single Caresult in the caresult property, with no Gson annotations.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

data class Capayuhash(
    val caresult: Caresult
)
