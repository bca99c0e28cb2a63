package tech.jalvalor.core_sdk.core

import android.view.View
import java.util.Collections
import java.util.WeakHashMap

/**
 * The ad views that are live: a view is registered when it loads and unregistered when it is
 * destroyed; a refresh is skipped for a view that is no longer registered.
 */
internal object AdViewUtil {
    private val views: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    fun register(view: Any) {
        synchronized(views) { views.add(view) }
    }

    fun unregister(view: Any) {
        synchronized(views) { views.remove(view) }
    }

    fun shouldSkipRefresh(view: Any): Boolean = synchronized(views) { !views.contains(view) }
}
