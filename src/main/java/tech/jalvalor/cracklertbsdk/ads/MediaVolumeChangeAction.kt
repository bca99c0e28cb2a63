/*
 * Reports a volume change of 1 to the video's media events and swallows failures.
 */
package tech.jalvalor.cracklertbsdk.ads

class MediaVolumeChangeAction(private val video: CrackleRtbMrecVideo) {
    fun run() {
        runCatching {
            video.mediaEvents?.volumeChange(1f)
        }
    }
}
