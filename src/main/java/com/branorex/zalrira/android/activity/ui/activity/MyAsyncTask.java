/*
 * Runs one HTTP request through WebService off the main thread and hands a non-null response body
 * to the subclass's onResponseReceived on the main thread. The constructor chosen picks the
 * method: with a parameter map it POSTs, without one it GETs. An optional progress dialog is shown
 * before the request and dismissed once it finishes.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.branorex.zalrira.android.activity.utils.WebService;

import java.util.HashMap;

public abstract class MyAsyncTask extends AsyncTask<Void, Void, String> {

    /**
     * True for GET and false for POST; it is set only by the constructors.
     */
    private boolean methodFlag;
    String mURL;
    HashMap<String, String> mHashMap;
    private Context mContext;
    private boolean isShowProgressDialog;
    private ProgressDialog mProgressDialog;

    public MyAsyncTask(Context context, String url, boolean isShowDialog, HashMap hashMap) {
        mContext = context;
        mURL = url;
        isShowProgressDialog = isShowDialog;
        mHashMap = hashMap;
        methodFlag = false; //POST METHOD
    }

    public MyAsyncTask(Context context, String url, boolean isShowDialog) {
        mContext = context;
        mURL = url;
        isShowProgressDialog = isShowDialog;
        methodFlag = true; // GET METHOD
    }

    public abstract void onResponseReceived(String result);

    @Override
    protected void onPreExecute() {

        // Dialog failures, e.g. a context that cannot host a window, are printed, and the request
        // still runs.
        try {
            if (isShowProgressDialog) {
                mProgressDialog = new ProgressDialog(mContext);
                mProgressDialog.setMessage("Please Wait...");
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        if (methodFlag)
            return (WebService.GET(mURL));
        else
            return WebService.POST(mURL, mHashMap);
    }


    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            if (mProgressDialog != null)
                mProgressDialog.dismiss();

            // A null result skips onResponseReceived, so the subclass gets no callback at all in
            // that case.
            if (result != null) {
                onResponseReceived(result);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
