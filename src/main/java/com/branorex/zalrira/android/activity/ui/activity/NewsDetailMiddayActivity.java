/*
 * Shows midday news articles in a swipeable pager under a header with font size, night mode, share
 * and back buttons, plus an optional bottom banner ad. Articles come from the GlobalList
 * singleton. When the screen is opened from a notification, it first fetches the article whose id
 * is the intent action, converts the result to MiddayDocs, stores it in GlobalList and then builds
 * the pager. Font size and night mode changes write a preference and then restart the activity at
 * the current page through setTextSize, so the new instance is built after the preference is
 * written. selectPostion tracks the page on screen and is used by sharing, restarts and swipe
 * handling.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.MiddayDocs;
import com.branorex.zalrira.android.activity.data.model.MiddayDocsDetail;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.viewmodel.NewsDetailViewModel;
import com.branorex.zalrira.android.activity.interfaces.MiddayDocDetailsCallBack;
import com.branorex.zalrira.android.activity.singleton.GlobalList;
import com.branorex.zalrira.android.activity.ui.adapter.MiddayNewsDetailAdapter;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsDetailMiddayActivity extends ActivityBase {

    /**
     * Static, so all instances share it. It is reset from the "category_name" extra on each
     * launch, which gives null when the extra is absent, and setTextSize passes it on when
     * restarting.
     */
    public static String categoryName = " ";
    public RelativeLayout adsContainer;
    public RelativeLayout webViewContainer;
    RootJsonCategory mHomeJSON;
    String mId;
    /**
     * The dialog index 0, 1 or 2 of these labels is the exact value stored in the FONT_SIZE
     * preference.
     */
    private final CharSequence items[] = {" Small ", " Medium ", " Large "};
    /**
     * Read from the "baseUrl_status" extra, defaulting to true. It is handed to the pager adapter
     * and carried across restarts.
     */
    private boolean baseUrlFlag = true;
    private boolean isFromNotification;
    private CoordinatorLayout coordinatorLayout;
    private ViewPager mViewPager;
    /**
     * Mirrors the page on screen and is exposed to other classes through getmSelectedTabPosition.
     */
    private int mSelectedTabPosition = 0;
    private ImageView mHeaderShare;
    private ImageView mHeaderDownloadArticle;
    private ImageView mHeaderBack;
    private ImageView mHeaderNightMode;
    private ImageView header_fontsize;
    private TextView mCategoryName;
    private AlertDialog fontdialog;
    /**
     * Starts at the "clickPostion" extra (default 0) and follows every swipe. Sharing and restarts
     * use it so they act on the visible page.
     */
    int selectPostion;
    /**
     * onRequestPermissionsResult switches on the literal values 0 and 1, which match these two
     * codes.
     */
    private int MY_PERMISSIONS_REQUEST_RECORD_AUDIO = 0, MY_PERMISSIONS_REQUEST_COARSE_LOCATION = 1;
    private int swipeIndex;
    private NewsDetailViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that inflated views
        // pick it up.
        setTheme(R.style.FeedActivityThemeLight);
        super.onCreate(savedInstanceState);
        try {
            // Window features must be requested before setContentView. A failure here is only
            // logged, and the screen then keeps its default title and window mode.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.news_detail_midday_activity);
        // Logs the page view. With an empty suffix, custom dimension 3 is plain "Detail".
        sendGA("");


        mHeaderDownloadArticle = (ImageView) findViewById(R.id.headerdownloadarticle);
        mHeaderDownloadArticle.setVisibility(View.GONE);
        mHeaderBack = (ImageView) findViewById(R.id.headerback);
        mHeaderShare = (ImageView) findViewById(R.id.headershare);
        mHeaderNightMode = (ImageView) findViewById(R.id.headernightmode);
        header_fontsize = (ImageView) findViewById(R.id.headerfontsize);
        mCategoryName = (TextView) findViewById(R.id.tv_category_name_news_detail);


        if (getIntent() != null) {
            selectPostion = getIntent().getIntExtra("clickPostion", 0);
            categoryName = getIntent().getStringExtra("category_name");
            baseUrlFlag = getIntent().getBooleanExtra("baseUrl_status", true);
            isFromNotification = getIntent().getBooleanExtra("isfromnotification", false);
            mSelectedTabPosition = selectPostion;
            // For notification launches, the action string carries the article id that
            // getDataFromServer appends to the article body URL.
            mId = this.getIntent().getAction();


            coordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);

            adsContainer = (RelativeLayout) findViewById(R.id.smartBannerAdContainer);
            // The banner is loaded only when the unit id is non-empty and not "N/A" (in any case).
            // Otherwise the container is left as the layout defines it.
            if (!TextUtils.isEmpty(Amd.Detail_bottom_banner) && !Amd.Detail_bottom_banner.equalsIgnoreCase("N/A")) {
                adsContainer.setVisibility(View.VISIBLE);
                adsContainer.removeAllViews();
                Helper.showAds(this, adsContainer, Amd.Detail_bottom_banner, "Article_detail_screen");
            }

            webViewContainer = findViewById(R.id.webViewContainer);

            // A notification launch fetches its data first. Any other launch relies on GlobalList
            // already holding articles. If it is null or empty, no pager is set, and sharing then
            // returns early because mViewPager stays null.
            if (isFromNotification) {
                mHomeJSON = ZalriraApplication.getInstance().mJsonFile;
                // The ViewModel is scoped to this activity under the key "0", so a configuration
                // change gets the same instance back.
                mViewModel = ViewModelProviders.of(NewsDetailMiddayActivity.this).get("0", NewsDetailViewModel.class);
                getDataFromServer(mId);
            } else {
                if (GlobalList.getInstance().getMiddayDocs() != null
                        && GlobalList.getInstance().getMiddayDocs().size() > 0)
                    setViewPagerAdapter(selectPostion);
            }
        }
        header_fontsize.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The stored index is preselected in the dialog below.
                int fontSize = Helper.getIntValueFromPrefswebView(NewsDetailMiddayActivity.this, Constant.AppPrefences.FONT_SIZE);
                AlertDialog.Builder builder = new AlertDialog.Builder(NewsDetailMiddayActivity.this);
                builder.setTitle("Select Font Size");

                builder.setSingleChoiceItems(items, fontSize, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        // Each choice stores its index and then restarts the activity at the
                        // current page. With three items, no index outside 0..2 can reach here.
                        switch (item) {
                            case 0:
                                Helper.saveIntValueInPrefswebView(NewsDetailMiddayActivity.this, Constant.AppPrefences.FONT_SIZE, 0);
                                setTextSize(selectPostion);
                                break;
                            case 1:
                                Helper.saveIntValueInPrefswebView(NewsDetailMiddayActivity.this, Constant.AppPrefences.FONT_SIZE, 1);
                                setTextSize(selectPostion);
                                break;
                            case 2:
                                Helper.saveIntValueInPrefswebView(NewsDetailMiddayActivity.this, Constant.AppPrefences.FONT_SIZE, 2);
                                setTextSize(selectPostion);
                                break;
                        }
                        // fontdialog is assigned below before the dialog is shown, so it is set by
                        // the time a choice is tapped.
                        fontdialog.dismiss();
                    }
                });
                fontdialog = builder.create();
                fontdialog.show();
            }
        });

        mHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailMiddayActivity.this.finish();
            }
        });
        mHeaderShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectPostion follows swipes, so this shares the page on screen. Nothing is
                // shared before the pager is set or if GlobalList lacks that index.
                if (mViewPager == null || GlobalList.getInstance().getMiddayDocs() == null
                        || selectPostion >= GlobalList.getInstance().getMiddayDocs().size()) {
                    return;
                }
                MiddayDocs doc = GlobalList.getInstance().getMiddayDocs().get(selectPostion);
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);

                // The shared text is the headline, a newline, the article URL, a newline, and then
                // the two download messages and the deep-link URL joined with no separator.
                String description = getResources().getString(R.string.app_download_message) +
                        getResources().getString(R.string.app_download_detail_message) +
                        Constant.AppUtilsMsg.APP_DEEPLINK_SHAREURL;

                sharingIntent.putExtra(Intent.EXTRA_TEXT,
                        doc.mHeadline + "\n" + doc.mWebTitle_F_Url + "\n" + description);
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, "Share this Article"));
            }
        });
        mHeaderNightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag and then restarts at the current page so the screen is
                // rebuilt with the new value.
                boolean nightMode = Helper.getBooleanValueFromPrefs(NewsDetailMiddayActivity.this, Constant.AppPrefences.NIGHT_MODE);
                Helper.setBooleanValueinPrefs(NewsDetailMiddayActivity.this, Constant.AppPrefences.NIGHT_MODE, !nightMode);
                setTextSize(selectPostion);
            }
        });


    }


    /**
     * Builds the pager adapter, jumps to clickPos and tracks swipes. onCreate calls it with the
     * launch position, and the fetch callback calls it with 0.
     */
    public void setViewPagerAdapter(int clickPos) {
        MiddayNewsDetailAdapter mSectionsPagerAdapter =
                new MiddayNewsDetailAdapter(getSupportFragmentManager(), this, baseUrlFlag);
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mViewPager.setCurrentItem(clickPos);
        mSectionsPagerAdapter.notifyDataSetChanged();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps selectPostion in step with the visible page so sharing, font changes and
                // night mode act on it.
                selectPostion = position;
                // Sets custom dimension 3 to "Detail swipe".
                sendGA(" swipe");
                destroyFragments();
                // Counts page changes for this instance only, because a restart starts a new
                // instance at zero.
                swipeIndex++;

                if (mSelectedTabPosition != position) {
                    mSelectedTabPosition = position;

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Works on the platform FragmentManager, not the support manager that backs the pager. It
     * commits an empty transaction and then requests two back-stack pops, which the framework
     * carries out asynchronously.
     */
    private void destroyFragments() {
        FragmentManager manager = getFragmentManager();
        manager.beginTransaction().commit();
        manager.popBackStack();
        manager.popBackStack(0, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Changes no text size itself. It finishes this instance and relaunches the activity with the
     * position, category and base-URL flag. "isfromnotification" is not passed, so the new
     * instance takes the GlobalList path, which a notification fetch has already filled.
     */
    public void setTextSize(int pos) {
        mSelectedTabPosition = pos;
        Intent i = new Intent(this, NewsDetailMiddayActivity.class);
        i.putExtra("clickPostion", pos);
        i.putExtra("category_name", categoryName);
        i.putExtra("baseUrl_status", baseUrlFlag);
        finish();
        startActivity(i);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The null check covers the case where no pager was ever set because GlobalList was
            // empty or a fetch never returned data.
            if (mViewPager != null) {
                mViewPager.removeAllViews();
                mViewPager.removeAllViewsInLayout();
                mViewPager.destroyDrawingCache();
            }
            // Dropping the reference also makes any late share tap return early. Any exception
            // during cleanup is only logged.
            mViewPager = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends four fixed custom dimensions with the suffix appended to dimension 3. For example,
     * sendGA(" swipe") sends 1="Detail", 2="English", 3="Detail swipe" and 4="English".
     */
    void sendGA(String string) {
        HashMap<Integer, String> customDimension = new HashMap<Integer, String>();
        customDimension.put(1, "Detail");
        customDimension.put(2, "English");
        customDimension.put(3, "Detail" + string);
        customDimension.put(4, "English");
        Helper.sendCustomDimensiontoGA(this, "Article detail page", customDimension, "page_url");
    }


    @Override
    public void onBackPressed() {
        // A notification launch may have no screen beneath it, so it opens MainActivity with
        // CLEAR_TOP, passes the flag on and finishes. An ordinary launch just finishes.
        if (isFromNotification) {
            Intent intent = new Intent(NewsDetailMiddayActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isfromnotification", isFromNotification);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    private void getDataFromServer(String string) {
        try {
            // The progress bar is hidden only when a non-empty list arrives. A null or empty
            // result, or a thrown exception (which is only logged), leaves it visible.
            findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
            String articleUrl, baseUrl;
            // The only caller runs on the notification path, so the URL there is
            // middayArticleBodyUrl with the id appended. For an id "123", that is the body URL
            // followed by "123".
            if (isFromNotification) {
                articleUrl = mHomeJSON.items.middayArticleBodyUrl + string;
                baseUrl = mHomeJSON.items.middayBaseUrl;
            } else {
                articleUrl = MainActivity.HOMEJSON.items.middayArticleBodyUrl + string;
                baseUrl = MainActivity.HOMEJSON.items.middayBaseUrl;
            }
            mViewModel.getMiddayDocsDetail(baseUrl, articleUrl, new MiddayDocDetailsCallBack() {
                @Override
                public void middayDocs(ArrayList<MiddayDocsDetail> list) {

                    // A null list is ignored with no retry.
                    if (list != null) {
                        ArrayList<MiddayDocs> arrayList = new ArrayList<>();
                        // Copies each detail entry field by field into a MiddayDocs, preserving
                        // the order of the list.
                        for (int i = 0; i < list.size(); i++) {
                            MiddayDocs docs = new MiddayDocs();
                            docs.body = list.get(i).description;
                            docs.mHeadline = list.get(i).headline;
                            docs.mID = list.get(i).id;
                            docs.mModifiedDate = list.get(i).pub_date;
                            docs.type = list.get(i).type;
                            docs.bigImage = list.get(i).bigImage;
                            docs.mWebTitle_F_Url = list.get(i).url;
                            docs.related_youtube_video_id = list.get(i).related_youtube_video_id;
                            docs.related_bimg = list.get(i).related_bimg;
                            docs.related_title = list.get(i).related_title;
                            arrayList.add(docs);
                        }
                        // Only a non-empty result replaces GlobalList's docs and shows the pager
                        // starting at the first article.
                        if (arrayList.size() > 0) {
                            GlobalList.getInstance().setMiddayDocs(arrayList);
                            findViewById(R.id.progress_bar).setVisibility(View.GONE);
                            setViewPagerAdapter(0);
                        }
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 0: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        // A denial raises the "record_audio_permission" counter. Location is then
                        // still requested while "location_permission" is below 2 and not granted.
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            // permission denied
                            int permissionCheck = Helper.getIntValueFromPrefs(this, "record_audio_permission");
                            Helper.saveIntValueInPrefs(this, "record_audio_permission", permissionCheck + 1);
                            // For example, with location_permission at 0 the request is made. Two
                            // location denials in case 1 raise it to 2, after which this branch
                            // stops asking.
                            if ((Helper.getIntValueFromPrefs(this, "location_permission")) < 2) {
                                // Permission is not granted
                                if (ContextCompat.checkSelfPermission(this,
                                        Manifest.permission.ACCESS_COARSE_LOCATION)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(this,
                                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_COARSE_LOCATION);
                                }
                            }
                        } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            // permission was granted
                            if ((Helper.getIntValueFromPrefs(this, "location_permission")) < 2
                                    && ContextCompat.checkSelfPermission(this,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(this,
                                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_COARSE_LOCATION);
                            }
                        }
                    }
                }
            }
            break;
            // Location results only record denials. Each one raises "location_permission" by one,
            // which is the counter that limits the requests in case 0.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            // permission was granted

                        } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            // permission denied
                            int permissionCheck = Helper.getIntValueFromPrefs(this, "location_permission");
                            Helper.saveIntValueInPrefs(this, "location_permission", permissionCheck + 1);
                        }
                    }
                }
            }
            break;
        }
    }

    /**
     * Returns the page last selected by swipe or by a setTextSize call.
     */
    public int getmSelectedTabPosition() {
        return mSelectedTabPosition;
    }
}
