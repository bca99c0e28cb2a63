package com.branorex.zalrira.android.activity.subscription.model

/**
 * One special benefit of the subscription FAQ page (the app reads none of its values).
 */
class SpecialBenefitsItem
