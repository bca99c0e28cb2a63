/*
 * Turns incoming GCM push messages into status-bar notifications. For each message,
 * onMessageReceived hands the bundle to sendNotification. That method sets or clears a "budget"
 * preference flag based on the title, records an event, and then uses the "type" extra to choose
 * one of three builders. Each builder opens a different activity when tapped. All three builders
 * read the shared "myCustomSharedPrefs" file, which RegistrationIntentService also writes to. A
 * non-empty "catsound" value in that file adds vibration.
 */
package com.jalnelin;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.RemoteViews;

import com.google.android.gms.gcm.GcmListenerService;
import com.branorex.zalrira.android.activity.NewScreen;
import com.branorex.zalrira.android.activity.NewsWelcomeActivity;
import com.branorex.zalrira.android.activity.PushNotification;
import com.branorex.zalrira.android.activity.R;
import com.zalrira.menu.images.util.Utils;

public class MyGcmListenerService extends GcmListenerService {

    SharedPreferences customSharedPreference;
    public String USER_PREF_LANGUAGE="app_langauge";

    @Override
    public void onMessageReceived(String from, Bundle data) {
       sendNotification(data);
    }
    /**
     * Nothing is posted when the bundle or its title is null. Type "launch" opens the welcome
     * screen and ignores the "data" extra. Type "id" opens PushNotification. Any other type,
     * including a missing one, opens NewScreen.
     */
    private void sendNotification(Bundle extras) {

        // The field is reassigned from the same file on every message, so it holds no state
        // between messages.
        customSharedPreference = getSharedPreferences("myCustomSharedPrefs",MODE_PRIVATE);
        if (extras != null) {
            String title = extras.getString("title");
            String type= extras.getString("type");
            if(title!=null){
                // A failure while writing the flag is silently swallowed, and the notification is
                // still built afterwards.
                try {

                    // The two title prefixes are exclusive switches: the first stores false under
                    // "budget" and the second stores true. A title matching neither leaves the
                    // stored value unchanged.
                    if(title.startsWith("Budget 2017 Impact:")){

                        SharedPreferences.Editor editor = customSharedPreference.edit();
                        editor.putBoolean("budget", false);
                        editor.commit();
                    }
                    if(title.startsWith("Budget 2017 Live Updates:")){
                        SharedPreferences.Editor editor = customSharedPreference.edit();
                        editor.putBoolean("budget", true);
                        editor.commit();

                    }
                }
                catch (Exception ex){}
            }
            // This event is recorded for every non-null bundle, before the type check and even
            // when the title is null.
            Utils.setEvent(this, new String[]{"", "Notification_click", "Notification_click", "Notification_click"});

            if(type!=null && type.equals("launch")){

                if(title!=null)
                {
                    generateNotificationLaunch(this,title,"");
                }
            }
            else if(type!=null && type.equals("id")){

                if(title!=null)
                {
                    String msg = extras.getString("data");
                    generateNotificationId(this,title,msg);
                }

            }
            else{
                if(title!=null)
                {
                    String msg = extras.getString("data");
                    generateNotificationUpdate(this, title, msg);
                }
            }
        }
    }

    private void generateNotificationId(Context context, String title, String data) {

        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        // The title is parsed as HTML, both for the ticker text and for the custom layout's title
        // view.
        Notification notification = new Notification(getNotificationIcon(), Html.fromHtml(title),
                System.currentTimeMillis());
        RemoteViews contentView = new RemoteViews(getPackageName(),
                R.layout.widget);
        contentView.setTextViewText(R.id.title, Html.fromHtml(title));

        Intent resultIntent = new Intent(context, PushNotification.class);

        // The raw "data" extra is passed on unchanged as "msg", so it may be null if the push
        // omitted it.
        resultIntent.putExtra("msg", data);

        // The request code and the notify id both come from the arrival time, so each message
        // keeps its own notification and its own tap intent extras.
        int notifyId = (int) System.currentTimeMillis();
        PendingIntent intent = PendingIntent.getActivity(context,notifyId,
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        notification.contentView = contentView;
        notification.contentIntent = intent;
        // Auto-cancel removes the notification from the tray once it is tapped.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        SharedPreferences appPreferences = context.getSharedPreferences("myCustomSharedPrefs", MODE_PRIVATE);
        String catSound = appPreferences.getString("catsound", "");
        // Vibration is enabled whenever any non-empty "catsound" string is stored. If the key is
        // absent, the empty default keeps vibration off.
        if (catSound.length() != 0) {

            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }
        mNotificationManager.notify(notifyId, notification);

    }
    private void generateNotificationUpdate(Context context, String title, String data) {

        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = new Notification(getNotificationIcon(), Html.fromHtml(title),
                System.currentTimeMillis());
        RemoteViews contentView = new RemoteViews(getPackageName(),
                R.layout.widget);
        contentView.setTextViewText(R.id.title, Html.fromHtml(title));

        Intent resultIntent = new Intent(context, NewScreen.class);

        resultIntent.putExtra("msg", data);

        // This uses the same time-based identifier scheme as generateNotificationId. The cast
        // keeps only the low 32 bits of the millisecond clock.
        int notifyId = (int) System.currentTimeMillis();
        PendingIntent intent = PendingIntent.getActivity(context,notifyId,
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        notification.contentView = contentView;
        notification.contentIntent = intent;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        SharedPreferences appPreferences = context.getSharedPreferences("myCustomSharedPrefs", MODE_PRIVATE);
        String catSound = appPreferences.getString("catsound", "");
        if (catSound.length() != 0) {

            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }
        mNotificationManager.notify(notifyId, notification);

    }
    /**
     * The data argument is not used here, because the welcome screen is opened with no extras.
     */
    private void generateNotificationLaunch(Context context, String title, String data) {

        // The check flag is set before the notification is built, so it is set even if the user
        // never taps the notification.
        Utils.setNotificationCheck(true);

        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = new Notification(getNotificationIcon(), Html.fromHtml(title),
                System.currentTimeMillis());
        RemoteViews contentView = new RemoteViews(getPackageName(),
                R.layout.widget);
        contentView.setTextViewText(R.id.title, Html.fromHtml(title));

        Intent resultIntent = new Intent(this, NewsWelcomeActivity.class);

        // The title length serves as both the request code and the notification id. For example,
        // two launch titles of 12 characters each share one slot: the second replaces the first,
        // and FLAG_UPDATE_CURRENT reuses the same PendingIntent.
        PendingIntent intent = PendingIntent.getActivity(context,title.length(),
                resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        notification.contentView = contentView;
        notification.contentIntent = intent;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        SharedPreferences appPreferences = context.getSharedPreferences("myCustomSharedPrefs", MODE_PRIVATE);
        String catSound = appPreferences.getString("catsound", "");
        if (catSound.length() != 0) {

            notification.defaults |= Notification.DEFAULT_VIBRATE;
        }
        mNotificationManager.notify(title.length(), notification);

    }

    private int getNotificationIcon() {
        // On Lollipop and later the silhouette drawable is used. Older releases fall back to the
        // launcher mipmap.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.silhouette_icon : R.mipmap.ic_launcher;
    }


}
