/*
 * Fetches article lists and bookmark state from the server for the UI. Each request builds a
 * Retrofit client through RestHttpApiClient for the given base URL, creates the API call and hands
 * it to a NetworkCallHandler along with a request code. The handler reports back through an
 * anonymous NetworkCallInterface, whose onResponse checks that same code before using the result.
 * getDocs publishes through one shared LiveData, while the load-more, article-body, raw-string and
 * bookmark methods deliver results through callbacks supplied by the caller. setDocsArray drops
 * the LiveData, so the next getDocs call starts a new one.
 */
package com.branorex.zalrira.android.activity.data.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.interfaces.DocsCallback;
import com.branorex.zalrira.android.activity.interfaces.ResponseCallback;
import com.branorex.zalrira.android.activity.interfaces.StringResponseCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Apiinterface.StringRequestApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AurPadheViewModel  extends AndroidViewModel {
    /**
     * Created lazily by getDocs and set back to null by setDocsArray. Until it is reset, each
     * getDocs call returns this same instance, so existing observers see every new load.
     */
    private MutableLiveData<List<Docs>> docsArray;

    public AurPadheViewModel(Application application) {
        super(application);
    }

    /**
     * Returns the LiveData at once; its value arrives later from loadDocs. Each call starts a new
     * request even when the LiveData already exists, so calling it again refetches the data.
     */
    public LiveData<List<Docs>> getDocs(String baseUrl, String path) {

        if (docsArray == null) {
            docsArray = new MutableLiveData<List<Docs>>();
        }
        // Must run after the LiveData is created, because both callbacks in loadDocs call setValue
        // on docsArray.
        loadDocs(baseUrl, path);
        return docsArray;
    }


    ArrayList<Docs> returnList;

    private void loadDocs(String mBaseurl, String path) {

        Call<RootResponse> docs = RestHttpApiClient.getClient(mBaseurl, "").create(DocsApi.class).getDocs(path);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int responseCode, Bundle bundleData) {
                // Only a response carrying the request code 1004, the one given to the handler
                // below, is cast to RootResponse and published. Responses with any other code are
                // ignored.
                if (responseCode == 1004) {
                    RootResponse response1 = (RootResponse) response;
                    // LiveData.setValue may only be called on the main thread, so this depends on
                    // the handler delivering its callbacks there.
                    docsArray.setValue(response1.responseData.docList);
                }
            }

            @Override
            public void onFailure(Object error, int responseCode, Bundle bundleData) {
                // Failures publish an empty list, so observers get a value either way but cannot
                // tell an error from an empty result.
                docsArray.setValue(new ArrayList<Docs>());
            }
        }, 1004).callToServerForData(docs, null);
    }

    /**
     * Makes the same request as loadDocs but sends the page to docsCallback instead of docsArray,
     * so the list observed through getDocs is not replaced. On failure the callback receives an
     * empty list.
     */
    public ArrayList<Docs> getLoadMoreDocs(String baseUrl, String path, final DocsCallback docsCallback) {
        Call<RootResponse> docs = RestHttpApiClient.getClient(baseUrl, "").create(DocsApi.class).getDocs(path);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int responseCode, Bundle bundleData) {
                if (responseCode == 1004) {
                    RootResponse response1 = (RootResponse) response;
                    docsCallback.docsLoadedData(response1.responseData.docList);
                }
            }

            @Override
            public void onFailure(Object error, int responseCode, Bundle bundleData) {
                docsCallback.docsLoadedData(new ArrayList<Docs>());
            }
        }, 1004).callToServerForData(docs, null);
        return returnList;
    }

    public void getStringResponse(String baseurl, String path, final StringResponseCallback StringCallback) {
        // Uses getClientSingle instead of getClient, and the call returns the body as a String
        // rather than a parsed model.
        Call<String> stringJson = RestHttpApiClient.getClientSingle(baseurl).create(StringRequestApi.class).getStringJson(path);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override

            public void onResponse(Object response, int responseCode, Bundle bundleData) {
                if (responseCode == 1004) {
                    // Passes the body on as text, so the callback has to parse the JSON itself.
                    StringCallback.jsonStringLoaded(response.toString());
                }
            }

            @Override
            public void onFailure(Object error, int responseCode, Bundle bundleData) {

            }
        }, 1004).callToServerForData(stringJson, null);
    }


    /**
     * The request code given to the handler (1039 here) must match the one checked in onResponse,
     * or the result is dropped without notice. The response reaches the callback as a plain
     * Object, so the receiver has to cast it to BookmarkActionResponse.
     */
    public void addBookmarkArticle(String baseUrl, BookmarkRequest bookmarkRequest, final ResponseCallback responsecallback) {
        Call<BookmarkActionResponse> call;
        call = RestHttpApiClient.getClient(baseUrl, "").create(DocsApi.class).addBookmark((bookmarkRequest));
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int responseCode, Bundle bundleData) {
                if (responseCode == 1039) {
                    responsecallback.getResponseResult(response);
                }
            }

            @Override
            public void onFailure(Object error, int responseCode, Bundle bundleData) {
                // Failures are only logged. responsecallback is not called, so the caller gets
                // nothing on error.
                Log.e("Error", "" + error);
            }
        }, 1039).callToServerForData(call, null);
    }

    /**
     * Uses request code 1043. The callback receives a CheckBookmarkResponse as an uncast Object,
     * and failures are only logged.
     */
    public void deleteBookmarkArticle(String baseUrl, BookmarkActionRequest bookmarkRequest, final ResponseCallback responsecallback) {
        Call<CheckBookmarkResponse> call;
        call = RestHttpApiClient.getClient(baseUrl, "").create(DocsApi.class).deleteBookmark((bookmarkRequest));
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int responseCode, Bundle bundleData) {
                if (responseCode == 1043) {
                    responsecallback.getResponseResult(response);
                }
            }

            @Override
            public void onFailure(Object error, int responseCode, Bundle bundleData) {
                Log.e("Error", "" + error);
            }
        }, 1043).callToServerForData(call, null);
    }


    /**
     * Uses request code 1040 and passes the CheckBookmarkResponse through as an Object. As with
     * the other bookmark calls, errors never reach the callback.
     */
    public void checkBookmarkedArticle(String baseUrl, BookmarkActionRequest bookmarkRequest, final ResponseCallback responsecallback) {
        Call<CheckBookmarkResponse> call;
        call = RestHttpApiClient.getClient(baseUrl, "").create(DocsApi.class).checkBookmark((bookmarkRequest));
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int responseCode, Bundle bundleData) {
                if (responseCode == 1040) {
                    responsecallback.getResponseResult(response);
                }
            }

            @Override
            public void onFailure(Object error, int responseCode, Bundle bundleData) {
                Log.e("Error", "" + error);
            }
        }, 1040).callToServerForData(call, null);
    }

    /**
     * Sends the same request and delivers results the same way as getLoadMoreDocs, including an
     * empty list on failure. It also logs the combined base URL and path at debug level.
     */
    public void getNewsBody(String baseUrl, String path, final DocsCallback docsCallback) {
        Call<RootResponse> docs = RestHttpApiClient.getClient(baseUrl, "").create(DocsApi.class).getDocs(path);
        Log.d("ArticleDetailUrl:::",baseUrl+path);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int responseCode, Bundle bundleData) {
                if (responseCode == 1004) {
                    RootResponse response1 = (RootResponse) response;
                    docsCallback.docsLoadedData(response1.responseData.docList);
                }
            }

            @Override
            public void onFailure(Object error, int responseCode, Bundle bundleData) {
                docsCallback.docsLoadedData(new ArrayList<Docs>());
            }
        }, 1004).callToServerForData(docs, null);
    }

    /**
     * Clears the cached LiveData. The next getDocs call creates a fresh one, and observers still
     * attached to the old instance get no further values.
     */
    public void setDocsArray(){
        docsArray=null;
    }

}
