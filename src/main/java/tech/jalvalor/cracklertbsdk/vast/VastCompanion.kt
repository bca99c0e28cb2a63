package tech.jalvalor.cracklertbsdk.vast

import java.io.Serializable

/** One MediaFile of the linear creative: its id, type (trimmed), URL and the order the VAST gave it. */
class VastCompanion(val id: String, val mimeType: String?, val url: String, val sortKey: Int?) : Serializable
