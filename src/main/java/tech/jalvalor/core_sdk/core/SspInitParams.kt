package tech.jalvalor.core_sdk.core

/**
 * What the SDK hands each SSP at init: the app volume (0 mutes the network's video), the seconds
 * an adapter waits after its network started before it reads its config, the SDK version and
 * user id sent as targeting, and the user's consent (null when never given).
 */
class SspInitParams(
    val volume: Double = 1.0,
    val initDelay: Int = 0,
    val version: String = "",
    val userId: String = "",
    val consent: Boolean? = null,
)
