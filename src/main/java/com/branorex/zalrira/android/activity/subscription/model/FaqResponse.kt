/*
 * Gson parses the payload into three lists: FAQ questions, special tabs and special benefits.
 */
package com.branorex.zalrira.android.activity.subscription.model

import com.google.gson.annotations.SerializedName

/**
 * Any list whose key is missing stays null rather than empty.
 */
data class FaqResponse(
    @SerializedName("faq_questions") val faqQuestions: List<FaqQuestionsItem>? = null,
    @SerializedName("special_tabs") val specialTabs: List<SpecialTabs>? = null,
    @SerializedName("special_benefits") val specialBenefits: List<SpecialBenefitsItem>? = null
)
