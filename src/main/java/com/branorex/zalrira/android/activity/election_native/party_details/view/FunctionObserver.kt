package com.branorex.zalrira.android.activity.election_native.party_details.view

import androidx.lifecycle.Observer

/**
 * Lets a plain lambda act as a LiveData observer.
 */
class FunctionObserver<T>(val function: (T?) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        function(value)
    }

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    /**
     * Hashes by the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
