/*
 * Downloads the e-paper edition chosen in shared preferences as a background JobIntentService and
 * saves each page image through Helper. onHandleWork calls bgWork, which, when storage-write
 * permission is granted, sends a Volley request for the edition feed and then blocks its worker
 * thread on a CountDownLatch. The response callback parses edition and page data and starts a
 * chain of LoadAsync tasks that fetch one page bitmap at a time; responseReceiver writes each page
 * and starts the next. These outcomes count the latch down: last page written, error response,
 * parse failure, empty page list, no network, no edition chosen. A separate DownloadManager path
 * and its onComplete receiver store the edition details and post a notification once all enqueued
 * downloads finish.
 */
package com.branorex.zalrira.android.activity.recievers;

import android.Manifest;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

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
import com.branorex.zalrira.android.activity.ui.activity.MainActivity;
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

/**
 * Implements ResponseListener so each LoadAsync can hand its bitmap back to responseReceiver.
 */
public class EpaperDownloadJobFatch extends JobIntentService implements ResponseListener {

    private String url = "";
    private DownloadManager downloadManager;
    private SharedPreferences sharedPreferences;
    /**
     * Page labels "1" up to the edition's total page count, rebuilt on each parsed response;
     * static, so the list stays readable after this instance is gone.
     */
    public static ArrayList<String> pageCountsSSSSSSSSS;
    private long refid;
    /**
     * Parsed "edition" array of the last response; index 0 supplies the other dates, the total
     * pages and the latest edition.
     */
    public EditionInfo[] mInfoSSSSSSSs;
    /**
     * Parsed "Pages" array; its length bounds both the page chain and the DownloadManager loop,
     * and each entry gives a page image URL.
     */
    public PageInfo[] mPageInfos;
    /**
     * Edition code read from the editionName preference; used in the query, in saved file names
     * and in stored preferences.
     */
    int numEdition;
    /**
     * Ids of pending DownloadManager requests; onComplete removes each finished id and treats an
     * empty list as all pages done.
     */
    ArrayList<Long> list = new ArrayList<>();
    /**
     * Unique job ID for this service.
     */
    static final int JOB_ID = 1000;
    /**
     * Copied from the incoming intent and passed on to EPaperActivity through the notification's
     * intent.
     */
    boolean fromNotification = false;
    /**
     * Static and set by enqueueWork, so sendEventOnEpaperDownloaded needs enqueueWork to have run
     * earlier in the same process.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * One Volley queue shared by all instances, created lazily from the application context.
     */
    private static RequestQueue sRequestQueue;
    private CountDownLatch workDone;

    /**
     * Schedules the job under JOB_ID, then keeps a FirebaseAnalytics instance for later event
     * logging.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, EpaperDownloadJobFatch.class, JOB_ID, work);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    private void bgWork() {
        // Without storage-write permission the method returns at once and nothing is fetched.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Waits until the edition's last page is saved or the fetch ends, so the job does not
            // finish before its work.
            workDone = new CountDownLatch(1);
            downloadFeedData();
            try {
                // onHandleWork runs on a worker thread, while Volley listeners and AsyncTask
                // onPostExecute run on the main thread, so blocking here does not stall the
                // callbacks that release the latch.
                workDone.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the job then ends without waiting for the remaining
                // pages.
                Thread.currentThread().interrupt();
            }
        }

    }

    /**
     * Builds a notification whose tap opens EPaperActivity with act_flag false and the
     * fromNotification value, then posts it.
     */
    private void ShowNotification(Context con) {
        try {
            Context c = con;
            Intent intentNotify = new Intent(c, EPaperActivity.class);
            intentNotify.putExtra("act_flag", false);
            intentNotify.putExtra("fromNotification", fromNotification);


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

            remoteViews.setTextViewText(R.id.title, "\u0906\u092a\u0915\u093e \u0906\u091c \u0915\u093e \u0905\u0916\u093c\u092c\u093e\u0930 \u092a\u0922\u093c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0924\u0948\u092f\u093e\u0930 \u0939\u0948");


            intentNotify.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentNotify.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Android 12 and above require an explicit mutability flag; FLAG_ONE_SHOT lets the
            // intent be sent only once.
            PendingIntent pendingNotify = PendingIntent.getActivity(c, 0, intentNotify, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);


            builder.setContentText("\u0906\u092a\u0915\u093e \u0906\u091c \u0915\u093e \u0905\u0916\u093c\u092c\u093e\u0930 \u092a\u0922\u093c\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0924\u0948\u092f\u093e\u0930 \u0939\u0948");
            builder.setSmallIcon(getNotificationIcon());
            builder.setAutoCancel(true);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.setContentIntent(pendingNotify);
            // Priority only affects devices below API 26; from API 26 the channel's importance
            // decides.
            builder.setPriority(Notification.PRIORITY_MAX);

            notification = builder.build();

            // Setting contentView after build makes the custom layout with its title the collapsed
            // view in place of the builder's default.
            notification.contentView = remoteViews;

            // Random id from 0 to 99, so successive notifications usually stack, but two can share
            // an id and the later one then replaces the earlier.
            notifyManager.notify(new Random().nextInt(100), notification);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static int getNotificationIcon() {
        return R.mipmap.silhouette_icon;

    }

    /**
     * Reads the edition code, builds the feed URL and queues a GET; the latch is released here
     * only on early exits, otherwise by the listeners or responseReceiver.
     */
    private void downloadFeedData() {

        sharedPreferences = getApplicationContext().getSharedPreferences("myCustomSharedPrefs", Context.MODE_PRIVATE);
        numEdition = sharedPreferences.getInt("editionName", 0);

        // 0 is the default when editionName is missing, meaning no edition is chosen, so the job
        // ends at once.
        if (numEdition == 0) {
            workDone.countDown();
            return;
        }
        // For edition 12 the query is "ecode=12".
        String query = "ecode=" + numEdition;
        if (Helper.isConnected(EpaperDownloadJobFatch.this)) {
            // url keeps just the query; it is checked for "edate" after parsing.
            url = query;
            numEdition = sharedPreferences.getInt("editionName", 0);


            if (query.length() == 0)
                return;

            if (!query.contains("ecode"))
                query += "ecode=" + numEdition;

            query = query.replaceAll(" ", "%20");

            StringBuffer urlVar = new StringBuffer();

            // Needs MainActivity.HOMEJSON and its items to be set. A non-empty configured epaper
            // URL wins, otherwise Constant.Config.EPAPER_URL is used, and the query is appended
            // with no separator, e.g. base + "ecode=12".
            if (MainActivity.HOMEJSON.items.epaperURL != null && MainActivity.HOMEJSON.items.epaperURL.length() > 0) {
                urlVar.append(MainActivity.HOMEJSON.items.epaperURL);
            } else {
                urlVar.append(Constant.Config.EPAPER_URL);
            }


            urlVar.append(query);
            Log.e("Epaper", "" + urlVar);


            // Volley runs both listeners on the main thread, which is also where the AsyncTask
            // chain must be started.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, urlVar.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            try {
                                // The raw body is stored under epaper_json before parsing, so even
                                // a body that fails to parse replaces the stored copy.
                                Helper.saveStringValueInPrefs(EpaperDownloadJobFatch.this, "epaper_json", response);
                                GsonBuilder builder = new GsonBuilder();

                                Gson gson = builder.create();
                                JSONArray jsonArray = new JSONArray(response);
                                // The feed is a JSON array whose first object holds the "edition"
                                // and "Pages" arrays.
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                mInfoSSSSSSSs = gson.fromJson((jsonObject.getJSONArray("edition").toString()), EditionInfo[].class);

                                // Keeps the comma-separated other dates; responseReceiver picks
                                // one of them by the edate index for the file name.
                                if (mInfoSSSSSSSs[0].getOtherDates().length() > 0) {

                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putString("savedate", mInfoSSSSSSSs[0].getOtherDates());
                                    editor.apply();
                                }

                                Gson gson1 = builder.create();
                                mPageInfos = gson1.fromJson((jsonObject.getJSONArray("Pages").toString()), PageInfo[].class);
                                // Rebuilt from the edition's total pages, e.g. 3 pages gives "1",
                                // "2", "3".
                                pageCountsSSSSSSSSS = new ArrayList<>();

                                int totalPages = mInfoSSSSSSSs[0].getTotalPages();
                                for (int i = 0; i < totalPages; i++) {
                                    pageCountsSSSSSSSSS.add("" + (i + 1));
                                }

                                int key = Helper.getIntValueFromPrefs(EpaperDownloadJobFatch.this, "epaper_edition_number");
                                String date = Helper.getStringValuefromPrefs(EpaperDownloadJobFatch.this, "epaper_edition_date");

                                if (key != numEdition || date.equalsIgnoreCase(mInfoSSSSSSSs[0].getLatest_edition())) {
                                    if (key != 0 && key != numEdition) {
                                        if (mInfoSSSSSSSs[0].getLatest_edition().equalsIgnoreCase(EPaperActivity.mTodaydate)) {
                                        }


                                    }
                                }

                                // The task calls back into responseReceiver, which continues the
                                // chain page by page.
                                LoadAsync asyncTask = new LoadAsync();
                                asyncTask.responseListener = EpaperDownloadJobFatch.this;
                                // Starts the page chain at index count when the response has
                                // at least one page.
                                if (mPageInfos.length > 0) {
                                    // execute must be called on the main thread, which holds here
                                    // because the Volley listener runs there.
                                    asyncTask.execute(mPageInfos[count].getPageImage());
                                } else {
                                    workDone.countDown();
                                }
                                // url holds "ecode=N", so this stamps feedExTime and resets edate
                                // to 0 on each parsed response; apply updates the in-memory
                                // preferences at once, so responseReceiver, which runs only after
                                // this callback returns, reads edate 0.
                                if (!url.contains("edate")) {
                                    SharedPreferences.Editor editor1 = sharedPreferences.edit();
                                    editor1.putLong("feedExTime", System.currentTimeMillis());
                                    editor1.putInt("edate", 0);
                                    editor1.apply();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure ends the work so bgWork can return.
                                workDone.countDown();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    workDone.countDown();
                }
            });
            if (sRequestQueue == null) {
                sRequestQueue = Volley.newRequestQueue(getApplicationContext());
            }
            RequestQueue requestQueue = sRequestQueue;
            requestQueue.add(stringRequest);
        } else {
            workDone.countDown();
        }
    }

    /**
     * Index of the page being fetched; downloadFeedData starts the chain at it and
     * responseReceiver advances it after each saved page.
     */
    public int count = 0;

    /**
     * Called on the main thread with each fetched page bitmap: encodes it, writes it under
     * edition, date and page index, then fetches the next page or finishes.
     */
    @Override
    public void responseReceiver(Bitmap bitmap) {
        try {
            String imageFileName = Helper.bitmaptoEncodestring(bitmap);
            // Older e-paper files are removed before the first page is written, so only the new
            // edition's pages remain.
            if (count == 0) {
                Helper.deleteepaperfiles();
            }


            // Picks the edate-th entry of the saved comma list, e.g. savedate "A, B" with edate 1
            // gives " B", which becomes "B" once spaces are removed. With no savedate the split
            // yields one empty entry; an index past the list throws into the catch below.
            String date = sharedPreferences.getString("savedate", "").split(",")[sharedPreferences.getInt("edate", 0)];
            Helper.writrtoFile(EpaperDownloadJobFatch.this, numEdition, date.replace(" ", "").trim(), count, imageFileName);
            count++;

            // Each page needs a new LoadAsync because an AsyncTask can be executed only once, so
            // pages are fetched strictly one after another.
            if (count < mPageInfos.length) {
                LoadAsync asyncTask = new LoadAsync();
                asyncTask.responseListener = EpaperDownloadJobFatch.this;
                asyncTask.execute(mPageInfos[count].getPageImage());
            } else {
                // After the last page, a toast is shown and the latch released so bgWork returns.
                Toast.makeText(EpaperDownloadJobFatch.this, "\u0906\u092a\u0915\u093e \u0905\u0916\u092c\u093e\u0930 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0939\u094b \u091a\u0941\u0915\u093e \u0939\u0948\u0964 \u092a\u0947\u091c \u0915\u094b \u092c\u0922\u093c\u093e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f, \u092a\u0947\u091c \u092a\u0930 \u090f\u0915 \u092c\u093e\u0930\u0940 \u0915\u094d\u0932\u093f\u0915 \u0915\u0930 \u091c\u093c\u0942\u092e \u0907\u0928 \u0914\u0930 \u091c\u093c\u0942\u092e \u0906\u0909\u091f \u0915\u0930\u0947\u0902 ", Toast.LENGTH_LONG).show();
                workDone.countDown();
            }
        } catch (Exception e) {
            // Any exception while saving stops the chain and releases the latch, so the remaining
            // pages are skipped.
            e.printStackTrace();
            workDone.countDown();
        }
    }


    /**
     * Fetches one bitmap off the main thread and hands it to the listener on the main thread;
     * responseListener must be set before execute.
     */
    private class LoadAsync extends AsyncTask<String, Bitmap, Bitmap> {
        public ResponseListener responseListener;

        @Override
        protected Bitmap doInBackground(String... params) {

            // params[0] is the page image URL passed to execute.
            return Helper.getBitmapFromURL(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            responseListener.responseReceiver(bitmap);

        }
    }

    /**
     * Clears pending ids, listens for download completions, empties or creates the target folder,
     * then queues one DownloadManager request per page and stores the edition date and number.
     * Needs mPageInfos and mInfoSSSSSSSs from a parsed response.
     */
    private void DownloadEpaperIamges(int epaper_edition_number, String epaper_edition_date) {
        list.clear();
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // From API 33, registerReceiver needs an explicit exported flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        }
        File folder = new File(Environment.getExternalStorageDirectory() + "/ZalriraMedia/storage/com/activity/zalrira/app/media/files/images");
        // An existing folder is emptied first so pages of an older edition do not remain.
        if (!folder.exists()) {
            folder.mkdirs();
        } else {
            File[] listFiles = folder.listFiles();
            if (listFiles != null) {
                for (int i = 0; i < listFiles.length; i++) {
                    File f = listFiles[i];
                    f.delete();
                }
            }
        }

        for (int i = 0; i < mPageInfos.length; i++) {
            Uri uri = Uri.parse(mPageInfos[i].getPageImage());
            DownloadManager.Request r = new DownloadManager.Request(uri);
            r.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            r.setAllowedOverRoaming(true);
            r.setTitle("Epaper Downloading ");
            r.setVisibleInDownloadsUi(false);
            // File names are edition_date_Page_index followed by "nomedia", e.g. edition 12, date
            // D, page 0 gives "12_D_Page_0nomedia".
            r.setDestinationInExternalPublicDir("/ZalriraMedia/storage/com/activity/zalrira/app/media/files/images", epaper_edition_number + "_" + epaper_edition_date + "_Page_" + i + "nomedia");
            refid = downloadManager.enqueue(r);
            // Each id is recorded so onComplete can tell when the last one finishes; refid ends up
            // holding the last page's id.
            list.add(refid);
        }
        // The edition date and number are stored here at enqueue time and again in onComplete once
        // all downloads finish.
        Helper.saveStringValueInPrefs(getApplicationContext(), "epaper_edition_date", mInfoSSSSSSSs[0].getLatest_edition());
        Helper.saveIntValueInPrefs(getApplicationContext(), "epaper_edition_number", numEdition);

    }


    @Override
    protected void onHandleWork(Intent intent) {
        if (intent != null) {
            // The extra defaults to false when missing; a null intent keeps the field's current
            // value.
            fromNotification = intent.getBooleanExtra("fromNotification", false);
        }
        bgWork();
    }


    private void sendEventOnEpaperDownloaded() {
        Bundle params = new Bundle();
        params.putString("eventCategory", "Epaper_Notification");
        params.putString("eventAction", "Downloaded");
        // mFirebaseAnalytics comes from enqueueWork.
        mFirebaseAnalytics.logEvent("Epaper_Notification", params);
    }



    /**
     * Writes the bytes to a file at the external storage root; failures are only logged, and the
     * stream is closed in finally.
     */
    public void saveFile(byte[] b, String sNewFileName) {

        FileOutputStream myFileOutputStream = null;
        try {
            myFileOutputStream = new FileOutputStream(Environment.getExternalStorageDirectory() + File.separator + sNewFileName);
            myFileOutputStream.write(b);

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            try {
                if (myFileOutputStream != null) {
                    myFileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * While registered, runs for each DownloadManager completion broadcast, including those for
     * downloads not in list.
     */
    BroadcastReceiver onComplete = new BroadcastReceiver() {
        @Override

        public void onReceive(Context ctxt, Intent intent) {
            try {
                // -1 when the extra is missing; removing an id absent from list leaves it
                // unchanged.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

                // once every enqueued page download has finished, store the edition and notify
                list.remove(Long.valueOf(id));
                if (list.isEmpty()) {
                    String lastEdition = mInfoSSSSSSSs[0].getLatest_edition();

                    Helper.saveStringValueInPrefs(getApplicationContext(), "epaper_edition_date", lastEdition);
                    Helper.saveIntValueInPrefs(getApplicationContext(), "epaper_edition_number", numEdition);
                    ShowNotification(ZalriraApplication.getInstance());
                    // Unregistering after the last page stops later completions from being
                    // handled; any exception in this receiver is swallowed without logging.
                    unregisterReceiver(onComplete);
                }
            } catch (Exception e) {

            }
        }

    };

}
