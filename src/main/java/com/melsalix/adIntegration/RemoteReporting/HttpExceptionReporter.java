/*
 * Sends an exception's class name, message and stack trace as a JSON POST on a new thread, so
 * report does not block its caller. The URL and the optional API key are fixed at construction. A
 * null URL turns every report into a no-op. Exceptions raised while sending are logged as
 * warnings, not thrown.
 */
package com.melsalix.adIntegration.RemoteReporting;

import android.util.Log;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Posts an unexpected exception to the error endpoint of the remote configuration. */
public class HttpExceptionReporter {
    private final String url;
    private final String apiKey;

    public HttpExceptionReporter(String url, String apiKey) {
        this.url = url;
        this.apiKey = apiKey;
    }

    public void report(final Exception e) {
        // No endpoint until the configuration has named one.
        if (url == null) {
            return;
        }
        new Thread(() -> {
            try {
                JSONObject body = new JSONObject();
                body.put("exception", e.getClass().getName());
                // String.valueOf turns a null message into the text "null" rather than dropping
                // the key, since JSONObject.put with a null value removes the key.
                body.put("message", String.valueOf(e.getMessage()));
                body.put("stackTrace", Log.getStackTraceString(e));
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                if (apiKey != null) {
                    connection.setRequestProperty("x-api-key", apiKey);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes("UTF-8"));
                }
                // Reading the response code makes the request complete; the code itself is not
                // checked.
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception ignored) {
                Log.w("Melsalix", "Could not report the exception", ignored);
            }
        }).start();
    }
}
