/*
 * Reports a user interaction, recorded as a click, to the video's ad events; any throwable is
 * swallowed.
 */
package tech.jalvalor.cracklertbsdk.ads

import com.iab.omid.library.crackletech.adsession.media.InteractionType

internal class MrecVideoUserInteractionReporter(
    private val video: CrackleRtbMrecVideo
) {

    fun invoke() {
        try {
            video.adEvents?.adUserInteraction(InteractionType.CLICK)
        } catch (e: Throwable) { }
    }
}
