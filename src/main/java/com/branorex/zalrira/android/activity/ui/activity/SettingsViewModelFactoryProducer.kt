/*
 * Zero-argument function that returns the activity's default ViewModelProvider.Factory each time
 * it is invoked, so ViewModels are created lazily with the standard factory.
 */
package com.branorex.zalrira.android.activity.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SettingsViewModelFactoryProducer(val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
