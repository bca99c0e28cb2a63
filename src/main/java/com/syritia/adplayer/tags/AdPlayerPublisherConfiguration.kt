package com.syritia.adplayer.tags

/**
 * Configuration for initialization of a single publisher. Holds a collection of requests for specific ad tags, associated with the publisher.
 */
@Suppress("unused")
class AdPlayerPublisherConfiguration(
    val publisherId: String,
    vararg tags: AdPlayerTagConfiguration,
) {
    /**
     * Keyed by tagId; when several vararg entries share an id, the last one wins.
     */
    internal val tags: MutableMap<String, AdPlayerTagConfiguration> = tags.associateBy { it.tagId }.toMutableMap()

    internal var initializationCallback: AdPlayerTagInitCallback? = null
    internal var playerConfigOverride: String = ""

    /**
     * Add a tag request to the publisher configuration. This request will be used for initializing corresponding tag instance.
     * Configuration made in the [builder] block will affect only the initialized tag instance.
     */
    fun addTag(tagId: String, builder: AdPlayerTagConfigurationBuilder? = null) = apply {
        // The builder runs on a fresh configuration, so settings from an earlier request for the
        // same id are not kept.
        val config = AdPlayerTagConfiguration(tagId).also {
            builder?.run { it.configure() }
        }
        // Re-adding an existing tagId replaces its earlier request.
        tags[tagId] = config
    }

    /**
     * Add tag requests to the publisher configuration. All the requests will use the same [builder] block.
     */
    fun addTags(vararg ids: String, builder: AdPlayerTagConfigurationBuilder? = null) = apply {
        // The same builder runs once per id, so every tag gets its own configuration object.
        ids.forEach {
            addTag(it, builder)
        }
    }

    /**
     * Add tag requests to the publisher configuration. All the requests will use the same [builder] block.
     */
    fun addTags(ids: List<String>, builder: AdPlayerTagConfigurationBuilder? = null) = apply {
        ids.forEach {
            addTag(it, builder)
        }
    }

    /**
     * Apply a publisher level override json string for player configuration update.
     */
    fun setPlayerConfigOverride(config: String) = apply {
        playerConfigOverride = config
    }

    /**
     * Set a global callback for the initialization process.
     */
    fun setInitializationCallback(callback: AdPlayerTagInitCallback) = apply {
        initializationCallback = callback
    }

    override fun toString(): String = "AdPlayerPublisherConfiguration(id='$publisherId', publisherInitRequests=$tags)"
}
