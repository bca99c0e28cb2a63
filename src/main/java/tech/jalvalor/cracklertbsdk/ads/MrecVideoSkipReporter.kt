/*
 * Reports a skip to the video's ad events when present, ignoring throwables.
 */
package tech.jalvalor.cracklertbsdk.ads

internal class MrecVideoSkipReporter(
    private val video: CrackleRtbMrecVideo
) {

    fun invoke() {
        try {
            video.adEvents?.skipped()
        } catch (e: Throwable) { }
    }
}
