/*
 * Declares an empty fragment with no view or behavior of its own.
 */
package com.branorex.zalrira.android.activity.ui.fragment

import androidx.fragment.app.Fragment

class SubscriptionFragment : Fragment() {
}
