/*
 * Fetches election-coverage data over HTTP and hands it to UI callers through callback interfaces,
 * not through return values. Each method builds a Retrofit service for the given base URL, starts
 * a request for the given path and returns at once; the result arrives later. Most requests go
 * through NetworkCallHandler, tagged with a numeric request code, and an anonymous
 * NetworkCallInterface forwards a success only when its code matches that same tag. The Koo,
 * exit-poll and politician requests use Retrofit's enqueue directly, and one method runs several
 * state tally requests in parallel with RxJava and joins their results.
 */
package com.branorex.zalrira.android.activity.data.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.KooDataModel;
import com.branorex.zalrira.android.activity.data.model.P1DataResponse;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.data.model.SubCategory;
import com.branorex.zalrira.android.activity.data.model.WebStory;
import com.branorex.zalrira.android.activity.data.model.Webstorydata;
import com.branorex.zalrira.android.activity.data.model.electionnative.ExitPollResult;
import com.branorex.zalrira.android.activity.data.model.electionnative.LiveComment;
import com.branorex.zalrira.android.activity.data.model.liveblog.LiveBlogResponse;
import com.branorex.zalrira.android.activity.data.model.livetallywithparty.LiveTallyWithPartyResponse;
import com.branorex.zalrira.android.activity.data.model.tally.TallyDataResponse;
import com.branorex.zalrira.android.activity.election_native.BadeyMukableyResponse;
import com.branorex.zalrira.android.activity.election_native.CombinePartyTallyDataModel;
import com.branorex.zalrira.android.activity.election_native.StateDataAlliance;
import com.branorex.zalrira.android.activity.election_native.canditate_profile.model.top_leaders_candidate.TopLeadersCandidateDataModel;
import com.branorex.zalrira.android.activity.election_native.constituency.model.ConstituencyResponse;
import com.branorex.zalrira.android.activity.election_native.party_details.datamodel.PartyDetailsDataModel;
import com.branorex.zalrira.android.activity.interfaces.DocsCallbackSingleCat;
import com.branorex.zalrira.android.activity.interfaces.KooResponseCallback;
import com.branorex.zalrira.android.activity.interfaces.PodcastCallback;
import com.branorex.zalrira.android.activity.interfaces.ResponseCallback;
import com.branorex.zalrira.android.activity.interfaces.WebstoryCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Apiinterface.PodcastService;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.podcast.model.PodcastDoc;
import com.branorex.zalrira.android.activity.podcast.model.PodcastResponseNew;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A ViewModel, so it can outlive configuration changes, and it takes the Application so each
 * NetworkCallHandler gets an application context instead of an Activity. It holds no per-request
 * state, so many requests may run at once, each with its own anonymous callback object.
 */
public class ElectionNativeViewModel extends AndroidViewModel {

    private MutableLiveData<List<Docs>> docsArray;
    /**
     * Returned by the fetch methods that have a return type. None of the methods in this class
     * fills it from a response, so callers should read results from their callback rather than
     * from the return value.
     */
    ArrayList<Docs> returnList;

    /**
     * Android's ViewModel factory calls this constructor with the Application.
     */
    public ElectionNativeViewModel(Application context) {
        super(context);
    }

    /**
     * Fetches the live-blog feed and passes the raw LiveBlogResponse object to the callback
     * without unpacking it.
     */
    public Object getLiveBlogData(String BaseUrl, String path, ResponseCallback docsCallback) {
        Log.e("ViewModel", "Newsdesk - " + BaseUrl + path);
        ApiInterface apiService = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        Call<LiveBlogResponse> call = apiService.getLiveBlog(path);

        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {

            @Override
            public void onResponse(Object obj, int requestCode, Bundle dataBundle) {
                // The value 1014 must match the code given to the handler below. If one is changed
                // without the other, successful responses are dropped silently and the callback
                // never fires.
                if (requestCode == 1014) {
                    docsCallback.getResponseResult(obj);
                }
            }

            @Override
            public void onFailure(Object obj, int requestCode, Bundle dataBundle) {
                Log.d("Falure DocsList", "Failure");
                // On failure, whatever object the handler supplies is forwarded unchanged. The
                // caller must type-check it before casting to LiveBlogResponse.
                docsCallback.getResponseResult(obj);
            }
        };
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1014);
        callHandler.callToServerForData(call, null);
        return returnList;
    }

    /**
     * Fetches P1 articles and turns each one into a Docs item, so the list screens can treat these
     * articles like ordinary documents. The callback always receives a non-null list, which is
     * empty on failure or when there are no articles, plus an empty cursor.
     */
    public ArrayList<Docs> getP1DataDocsList(String BaseUrl, String path, DocsCallbackSingleCat docsCallback) {
        Call<P1DataResponse> call = RestHttpApiClient.getClient(BaseUrl, "").create(DocsApi.class).getP1DataDocs(path);
        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object obj, int requestCode, Bundle dataBundle) {
                if (requestCode == 1004) {
                    P1DataResponse rootedResponse = (P1DataResponse) obj;
                    ArrayList<Docs> docs = new ArrayList<>();
                    // A missing or empty article list skips the loop and still reports an empty
                    // list, so the caller always gets exactly one callback.
                    if (rootedResponse.getColArticle() != null && rootedResponse.getColArticle().size() > 0) {
                        for (int i = 0; i < rootedResponse.getColArticle().size(); i++) {
                            Docs docitem = new Docs();
                            // The same image URL fills both the English path and the thumbnail.
                            // Headline and publish date are likewise copied into both their
                            // English and default fields, so views that read either field show the
                            // same value.
                            docitem.mEnglishImagePath = rootedResponse.getColArticle().get(i).getArtImage();
                            docitem.mImgThumb1 = rootedResponse.getColArticle().get(i).getArtImage();
                            docitem.mID = rootedResponse.getColArticle().get(i).getArtId();
                            docitem.share_url = rootedResponse.getColArticle().get(i).getArtUrl();
                            docitem.mEnglishHeadline = rootedResponse.getColArticle().get(i).getArtHeadline();
                            docitem.mHeadline = rootedResponse.getColArticle().get(i).getArtHeadline();
                            docitem.mEnglishModifiedDate = rootedResponse.getColArticle().get(i).getArtPublishDate();
                            docitem.mModifiedDate = rootedResponse.getColArticle().get(i).getArtPublishDate();
                            // The test is a case-sensitive substring match. A live-log value of
                            // "yes" or "yes_live" marks the item as LiveBlog, while "Yes" or null
                            // leaves the default type.
                            if (rootedResponse.getColArticle().get(i).getArtLiveLog() != null && rootedResponse.getColArticle().get(i).getArtLiveLog().contains("yes")) {
                                docitem.setType("LiveBlog");
                            }
                            docs.add(docitem);
                        }
                    }
                    // The cursor is empty because this endpoint has no pagination mark to pass on.
                    docsCallback.docsLoadedData(docs, "");
                }
            }

            @Override
            public void onFailure(Object obj, int requestCode, Bundle dataBundle) {
                Log.d("Falure DocsList", "Failure");
                ArrayList<Docs> docs = new ArrayList<>();
                docsCallback.docsLoadedData(docs, "");
            }
        };
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1004);
        callHandler.callToServerForData(call, null);
        return returnList;
    }

    /**
     * Fetches a page of documents and passes the list on together with the server's
     * nextCursorMark, which the caller uses to request the next page.
     */
    public ArrayList<Docs> getDocsList(String BaseUrl, String path, DocsCallbackSingleCat docsCallback) {
        Call<RootResponse> call = RestHttpApiClient.getClient(BaseUrl, "").create(DocsApi.class).getDocs(path);
        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object obj, int requestCode, Bundle dataBundle) {
                if (requestCode == 1004) {
                    RootResponse rootedResponse = (RootResponse) obj;
                    // This assumes responseData is present whenever the handler reports success
                    // with code 1004. A body without responseData would throw a
                    // NullPointerException here.
                    docsCallback.docsLoadedData(rootedResponse.responseData.docList, rootedResponse.nextCursorMark);
                }
            }

            @Override
            public void onFailure(Object obj, int requestCode, Bundle dataBundle) {
                ArrayList<Docs> docs = new ArrayList<>();
                // Failure reports the cursor "0", while the other document fetches report "".
                // Callers that test for the end of paging depend on this exact value.
                docsCallback.docsLoadedData(docs, "0");
            }
        };
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1004);
        callHandler.callToServerForData(call, null);
        return returnList;
    }

    /**
     * Fetches the first page of videos, with itemCount items per page. The page number is fixed at
     * 1, so this method cannot load later pages.
     */
    public ArrayList<Docs> getNewVideoDocsList(String BaseUrl, String path, String itemCount, DocsCallbackSingleCat docsCallback) {
        Log.e("ViewModel", "Newsdesk - " + BaseUrl + path + "&pageNumber=1&pagePerRecords=" + itemCount);
        // The paging parameters are appended with "&", so the path must already carry a query
        // string. For example, path "/videos?cat=5" with itemCount "10" becomes
        // "/videos?cat=5&pageNumber=1&pagePerRecords=10".
        Call<RootResponse> call = RestHttpApiClient.getClient(BaseUrl, "").create(DocsApi.class).getNewVideosDocs(path + "&pageNumber=1&pagePerRecords=" + itemCount);

        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object obj, int requestCode, Bundle dataBundle) {
                if (requestCode == 1004) {
                    RootResponse rootedResponse = (RootResponse) obj;
                    docsCallback.docsLoadedData(rootedResponse.responseData.docList, rootedResponse.nextCursorMark);
                }
            }

            @Override
            public void onFailure(Object obj, int requestCode, Bundle dataBundle) {
                Log.d("Falure DocsList", "Failure");
                ArrayList<Docs> docs = new ArrayList<>();
                docsCallback.docsLoadedData(docs, "");
            }
        };
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1004);
        callHandler.callToServerForData(call, null);
        return returnList;
    }

    /**
     * Fetches one podcast response and passes its clip list to the callback. On failure the
     * callback receives an empty list instead of null.
     */
    public ArrayList<Docs> getPodcastData(String BaseUrl, String url, PodcastCallback docsCallback) {

        Log.e("ViewModel", "Newsdesk Gallery - " + BaseUrl + url);

        Call<PodcastResponseNew> responseCall = RestHttpApiClient.getClient(BaseUrl, "").create(PodcastService.class).getSinglePodcastResponseNew(url);


        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object obj, int requestCode, Bundle dataBundle) {
                if (requestCode == 1004) {
                    PodcastResponseNew prn = (PodcastResponseNew)obj;
                    // The clips are passed on exactly as parsed. No copy is made and no null check
                    // is done here.
                    docsCallback.podcastLoadedData((prn.getClips()));
                }
                // This log line runs for every success, including responses whose request code did
                // not match 1004 and were not forwarded.
                Log.e("ViewModel", "Success " + obj);
            }

            @Override
            public void onFailure(Object obj, int requestCode, Bundle dataBundle) {
                Log.e("ViewModel", "Failure " + requestCode);
                ArrayList<PodcastDoc> docs = new ArrayList<>();
                docsCallback.podcastLoadedData(docs);
            }
        };
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1004);
        callHandler.callToServerForData(responseCall, null);
        return returnList;
    }

    /**
     * Fetches web stories and passes the parsed story list to the callback. On failure the
     * callback receives an empty list, so the view can show "no stories" without a null check.
     */
    public void getWebstorydata(String BaseUrl, String path, WebstoryCallback docsCallback) {
        Log.e("Webstory", "Newsdesk WebStory - " + BaseUrl + path);
        Call<Webstorydata> webstoryCall = RestHttpApiClient.getClient(BaseUrl, "").create(DocsApi.class).getWebstorydata(path);

        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object obj, int requestCode, Bundle dataBundle) {
                if (requestCode == 1004) {
                    Webstorydata WebstoryListData = (Webstorydata) obj;
                    docsCallback.webstoryLoadedData((WebstoryListData.getWeb_stroies()));

                }

                Log.e("ViewModel", "Success " + obj);

            }

            @Override
            public void onFailure(Object obj, int requestCode, Bundle dataBundle) {
                Log.e("ViewModel", "Failure " + requestCode);
                ArrayList<WebStory> docs = new ArrayList<>();
                docsCallback.webstoryLoadedData((docs));
            }
        };
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1004);
        callHandler.callToServerForData(webstoryCall, null);
    }

    /**
     * Fetches live tally data and forwards the raw TallyDataResponse object on success, tagged
     * with 1007, or the handler's failure object.
     */
    public Object getLiveTalleyList(String BaseUrl, String url, String itemCount, ResponseCallback docsCallback) {
        Log.e("ViewModel", "Newsdesk - " + BaseUrl + url);
        ApiInterface apiService = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        Call<TallyDataResponse> call = apiService.getTallyData(url);
        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object obj, int requestCode, Bundle dataBundle) {
                if (requestCode == 1007) {
                    docsCallback.getResponseResult(obj);
                }
            }

            @Override
            public void onFailure(Object obj, int requestCode, Bundle dataBundle) {
                Log.d("Falure DocsList", "Failure");
                docsCallback.getResponseResult(obj);
            }
        };
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1007);
        callHandler.callToServerForData(call, null);
        return returnList;
    }

    /**
     * Fetches tally-by-party data under request code 1024. It uses the same pattern as the other
     * ResponseCallback fetches, so callers must tell a LiveTallyWithPartyResponse apart from a
     * failure object.
     */
    public Object getTalleyWithPartyList(String BaseUrl, String path, String itemCount, ResponseCallback docsCallback) {
        Log.e("ViewModel", "Newsdesk - " + BaseUrl + path);
        ApiInterface apiService = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        Call<LiveTallyWithPartyResponse> call = apiService.getLiveTallyWithPartyList(path);
        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object obj, int requestCode, Bundle dataBundle) {
                if (requestCode == 1024) {
                    docsCallback.getResponseResult(obj);
                }
            }

            @Override
            public void onFailure(Object obj, int requestCode, Bundle dataBundle) {
                Log.d("Falure DocsList", "Failure");
                docsCallback.getResponseResult(obj);
            }
        };
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1024);
        callHandler.callToServerForData(call, null);
        return returnList;
    }

    /**
     * Fetches the top-leaders candidate model under request code 1009 and forwards it unchanged.
     */
    public Object getTopLeadersData(String BaseUrl, String url, String itemCount, ResponseCallback docsCallback) {
        Log.e("ViewModel", "Newsdesk - " + BaseUrl + url);
        ApiInterface apiService = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        Call<TopLeadersCandidateDataModel> call = apiService.getTopLeadersCandidateDataModel(url);
        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object obj, int requestCode, Bundle dataBundle) {
                if (requestCode == 1009) {
                    docsCallback.getResponseResult(obj);
                }
            }

            @Override
            public void onFailure(Object obj, int requestCode, Bundle dataBundle) {
                Log.d("Falure DocsList", "Failure");
                docsCallback.getResponseResult(obj);
            }
        };
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1009);
        callHandler.callToServerForData(call, null);
        return returnList;
    }

    /**
     * Fetches top-party details under request code 1034. The callback receives either a
     * PartyDetailsDataModel or the failure object.
     */
    public Object getTopPartiesData(String BaseUrl, String url, String itemCount, ResponseCallback docsCallback) {
        Log.e("ViewModel", "Newsdesk - " + BaseUrl + url);
        ApiInterface apiService = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        Call<PartyDetailsDataModel> call = apiService.getTopPartyData(url);
        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object obj, int requestCode, Bundle dataBundle) {
                if (requestCode == 1034) {
                    docsCallback.getResponseResult(obj);
                }
            }

            @Override
            public void onFailure(Object obj, int requestCode, Bundle dataBundle) {
                Log.d("Falure DocsList", "Failure");
                docsCallback.getResponseResult(obj);
            }
        };
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1034);
        callHandler.callToServerForData(call, null);
        return returnList;
    }

    /**
     * Fetches a constituency list under request code 1011 and forwards the ConstituencyResponse
     * unchanged.
     */
    public Object getConstituencyListData(String BaseUrl, String url, String itemCount, ResponseCallback docsCallback) {
        Log.e("ViewModel", "Newsdesk - " + BaseUrl + url);
        ApiInterface apiService = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        Call<ConstituencyResponse> call = apiService.getNewConstituencyList(url);
        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object obj, int requestCode, Bundle dataBundle) {
                if (requestCode == 1011) {
                    docsCallback.getResponseResult(obj);
                }
            }

            @Override
            public void onFailure(Object obj, int requestCode, Bundle dataBundle) {
                Log.d("Falure DocsList", "Failure");
                docsCallback.getResponseResult(obj);
            }
        };
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1011);
        callHandler.callToServerForData(call, null);
        return returnList;
    }

    /**
     * Fetches the combined party tally under request code 1038 and forwards the
     * CombinePartyTallyDataModel as is.
     */
    public Object getCombineLivePartyTally(String BaseUrl, String url, String itemCount, ResponseCallback docsCallback) {
        Log.e("ViewModel", "Newsdesk - " + BaseUrl + url);
        ApiInterface apiService = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        Call<CombinePartyTallyDataModel> call = apiService.getCobineLivePartyTally(url);
        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object obj, int requestCode, Bundle dataBundle) {
                if (requestCode == 1038) {
                    docsCallback.getResponseResult(obj);
                }
            }

            @Override
            public void onFailure(Object obj, int requestCode, Bundle dataBundle) {
                Log.d("Falure DocsList", "Failure");
                docsCallback.getResponseResult(obj);
            }
        };
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1038);
        callHandler.callToServerForData(call, null);
        return returnList;
    }

    /**
     * Requests every state live-tally URL in subcategory.combinedStateTally at the same time, then
     * hands the callback an Object[] of responses. The array is in the same order as the list, so
     * index i belongs to state i. The base URL comes from BaseUrl; the url parameter is not used
     * to build these requests.
     */
    public Object getMultipleCallATOneTime(SubCategory subcategory, String BaseUrl, String url, String itemCount, ResponseCallback docsCallback) {
        Log.e("ViewModel", "Newsdesk - " + BaseUrl);


        List<Observable<?>> observableDataArrayList = new ArrayList<>();
        ApiInterface apiInterface = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        for (int i = 0; i < subcategory.combinedStateTally.size(); i++) {
            // subscribeOn(newThread) gives each request its own thread, so the requests run in
            // parallel instead of one after another.
            Observable dataModel = apiInterface.getMultipleCallATOneTime(subcategory.combinedStateTally.get(i).getStateLiveTallyUrl()).subscribeOn(Schedulers.newThread());

            observableDataArrayList.add(dataModel);
        }


        try {

            // Waits for every state tally request and hands all results to the callback at once
            Observable.zip(observableDataArrayList, new Function<Object[], Object>() {
                // No observeOn is applied, so this runs, and calls the callback, on the background
                // thread that delivered the last response. Any UI work in the callback must post
                // to the main thread, or use LiveData postValue.
                @Override
                public Object apply(Object[] objects) throws Exception {

                    System.out.println("respose   " + objects);
                    docsCallback.getResponseResult(objects);
                    // zip needs a non-null result to emit, and this placeholder is only consumed
                    // by the logging consumer below.
                    return new Object();
                }
            }).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object objectss) throws Exception {
                    System.out.println("exception   ");
                }
            }, new Consumer<Throwable>() {
                // If any single state request fails, the whole zip fails and the callback receives
                // null instead of partial results. If combinedStateTally is empty, zip completes
                // without emitting, and the callback is not called at all.
                @Override
                public void accept(Throwable t) throws Exception {
                    System.out.println("error   ");
                    docsCallback.getResponseResult(null);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
        return returnList;
    }

    /**
     * Fetches Koo posts for the given handles and passes the raw list to the callback. The token
     * is sent through the service method's own parameter.
     */
    public Object getLoadkooList(String BaseUrl, String token, String path, String hendlers, String itemCount, KooResponseCallback docsCallback) {


        // The handles replace every "$koo_handles" placeholder in the path. For example,
        // "/feed?h=$koo_handles" with handles "abc,def" becomes "/feed?h=abc,def". A path without
        // the placeholder is used unchanged.
        String formatedUrl = path.replace("$koo_handles", hendlers);
        Log.e("ViewModel", "Newsdesk - " + BaseUrl + formatedUrl);


        Map<String, String> headerMap;

        headerMap = new HashMap<>();
        headerMap.put("X-KOO-API-TOKEN", token);

        ApiInterface apiService = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        Call<List<KooDataModel>> call = apiService.getKooDataList(token,formatedUrl);
        call.enqueue(new Callback<List<KooDataModel>>() {
            @Override
            public void onResponse(Call<List<KooDataModel>> call, Response<List<KooDataModel>> response) {
                // The body is forwarded without checking isSuccessful. For an HTTP error status
                // Retrofit's body() is null, so the callback gets null in the same way as on a
                // network failure.
                docsCallback.getResponseResult(response.body());
            }

            @Override
            public void onFailure(Call<List<KooDataModel>> call, Throwable t) {
                docsCallback.getResponseResult(null);

            }
        });

        return returnList;
    }

    /**
     * Fetches top live comments under request code 1044. The try block only guards building the
     * client and starting the call; exceptions inside the later callbacks are not caught here.
     */
    public Object geTopCommentsData(String BaseUrl, String path, ResponseCallback docsCallback) {
        try{
        Log.e("ViewModel", "Newsdesk - " + BaseUrl + path);
        ApiInterface apiService = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        Call<LiveComment> call = apiService.getTopLiveComments(path);

        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object obj, int requestCode, Bundle dataBundle) {
                if (requestCode == 1044) {
                    docsCallback.getResponseResult(obj);
                }
            }

            @Override
            public void onFailure(Object obj, int requestCode, Bundle dataBundle) {
                Log.d("Falure DocsList", "Failure");
                docsCallback.getResponseResult(obj);
            }
        };
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1044);
        callHandler.callToServerForData(call, null);
        return returnList;
    }
        catch(Exception e){
            // If setup throws, the stack trace is logged and the method returns without ever
            // calling the callback.
            e.printStackTrace();
            return returnList;
        }

}



    /**
     * Fetches state alliance tally data under request code 1045 and forwards the
     * StateDataAlliance, or the failure object, unchanged.
     */
    public Object getTalleyAllianceList(String BaseUrl, String path, String itemCount, ResponseCallback docsCallback) {
        Log.e("ViewModel", "Newsdesk - " + BaseUrl + path);
        ApiInterface apiService = RestHttpApiClient.getClient(BaseUrl, "").create(ApiInterface.class);
        Call<StateDataAlliance> call = apiService.getLiveTallyALliance(path);
        NetworkCallInterface networkCallInterface = new NetworkCallInterface() {
            @Override
            public void onResponse(Object obj, int requestCode, Bundle dataBundle) {
                if (requestCode == 1045) {
                    docsCallback.getResponseResult(obj);
                }
            }

            @Override
            public void onFailure(Object obj, int requestCode, Bundle dataBundle) {
                Log.d("Falure DocsList", "Failure");
                docsCallback.getResponseResult(obj);
            }
        };
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(), networkCallInterface, 1045);
        callHandler.callToServerForData(call, null);
        return returnList;
    }

    /**
     * Fetches exit-poll data and passes only its result part to the callback, not the whole
     * ExitPollResult.
     */
    public void getExitPollResponse(String BaseUrl, String path, ResponseCallback docsCallback) {
        RestHttpApiClient apiClient = new RestHttpApiClient();
        Call<ExitPollResult> call = apiClient.getClient(BaseUrl, "").
                create(ApiInterface.class).
                getExitPollData(path);
        call.enqueue(new Callback<ExitPollResult>() {
            @Override
            public void onResponse(Call<ExitPollResult> call, Response<ExitPollResult> response) {
                // The callback fires on success only when the status is 2xx and both the body and
                // its result are non-null. In every other success case nothing is called, so the
                // caller gets no callback at all, unlike onFailure, which sends null.
                if (response != null && response.body() != null && response.isSuccessful()) {
                    if (response.body().getResult() != null)
                        docsCallback.getResponseResult(response.body().getResult());
                }
            }

            @Override
            public void onFailure(Call<ExitPollResult> call, Throwable t) {
                docsCallback.getResponseResult(null);
            }
        });
    }

    /**
     * Fetches the politician list and passes only getPoliticians() to the callback, leaving the
     * rest of BadeyMukableyResponse behind.
     */
    public void getBadeMukableResponse(String BaseUrl, String path, ResponseCallback docsCallback) {
        RestHttpApiClient apiClient = new RestHttpApiClient();
        Call<BadeyMukableyResponse> call = apiClient.getClient(BaseUrl, "").
                create(ApiInterface.class).
                getBadeMukableData(path);
        call.enqueue(new Callback<BadeyMukableyResponse>() {
            @Override
            public void onResponse(Call<BadeyMukableyResponse> call, Response<BadeyMukableyResponse> response) {
                // This works like the exit-poll check: an HTTP error, an empty body or a null
                // politician list produces no callback. Only a transport failure, in onFailure,
                // reports null.
                if (response != null && response.body() != null && response.isSuccessful()) {
                    if (response.body().getPoliticians() != null)
                        docsCallback.getResponseResult(response.body().getPoliticians());
                }
            }

            @Override
            public void onFailure(Call<BadeyMukableyResponse> call, Throwable t) {
                docsCallback.getResponseResult(null);
            }
        });
    }
}
