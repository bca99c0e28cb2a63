package com.branorex.zalrira.android.activity.playerui.controller

/**
 * The podcast player screens hold a SongPlayer field but play through AudioPlayerService; nothing
 * is called on it.
 */
class SongPlayer
