/*
 * Blocking HTTP helpers built on HttpURLConnection. POST sends form-encoded parameters and returns
 * the body, POST_GCM sends the same form and reports only whether the server answered 200, and GET
 * returns the body of a plain request. Each opens a new connection, disconnects it in finally, and
 * on any exception or non-200 status returns an empty string or false instead of throwing.
 * getPostDataString builds the encoded form and convertInputStreamToString joins response lines;
 * being synchronous, these must run off the Android main thread.
 */
package com.branorex.zalrira.android.activity.ui.activity;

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

public class WebService {
    
    /**
     * Returns the response body with its line breaks removed, because readLine drops terminators
     * and lines are joined directly, so "a\nb" comes back as "ab". Any exception, including one
     * from a null params map, yields an empty string.
     */
    public static String POST(String link,  HashMap<String, String> param) {

        String result = "";
        HttpURLConnection conn = null;

        try {
            URL url = new URL(link);

            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");

            // The form body is fully written and closed before getResponseCode, which sends the
            // request and waits for the reply.
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(param));
            writer.flush();
            writer.close();
            os.close();

            int responseCode = conn.getResponseCode();

            // Any status other than 200, including other 2xx codes, leaves result empty and the
            // error body is not read.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                BufferedReader br = new BufferedReader(new InputStreamReader(
                        conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    result += line;
                }
                br.close();

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return result;

    }


    /**
     * Same form POST, but only the status matters: true only for 200, false for any other code or
     * exception. Caching is turned off so the request reaches the server each time.
     */
    public static boolean POST_GCM(String link,HashMap<String, String> param) {

        Boolean result = false;
        HttpURLConnection conn = null;
        try {

            URL url = new URL(link);

            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDefaultUseCaches(false);
            conn.setUseCaches(false);
            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, "UTF-8"));
            writer.write(getPostDataString(param));
            writer.flush();
            writer.close();
            os.close();

            int responseCode = conn.getResponseCode();
            Log.e("GCM ","responseCode"+responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                result = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return result;

    }
    // Method to get response from HTTP GET request
    public static String GET(String link) {
        String result = "";
        HttpURLConnection con = null;
        try {

            URL url = new URL(link);
            con = (HttpURLConnection) url.openConnection();
            con.setDefaultUseCaches(false);
            con.setUseCaches(false);

            int responseCode = con.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // fetch the message from server
                result = convertInputStreamToString(new BufferedInputStream(
                        con.getInputStream()));
                // A 200 response whose body carries the server's "Page not found" JSON with status
                // 404 is treated as a missing page and returns empty.
                if(result.contains("\"Page not found !!\",\"status\":\"404"))
                    result = "";
                System.out.println("####  "+result);
            }

        } catch (Exception e) {
            if (con != null) {
                con.disconnect();

            }
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }

        return result;

    }

    // convert inputstream to string
    private static String convertInputStreamToString(InputStream inputStream)
            throws IOException {
        BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while ((line = bufferedReader.readLine()) != null)
            result += line;

        inputStream.close();
        return result;

    }

    /**
     * Joins entries as key=value pairs separated by "&", each part URL-encoded in UTF-8, so {a: "x
     * y"} becomes "a=x+y". Pair order follows HashMap iteration and is not fixed; an empty map
     * gives an empty string, and a null key or value throws from URLEncoder.
     */
    private static String getPostDataString(HashMap<String, String> params)
            throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The first flag puts "&" only between pairs, never before the first one.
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
