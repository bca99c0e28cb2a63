package tech.jalvalor.cracklertbsdk.core.data.network.model.request

import kotlinx.serialization.Serializable

/** OpenRTB app: the publishing app's package, name and version. */
@Serializable
data class App(
    val bundle: String,
    val name: String,
    val ver: String,
)
