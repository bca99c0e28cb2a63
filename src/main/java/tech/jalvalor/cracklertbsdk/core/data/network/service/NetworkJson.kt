package tech.jalvalor.cracklertbsdk.core.data.network.service

import kotlinx.serialization.json.Json

/** The JSON format of the bid endpoint: unknown keys in a bid response are skipped. */
object NetworkJson {
    val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
