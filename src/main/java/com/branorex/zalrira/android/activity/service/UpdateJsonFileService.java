/*
 * Refreshes the cached home tabs JSON. updateHomeTabsJsonFile picks language-specific URLs from
 * the application instance and asks StringResponse for the body. Its callback then stores the
 * e-paper URL preference and overwrites tabs_classified_zalrira.txt in private storage.
 */
package com.branorex.zalrira.android.activity.service;

import android.content.Context;
import android.util.Log;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringResponse;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

public class UpdateJsonFileService {
    private final Context context;
    RootJsonCategory HOMEJSON;

    /**
     * Resolves HOMEJSON once, preferring MainActivity.HOMEJSON and falling back to the
     * application's mJsonFile.
     */
    public UpdateJsonFileService(Context context) {
        this.context = context;
        if (MainActivity.HOMEJSON == null)
            this.HOMEJSON = ZalriraApplication.getInstance().mJsonFile;
        else
            this.HOMEJSON = MainActivity.HOMEJSON;
    }

    /**
     * Chooses the English or Hindi base and sub URL from the selected language and fetches the
     * tabs JSON through a callback. Only a non-null, non-empty response is stored, so a failed or
     * empty fetch keeps the previous tabs_classified_zalrira.txt.
     */
    public void updateHomeTabsJsonFile() {
        String baseUrl;
        String subUrl;

        if (Helper.isSelectedLanguageEnglish(context)) {
            baseUrl = ZalriraApplication.getInstance().baseUrlEnglish;
            subUrl = ZalriraApplication.getInstance().subUrlEnglish;
        } else {
            baseUrl = ZalriraApplication.getInstance().baseUrlHindi;
            subUrl = ZalriraApplication.getInstance().subUrlHindi;
        }

        try {

            // The try covers exceptions thrown while the request is being made; the lambda body is
            // covered only if StringResponse invokes it within this call.
            new StringResponse(context).getStringResponse(baseUrl, subUrl, jsonString -> {
                if (jsonString != null) {
                    if (jsonString.length()>0) {
                        // The preference is written on each non-empty response, before the file,
                        // and always gets the constant EPAPER_URL rather than a value from the
                        // response.
                        Helper.saveStringValueInPrefs(context, "epaper_url", Constant.Config.EPAPER_URL);
                        WriteJson(jsonString, "tabs_classified_zalrira.txt");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void WriteJson(String jsonString, String file) {
        // Resources close in reverse order, writer first and then the stream, even when write
        // throws.
        try (FileOutputStream fos = context.openFileOutput(file, Context.MODE_PRIVATE);
             OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos)) {
            outputStreamWriter.write(jsonString);
            // The explicit close flushes the text before the log line runs.
            outputStreamWriter.close();
            Log.e("HomeJson::", "Called");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
