/*
 * Runs a timed contest quiz. It requests ten questions from the server and shows them one per page
 * in a pager the user cannot swipe. The page fragment reports progress through onPageIndex, which
 * moves to the next page after a one-second pause or ends the quiz after the last question. A
 * wrong-answer ending can be turned into a second chance by a rewarded ad, which rebuilds the
 * pager at the same question. Every ending goes through callforfinish, which stops the countdown
 * and passes the score, remaining time and end state to the result screen.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.branorex.zalrira.android.activity.Ads.Amd;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.RootJsonCategory;
import com.branorex.zalrira.android.activity.data.model.quizcontest.Doc;
import com.branorex.zalrira.android.activity.data.model.quizcontest.QuizContestRoot;
import com.branorex.zalrira.android.activity.network.Apiinterface.DocsApi;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallHandler;
import com.branorex.zalrira.android.activity.network.Retrofit.NetworkCallInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.fragment.QuizContestFragment;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Helper;
import com.branorex.zalrira.android.activity.utils.QuizEndState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public class QuizContestActivity  extends AppCompatActivity implements QuizContestFragment.FragmentCallback {
      ViewPager mViewPager;
      /**
       * Starts empty and is replaced by the fetched docs. The adapter's page count reads this
       * list, so the pager has no pages until the response arrives.
       */
      List<Doc> quizList = new ArrayList<>();
      TextView quizTimer,quizNumber;
      ProgressBar  mProgresbar;
      /**
       * Set by onPageIndex to the reported page index plus one, so it counts the questions passed
       * so far. It is sent to the result screen as "correct_quiz".
       */
      public int mCorrectAnswer = 0;
      /**
       * Set on each tick to the whole seconds still remaining, not seconds elapsed. It stays 0 if
       * the quiz ends before the first tick.
       */
      long mTimeSpentOnQuiz = 0;
      String quizid;
      CountDownTimer timer;
      /**
       * Milliseconds left on the countdown, starting at 360000 (six minutes). onTick overwrites
       * it, so a new timer built by startTimer continues from the remaining time instead of
       * restarting.
       */
      long timerSeconds = 360000;
      boolean isStop = true;
      boolean isLock = false;
      private RewardedAd mRewardAd;
      private RootJsonCategory mHomeJSON;
      /**
       * Number of the next reward offer, starting at 1 and raised after each earned reward.
       * startResulActivity compares it with the configured limit.
       */
      int native_quiz_reward_count = 1;
      boolean isRewardEarned = false;
      LinearLayout mAdsContainer;
      /**
       * Index of the page last selected. setAdapter uses it to reopen the same question after a
       * reward. It defaults to 0 because onPageSelected does not fire for the first page.
       */
      int current_index ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizcontest);
        sendGA();
        mViewPager=findViewById(R.id.pager);
        quizNumber=findViewById(R.id.tv_pagenumber);
        quizTimer=findViewById(R.id.tv_quiztimer);
        mProgresbar=findViewById(R.id.Progress);
        mAdsContainer = findViewById(R.id.ads_quiz_container_header);
        Helper.showAdsWithSize(this,mAdsContainer, Amd.Quiz_play,"",64,80);
        // The quiz id comes from shared preferences. loadView uses it in the request URL and the
        // adapter passes it to each page.
        quizid=AppSharedPrefrenceManager.getInstance(QuizContestActivity.this).getStringValue(AppSharedPrefrenceConstant.QUIZ_ID);
        mHomeJSON = ZalriraApplication.getInstance().mJsonFile;
        loadView();
        // The rewarded ad is preloaded only when online. Without it mRewardAd stays null, and a
        // wrong answer ends the quiz at once.
        if(Helper.isConnected(this)) {
            intializeRewardedAds();
        }
        // Swiping is disabled; pages only advance programmatically
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                  return true;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Analytics are sent once on create and again for every page shown after that.
                sendGA();
                setQuestionNumber();
                current_index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

    }

    @Override
    public void onBackPressed() {
           // Back does not leave directly. It asks for confirmation, and confirming ends the quiz
           // as a wrong answer.
           showQuizExitDialog(this,getResources().getString(R.string.quiz_contest),getResources().getString(R.string.sure_to_quit_quiz));
    }
private void startTimer(){
    // Cancelling any running timer first ensures that only one countdown ticks and only one
    // onFinish can start the result screen.
    if(timer!=null)
        timer.cancel();
    timer=null;
        timer = new CountDownTimer(timerSeconds, 1000) {
        public void onTick(long millisUntilFinished) {
            timerSeconds=millisUntilFinished;
            mTimeSpentOnQuiz = millisUntilFinished/1000;
            // Splits the remaining time into minutes and leftover seconds. For example, 125400 ms
            // gives 2 minutes and 125 − 120 = 5 seconds, shown as "02:05".
            String hms = String.format("%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            quizTimer.setText(""+hms);
        }

        public void onFinish() {
            showToast("Time Up");
            // Time-up passes true, but startResulActivity offers a reward only for WRONG_ANSWER,
            // so this always goes straight to the result screen.
            startResulActivity(QuizEndState.TIMEUP,true);

            }
        }.start();
}
    private void sendGA() {
        // Sends four fixed custom dimensions under the same screen name. No value depends on the
        // current question.
        HashMap<Integer, String> customDimension = new HashMap<Integer, String>();
        customDimension.put(1, "Cricket_Quiz");
        customDimension.put(2, "Play_Quiz screen");
        customDimension.put(3, "Quiz");
        customDimension.put(4, "Hindi");
        Helper.sendCustomDimensiontoGA(QuizContestActivity.this, "Cricket _Quiz", customDimension, "page_url");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Records this screen as visible on the application singleton. onStop clears the name
        // again.
        ZalriraApplication.getInstance().setVisibleActivityName("QuizContestActivity");
    }
    private void showToast(String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    public void showQuizExitDialog(Context context, String title, String msg) {
           try {
              AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

               if (msg != null)
                   alertDialog.setMessage(msg);

               if (title != null)
                   alertDialog.setTitle(title);

               alertDialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int which) {
                       dialog.dismiss();
                       // Quitting calls callforfinish directly, which skips the rewarded
                       // second-chance offer that startResulActivity would otherwise make for
                       // WRONG_ANSWER.
                       callforfinish(QuizEndState.WRONG_ANSWER);
                   }
               });
               alertDialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int which) {

                       dialog.dismiss();
                   }
               });

               // Cancelling the dialog has the same effect as "No": the quiz keeps running.
               alertDialog.setCancelable(true);
               alertDialog.create().show();
           } catch (Exception e) {
               e.printStackTrace();
           }

    }
    /**
     * Chooses between ending the quiz and offering a rewarded retry. The offer is made only for
     * WRONG_ANSWER with can_show_reward true, a configured page count that is non-empty and not
     * "N/A", an offer number within that count, and a loaded ad. Every other case finishes at
     * once.
     */
    public void startResulActivity(QuizEndState mQuizEnd,boolean can_show_reward){
        // On a wrong answer, offer a rewarded ad (second chance) while the configured limit allows it
        if (mQuizEnd.equals(QuizEndState.WRONG_ANSWER) && can_show_reward) {
            if (mHomeJSON != null && mHomeJSON.items != null &&
                !TextUtils.isEmpty(mHomeJSON.items.native_quiz_reward_ad_pagecount) && !mHomeJSON.items.native_quiz_reward_ad_pagecount.equalsIgnoreCase("N/A")) {
                // For example, with a configured count of "2", offers are made while
                // native_quiz_reward_count is 1 or 2. Two earned rewards raise it to 3, and the
                // next wrong answer ends the quiz.
                if (native_quiz_reward_count <= Integer.parseInt(mHomeJSON.items.native_quiz_reward_ad_pagecount)) {
                    if (mRewardAd != null) {
                          Helper.showQuizRewardDialog(this, getResources().getString(R.string.earn_reward_for_quiz),
                              getResources().getString(R.string.wrong_answer_detail), getResources().getString(R.string.earn_reward),
                              getResources().getString(R.string.quit_quiz));
                    } else {
                        callforfinish(mQuizEnd);
                    }
                } else {
                    callforfinish(mQuizEnd);
                }
            } else {
                callforfinish(mQuizEnd);
            }
        } else {
            callforfinish(mQuizEnd);
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        ZalriraApplication.getInstance().setVisibleActivityName("");
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A HOME key event that reaches this activity is consumed after a toast, so it never
        // reaches the default handling.
        if(event.getKeyCode() == KeyEvent.KEYCODE_HOME)
        {
            showToast("KEYCODE_HOME");
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public void setQuestionNumber(){
        // The pager index is zero-based, so page 0 is shown as "1/".
        int number = mViewPager.getCurrentItem()+1;
        String   numberText =  new StringBuffer().append(""+number).append("/").toString();

        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString numberSpan= new SpannableString(numberText);
        numberSpan.setSpan(new ForegroundColorSpan(Color.WHITE), 0, numberSpan.length(), 0);
        builder.append(numberSpan);

        // The total is the fixed text "10", matching the rows=10 in the request. It is not taken
        // from quizList.
        SpannableString totalSpan= new SpannableString("10");
        totalSpan.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, totalSpan.length(), 0);
        builder.append(totalSpan);

        quizNumber.setText(builder, TextView.BufferType.SPANNABLE);
    }
    private void loadView() {
        MontTextView mHeaderText=findViewById(R.id.tv_header);
        ImageView mHeaderback=findViewById(R.id.iv_back_header);
        mHeaderback.setVisibility(View.GONE);

        // The URL is built from the home configuration held by MainActivity: the base URL, then
        // the questions path with the trimmed quiz id and a limit of ten rows.
        Call<QuizContestRoot> call = RestHttpApiClient.getClient(MainActivity.HOMEJSON.items.contestQuestionsBaseUrl).create(DocsApi.class).getQuizContestQuestion(MainActivity.HOMEJSON.items.contestQuestions+"testid="+quizid.trim()+"&rows=10");

        new NetworkCallHandler(getApplication(), new NetworkCallInterface() {
            @Override
            public void onResponse(Object response, int requestCode, Bundle data) {
             // 1004 is the request code given to this handler below, so only this call's response
             // is handled here.
             if(requestCode == 1004){
                 QuizContestRoot rootjson = (QuizContestRoot) response;
                 Gson gson = new Gson();
                 quizList= rootjson.response.docs;
                 String s = gson.toJson(quizList);
                 // Stores the fetched questions as JSON under "quiz_json", replacing any earlier
                 // set.
                 AppSharedPrefrenceManager.getInstance(ZalriraApplication.getInstance()).setStringValue("quiz_json",s);
                 // The adapter, question number and countdown are set up only after the questions
                 // arrive, so no time runs while the list is loading.
                 mViewPager.setAdapter(new QuizeAdapter(getSupportFragmentManager(),quizid));
                 setQuestionNumber();
                 mProgresbar.setVisibility(View.GONE);
                 startTimer();
             }
            }
            @Override
            public void onFailure(Object response, int requestCode, Bundle data) {
         // On failure only the spinner is hidden. No pages are created and the timer never starts.
         mProgresbar.setVisibility(View.GONE);
            }
        },1004).callToServerForData(call,null);
    }
    /**
     * Builds one QuizContestFragment per question, passing the page position and quiz id as
     * arguments. The page count follows the activity's quizList.
     */
    public class QuizeAdapter extends FragmentStatePagerAdapter {
        String quizID;
        public QuizeAdapter(FragmentManager fm,String quiz_id) {
            super(fm);
            quizID = quiz_id;
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page on a data change, so a
            // rebuilt adapter shows fresh question fragments.
            return POSITION_NONE;
        }
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new QuizContestFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putString("quizid", quizID);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return quizList.size();
        }
    }
    @Override
    public void onPageIndex(int currentPage) {
        // With ten questions, a report from page 9 sets the count to 10. That equals the list
        // size, so the quiz ends as all answered instead of advancing.
        mCorrectAnswer = currentPage+1;
        // The one-second delay leaves the current page on screen before the pager moves on or the
        // result screen opens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mCorrectAnswer == quizList.size()){
                    startResulActivity(QuizEndState.ATTEMP_ALL_ANSWER,true);
                }else{
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                }
            }
        },1000);
    }
    public void callforfinish(QuizEndState mQuizEnd){
        // Stopping the timer here keeps a later onFinish from opening a second result screen after
        // this activity has finished.
        if(timer!=null)
            timer.cancel();
        timer=null;
        isStop =false;
        // REORDER_TO_FRONT brings an existing result activity forward instead of stacking a new
        // one.
        Intent intent=new Intent(this,QuizContestResultActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("correct_quiz",mCorrectAnswer);
        intent.putExtra("result_statusMsg","");
        intent.putExtra("time_spent",mTimeSpentOnQuiz);
        intent.putExtra("quiz_end_case",mQuizEnd);
        startActivity(intent);
        // Finishing removes the quiz from the back stack, so Back on the result screen cannot
        // return to a finished quiz.
        finish();
    }

    public void intializeRewardedAds() {
        try {
            String ad_unit_id = "";
            // Uses the configured ad unit when it is set and not "N/A". Otherwise the other
            // branch's unit id is used.
            if(Helper.isConnected(this) && !TextUtils.isEmpty(Amd.Quiz_Reward_Video_320_480)&& !Amd.Quiz_Reward_Video_320_480.equalsIgnoreCase("N/A")){
               ad_unit_id = Amd.Quiz_Reward_Video_320_480;
            }else if(Helper.isConnected(this) && (TextUtils.isEmpty(Amd.Quiz_Reward_Video_320_480)|| Amd.Quiz_Reward_Video_320_480.equalsIgnoreCase("N/A"))) {
                ad_unit_id = "YOUR_REWARDED_AD_UNIT_ID";
            }
            // Each request carries a publisher-provided id generated by Helper.
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().setPublisherProvidedId(Helper.generateRandomNumber(this)).build();
            RewardedAd.load(this,ad_unit_id,adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("Reward Ad Failed", loadAdError.getMessage());
                    // A failed load leaves mRewardAd null, so later wrong answers skip the reward
                    // offer.
                    mRewardAd = null;
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    QuizContestActivity.this.mRewardAd = rewardedAd;
                    Log.d("Reward Ad Success", "Ad was loaded.");
                }
            });

        } catch (Exception e) {
        }

    }

   public void showRewardAds (){
        if(mRewardAd != null){
            Activity activityContext = QuizContestActivity.this;
            // Reset before each showing, because the dismiss callback uses it to tell a completed
            // reward from a skipped one.
            isRewardEarned = false;
            mRewardAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // Passing false stops startResulActivity from offering the reward again, so a
                    // failed ad ends the quiz.
                    startResulActivity(QuizEndState.WRONG_ANSWER,false);
                }
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Dismissal also follows an earned reward, so the flag keeps a rewarded user
                    // in the quiz. Only a dismissal without a reward ends it.
                    if(!isRewardEarned) {
                        startResulActivity(QuizEndState.WRONG_ANSWER,false);
                        if(Helper.isConnected(activityContext))
                           intializeRewardedAds();
                    }
                }
            });
                 mRewardAd.show(QuizContestActivity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d("Reward Earned", "The user earned the reward.");
                    isRewardEarned = true;
                    // Counting the reward here lets startResulActivity enforce the configured
                    // number of second chances.
                    native_quiz_reward_count++;
                    // Rebuild the pager so the current question can be answered again
                    setAdapter(current_index);
                    // A new ad is loaded so that a later wrong answer can be offered another
                    // reward.
                    if(Helper.isConnected(activityContext))
                    intializeRewardedAds();
                }
            });
        }else{
            startResulActivity(QuizEndState.WRONG_ANSWER,false);
        }
    }

    /**
     * Replaces the adapter and returns to the given page. Together with POSITION_NONE, this
     * recreates the question fragments so the current question starts again unanswered.
     */
    void setAdapter(int position)
    {
        QuizeAdapter adapter=new QuizeAdapter(getSupportFragmentManager(),quizid);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(position);
        adapter.notifyDataSetChanged();
    }
}
