/*
 * Finishes the video's ad session, clears it, then destroys the web view; a throw skips the
 * remaining steps.
 */
package tech.jalvalor.cracklertbsdk.ads

internal class MrecVideoSessionFinisher(
    private val video: CrackleRtbMrecVideo
) {

    fun invoke() {
        try {
            video.adSession?.finish()
            video.adSession = null
            video.destroyWebView()
        } catch (e: Throwable) { }
    }
}
