/*
 * Holds one zodiac sign's horoscope detail as parsed from JSON by Gson, covering daily, weekly,
 * monthly and yearly readings, love readings, lucky items and page meta text. Gson reads the
 * @SerializedName keys on the backing fields, not the property names. The keys mix snake_case and
 * camelCase, so each annotation must match the server key exactly. Every parameter has a null
 * default, so Kotlin also generates a no-arg constructor, and any key missing from the JSON leaves
 * its property null.
 */
package com.branorex.zalrira.android.activity.data.model.rashifal

import com.google.gson.annotations.SerializedName

/**
 * The four Any? properties (dailyTomorrow, zodiacDescription, dailyTodayDate, dailyTomorrowDate)
 * hold whatever Gson builds for that JSON value: a String, a Double for any number, a Boolean, a
 * List or a map. Callers must check the type before using them. yearlyDate is Int?, so a
 * fractional number such as 2024.5 under that key fails parsing instead of being truncated.
 */
data class RashifalDetailData(

    @field:SerializedName("daily_tomorrow")
    val dailyTomorrow: Any? = null,

    @field:SerializedName("weeklyDate")
    val weeklyDate: String? = null,

    @field:SerializedName("zodiac_name")
    val zodiacName: String? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("currentDate")
    val currentDate: String? = null,

    @field:SerializedName("meta_keywords")
    val metaKeywords: String? = null,

    @field:SerializedName("ruling_planet")
    val rulingPlanet: String? = null,

    @field:SerializedName("weekly")
    val weekly: String? = null,

    @field:SerializedName("personality")
    val personality: String? = null,

    @field:SerializedName("updated_at")
    val updatedAt: String? = null,

    @field:SerializedName("love_weekly")
    val loveWeekly: String? = null,

    @field:SerializedName("jobs_career_financial")
    val jobsCareerFinancial: String? = null,

    @field:SerializedName("slug")
    val slug: String? = null,

    @field:SerializedName("monthlyDate")
    val monthlyDate: String? = null,

    @field:SerializedName("love_daily")
    val loveDaily: String? = null,

    @field:SerializedName("health_wellness")
    val healthWellness: String? = null,

    @field:SerializedName("meta_title")
    val metaTitle: String? = null,

    @field:SerializedName("zodiac_description")
    val zodiacDescription: Any? = null,

    @field:SerializedName("daily_today")
    val dailyToday: String? = null,

    @field:SerializedName("daily_today_date")
    val dailyTodayDate: Any? = null,

    @field:SerializedName("dates")
    val dates: String? = null,

    @field:SerializedName("love_yearly")
    val loveYearly: String? = null,

    @field:SerializedName("display_name")
    val displayName: String? = null,

    @field:SerializedName("lucky_number")
    val luckyNumber: String? = null,

    @field:SerializedName("meta_description")
    val metaDescription: String? = null,

    @field:SerializedName("compatible_zodiac")
    val compatibleZodiac: String? = null,

    @field:SerializedName("lucky_day")
    val luckyDay: String? = null,

    @field:SerializedName("monthly")
    val monthly: String? = null,

    @field:SerializedName("lucky_color")
    val luckyColor: String? = null,

    @field:SerializedName("daily_tomorrow_date")
    val dailyTomorrowDate: Any? = null,

    @field:SerializedName("love_monthly")
    val loveMonthly: String? = null,

    @field:SerializedName("yearlyDate")
    val yearlyDate: Int? = null,

    @field:SerializedName("lucky_gemstone")
    val luckyGemstone: String? = null,

    @field:SerializedName("yearly")
    val yearly: String? = null
)
