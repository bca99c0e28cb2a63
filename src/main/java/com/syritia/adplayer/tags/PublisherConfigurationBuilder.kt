/*
 * Gathers tag configurations and publisher-wide settings, and build turns them into one publisher
 * configuration. The first added tag becomes the default configuration and every later one a
 * per-tag configuration, so add order matters.
 */
package com.syritia.adplayer.tags

import com.syritia.adplayer.tags.implicit.InternalAdPlayerClass

class PublisherConfigurationBuilder {
    private val tags = mutableListOf<AdPlayerTagConfiguration>()

    var initializationCallback: AdPlayerTagInitCallback? = null
    private var playerConfigOverride: String = ""

    fun setPlayerConfigOverride(config: String) {
        playerConfigOverride = config
    }

    @Suppress("RedundantNullableReturnType")
    fun addTag(
        id: String,
        configuration: (TagConfigurationBuilder.() -> Unit)? = null
    ): InternalAdPlayerClass? {
        // Duplicate ids are not checked; each call appends another entry.
        tags.add(AdPlayerTagConfiguration(id, configuration))
        return InternalAdPlayerClass()
    }

    fun addTags(
        ids: List<String>,
        configuration: (TagConfigurationBuilder.() -> Unit)?
    ): InternalAdPlayerClass? {
        // The same configuration lambda is shared by every id in the list.
        ids.forEach { addTag(it, configuration) }
        return InternalAdPlayerClass()
    }

    /**
     * first() throws NoSuchElementException if no tag was added. The spread passes every remaining
     * entry as vararg per-tag configurations.
     */
    internal fun build(id: String): AdPlayerPublisherConfiguration {
        return AdPlayerPublisherConfiguration(
            id = id,
            defaultTagConfiguration = tags.first(),
            perTagConfiguration = *tags.drop(1).toTypedArray(),
        ).also {
            it.initCallback = initializationCallback
            it.playerConfigOverride = playerConfigOverride
        }
    }
}
