/*
 * Outer wrapper holding one ResponseX, whose docs list carries the Doc entries.
 */
package com.branorex.zalrira.android.activity.data.model.budgetlivevideo

data class Response(
    val response: ResponseX
)
