/*
 * Builds a Retrofit call chosen by a numeric config code and hands it to NetworkCallHandler, which
 * reports back through the calling context. The context passed to startProcess must implement
 * NetworkCallInterface, and the handler receives both before the shared fields are set back to
 * null.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Context;

import com.branorex.zalrira.android.activity.interfaces.ResponseCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;

import retrofit2.Call;

/**
 * Single shared instance. It holds the context and callback only while a startProcess call
 * runs.
 */
public class TestClass {

    private static final TestClass instanceSingleton = new TestClass();

    Context mContext;
    NetworkCallInterface mNetworkCallInterface;
    ResponseCallback mListner;

    private TestClass() {
    }

    /**
     * The cast fails with ClassCastException when the context does not implement
     * NetworkCallInterface. By the time the fields are cleared, the handler created in
     * startServiceDownload already holds its own references to both values.
     */
    public void startProcess(String path, String url, final int configNum, Context context) {
        mContext = context;
        mNetworkCallInterface = (NetworkCallInterface) context;
        startServiceDownload(path, url, configNum);
        mContext = null;
        mNetworkCallInterface = null;
    }

    private void startServiceDownload(String path, String url, final int configNum) {
        NetworkCallHandler networkCallHandler = new NetworkCallHandler(mContext, mNetworkCallInterface, configNum);
        Call mCall = this.getCallObject(path, url, configNum);
        networkCallHandler.callToServerForData(mCall, null);

    }


    /**
     * Codes 101 and 103 both build the getDocs call, and 102 builds getQuizContestQuestion. Any
     * other code returns null, and startServiceDownload passes that null straight to the handler.
     * path selects the client base and url the request target.
     */
    public Call getCallObject(String path, String url, int configNum) {
        final DocsApi mCall = RestHttpApiClient.getClient(path).create(DocsApi.class);

        Call getData = null;
        switch (configNum) {
            case 101:
                getData = mCall.getDocs(url);
                break;

            case 102:
                getData = mCall.getQuizContestQuestion(url);
                break;

            case 103:
                getData = mCall.getDocs(url);
                break;


        }

        return getData;
    }

    public static TestClass getInstance() {
        return instanceSingleton;
    }


}
