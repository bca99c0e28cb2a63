package com.syritia.adplayer.tags.implicit

/**
 * What the publisher configuration DSL returns, so that its calls cannot be chained.
 */
class InternalAdPlayerClass internal constructor()
