package com.syritia.adplayer

import android.content.Context

/**
 * The application context, set by AdPlayer.initialize before any global is created.
 */
internal lateinit var appContext: Context
