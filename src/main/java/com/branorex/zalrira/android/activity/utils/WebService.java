package com.branorex.zalrira.android.activity.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Blocking HTTP helpers built on HttpURLConnection. POST sends a URL-encoded form and returns the
 * reply body. POST_GCM only reports whether the status was 200. GET returns the body. Each opens
 * its own connection, disconnects in finally, and returns "" or false on any failure instead of
 * throwing. Callers therefore cannot tell an error from an empty reply, and on Android they must
 * run off the main thread.
 */
public class WebService {

    /**
     * Returns the reply lines joined without separators, so "a\nb" becomes "ab". A non-200 status
     * or an exception gives "".
     */
    public static String POST(String myurl, HashMap<String, String> params) {
        URL url;
        String response = "";
        HttpURLConnection conn = null;
        try {
            url = new URL(myurl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            // Enables the request body written below.
            conn.setDoOutput(true);

            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(params));

            writer.flush();
            writer.close();
            os.close();
            // Sends the request if not already sent and waits for the status.
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                // No charset is given, so the reply is decoded with the platform default.
                BufferedReader br = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    response += line;
                }
                br.close();
            } else {
                response = "";

            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return response;
    }


    /**
     * True only for status 200. The reply body is never read.
     */
    public static boolean POST_GCM(String myurl, HashMap<String, String> params) {
        URL url;
        Boolean success = false;
        HttpURLConnection conn = null;
        try {
            url = new URL(myurl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDefaultUseCaches(false);
            conn.setUseCaches(false);
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(params));

            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();
            // Logs the status at error level on every call, not only on failure.
            Log.e("GCM ", "responseCode" + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                success = true;
            }

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return success;
    }


    /**
     * Returns the body of a 200 reply, otherwise "". Exceptions are swallowed below and also give
     * "".
     */
    public static String GET(String myurl) {
        HttpURLConnection conn = null;
        String response = "";
        try {
            URL url = new URL(myurl);
            conn = (HttpURLConnection) url.openConnection();

            conn.setDefaultUseCaches(false);
            conn.setUseCaches(false);
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedInputStream br = new BufferedInputStream(conn.getInputStream());
                String result = convertInputStreamToString(br);
                // A body containing this exact quoted text, a "Page not found !!" message followed
                // by status 404, is treated as empty even though the HTTP status was 200.
                if (result.contains("\"Page not found !!\",\"status\":\"404")) {
                    result = "";
                }
                // Prints the whole body to standard output.
                System.out.println("####  " + result);
                response = result;

            }
        } catch (Exception ex) {
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return response;
    }

    /**
     * Concatenates lines with no separator and closes the stream, which also ends the
     * BufferedInputStream passed in.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while ((line = bufferedReader.readLine()) != null)
            result += line;

        inputStream.close();

        return result;

    }

    /**
     * Builds key=value pairs joined by "&", with each part URL-encoded. For example, {a=1, b=x y}
     * gives "a=1&b=x+y". HashMap order is unspecified, so pair order can vary. A null key or value
     * makes encode throw, and the callers' catch then returns "" or false.
     */
    private static String getPostDataString(HashMap<String, String> params)
            throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        return result.toString();
    }
}
