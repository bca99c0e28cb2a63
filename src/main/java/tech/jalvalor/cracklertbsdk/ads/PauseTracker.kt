/*
 * Sends an OMID pause event for the video, ignoring any failure.
 */
package tech.jalvalor.cracklertbsdk.ads

class PauseTracker(private val video: CrackleRtbMrecVideo){
    fun track() {
        try {
            video.mediaEvents?.pause()
        } catch (_: Throwable) {
        }
    }
}
