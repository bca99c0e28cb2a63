/*
 * Shows three values read from the launching intent, with a back arrow that closes the screen;
 * each missing extra falls back to 0 or an empty string.
 */
package com.branorex.zalrira.android.activity.ui.activity;

import android.os.Bundle;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.databinding.ActivityQuizContestResultBinding;

/**
 * The contest's result (layout activity_quiz_contest_result), opened by QuizContestActivity.callforfinish
 * with the extras it puts: correct_quiz (answers right), result_statusMsg and time_spent (seconds left).
 */
public class QuizContestResultActivity extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.FeedActivityThemeLight);
        ActivityQuizContestResultBinding binding = ActivityQuizContestResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loginQuizHeader.tvHeader.setText(R.string.quiz_contest);
        binding.loginQuizHeader.ivBackHeader.setOnClickListener(v -> finish());
        // getIntExtra and getLongExtra return 0 when the key is absent, and time_spent must be put
        // as a long, because getLongExtra returns the default for a value put as an int.
        binding.tvText1.setText(String.valueOf(getIntent().getIntExtra("correct_quiz", 0)));
        String status = getIntent().getStringExtra("result_statusMsg");
        binding.tvText3.setText(status == null ? "" : status);
        binding.tvText4.setText(String.valueOf(getIntent().getLongExtra("time_spent", 0)));
    }
}
