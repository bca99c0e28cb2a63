/*
 * Top-level plan filters, exposed to Java as PackageResponseKt; each returns a new list of plans
 * whose field equals the query, ignoring case.
 */
@file:JvmName("PackageResponseKt")

package com.branorex.zalrira.android.activity.subscription.model

import android.content.Context

import com.branorex.zalrira.android.activity.utils.Helper

fun filterSubscriptionsByDurationType(subscriptionPlans: List<SubscriptionPlanDataItem>, nameQuery: String): List<SubscriptionPlanDataItem> =
	subscriptionPlans.filter { it.durationType.equals(nameQuery, ignoreCase = true) }

fun filterSubscriptionsByName(subscriptionPlans: List<SubscriptionPlanDataItem>, nameQuery: String, context: Context): List<SubscriptionPlanDataItem> =
	subscriptionPlans.filter {
		// The language check runs once per plan: the English name is matched when it holds,
		// otherwise the Hi name.
		if (Helper.isSelectedLanguageEnglish(context)) {
			it.subscriptionName.equals(nameQuery, ignoreCase = true)
		}else{
			it.subscriptionNameHi.equals(nameQuery, ignoreCase = true)
		}
	}
