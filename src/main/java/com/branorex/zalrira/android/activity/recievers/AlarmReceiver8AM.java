/*
 * Posts the daily weather reminder notification when the alarm set by SetAlarm.setAlarmAt8AM
 * fires. onReceive checks for the weather action and calls ShowNotification, which builds a
 * notification with a custom layout whose tap opens MainActivity. On Android 8 and later it first
 * registers a channel with id "default" and builds against that channel.
 */
package com.branorex.zalrira.android.activity.recievers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;

import java.util.Random;

public class AlarmReceiver8AM extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
			// Any other action is ignored; this string must match the one SetAlarm uses when
			// setting and cancelling the alarm.
			if (intent.getAction().equals("com.branorex.zalrira.android.activity.weather")){
				ShowNotification(context);

			}
    }


    /**
     * All steps share one try block, so any failure is only logged and no notification is shown.
     */
    private void ShowNotification(Context context) {
        try {
            Intent notificationIntent = new Intent(context, MainActivity.class);
            notificationIntent.putExtra("act_flag", false);
            String str = "जानिए कैसा रहेगा आज आपके शहर का मौसम";
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;

                NotificationChannel notificationChannel = new NotificationChannel("default", "Channel name", importance);
                notificationChannel.setDescription("Channel description");
                notificationManager.createNotificationChannel(notificationChannel);
                notificationBuilder = new NotificationCompat.Builder(context, "default");
            }
            else
            {
                notificationBuilder = new NotificationCompat.Builder(context);
            }
            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.custom_notification);
            contentView.setTextViewText(R.id.title, str);

            // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TOP clears
            // the activities above an existing MainActivity.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // FLAG_ONE_SHOT lets the tap intent fire once; from Android 12 a mutability flag such
            // as FLAG_IMMUTABLE is required.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                    notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentText(str);
            notificationBuilder.setSmallIcon(getNotificationIcon());

            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            notificationBuilder.setContentIntent(pendingIntent);
            // PRIORITY_MAX matters only below API 26; from there the channel's IMPORTANCE_DEFAULT
            // applies.
            notificationBuilder.setPriority(Notification.PRIORITY_MAX);

            Notification n = notificationBuilder.build();
            n.contentView = contentView;
            // The id is random in 0 to 99, so reminders usually stack; if two draws match, say 42
            // twice, the newer one replaces the older.
            notificationManager.notify(new Random().nextInt(100), n);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static int getNotificationIcon() {
        return R.mipmap.silhouette_icon;
    }


}
