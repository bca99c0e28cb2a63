/*
 * Static helpers for the DMP: PCR endpoint URLs, HTTP connections with 10-second timeouts, reading
 * a response stream, device and app info, and SharedPreferences access. Every URL is baseUrl with
 * a path appended and no separator added. baseUrl is empty until setBaseUrl runs, so a base ending
 * in "/" gives "<base>/pcr/lineIdentity". The connection helpers return null instead of throwing,
 * so callers only need a null check.
 */
package com.ixvevel.colombia.dmp.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/** Preferences, PCR URLs and HTTP helpers of the DMP. */
final class Utils {
    private static String baseUrl = "";

    private Utils() {
    }

    static void setBaseUrl(String url) {
        baseUrl = url;
    }

    static String getPcrCreateSessionUrl(String deviceId, String packageName) {
        // Both query values are URL-encoded, so reserved characters such as & or = in them cannot
        // split the query string.
        return baseUrl + "pcr/createSession?deviceId=" + encode(deviceId) + "&app=" + encode(packageName);
    }

    static String getIdentifyDeviceUrl(String sessionId) {
        return baseUrl + "pcr/identifyDevice?sessionId=" + encode(sessionId);
    }

    static String getLineIdentityUrl() {
        return baseUrl + "pcr/lineIdentity";
    }

    /**
     * UnsupportedEncodingException is an IOException, and UTF-8 is always supported on the
     * platform, so the fallback to the raw string is only a formality.
     */
    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    /**
     * Only creates and configures the connection, with 10 s to connect and 10 s to read. Nothing
     * goes over the network until a caller reads or writes. Any failure, such as a malformed URL,
     * yields null.
     */
    static HttpURLConnection getConnection(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            return connection;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Turns the connection into a JSON POST and writes the body right away. If the write fails,
     * the connection is disconnected and null is returned, the same result as a failed open.
     */
    static HttpURLConnection getConnection(String url, JSONObject body) {
        HttpURLConnection connection = getConnection(url);
        if (connection == null) {
            return null;
        }
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            return connection;
        } catch (Exception e) {
            connection.disconnect();
            return null;
        }
    }

    static String getStringFromInputStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        in.close();
        // The bytes are decoded only after everything has been read, so a multi-byte UTF-8
        // character split across two reads still comes out whole.
        return out.toString("UTF-8");
    }

    static ApplicationInfo getApplicationInfo(Context context) {
        return context.getApplicationInfo();
    }

    static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A missing key, or a preference file that does not exist yet, reads as false.
     */
    static boolean getBooleanPreferences(Context context, String prefName, String key) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    static void setPreferences(Context context, String prefName, String key, String value) {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    static void setPreferences(Context context, String prefName, String key, long value) {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    static void setPreferences(Context context, String prefName, String key, boolean value) {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
