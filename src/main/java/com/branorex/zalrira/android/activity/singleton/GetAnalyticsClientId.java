/*
 * Lazily creates one shared instance that keeps a Context, and reads the first line of a file
 * named gaClientId from that context's files directory. It returns null when the file is missing,
 * unreadable or empty.
 */
package com.branorex.zalrira.android.activity.singleton;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class GetAnalyticsClientId {
    private static Context mContext;

    /**
     * The context from the first call is stored and kept; contexts passed on later calls are
     * ignored.
     */
    public static GetAnalyticsClientId getInstance(Context context) {
        if (instance == null) {
            instance = new GetAnalyticsClientId(context);
        }
        return instance;
    }

    public static GetAnalyticsClientId instance = null;

    private GetAnalyticsClientId(Context context) {
        mContext = context;
    }

    public String getGAClientID() {
        String gaClientId = null;
        File file = new File(mContext.getFilesDir() + "/gaClientId");
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            // Only the first line is read, so any later lines in the file have no effect.
            gaClientId = reader.readLine();
            reader.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return gaClientId;
    }
}
