/*
 * Holds the Doc entries nested inside Response; the list may be empty.
 */
package com.branorex.zalrira.android.activity.data.model.budgetlivevideo

import com.branorex.zalrira.android.activity.data.model.Doc

data class ResponseX(
    val docs: List<Doc>
)
