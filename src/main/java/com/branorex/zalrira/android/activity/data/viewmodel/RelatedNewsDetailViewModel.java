/*
 * Loads an article body and performs bookmark add, delete and check calls over Retrofit for
 * related-news screens. Unlike NewsDetailViewModel.getNewsBody, the body request takes its host
 * from the static MainActivity.HOMEJSON instead of a parameter. Each method passes its Call to a
 * NetworkCallHandler with a flag, and the anonymous listener reacts only when the returned flag
 * matches. Results go to callbacks supplied by the caller, not to LiveData.
 */
package com.branorex.zalrira.android.activity.data.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.interfaces.DocsCallback;
import com.branorex.zalrira.android.activity.interfaces.ResponseCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;

import java.util.ArrayList;

import retrofit2.Call;

public class RelatedNewsDetailViewModel extends AndroidViewModel {

    ArrayList<Docs> bodyBean;
    private MutableLiveData<ArrayList<Docs>> docsRelatedNews;
    private String mBody;
    private Activity mContext = null;

    public RelatedNewsDetailViewModel(Application application) {
        super(application);
    }


    /**
     * Precondition: MainActivity.HOMEJSON and its items must already be loaded, because the base
     * URL is read through them without a null check when this runs.
     */
    public void getNewsBody(String path, final DocsCallback docsCallback) {
        Call<RootResponse> call;
        DocsApi mApiInterface = RestHttpApiClient.getClient(MainActivity.HOMEJSON.items.baseUrl, "").create(DocsApi.class);
        call = mApiInterface.getDocs(path);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int flag, Bundle bundle) {
                // The flag checked here has to match the 1004 passed to the handler. A failure
                // reaches the callback as an empty list.
                if (flag == 1004) {
                    RootResponse docsResponse = (RootResponse) response;
                    // On success docList is passed on as received, with no empty-list
                    // substitution.
                    docsCallback.docsLoadedData(docsResponse.responseData.docList);
                }
            }

            @Override
            public void onFailure(Object response, int flag, Bundle bundle) {
                docsCallback.docsLoadedData(new ArrayList<Docs>());
            }
        }, 1004).callToServerForData(call, null);
    }

    /**
     * The callback receives the raw response only on success with flag 1039. A failure is just
     * logged and the callback is never called.
     */
    public void addBookmarkArticle(String baseUrl, BookmarkRequest bookmarkRequest, final ResponseCallback responsecallback) {
        DocsApi mApiInterface = RestHttpApiClient.getClient(baseUrl, "").create(DocsApi.class);
        Call<BookmarkActionResponse> call = mApiInterface.addBookmark(bookmarkRequest);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int flag, Bundle bundle) {
                if (flag == 1039) {
                    responsecallback.getResponseResult(response);
                }
            }

            @Override
            public void onFailure(Object response, int flag, Bundle bundle) {
                Log.e("Error", "" + response);
            }
        }, 1039).callToServerForData(call, null);
    }

    /**
     * Works like addBookmarkArticle but sends a BookmarkActionRequest with flag 1043, and a
     * failure again produces no callback.
     */
    public void deleteBookmarkArticle(String baseUrl, BookmarkActionRequest bookmarkRequest, final ResponseCallback responsecallback) {
        DocsApi mApiInterface = RestHttpApiClient.getClient(baseUrl, "").create(DocsApi.class);
        Call<CheckBookmarkResponse> call = mApiInterface.deleteBookmark(bookmarkRequest);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int flag, Bundle bundle) {
                if (flag == 1043) {
                    responsecallback.getResponseResult(response);
                }
            }

            @Override
            public void onFailure(Object response, int flag, Bundle bundle) {
                Log.e("Error", "" + response);
            }
        }, 1043).callToServerForData(call, null);
    }

    /**
     * Reports the check only when the handler returns flag 1040. Callers hear nothing on failure,
     * so any default state must be set before calling.
     */
    public void checkBookmarkedArticle(String baseUrl, BookmarkActionRequest bookmarkRequest, final ResponseCallback responsecallback) {
        DocsApi mApiInterface = RestHttpApiClient.getClient(baseUrl, "").create(DocsApi.class);
        Call<CheckBookmarkResponse> call = mApiInterface.checkBookmark(bookmarkRequest);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int flag, Bundle bundle) {
                if (flag == 1040) {
                    responsecallback.getResponseResult(response);
                }
            }

            @Override
            public void onFailure(Object response, int flag, Bundle bundle) {
                Log.e("Error", "" + response);
            }
        }, 1040).callToServerForData(call, null);
    }
}
