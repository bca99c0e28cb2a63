/*
 * Downloads the state list JSON and stores it in private app storage under
 * Constant.JsonStateSFileName. The constructor builds the URL once from the home JSON snapshot.
 * enqueueWork runs a fresh instance on a new thread, whose updateStateJsonFile fetches and writes
 * the file.
 */
package com.branorex.zalrira.android.activity.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.WebService;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

public class UpdateStateFileService {
    private final Context context;
    RootJsonCategory HOMEJSON;
    /**
     * Starts as "" and is always replaced in the constructor; updateStateJsonFile reads it.
     */
    public String STATEJSON_URL = "";


    public UpdateStateFileService(Context context) {
        this.context = context;
        if (MainActivity.HOMEJSON == null)
            this.HOMEJSON = ZalriraApplication.getInstance().mJsonFile;
        else
            this.HOMEJSON = MainActivity.HOMEJSON;

        // When the Hindi base URL contains the checked host string, that URL is the prefix;
        // otherwise the home JSON's own baseUrl is. Either way the state list sub URL is appended.
        if (ZalriraApplication.getInstance().baseUrlHindi.contains("pastebin")) {
            STATEJSON_URL = ZalriraApplication.getInstance().baseUrlHindi + HOMEJSON.items.stateListSubUrl;
        } else {
            STATEJSON_URL = HOMEJSON.items.baseUrl + HOMEJSON.items.stateListSubUrl;
        }
    }

    /** The start MainActivity requests as a background job: the state list is fetched and saved off the main thread. */
    public static void enqueueWork(final Context context, Intent work) {
        // Each call starts its own thread, and the constructor, with its HOMEJSON lookup and URL
        // building, runs on that thread too.
        new Thread(new Runnable() {
            @Override
            public void run() {
                new UpdateStateFileService(context).updateStateJsonFile();
            }
        }).start();
    }

    public void updateStateJsonFile() {
        try {

            // Trimming drops leading and trailing whitespace from the combined URL, for example a
            // trailing space left in the sub URL.
            String stateJsonString = WebService.GET(STATEJSON_URL.trim());
            // If the fetch throws, WriteJson is never reached and any earlier state file stays as
            // it was.
            WriteJson(stateJsonString, Constant.JsonStateSFileName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * MODE_PRIVATE replaces the file's earlier content; the text is encoded with the platform
     * default charset.
     */
    private void WriteJson(String jsonString, String file) {
        FileOutputStream fos = null;
        try {
            fos = context.openFileOutput(file, Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos);
            outputStreamWriter.write(jsonString);
            outputStreamWriter.close();
            Log.e("StateJson::", "Called");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // fos stays null when openFileOutput itself threw, so there is nothing to close.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
