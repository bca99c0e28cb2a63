/*
 * Chrome client whose console-message handler only delegates to the WebChromeClient default and
 * returns its result unchanged.
 */
package tech.jalvalor.cracklertbsdk.ads;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class WebConsoleClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }
}
