/*
 * Inflates the quiz timer screen and keeps references to its countdown labels, status message,
 * buttons, progress bar and practice-quiz container in fields. The TimerViewModel is looked up
 * only after the host activity is created, so the views are bound before the ViewModel is
 * available.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.quiz.QuizStatus;

public class TimerFragment extends Fragment {

    private TimerViewModel mViewModel;
    TextView mTimerTextField, tv_timer_hours_mins_secs,tvQuizStatusMSg;
    Button btnLeaderBoard, btnbtnPracticeQuizLabel, btnPracticeQuiz, btnPlayQuiz;
    RelativeLayout mContainerPraticeQuiz;
    CountDownTimer timer;
    QuizStatus mBean;

    ProgressBar mProgresbar;

    public static TimerFragment newInstance() {
        return new TimerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment framework attaches the
        // returned view to the container itself.
        View view = inflater.inflate(R.layout.activity_test2, container, false);
        mTimerTextField = view.findViewById(R.id.tv_timerCountDown);
        tv_timer_hours_mins_secs = view.findViewById(R.id.tv_timer_hours_mins_secs);
        btnLeaderBoard = view.findViewById(R.id.btnLeaderBoard);
        btnbtnPracticeQuizLabel = view.findViewById(R.id.btnPracticeQuizLabel);
        btnPracticeQuiz = view.findViewById(R.id.btnPracticeQuiz);
        btnPlayQuiz = view.findViewById(R.id.btn_PlayQuiz);
        mProgresbar = view.findViewById(R.id.Progress);

        tvQuizStatusMSg = view.findViewById(R.id.tv_msgLabel);
        mContainerPraticeQuiz = view.findViewById(R.id.container_pratice_quiz);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, so the same instance is returned again after a
        // configuration change.
        mViewModel = ViewModelProviders.of(this).get(TimerViewModel.class);
    }

}
