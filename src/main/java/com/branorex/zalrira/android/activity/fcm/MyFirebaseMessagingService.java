/*
 * Turns incoming push data messages into system notifications and handles token refreshes.
 * Messages that CleverTap recognises either store an icon name in preferences or are rendered by
 * CleverTap's handler. Any other message is routed by its "type" value, and for ePaper and
 * services also by its "data" value, into an Intent for a specific screen. That Intent is then
 * passed to ShowBigNotification when an imageURL is present, or to ShowNotification when it is
 * not. ShowBigNotification loads the image with Picasso on the main thread and returns through
 * showForMessage, which restores the per-message fields before the notification is built. New
 * tokens are sent to CleverTap, topic subscriptions are set up once, and the token is saved to two
 * preference stores.
 */
package com.branorex.zalrira.android.activity.fcm;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.pushnotification.NotificationInfo;
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.database.AppDatabase;
import com.branorex.zalrira.android.activity.data.database.DBHelper;
import com.branorex.zalrira.android.activity.data.model.Docs;
import com.branorex.zalrira.android.activity.data.model.NotificationItem;
import com.branorex.zalrira.android.activity.podcast.activity.ActivityPodcastPlayer;
import com.branorex.zalrira.android.activity.recievers.JobFatch;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.activity.ActivityRashifalDetails;
import com.branorex.zalrira.android.activity.ui.activity.BreakingNewsActivity;
import com.branorex.zalrira.android.activity.ui.activity.CricketActivity;
import com.branorex.zalrira.android.activity.ui.activity.EPaperActivity;
import com.branorex.zalrira.android.activity.ui.activity.FollowCricketNotificationActivity;
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
import com.branorex.zalrira.android.activity.ui.activity.NewsDetailGCMActivity;
import com.branorex.zalrira.android.activity.ui.activity.ServiceActivity;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCM;
import com.branorex.zalrira.android.activity.ui.activity.WebViewGCMExternalUrl;
import com.branorex.zalrira.android.activity.ui.activity.YoutubePlayerActivity;
import com.branorex.zalrira.android.activity.user.ui.ActivityLogin;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Receives FCM callbacks on the service, and keeps its per-message state in instance fields that
 * the notification builders read back.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * These fields hold the message being handled. ShowNotification reads this.type and gcmData
     * from them, not from parameters. Image notifications are built later on the main thread, so
     * the fields are set back to that message's values, under the service lock, before building.
     */
    String type = null;
    /**
     * Copied from the "data" key of each message. It stays null when the key is absent, because
     * the plain assignment overwrites the empty default.
     */
    String gcmData = "";
    /**
     * Copied from the "title" key. The plain notification builder reads this field, not its
     * parameter, for the stored history title.
     */
    String gcmTitle = "";
    /**
     * Reset to "" at the start of each non-CleverTap message and normalised from null, so the
     * isEmpty checks in the routing branches can rely on a non-null value.
     */
    String imageUrl = "";
    /**
     * Assigned only in the ePaper branch, just before sendEventOnEpaperNotification, which is its
     * only reader.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    // Picasso holds targets weakly, so pending image targets are kept here until they complete.
    private static final Set<Target> pendingTargets = new HashSet<>();

    /**
     * Synchronized on the service instance, which is the same monitor showForMessage uses. Parsing
     * a message into the shared fields therefore cannot interleave with a delayed image
     * notification restoring them.
     */
    @Override
    public synchronized void onMessageReceived(RemoteMessage remoteMessage) {

        // A null message is dropped before any field is touched.
        if (remoteMessage == null)
            return;

        // Only messages with a data payload are handled. A message whose data map is empty does
        // nothing here.
        if (remoteMessage.getData().size() > 0) {

            // The same map is read twice: once copied into a Bundle for CleverTap, and again as
            // params for the key lookups.
            Map<String, String> params = remoteMessage.getData();
            Bundle extras = new Bundle();


            try {

                // CleverTap's getNotificationInfo takes a Bundle, so each data entry is copied as
                // a string extra with its key unchanged.
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    extras.putString(entry.getKey(), entry.getValue());
                }
                // info.fromCleverTap decides between the two paths below: CleverTap rendering, or
                // this class's own type-based routing.
                NotificationInfo info = CleverTapAPI.getNotificationInfo(extras);


                Log.e("Clevertap::", extras + "");
                Log.e("Clevertap::", info + "");
                // CleverTap messages never reach the type routing, so they are neither stored in
                // the local notification table nor checked against the "notification_all"
                // preference.
                if (info.fromCleverTap) {

                    Log.e("Clevertap::", "Rendering::" + info.fromCleverTap);

                    try {
                        // The "nt" and "nm" extras are cast to String. A failed cast or other
                        // exception inside this try falls to the catch, which still renders the
                        // message.
                        String hasValue = (String) extras.get("nt");

                        String iconType = (String) extras.get("nm");
                        // When "nt" contains "changeicon", the "nm" value is saved under the
                        // "changeicon" preference and the method returns without showing anything.
                        // If "nm" is missing, the isEmpty call throws, and the catch renders the
                        // message instead.
                        if(hasValue!=null && hasValue.contains("changeicon")){
                            if(!iconType.isEmpty()){
                                List<String> list = new ArrayList<>();
                                Helper.saveStringValueInPrefs(MyFirebaseMessagingService.this, "changeicon", iconType);
                                return;

                            }
                        }
                        // CTFcmMessageHandler builds and posts the notification from the raw
                        // RemoteMessage, using CleverTap's own layout and channel handling.
                        new CTFcmMessageHandler().createNotification(getApplicationContext(), remoteMessage);
                    } catch (Exception e) {
                        // The fallback performs the same rendering call, so a problem while
                        // reading the icon-change keys never loses the notification.
                        new CTFcmMessageHandler().createNotification(getApplicationContext(), remoteMessage);

                    }


                } else {
                    Log.e("Clevertap::", "zalrira");
                    // This is cleared before being reassigned below, so a previous message's image
                    // URL cannot carry over if the new read fails.
                    imageUrl = "";
                    type = params.get("type");
                    gcmTitle = params.get("title");
                    gcmData = params.get("data");
                    imageUrl = params.get("imageURL");

                    // A missing "imageURL" key becomes "". The image-versus-plain choice in every
                    // branch depends on this.
                    if (imageUrl == null)
                        imageUrl = "";


                    // Without a "type" key, the message is ignored. Matching is case-insensitive,
                    // and only the first branch that matches runs.
                    if (type == null)
                        return;
                    if (type.equalsIgnoreCase("ePaper")) {

                        // The analytics instance is created here because
                        // sendEventOnEpaperNotification, at the end of this branch, logs through
                        // it.
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                        // A data value of "0" shows a notification that opens the e-paper screen.
                        // ShowBigNotification is called even without an image, and it falls back
                        // to the plain builder when the URL is empty.
                        if (gcmData.equalsIgnoreCase("0")) {
                            Intent intent = new Intent(this, EPaperActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("id", gcmData);
                            intent.putExtra("heading", gcmTitle);
                            intent.putExtra("isfromnotification", true);
                            // The action carries the message's data value. Because request code 0
                            // and FLAG_UPDATE_CURRENT are used later, Intents that match on
                            // component and action share one PendingIntent, and the newest extras
                            // replace the older ones.
                            intent.setAction(gcmData);

                            ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                        } else if (gcmData.equalsIgnoreCase("1")) {
                            // A data value of "1" starts a background fetch through JobFatch when
                            // external-storage write permission is granted. Otherwise it falls
                            // back to a notification that opens the e-paper screen.
                            Context context = this;
                            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == PackageManager.PERMISSION_GRANTED) {


                                // From Oreo on, the work is passed to JobFatch.enqueueWork. Older
                                // releases start JobFatch directly as a service. Both carry the
                                // same action and extras.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    Intent intent = new Intent();
                                    intent.setAction("START");
                                    intent.putExtra("fromNotification", true);
                                    intent.putExtra("heading", gcmTitle);
                                    intent.putExtra("id", gcmData);
                                    JobFatch.enqueueWork(context, intent);


                                    Log.e("StartAlarmReceiver", "Zalrira Service Oreo Above");
                                } else {

                                    Intent in = new Intent(context, JobFatch.class);
                                    in.setAction("START");
                                    in.putExtra("fromNotification", true);
                                    in.putExtra("heading", gcmTitle);
                                    in.putExtra("id", gcmData);
                                    startService(in);

                                    Log.e("StartAlarmReceiver", "Zalrira Service Oreo Below");
                                }

                            } else {
                                // This permission-denied fallback sets no "heading" extra, unlike
                                // the "0" case above.
                                Intent intent = new Intent(this, EPaperActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("id", gcmData);
                                intent.putExtra("isfromnotification", true);
                                intent.setAction(gcmData);

                                ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                            }

                        }
                        // The analytics event is logged for every ePaper message, whatever its
                        // data value, including values other than "0" and "1".
                        sendEventOnEpaperNotification();
                    } else if (type.equalsIgnoreCase("id")) {
                        // An article notification. The data value goes into the action, and the
                        // type travels as an extra so the detail screen knows the source.
                        Intent intent = new Intent(this, NewsDetailGCMActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("isfromnotification", true);
                        intent.putExtra("toolbarTitle", "बड़ी खबरें");
                        intent.putExtra("heading", gcmTitle);
                        intent.putExtra("gaCodeValue", "Notification article detail");

                        intent.putExtra("type", type);
                        intent.setAction(gcmData);

                        if (!imageUrl.isEmpty())
                            ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                        else
                            ShowNotification(intent, gcmTitle);
                    } else if (type.equalsIgnoreCase("update")) {
                        // A WebView notification whose action holds the data value. Messages of
                        // type "update" are the only kind that the builders skip when writing to
                        // the history table.
                        Intent intent = new Intent(this, WebViewGCM.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("isfromnotification", true);
                        intent.putExtra("actStatus", true);
                        intent.setAction(gcmData);

                        if (!imageUrl.isEmpty())
                            ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                        else
                            ShowNotification(intent, gcmTitle);
                    } else if (type.equalsIgnoreCase("launch")) {
                        // Breaking-news notifications put the title, not the data value, into the
                        // action. The image builder later stores that action as the history id.
                        Intent intent = new Intent(this, BreakingNewsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("isfromnotification", true);
                        intent.setAction(gcmTitle);

                        if (!imageUrl.isEmpty())
                            ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                        else
                            ShowNotification(intent, gcmTitle);
                    } else if (type != null && (type.toLowerCase().equalsIgnoreCase("subscription"))) {

                        // Subscription prompts are shown only when neither subscription flag is
                        // set in preferences. A subscribed user gets nothing for this type.
                        if (!Helper.getBooleanValueFromPrefs(MyFirebaseMessagingService.this, "is_subscribed_to_package") && !Helper.getBooleanValueFromPrefs(MyFirebaseMessagingService.this, "is_subscribed_to_package_epaper")) {
                            Intent intent = new Intent(this, ActivityLogin.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("isfromnotification", true);
                            intent.setAction(gcmTitle);

                            if (!imageUrl.isEmpty())
                                ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                            else
                                ShowNotification(intent, gcmTitle);
                        }
                    } else if (type.equalsIgnoreCase("url")) {

                        // Same target and extras as "update", but recorded in history because the
                        // type differs.
                        Intent intent = new Intent(this, WebViewGCM.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("actStatus", true);
                        intent.putExtra("isfromnotification", true);
                        intent.setAction(gcmData);
                        if (!imageUrl.isEmpty())
                            ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                        else
                            ShowNotification(intent, gcmTitle);
                    } else if (type.equalsIgnoreCase("ExternalUrl")) {
                        // Always goes through ShowBigNotification. With an empty imageUrl, that
                        // still ends in the plain builder.
                        Intent intent = new Intent(this, WebViewGCMExternalUrl.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("actStatus", true);
                        intent.putExtra("isfromnotification", true);
                        intent.setAction(gcmData);

                        ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                    } else if (type.equalsIgnoreCase("state")) {
                        // Same screen as "id", but without a "heading" extra and with a different
                        // analytics label extra.
                        Intent intent = new Intent(this, NewsDetailGCMActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("isfromnotification", true);
                        intent.putExtra("toolbarTitle", "बड़ी खबरें");
                        intent.putExtra("gaCodeValue", "बड़ी खबरें");
                        intent.putExtra("type", type);
                        intent.setAction(gcmData);

                        if (!imageUrl.isEmpty())
                            ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                        else
                            ShowNotification(intent, gcmTitle);
                    } else if (type.equalsIgnoreCase("video")) {
                        // The video screen receives its content through the GlobalList singleton,
                        // not through Intent extras. This Intent also sets no action and no
                        // CLEAR_TOP flag.
                        Intent intent = new Intent(this, YoutubePlayerActivity.class);
                        intent.putExtra("title", "Notification");
                        intent.putExtra("heading", gcmTitle);
                        intent.putExtra("isfromnotification", true);


                        // A single Docs entry holds the video code from the data value. "position"
                        // 0 below selects that entry from the shared list.
                        ArrayList<Docs> docses = new ArrayList<>();
                        Docs docs = new Docs();
                        docs.mVideoCode = gcmData;
                        docs.mHeadline = "Notification";
                        docses.add(docs);

                        // The list already held by GlobalList is emptied before the new one
                        // replaces it.
                        if (GlobalList.getInstance().getData() != null)
                            GlobalList.getInstance().getData().clear();

                        GlobalList.getInstance().setData(docses);
                        intent.putExtra("position", 0);

                        if (!imageUrl.isEmpty())
                            ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                        else
                            ShowNotification(intent, gcmTitle);
                    } else if (type.equalsIgnoreCase("audio")) {
                        // The podcast player gets the title, image and audio URL as extras. The
                        // audio URL also serves as the action.
                        Intent intent = new Intent(this, ActivityPodcastPlayer.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("isfromnotification", true);
                        intent.putExtra("title", gcmTitle);
                        intent.putExtra("image_url", imageUrl);
                        intent.putExtra("audio_url", gcmData);
                        intent.setAction(gcmData);

                        if (!imageUrl.isEmpty())
                            ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                        else
                            ShowNotification(intent, gcmTitle);
                    }
                    else if(type.equalsIgnoreCase("podcast_new")){
                        // New-podcast messages open MainActivity instead of the player, with
                        // "notificationType" set so that screen can tell the message kind.
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("title", gcmTitle);
                        intent.putExtra("image_url", imageUrl);
                        intent.putExtra("isfromnotification", true);
                        intent.putExtra("audio_url", gcmData);
                        intent.putExtra("notificationType", type);
                        intent.setAction(gcmData);

                        if(!imageUrl.isEmpty())
                            ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                        else
                            ShowNotification(intent,gcmTitle);
                    }else if (type.equalsIgnoreCase("MP-CGNews")) {
                        // Like "id", but it also passes the image URL as "imageName" and sets
                        // "baseUrl_status" to false.
                        Intent intent = new Intent(this, NewsDetailGCMActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("isfromnotification", true);
                        intent.putExtra("baseUrl_status", false);
                        intent.putExtra("toolbarTitle", "बड़ी खबरें");
                        intent.putExtra("imageName", imageUrl);
                        intent.putExtra("heading", gcmTitle);
                        intent.putExtra("gaCodeValue", "Notification article detail");

                        intent.putExtra("type", type);
                        intent.setAction(gcmData);
                        if (!imageUrl.isEmpty())
                            ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                        else
                            ShowNotification(intent, gcmTitle);

                    }else if (type.equalsIgnoreCase("updateJSON")) {
                        // No notification is shown for this type. A relaunch flag is set on the
                        // application instance and also persisted in shared preferences under the
                        // key the application defines. Any exception is ignored.
                        try {
                            ZalriraApplication.getInstance().relaunchJsonUpdated = true;
                            SharedPreferences.Editor editor = getSharedPreferences("zalriraSharedPref", Context.MODE_PRIVATE).edit();
                            editor.putBoolean(ZalriraApplication.getInstance().relaunchOnJsonUpdate, true);
                            editor.apply();
                        } catch (Exception e) {

                        }
                    }
                    else if (type.equalsIgnoreCase("services")) {
                        // Services messages route again on the data value. Several targets take
                        // their URL from the application's loaded JSON config, so mJsonFile and
                        // its items must be present. Otherwise the outer catch drops the message.
                        if (gcmData.equalsIgnoreCase("All")) {
                            Intent intent = new Intent(this, ServiceActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("isfromnotification", true);

                            if (!imageUrl.isEmpty())
                                ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                            else
                                ShowNotification(intent, gcmTitle);
                        } else if (gcmData.equalsIgnoreCase("Radio")) {
                            Intent intent = new Intent(this, WebViewGCM.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("actStatus", true);
                            intent.putExtra("title", getString(R.string.radio));
                            intent.setAction(ZalriraApplication.getInstance().mJsonFile.items.radioURL);
                            intent.putExtra("isfromnotification", true);
                            if (!imageUrl.isEmpty())
                                ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                            else
                                ShowNotification(intent, gcmTitle);
                        } else if (gcmData.equalsIgnoreCase("Travel")) {
                            Intent intent = new Intent(this, WebViewGCM.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("actStatus", true);
                            intent.putExtra("title", getString(R.string.travel));
                            intent.setAction(ZalriraApplication.getInstance().mJsonFile.items.travelUrl);
                            intent.putExtra("isfromnotification", true);
                            if (!imageUrl.isEmpty())
                                ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                            else
                                ShowNotification(intent, gcmTitle);
                        } else if (gcmData.equalsIgnoreCase("Shayari")) {
                            Intent intent = new Intent(this, WebViewGCM.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("actStatus", true);
                            intent.putExtra("title", getString(R.string.shayri));
                            intent.setAction(ZalriraApplication.getInstance().mJsonFile.items.shayriURL);
                            intent.putExtra("isfromnotification", true);
                            if (!imageUrl.isEmpty())
                                ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                            else
                                ShowNotification(intent, gcmTitle);
                        } else if (gcmData.equalsIgnoreCase("rashifal")) {
                            // The horoscope screen is opened with no data extras. Only the
                            // notification flag is passed.
                            Intent intent = new Intent(this, ActivityRashifalDetails.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("isfromnotification", true);
                            if (!imageUrl.isEmpty())
                                ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                            else
                                ShowNotification(intent, gcmTitle);
                        } else if (gcmData.equalsIgnoreCase("Fitness")) {
                            Intent intent = new Intent(this, WebViewGCM.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("actStatus", true);
                            intent.putExtra("title", getString(R.string.fitness));
                            intent.setAction(ZalriraApplication.getInstance().mJsonFile.items.fitnessURL);
                            intent.putExtra("isfromnotification", true);

                            if (!imageUrl.isEmpty())
                                ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                            else
                                ShowNotification(intent, gcmTitle);
                        } else if (gcmData.equalsIgnoreCase("Recipe")) {
                            Intent intent = new Intent(this, WebViewGCM.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("actStatus", true);
                            intent.putExtra("title", getString(R.string.recipe));
                            intent.setAction(ZalriraApplication.getInstance().mJsonFile.items.recipeURL);
                            intent.putExtra("isfromnotification", true);
                            if (!imageUrl.isEmpty())
                                ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                            else
                                ShowNotification(intent, gcmTitle);
                        } else if (gcmData.equalsIgnoreCase("Beauty_Tips")) {
                            Intent intent = new Intent(this, WebViewGCM.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("actStatus", true);
                            intent.putExtra("title", getString(R.string.beauty_tips));
                            intent.setAction(ZalriraApplication.getInstance().mJsonFile.items.beautiTipsURL);
                            intent.putExtra("isfromnotification", true);
                            if (!imageUrl.isEmpty())
                                ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                            else
                                ShowNotification(intent, gcmTitle);
                        } else if (gcmData.equalsIgnoreCase("Home_remedies")) {
                            Intent intent = new Intent(this, WebViewGCM.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("actStatus", true);
                            intent.putExtra("title", getString(R.string.gharelu_upchar));
                            intent.setAction(ZalriraApplication.getInstance().mJsonFile.items.homeRemedies);
                            intent.putExtra("isfromnotification", true);
                            if (!imageUrl.isEmpty())
                                ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                            else
                                ShowNotification(intent, gcmTitle);
                        } else if (gcmData.equalsIgnoreCase("Matrimony")) {
                            // Matrimony notifications are not shown
                        }
                    } else if (type.equalsIgnoreCase("LiveBlog")) {
                        // The live-blog URL is the configured base with the data value appended.
                        // See getLiveBlogUrl.
                        Intent intent = new Intent(this, WebViewGCM.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("actStatus", true);
                        intent.putExtra("title", "Notification");
                        intent.setAction(getLiveBlogUrl(gcmData));
                        intent.putExtra("isfromnotification", true);
                        if (!imageUrl.isEmpty())
                            ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                        else
                            ShowNotification(intent, gcmTitle);
                    } else if (type.equalsIgnoreCase("Cricket")) {
                        // After showing or scheduling the notification, the title is also saved
                        // under "crick_notification" for the cricket screen to read.
                        Intent intent = new Intent(this, CricketActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("isfromnotification", true);

                        if (!imageUrl.isEmpty())
                            ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                        else
                            ShowNotification(intent, gcmTitle);
                        Helper.saveStringValueInPrefs(MyFirebaseMessagingService.this, "crick_notification", gcmTitle);
                    } else if (type.equalsIgnoreCase("FollowCricket")) {
                        // Passes the title as an extra and the data value as the action, to the
                        // follow-cricket screen.
                        Intent intent = new Intent(this, FollowCricketNotificationActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("title", gcmTitle);
                        intent.setAction(gcmData);
                        intent.putExtra("isfromnotification", true);
                        if (!imageUrl.isEmpty())
                            ShowBigNotification(getApplicationContext(), gcmTitle, imageUrl, intent);
                        else
                            ShowNotification(intent, gcmTitle);
                    }
                }
            } catch (Exception e) {
                // Any exception from parsing or routing ends here. It is printed and the message
                // is dropped.
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds a breaking-news notification whose text is the title and data joined with no
     * separator. From Android 12 on it uses decorated custom views. Below that, the layout is
     * attached after build through contentView.
     */
    public void showNotification(String gcmTitle, String gcmData, String imageUrl) {
        Intent intent = new Intent(this, BreakingNewsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("isfromnotification", true);
        intent.setAction(gcmTitle);

        RemoteViews collapsedView = null;
        RemoteViews notificationBig = null;
        RemoteViews customView = null;
        PendingIntent pIntent;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
             // From Android 12, a PendingIntent must declare its mutability, so FLAG_MUTABLE is
             // passed here. Older releases use FLAG_UPDATE_CURRENT.
             pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);



            collapsedView = new RemoteViews(getPackageName(),
                R.layout.collapsed_noification);
            notificationBig = new RemoteViews(getPackageName(),
                R.layout.expanded_notifications);

            // The title and data are concatenated directly. For example, "Alert" and "42" display
            // as "Alert42".
            collapsedView
                .setTextViewText(R.id.collapsed_notification_title, gcmTitle+gcmData);
            notificationBig
                .setTextViewText(R.id.expanded_notification_title, gcmTitle+gcmData);

            // Both image views are hidden because this path never loads a bitmap.
            notificationBig
                .setViewVisibility(R.id.image_view_expanded, View.GONE);

            collapsedView
                .setViewVisibility(R.id.collapsed_notification_image, View.GONE);
        } else {
             pIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

             customView = new RemoteViews(
                 getPackageName(),
                 R.layout.custom_notification);


             customView.setTextViewText(R.id.title, gcmTitle+gcmData);
        }

        final NotificationCompat.Builder notificationBuilder;


        // Creating a channel that already exists updates its name and description but keeps the
        // importance the user or the first creation set. Repeating this on every notification is
        // therefore harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)
                    this.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("ZalriraAndroidMobileFCM",
                    "ZalriraNewsAppFCM",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("ZalriraNewsAppFCM");
            notificationManager.createNotificationChannel(channel);
            notificationBuilder = new NotificationCompat.Builder(this, "ZalriraAndroidMobileFCM");
        } else {
            // Before Oreo there are no channels, so the builder is created without a channel id.
            notificationBuilder = new NotificationCompat.Builder(this);
        }

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
            // The custom views are attached only on Android 12 and later, where they were created.
            if(collapsedView!=null && notificationBig!=null) {
                notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                notificationBuilder.setCustomContentView(collapsedView);
                notificationBuilder.setCustomBigContentView(notificationBig);
            }
        }
        notificationBuilder.setContentIntent(pIntent);
        try {
            // The priority affects only releases before Oreo. Later ones use the channel
            // importance. The try blocks keep a failure here from stopping the build.
            notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        } catch (Exception e) {
            Log.d("", "showNotification: "+e);
        }
        try {
            notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        } catch (Exception e) {
            Log.d("", "showNotification: "+e);
        }

        // The content title, small icon and auto-cancel are applied only when imageUrl is empty.
        // The image URL is otherwise not used in this method.
        if (TextUtils.isEmpty(imageUrl)) {
            notificationBuilder.setContentTitle(gcmTitle);
            try {
                if (getNotificationIcon() > 0) {
                    notificationBuilder.setSmallIcon(getNotificationIcon());
                }
            } catch (Exception e) {
                Log.d("", "showNotification: " + e);
            }
            notificationBuilder.setContentIntent(pIntent);
            notificationBuilder.setAutoCancel(true);

        }

        // The current time in milliseconds is cast to int, keeping the low 32 bits, which can be
        // negative. Each call gets a new id, so notifications stack instead of replacing each
        // other.
        int notificationId = (int) System.currentTimeMillis();


        Notification notification = notificationBuilder.build();
        // Below Android 12, the built notification's contentView is replaced with the custom
        // layout that shows the joined text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                notification.contentView = customView;
        }

        SharedPreferences sharedPreferences = getSharedPreferences("zalriraSharedPref", Context.MODE_PRIVATE);
        // When "notification_all" has never been written, it defaults to true, so notifications
        // are shown.
        Boolean isAllNotificationON = sharedPreferences.getBoolean("notification_all", true);

        if (isAllNotificationON) {
            ((NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);
        }

    }


    private String getLiveBlogUrl(String url) {
        // The configured base is trimmed and the data value appended with no separator added. For
        // example, a base of "B/ " and data "42" give "B/42".
        return Constant.Config.webUrlLiveBlog.trim() + url;
    }

    /**
     * Builds and shows a notification without an image.
     *
     * @param intent   intent opened when the notification is tapped.
     * @param gcmTitle title of the notification.
     */

    private void ShowNotification(Intent intent, String gcmTitle) {
        try {
            // isScreenOn starts false and is not changed, so the block below runs on every call.
            Boolean isScreenOn = false;

            if (isScreenOn == false) {

                // Flags are combined with OR, so adding CLEAR_TOP again leaves callers' Intents
                // unchanged when they already carry it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                final RemoteViews collapsedView;
                final RemoteViews notificationBig;
                // Both layouts show the title. The expanded image is hidden, while the collapsed
                // image view stays visible with whatever its layout defines.
                collapsedView = new RemoteViews(getPackageName(), R.layout.collapsed_noification);
                notificationBig = new RemoteViews(getPackageName(), R.layout.expanded_notifications);

                collapsedView.setTextViewText(R.id.collapsed_notification_title, gcmTitle);
                notificationBig.setTextViewText(R.id.expanded_notification_title, gcmTitle);
                notificationBig.setViewVisibility(R.id.image_view_expanded, View.GONE);
                collapsedView.setViewVisibility(R.id.collapsed_notification_image, View.VISIBLE);
                PendingIntent pendingIntent;

                // API level 31 is Android 12, which needs an explicit mutability flag.
                // FLAG_UPDATE_CURRENT then replaces the extras of any matching PendingIntent that
                // already exists.
                if (Build.VERSION.SDK_INT >= 31) {
                    pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                }else {
                    pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                }

                // The default notification sound applies before Oreo. On Oreo and later, the
                // channel's sound settings take over.
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                final NotificationCompat.Builder notificationBuilder;


                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationChannel channel = new NotificationChannel("ZalriraAndroidMobileFCM",
                            "ZalriraNewsAppFCM",
                            NotificationManager.IMPORTANCE_HIGH);
                    channel.setDescription("ZalriraNewsAppFCM");
                    notificationManager.createNotificationChannel(channel);
                    notificationBuilder = new NotificationCompat.Builder(this, "ZalriraAndroidMobileFCM");
                } else {
                    notificationBuilder = new NotificationCompat.Builder(this);
                }
                notificationBuilder.setContentTitle(gcmTitle);
                notificationBuilder.setSmallIcon(getNotificationIcon());
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setSound(defaultSoundUri);
                notificationBuilder.setContentIntent(pendingIntent);
                try {
                    notificationBuilder.setPriority(Notification.PRIORITY_MAX);
                } catch (Exception e) {
                    Log.e("Exception::", e.getMessage());
                }
                try {
                    notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                } catch (Exception e) {
                    Log.e("Exception::", e.getMessage());
                }
                // The decorated style keeps the system header, icon and time around the custom
                // collapsed and expanded views.
                notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                notificationBuilder.setCustomContentView(collapsedView);
                notificationBuilder.setCustomBigContentView(notificationBig);


                // Same millisecond-based id as in the other builders, so separate messages produce
                // separate notifications.
                int notificationId = (int) System.currentTimeMillis();


                Notification notification = notificationBuilder.build();

                // The history entry below is written even when "notification_all" is off. Only the
                // posting is skipped.
                SharedPreferences sharedPreferences = getSharedPreferences("zalriraSharedPref", Context.MODE_PRIVATE);
                boolean isAllNotificationON = sharedPreferences.getBoolean("notification_all", true);

                if (isAllNotificationON) {
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(notificationId, notification);
                }

                // The history entry is built from the instance fields, not the parameters, which
                // is why showForMessage restores them first. Html.fromHtml strips markup, so
                // "<b>Hi</b>" is stored as "Hi".
                if (!this.type.equalsIgnoreCase("update")) {
                    NotificationItem notificationItem = new NotificationItem();
                    notificationItem.setType(this.type);
                    notificationItem.setReceiveTime(System.currentTimeMillis());
                    notificationItem.setTitle(Html.fromHtml(this.gcmTitle) + "");
                    // The stored id is the message's data value, even for types whose Intent
                    // action holds the title.
                    notificationItem.setId(gcmData);
                    SaveNotificationIntoTable(notificationItem);
                }
            }
        } catch (Exception e) {
            Log.e("Exception::", e.getMessage());
        }
    }

    /**
     * Builds the image variant of the notification with the bitmap in both views, unless its title
     * matches the most recently stored notification.
     */
    private void ShowNotification(Intent intent, String gcmTitle, Bitmap myBitmap, String imgURL) {
        try {

            String lastInsertedNotificationTitle = "";
            // The last stored row is read before cleanUp runs, and its title becomes the value
            // used for duplicate detection.
            NotificationItem lastInsertedNotificationItem = AppDatabase.getInstance(this).getNotifyDao().getLastInsertedNotification();
            AppDatabase.getInstance(this).cleanUp();
            if (lastInsertedNotificationItem != null && lastInsertedNotificationItem.getTitle() != null) {
                lastInsertedNotificationTitle = lastInsertedNotificationItem.getTitle();
            }

            // Skip a notification whose title matches the last stored one
            if (!lastInsertedNotificationTitle.equalsIgnoreCase(gcmTitle)) {

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                RemoteViews collapsedView = new RemoteViews(getPackageName(), R.layout.collapsed_noification);
                RemoteViews notificationBig = new RemoteViews(getPackageName(), R.layout.expanded_notifications);

                collapsedView.setTextViewText(R.id.collapsed_notification_title, gcmTitle);
                notificationBig.setTextViewText(R.id.expanded_notification_title, gcmTitle);

                // The expanded image is made visible and given the bitmap. The same is done for
                // the collapsed image below.
                notificationBig.setViewVisibility(R.id.image_view_expanded, View.VISIBLE);
                notificationBig.setImageViewBitmap(R.id.image_view_expanded, myBitmap);

                collapsedView.setViewVisibility(R.id.collapsed_notification_image, View.VISIBLE);
                collapsedView.setImageViewBitmap(R.id.collapsed_notification_image, myBitmap);
                PendingIntent pendingIntent;

                // The same PendingIntent rules as the plain builder apply: request code 0 with
                // FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE from Android 12.
                if (Build.VERSION.SDK_INT >= 31) {
                    pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                }else {
                    pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                }

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                final NotificationCompat.Builder notificationBuilder;

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    NotificationChannel channel = new NotificationChannel("ZalriraAndroidMobileFCM",
                            "ZalriraNewsAppFCM",
                            NotificationManager.IMPORTANCE_HIGH);
                    channel.setDescription("ZalriraNewsAppFCM");
                    notificationManager.createNotificationChannel(channel);
                    notificationBuilder = new NotificationCompat.Builder(this, "ZalriraAndroidMobileFCM");
                } else {
                    notificationBuilder = new NotificationCompat.Builder(this);
                }
                notificationBuilder.setContentTitle(gcmTitle);
                notificationBuilder.setSmallIcon(getNotificationIcon());

                notificationBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                notificationBuilder.setCustomContentView(collapsedView);
                notificationBuilder.setCustomBigContentView(notificationBig);
                // The timestamp is shown explicitly, because custom content views otherwise depend
                // on the style to render it.
                notificationBuilder.setShowWhen(true);
                notificationBuilder.setAutoCancel(true);

                notificationBuilder.setSound(defaultSoundUri);
                notificationBuilder.setContentIntent(pendingIntent);
                try {
                    notificationBuilder.setPriority(Notification.PRIORITY_MAX);
                } catch (Exception e) {
                    Log.e("Exception::", e.getMessage());
                }
                try {
                    notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                } catch (Exception e) {
                    Log.e("Exception::", e.getMessage());
                }

                // A new id is taken for every call. Two posts in the same millisecond would share
                // an id, and the later one would replace the earlier.
                int notificationId = (int) System.currentTimeMillis();


                Notification notification = notificationBuilder.build();


                SharedPreferences sharedPreferences = getSharedPreferences("zalriraSharedPref", Context.MODE_PRIVATE);
                Boolean isAllNotificationON = sharedPreferences.getBoolean("notification_all", true);

                if (isAllNotificationON) {
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(notificationId, notification);
                }

                // "update" messages are again left out of history. Only this path also stores the
                // image URL, in the htmlContent field.
                if (!this.type.equalsIgnoreCase("update")) {

                    // The Intent action takes precedence over gcmData as the stored id. For
                    // example, for a "launch" message titled "T" with data "5", the action is "T",
                    // so "T" is stored.
                    String id = gcmData;
                    if (intent.getAction() != null && !intent.getAction().isEmpty()) {
                        id = intent.getAction();
                    }
                    NotificationItem notificationItem = new NotificationItem();
                    notificationItem.setType(this.type);
                    notificationItem.setReceiveTime(System.currentTimeMillis());
                    notificationItem.setTitle(Html.fromHtml(gcmTitle) + "");
                    notificationItem.setId(id);
                    notificationItem.setHtmlContent(imgURL);
                    SaveNotificationIntoTable(notificationItem);
                }
            }
        } catch (Exception e) {
            Log.e("Exception::", e.getMessage());
        }
    }

    /**
     * Insertion errors are swallowed, so a failed history write never stops the notification that
     * was already posted.
     */
    private void SaveNotificationIntoTable(NotificationItem notificationItem) {
        try {
            DBHelper.insertNotification(this, notificationItem);
        } catch (Exception e) {
        }
    }

    /**
     * Chooses between the image and plain notification. For a non-empty URL, the work moves to the
     * main thread and the notification is built after Picasso finishes, so this call returns
     * before anything is shown.
     */
    public void ShowBigNotification(final Context context, final String gcmTitle, final String imageurl, final Intent intent) {
        try {

            if (!TextUtils.isEmpty(imageurl)) {
                final android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
                // The current type and data values are copied into finals now. By the time the
                // Picasso callback runs, onMessageReceived may have overwritten the fields with a
                // later message.
                final String msgType = type;
                final String msgData = gcmData;

                // Both the load and its callbacks run on the main looper. Each outcome then enters
                // showForMessage, which takes the service lock.
                handler.post(() -> {
                    // Picasso targets must be loaded on the main thread
                    Target target = new Target() {
                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                            // The target removes itself from the set first, so it stops being held
                            // once Picasso has delivered a result.
                            pendingTargets.remove(this);
                            if (bitmap != null && !bitmap.toString().isEmpty()) {
                                showForMessage(msgType, msgData, intent, gcmTitle, bitmap, imageurl);
                            } else {
                                showForMessage(msgType, msgData, intent, gcmTitle, null, imageurl);
                            }
                        }

                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                            pendingTargets.remove(this);
                            // When the image fails to load, the message still appears, as a plain
                            // notification without the image.
                            showForMessage(msgType, msgData, intent, gcmTitle, null, imageurl);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {

                        }
                    };
                    // The target is added before into() because Picasso can call back
                    // synchronously on a memory-cache hit. Adding it afterwards would leave a
                    // finished target in the set.
                    pendingTargets.add(target);
                    Picasso.get().load(imageurl).into(target);
                });
            } else {
                // Without an image URL, the plain builder runs directly on the calling thread
                // while the service lock is still held.
                ShowNotification(intent, gcmTitle);
            }
        } catch (Exception e) {
            Log.e("Image_Error", e.getMessage());
        }
    }

    /**
     * Writes the captured type, data and title back into the shared fields, then builds the image
     * variant when a bitmap exists or the plain one otherwise. Being synchronized keeps this from
     * running while onMessageReceived is filling the same fields.
     */
    private synchronized void showForMessage(String msgType, String msgData, Intent intent, String title, Bitmap bitmap, String imgURL) {
        type = msgType;
        gcmData = msgData;
        gcmTitle = title;
        if (bitmap != null) {
            ShowNotification(intent, title, bitmap, imgURL);
        } else {
            ShowNotification(intent, title);
        }
    }

    @Override
    public void onNewToken(String s) {
        // The token is handed to the storage routine. Any exception there is ignored, so a refresh
        // never fails the callback.
        super.onNewToken(s);
        try {
            storeRegIdInPref(s);
        } catch (Exception e) {

        }

    }

    /**
     * Registers the token with CleverTap on every call. Topic setup runs only while the "fcm"
     * preference is false, and the token is then saved in two preference stores.
     */
    private void storeRegIdInPref(String token) {

        CleverTapAPI.getDefaultInstance(getApplicationContext()).pushFcmRegistrationId(token, true);
        if (!Helper.getBooleanValueFromPrefs(MyFirebaseMessagingService.this, "fcm")) {
            // Every device joins this base topic once, on the first token received while "fcm" is
            // unset.
            FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_1.0");
            // A preferred-language value of 1 selects one topic of the pair and leaves the other.
            // Any other value, including an unset one, picks the opposite.
            if (Helper.getIntValueFromPrefs(MyFirebaseMessagingService.this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_H");
                FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_E_New");
            } else {
                FirebaseMessaging.getInstance().subscribeToTopic("ZALRIRA_H");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("ZALRIRA_E_New");
            }
            // The flag is set right after the subscribe and unsubscribe requests are issued,
            // without waiting for their results. Later tokens therefore skip topic setup.
            Helper.setBooleanValueinPrefs(MyFirebaseMessagingService.this, "fcm", true);
        }
        final SharedPreferences prefs = getApplicationContext().getSharedPreferences
                ("myCustomSharedPrefs",
                        Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        // commit writes synchronously, unlike apply, so "regId" is on disk before the manager
        // stores the same token under FCM_TOKEN.
        editor.putString("regId", token);
        editor.commit();
        AppSharedPrefrenceManager.getInstance(MyFirebaseMessagingService.this).setStringValue(AppSharedPrefrenceConstant.FCM_TOKEN, token);
    }

    /**
     * Logs a receive event for e-paper messages. It needs mFirebaseAnalytics to have been
     * assigned, which only the ePaper branch does.
     */
    private void sendEventOnEpaperNotification() {
        Bundle bundleLog = new Bundle();
        bundleLog.putString("eventCategory", "Epaper_Notification");
        bundleLog.putString("eventAction", "Receive");

        mFirebaseAnalytics.logEvent("Epaper_Notification", bundleLog);
    }

    /**
     * Enables the named component, then disables each component in the list, all without killing
     * the app. If enable also appears in the list, it ends up disabled because the loop runs last.
     */
    public void setIcon(String enable,List<String> list) {
        PackageManager packageManager = getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), enable),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
        for (String item : list){

            packageManager.setComponentEnabledSetting(new ComponentName(getPackageName(), item),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
        }
    }

    /**
     * The same small-icon resource is returned for every notification built by this service.
     */
    private int getNotificationIcon() {
        return R.mipmap.silhouette_icon;
    }
}
