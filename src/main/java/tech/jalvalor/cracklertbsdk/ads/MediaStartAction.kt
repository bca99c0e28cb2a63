/*
 * Reports video start to the media events with the duration and 0, ignoring failures.
 */
package tech.jalvalor.cracklertbsdk.ads

class MediaStartAction(private val video: CrackleRtbMrecVideo, private val duration: Double) {
    fun run() {
        runCatching {
            video.mediaEvents?.start(duration.toFloat(), 0f)
        }
    }
}
