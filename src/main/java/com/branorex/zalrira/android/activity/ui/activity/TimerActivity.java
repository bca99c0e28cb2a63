/*
 * Shows a countdown to the next quiz contest and controls entry into it. On create it wires the
 * navigation buttons and restyles their backgrounds. If the device is online, non-subscribers load
 * a rewarded ad first while subscribers skip it; both paths end in getQuizStatus, which picks one
 * of four screen states from the server times and may start the countdown. Pressing Play shows the
 * rewarded ad to non-subscribers and opens the contest after a reward, a failure to show, or when
 * no ad is loaded; subscribers go straight in. mRewardAd, isRewardEarned, mBean and timer are
 * shared across these callbacks, and the timer is cancelled on back and in onDestroy.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.quiz.QuizStatus;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Constant;
import com.branorex.zalrira.android.activity.utils.Helper;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public class TimerActivity extends AppCompatActivity {
    TextView mTimerTextField, tvQuizStatusMSg;
    /**
     * Countdown to the quiz start. startTimer replaces it, and the back button and onDestroy
     * cancel it so ticks stop updating views once the screen goes away.
     */
    CountDownTimer timer;
    LinearLayout mAdsContainer;
    /**
     * First row of the quiz status response, set only in getQuizStatus. Its times are in seconds
     * (startTimer multiplies them by 1000) and it carries the quiz id that is stored in prefs.
     */
    QuizStatus mBean;
    Button btnLeaderBoard, btnMyprofile, btnbtnPracticeQuizLabel,
            btnPracticeQuiz, btnPlayQuiz, btnMyprofileLabel, btnLeaderBoardLabel;
    RelativeLayout mContainerPraticeQuiz, container_myprofile;
    ProgressBar mProgresbar;
    TextView tv_timer_hours_mins_secs;

    /**
     * Null until a load succeeds and after a failed load; showRewardAds opens the quiz directly
     * while it is null.
     */
    private RewardedAd mRewardAd;
    /**
     * Read from the "isfromnotification" intent extra, defaulting to false when the extra is
     * absent.
     */
    private boolean isFromnotification = false;
    /**
     * Set by the reward listener and read by the dismissal callback to choose between opening the
     * quiz and reloading the ad.
     */
    boolean isRewardEarned = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);

        mTimerTextField = findViewById(R.id.tv_timerCountDown);
        tv_timer_hours_mins_secs = findViewById(R.id.tv_timer_hours_mins_secs);

        mAdsContainer = findViewById(R.id.ads_quiz_container);
        btnLeaderBoard = findViewById(R.id.btnLeaderBoard);
        btnbtnPracticeQuizLabel = findViewById(R.id.btnPracticeQuizLabel);
        btnPracticeQuiz = findViewById(R.id.btnPracticeQuiz);
        btnPlayQuiz = findViewById(R.id.btn_PlayQuiz);
        mProgresbar = findViewById(R.id.Progress);
        tvQuizStatusMSg = findViewById(R.id.tv_msgLabel);

        container_myprofile = findViewById(R.id.container_myprofile);
        btnMyprofileLabel = findViewById(R.id.btnMyprofileLabel);
        btnMyprofile = findViewById(R.id.btnMyprofile);
        btnLeaderBoardLabel = findViewById(R.id.btnLeaderBoardLabel);
        mContainerPraticeQuiz = findViewById(R.id.container_pratice_quiz);

        MontTextView headerText = findViewById(R.id.tv_header);
        ImageView backIcon = findViewById(R.id.iv_back_header);
        headerText.setText("Quiz");
        headerText.setTextSize(16);
        headerText.setTextColor(Color.WHITE);
        backIcon.setColorFilter(Color.WHITE);

        // Guards the extra lookup; a missing extra leaves the flag false.
        if (getIntent() != null) {
            isFromnotification = getIntent().getBooleanExtra("isfromnotification", false);
        }

        Button mButton = findViewById(R.id.skipButton);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent termsIntent = new Intent(TimerActivity.this, WebViewGCM.class);
                // The terms page URL travels as the intent action, built by appending a page path
                // to a server string resource.
                termsIntent.setAction(getString(R.string.stand_in_server) + "pages/quiz-terms.html");
                TimerActivity.this.startActivity(termsIntent);
            }
        });

        sendGA("Quiz_timer_screen");

        // The banner is shown only when the subscription flag is not set.
        if (!Helper.getBooleanValueFromPrefs(this, "is_subscribed_to_package")) {
            Helper.showAds(this, mAdsContainer, Amd.Cricket_quiz_300x50, "");
        }

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel first so a pending tick or onFinish cannot touch views of a finishing
                // activity.
                if (timer != null) timer.cancel();
                finish();
            }
        });
        btnbtnPracticeQuizLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),
                        WebViewGCM.class);
                intent.setAction(Constant.PRACTICE_QUIZ_URL);
                startActivity(intent);
            }
        });
        btnPracticeQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),
                        WebViewGCM.class);
                intent.setAction(Constant.PRACTICE_QUIZ_URL);
                startActivity(intent);
            }
        });

        btnMyprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TimerActivity.this, QuizProfileActivity.class));
            }
        });
        btnMyprofileLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TimerActivity.this, QuizProfileActivity.class));
            }
        });

        btnPlayQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-subscribers must go through the rewarded ad; subscribers open the quiz at
                // once.
                if (!Helper.getBooleanValueFromPrefs(TimerActivity.this, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {
                    showRewardAds();
                } else {
                    callforQuiz();
                }
            }
        });
        btnLeaderBoard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendGA("Leader Board");
                Intent intent = new Intent(v.getContext(),
                        WebViewGCM.class);
                intent.setAction(Constant.LEADERBOARD_URL);
                startActivity(intent);
            }
        });

        // mutate() gives this button its own drawable state, so setColor does not recolor other
        // views that share the same background resource.
        GradientDrawable leaderBoard_Lable_Background = (GradientDrawable) btnLeaderBoard.getBackground();
        leaderBoard_Lable_Background.mutate(); // mutate the Drawable
        leaderBoard_Lable_Background.setColor(Color.YELLOW);

        GradientDrawable btnPracticeQuizLabel_Background = (GradientDrawable) btnbtnPracticeQuizLabel.getBackground();
        btnPracticeQuizLabel_Background.mutate(); // mutate the Drawable
        // Colour 0 is fully transparent, so only the 1px white stroke outline remains visible.
        btnPracticeQuizLabel_Background.setColor(0);
        btnPracticeQuizLabel_Background.setStroke(1, Color.WHITE);

        GradientDrawable btnPracticeQuiz_Background = (GradientDrawable) btnPracticeQuiz.getBackground();
        btnPracticeQuiz_Background.mutate(); // mutate the Drawable
        btnPracticeQuiz_Background.setColor(Color.WHITE);

        GradientDrawable btnMyprofileLabel_Background = (GradientDrawable) btnMyprofileLabel.getBackground();
        btnMyprofileLabel_Background.mutate(); // mutate the Drawable
        btnMyprofileLabel_Background.setColor(0);
        btnMyprofileLabel_Background.setStroke(1, Color.WHITE);

        GradientDrawable btnMyprofile_Background = (GradientDrawable) btnMyprofile.getBackground();
        btnMyprofile_Background.mutate(); // mutate the Drawable
        btnMyprofile_Background.setColor(Color.WHITE);

        GradientDrawable btnLeaderBoardLabel_Background = (GradientDrawable) btnLeaderBoardLabel.getBackground();
        btnLeaderBoardLabel_Background.mutate(); // mutate the Drawable
        btnLeaderBoardLabel_Background.setColor(0);
        btnLeaderBoardLabel_Background.setStroke(1, Color.WHITE);

        // Three cases. Online non-subscribers load the ad first, which then fetches the status.
        // Online subscribers fetch the status directly. Offline users get the spinner and practice
        // section hidden plus a toast, and no status is fetched.
        if (Helper.isConnected(this) && !Helper.getBooleanValueFromPrefs(this, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {

            intializeRewardedAds();
        } else if (Helper.isConnected(this) && Helper.getBooleanValueFromPrefs(this, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)) {

            getQuizStatus();
        } else {
            mProgresbar.setVisibility(View.GONE);
            mContainerPraticeQuiz.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.No_internet), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the rewarded ad, then fetches the quiz status whether the load succeeds or fails. If
     * the subscription flag is set, or the ad unit id is empty or "N/A", nothing is loaded and
     * the quiz status is fetched directly.
     */
    public void intializeRewardedAds() {
        try {
            // Check if ads are disabled
            if (!Helper.getBooleanValueFromPrefs(this, Constant.AppPrefences.IS_SUBSCRIBED_TO_PACKAGE)
                    && !TextUtils.isEmpty(Amd.Quiz_Reward_Video_320_480)
                    && !Amd.Quiz_Reward_Video_320_480.equalsIgnoreCase("N/A")) {

                // The request carries a publisher-provided id from Helper.generateRandomNumber.
                AdManagerAdRequest request = new AdManagerAdRequest.Builder().
                        setPublisherProvidedId(Helper.generateRandomNumber(this)).build();

                RewardedAd.load(this, Amd.Quiz_Reward_Video_320_480,
                        request, new RewardedAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Clearing the ad makes a later Play press skip the ad and open
                                // the quiz.
                                Log.d("Reward Ad Failed", loadAdError.getMessage());
                                mRewardAd = null;

                                // Connectivity is checked again because the load may finish long
                                // after onCreate.
                                if (Helper.isConnected(TimerActivity.this)) {
                                    getQuizStatus();
                                } else {
                                    mProgresbar.setVisibility(View.GONE);
                                    mContainerPraticeQuiz.setVisibility(View.GONE);
                                    Toast.makeText(TimerActivity.this, getString(R.string.No_internet), Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                                // Kept for showRewardAds; the status fetch then fills the screen.
                                mRewardAd = rewardedAd;

                                if (Helper.isConnected(TimerActivity.this)) {
                                    getQuizStatus();
                                } else {
                                    mProgresbar.setVisibility(View.GONE);
                                    mContainerPraticeQuiz.setVisibility(View.GONE);
                                    Toast.makeText(TimerActivity.this, getString(R.string.No_internet), Toast.LENGTH_LONG).show();
                                }
                                Log.d("Reward Ad Success", "Ad was loaded.");
                            }
                        });

            } else {
                getQuizStatus();
            }
        }
        catch (Exception e){
            // Any exception while building or loading the ad falls back to the same status fetch,
            // so the screen does not stay stuck on the spinner.
            if (Helper.isConnected(TimerActivity.this)) {
                getQuizStatus();
            } else {
                mProgresbar.setVisibility(View.GONE);
                mContainerPraticeQuiz.setVisibility(View.GONE);
                Toast.makeText(TimerActivity.this, getString(R.string.No_internet), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Plays the loaded rewarded ad before entering the contest. With no ad, or if showing throws,
     * it goes straight to callforQuiz.
     */
    private void showRewardAds() {
        try {
            if (mRewardAd != null) {

                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        super.onAdDismissedFullScreenContent();
                        // When the ad is closed without a reward, a new ad is loaded if online,
                        // which also fetches the quiz status again; the user stays on this screen.
                        if (!isRewardEarned) {
                            if (Helper.isConnected(TimerActivity.this)) {
                                intializeRewardedAds();
                            }
                        } else {
                            callforQuiz();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        super.onAdFailedToShowFullScreenContent(adError);
                        // If the ad cannot be shown, the user is still let into the quiz.
                        callforQuiz();
                    }
                };

                // The callback is attached before show() so dismissal and show-failure events
                // reach it.
                mRewardAd.setFullScreenContentCallback(fullScreenContentCallback);
                mRewardAd.show(this, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        // Handle the reward.
                        Log.d("Reward Earned", "The user earned the reward.");
                        // Read later by onAdDismissedFullScreenContent to decide whether the quiz
                        // opens.
                        isRewardEarned = true;
                    }
                });
            } else {
               callforQuiz();
            }
        } catch (Exception e) {
            callforQuiz();
         }
    }

    /**
     * Counts down from the server's current time to the quiz start. It is only called from the
     * upcoming-quiz branch, where current_time < start_time, so the duration is positive. Example:
     * current_time 1000 and start_time 4661 give 3661 s, or 3,661,000 ms, and the first tick shows
     * "01:01:01".
     */
    private void startTimer() {

        if (timer != null) {
            timer.cancel();
        }
        timer = null;

        // Both times come from the server, so the length of the countdown does not depend on the
        // device clock.
        Date serverDate = new Date(mBean.current_time * 1000L);
        Date startDate = new Date(mBean.start_time * 1000L);

        long Difference;

        Difference = startDate.getTime() - serverDate.getTime();

        // Ticks every 1000 ms for the whole difference; a previous timer was cancelled above so
        // only one updates the text.
        timer = new CountDownTimer(Difference, 1000) {
            public void onTick(long millisUntilFinished) {
                // Hours are not wrapped at 24, so 90,000,000 ms shows "25:00:00". Minutes and
                // seconds subtract the larger units already counted.
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                mTimerTextField.setText("" + hms);//set text
            }

            public void onFinish() {
                // At zero the screen switches to the started state, with the timer views and
                // practice section hidden and the Play button shown.
                mTimerTextField.setVisibility(View.GONE);
                tv_timer_hours_mins_secs.setVisibility(View.INVISIBLE);
                mContainerPraticeQuiz.setVisibility(View.GONE);
                tvQuizStatusMSg.setText("क्विज स्टार्ट  हो चुकी है ,क्विज खेलें");
                btnPlayQuiz.setVisibility(View.VISIBLE);

            }
        }.start();
    }

    /**
     * Fetches the quiz server time and window and chooses the screen state. The base URL and
     * registration prefix come from MainActivity.HOMEJSON.items.
     */
    private void getQuizStatus() {
        DocsApi api = RestHttpApiClient.getClient(MainActivity.HOMEJSON.items.baseUrlContest).create(DocsApi.class);

        Call<List<QuizStatus>> call = api.getQuizStatus(MainActivity.HOMEJSON.items.contestRegistration + "wsfunction=local_leaderboard_check_servertime&wstoken=YOUR_WS_TOKEN");
        NetworkCallHandler callHandler = new NetworkCallHandler(getApplication(),
                new NetworkCallInterface() {
                    @Override
                    public void onResponse(Object response, int callbackIdentifier, Bundle savedInstance) {
                        // 1004 matches the identifier given to the handler below; responses with
                        // any other identifier are ignored.
                        if (callbackIdentifier == 1004) {

                            mProgresbar.setVisibility(View.GONE);
                            List<QuizStatus> responseObj = (List<QuizStatus>) response;
                            // On a null or empty list only the spinner is hidden, and the layout
                            // keeps its initial visibility.
                            if (responseObj != null && responseObj.size() > 0) {
                                mBean = responseObj.get(0);

                                // Id of the last quiz the user played, used to block a replay.
                                String quizPreviousQuizId = AppSharedPrefrenceManager.getInstance(TimerActivity.this).getStringValue(AppSharedPrefrenceConstant.QUIZ_ID_LAST_PLAYED);

                                // Ended: current_time is past close_time. Example: current 500,
                                // start 100, close 400. This is checked before the already-played
                                // test, so an ended quiz always shows the ended message.
                                if (mBean.current_time > mBean.start_time && mBean.current_time > mBean.close_time) {
                                    tvQuizStatusMSg.setVisibility(View.VISIBLE);

                                    tvQuizStatusMSg.setText("प्रतियोगिता समाप्त हो चुकी है, कृपया अन्य प्रतियोगिता के शुरू होने की प्रतीक्षा करें");
                                    AppSharedPrefrenceManager.getInstance(TimerActivity.this).setStringValue(AppSharedPrefrenceConstant.QUIZ_ID, mBean.quizid);
                                    tv_timer_hours_mins_secs.setVisibility(View.GONE);
                                    mTimerTextField.setVisibility(View.GONE);
                                    btnPlayQuiz.setVisibility(View.GONE);
                                    mContainerPraticeQuiz.setVisibility(View.VISIBLE);
                                } else if (mBean.quizid.equalsIgnoreCase(quizPreviousQuizId)) {
                                    tv_timer_hours_mins_secs.setVisibility(View.VISIBLE);
                                    tv_timer_hours_mins_secs.setText("आप पहले ही इस प्रतियोगिता को खेल चुके हैं, कृपया अगले क्विज की प्रतीक्षा करें");
                                    mTimerTextField.setVisibility(View.GONE);
                                    tv_timer_hours_mins_secs.setPadding(20, 0, 0, 20);
                                    tv_timer_hours_mins_secs.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                                    btnPlayQuiz.setVisibility(View.GONE);
                                    mContainerPraticeQuiz.setVisibility(View.VISIBLE);
                                } else if (mBean.current_time < mBean.start_time && mBean.current_time < mBean.close_time) {
                                    tv_timer_hours_mins_secs.setVisibility(View.VISIBLE);
                                    mTimerTextField.setVisibility(View.VISIBLE);
                                    btnPlayQuiz.setVisibility(View.GONE);
                                    tvQuizStatusMSg.setVisibility(View.VISIBLE);
                                    mContainerPraticeQuiz.setVisibility(View.VISIBLE);
                                    AppSharedPrefrenceManager.getInstance(TimerActivity.this).setStringValue(AppSharedPrefrenceConstant.QUIZ_ID, mBean.quizid);
                                    startTimer();
                                } else if (mBean.current_time > mBean.start_time && mBean.current_time < mBean.close_time) {
                                    tv_timer_hours_mins_secs.setVisibility(View.VISIBLE);
                                    tv_timer_hours_mins_secs.setText("कांटेस्ट शुरू हो चुका है, स्टार्ट करने के लिए नीचे दिये गये बटन को क्लिक करें ");
                                    mTimerTextField.setVisibility(View.GONE);
                                    btnPlayQuiz.setVisibility(View.VISIBLE);
                                    btnLeaderBoard.setVisibility(View.GONE);
                                    btnLeaderBoardLabel.setVisibility(View.GONE);
                                    mContainerPraticeQuiz.setVisibility(View.GONE);
                                    AppSharedPrefrenceManager.getInstance(TimerActivity.this).setStringValue(AppSharedPrefrenceConstant.QUIZ_ID, mBean.quizid);

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Object error, int callbackIdentifier, Bundle savedInstance) {
                        // A network or parse failure hides the spinner and practice section and
                        // shows a generic error toast.
                        mProgresbar.setVisibility(View.GONE);
                        mContainerPraticeQuiz.setVisibility(View.GONE);
                        Toast.makeText(TimerActivity.this, getString(R.string.something_went_wrong_please_try_again_later), Toast.LENGTH_LONG).show();
                    }
                }, 1004);

        // Passes a null Bundle, which comes back as savedInstance in both callbacks.
        callHandler.callToServerForData(call, null);
    }

    /**
     * Opens the contest and finishes this screen so back does not return to the countdown. When
     * offline it only hides the spinner and shows a toast.
     */
    private void callforQuiz() {
        if (Helper.isConnected(this)) {
            Intent quiz_intent = new Intent(TimerActivity.this, QuizContestActivity.class);
            startActivity(quiz_intent);
            finish();
        } else {
            mProgresbar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.No_internet), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it cannot outlive the activity.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    /**
     * Sends the screen or event name as custom dimension 2, alongside three fixed dimensions at
     * keys 1, 3 and 4.
     */
    private void sendGA(String SubCategory) {

        HashMap<Integer, String> paramap = new HashMap<>();

        paramap.put(1, "Cricket_Quiz");
        paramap.put(2, SubCategory);
        paramap.put(3, "Quiz");
        paramap.put(4, "Hindi");

        Helper.sendCustomDimensiontoGA(TimerActivity.this, "Cricket _Quiz", paramap, "page_url");

    }

}
