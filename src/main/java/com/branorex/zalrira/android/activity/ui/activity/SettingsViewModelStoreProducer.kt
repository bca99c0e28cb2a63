/*
 * Zero-argument function that returns the activity's ViewModelStore, so a lazily created ViewModel
 * is scoped to that activity.
 */
package com.branorex.zalrira.android.activity.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SettingsViewModelStoreProducer(val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
