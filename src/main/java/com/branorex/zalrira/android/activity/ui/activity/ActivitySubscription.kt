/*
 * Declares an empty class with no body, constructor parameters or members.
 */
package com.branorex.zalrira.android.activity.ui.activity

class ActivitySubscription
