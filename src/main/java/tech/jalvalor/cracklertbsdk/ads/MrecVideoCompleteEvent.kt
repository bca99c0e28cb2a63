/*
 * Reports completion to the video's media events and ignores any error.
 */
package tech.jalvalor.cracklertbsdk.ads

internal class MrecVideoCompleteEvent(private val video: CrackleRtbMrecVideo) {
    fun run() {
        try { video.mediaEvents?.complete() } catch (_: Throwable) {}
    }
}
