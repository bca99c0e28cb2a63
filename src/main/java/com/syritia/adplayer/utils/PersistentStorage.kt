package com.syritia.adplayer.utils

import android.content.Context
import android.content.SharedPreferences
import com.syritia.adplayer.appContext

/**
 * The SDK's own preferences file.
 */
internal class PersistentStorage(private val preferences: SharedPreferences) {
    /**
     * A missing value reads as "".
     */
    fun getString(key: String): String = preferences.getString(key, null).orEmpty()

    fun edit(block: Editor.() -> Unit) {
        val editor = preferences.edit()
        Editor(editor).block()
        editor.apply()
    }

    class Editor(private val editor: SharedPreferences.Editor) {
        fun setInstallationId(id: String) {
            editor.putString("adplayer_uuid", id)
        }
    }
}

internal val persistentStorage: PersistentStorage by lazy {
    PersistentStorage(appContext.getSharedPreferences("adplayer", Context.MODE_PRIVATE))
}
