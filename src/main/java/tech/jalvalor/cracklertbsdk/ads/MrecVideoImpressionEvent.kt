/*
 * Reports an impression through the video's ad events, ignoring errors.
 */
package tech.jalvalor.cracklertbsdk.ads

internal class MrecVideoImpressionEvent(private val video: CrackleRtbMrecVideo) {
    fun run() {
        try { video.adEvents?.impressionOccurred() } catch (_: Throwable) {}
    }
}
