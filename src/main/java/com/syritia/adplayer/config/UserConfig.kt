package com.syritia.adplayer.config

/**
 * The publisher's overrides of the SDK configuration, made by [UserConfigBuilder].
 */
class UserConfig internal constructor()

/**
 * Builds the [UserConfig] passed to AdPlayer.initialize.
 */
class UserConfigBuilder {
    fun build(): UserConfig = UserConfig()
}
