/*
 * A background job fetches the e-paper feed for the edition saved in preferences. It then either
 * posts a notification or, for epaper subscribers when the job's id extra is "1", first downloads
 * every page image. onHandleWork sends a Volley request and blocks on a CountDownLatch until the
 * response or error callback releases it, so parsing and queuing of downloads finish inside the
 * job. The parsed editions and pages stay in mInfos and mPageInfos for the download methods and
 * the onComplete receiver. onComplete removes each finished download id from list; once none
 * remain it saves the edition, shows the notification and unregisters itself.
 */
package com.branorex.zalrira.android.activity.recievers;

import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.EditionInfo;
import com.branorex.zalrira.android.activity.data.model.PageInfo;
import com.branorex.zalrira.android.activity.ui.activity.EPaperActivity;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobFatch extends JobIntentService {

    /**
     * Filled from the feed's "edition" array. Index 0 supplies the latest edition date, so the
     * array must not be empty when downloads are queued or onComplete runs.
     */
    public EditionInfo[] mInfos;
    /**
     * Filled from the feed's "Pages" array; one download is queued per element, in index order.
     */
    public PageInfo[] mPageInfos;
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * JobIntentService needs the same job id on every enqueue for this class.
     */
    final static int JOB_ID = 1000;
    /**
     * The edition code read from preferences; 0 means no edition is chosen, and then no request is
     * made.
     */
    int numEdition;

    private DownloadManager downloadManager;
    private long refid;
    /**
     * Pending DownloadManager ids. They are filled on the job thread while queuing and drained by
     * onComplete.
     */
    ArrayList<Long> list = new ArrayList<>();
    boolean fromNotification=false;
    /**
     * Compared with "1" to decide whether pages are downloaded. It is null when the intent lacks
     * the extra, which takes the notification-only path.
     */
    String id="";
    private CountDownLatch responseLatch;
    /**
     * Static, so every run of this job shares one queue built on the application context.
     */
    private static RequestQueue requestQueue;

    /**
     * Callers queue work here; JobIntentService then runs onHandleWork for each intent on a
     * background thread.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, JobFatch.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        if(intent!=null){
            fromNotification=intent.getBooleanExtra("fromNotification",false);
            id=intent.getStringExtra("id");
        }
        // bgWork queues a Volley request and waits until its response or error callback has
        // finished, so parsing and queuing downloads happen before onHandleWork returns.
        bgWork();
    }

    /**
     * A new latch is made for each run before the request is sent, so the callbacks release this
     * run's latch. Volley delivers its callbacks on the main thread, so waiting on the job thread
     * does not block them. On interrupt the flag is restored and the job stops waiting.
     */
    private void bgWork() {
        responseLatch = new CountDownLatch(1);
        downloadFeedData();
        try {
            responseLatch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void ShowNotification(Context context) {
        try{
            Intent intent;
            intent = new Intent(context, EPaperActivity.class);
            intent.putExtra("act_flag",false);
            intent.putExtra("fromNotification",fromNotification);
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationCompatBuilder = null;

            // From Android 8 a notification needs a channel, so the "default" channel is created
            // and its id passed to the builder; older versions use the builder without a channel.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                CharSequence name = "Channel name";
                String Description = "Channel description";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel("default", name, importance);
                channel.setDescription(Description);
                notificationManager.createNotificationChannel(channel);
                notificationCompatBuilder = new NotificationCompat.Builder(context, "default");
            } else {
                notificationCompatBuilder = new NotificationCompat.Builder(context);
            }
            // NEW_TASK is required because the activity is started from a non-activity context.
            // CLEAR_TOP removes activities above an existing EPaperActivity in that task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RemoteViews collapsedView = new RemoteViews(getPackageName(), R.layout.collapsed_noification);
            RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.expanded_notifications);
            collapsedView.setTextViewText(R.id.collapsed_notification_title, "आपका आज का अख़बार पढ़ने के लिए तैयार है");
            expandedView.setTextViewText(R.id.expanded_notification_title, "आपका आज का अख़बार पढ़ने के लिए तैयार है");
            expandedView.setViewVisibility(R.id.image_view_expanded, View.GONE);
            collapsedView.setViewVisibility(R.id.collapsed_notification_image, View.VISIBLE);
            PendingIntent contentIntent;
            // From Android 12 a PendingIntent must state its mutability, so FLAG_MUTABLE is passed
            // there; earlier versions use FLAG_ONE_SHOT, which lets it be sent only once.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                contentIntent =           PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
            }else {
                contentIntent =           PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            }
            notificationCompatBuilder.setContentText("आपका आज का अख़बार पढ़ने के लिए तैयार है");
            notificationCompatBuilder.setSmallIcon(getNotificationIcon());
            notificationCompatBuilder.setAutoCancel(true);
            notificationCompatBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            notificationCompatBuilder.setContentIntent(contentIntent);
            notificationCompatBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            try {
                // The custom views are set in their own try, so if they fail the notification is
                // still posted with the plain content text.
                notificationCompatBuilder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
                notificationCompatBuilder.setCustomContentView(collapsedView);
                // BIG VIEW
                notificationCompatBuilder.setCustomBigContentView(expandedView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Random id and group so that each notification is shown separately
            Random ran = new Random();
            // num runs from 0 to 99 and is used as both the notification id and the group suffix;
            // for example, 42 gives id 42 in group "Zalrira42".
            int num = ran.nextInt(100);
            notificationCompatBuilder.setGroup("Zalrira"+num);
            notificationManager.notify(num, notificationCompatBuilder.build());
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void downloadFeedData() {

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
        numEdition = sharedPreferences.getInt("editionName", 0);
        // With no edition saved, the latch is released at once and bgWork returns without any
        // network call.
        if (numEdition != 0) {
            String epaperUrl= Helper.getStringValuefromPrefs(getApplicationContext(),"epaper_url");
            if(TextUtils.isEmpty(epaperUrl)) epaperUrl= Constant.Config.EPAPER_URL;
            // The edition is appended as the ecode value; edition 7, for example, adds "ecode=7".
            // The base comes from preferences, or from Constant.Config.EPAPER_URL when that is
            // empty, and must already end where a query parameter can follow.
            String url = epaperUrl + "ecode=" + numEdition;
            StringRequest request = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The raw response is saved to preferences before parsing, so it is
                            // kept even when parsing fails.
                            try {
                                // Init GSON parser
                                Helper.saveStringValueInPrefs(getApplicationContext(),"epaper_json", response);
                                GsonBuilder builder = new GsonBuilder();
                                Gson gson = builder.create();
                                // The feed must be a JSON array whose first object holds "edition"
                                // and "Pages" arrays. A missing key or an empty array throws
                                // JSONException, which is printed and ends the run.
                                JSONArray jsonArray = new JSONArray(response);
                                JSONObject singleObject= jsonArray.getJSONObject(0);
                                mInfos = gson.fromJson(singleObject.getJSONArray("edition").toString(), EditionInfo[].class);
                                Gson pageInfosBuilder = builder.create();
                                mPageInfos = null;
                                mPageInfos = pageInfosBuilder.fromJson(singleObject.getJSONArray("Pages").toString(), PageInfo[].class);

                                //Start here Downloading Epaper Code
                                if (mPageInfos.length > 0) {
                                    // This runs only if there is at least one page; with zero
                                    // pages nothing is downloaded and no notification is posted.
                                    try{
                                        // Pages are downloaded only when the subscription flag is
                                        // set and id equals "1", ignoring case; otherwise the
                                        // notification is posted at once.
                                        if (Helper.getBooleanValueFromPrefs(getApplicationContext(), "is_subscribed_to_package_epaper") && "1".equalsIgnoreCase(id)) {
                                            // Android 10 and later save into the app's own
                                            // external pictures folder. Older versions save into a
                                            // folder at the root of shared external storage.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                downloadEpaperImagesAbovePie(numEdition, mInfos[0].getLatest_edition());
                                                Log.e("JOBFETCH", "Q or Above");
                                            } else {
                                                DownloadEpaperIamges(numEdition, mInfos[0].getLatest_edition());
                                                Log.e("JOBFETCH", "P or Lower");
                                            }
                                        } else {
                                            ShowNotification(getApplicationContext());
                                        }
                                    }catch (Exception e){
                                        Log.e("JOBFETCH", "Epaper download setup failed", e);
                                    }
                                }
                                //End here Downloading Epaper Code

                            } catch (JSONException e) {
                                e.printStackTrace();
                            } finally {
                                // This releases the latch after success, after a JSONException and
                                // after any other exception, so bgWork does not keep waiting once
                                // a response has arrived.
                                responseLatch.countDown();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A network or server error also releases the latch and does nothing
                            // else.
                            responseLatch.countDown();
                        }
                    }
            );
            // The queue is created on first use and then reused.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(ZalriraApplication.getInstance());
            }
            requestQueue.add(request);
        } else {
            responseLatch.countDown();
        }
    }
    private void downloadEpaperImagesAbovePie(int numEdition, String s) {
        // Ids from an earlier run are dropped before new ones are queued.
        list.clear();
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // The receiver is registered before any download is queued, so no completion is missed.
        // From Android 13 the export flag must be given; exported lets the completion broadcast,
        // sent from outside the app, reach it. Because it is registered on the application
        // context, it keeps receiving after onHandleWork returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getApplicationContext().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
        } else {
            getApplicationContext().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
        File folder = new File(getApplicationContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES),"/ZalriraEPaper");
        // Files directly inside the folder are deleted, so pages from an earlier edition don't sit
        // next to the new ones; subfolders are not emptied.
        if(!folder.exists()){
            folder.mkdirs();
        }else{
            File[] files = folder.listFiles();
            if(files!=null) {
                for (int j = 0; j < files.length; j++) {
                    File file = files[j];
                    file.delete();
                }
            }
        }

        // The page index k forms each file name; edition 5 with three pages gives
        // epaper_5_<date>_Page_0.png through Page_2.png.
        for (int k = 0; k < mPageInfos.length; k++) {
            Uri uri = Uri.parse(mPageInfos[k].getPageImage());
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // Tell on which network you want to download file.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverRoaming(true);
            request.setTitle("Epaper Downloading ");
            request.setVisibleInDownloadsUi(false);
            request.setDestinationInExternalFilesDir(getApplicationContext(), Environment.DIRECTORY_PICTURES + "/ZalriraEPaper", "epaper_" + numEdition + "_" + s + "_Page_" + k + ".png");
            refid = downloadManager.enqueue(request);
            list.add(refid);
        }
        // The edition date and number are saved as soon as downloads are queued, before any page
        // finishes, and onComplete saves them again.
        Helper.saveStringValueInPrefs(getApplicationContext(),"epaper_edition_date", mInfos[0].getLatest_edition());
        Helper.saveIntValueInPrefs(getApplicationContext(),"epaper_edition_number", numEdition);
    }

    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            try {
                long referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // referenceId is a long, so it is boxed and remove(Object) is called, which
                // removes the id by value, not by index.
                list.remove(referenceId);
                // Saving, notifying and unregistering happen only after the last queued id is
                // removed. A completion id not in the list leaves the list unchanged.
                if (list.isEmpty()) {
                    // All pages downloaded
                    String lates_ed = mInfos[0].getLatest_edition();
                    Helper.saveStringValueInPrefs(getApplicationContext(),"epaper_edition_date", lates_ed);
                    Helper.saveIntValueInPrefs(getApplicationContext(),"epaper_edition_number", numEdition);
                    ShowNotification(ZalriraApplication.getInstance());
                    getApplicationContext().unregisterReceiver(onComplete);
                }
            } catch (Exception e) {
            }
        }
    };
    /**
     * This follows the same flow as downloadEpaperImagesAbovePie, but pages go to /ZalriraEPaper
     * at the root of shared external storage instead of the app's own folder.
     */
    private void DownloadEpaperIamges(final int numEdition, String date) {
        list.clear();
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getApplicationContext().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
        } else {
            getApplicationContext().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }

        File pdfFolder = new File(Environment.getExternalStorageDirectory() + "/ZalriraEPaper");
       if (!pdfFolder.exists()) {
                pdfFolder.mkdirs();
            }else {
           File[] files = pdfFolder.listFiles();
           if(files!=null) {
                for (int j = 0; j < files.length; j++) {
                    File file = files[j];
                    file.delete();
                }
            }
       }

        for (int k = 0; k < mPageInfos.length; k++) {
            Uri uri = Uri.parse(mPageInfos[k].getPageImage());
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // Tell on which network you want to download file.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverRoaming(true);
            request.setTitle("Epaper Downloading ");
            request.setVisibleInDownloadsUi(false);
            // date goes into each name, so edition 5 page 0 becomes epaper_5_<date>_Page_0.png in
            // the public folder.
            request.setDestinationInExternalPublicDir("/ZalriraEPaper", "epaper_" + numEdition + "_" + date + "_Page_" + k + ".png");
            refid = downloadManager.enqueue(request);
            list.add(refid);
        }

        Helper.saveStringValueInPrefs(getApplicationContext(),"epaper_edition_date", mInfos[0].getLatest_edition());
        Helper.saveIntValueInPrefs(getApplicationContext(),"epaper_edition_number", numEdition);

    }

    private File getAbsoluteFile(String relativePath, Context context) {
        File file;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = new File(context.getExternalFilesDir(null), relativePath);
        } else {
            file = new File(context.getFilesDir(), relativePath);
        }
        return file;

    }
    private void sendEventOnEpaperDownloaded() {

        /* Firebase Event Trigger On Epaper Download */
        Bundle bundle = new Bundle();
        bundle.putString("eventCategory", "Epaper_Notification");
        bundle.putString("eventAction", "Downloaded");
        mFirebaseAnalytics.logEvent("Epaper_Notification", bundle);

    }
    public void saveFile(byte[] fileData,String filename) {
        FileOutputStream os = null;
        try {
            String path=Environment.getExternalStorageDirectory() + File.separator +filename;
            os = new FileOutputStream(path);
            os.write(fileData);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The small icon for every notification this job posts.
     */
    private static int getNotificationIcon() {
        return R.mipmap.silhouette_icon;

    }

}
