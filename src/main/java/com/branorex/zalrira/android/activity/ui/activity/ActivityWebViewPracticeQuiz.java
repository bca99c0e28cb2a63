package com.branorex.zalrira.android.activity.ui.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.NewsWebView;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.HashMap;

/**
 * Shows content passed as the intent's action in a NewsWebView. A Play Store address sends the
 * user to this app's store page instead. A string that is not a valid URL is rendered as HTML, and
 * a valid URL loads behind a progress dialog that onPageFinished dismisses. After a load, page
 * script is called to report its height, and resize sets the WebView to that height on the UI
 * thread. The actStatus extra controls both the analytics hit and whether leaving reopens
 * MainActivity. Non-subscribers get a bottom banner each time the screen resumes.
 */
public class ActivityWebViewPracticeQuiz extends AppCompatActivity {
    NewsWebView web;
    /**
     * Set from the actStatus extra. When true, sendGA runs at start and both back paths start
     * MainActivity before finishing.
     */
    private boolean flag = false;
    /**
     * Created only for a URL load. It is set to null after dismissal so a later load can create a
     * new one.
     */
    ProgressDialog progressDialog;
    private LinearLayout adsContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        adsContainer = findViewById(R.id.stateAds_Container);

        ImageView back = toolbar.findViewById(R.id.headerback);
        TextView newsTitle = toolbar.findViewById(R.id.headerText);

        RelativeLayout mToolbar = toolbar.findViewById(R.id.headerdetail);
        mToolbar.setBackgroundColor(Color.WHITE);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // refreshonResume is cleared on every way out: the back icon, the back key and
                // onDestroy.
                ZalriraApplication.getInstance().refreshonResume = false;
                if (flag) {
                    startActivity(new Intent(view.getContext(), MainActivity.class));
                    finish();
                } else {
                    finish();
                }
            }
        });
        web = findViewById(R.id.webView);
        web.getSettings().setJavaScriptEnabled(true);
        // Clears cached files, including those on disk, before anything loads, so the page is
        // fetched anew each time this screen opens.
        web.clearCache(true);
        web.clearHistory();
        web.setWebChromeClient(new WebChromeClient() {

        });
        try {
            if (this.getIntent() != null) {
                // The action holds either an address or raw HTML. If it is null, the contains
                // check below throws, the catch at the end takes it, and the WebView stays empty.
                String url = this.getIntent().getAction();
                flag = this.getIntent().getBooleanExtra("actStatus", false);
                newsTitle.setText(getIntent().getStringExtra("title"));


                if (flag) {
                    // Google Analytics Event Tracking
                    sendGA(url);
                }

                // Any address containing the Play Store host opens this app's own listing, not the
                // given address. The market: link is tried first. The https page is the fallback
                // when no app handles market:, and the screen finishes either way.
                if (url.contains("https://play.google.com")) {
                    final String appPackageName = getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        finish();

                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        finish();
                    }

                } else if (!URLUtil.isValidUrl(url)) {
                    // Text that URLUtil does not accept as a URL is treated as markup. For
                    // example, "<p>Q1</p>" is shown directly with no progress dialog.
                    web.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
                } else {
                    Toast.makeText(this, "please wait page is rendering", Toast.LENGTH_SHORT).show();
                    // A dialog is created only if none exists. It is not shown when the activity
                    // is already finishing, because showing it then would fail on a closed window.
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(this);
                        progressDialog.setMessage("Loading...");
                        if (!isFinishing())
                            progressDialog.show();
                    }
                    startWebView(url);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startWebView(String url) {

        // Client that dismisses the progress dialog once the page has loaded
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Asks the page to call MyApp.resize with its body height in CSS pixels.
                web.loadUrl("javascript:MyApp.resize(document.body.getBoundingClientRect().height)");
                web.addJavascriptInterface(this, "MyApp");
                try {
                    // After the first dismissal the field is null. A later onPageFinished, for
                    // example after a link is followed, throws inside this try, and the catch
                    // stops it from going further.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                super.onPageFinished(view, url);
            }
        });

        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        ZalriraApplication.getInstance().refreshonResume = false;
        // Mirrors the back icon: with flag set, MainActivity starts first, and the screen finishes
        // in both cases.
        if (flag) {
            startActivity(new Intent(this, MainActivity.class));

        }
        finish();
    }

    private void loadBottomBannerAd() {
        // Shows a banner only when the user is not subscribed and Amd.Listing_bottom_banner is
        // non-empty and not "N/A" in any letter case. "StateList" is passed to showAds as the
        // screen label.
        if (!(Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) && !TextUtils.isEmpty(Amd.Listing_bottom_banner) && !Amd.Listing_bottom_banner.equalsIgnoreCase("N/A")) {
            Helper.showAds(this, adsContainer, Amd.Listing_bottom_banner, "StateList");
        }
    }

    /**
     * The annotation exposes this method to page script. Script calls arrive off the UI thread,
     * hence runOnUiThread. The CSS height is scaled by display density, for example 500 × 2.0
     * gives 1000 pixels, and the width is set to the full screen width.
     */
    @JavascriptInterface
    public void resize(final float height) {


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                web.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the subscription check is repeated each time.
        loadBottomBannerAd();
    }


    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity's window goes away, so a still-loading page
        // does not leave its window behind.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
        ZalriraApplication.getInstance().refreshonResume = false;
    }

    /**
     * Fills four analytics dimensions: 1 and 2 are "Practice Quiz" and 3 is the address. Dimension
     * 4 is "Hindi" when PREFERRED_LANGUAGE is 2 and "English" for any other stored value.
     */
    void sendGA(String url) {

        //google analytics hit event
        HashMap<Integer, String> map = new HashMap<>();
        map.put(1, "Practice Quiz");
        map.put(2, "Practice Quiz");
        map.put(3, url);
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2)
            map.put(4, "Hindi");
        else
            map.put(4, "English");

        Helper.sendCustomDimensiontoGA(this, "Practice Quiz", map, "page_url");
    }


}
