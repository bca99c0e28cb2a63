/*
 * Builds a URL-encoded form from the name/value pairs. GET sends the form in the query string and
 * POST sends it as the body. The whole response body is read as one string. onPostExecute hands
 * that string back on the main thread, and any failure yields an empty string instead.
 */
package com.network.login;

import android.app.Activity;
import android.os.AsyncTask;

import org.apache.http.NameValuePair;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Sends the given form parameters to a URL (the one passed to execute) with the given method off the
 * main thread, and hands the answer's body to the calling activity's asyncResponse.
 */
public class AsyncRequest extends AsyncTask<String, Integer, String> {

    public interface OnAsyncRequestComplete {
        void asyncResponse(String response);
    }

    private final OnAsyncRequestComplete caller;
    private final String method;
    private final ArrayList<NameValuePair> parameters;

    public AsyncRequest(Activity a, String m, ArrayList<NameValuePair> p) {
        // Throws ClassCastException at construction if the activity does not implement
        // OnAsyncRequestComplete.
        caller = (OnAsyncRequestComplete) a;
        method = m;
        parameters = p;
    }

    @Override
    protected String doInBackground(String... urls) {
        try {
            StringBuilder form = new StringBuilder();
            for (NameValuePair pair : parameters) {
                // Puts & only between pairs; for example, a=1 and b="x y" become a=1&b=x+y.
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(pair.getValue(), "UTF-8"));
            }
            String target = urls[0];
            if (method.equals("GET") && form.length() > 0) {
                // Joins with & when the URL already has a query and with ? otherwise; for example,
                // /p?x=1 plus a=1 gives /p?x=1&a=1.
                target += (target.contains("?") ? "&" : "?") + form;
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
            try {
                conn.setRequestMethod(method);
                // Only POST writes a body; a method other than GET or POST sends the form nowhere.
                if (method.equals("POST")) {
                    conn.setDoOutput(true);
                    OutputStream os = conn.getOutputStream();
                    try {
                        os.write(form.toString().getBytes("UTF-8"));
                    } finally {
                        os.close();
                    }
                }
                StringBuilder response = new StringBuilder();
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                try {
                    String line;
                    while ((line = br.readLine()) != null) {
                        // readLine strips line breaks, so a multi-line body comes back joined with
                        // no separators.
                        response.append(line);
                    }
                } finally {
                    br.close();
                }
                return response.toString();
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected void onPostExecute(String response) {
        caller.asyncResponse(response);
    }
}
