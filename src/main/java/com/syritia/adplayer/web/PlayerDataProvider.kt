package com.syritia.adplayer.web

/**
 * One process-wide instance; every caller of the getter shares it.
 */
private val globalPlayerDataProvider: PlayerDataProvider = PlayerDataProviderImpl()
fun getGlobalPlayerDataProvider(): PlayerDataProvider { return globalPlayerDataProvider }
