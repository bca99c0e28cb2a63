/*
 * Shows the user's quiz profile by fetching the leaderboard profile for the stored user id each
 * time the screen resumes. The reply decides which fragment fills profileContainer. MyProfile gets
 * the quiz history list when the first reply item has one; otherwise BlankQuizProfile gets that
 * item's message. The request is an RxJava Single that runs on the io scheduler and is observed on
 * the main thread. It is held in a CompositeDisposable that is disposed in onDestroy. onCreate
 * only sets up the header and sends an analytics hit.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.quiz.QuizHistory;
import com.branorex.zalrira.android.activity.data.model.quiz.QuizResultResponse;
import com.branorex.zalrira.android.activity.network.Retrofit.ApiInterface;
import com.branorex.zalrira.android.activity.network.Retrofit.RestHttpApiClient;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.fragment.BlankQuizProfile;
import com.branorex.zalrira.android.activity.ui.fragment.MyProfile;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuizProfileActivity extends AppCompatActivity {

    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Reused across resumes and cleared on each success, so a second fetch replaces the history
     * instead of appending to it.
     */
    List<QuizHistory> quizList = new ArrayList<>();
    ProgressBar progress_bar;
    private FrameLayout profileContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_profile);

        profileContainer = findViewById(R.id.profileContainer);

        /* get header view */
        RelativeLayout headerLayout = (RelativeLayout) findViewById(R.id.header_layout);

        headerLayout.setBackgroundColor(getResources().getColor(R.color.colorIconGreen));


        MontTextView tvHeader = (MontTextView)findViewById(R.id.tv_header);
        ImageView ivBackHeader = (ImageView)findViewById(R.id.iv_back_header);
        progress_bar = findViewById(R.id.progress_bar);
        tvHeader.setText("My Profile");
        tvHeader.setTextSize(16f);
        tvHeader.setTextColor(Color.WHITE);

        ivBackHeader.setColorFilter(Color.WHITE);

        ivBackHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The analytics hit is sent once per creation, while the profile request runs on every
        // resume.
        sendGA();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When offline, no request is made and no message is shown, so the progress bar and
        // container keep their current visibility.
        if (Helper.isConnected(this)) {
            ApiInterface ai = RestHttpApiClient.getClient(MainActivity.HOMEJSON.items.baseUrlContest).create(ApiInterface.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("wsfunction", "local_leaderboard_profile");
            map.put("wstoken", "YOUR_WSTOKEN");
            map.put("user_id", AppSharedPrefrenceManager.getInstance(this).getStringValue(AppSharedPrefrenceConstant.USERID));

            // subscribeOn keeps the network work off the main thread. observeOn brings the
            // callbacks back to it, because they change views and run fragment transactions.
            disposable.add(ai.quizList(MainActivity.HOMEJSON.items.contestRegistration, map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                            new DisposableSingleObserver<List<QuizResultResponse>>() {
                                @Override
                                public void onSuccess(List<QuizResultResponse> quizResultResponse) {
                                    quizList.clear();
                                    profileContainer.setVisibility(View.VISIBLE);
                                    progress_bar.setVisibility(View.GONE);
                                    // Guards both the null and the empty reply before any get(0)
                                    // below.
                                    boolean hasResponse = quizResultResponse != null && !quizResultResponse.isEmpty();
                                    // Only the first reply item is read, and any later items are
                                    // ignored.
                                    if (hasResponse && quizResultResponse.get(0).getQuizHistory() != null && quizResultResponse.get(0).getQuizHistory().size() > 0) {
                                        quizList.addAll(quizResultResponse.get(0).getQuizHistory());
                                        // commitAllowingStateLoss lets the swap go through even if
                                        // the reply lands after the activity has saved its state,
                                        // where a plain commit would throw.
                                        getSupportFragmentManager().beginTransaction().replace(R.id.profileContainer, new MyProfile().newInstance(quizList)).commitAllowingStateLoss();
                                    } else {
                                        // The message is null when the reply itself is null or
                                        // empty, and BlankQuizProfile receives that null.
                                        String msg = hasResponse ? quizResultResponse.get(0).getMsg() : null;
                                        getSupportFragmentManager().beginTransaction().replace(R.id.profileContainer, BlankQuizProfile.newInstance(msg)).commitAllowingStateLoss();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On error, no fragment is placed; the container is still made
                                    // visible and the error text is toasted.
                                    Log.e("Error", "onError: " + e.getMessage());
                                    profileContainer.setVisibility(View.VISIBLE);
                                    progress_bar.setVisibility(View.GONE);
                                    Toast.makeText(QuizProfileActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a request still in flight, so its callbacks cannot touch views of a
        // destroyed activity.
        disposable.dispose();
    }

    private void sendGA() {
        // Keys 1 to 4 are the custom dimension slots passed to Helper.sendCustomDimensiontoGA.
        HashMap<Integer, String> map = new HashMap<>();
        map.put(1, "Cricket_Quiz");
        map.put(2, "My_profile");
        map.put(3, "Quiz");
        map.put(4, "Hindi");
        Helper.sendCustomDimensiontoGA(this, "Cricket _Quiz", map, "page_url");
    }
}
