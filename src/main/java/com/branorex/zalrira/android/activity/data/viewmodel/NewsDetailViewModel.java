/*
 * Fetches data for an article detail screen over Retrofit: related documents, an article body, a
 * live-blog body, raw JSON text, and bookmark add, delete and check calls. Each method builds a
 * client for its base URL, creates a Call and hands it to a NetworkCallHandler together with a
 * flag. The anonymous NetworkCallInterface acts on a success only when the flag it receives
 * matches that flag. Related documents go to a LiveData kept in the view model, and every other
 * result goes to a callback supplied by the caller. The three Midday methods reuse
 * getStringResponse and parse its text with Gson into arrays.
 */
package com.branorex.zalrira.android.activity.data.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.MiddayDocsDetail;
import com.branorex.zalrira.android.activity.data.model.MiddaySlide;
import com.branorex.zalrira.android.activity.data.model.RNRootResponse;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkActionResponse;
import com.branorex.zalrira.android.activity.data.model.bookmark.BookmarkRequest;
import com.branorex.zalrira.android.activity.data.model.bookmark.CheckBookmarkResponse;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogResponseNew;
import com.branorex.zalrira.android.activity.interfaces.DocsCallback;
import com.branorex.zalrira.android.activity.interfaces.LiveBlogDetailDocsCallback;
import com.branorex.zalrira.android.activity.interfaces.MiddayDocDetailsCallBack;
import com.branorex.zalrira.android.activity.interfaces.MiddayGalleryCallBack;
import com.branorex.zalrira.android.activity.interfaces.ResponseCallback;
import com.branorex.zalrira.android.activity.interfaces.StringResponseCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Apiinterface.RelatedDocApi;
import com.branorex.zalrira.android.activity.network.Apiinterface.StringRequestApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;

public class NewsDetailViewModel extends AndroidViewModel {

    ArrayList<Docs> bodyBean;
    /**
     * Created on the first getRelatedDocs call and reused after that, so every observer of the
     * returned LiveData sees each later load. The load callbacks write to it without a null check,
     * which works because loadRelatedNewsDocs is only called from getRelatedDocs after it has been
     * created.
     */
    private MutableLiveData<ArrayList<Docs>> docsRelatedNews;
    private String mBody;
    private Activity mContext = null;

    public NewsDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Every call starts a new request, even when the LiveData already exists. If two calls are in
     * flight, observers keep the value from whichever one completes last.
     */
    public LiveData<ArrayList<Docs>> getRelatedDocs(final String url) {

        if (docsRelatedNews == null) {
            docsRelatedNews = new MutableLiveData<>();
        }
        loadRelatedNewsDocs(url);
        return docsRelatedNews;
    }


    private void loadRelatedNewsDocs(String path) {
        Call<RNRootResponse> call;
        // The host is fixed here, so the argument to getRelatedDocs is only a path resolved
        // against it.
        RelatedDocApi mApiInterface = RestHttpApiClient.getClient("https://rssm.news.example/", "").create(RelatedDocApi.class);
        call = mApiInterface.getDocs(path);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int flag, Bundle bundle) {
                // A response is read only when it carries the same flag given to the handler
                // below. setValue, unlike postValue, is allowed only on the main thread, so this
                // callback must arrive there.
                if (flag == 1004) {
                    RNRootResponse docsResponse = (RNRootResponse) response;
                    docsRelatedNews.setValue(docsResponse.responseData.docList);
                }
            }

            @Override
            public void onFailure(Object response, int flag, Bundle bundle) {
                // Publishing an empty list on failure means observers get a value either way and
                // can leave a loading state.
                docsRelatedNews.setValue(new ArrayList<>());
            }
        }, 1004).callToServerForData(call, null);
    }

    /**
     * The document list reaches the callback on success; a failure reaches it as an empty list.
     */
    public void getNewsBody(String baseUrl, String path, final DocsCallback docsCallback) {
        Call<RootResponse> call;
        DocsApi mApiInterface = RestHttpApiClient.getClient(baseUrl, "").create(DocsApi.class);
        call = mApiInterface.getDocs(path);
        // Logs base and path joined exactly as given, so a missing or doubled slash between them
        // is visible in the log.
        Log.d("ArticleDetailUrl:::", baseUrl + path);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int flag, Bundle bundle) {
                // This check must stay equal to the 1004 handed to the handler below, or
                // successful results are dropped without any callback.
                if (flag == 1004) {
                    RootResponse docsResponse = (RootResponse) response;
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
     * The callback fires only on success and receives the handler's response object uncast. A
     * failure is only logged, so the caller gets no call at all and must not wait for one.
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
     * Follows the same pattern as addBookmarkArticle with flag 1043 and a CheckBookmarkResponse
     * call, and a failure again produces no callback.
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
     * Only a success with flag 1040 reaches the callback, so on failure the caller is never told
     * whether the article is bookmarked.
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

    /**
     * Fetches baseurl + path as plain text through getClientSingle. On failure nothing is called,
     * so the Midday methods built on this never reach their own callbacks when the request fails.
     */
    public void getStringResponse(final String baseurl, final String path, final StringResponseCallback StringCallback) {
        Call<String> call;
        StringRequestApi apiInterface = RestHttpApiClient.getClientSingle(baseurl).create(StringRequestApi.class);
        call = apiInterface.getStringJson(path);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int flag, Bundle bundle) {
                if (flag == 1004) {
                    StringCallback.jsonStringLoaded(response.toString());
                }
            }

            @Override
            public void onFailure(Object response, int flag, Bundle bundle) {
            }
        }, 1004).callToServerForData(call, null);
    }

    /**
     * m_context is not used, because the handler is given the application context. A failure
     * calls the callback with null, where getNewsBody gives an empty list, so the callback must
     * accept a null response.
     */
    public void getLiveBlogBody(Context m_context, String baseUrl, String path, final LiveBlogDetailDocsCallback docsCallback) {
        Call<LiveBlogResponseNew> call;
        DocsApi mApiInterface = RestHttpApiClient.getClient(baseUrl, "").create(DocsApi.class);
        call = mApiInterface.getLiveBlogDetailDocs(path);
        Log.d("ArticleDetailUrl:::", baseUrl + path);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int flag, Bundle bundle) {
                // A success hands the whole LiveBlogResponseNew to the callback, not a document
                // list as getNewsBody does.
                if (flag == 1004) {
                    LiveBlogResponseNew docsResponse = (LiveBlogResponseNew) response;
                    docsCallback.liveblogdetailLoadedData(docsResponse);
                }
            }

            @Override
            public void onFailure(Object response, int flag, Bundle bundle) {
                docsCallback.liveblogdetailLoadedData(null);
            }
        }, 1004).callToServerForData(call, null);
    }


    /** A Midday article's detail: the JSON array of MiddayDocsDetail at baseUrl + path (empty when unreadable). */
    public void getMiddayDocsDetail(String baseUrl, String path, final MiddayDocDetailsCallBack callBack) {
        // Parsing runs only after getStringResponse succeeds, so a network failure means
        // middayDocs is never called.
        getStringResponse(baseUrl, path, new StringResponseCallback() {
            @Override
            public void jsonStringLoaded(String json) {
                ArrayList<MiddayDocsDetail> list = new ArrayList<>();
                try {
                    // Gson returns null for an empty body, and Arrays.asList then throws
                    // NullPointerException. That and malformed JSON are both RuntimeExceptions
                    // caught below, and both leave the list empty. For example, a two-object array
                    // gives a list of two, while an empty body gives an empty list.
                    list.addAll(Arrays.asList(new com.google.gson.Gson().fromJson(json, MiddayDocsDetail[].class)));
                } catch (RuntimeException e) {
                    Log.e("MiddayDocsDetail", "" + e);
                }
                // Called after the try, so a parse error still produces exactly one callback.
                callBack.middayDocs(list);
            }
        });
    }

    /** A Midday photo gallery: the JSON array of its MiddaySlide pictures at baseUrl + path (empty when unreadable). */
    public void getMiddayGalleryDetail(String baseUrl, String path, final MiddayGalleryCallBack callBack) {
        getStringResponse(baseUrl, path, new StringResponseCallback() {
            @Override
            public void jsonStringLoaded(String json) {
                ArrayList<MiddaySlide> list = new ArrayList<>();
                try {
                    // Parses the same way as getMiddayDocsDetail but into MiddaySlide. The list is
                    // still delivered through the interface's middayDocs method.
                    list.addAll(Arrays.asList(new com.google.gson.Gson().fromJson(json, MiddaySlide[].class)));
                } catch (RuntimeException e) {
                    Log.e("MiddaySlide", "" + e);
                }
                callBack.middayDocs(list);
            }
        });
    }

    /** A Midday video's detail: the JSON array of its VideoBean at baseUrl + path (empty when unreadable). */
    public void getMiddayVideoDetail(String baseUrl, String path, final com.branorex.zalrira.android.activity.interfaces.MiddayVideoCallback callBack) {
        getStringResponse(baseUrl, path, new StringResponseCallback() {
            @Override
            public void jsonStringLoaded(String json) {
                ArrayList<com.branorex.zalrira.android.activity.data.model.VideoBean> list = new ArrayList<>();
                try {
                    // Handles empty and malformed input the same way as the other Midday parsers,
                    // so middayVideos receives an empty list instead of an exception.
                    list.addAll(Arrays.asList(new com.google.gson.Gson().fromJson(json, com.branorex.zalrira.android.activity.data.model.VideoBean[].class)));
                } catch (RuntimeException e) {
                    Log.e("VideoBean", "" + e);
                }
                callBack.middayVideos(list);
            }
        });
    }
}
