/*
 * Fetches the scoreboard feed in the background, extracts a yes/no match-ad flag, stores it in
 * private preferences and hands it back to the launching activity. The task ignores its URL
 * arguments and reads the address from Constants. doInBackground runs the request and the
 * preference write off the main thread. onPostExecute then delivers the raw flag on the main
 * thread through OnAsyncMatchComplete. The flag lives under the key matchAd in the file
 * myCustomSharedPrefs.
 */
package com.zalrira.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zalrira.android.constants.Constants;
import com.zalrira.menu.model.D2hPullParserHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetMatch extends AsyncTask<String, Void, String> {

    OnAsyncMatchComplete caller;
    Context context;
    SharedPreferences customSharedPreference;

    public interface OnAsyncMatchComplete {
        void matchResponse(String result);
    }

    /**
     * The activity must implement OnAsyncMatchComplete, or the cast throws ClassCastException at
     * construction.
     */
    public GetMatch(Activity a) {
        this.caller = (OnAsyncMatchComplete) a;
        this.context = a;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... urls) {

       String matchAd="";
        HttpURLConnection connection = null;
        InputStream inputStreamResponse = null;
        try {

            URL url = new URL(Constants.getScoreBoard().trim());
            connection = (HttpURLConnection) url.openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.connect();

            inputStreamResponse = connection.getInputStream();
            D2hPullParserHandler parser = new D2hPullParserHandler();
            matchAd=parser.matchParse(inputStreamResponse);
            // Only yes and no, in any letter case, are stored, always written in lowercase; any
            // other result leaves the previously stored flag untouched.
            if(matchAd.equalsIgnoreCase("yes")) {

                customSharedPreference = context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = customSharedPreference.edit();
                editor.putString("matchAd", "yes");
                // commit writes synchronously, which is acceptable here because this runs on the
                // worker thread.
                editor.commit();
            }
            if(matchAd.equalsIgnoreCase("no")) {

                customSharedPreference = context.getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = customSharedPreference.edit();
                editor.putString("matchAd", "no");
                editor.commit();
            }
            inputStreamResponse.close();
        } catch (Exception e) {
            // On any network or parse failure the result is whatever matchAd held at that point,
            // the empty string if nothing was parsed.
            e.printStackTrace();
        } finally {
            if (inputStreamResponse != null) {
                try {
                    inputStreamResponse.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return matchAd;
    }
    /**
     * Read the contents of an InputStream into a String
     *
     * @param in
     * @return
     * @throws IOException
     */
    public static String fromStream(InputStream in) throws IOException {
        // Lines are joined with no separator, so line breaks in the input are lost; the stream is
        // not closed here.
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder out = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            out.append(line);
        }
        return out.toString();
    }

    @Override
    protected void onPostExecute(String smtach) {
        // Runs on the main thread with the value doInBackground returned.
        caller.matchResponse(smtach);
    }

}
