/*
 * Pages through the articles held in the SarkariNaukariUtil singleton with a ViewPager, starting
 * at the position passed in the launching intent. The current page index is kept in selectPostion
 * and mSelectedTabPosition; the page listener updates both, and the share button and font-size
 * dialog read selectPostion to act on the article on screen. Choosing a font size saves its index
 * to preferences and relaunches this activity at the same page through setTextSize. The launch and
 * each page selection send an analytics event built by sendGA, and a bottom banner ad is shown to
 * unsubscribed users when an ad unit id is configured.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.SNArtical;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.adapter.SnArticleDetailPagerAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.JSONParser;
import com.branorex.zalrira.android.activity.utils.SarkariNaukariUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SNDetailActivity extends ActivityBase{

    private ImageView mHeaderBack, mHeaderShare;
    private ImageView mHeaderDownloadArticle;
    public RelativeLayout adsContainer;
    private ImageView mHeaderNightMode;
    private ImageView header_fontsize;
    private TextView mCategoryName;
    private CoordinatorLayout coordinatorLayout;

    private ViewPager mViewPager;
    /**
     * Mirrors selectPostion, and getmSelectedTabPosition returns it; it is set in onCreate, on
     * every page selection and in setTextSize.
     */
    int mSelectedTabPosition = 0;
    boolean isFromNotification;
    /**
     * Filled from the intent's action string rather than from an extra.
     */
    String jobID;
    int selectPostion;
    public RelativeLayout webViewContainer;

    /**
     * Kept as a field so the item click listener, created before the dialog exists, can dismiss it
     * once an item is chosen.
     */
    private AlertDialog fontdialog;

    /**
     * The index of each entry (0 small, 1 medium, 2 large) is the value saved as the font-size
     * preference and the preselected item when the dialog opens.
     */
    private final CharSequence[] items = {" Small ", " Medium ", " Large "};

    private int swipeIndex;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the inflated views
        // pick up the dark or light style.
        if (Helper.getTheme(this)) {
            setTheme(R.style.FeedActivityThemeDark);
        } else {
            setTheme(R.style.FeedActivityThemeLight);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sndetail);
        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);

        if (getIntent()!= null) {
            isFromNotification = getIntent().getBooleanExtra("isfromnotification", false);
            jobID = getIntent().getAction();
            // Defaults to page 0 when the extra is absent; setTextSize supplies it when
            // relaunching.
            selectPostion = getIntent().getIntExtra("clickPostion", 0);
            title = getIntent().getStringExtra("title");
            mSelectedTabPosition = selectPostion;
        }
        sendGA(title,"Detail");
        initViews();
        // The banner is shown only when all three hold: the user is not subscribed, the ad unit id
        // is non-empty, and it is not "N/A" in any letter case.
        if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package") && !TextUtils.isEmpty(Amd.Detail_bottom_banner) && !Amd.Detail_bottom_banner.equalsIgnoreCase("N/A")) {
            adsContainer.setVisibility(View.VISIBLE);
            // Removes any earlier views so only the banner added next is in the container.
            adsContainer.removeAllViews();
            Helper.showAds(this,  adsContainer, Amd.Detail_bottom_banner,"Article_detail_screen");
        }
    }

    public void initViews() {
        mHeaderDownloadArticle = (ImageView) findViewById(R.id.headerdownloadarticle);
        mHeaderDownloadArticle.setVisibility(View.GONE);
        mHeaderBack = (ImageView) findViewById(R.id.headerback);
        mHeaderShare = (ImageView) findViewById(R.id.headershare);
        mHeaderNightMode = (ImageView) findViewById(R.id.headernightmode);
        mHeaderNightMode.setVisibility(View.GONE);
        header_fontsize = (ImageView) findViewById(R.id.headerfontsize);
        mCategoryName = findViewById(R.id.tv_category_name_news_detail);
        mCategoryName.setText("सरकारी नौकरी ");
        mViewPager = findViewById(R.id.container);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);
        adsContainer = findViewById(R.id.smartBannerAdContainer);
        webViewContainer = findViewById(R.id.webViewContainer);
        // Requires the shared article list to hold at least one entry, otherwise get(0) throws.
        SNArtical sn = SarkariNaukariUtil.getInstance().getSnArticals().get(0);
        // Share and font-size buttons are shown only when the profile type is empty or equals
        // "existing" ignoring case; for example "Existing" shows them, while any other non-empty
        // value hides them.
        if ((!sn.getProfileType().equalsIgnoreCase("") && !sn.getProfileType().equalsIgnoreCase("existing"))){
            mHeaderShare.setVisibility(View.GONE);
            header_fontsize.setVisibility(View.GONE);
        }else{
            mHeaderShare.setVisibility(View.VISIBLE);
            header_fontsize.setVisibility(View.VISIBLE);
        }
        SnArticleDetailPagerAdapter mAdapter = new SnArticleDetailPagerAdapter(getSupportFragmentManager(), this);
        mViewPager.setAdapter(mAdapter);
        // The page is set before the listener below is attached, so this first positioning does
        // not run onPageSelected.
        mViewPager.setCurrentItem(selectPostion);
        mAdapter.notifyDataSetChanged();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {

                // Keeping both indexes current lets the share and font-size handlers act on the
                // article now on screen.
                selectPostion = position;
                mSelectedTabPosition = position;
                sendGA(title,"Detail");
                // Repeats the visibility rule from initViews for the newly selected article.
                SNArtical sn = SarkariNaukariUtil.getInstance().getSnArticals().get(position);
                if ((!sn.getProfileType().equalsIgnoreCase("") && !sn.getProfileType().equalsIgnoreCase("existing"))){
                    mHeaderShare.setVisibility(View.GONE);
                    header_fontsize.setVisibility(View.GONE);
                }else{
                    mHeaderShare.setVisibility(View.VISIBLE);
                    header_fontsize.setVisibility(View.VISIBLE);
                }

            }
        });
        mHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mHeaderShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the index of the page currently shown, as last recorded by the page
                // listener.
                SNArtical sn = SarkariNaukariUtil.getInstance().getSnArticals().get(selectPostion);
                Intent sharIntent = new Intent();
                sharIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the title, the URL title, a fixed resource string and the app
                // deep link, each pair separated by a blank line.
                sharIntent.putExtra(Intent.EXTRA_TEXT, sn.getTitle() + "\n\n" + sn.getUrlTitle() + "\n\n" + getResources().getString(R.string.for_other_details) + "\n\n" + Constant.AppUtilsMsg.APP_DEEPLINK_SHAREURL);
                sharIntent.setType("text/plain");
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(sharIntent, "Share this Article"));
            }
        });
        header_fontsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int fontSize = Helper.getIntValueFromPrefswebView(SNDetailActivity.this, Constant.AppPrefences.FONT_SIZE);
                AlertDialog.Builder builder = new AlertDialog.Builder(SNDetailActivity.this);
                builder.setTitle("Select Font Size");
                // The saved preference index preselects the matching radio item, so it must stay
                // within 0 to 2 to match an entry.
                builder.setSingleChoiceItems(items, fontSize, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        switch (item) {
                            case 0:
                                Helper.saveIntValueInPrefswebView(SNDetailActivity.this, Constant.AppPrefences.FONT_SIZE, 0);
                                // Each case saves the chosen index and then relaunches the screen
                                // at the current page.
                                setTextSize(selectPostion);
                                break;
                            case 1:
                                Helper.saveIntValueInPrefswebView(SNDetailActivity.this, Constant.AppPrefences.FONT_SIZE, 1);
                                setTextSize(selectPostion);
                                break;
                            case 2:
                                Helper.saveIntValueInPrefswebView(SNDetailActivity.this, Constant.AppPrefences.FONT_SIZE, 2);
                                setTextSize(selectPostion);
                                break;
                        }
                        // Runs after the relaunch starts; fontdialog was assigned before show, so
                        // it is set by the time an item is clicked.
                        fontdialog.dismiss();
                    }
                });
                fontdialog = builder.create();
                fontdialog.show();
            }
        });


    }


    // Restarts the activity at the given page so the new font size is applied.
    public void setTextSize(int pos){
        // Only clickPostion, title and two empty extras are passed, so the new instance falls back
        // to defaults for isfromnotification and gets no action string.
        mSelectedTabPosition = pos;
        Intent i = new Intent(this,SNDetailActivity.class);
        i.putExtra("clickPostion", pos);
        i.putExtra("category_name", "");
        i.putExtra("baseUrl_status", "");
        i.putExtra("title", title);
        // finish and then startActivity replace this screen with a fresh copy instead of stacking
        // a second one on top.
        finish();
        startActivity(i);
    }

    private void getFeedFromServer() {
        String urlJsonObj;
        urlJsonObj = ZalriraApplication.getInstance().mJsonFile.items.snBaseUrl + ZalriraApplication.getInstance().mJsonFile.items.snDetailUrl2 + "articalid=" + jobID +
                "&lang=" + Helper.getIntValueFromPrefs(this,Constant.AppPrefences.PREFERRED_LANGUAGE);
        System.out.println("...... url = "+urlJsonObj);
        Call<Object> call = RestHttpApiClient.getClient(ZalriraApplication.getInstance().mJsonFile.items.snBaseUrl)
                .create(ApiInterface.class)
                .getStringResponse(urlJsonObj);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if(response.isSuccessful()) {
                    Gson gson = new Gson();
                    String respo = gson.toJson(response.body());
                    if (respo != null) {
                        createMyStringReqSuccessListener(respo);
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                createMyReqErrorListener();
            }
        });
    }


    private void createMyReqErrorListener() {
    }
    private void createMyStringReqSuccessListener(String responseString) {
        if (responseString != null) {
            JSONParser feedJsonParser = new JSONParser();
            ArrayList<SNArtical> snArticles = feedJsonParser.parseSNJSONData(responseString);
            if (snArticles.size() > 0) {
                SarkariNaukariUtil.getInstance().setSnArticals(snArticles);
                initViews();
            }
        }
    }

    /**
     * Builds analytics custom dimensions keyed 1 to 4; for example title "Jobs" gives
     * "services_Jobs" as dimension 2 and as the screen name, and a null title gives
     * "services_null".
     */
    void sendGA(String title, String modeName) {
        Map<Integer, String> map = new HashMap<>();
        map.put(1, "service");
        map.put(2, "services_" + title);
        map.put(3, modeName);
        // Language preference value 2 is reported as Hindi and every other value as English.
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            map.put(4, "Hindi");
        } else {
            map.put(4, "English");
        }
        Helper.sendCustomDimensiontoGA(this, "services_" + title, map, "page_url");
    }

    public int getmSelectedTabPosition() {
        return mSelectedTabPosition;
    }
}
