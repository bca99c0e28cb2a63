/*
 * Exposes locally held tags as a StateFlow map keyed by TagId. A suspending lookup returns a tag
 * for given init data, or reports failure as an AdPlayerError inside AvResult.
 */
package com.syritia.adplayer.tags

import com.syritia.adplayer.AdPlayerError
import com.syritia.adplayer.TagId
import com.syritia.adplayer.utils.AvResult
import kotlinx.coroutines.flow.StateFlow

internal interface TagsProvider {
    val localTags: StateFlow<Map<TagId, AdPlayerTagInternal>>
    suspend fun getOrDownloadTag(initData: TagInitData): AvResult<AdPlayerTagInternal, AdPlayerError>
}

/**
 * A single shared provider for the whole process.
 */
internal val globalTagsProvider: TagsProvider = TagsProviderImpl()
