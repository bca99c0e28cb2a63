/*
 * Shows a list of commodities loaded from one feed, with a custom title bar, footer navigation and
 * an ad banner. onCreate wires every button to its own listener, builds the ad view through
 * initwidget, then starts a GetNewsTask. The task fetches and parses the feed on a worker thread
 * and records a fetch timestamp in preferences. Back on the main thread it either reports a
 * problem (inline text, toast or a blocking dialog) or binds the list from
 * Commodity.getCommodities() to a new CommodityAllAdapter. Refresh clears the current list and
 * runs the same task again, while the lifecycle methods resume, pause and destroy the ad view.
 */
package com.branorex.zalrira.android.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.zalrira.android.adapter.CommodityAllAdapter;
import com.zalrira.android.constants.Constants;
import com.zalrira.android.internet.WaitForInternetCallback;
import com.zalrira.android.model.Commodity;
import com.zalrira.android.model.CommodityItem;
import com.zalrira.android.model.ItemModel;
import com.zalrira.android.parser.BudgetParser;
import com.zalrira.android.parser.ServiceHandler;
import com.zalrira.android.util.Helper;
import com.zalrira.android.util.LoadAds;
import com.zalrira.android.util.UtilsTab;
import com.zalrira.menu.images.util.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click interface, but its own onClick is empty, so every button here acts through
 * an anonymous listener set up in onCreate.
 */
public class CommodityAll extends Activity implements View.OnClickListener {

    private List<ItemModel> allContent;
    String url = Constants.COMMODITY_FEED;
    Handler handler;
    AlertDialog msgAlert;
    LinearLayout footer;
    PublisherAdView adView;
    ListView lv;
    ProgressBar progress;
    String category, trend;
    /**
     * Page counter handed to each task; it starts at 1, refresh sets it back to 1, and nothing
     * else in this class changes it.
     */
    int list_counter = 1;
    ImageView menu_bar_previous, menu_bar_icon;
    LinearLayout menu_bar;
    TextView no_internet;
    TextView time, video;
    ProgressBar progress_bar;
    int pos;
    ActionBar actionBar;
    LinearLayout adViewlayout, spareLayout;
    InputStream is;
    ImageButton menu_button, home_top, back_top, refresh_top, refresh_video;
    private int position1;

    /**
     * Holds the list returned by Commodity.getCommodities() after a first load; it is null before
     * that, and refresh sets it back to null.
     */
    ArrayList<CommodityItem> itemModelList = null;

    ImageView footerhome, footermenu, footerbookmark, footersettings;

    ImageView zalrira_logo, refresh, settingTop;
    private CommodityAllAdapter listAdapter;
    SharedPreferences customSharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commodity_list);
        position1 = 0;

        // Private preferences file, read here for "offAll" and written again by setTme after each
        // connected fetch.
        customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
                Activity.MODE_PRIVATE);

        lv = (ListView) findViewById(R.id.com_lv);
        // This local ProgressBar is the one captured by the refresh listener and passed to the
        // first task; initwidget later sets the field of the same name from the same pbar id.
        ProgressBar progress = (ProgressBar) findViewById(R.id.pbar);
        Utils.setEventTracking(this, new String[]{"",
                "Budget Commodity Detail ", "Budget Commodity Detail",
                "Budget Commodity Detail"});
        footer = (LinearLayout) findViewById(R.id.footer);

        actionBar = getActionBar();

        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        // A transparent icon, together with hiding the home view's parent below, leaves only the
        // custom title bar showing.
        actionBar.setIcon(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));

        View homeIcon = findViewById(android.R.id.home);
        if (homeIcon != null) {
            ((View) homeIcon.getParent()).setVisibility(View.GONE);
        }
        // Passing 0 for both animations opens this screen with no transition.
        overridePendingTransition(0, 0);

        // get category id
        Intent intent = getIntent();
        category = intent.getStringExtra("category");
        trend = intent.getStringExtra("trend");

        if (customSharedPreference.getBoolean("offAll", false)) {
            url = Constants.COMMODITY_FEED;
        } else {
            url = Constants.COMMODITY_FEED;
        }

        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

        // View title bar
        LayoutInflater mInflater = LayoutInflater.from(this);
        View mCustomView = mInflater.inflate(R.layout.title_bar, null);
        // time
        TextView time = (TextView) mCustomView.findViewById(R.id.date);
        // The title bar date is set once here and is not updated while the screen stays open.
        String localTime = UtilsTab.date();
        time.setText(localTime);

        ImageView footerrating = (ImageView) findViewById(R.id.home_rate);
        footerrating.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName();
                // Tries the store app's market scheme first; if no app can handle it,
                // ActivityNotFoundException is thrown and the same package page is opened by its
                // web address instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + appPackageName)));
                }
            }
        });

        ImageView footer_menu = (ImageView) findViewById(R.id.footer_menu);
        footer_menu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(CommodityAll.this, ZalriraMenu.class);
                // Menu and home use CLEAR_TOP, which unwinds the task back to that screen;
                // bookmark and settings below add no flag, so they open on top of this screen.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);

            }
        });

        footerhome = (ImageView) findViewById(R.id.footer_home);
        footerhome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(CommodityAll.this, ZalriraHome.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        footerbookmark = (ImageView) findViewById(R.id.footer_bookmark);
        footerbookmark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(CommodityAll.this, BookMark.class);
                startActivity(i);
            }
        });

        footersettings = (ImageView) findViewById(R.id.footer_setting);
        footersettings.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(CommodityAll.this, Settings.class);
                startActivity(i);
            }
        });

        menu_bar = (LinearLayout) mCustomView.findViewById(R.id.menu_bar);
        menu_bar_icon = (ImageView) mCustomView.findViewById(R.id.menu_bar_icon);
        menu_bar_icon.setVisibility(View.GONE);
        menu_bar_previous = (ImageView) mCustomView.findViewById(R.id.menu_bar_previous);
        menu_bar_previous.setVisibility(View.VISIBLE);
        menu_bar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The back area of the title bar only finishes this activity, returning to
                // whatever started it.
                finish();

            }
        });

        refresh = (ImageView) mCustomView.findViewById(R.id.refresh);
        refresh.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // A refresh starts only when a connection is reported. Any list already loaded is
                // cleared first. The paging counter restarts at 1.
                if (chkConnection()) {
                    list_counter = 1;
                    if (itemModelList != null) {
                        itemModelList.clear();
                        itemModelList = null;
                        lv.setAdapter(null);
                        if (listAdapter != null) {
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                    // The refresh passes "first_load", the only request type that makes the task
                    // fetch and bind; the list view has just lost its adapter, so it stays empty
                    // until the task finishes.
                    new GetNewsTask(category, url, lv, progress,
                            position1, "first_load", list_counter)
                            .execute();
                } else
                    Toast.makeText(CommodityAll.this,
                            "no internet connection", Toast.LENGTH_LONG).show();
            }
        });

        settingTop = (ImageView) mCustomView.findViewById(R.id.setting_top);
        settingTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent search = new Intent(CommodityAll.this, Settings.class);
                startActivity(search);
            }
        });

        ImageView profile = (ImageView) mCustomView.findViewById(R.id.profile);
        // The profile icon is shown only when Constants.getCj() equals "yes" ignoring case; its
        // listener is attached either way.
        if (Constants.getCj().equalsIgnoreCase("yes")) {
            profile.setVisibility(View.VISIBLE);
        } else {
            profile.setVisibility(View.GONE);
        }
        profile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent;
                // The "CJ_LOGIN_Status" preference chooses the target: false opens Login, true
                // opens MyProfileActivity.
                if (!Helper.getBooleanValueFromPrefs(CommodityAll.this, "CJ_LOGIN_Status")) {
                    intent = new Intent(CommodityAll.this, Login.class);
                } else {
                    intent = new Intent(CommodityAll.this, MyProfileActivity.class);
                }
                startActivity(intent);
            }
        });

        zalrira_logo = (ImageView) mCustomView.findViewById(R.id.zalrira_logo);
        zalrira_logo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Intent logo_home = new Intent(CommodityAll.this,
                        ZalriraHome.class);
                logo_home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Sends position 0 to ZalriraHome together with CLEAR_TOP.
                logo_home.putExtra("position", 0);
                startActivity(logo_home);

            }
        });

        actionBar.setCustomView(mCustomView);
        actionBar.setDisplayShowCustomEnabled(true);

        // Falls back to 500 when the starting intent carries no "pos" extra.
        pos = getIntent().getIntExtra("pos", 500);

        // initwidget must run here because onResume, onPause and onDestroy call adView with no
        // null check, and onResume always follows onCreate.
        initwidget();

        // check internet connection
        if (chkConnection()) {
        }

        // no_internet has to be found before the first task starts, since that task's onPreExecute
        // calls setText on it.
        no_internet = (TextView) findViewById(R.id.no_internet);
        no_internet.setVisibility(View.GONE);
        progress_bar = (ProgressBar) findViewById(R.id.progress_bar);
        // Starting without an adapter keeps the list empty until onPostExecute binds the parsed
        // data.
        lv.setAdapter(null);
        new GetNewsTask(category, url, lv, progress, position1,
                "first_load", list_counter).execute();
    }




    // get adds
    void initwidget() {
        progress = (ProgressBar) findViewById(R.id.pbar);
        RelativeLayout adViewlayout = (RelativeLayout) findViewById(R.id.footerEnd);
        adView = new PublisherAdView(this);
        // The same adView object placed in the footerEnd layout here is the one the lifecycle
        // methods later resume, pause and destroy.
        LoadAds.getAdmobAds(this, adViewlayout, adView);

    }

    /**
     * Loads the feed off the main thread. The count field carries the outcome from doInBackground
     * to onPostExecute: 0 success, 1 no connection, 2 failure, 3 slow network. Only request type
     * "first_load" fetches and binds; any other type fetches nothing and binds nothing.
     */
    private class GetNewsTask extends AsyncTask<Object, Object, String> {

        int count_for_cp_rpp;
        String url;
        ListView list;
        String category;
        ProgressBar progress;
        String request_type;
        String feedResponse = "";
        int count = 0;

        private GetNewsTask(String category, String url, ListView list,
                            ProgressBar progress, int position, String request_type,
                            int count_for_cp_rpp) {
            this.url = url;
            this.list = list;
            this.category = category;
            this.progress = progress;
            this.request_type = request_type;
            this.count_for_cp_rpp = count_for_cp_rpp;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                progress.setVisibility(View.GONE);

                // The two status strings can raise count after doInBackground. Example: when the
                // fetch threw, count is already 2 and result is "", so the failure dialog appears;
                // when result is "slow network", count becomes 3 and the slow-connection dialog
                // appears. A null result makes equalsIgnoreCase throw, the empty catch drops it,
                // and only the hidden progress bar changes.
                if (result.equalsIgnoreCase("slow network")) {
                    count = 3;
                }
                if (result.equalsIgnoreCase("failed")) {
                    count = 2;
                }
                if (count == 1) {
                    // no internet connection found
                    no_internet.setVisibility(View.VISIBLE);
                    no_internet.setText("no internet connection found");
                } else if (count == 2) {
                    // Both error dialogs cannot be dismissed except by "ok", which leaves this
                    // screen for ZalriraMenu.
                    showMsg("कोई नेटवर्क-कनेक्टिविटी समस्या है. कृपया फिर से कोशिश करें");
                } else if (count == 3) {
                    showMsg("आपका इंटरनेट कनेक्षन स्लो है कृपया दोबारा ट्राइ करें");
                } else {
                    // On success the rows come from Commodity.getCommodities(), not from result,
                    // which here only carries status strings.
                    if (request_type.equals("first_load")) {
                        no_internet.setVisibility(View.GONE);
                        itemModelList = Commodity.getCommodities();

                        // Only an empty list shows the toast and leaves the list without an
                        // adapter; any other value, null included, is handed to a new adapter.
                        if (itemModelList != null && itemModelList.size() == 0) {
                            Toast.makeText(
                                    CommodityAll.this,
                                    "कोई नेटवर्क-कनेक्टिविटी समस्या है. कृपया फिर से कोशिश करें",
                                    Toast.LENGTH_LONG).show();
                        } else {
                            lv.setAdapter(new CommodityAllAdapter(CommodityAll.this,
                                    itemModelList));
                        }
                    }
                }
            } catch (Exception e) {
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress bar is shown only for a first load and hidden for any other request
            // type.
            if (request_type.equals("first_load")) {
                progress.setVisibility(View.VISIBLE);
            } else {
                progress.setVisibility(View.GONE);
            }
            // Clearing the old message keeps a stale "no internet" text from showing while the new
            // load runs.
            no_internet.setText("");
        }

        @Override
        protected String doInBackground(Object... arg0) {
            String blogs = "";
            try {
                // The connection check runs on the worker thread; when it reports false, count
                // becomes 1 and the empty string is returned.
                if (chkConnection()) {

                    // feed from url
                    if (request_type.equals("first_load")) {
                        ServiceHandler sh = new ServiceHandler();
                        // The raw response from makeServiceCall goes straight into
                        // CommodityParser, whose returned string becomes the result passed to
                        // onPostExecute.
                        blogs = sh.makeServiceCall(url, 1);
                        blogs = BudgetParser.CommodityParser(blogs);
                    }
                    // The timestamp is written on every connected run, even when the request type
                    // skips the fetch, because this call sits outside that check.
                    setTme();
                } else {
                    count = 1;
                }
            } catch (Exception e) {
                // Any exception from the fetch or the parser sets count to 2, so onPostExecute
                // shows the network-failure dialog.
                count = 2;
                e.printStackTrace();
            }
            return blogs;
        }
    }

    @Override
    public void onClick(View v) {
    }

    // for comscore
    @Override
    public void onResume() {
        super.onResume();
        // Foreground tracking started here is ended by onExitForeground in onPause.
        comScore.onEnterForeground();
        adView.resume();
        // listAdapter is only notified when it is not null.
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        adView.pause();
        comScore.onExitForeground();
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before the activity's own teardown runs.
        adView.destroy();
        super.onDestroy();
    }

    // check status of internet connection
    boolean chkConnection() {
        boolean isConnected = false;
        try {
            // Any exception from the check is printed and treated as no connection, so the method
            // returns false.
            isConnected = new WaitForInternetCallback(this).checkConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isConnected;

    }

    public void setTme() {
        // commit() writes synchronously, and because this is called from doInBackground the write
        // stays off the main thread.
        customSharedPreference = getSharedPreferences("myCustomSharedPrefs",
                Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = customSharedPreference.edit();
        editor.putLong("smstimestamp", System.currentTimeMillis());

        editor.commit();
    }

    // Show alert msg
    public void showMsg(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so back does not dismiss it; only "ok" closes it and
        // leaves the screen.
        builder.setMessage(msg)
                .setCancelable(false)
                .setNeutralButton("ok",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                // msgAlert is a shared field, so the button cancels whichever
                                // dialog showMsg created most recently.
                                msgAlert.cancel();
                                Intent i = new Intent(CommodityAll.this, ZalriraMenu.class);
                                // CLEAR_TOP reuses an existing ZalriraMenu and finishes the
                                // activities above it in the task, including this one.
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(i);
                            }
                        });
        // msgAlert is assigned before show(), so the field is set before the button can be
        // pressed.
        msgAlert = builder.create();
        msgAlert.show();
    }
}
