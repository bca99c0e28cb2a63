package com.branorex.zalrira.android.activity.ui.Activity

/**
 * Empty class with no members or behaviour.
 */
class ActivitySubscription
