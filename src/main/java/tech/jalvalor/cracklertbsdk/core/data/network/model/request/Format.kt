package tech.jalvalor.cracklertbsdk.core.data.network.model.request

import kotlinx.serialization.Serializable

/** OpenRTB banner.format: one accepted size. */
@Serializable
data class Format(
    val w: Int,
    val h: Int,
)
