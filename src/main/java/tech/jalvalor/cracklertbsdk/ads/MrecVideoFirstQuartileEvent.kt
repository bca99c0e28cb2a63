/*
 * Reports the first quartile to the video's media events, ignoring errors.
 */
package tech.jalvalor.cracklertbsdk.ads

internal class MrecVideoFirstQuartileEvent(private val video: CrackleRtbMrecVideo) {
    fun run() {
        try { video.mediaEvents?.firstQuartile() } catch (_: Throwable) {}
    }
}
