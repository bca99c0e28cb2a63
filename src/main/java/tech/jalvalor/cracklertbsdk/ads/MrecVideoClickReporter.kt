/*
 * Reports a click interaction to the video's ad events when they exist, swallowing any throwable.
 */
package tech.jalvalor.cracklertbsdk.ads

import com.iab.omid.library.crackletech.adsession.media.InteractionType

internal class MrecVideoClickReporter(
    private val video: CrackleRtbMrecVideo
) {

    fun invoke() {
        try {
            video.adEvents?.adUserInteraction(InteractionType.CLICK)
        } catch (e: Throwable) { }
    }
}
