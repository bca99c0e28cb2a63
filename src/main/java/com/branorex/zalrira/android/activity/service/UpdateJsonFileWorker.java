/*
 * Fetches the home-tab JSON for the user's selected language and stores it in an app-private file,
 * running as a WorkManager job. doWork first moves the job to the foreground with a low-importance
 * notification at 0% progress, then starts the fetch through StringResponse and reports success
 * once that call returns. The response callback moves the same notification to 75% and then 100%,
 * saves the e-paper URL preference, writes the file and cancels the notification. A null or empty
 * response leaves the file and the notification as they are.
 */
package com.branorex.zalrira.android.activity.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.ForegroundInfo;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.interfaces.StringResponseCallback;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.StringResponse;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

public class UpdateJsonFileWorker extends Worker {
    /**
     * Shared by the foreground notification and every progress update, so each update replaces the
     * same notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "home_json_update";
    private NotificationManager notificationManager;

    public UpdateJsonFileWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Foreground is requested before the fetch, so the notification is up for the whole run.
     * Success is returned whether the response arrived, was empty or failed to write, so
     * WorkManager does not retry the job.
     */
    @NonNull
    @Override
    public Result doWork() {
        setForegroundAsync(createForegroundInfo(0));
        updateHomeTabsJsonFile();
        return Result.success();
    }

    /**
     * Builds the 0% notification that setForegroundAsync shows; a maximum of 100 with determinate
     * mode makes progress a percentage.
     */
    @NonNull
    private ForegroundInfo createForegroundInfo(int progress) {
        // Channels exist only from API 26, and creating one again with the same ID does not
        // duplicate it, so each run can call this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Home Json Update", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle("Downloading JSON data")
                .setContentText("Download in progress")
                .setSmallIcon(R.mipmap.silhouette_icon)
                .setProgress(100, progress, false)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .build();

        return new ForegroundInfo(NOTIFICATION_ID, notification);
    }

    /**
     * Posting under NOTIFICATION_ID overwrites the foreground notification, for example with the
     * text "Downloaded 75%".
     */
    private void updateProgress(int progress) {
        Notification notification = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle("Downloading JSON data")
                .setContentText("Downloaded " + progress + "%")
                .setSmallIcon(R.mipmap.silhouette_icon)
                .setProgress(100, progress, false)
                .setOngoing(true)
                .build();
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    private void updateHomeTabsJsonFile() {
        // An English selection picks the English base and sub URLs; any other selection uses the
        // Hindi pair.
        String mainUrl = Helper.isSelectedLanguageEnglish(getApplicationContext()) ?
                ZalriraApplication.getInstance().baseUrlEnglish : ZalriraApplication.getInstance().baseUrlHindi;
        String mainTabUrl = Helper.isSelectedLanguageEnglish(getApplicationContext()) ?
                ZalriraApplication.getInstance().subUrlEnglish : ZalriraApplication.getInstance().subUrlHindi;

        try {
            new StringResponse(getApplicationContext()).getStringResponse(mainUrl, mainTabUrl,
                    new StringResponseCallback() {
                        @Override
                        public void jsonStringLoaded(String mResponse) {
                            // Only a non-empty body counts as a result; otherwise the previous
                            // file and preference stay unchanged.
                            if (mResponse != null && mResponse.length() > 0) {
                                updateProgress(75);
                                Helper.saveStringValueInPrefs(getApplicationContext(),
                                        "epaper_url", Constant.Config.EPAPER_URL);
                                WriteJson(mResponse, "tabs_classified_zalrira.txt");
                                updateProgress(100);
                                // The notification is removed only after the file is written, so
                                // it shows 100% while the work ends.
                                notificationManager.cancel(NOTIFICATION_ID);
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while starting the request are printed and swallowed, so doWork
            // still returns success.
            e.printStackTrace();
        }
    }

    /**
     * MODE_PRIVATE truncates any existing file, so each run replaces the stored JSON rather than
     * appending to it. Try-with-resources closes the writer and the stream even when the write
     * throws, and that exception is only printed.
     */
    private void WriteJson(String data, String fileName) {
        try (FileOutputStream fos = getApplicationContext().openFileOutput(fileName, Context.MODE_PRIVATE);
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos)) {
            outputStreamWriter.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
