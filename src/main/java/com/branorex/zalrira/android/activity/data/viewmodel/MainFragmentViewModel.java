/*
 * Fetches news feeds over Retrofit for the app's fragments and returns the results through
 * LiveData or through callback interfaces supplied by the caller. Most methods build a service for
 * a base URL with RestHttpApiClient, create a Call from a sub URL, and run it through
 * NetworkCallHandler with a numeric task code; a few call enqueue on the Call directly. Success
 * handlers unwrap the response model and pass on a list or object. Most failure handlers pass an
 * empty list or null, so the caller still gets an answer. The only shared state is the docs
 * LiveData and the download-page-swipe flag.
 */
package com.branorex.zalrira.android.activity.data.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.author.model.AuthorResponse;
import com.branorex.zalrira.android.activity.data.model.CarouselDataResponse;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.P1DataResponse;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.SelectCategory;
import com.branorex.zalrira.android.activity.data.model.ShortVideoDetailResponse;
import com.branorex.zalrira.android.activity.data.model.ShortVideoItem;
import com.branorex.zalrira.android.activity.data.model.SpecialEventData;
import com.branorex.zalrira.android.activity.data.model.TopStateData;
import com.branorex.zalrira.android.activity.data.model.Webstorydata;
import com.branorex.zalrira.android.activity.data.model.breakingnews.BreakingNewsResponse;
import com.branorex.zalrira.android.activity.data.model.cricket.PointTable;
import com.branorex.zalrira.android.activity.data.model.electionnative.LiveComment;
import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalDetailData;
import com.branorex.zalrira.android.activity.data.model.rashifal.RashifalHomeData;
import com.branorex.zalrira.android.activity.interfaces.BreakingNewsCallback;
import com.branorex.zalrira.android.activity.interfaces.CarouselCallback;
import com.branorex.zalrira.android.activity.interfaces.DocsAuthorCallback;
import com.branorex.zalrira.android.activity.interfaces.DocsCallbackSingleCat;
import com.branorex.zalrira.android.activity.interfaces.PodcastCallback;
import com.branorex.zalrira.android.activity.interfaces.PointTableCallback;
import com.branorex.zalrira.android.activity.interfaces.RashifalCallback;
import com.branorex.zalrira.android.activity.interfaces.RashifalDetailsCallback;
import com.branorex.zalrira.android.activity.interfaces.ResponseCallback;
import com.branorex.zalrira.android.activity.interfaces.StringResponseCallback;
import com.branorex.zalrira.android.activity.interfaces.WebstoryCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Apiinterface.PodcastService;
import com.branorex.zalrira.android.activity.network.Apiinterface.StringRequestApi;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.podcast.model.PodcastResponseNew;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An AndroidViewModel, so getApplication() supplies the Context that each NetworkCallHandler
 * needs, without holding an Activity.
 */
public class MainFragmentViewModel extends AndroidViewModel {
    /**
     * The getters that return this field do so at once, before their request finishes, so their
     * loaded data reaches callers only through the callback argument.
     */
    ArrayList<Docs> returnList;

    /**
     * Created lazily by getDocs and then reused, so every observer of an earlier getDocs call also
     * sees the results of later loads.
     */
    private MutableLiveData<List<Docs>> docsArray;
    /**
     * Written by setDownloadPageSwiped and exposed read-only by isDownloadPageSwiped.
     */
    private final MutableLiveData<Boolean> _isDownloadPageSwipe;
    private MutableLiveData<List<ShortVideoItem>> data = new MutableLiveData<>();
    private int currentPage = 1;
    private final int pageSize = 100;
    private boolean isLoading = false;
    private boolean isDownloadPageSwipe = false;

    /**
     * Uses setValue rather than postValue, so LiveData requires this to be called on the main
     * thread.
     */
    public void setDownloadPageSwiped(boolean isDownloadPageSwipe) {
        this._isDownloadPageSwipe.setValue(isDownloadPageSwipe);
    }

    public MainFragmentViewModel(Application app) {
        super(app);
        _isDownloadPageSwipe = new MutableLiveData<>();
    }

    /**
     * Each call starts a new request, even when the LiveData already exists, and returns the same
     * instance; the newest successful response replaces the earlier list.
     */
    public LiveData<List<Docs>> getDocs(String subKey) {
        if (docsArray == null) {
            docsArray = new MutableLiveData<>();
        }
        loadDocs(subKey);
        return docsArray;
    }

    /**
     * Always requests the fixed latest-videos path, resolved against
     * MainActivity.HOMEJSON.items.baseUrl, so HOMEJSON and its items must already be loaded.
     */
    private void loadDocs(String subKey) {
        DocsApi mApi = RestHttpApiClient.getClient(MainActivity.HOMEJSON.items.baseUrl, "").create(DocsApi.class);
        Call<RootResponse> mService = mApi.getDocs(
                "ZalriraApsFeeds/feed/apps/ver4.0/videos/zalriraJsonVideoFeedWOTBody.jsp?key=videos.latest");
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object object, int taskCodeId, Bundle bundle) {

                // Only a result reported with task code 1004, the code given to this handler,
                // updates the LiveData; a failure leaves the previous value unchanged.
                if (taskCodeId == 1004) {
                    RootResponse rootResponse = (RootResponse) object;
                    docsArray.setValue(rootResponse.responseData.docList);
                }
            }

            @Override
            public void onFailure(Object object, int taskCodeId, Bundle bundle) {

            }
        }, 1004).callToServerForData(mService, null);
    }


    /**
     * Passes the docs and the response's nextCursorMark to the callback; the caller can send that
     * cursor back in a later subUrl to get the next page.
     */
    public ArrayList<Docs> getDocsList(String baseurl, String subUrl, final DocsCallbackSingleCat docsCallback) {
        Call<RootResponse> docsCall;
        DocsApi mApi = RestHttpApiClient.getClient(baseurl, "")
                .create(DocsApi.class);

        docsCall = mApi.getDocs(subUrl);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object object, int taskCodeId, Bundle bundle) {
                // The task-code check matches the 1004 passed to the NetworkCallHandler
                // constructor below.
                if (taskCodeId == 1004) {
                    RootResponse rootResponse = (RootResponse) object;
                    docsCallback.docsLoadedData(rootResponse.responseData.docList,rootResponse.nextCursorMark);
                }
            }

            @Override
            public void onFailure(Object object, int taskCodeId, Bundle bundle) {
                Log.d("Falure DocsList", "Failure");
                // Failure looks like an empty page with an empty cursor, so callers need no
                // separate error path.
                docsCallback.docsLoadedData(new ArrayList<>(),"");
            }
        }, 1004).callToServerForData(docsCall, null);
        return returnList;
    }

    /**
     * Converts the P1 article format into Docs so that listing code built for Docs can show it
     * unchanged.
     */
    public ArrayList<Docs> getP1DataDocsList(String baseurl, String subUrl, final DocsCallbackSingleCat docsCallback) {
        Call<P1DataResponse> p1DataCall;
        DocsApi mApi = RestHttpApiClient.getClient(baseurl, "")
                .create(DocsApi.class);

        p1DataCall = mApi.getP1DataDocs(subUrl);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object object, int taskCodeId, Bundle bundle) {

                if (taskCodeId == 1004) {
                    P1DataResponse rootResponse = (P1DataResponse) object;

                    ArrayList<Docs> docsList = new ArrayList<>();
                    // A null or empty article list skips the loop, so the callback still runs,
                    // with an empty list.
                    if (rootResponse.getColArticle() != null && rootResponse.getColArticle().size() > 0) {
                        for (int i = 0; i < rootResponse.getColArticle().size(); i++)
                        {
                            Docs docs = new Docs();
                            // The same article value fills both the English and the default fields
                            // (image and thumbnail, headline, date), so either one can be read
                            // later.
                            docs.mEnglishImagePath = rootResponse.getColArticle().get(i).getArtImage();
                            docs.mImgThumb1 = rootResponse.getColArticle().get(i).getArtImage();
                            docs.mID = rootResponse.getColArticle().get(i).getArtId();
                            docs.share_url = rootResponse.getColArticle().get(i).getArtUrl();

                            docs.mEnglishHeadline = rootResponse.getColArticle().get(i).getArtHeadline();
                            docs.mHeadline = rootResponse.getColArticle().get(i).getArtHeadline();

                            docs.mEnglishModifiedDate = rootResponse.getColArticle().get(i).getArtPublishDate();
                            docs.mModifiedDate = rootResponse.getColArticle().get(i).getArtPublishDate();
                            docs.mModifiedDate = rootResponse.getColArticle().get(i).getArtPublishDate();

                            // The check uses contains and is case-sensitive: a live-log value of
                            // "yes" or "liveyes" marks the item as LiveBlog, but "Yes" does not.
                            if (rootResponse.getColArticle().get(i).getArtLiveLog() != null && rootResponse.getColArticle().get(i).getArtLiveLog().contains("yes")) {
                                docs.setType("LiveBlog");
                            }
                            docsList.add(docs);

                        }
                    }
                    // P1 responses carry no cursor here, so an empty string is passed; callers
                    // that page on the cursor get no next page.
                    docsCallback.docsLoadedData(docsList,"");
                }
            }

            @Override
            public void onFailure(Object object, int taskCodeId, Bundle bundle) {
                Log.d("Falure DocsList", "Failure");
                docsCallback.docsLoadedData(new ArrayList<>(),"");
            }
        }, 1004).callToServerForData(p1DataCall, null);
        return returnList;
    }

    /**
     * Returns the whole AuthorResponse instead of a list, so the author header and the author's
     * docs can come from one request.
     */
    public void getAuthorDetailDocsList(String baseurl, String subUrl, final DocsAuthorCallback docsCallback) {
        Call<AuthorResponse> authorCall;
        DocsApi mApi = RestHttpApiClient.getClient(baseurl, "")
                .create(DocsApi.class);

        authorCall = mApi.getAuthorDetail(subUrl);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object object, int taskCodeId, Bundle bundle) {

                // A null body on the success path triggers no callback, while the failure path
                // below reports null, so the caller sees null only for a real failure.
                if (taskCodeId == 1004 && object!=null) {
                    AuthorResponse rootResponse = (AuthorResponse) object;
                    docsCallback.docsLoadedData(rootResponse);
                }
            }

            @Override
            public void onFailure(Object object, int taskCodeId, Bundle bundle) {
                docsCallback.docsLoadedData(null);
                Log.d("Falure DocsList", "Failure");
            }
        }, 1004).callToServerForData(authorCall, null);
    }


    /**
     * The request and result handling match getDocsList; only the failure path differs, calling
     * back before it logs.
     */
    public ArrayList<Docs> getAuthorFeedList(String baseurl, String subUrl, final DocsCallbackSingleCat docsCallback) {
        Call<RootResponse> feedCall;
        DocsApi mApi = RestHttpApiClient.getClient(baseurl, "")
                .create(DocsApi.class);

        feedCall = mApi.getDocs(subUrl);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object object, int taskCodeId, Bundle bundle) {
                if (taskCodeId == 1004) {
                    RootResponse rootResponse = (RootResponse) object;
                    docsCallback.docsLoadedData(rootResponse.responseData.docList, rootResponse.nextCursorMark);
                }
            }

            @Override
            public void onFailure(Object object, int taskCodeId, Bundle bundle) {

                docsCallback.docsLoadedData(new ArrayList<>(), "");
                Log.d("Falure DocsList", "Failure");
            }
        }, 1004).callToServerForData(feedCall, null);
        return returnList;
    }



    /**
     * The page number is fixed at 1 and only the size varies; for example, subKey "feed.jsp?key=v"
     * with itemCount "20" requests "feed.jsp?key=v&pageNumber=1&pagePerRecords=20".
     */
    public ArrayList<Docs> getNewVideoDocsList(String baseUrl, String subKey, String itemCount,
                                                     final DocsCallbackSingleCat docsCallback) {
        Log.e("ViewModel", "Zalrira - " + baseUrl + subKey + "&pageNumber=" + 1 + "&pagePerRecords=" + itemCount);
        Call<RootResponse> newVideosDocs = RestHttpApiClient.getClient(baseUrl, "")
                .create(DocsApi.class)
                .getNewVideosDocs(subKey + "&pageNumber=" + 1 + "&pagePerRecords=" + itemCount);

        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object object, int taskCodeId, Bundle bundle) {
                if (taskCodeId == 1004) {
                    RootResponse rootResponse = (RootResponse) object;
                    docsCallback.docsLoadedData(rootResponse.responseData.docList, rootResponse.nextCursorMark);
                }
            }

            @Override
            public void onFailure(Object object, int taskCodeId, Bundle bundle) {
                Log.d("Falure DocsList", "Failure");
                ArrayList<Docs> docsArrayList = new ArrayList<>();
                docsCallback.docsLoadedData(docsArrayList,"");
            }
        }, 1004).callToServerForData(newVideosDocs, null);
        return returnList;
    }


    /**
     * Uses PodcastService instead of DocsApi and passes only the clip list from the
     * PodcastResponseNew to the callback.
     */
    public ArrayList<Docs> getPodcastData(String baseUrl, String subKey, final PodcastCallback docsCallback) {
        Log.e("ViewModel", "Zalrira Gallery - " + baseUrl + subKey);
        Call<PodcastResponseNew> podcastCall = RestHttpApiClient.getClient(baseUrl, "")
                .create(PodcastService.class).getSinglePodcastResponseNew(subKey);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object object, int taskCodeId, Bundle bundle) {
                if (taskCodeId == 1004) {
                    PodcastResponseNew prn = (PodcastResponseNew) object;
                    docsCallback.podcastLoadedData(prn.getClips());
                }
                // Runs for every success, including one with another task code, so a success is
                // logged even when no callback was made.
                Log.e("ViewModel", "Success " + object);

            }

            @Override
            public void onFailure(Object object, int taskCodeId, Bundle bundle) {
                Log.e("ViewModel", "Failure " + taskCodeId);
                docsCallback.podcastLoadedData(new ArrayList<>());
            }
        }, 1004).callToServerForData(podcastCall, null);
        return returnList;
    }


    /**
     * getClientSingle takes only the base URL, and the body comes back as a raw String through
     * StringRequestApi instead of as a parsed model.
     */
    public void getStringResponse(String baseurl, String subUrl, final StringResponseCallback StringCallback) {
        Call<String> stringJson;
        StringRequestApi mApi = RestHttpApiClient.getClientSingle(baseurl)
                .create(StringRequestApi.class);

        stringJson = mApi.getStringJson(subUrl);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object object, int taskCodeId, Bundle bundle) {
                if (taskCodeId == 1004) {
                    // toString() is called on the response object, so a successful result must not
                    // be null.
                    StringCallback.jsonStringLoaded(object.toString());
                }
            }

            // Failure is dropped without calling the callback, so callers waiting on
            // jsonStringLoaded hear nothing when the request fails.
            @Override
            public void onFailure(Object object, int taskCodeId, Bundle bundle) {
            }
        }, 1004).callToServerForData(stringJson, null);

    }


    /**
     * Passes the story list from Webstorydata to the callback, or an empty list on failure.
     */
    public void getWebstorydata(String baseurl, String subUrl, final WebstoryCallback docsCallback) {
        Log.e("Webstory", "Zalrira WebStory - " + baseurl + subUrl);
        Call<Webstorydata> webstoryCall = RestHttpApiClient.getClient(baseurl, "")
                .create(DocsApi.class).getWebstorydata(subUrl);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object object, int taskCodeId, Bundle bundle) {
                if (taskCodeId == 1004) {
                    Webstorydata responseData = (Webstorydata) object;

                    docsCallback.webstoryLoadedData(responseData.getWeb_stroies());
                }
                Log.e("ViewModel", "Success " + object);

            }

            @Override
            public void onFailure(Object object, int taskCodeId, Bundle bundle) {
                Log.e("ViewModel", "Failure " + taskCodeId);
                docsCallback.webstoryLoadedData(new ArrayList<>());
            }
        }, 1004).callToServerForData(webstoryCall, null);
    }


    /**
     * Only a non-empty item list reaches the callback; an empty or missing list gives no callback,
     * while failure gives null.
     */
    public void getRashifaldata(String baseurl, String subUrl, final RashifalCallback docsCallback) {
        Log.e("Rashifal", "Zalrira Rashifal - " + baseurl + subUrl);
        Call<RashifalHomeData> rashifalhomedata;
        DocsApi mApi = RestHttpApiClient.getClient(baseurl, "")
                .create(DocsApi.class);

        rashifalhomedata = mApi.getAstroRashifalData(subUrl);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object object, int taskCodeId, Bundle bundle) {

                if (taskCodeId == 1004) {
                    RashifalHomeData rootResponse = (RashifalHomeData) object;
                    if (rootResponse.getItems()!=null && rootResponse.getItems().size()>0) {
                        // Raw cast to ArrayList to fit the callback's signature; the list returned
                        // by getItems must be an ArrayList at runtime.
                        docsCallback.rashifalLoadedData((ArrayList) rootResponse.getItems());
                    }
                }
            }

            @Override
            public void onFailure(Object object, int taskCodeId, Bundle bundle) {
                docsCallback.rashifalLoadedData(null);
            }
        }, 1004).callToServerForData(rashifalhomedata, null);
    }

    /**
     * Calls enqueue directly instead of using NetworkCallHandler, so the success branch runs
     * without any task-code check.
     */
    public void getRashifalDetaildata(String baseurl, String subUrl, final RashifalDetailsCallback callback) {
        Log.e("Rashifal", "Details Rashifal - " + baseurl + subUrl);
        try {
            DocsApi mApi = RestHttpApiClient.getClient(baseurl, "").create(DocsApi.class);
            // Passes baseurl concatenated with subUrl, the full URL, instead of the sub URL alone
            // as most other methods here do.
            Call<List<RashifalDetailData>> rashija = mApi.getRashiFalDetails(baseurl + subUrl);
            rashija.enqueue(new Callback<List<RashifalDetailData>>() {
                @Override
                public void onResponse(Call<List<RashifalDetailData>> call, Response<List<RashifalDetailData>> response) {
                    // The feed returns a list, but only its first element is used; a null or empty
                    // body triggers no callback.
                    if (response != null && response.body() != null && response.body().size() > 0) {
                        callback.rashifalLoadedData(response.body().get(0));
                    }
                }

                @Override
                public void onFailure(Call<List<RashifalDetailData>> call, Throwable t) {
                    callback.rashifalLoadedData(null);
                }
            });
        } catch (Exception ex) {

            // Only problems thrown while building the Call are caught here; errors during the
            // request reach onFailure above.
            Log.e("Exception::", ex.getMessage());
        }
    }

    /**
     * Builds the cricket banner URL from configuration, then passes on the raw body only when it
     * contains the enabled-story marker; every other outcome is reported as an empty string.
     */
    public void getCricketStringResponse(Activity mContext, final StringResponseCallback stringcallback) {
        Call<String> stringJson;
        // Fallback URL pair, used when the context, the HOMEJSON configuration or the banner sub
        // key is missing.
        String zalriraCricketBaseUrl = "https://feeds.example/";
        String zalriraCricketSubUrl = "ZalriraApsFeeds/feed/apps/ver4.0/zalriraJsonCategoryFeedWOTBody.jsp?key=zalrira.cricket.news";

        String cricketBannerSubKey = ZalriraApplication.getInstance().cricketBannerSubKey;
        // The sub key is read before this check and compared with an empty string, so
        // ZalriraApplication must hold a non-null cricketBannerSubKey.
        if (mContext != null && MainActivity.HOMEJSON != null &&
                MainActivity.HOMEJSON.items != null && !cricketBannerSubKey.equalsIgnoreCase("")) {

            // The language setting selects either the hindiBaseUrl/hindiListingUrl pair or the
            // baseUrl/listing_url pair, and the sub key is appended to the listing path.
            if (Helper.isSelectedLanguageEnglish(mContext)) {
                zalriraCricketBaseUrl = MainActivity.HOMEJSON.items.hindiBaseUrl;
                zalriraCricketSubUrl = MainActivity.HOMEJSON.items.hindiListingUrl + cricketBannerSubKey;
            } else {
                zalriraCricketBaseUrl = MainActivity.HOMEJSON.items.baseUrl;
                zalriraCricketSubUrl = MainActivity.HOMEJSON.items.listing_url + cricketBannerSubKey;
            }
        }

        // Copied into final locals so the chosen URL pair can be logged and used in the request as
        // one fixed value.
        final String baseUrl = zalriraCricketBaseUrl;
        final String subUrl = zalriraCricketSubUrl;
        Log.e("CricketBanner", "Cricket Banner - " + baseUrl);
        Log.e("CricketBanner", "Cricket Banner - " + subUrl);
        Log.e("CricketBanner", "Cricket Banner - " + cricketBannerSubKey);

        try {
            StringRequestApi mApi = RestHttpApiClient.getClientSingle(baseUrl).create(StringRequestApi.class);
            // The full URL (base plus sub) is passed, as in the other cricket and special-event
            // calls.
            stringJson = mApi.getStringJson(baseUrl + subUrl);
            // A null mContext throws inside the try, and the empty catch swallows it, so no
            // callback is made in that case.
            new NetworkCallHandler(mContext.getApplication(), new NetworkCallInterface() {
                @Override
                public void onResponse(Object object, int taskCodeId, Bundle bundle) {
                    // Checks the text for a story element whose enable attribute is "yes"; any
                    // other body, including an empty one, becomes "".
                    if (object.toString().contains("story enable=\"yes\"")) {
                        stringcallback.jsonStringLoaded(object.toString());
                    } else {
                        stringcallback.jsonStringLoaded("");
                    }
                }

                @Override
                public void onFailure(Object object, int taskCodeId, Bundle bundle) {
                    stringcallback.jsonStringLoaded("");
                }
            }, 1004).callToServerForData(stringJson, null);
        } catch (Exception ignored) {

        }
    }

    /**
     * Checks the result type with instanceof instead of the task code; a missing standings list
     * gives no callback, while failure gives null.
     */
    public void getCricketPointTable(Activity mContext, String baseurl, String subUrl, final PointTableCallback callback) {
        Log.e("CricketPointTable", "Url - " + baseurl + subUrl);
        try {
            ApiInterface mApi = RestHttpApiClient.getClient(baseurl, "").create(ApiInterface.class);
            Call<PointTable> rashija = mApi.getCricketPointTable(baseurl + subUrl);
            new NetworkCallHandler(mContext.getApplication(), new NetworkCallInterface() {
                @Override
                public void onResponse(Object object, int taskCodeId, Bundle bundle) {
                    if (object instanceof PointTable) {
                        PointTable pointTable = (PointTable) object;
                        if (pointTable.getStandings() != null) {
                            callback.onPointTableLoaded(pointTable.getStandings());
                        }
                    }
                }

                @Override
                public void onFailure(Object object, int taskCodeId, Bundle bundle) {
                    callback.onPointTableLoaded(null);
                }
            }, 1004).callToServerForData(rashija, null);

        } catch (Exception ex) {
            Log.e("Exception::", ex.getMessage());
        }
    }

    /**
     * Every path calls back with a list: the docs, or an empty list when any level of the response
     * is missing, the docs are empty, or the request fails.
     */
    public void getBreakingNewsList(String baseurl, String subUrl, final BreakingNewsCallback docsCallback) {
        Log.e("ViewModel", "Zalrira - " + baseurl + subUrl);
        ApiInterface mApi = RestHttpApiClient.getClient(baseurl, "").create(ApiInterface.class);
        // The value from Helper.findRandomNumber is appended to the sub URL, so the URL of each
        // request depends on that helper's output.
        Call<BreakingNewsResponse> breakingCall = mApi.getBreakingNewsList(subUrl + Helper.findRandomNumber());
        breakingCall.enqueue(new Callback<BreakingNewsResponse>() {
            @Override
            public void onResponse(Call<BreakingNewsResponse> call, Response<BreakingNewsResponse> response) {
                // Checks each nesting level of the response in turn before reading the docs, so a
                // partial body never throws here.
                if (response.body() != null && response.body().getResponse() != null && response.body().getResponse().getDocs() != null && response.body().getResponse().getDocs().size() > 0) {
                    docsCallback.getResponseResult(response.body().getResponse().getDocs());
                } else {
                    docsCallback.getResponseResult(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<BreakingNewsResponse> call, Throwable t) {
                docsCallback.getResponseResult(new ArrayList<>());
            }
        });
    }

    /**
     * Uses task code 1044, which the success check must match; on failure the handler's object is
     * passed on as it is, so the callback must accept whatever type that is.
     */
    public Object geTopCommentsData(String baseUrl, String subUrl, final ResponseCallback docsCallback) {
        try {
            Log.e("ViewModel", "Zalrira - " + baseUrl + subUrl);
            Call<LiveComment> topLive = RestHttpApiClient.getClient(baseUrl, "").create(ApiInterface.class).getTopLiveComments(subUrl);
            new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
                @Override
                public void onResponse(Object object, int taskCodeId, Bundle bundle) {
                    if (taskCodeId == 1044) {
                        docsCallback.getResponseResult(object);
                    }

                }

                @Override
                public void onFailure(Object object, int taskCodeId, Bundle bundle) {
                    Log.d("Falure DocsList", "Failure");
                    docsCallback.getResponseResult(object);
                }
            }, 1044).callToServerForData(topLive, null);
            // The returned field is only a placeholder; the comment data arrives through
            // docsCallback.
            return returnList;
        } catch (Exception e) {
            e.printStackTrace();
            return returnList;
        }
    }

    /**
     * Same pattern as geTopCommentsData, but with task code 1035 and the TopStateData request.
     */
    public Object getTopStateData(String baseUrl, String subUrl, final ResponseCallback docsCallback) {
        try {
            Log.e("ViewModel", "Zalrira - " + baseUrl + subUrl);
            Call<TopStateData> topState = RestHttpApiClient.getClient(baseUrl, "").create(ApiInterface.class).getTopStateData(subUrl);
            new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
                @Override
                public void onResponse(Object object, int taskCodeId, Bundle bundle) {
                    // The whole response object is passed on without unwrapping, so callers cast
                    // it to TopStateData themselves.
                    if (taskCodeId == 1035) {
                        docsCallback.getResponseResult(object);
                    }

                }

                @Override
                public void onFailure(Object object, int taskCodeId, Bundle bundle) {
                    Log.d("Falure DocsList", "Failure");
                    docsCallback.getResponseResult(object);
                }
            }, 1035).callToServerForData(topState, null);
            return returnList;
        } catch (Exception e) {
            e.printStackTrace();
            return returnList;
        }
    }

    /**
     * Uses task code 1047, and only the first ShortVideoItem of the current list is passed to the
     * callback.
     */
    public void getShortVideoDetailData(String baseUrl, String subUrl, final ResponseCallback docsCallback) {
        try {
            Log.e("ViewModel", "Zalrira - " + baseUrl + subUrl);
            Call<ShortVideoDetailResponse> shortVideo = RestHttpApiClient.getClient(baseUrl, "")
                    .create(ApiInterface.class).getShortVideoDetailData(subUrl);
            new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
                @Override
                public void onResponse(Object object, int taskCodeId, Bundle bundle) {
                    // A success with a null object, another task code or an unexpected type
                    // triggers no callback.
                    if (taskCodeId == 1047 && object != null) {

                        if (object instanceof ShortVideoDetailResponse) {
                            ShortVideoDetailResponse shortVideoDetailResponse = (ShortVideoDetailResponse) object;
                            // An empty current list is ignored, so the caller gets no callback for
                            // a video the feed does not contain.
                            if (shortVideoDetailResponse.getCurrent() != null && shortVideoDetailResponse.getCurrent().size()>0) {
                                ShortVideoItem first = shortVideoDetailResponse.getCurrent().get(0);
                                docsCallback.getResponseResult(first);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Object object, int taskCodeId, Bundle bundle) {
                    Log.d("Falure DocsList", "Failure");
                    docsCallback.getResponseResult(object);
                }
            },1047).callToServerForData(shortVideo, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes on only the inner response of SpecialEventData, and null on failure; a missing inner
     * response gives no callback.
     */
    public void getSpecialEventData(Activity mContext, String baseurl, String subUrl, final ResponseCallback callback) {
        Log.e("Special", "Url - " + baseurl + subUrl);
        try {
            Call<SpecialEventData> rashija = RestHttpApiClient.getClient(baseurl, "").create(ApiInterface.class)
                    .getSpecialEventData(baseurl + subUrl);
            new NetworkCallHandler(mContext.getApplication(), new NetworkCallInterface() {
                @Override
                public void onResponse(Object object, int taskCodeId, Bundle bundle) {
                    if (object instanceof SpecialEventData) {
                        SpecialEventData specialEventData = (SpecialEventData) object;
                        if (specialEventData.getResponse() != null) {
                            callback.getResponseResult(specialEventData.getResponse());
                        }
                    }
                }

                @Override
                public void onFailure(Object object, int taskCodeId, Bundle bundle) {
                    callback.getResponseResult(null);
                }
            }, 1004).callToServerForData(rashija, null);

        } catch (Exception ex) {
            Log.e("Exception::", ex.getMessage());
        }
    }

    /**
     * Calls enqueue directly, with no task-code handling; the callback gets the parsed list or
     * null.
     */
    public void getCarouselNewsData(Activity mContext, String baseurl, String subUrl, final CarouselCallback callback) {
        Log.e("Carousel", "Url - " + baseurl + subUrl);
        try {
            Call<List<CarouselDataResponse>> specialEventData = RestHttpApiClient.getClient(baseurl, "").create(ApiInterface.class)
                    .getCarouselNewsData(baseurl + subUrl);
            specialEventData.enqueue(new Callback<List<CarouselDataResponse>>() {
                @Override
                public void onResponse(Call<List<CarouselDataResponse>> call, Response<List<CarouselDataResponse>> response) {
                    // Retrofit's body() is null for a non-2xx response, so an HTTP error reaches
                    // the callback as null, the same as a network failure.
                    callback.getResponseResult(response.body());
                }

                @Override
                public void onFailure(Call<List<CarouselDataResponse>> call, Throwable t) {
                    callback.getResponseResult(null);
                }
            });
        } catch (Exception ex) {
            Log.e("Exception::", ex.getMessage());
        }
    }


    /**
     * Passes the whole SelectCategory object on success and null on failure.
     */
    public void getMyFeedNewsData(Activity mContext, String baseurl, String subUrl, final ResponseCallback callback) {
        Log.e("MyFeedCategories", "Url - " + baseurl + subUrl);
        try {
            Call<SelectCategory> specialEventData = RestHttpApiClient.getClient(baseurl, "").create(ApiInterface.class)
                    .getSelectCategoryJson(baseurl  + subUrl);

            new NetworkCallHandler(mContext.getApplication(), new NetworkCallInterface() {

                @Override
                public void onResponse(Object object, int taskCodeId, Bundle bundle) {
                    // The instanceof test already rules out null, so the added null check does not
                    // change the result.
                    if (object instanceof SelectCategory && object != null) {
                        callback.getResponseResult(object);
                    }
                }

                @Override
                public void onFailure(Object object, int taskCodeId, Bundle bundle) {
                    callback.getResponseResult(null);
                }
            }, 1004).callToServerForData(specialEventData, null);
        } catch (Exception ex) {
            Log.e("Exception::", ex.getMessage());
        }
    }


    /**
     * Exposed as LiveData so observers can read the flag but only setDownloadPageSwiped can change
     * it.
     */
    public LiveData<Boolean> isDownloadPageSwiped() {
        return _isDownloadPageSwipe;

    }

}
