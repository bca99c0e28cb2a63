/*
 * Downloads the trending feed in the background, parses it into QuickLink topics, publishes them
 * through the UtilList store and reports to the launching activity whether any are available. The
 * status string returned by doInBackground is passed unchanged to OnAsyncTrendComplete on the main
 * thread. When UtilList.mTrend is false the parsed list is emptied before it is stored, so the
 * status is then noTrend.
 */
package com.zalrira.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zalrira.android.constants.Constants;
import com.zalrira.android.model.QuickLink;
import com.zalrira.menu.model.D2hPullParserHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class GetTopic extends AsyncTask<String, Void, String> {

    OnAsyncTrendComplete caller;
    Context context;
    private List<QuickLink> topics = new ArrayList<QuickLink>();
    SharedPreferences customSharedPreference;

    public interface OnAsyncTrendComplete {
        void trendResponse(String result);
    }

    public GetTopic(Activity a) {
        // The activity must implement OnAsyncTrendComplete, or the cast throws ClassCastException.
        this.caller = (OnAsyncTrendComplete) a;
        this.context = a;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... urls) {

        String trendStatus= "";
        try {

            URL url = new URL(Constants.TRENDINGURL.trim());
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setReadTimeout(8000);
            connection.setConnectTimeout(8000);
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.connect();

            InputStream inputStreamResponse = connection.getInputStream();
            try {
            D2hPullParserHandler parser = new D2hPullParserHandler();
            // The cast requires parseTopic to return an ArrayList; any other List type throws,
            // falls through to the outer catch and leaves the status empty.
            topics = (ArrayList<QuickLink>) parser.parseTopic(inputStreamResponse);
            if(!UtilList.mTrend) {
                topics.clear();
            }
            // Stores the list through the static UtilList setter, replacing any list stored
            // before.
            UtilList.setTopics(topics);
            if(UtilList.getTopics()!=null&&UtilList.getTopics().size()>0) {
                trendStatus="showTrend";

            } else {
                trendStatus="noTrend";
            }



            } finally {
                // Runs even when parsing throws, so the stream and connection are released before
                // the outer catch handles the error.
                inputStreamResponse.close();
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty string signals a failed request or parse, distinct from noTrend.
        return trendStatus;
    }
    /**
     * Read the contents of an InputStream into a String
     *
     * @param in
     * @return
     * @throws IOException
     */
    public String fromStream(InputStream in) throws IOException {
        // Joins lines without separators and leaves closing the stream to the caller.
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
        caller.trendResponse(smtach);

    }

}
