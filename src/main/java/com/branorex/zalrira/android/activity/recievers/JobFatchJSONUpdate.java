/*
 * Declares a JobIntentService whose handling step calls bgWork, and bgWork's body is empty, so a
 * queued job does nothing. Alongside it sit helpers: one posts a notification that opens
 * MainActivity, one deletes a file in app storage, and one writes a JSON string to a private file.
 * A DownloadManager completion receiver removes finished ids from list and unregisters itself once
 * list is empty; WriteJson registers that receiver after a write that threw nothing.
 */
package com.branorex.zalrira.android.activity.recievers;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.RingtoneManager;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.EditionInfo;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Random;

public class JobFatchJSONUpdate extends JobIntentService {


    public EditionInfo[] mInfos;

    int numEdition;
    /**
     * Ids of pending downloads; onComplete removes each finished id and unregisters when none
     * remain.
     */
    ArrayList<Long> list = new ArrayList<>();
    static final int JOB_ID = 1000;

    /**
     * Queues the work under JOB_ID for this service class.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, JobFatchJSONUpdate.class, JOB_ID, work);

    }

    @Override
    protected void onHandleWork(Intent intent) {
        bgWork();
    }

    /**
     * Posts a notification whose tap opens MainActivity with act_flag false, using the "default"
     * channel on API 26 and above.
     */
    private void ShowNotification(Context con) {
        try {
            Context c = con;
            Intent intentNotify = new Intent(c, MainActivity.class);
            intentNotify.putExtra("act_flag", false);

            NotificationManager notifyManager = null;
            NotificationCompat.Builder builder = null;
            Notification notification;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // API 26 and above need a notification channel
                String NOTIFICATION_CHANNEL_ID = "default";
                notifyManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Channel name", NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription("Channel description");
                notifyManager.createNotificationChannel(notificationChannel);
                builder = new NotificationCompat.Builder(c, NOTIFICATION_CHANNEL_ID);
            } else {
                builder = new NotificationCompat.Builder(c);
                notifyManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
            }


            RemoteViews remoteViews = new RemoteViews(c.getPackageName(), R.layout.custom_notification);

            remoteViews.setTextViewText(R.id.title, "आपका JSON तैयार है");


            intentNotify.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentNotify.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Android 12 and above require an explicit mutability flag; FLAG_ONE_SHOT lets the
            // intent be sent only once.
            PendingIntent pendingNotify = PendingIntent.getActivity(c, 0, intentNotify, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);


            builder.setContentText("आपका JSON तैयार है");
            builder.setSmallIcon(getNotificationIcon());
            builder.setAutoCancel(true);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.setContentIntent(pendingNotify);
            builder.setPriority(Notification.PRIORITY_MAX);

            notification = builder.build();

            // Setting contentView after build makes the custom layout the collapsed view.
            notification.contentView = remoteViews;

            // Random id from 0 to 99, so two notifications can share an id and the later one then
            // replaces the earlier.
            notifyManager.notify(new Random().nextInt(100), notification);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static int getNotificationIcon() {
        return R.mipmap.silhouette_icon;
    }


    /**
     * Looks up the named file in app-private storage and deletes it when found. Returns true when
     * it existed and deletion was attempted, and false when it is absent or an exception occurs.
     */
    public boolean isFileExist(Context context, String fileName) {
        boolean exists = false;

        try {

            File file = context.getFileStreamPath(fileName);

            if (file == null || !file.exists()) {
                exists = false;

            } else {
                if (file.exists()) {
                    file.delete();
                    exists = true;
                }
            }
        } catch (Exception ex) {
        }
        return exists;
    }


    private void WriteJson(String myJSON, String fileName) {

        // MODE_PRIVATE replaces any existing file with the new content; try-with-resources closes
        // the stream even if writing fails.
        try (FileOutputStream fos = openFileOutput(fileName, Context.MODE_PRIVATE)) {

            OutputStreamWriter out = new OutputStreamWriter(fos);

            out.write(myJSON);

            // Closing the writer flushes the text; the receiver is registered only when the write
            // threw nothing.
            out.close();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33, registerReceiver needs an explicit exported flag.
                registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), RECEIVER_EXPORTED);
            } else {
                registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty, so onHandleWork returns at once.
     */
    private void bgWork() {

    }

    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override

        public void onReceive(Context ctxt, Intent intent) {
            try {
                // -1 when the extra is missing; removing an id absent from list leaves it
                // unchanged.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                list.remove(Long.valueOf(id));
                if (list.isEmpty()) {
                    // Unregisters once list is empty; any exception in this receiver is swallowed
                    // without logging.
                    unregisterReceiver(onComplete);
                }
            } catch (Exception e) {

            }
        }

    };

}
