package tech.jalvalor.cracklertbsdk.core.data.network.model.request

import kotlinx.serialization.Serializable

/** OpenRTB regs: COPPA flag and GDPR applicability. */
@Serializable
data class Regulation(
    val coppa: Int = 0,
    val gdpr: Int = 0,
)
