/*
 * Holds two string lists, List_Date and List_Name; nothing checks their lengths match.
 */
package com.branorex.zalrira.android.activity.data.model.calender

data class CalResponse(
    val List_Date: List<String>,
    val List_Name: List<String>
)
