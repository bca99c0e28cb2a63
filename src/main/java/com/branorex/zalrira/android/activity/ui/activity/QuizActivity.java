/*
 * Runs a timed quiz screen. On creation it builds a question URL from the saved language and
 * subject preferences and fetches the question list. When the list arrives, businessLogic fills a
 * ViewPager and starts a two-minute countdown half a second later. Page changes update the header,
 * analytics, ads and the submit bar, which is shown only on the last question. Submitting, the
 * timer running out or confirming the exit dialog leads to QuizResultActivity. Page index, timer
 * and views are static fields here, and answer state sits in QuizUtil statics, so index and
 * isClicked are reset when the quiz is left.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.QuizItemModel;
import com.branorex.zalrira.android.activity.network.webservice.URLResponse;
import com.branorex.zalrira.android.activity.network.webservice.WebServiceCallBack;
import com.branorex.zalrira.android.activity.network.webservice.WebserviceImpl;
import com.branorex.zalrira.android.activity.ui.adapter.QuizAdapter;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.fragment.ExitFromQuiz;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.CountDownTimerWithPause;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.QuizUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class QuizActivity extends ActivityBase {

    /**
     * Set in onCreate; being static it points at the most recently created quiz screen.
     */
    static QuizActivity instance;
    private static LinearLayout layoutSubmit;
    ProgressBar progressBar;

    RelativeLayout bottomAdsContainer;
    private static ViewPager mViewPager;
    TextView txt_countdown;
    /**
     * Position of the current page, shared statically; it outlives an activity, so onCreate and
     * every exit path put it back to 0.
     */
    public static int index = 0;
    private static ImageView btNext;
    private static ImageView btPrev;
    private static ImageView imgBokmark;
    private static MontTextView tvQuestCounts;
    private static MontTextView headerText;
    private static MontTextView tvSubmit;

    /**
     * Stays null until 500 ms after the questions load, which is why each call on it is wrapped in
     * a try that swallows the exception.
     */
    private static CountDownTimerWithPause mCountDown;
    /**
     * Counts failed fetches for this screen and is never reset, which allows one retry in total.
     */
    int retryCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.FeedActivityThemeLight);
        setContentView(R.layout.activity_quiz);
        index = 0;
        instance = this;
        sendGA();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ImageView toolBarIcon = (ImageView) findViewById(R.id.iv_back_header);
        headerText = (MontTextView) findViewById(R.id.tv_header);

        toolBarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExit(getResources().getString(R.string.exitquiz));
            }
        });
        // A stored value of 1 selects "en" and any other value "hn"; the value is written to a
        // global static and becomes part of the URL.
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 1) {
            Constant.AppPrefences.LANGUAGE_VALUE = "en";
        } else {
            Constant.AppPrefences.LANGUAGE_VALUE = "hn";
        }
        String sub = "";
        // Subject "GK" maps to "gk" and any other subject to "ca".
        if (Helper.getStringValuefromPrefs(this, "subject").equals("GK")) {
            sub = "gk";
        } else sub = "ca";

        // For an English GK quiz the URL is quizUrl followed by "en.gk".
        String url = ZalriraApplication.getInstance().mJsonFile.items.quizUrl + Constant.AppPrefences.LANGUAGE_VALUE + "." + sub;
        System.out.println("...... url = " + url);
        // Must run before the fetch, because both callbacks use progressBar and the pager found
        // here.
        getViewIds();
        // When offline, nothing is fetched, businessLogic never runs and no timer starts.
        if (Helper.isConnected(this)) {
            getDataFromServer(url);
        } else {
            if (Helper.isSelectedLanguageEnglish(this)) {
                Toast.makeText(getApplicationContext(), R.string.eng_no_internet_available, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), R.string.No_internet, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Fetches the questions once. On success the list is replaced and the quiz is set up; on
     * failure it retries once after five seconds and then gives up with a toast.
     */
    public void getDataFromServer(final String url) {
        WebserviceImpl webserviceImpl = new WebserviceImpl();
        webserviceImpl.callUrl(new WebServiceCallBack() {

            @Override
            public void getQuestionSuccess(Object result) {
                // A reply that comes after the user left the quiz sets nothing up.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The answer is a JSON array of questions: [{question, explaination, mChoices: [{option, answer}]}]
                QuizUtil.getQuizList().clear();
                // The list is cleared first so a second successful load does not duplicate
                // questions; the TypeToken keeps the element type for Gson.
                QuizUtil.getQuizList().addAll(new Gson().<ArrayList<QuizItemModel>>fromJson((String) result, new TypeToken<ArrayList<QuizItemModel>>() { }.getType()));
                progressBar.setVisibility(View.GONE);
                businessLogic();
            }

            @Override
            public void getQuestionFailure(Throwable error) {
                // The first failure raises the count to 1 and schedules a retry; a second failure
                // raises it to 2 and stops.
                retryCount++;
                // Retry once after a short delay before giving up
                if (retryCount > 1) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(QuizActivity.this, "There is some error .Please try again ", Toast.LENGTH_SHORT).show();

                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getDataFromServer(url);
                        }
                    }, 5000);
                }
            }
        }, url);

    }

    private void getViewIds() {
        mViewPager = (ViewPager) findViewById(R.id.quiz_pager);
        layoutSubmit = (LinearLayout) findViewById(R.id.layoutBottom);
        txt_countdown = (TextView) findViewById(R.id.tv_countdown);
        tvQuestCounts = (MontTextView) findViewById(R.id.txt_pagecount);
        bottomAdsContainer = (RelativeLayout) findViewById(R.id.smartBannerAdContainer);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
    }

    private void businessLogic() {
        if (QuizActivity.index < QuizUtil.getQuizList().size() - 1) {
            mViewPager.setCurrentItem(QuizActivity.index + 1);
        }
        if (index == 0) {

            headerText.setText("Question #" + (index + 1));
        }
        // Setting the current item after the adapter is attached restores the page at index, which
        // is 0 on a fresh quiz.
        mViewPager.setAdapter(new QuizAdapter(getSupportFragmentManager(), this));

        mViewPager.setCurrentItem(QuizActivity.index);
        // Answer maps are created anew on each load. isClicked gets a false entry for every
        // question, so 10 questions give keys 0 to 9.
        QuizUtil.mapChoice = new LinkedHashMap<>();
        QuizUtil.hashMap = new LinkedHashMap<>();
        QuizUtil.isClicked = new HashMap<>();

        for (int i = 0; i < QuizUtil.getQuizList().size(); i++) {
            QuizUtil.isClicked.put(i, false);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A banner is requested on each page change unless the subscription flag in
                // preferences is true.
                if (!Helper.getBooleanValueFromPrefs(QuizActivity.this, "is_subscribed_to_package"))
                    Helper.showAds(QuizActivity.this, bottomAdsContainer, "", "quiz");
                index = position;
                headerText.setText("Question #" + (index + 1));
                sendGA();
                // The submit bar appears only on the final page, which is position 9 for 10
                // questions.
                if (index == QuizUtil.getQuizList().size() - 1) {
                    layoutSubmit.setVisibility(View.VISIBLE);
                } else
                    layoutSubmit.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        layoutSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    mCountDown.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The quiz finishes before the result screen starts, so going back from the
                // results does not return to it.
                Intent intent = new Intent(QuizActivity.this, QuizResultActivity.class);
                finish();
                startActivity(intent);
            }
        });
        // The timer starts 500 ms after setup rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once the quiz is left, no timer starts that onDestroy could no longer cancel.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // 120000 ms in total, with a tick every 1000 ms.
                mCountDown = new CountDownTimerWithPause(120000, 1000, true) {
                    @Override
                    public void onTick(long l) {


                        // Shows minutes within the hour and seconds within the minute. For 95000
                        // ms, minutes are 1 - 0 = 1 and seconds are 95 - 60 = 35, giving "01:35".
                        String hms = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(
                                        TimeUnit.MILLISECONDS.toHours(l)),
                                TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(l)));
                        txt_countdown.setText(hms);
                    }


                    @Override
                    public void onFinish() {
                        try {
                            mCountDown.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (QuizActivity.this != null) {
                            Toast.makeText(QuizActivity.this, "Times Up!", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(QuizActivity.this, QuizResultActivity.class);
                            // The extra tells the result screen that the quiz ended by timeout
                            // rather than by submit.
                            intent.putExtra("isTimesUp", true);
                            startActivity(intent);
                            // Shared quiz state is cleared here because the statics would
                            // otherwise carry into the next quiz.
                            QuizUtil.isClicked = new HashMap<>();
                            index = 0;
                            QuizActivity.this.finish();
                        }
                    }

                }.create();
            }
        }, 500);


    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The countdown is resumed whenever the screen returns to the foreground. It is paused
            // in onStop, so time away from the screen is not counted.
            mCountDown.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            mCountDown.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Cancelled on destroy so ticks stop writing to this screen's countdown view.
            mCountDown.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back opens the same exit confirmation as the toolbar icon instead of closing directly.
     */
    @Override
    public void onBackPressed() {

        showExit(getResources().getString(R.string.exitquiz));
    }

    public void showExit(String msg) {
        try {
            ExitFromQuiz.newInstance(QuizActivity.this, true, new URLResponse() {
                @Override
                public void onReceived(String response) {
                    // Only the response "finish" leaves the quiz; any other response, or null,
                    // keeps it running.
                    if (response != null && response.equals("finish")) {
                        try {
                            mCountDown.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        QuizUtil.isClicked = new HashMap<>();
                        QuizActivity.index = 0;
                        // Results are shown only when more than two questions were loaded. With
                        // two or fewer, for example before the fetch succeeds, the screen just
                        // closes.
                        if (QuizUtil.getQuizList().size() > 2) {
                            Intent intent = new Intent(QuizActivity.this, QuizResultActivity.class);
                            startActivity(intent);
                        }
                        QuizActivity.this.finish();


                    }
                }
            }, msg).show(getSupportFragmentManager(),
                    "Exit");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the screen with four custom dimensions keyed 1 to 4. A language preference of 2
     * reports Hindi and any other value reports English.
     */
    void sendGA() {
        HashMap<Integer, String> dimensionValues = new HashMap<>();
        dimensionValues.put(1, "service");
        dimensionValues.put(2, "Service_quiz");
        dimensionValues.put(3, "Detail");
        if (Helper.getIntValueFromPrefs(this, Constant.AppPrefences.PREFERRED_LANGUAGE) == 2) {
            dimensionValues.put(4, "Hindi");
        } else {
            dimensionValues.put(4, "English");
        }
        String screenName = "Service_quiz";
        Helper.sendCustomDimensiontoGA(this, screenName, dimensionValues, "page_url");
    }

}
