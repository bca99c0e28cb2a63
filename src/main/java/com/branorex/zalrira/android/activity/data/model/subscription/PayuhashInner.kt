/*
 * Holds one Result value in a property named result, with no Gson annotations.
 */
package com.branorex.zalrira.android.activity.data.model.subscription

data class PayuhashInner(
    val result: Result
)
