package tech.jalvalor.cracklertbsdk.core.data.network.model.request

import kotlinx.serialization.Serializable

/** device.ext: whether the advertising id may be used for tracking (1 = limited). */
@Serializable
data class DeviceExtensions(
    val ifaType: String = "aaid",
    val atts: Int = 0,
)
