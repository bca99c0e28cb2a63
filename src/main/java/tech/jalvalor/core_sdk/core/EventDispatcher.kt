package tech.jalvalor.core_sdk.core

import android.content.Context

/** Sends a request off the calling thread (constructing it dispatches it). */
internal class EventDispatcher(context: Context, request: Runnable) {
    init {
        Thread(request, "crackle-request").start()
    }
}
