/*
 * Sends an OMID volume change to zero for the video, ignoring any failure.
 */
package tech.jalvalor.cracklertbsdk.ads

class VolumeMuteTracker(private val video: CrackleRtbMrecVideo){
    fun track() {
        try {
            video.mediaEvents?.volumeChange(0F)
        } catch (_: Throwable) {
        }
    }
}
