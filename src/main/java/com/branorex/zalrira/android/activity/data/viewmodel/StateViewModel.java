/*
 * Supplies the state category list as LiveData, first from a JSON file in app-private storage and
 * otherwise from the network. getStates does its work once per view model: it stores the context
 * and reads the cached file. When that file is missing, empty or has no categories, it calls
 * loadStateList instead. The network answer arrives through this class's own onResponse, which
 * publishes the list and rewrites the cache file for later reads.
 */
package com.branorex.zalrira.android.activity.data.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.AppCategory;
import com.branorex.zalrira.android.activity.data.model.statelistmodel.StateListResponse;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.utils.Constant;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class StateViewModel extends ViewModel implements NetworkCallInterface {

    /**
     * Null until getStates first runs; once it is set, later getStates calls return the same
     * LiveData without reloading.
     */
    private MutableLiveData<List<AppCategory>> stateList;
    /**
     * Set by getStates and used by WriteJson and readFile, so getStates must run before either of
     * them.
     */
    private Context mContext;

    public LiveData<List<AppCategory>> getStates(Context m_context) {
        if (stateList == null) {
            mContext = m_context;
            stateList = new MutableLiveData<>();
            if (isFileExist(mContext, Constant.JsonStateSFileName)) {
                String json = readFile(Constant.JsonStateSFileName);
                // readFile returns an empty string on any read error, so a broken cache falls
                // through to the network just like a missing one.
                if (json.length() > 0) {
                    StateListResponse response = new Gson().fromJson(json, StateListResponse.class);
                    if (response.getItems().getAppCategorys() != null && response.getItems().getAppCategorys().size() > 0) {
                        // A cached list is set synchronously, so observers see it at once and no
                        // request is made.
                        stateList.setValue(response.getItems().getAppCategorys());
                    } else {
                        loadStateList(mContext);
                    }
                } else {
                    loadStateList(mContext);
                }
            } else {
                loadStateList(mContext);
            }
        }

        return stateList;


    }

    @Override
    public void onResponse(Object response, int flag, Bundle bundle) {
        switch (flag) {
            case 1001:
                StateListResponse response1 = (StateListResponse) response;
                if (response1.getItems().getAppCategorys() != null && response1.getItems().getAppCategorys().size() > 0) {
                    stateList.setValue(response1.getItems().getAppCategorys());
                    // The file is rewritten only for a non-empty list, so an empty answer never
                    // replaces a good cache.
                    WriteJson(new Gson().toJson(response), Constant.JsonStateSFileName); // write data to file..
                }
                break;

            default:
                break;
        }
    }

    /**
     * On failure stateList keeps its current value. If nothing was cached, observers receive an
     * empty list.
     */
    @Override
    public void onFailure(Object response, int flag, Bundle bundle) {
        if (stateList != null && stateList.getValue() == null) {
            stateList.setValue(new ArrayList<AppCategory>());
        }
    }

    private void loadStateList(Context m_context) {

        ApiInterface mApiInterface;
        Call<StateListResponse> call;

        // A pastebin base URL is used as the host itself
        if (ZalriraApplication.getInstance().baseUrlHindi.contains("pastebin")) {
            mApiInterface = RestHttpApiClient.getClient(ZalriraApplication.getInstance().baseUrlHindi, "").create(ApiInterface.class);
            // Both branches request the same stateListSubUrl; only the host given to getClient
            // differs.
            call = mApiInterface.getStateList(ZalriraApplication.getInstance().mJsonFile.items.stateListSubUrl);
        } else {
            mApiInterface = RestHttpApiClient.getClient(ZalriraApplication.getInstance().mJsonFile.items.baseUrl, "").create(ApiInterface.class);
            call = mApiInterface.getStateList(ZalriraApplication.getInstance().mJsonFile.items.stateListSubUrl);
        }

        // Passing this as the listener routes the result to onResponse, whose case 1001 must match
        // the flag given here.
        new NetworkCallHandler(m_context, null, this, 1001).callToServerForData(call, null);
    }

    private void WriteJson(String data, String fileName) {
        try (FileOutputStream fileOutputStream = mContext.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
            outputStreamWriter.write(data);
            // Closing the writer flushes its buffered characters before the stream closes; without
            // this the file could end up empty or cut short.
            outputStreamWriter.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public String readFile(String fileName) {
        String jsonString = "";

        try {
            FileInputStream fis = mContext.openFileInput(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator, so "{\n\"a\":1}" becomes "{\"a\":1}". The
                // JSON still parses because its line breaks are only whitespace between tokens.
                jsonString += line;
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return jsonString;
    }

    public boolean isFileExist(Context context, String jsonFile) {
        boolean exist = false;
        try {
            File file = context.getFileStreamPath(jsonFile);
            if (file != null && file.exists()) {
               // An exception during the lookup is swallowed and reported as false, which
               // getStates treats as having no cache.
               return true;
            }
        } catch (Exception e) {

        }
        return exist;
    }
}
