/*
 * Downloads a URL off the main thread and returns its text to the UI thread. callUrl starts a new
 * thread for each call and runs fetch. Through a main-looper Handler it posts either the body to
 * getQuestionSuccess or the exception to getQuestionFailure, so both callbacks may touch views.
 */
package com.branorex.zalrira.android.activity.network.webservice;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches the URL given as type on a background thread and reports the body (a String) or the
 * error to the callback on the main thread.
 */
public class WebserviceImpl implements Webservice {

    @Override
    public void callUrl(final WebServiceCallBack cb, final String type) {
        // Bound to the main looper rather than the caller's, so callbacks reach the UI thread even
        // when callUrl is called from a background thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = fetch(type);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.getQuestionSuccess(body);
                        }
                    });
                } catch (final Exception e) {
                    // Catches every exception, including a malformed URL or a non-2xx status
                    // thrown by fetch, and reports it to the callback.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.getQuestionFailure(e);
                        }
                    });
                }
            }
        }).start();
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Integer division keeps only the status class. Codes 200 to 299 give 2, so 204 passes
            // while 301 or 404 throw.
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the server declares.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            conn.disconnect();
        }
    }
}
