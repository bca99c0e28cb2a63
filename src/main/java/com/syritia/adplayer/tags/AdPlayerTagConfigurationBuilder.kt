/*
 * Lets callers edit an AdPlayerTagConfiguration in place through a receiver-scoped configure
 * function.
 */
package com.syritia.adplayer.tags

interface AdPlayerTagConfigurationBuilder {
    /**
     * Overrides tag settings.
     */
    fun AdPlayerTagConfiguration.configure()
}
