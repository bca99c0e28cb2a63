/*
 * Serializable record pairing bid and app IDs with errMsg and dpName.
 */
package tech.jalvalor.cracklertbsdk.logger

import kotlinx.serialization.Serializable

@Serializable
data class LogEntity(
    val bidId: String,
    val appId: String,
    val errMsg: String,
    val dpName: String
)
