/*
 * Runs one JSON POST on AsyncTask's background thread and hands the body to onResponseReceived on
 * the main thread. The optional progress dialog is shown in onPreExecute and dismissed in
 * onPostExecute just before the callback. Any failure, including an error status that makes
 * getInputStream throw, becomes a null result.
 */
package com.zalrira.android.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a JSON body off the main thread; subclasses receive the answer's body in
 * onResponseReceived on the main thread (null when the request failed).
 */
public abstract class MyAsyncTaskWithPost extends AsyncTask<Void, Void, String> {

    private final JSONObject mJsonObject;
    private final Context mContext;
    private final boolean isShowProgressDialog;
    private final String mURL;
    /**
     * Null unless the dialog was requested, which onPostExecute checks before dismissing.
     */
    private ProgressDialog mProgressDialog;

    public MyAsyncTaskWithPost(JSONObject jsonObject, Context context, boolean isShowDialog, String url) {
        mJsonObject = jsonObject;
        mContext = context;
        isShowProgressDialog = isShowDialog;
        mURL = url;
    }

    public abstract void onResponseReceived(String result);

    @Override
    protected void onPreExecute() {
        if (isShowProgressDialog) {
            // The dialog is built from mContext, which must therefore be able to show a window,
            // such as an Activity.
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage("Please Wait...");
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(mURL).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            OutputStream os = conn.getOutputStream();
            // The JSON text is encoded as UTF-8 to match the charset declared in Content-Type.
            os.write(mJsonObject.toString().getBytes("UTF-8"));
            os.close();
            StringBuilder response = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            String line;
            // readLine drops line breaks, so a multi-line body comes back joined on one line.
            while ((line = br.readLine()) != null) {
                response.append(line);
            }
            br.close();
            return response.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // conn is null only when opening the connection failed; otherwise it is released on
            // success and failure alike.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        onResponseReceived(result);
    }
}
