/*
 * Splash screen that prepares data and then moves on. onCreate starts a background lookup of the
 * advertising ID into Constants.DEVICE_ID and shows the app version. It clears the menu table on
 * first run, logs a pending notification click, and calls downloadUrls. That method fills dbase
 * from local files, on a background task if cj.txt exists and on the UI thread otherwise. Both
 * routes end in switch_home, which opens InitiateAdsActivity after one second and finishes.
 * Lifecycle callbacks report activity start and stop to Google Analytics, and foreground entry and
 * exit to comScore.
 */
package com.branorex.zalrira.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.model.ItemModelMenu;
import com.zalrira.android.parser.XMLParser;
import com.zalrira.menu.images.util.Utils;
import com.landevia.zalrira.db.DBAdapterMenu;
import com.landevia.zalrira.db.DatabaseAllCategory;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

public class NewsWelcomeActivity extends FragmentActivity {


    AlertDialog alert;
    private String push;
    DBAdapterMenu dbase;
    ArrayList<ItemModelMenu> list;
    int flag = 0;
    SharedPreferences customSharedPreference;
    DatabaseAllCategory db_all_cat;
    UpdateMessage exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.welcome_screen);

        // Runs asynchronously, so DEVICE_ID may be set only after this screen has moved on, and it
        // is set to null if no ID was obtained.
        getDeviceId_2();

        // If the version lookup throws, the label keeps its layout text.
        try {
            final String packageName = getPackageName();
            final PackageInfo packageInfo = getApplicationContext()
                    .getPackageManager().getPackageInfo(packageName, 0);
            TextView tv = (TextView) findViewById(R.id.vesrion);
            tv.setText("Version " + packageInfo.versionName);
        } catch (Exception e) {
        }

        customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
                MODE_PRIVATE);

        // dbase must be assigned before firstTimeAppLoad and downloadUrls, since both call
        // deleteRow on it.
        dbase = ZalriraApplication.db_menu;
        firstTimeAppLoad();


        // The flag is reset right after logging, so one notification click produces one event.
        if (Utils.isNotificationCheck()) {
            Utils.setEventTracking(this, new String[]{"", "Notification", "Notification Click",
                    "Notification Click"});
            Utils.setNotificationCheck(false);
        }
        Tracker t = ((ZalriraApplication) getApplication()).getTracker(ZalriraApplication.TrackerName.APP_TRACKER);
        t.enableAdvertisingIdCollection(true);

        downloadUrls();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Exit-only call to comScore.
        comScore.onExitForeground();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Enter-only call to comScore.
        comScore.onEnterForeground();

    }

    public void downloadUrls() {
        // deleteRow runs on every launch before either parse path.
        dbase.deleteRow();
        try {
            // Opening cj.txt only tests that it exists. If it exists, tabs are parsed in the
            // background; on any exception the menu is parsed on the UI thread and home opens,
            // as in AsyncFileRunner, whether or not that parse succeeded.
            FileInputStream file_input_stream = openFileInput("cj.txt");
            file_input_stream.close();
            new AsyncFileRunner().execute("");
        } catch (Exception e) {
            try {
                XMLParser.parseMenuDataLocal(this, dbase);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            switch_home();
            e.printStackTrace();
        }
    }

    /**
     * The Ok button finishes this activity, ending the welcome flow without opening the next
     * screen.
     */
    void showDialog(String msg, Context context)

    {

        AlertDialog.Builder alertBox = new AlertDialog.Builder(context);

        alertBox.setIcon(R.drawable.zalrira_sun_icon);

        alertBox.setMessage(msg);

        alertBox.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }


        });

        alertBox.show();

    }

    public void switch_home() {
        // The one-second wait runs on its own thread so the UI thread is not blocked.
        // startActivity and finish are also called from that thread. Any exception, an interrupt
        // included, is swallowed, and then the next screen is not opened.
        Thread background = new Thread() {
            public void run() {
                try {
                    sleep(1000);

                    startActivity(new Intent(NewsWelcomeActivity.this, InitiateAdsActivity.class));
                    finish();
                } catch (Exception e) {
                }
            }
        };
        background.start();
    }

    void firstTimeAppLoad() {
        // A missing key defaults to "yes", so a fresh install counts as the first run.
        if (customSharedPreference.getString("is_first_time", "yes").equals(
                "yes")) {
            dbase.deleteRow();

            customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
                    MODE_PRIVATE);

            SharedPreferences.Editor editor = customSharedPreference.edit();

            editor.putString("is_first_time", "no");
            // commit writes synchronously, so "no" is stored before onCreate continues.
            editor.commit();


        }
    }

    /**
     * doInBackground parses tabs from local data, falling back to parseMenuDataLocal if that
     * throws. onPostExecute then calls switch_home on the UI thread whatever happened, so home
     * opens even when both parses fail.
     */
    private class AsyncFileRunner extends AsyncTask<String, String, String> {
        private String resp;

        @Override
        protected String doInBackground(String... params) {

            try {
                XMLParser.parseTabLocal(NewsWelcomeActivity.this, dbase);
            } catch (Exception e) {
                Log.d("file reading exception", "exception");
                e.printStackTrace();
                try {
                    XMLParser.parseMenuDataLocal(NewsWelcomeActivity.this, dbase);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            return resp;
        }

        @Override
        protected void onPostExecute(String result) {
            switch_home();
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... text) {
        }
    }

    /**
     * Stores flag 1 under "notificaton_pref_flag", the push field's current value, and fixed short
     * codes under four topic keys, all in one commit.
     */
    private void savePrefStates() {
        SharedPreferences customSharedPreference = getSharedPreferences(
                "myCustomSharedPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = customSharedPreference.edit();
        int check_flag = 1;

        editor.putInt("notificaton_pref_flag", check_flag);
        editor.putString("push", push);
        editor.putString("top", "tn");
        editor.putString("breaking", "bn");
        editor.putString("suvichar", "sv");
        editor.putString("morningnews", "mn");
        editor.commit();
    }

    private void getDeviceId_2() {
        AsyncTask<Void, Void, String> AdId_task = new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                String advertId = null;

                // Each of the three caught exceptions leaves adInfo null.
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(NewsWelcomeActivity.this.getApplicationContext());
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // A null adInfo throws here; the catch leaves advertId null, and that null is
                    // the task's result.
                    advertId = adInfo.getId();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return advertId;
            }

            @Override
            protected void onPostExecute(String advertId) {
                // onPostExecute runs on the UI thread, and a null result overwrites any earlier
                // DEVICE_ID.
                Constants.DEVICE_ID = advertId;
            }
        };
        AdId_task.execute();
    }
}
