package com.branorex.zalrira.android.activity.data.model.subscription

/**
 * Pairs a Capayuhash value with a PayuhashInner value in one immutable object.
 */
data class TestPayuHash(
	val capayuhash: Capayuhash,
	val payuhash: PayuhashInner
)
