/*
 * Supplies CreationExtras for a ViewModel lookup as a zero-argument function. It returns what the
 * wrapped producer gives and falls back to the activity's default creation extras when there is no
 * producer or the producer returns null.
 */
package com.branorex.zalrira.android.activity.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SettingsCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    val activity: ComponentActivity
) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val creationExtrasProducerExtras = extrasProducer
        if (creationExtrasProducerExtras != null) {
            val extras = creationExtrasProducerExtras.invoke() ?: return activity.defaultViewModelCreationExtras
            return extras
        }
        return activity.defaultViewModelCreationExtras
    }
}
