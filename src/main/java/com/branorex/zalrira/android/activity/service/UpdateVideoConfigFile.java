/*
 * Fetches text from the address stored in MainActivity.HOMEJSON.items.videoFilePath and saves it
 * to the app-private file videoconfig.txt. Work arrives through enqueueWork, and JobIntentService
 * runs onHandleWork on a background thread. onHandleWork then requests the text through
 * StringResponse. The callback writes the result with WriteJson only when the response has
 * content.
 */
package com.branorex.zalrira.android.activity.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.branorex.zalrira.android.activity.interfaces.StringResponseCallback;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringResponse;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

public class UpdateVideoConfigFile extends JobIntentService {


    /**
     * Every enqueue for this service class must use the same job id, here 1002, because
     * JobIntentService requires one consistent id per class.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, UpdateVideoConfigFile.class, 1002, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        updateHomeTabsJsonFile();
    }



    private void updateHomeTabsJsonFile() {
        try {
            StringResponse stringResponse = new StringResponse(getBaseContext());

            // If HOMEJSON or its items is null, the NullPointerException is caught below, so
            // nothing is fetched or written.
            String url = MainActivity.HOMEJSON.items.videoFilePath;
            String baseUrl = Helper.getBaseUrl(url);
            stringResponse.getStringResponse(baseUrl, url, new StringResponseCallback() {
                @Override
                public void jsonStringLoaded(String mResponse) {
                    // A null or empty response writes nothing, so any earlier videoconfig.txt
                    // stays as it was.
                    if (mResponse != null && mResponse.length() > 0) {
                        WriteJson(mResponse, "videoconfig.txt");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void WriteJson(String mResponse, String filename) {
        // MODE_PRIVATE replaces the file's contents rather than appending. The try-with-resources
        // closes the stream even when writing fails.
        try (FileOutputStream fos = openFileOutput(filename, Context.MODE_PRIVATE)) {
            OutputStreamWriter minMaxlatWriter = new OutputStreamWriter(fos);
            // The writer uses the platform default charset. Closing it flushes its buffered
            // characters into the stream before the stream itself closes.
            minMaxlatWriter.write(mResponse);
            minMaxlatWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
