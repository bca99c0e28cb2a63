package tech.jalvalor.cracklertbsdk.core.domain.banner.mraid

import android.webkit.WebView

/**
 * Sends MRAID commands ("fireMraidReadyEvent", "fireMraidStateChangeEvent?newAdState=default", …)
 * to the creative's JavaScript in the WebView.
 */
class MraidBridge(private val webView: WebView) {
    fun sendCommand(command: String) {
        val quoted = command.replace("\\", "\\\\").replace("'", "\\'")
        webView.post {
            webView.evaluateJavascript(
                "window.mraid && mraid.nativeCommand && mraid.nativeCommand('$quoted')", null
            )
        }
    }
}
