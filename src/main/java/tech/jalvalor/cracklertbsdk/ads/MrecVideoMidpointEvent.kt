/*
 * Reports the midpoint to the video's media events and ignores errors.
 */
package tech.jalvalor.cracklertbsdk.ads

internal class MrecVideoMidpointEvent(private val video: CrackleRtbMrecVideo) {
    fun run() {
        try { video.mediaEvents?.midpoint() } catch (_: Throwable) {}
    }
}
