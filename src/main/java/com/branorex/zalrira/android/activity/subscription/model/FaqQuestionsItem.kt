/*
 * Holds one FAQ entry parsed by Gson, with its question text and answer list in two variants.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * The question_en and faq_answer_en keys fill separate fields, so both variants can be present at
 * once.
 */
data class FaqQuestionsItem(
    @SerializedName("question") val question: String? = null,
    @SerializedName("question_en") val questionEn: String? = null,
    @SerializedName("faq_answer") val faqAnswer: List<FaqAnswerItem>? = null,
    @SerializedName("faq_answer_en") val faqAnswerEn: List<FaqAnswerItem>? = null
)
