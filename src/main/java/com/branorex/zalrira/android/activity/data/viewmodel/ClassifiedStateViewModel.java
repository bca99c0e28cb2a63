/*
 * Loads the list of states for a language from the classified server and exposes it as LiveData.
 * getStates sends a request only for the first language or a changed one, and loadStateList builds
 * the api/StateList path and issues it with code 1001. The ViewModel receives the result through
 * its own NetworkCallInterface methods.
 */
package com.branorex.zalrira.android.activity.data.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.classifiedstate.AppCategory;
import com.branorex.zalrira.android.activity.data.model.classifiedstate.ClassifiedStateResponse;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;

import java.util.List;

import retrofit2.Call;

public class ClassifiedStateViewModel extends ViewModel implements NetworkCallInterface {

    private MutableLiveData<List<AppCategory>> stateList;
    private MutableLiveData<Integer> language;
    private Context mContext;

    /**
     * A new request is sent, and stateList replaced, only when the language changes. Observers
     * of a LiveData returned earlier for another language get nothing more.
     */
    public LiveData<List<AppCategory>> getStates(Context context,int selectedLanguage){

        if (language == null){
            language = new MutableLiveData<>();
            this.mContext = context;
            stateList = new MutableLiveData<>();
            loadStateList(mContext,selectedLanguage);
            // The language is recorded right after the request starts, so a repeat call with the
            // same language returns this stateList without a new request.
            language.setValue(selectedLanguage);
        }else if (language.getValue() != selectedLanguage){
            this.mContext = context;
            stateList = new MutableLiveData<>();
            loadStateList(mContext,selectedLanguage);
            language.setValue(selectedLanguage);
        }
        return stateList;
    }

    private void loadStateList(Context context, final int selectedLanguage) {
        Call<ClassifiedStateResponse> call =
                RestHttpApiClient.getClient(context.getString(R.string.classified_server)).create(ApiInterface.class).getClassifiedState("api/StateList/" + selectedLanguage);

        new NetworkCallHandler(context,null,this,1001).callToServerForData(call,null);
    }

    @Override
    public void onResponse(Object response, int requestCode, Bundle objectBundle) {
        switch (requestCode) {

            case 1001:
                ClassifiedStateResponse stateResponse = (ClassifiedStateResponse) response;
                // A null or empty list sets no value, so observers of stateList are not called.
                if (stateResponse != null && stateResponse.getItems().getAppCategorys() != null && stateResponse.getItems().getAppCategorys().size() > 0) {
                    stateList.setValue(stateResponse.getItems().getAppCategorys());
                }
                break;
        }
    }

    /**
     * Failure sets nothing and keeps the recorded language. Calling getStates again with the same
     * language returns the same LiveData, still without a value and with no retry; only a
     * different language sends a new request.
     */
    @Override
    public void onFailure(Object response, int requestCode, Bundle objectBundle) {

    }
}
