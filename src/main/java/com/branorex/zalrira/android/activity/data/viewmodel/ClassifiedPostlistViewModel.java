/*
 * Loads paged classified posts and publishes the accumulated list through LiveData, reading first
 * from the GetAdPostList_pagination endpoint and then from web_ads_solr_data. serverType selects
 * the endpoint, mPagination holds the requested page, and tempList collects every page received
 * since the last reset. getPostList sets these values, loadStateList sends the call, and
 * onResponse appends results and may move serverType from 0 to 1. Once serverType is 1, later page
 * requests go only to the second endpoint until a reset with IsLoadMore 0 supplies a new server
 * type.
 */
package com.branorex.zalrira.android.activity.data.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.classifiedpostlist.ClassifiedPostListResponse;
import com.branorex.zalrira.android.activity.data.model.classifiedpostlist.PostList;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ClassifiedPostlistViewModel extends ViewModel implements NetworkCallInterface {

    private MutableLiveData<List<PostList>> postList;
    private MutableLiveData<Integer> serverType;
    private MutableLiveData<Integer> mPagination;
    private HashMap<String, String> paramMap;
    private Context mContext;
    /**
     * One list instance is published on every update, so observers receive the same growing list
     * each time.
     */
    private List<PostList> tempList;

    /**
     * IsLoadMore 0 clears the collected posts and returns a new LiveData, so the caller must
     * observe the returned instance again. Any other value appends the next page. paramMap is
     * copied on every call, and the switch to the second endpoint reuses the latest copy.
     */
    public LiveData<List<PostList>> getPostList(Context context, HashMap<String, String> mParamMap, int mSelectedServerType, int pagination, int IsLoadMore) {
        if (postList == null) {
            this.mContext = context;
            postList = new MutableLiveData<>();
            tempList = new ArrayList<>();
            paramMap = new HashMap<>();
            paramMap.putAll(mParamMap);
            serverType = new MutableLiveData<>();
            mPagination = new MutableLiveData<>();
            serverType.setValue(mSelectedServerType);
            mPagination.setValue(pagination);
            // The caller's map is sent on this first request; the copy in paramMap is kept for the
            // endpoint switch in onResponse.
            loadStateList(mContext, mParamMap, pagination);

        } else {
            // mPagination survives a reset and is only overwritten with the new page below.
            if (IsLoadMore == 0) {
                tempList = new ArrayList<>();
                postList = new MutableLiveData<>();
                // A new serverType LiveData replaces the one getServerType returned before, so
                // earlier observers of it stop getting updates.
                serverType = new MutableLiveData<>();
                serverType.setValue(mSelectedServerType);
            }
            this.mContext = context;
            paramMap = new HashMap<>(mParamMap);
            mPagination.setValue(pagination);
            loadStateList(mContext, mParamMap, pagination);
        }
        return postList;
    }

    private void loadStateList(Context context, HashMap<String, String> paramMap, int pegination) {
        // serverType is unboxed: 0 picks the first endpoint with code 1107, and any other value
        // picks the second with code 1110. For example, page 2 on type 0 calls
        // apiadview/GetAdPostList_pagination/2 with paramMap.
        if (serverType.getValue() == 0) {
            Call<ClassifiedPostListResponse> call =
                    RestHttpApiClient.getClient(context.getString(R.string.classified_server)).create(ApiInterface.class).getClassifiedWebPostlist("apiadview/GetAdPostList_pagination/" + pegination, paramMap);

            new NetworkCallHandler(context, null, this, 1107).callToServerForData(call, null);

        } else {
            Call<ClassifiedPostListResponse> call =
                    RestHttpApiClient.getClient(context.getString(R.string.classified_server)).create(ApiInterface.class).getClassifiedWebPostlist("apiadview/web_ads_solr_data/" + pegination, paramMap);

            new NetworkCallHandler(context, null, this, 1110).callToServerForData(call, null);
        }
    }

    @Override
    public void onResponse(Object response, int requestCode, Bundle objectBundle) {
        switch (requestCode) {
            case 1107:
                ClassifiedPostListResponse classifiedPostListResponse = (ClassifiedPostListResponse) response;
                if (classifiedPostListResponse != null && classifiedPostListResponse.getPostList() != null && classifiedPostListResponse.getPostList().size() > 0) {
                    tempList.addAll(classifiedPostListResponse.getPostList());
                    // setValue is called with the same list each time, and LiveData still notifies
                    // observers on every call.
                    postList.setValue(tempList);
                    // When the server's current item equals the requested page, later pages move
                    // to the second endpoint. For example, page 3 with currentItem 3 sets
                    // serverType to 1, so the next load-more call goes to web_ads_solr_data; this
                    // page itself is not requested again.
                    if (classifiedPostListResponse.getCurrentItem().intValue() == mPagination.getValue())
                        serverType.setValue(1);
                } else {
                    // nothing more on the first server, continue with the second one
                    serverType.setValue(1);
                    // The same page is requested again from the second endpoint using the stored
                    // paramMap copy and page number, and its reply arrives as code 1110.
                    loadStateList(mContext, paramMap, mPagination.getValue());
                }

                break;
            case 1110:
                ClassifiedPostListResponse solrPostListResponse = (ClassifiedPostListResponse) response;
                // An empty reply from the second endpoint leaves postList unchanged and requests
                // nothing further.
                if (solrPostListResponse != null && solrPostListResponse.getPostList() != null && solrPostListResponse.getPostList().size() > 0) {
                    tempList.addAll(solrPostListResponse.getPostList());
                    postList.setValue(tempList);
                }

                break;
        }
    }

    /**
     * Returns whichever serverType LiveData is current at call time; a reset with IsLoadMore 0
     * replaces it.
     */
    public LiveData<Integer> getServerType(Context context) {
        return serverType;
    }

    /**
     * Failures publish nothing and leave serverType, mPagination and tempList as they were.
     */
    @Override
    public void onFailure(Object response, int requestCode, Bundle objectBundle) {

    }
}
