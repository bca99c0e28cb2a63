/*
 * Fetches feed data over Retrofit for fragments, using RestHttpApiClient to build each service and
 * NetworkCallHandler to run the call and report back through a NetworkCallInterface. Every request
 * in the class is tagged with code 1004, and each onResponse acts only on that code before casting
 * the response to the expected model. getDocs publishes results through a LiveData that the
 * ViewModel keeps across calls. The other methods hand results to a caller-supplied callback, and
 * their return values do not carry the data. On failure some methods report an empty list while
 * others only log or do nothing, so those callbacks may never run.
 */
package com.branorex.zalrira.android.activity.data.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.branorex.zalrira.android.activity.data.model.Doc;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.ListingFeedModel;
import com.branorex.zalrira.android.activity.data.model.PhotoGalleryResponse;
import com.branorex.zalrira.android.activity.data.model.RootResponse;
import com.branorex.zalrira.android.activity.interfaces.DocsCallback;
import com.branorex.zalrira.android.activity.interfaces.DocsCallbackSingleCat;
import com.branorex.zalrira.android.activity.interfaces.MiddayDocsCallBack;
import com.branorex.zalrira.android.activity.interfaces.PhotoGalleryCallback;
import com.branorex.zalrira.android.activity.interfaces.StringResponseCallback;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Apiinterface.PhotoGalleryService;
import com.branorex.zalrira.android.activity.network.Apiinterface.StringRequestApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class BudgetFragmentViewModel extends AndroidViewModel {


    /**
     * Several fetch methods return this field, but the fetched data reaches callers only through
     * their callbacks.
     */
    ArrayList<Docs> returnList;
    //the getdocs method will return an observable object of the docs list
    public LiveData<List<Docs>> getDocs(String path) {
        //if the list is null
        if (docsArray == null) {
            // Created once, so every call returns the same LiveData and observers that are already
            // attached keep receiving each reload.
            docsArray = new MutableLiveData<List<Docs>>();
        }

        //we will load it asynchronously from server in this method
        loadDocs(path);

        //finally we will return the list
        return docsArray;
    }

    //observable object docs array
    private MutableLiveData<List<Docs>> docsArray;

    /**
     * AndroidViewModel needs the Application, which getApplication() later hands to each
     * NetworkCallHandler.
     */
    public BudgetFragmentViewModel(Application application) {
        super(application);
    }

    //This method is using Retrofit to get the JSON data from URL
    private void loadDocs(String path) {

        String baseURL = "https://feeds.example/";
        String feeds = "ZalriraApsFeeds/feed/apps/ver4.0/videos/zalriraJsonVideoFeedWOTBody.jsp?key=videos.latest";

        // The base URL is fixed here, so the path argument alone selects which feed is loaded.
        DocsApi docsApi = RestHttpApiClient.getClient(baseURL).create(DocsApi.class);
        Call<RootResponse> call = docsApi.getDocs(path);

        // Request code 1004 is echoed back as requestCode and matched in the switch below; any
        // other code is ignored.
        new NetworkCallHandler(getApplication(),new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int requestCode, Bundle objectBundle) {
                switch (requestCode) {
                    case 1004:
                        RootResponse RootResponse = (RootResponse) response;
                        // LiveData requires setValue to run on the main thread, so this relies on
                        // the handler delivering its callbacks there.
                        docsArray.setValue(RootResponse.responseData.docList);
                        break;
                }
            }

            // On failure, docsArray keeps its previous value (or an empty list if it had none) and
            // observers are notified.
            @Override
            public void onFailure(Object response, int requestCode, Bundle objectBundle) {
                List<Docs> current = docsArray.getValue();
                docsArray.setValue(current != null ? current : new ArrayList<Docs>());
            }
        }, 1004).callToServerForData(call,null);

    }

    /**
     * Works with any base URL and path and passes the parsed docList to docsCallback. On failure
     * it only logs, so the callback never fires for that request.
     */
    public ArrayList<Docs> getDocsList(String baseurl, String path, DocsCallback docsCallback){
          Call<RootResponse> callSingle = RestHttpApiClient.getClient(baseurl).create(DocsApi.class).getDocs(path);
            new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
                @Override
                public void onResponse(Object response, int requestCode, Bundle objectBundle) {
                    switch (requestCode) {
                        case 1004:
                            RootResponse RootResponse = (RootResponse) response;
                            docsCallback.docsLoadedData(RootResponse.responseData.docList);
                            break;
                    }
                }

                @Override
                public void onFailure(Object response, int requestCode, Bundle objectBundle) {
                    Log.d("Falure DocsList", "Failure");
                }
            }, 1004).callToServerForData(callSingle,null);

        // The docs arrive asynchronously through docsCallback, not through this return value.
        return returnList;
    }

public void getStringResponse(String baseurl, String path, StringResponseCallback StringCallback){
    // Uses getClientSingle with StringRequestApi instead of the model-returning client, so the
    // body comes back as a String rather than a parsed model.
    Call<String> callSingle = RestHttpApiClient.getClientSingle(baseurl).create(StringRequestApi.class).getStringJson(path);
    new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
        @Override
        public void onResponse(Object response, int requestCode, Bundle objectBundle) {
            switch (requestCode) {
                case 1004:
                    // toString() hands the raw response text to the callback, leaving parsing to
                    // the caller.
                    StringCallback.jsonStringLoaded(response.toString());
                    break;
            }
        }

        // Failure is silent, so jsonStringLoaded is not called.
        @Override
        public void onFailure(Object response, int requestCode, Bundle objectBundle) {
        }
    }, 1004).callToServerForData(callSingle,null);

}


    public ArrayList<Docs> getGalleryData(String baseurl, String sub, PhotoGalleryCallback docsCallback){
        Log.e("ViewModel", "Zalrira Gallery - " + baseurl + sub);
        // The URL logged above is just baseurl and sub joined, which is also what this call
        // resolves against.
        Call<PhotoGalleryResponse> callSingle = RestHttpApiClient.getClient(baseurl).create(PhotoGalleryService.class).getPhotoGallery(sub);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int requestCode, Bundle objectBundle) {
                switch (requestCode) {
                    case 1004:
                        PhotoGalleryResponse RootResponse = (PhotoGalleryResponse) response;
                        docsCallback.photoGalleryLoadedData(RootResponse.getResponses().getDocs());
                        break;
                }
                // This log sits after the switch, so it runs for every response whatever its
                // request code.
                Log.e("ViewModel", "Success " + response);
            }

            @Override
            public void onFailure(Object response, int requestCode, Bundle objectBundle) {
                Log.e("ViewModel", "Failure " + requestCode);
                // Unlike the other callback methods, failure still calls the callback, with an
                // empty list, so a failed request still reaches the caller.
                ArrayList<Doc> list = new ArrayList<>();
                docsCallback.photoGalleryLoadedData(list);
            }
        }, 1004).callToServerForData(callSingle,null);

    return returnList;
}

    public void getMiddayDocs(String baseurl, String path, MiddayDocsCallBack middayDocsCallBack){
        // Midday docs use a different model, ListingFeedModel, but the list is still read from
        // responseData.docList.
        Call<ListingFeedModel> middayDocs = RestHttpApiClient.getClient(baseurl).create(DocsApi.class).getMiddayDocs(path);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int requestCode, Bundle objectBundle) {
                switch (requestCode) {
                    case 1004:
                        ListingFeedModel Response = (ListingFeedModel) response;
                        middayDocsCallBack.middayDocs(Response.responseData.docList);
                        break;
                }
            }

            // Failure is ignored, so middayDocs is not called.
            @Override
            public void onFailure(Object response, int requestCode, Bundle objectBundle) {

            }
        }, 1004).callToServerForData(middayDocs,null);

    }

    public ArrayList<Docs> getNewVideoDocsList(String baseurl, String sub, String counter, DocsCallbackSingleCat docsCallback){
        Log.e("ViewModel", "Zalrira - " + baseurl + sub + "&pageNumber=1&pagePerRecords="+counter);
        // The query is extended by plain concatenation: sub "v?key=x" with counter "20" becomes
        // "v?key=x&pageNumber=1&pagePerRecords=20". The leading & assumes sub already holds a
        // query string. Because pageNumber is always 1, a larger counter fetches more records from
        // the first page rather than moving to another page.
        Call<RootResponse> callSingle = RestHttpApiClient.getClient(baseurl).create(DocsApi.class).getNewVideosDocs(sub + "&pageNumber=1&pagePerRecords="+counter);
        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int requestCode, Bundle objectBundle) {
                switch (requestCode) {
                    case 1004:
                        RootResponse RootResponse = (RootResponse) response;
                        // The response's nextCursorMark is passed to the callback alongside the
                        // list.
                        docsCallback.docsLoadedData(RootResponse.responseData.docList,RootResponse.nextCursorMark);
                        break;
                }
            }

            @Override
            public void onFailure(Object response, int requestCode, Bundle objectBundle) {
                // Only logs; docsLoadedData is not called on failure.
                Log.d("Falure DocsList", "Failure");
            }
        }, 1004).callToServerForData(callSingle, null);

        return returnList;
    }

}
