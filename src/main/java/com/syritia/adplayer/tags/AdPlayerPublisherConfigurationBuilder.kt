package com.syritia.adplayer.tags

/**
 * Configuration interface for a multiple tag instances initialization.
 */
fun interface AdPlayerPublisherConfigurationBuilder {
    /**
     * The receiver form lets the block call addTag and the setters directly.
     */
    fun AdPlayerPublisherConfiguration.configure()
}
