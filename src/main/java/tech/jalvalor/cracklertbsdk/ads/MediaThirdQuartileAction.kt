/*
 * Reports the third quartile to the video's media events and swallows any failure.
 */
package tech.jalvalor.cracklertbsdk.ads

class MediaThirdQuartileAction(private val video: CrackleRtbMrecVideo) {
    fun run() {
        runCatching {
            video.mediaEvents?.thirdQuartile()
        }
    }
}
