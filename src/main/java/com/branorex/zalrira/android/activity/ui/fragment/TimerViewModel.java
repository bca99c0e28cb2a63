/*
 * Empty ViewModel that TimerFragment obtains; it holds no state.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import androidx.lifecycle.ViewModel;

public class TimerViewModel extends ViewModel {
}
