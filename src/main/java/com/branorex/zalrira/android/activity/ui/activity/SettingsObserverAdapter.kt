/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each change to that function.
 * Equality and hash code follow the wrapped function, so two adapters around the same function
 * count as the same observer.
 */
package com.branorex.zalrira.android.activity.ui.activity

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class SettingsObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return if ((other is Observer<*>) && other is FunctionAdapter) this.getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
