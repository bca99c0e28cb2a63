/*
 * Loads classified categories for a language from the server named by the classified_server string
 * resource and publishes them through LiveData. getCategoryList decides whether to send a request,
 * and loadStateList records the language and issues the call with code 1108. The ViewModel itself
 * receives the result as the NetworkCallInterface. The language field and the current categoryList
 * are the state shared across these steps.
 */
package com.branorex.zalrira.android.activity.data.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.classifiedcategory.Category;
import com.branorex.zalrira.android.activity.data.model.classifiedcategory.ClassifiedCategoryResponse;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ClassifiedCategoryViewModel extends ViewModel implements NetworkCallInterface {


    private MutableLiveData<List<Category>> categoryList;
    private MutableLiveData<Integer> language;
    private Context mContext;

    /**
     * language holds the language of the last request. A call with a new language replaces
     * mContext and categoryList and starts a new request. Observers of a LiveData returned earlier
     * get no further values.
     */
    public LiveData<List<Category>> getCategoryList(Context context,int selectedLanguage){

        if (language == null){
            language = new MutableLiveData<>();
            this.mContext = context;
            categoryList = new MutableLiveData<>();
            loadStateList(mContext,selectedLanguage);
        }else if (language.getValue() != selectedLanguage){
            this.mContext = context;
            categoryList = new MutableLiveData<>();
            loadStateList(mContext,selectedLanguage);
        }
        return categoryList;
    }

    private void loadStateList(Context context, final int selectedLanguage) {
        // The language is set before the request goes out. A second call with the same language
        // while this one is pending therefore returns the same LiveData without sending another
        // request.
        language.setValue(selectedLanguage);
        Call<ClassifiedCategoryResponse> call =
                RestHttpApiClient.getClient(context.getString(R.string.classified_server)).create(ApiInterface.class).getClassifiedCategory("apicategory/CategoryList/" + selectedLanguage);

        // Passing this registers the ViewModel as the callback, and 1108 comes back as
        // requestCode.
        new NetworkCallHandler(context,null,this, 1108).callToServerForData(call,null);
    }

    @Override
    public void onResponse(Object response, int requestCode, Bundle objectBundle) {
        switch (requestCode) {
            case 1108:
                ClassifiedCategoryResponse classifiedCategoryResponse = (ClassifiedCategoryResponse) response;
                // A null or empty category list leaves categoryList without a value, so observers
                // may never be called.
                if (classifiedCategoryResponse != null && classifiedCategoryResponse.getCategory() != null && classifiedCategoryResponse.getCategory().size() >0) {
                    categoryList.setValue(classifiedCategoryResponse.getCategory());
                }
                break;
        }
    }

    @Override
    public void onFailure(Object response, int requestCode, Bundle objectBundle) {
        // Clearing language makes the next getCategoryList call start a fresh request, even for
        // the same language. Observers here meanwhile receive an empty list.
        language = null;
        categoryList.setValue(new ArrayList<Category>());
    }
}
