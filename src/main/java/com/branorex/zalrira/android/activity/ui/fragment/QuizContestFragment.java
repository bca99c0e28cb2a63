/*
 * Plays one question of a quiz contest: it reads the whole question list from shared preferences
 * as JSON, shows the question at the index passed in the arguments, and reacts to the first tap on
 * any of four options. Each tap records the quiz ID as last played, disables every option and
 * colours the backgrounds. A right answer is reported to the host through FragmentCallback with
 * this question's index. A wrong one marks the correct option yellow and the tapped one red, and
 * after one second asks QuizContestActivity to show the result.
 */
package com.branorex.zalrira.android.activity.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branorex.zalrira.android.activity.ZalriraApplication;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.data.model.quizcontest.Doc;
import com.branorex.zalrira.android.activity.ui.activity.QuizContestActivity;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceConstant;
import com.branorex.zalrira.android.activity.utils.AppSharedPrefrenceManager;
import com.branorex.zalrira.android.activity.utils.QuizEndState;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class QuizContestFragment extends Fragment {

    TextView mQuestion, mOption1, mOption2, mOption3, mOption4;
    /**
     * Index of this fragment's question in the stored list; it stays 0 when no index was passed.
     */
    int postionIndex;
    /**
     * Every question of the quiz, parsed afresh from the stored JSON each time onActivityCreated
     * runs.
     */
    ArrayList<Doc> mList;
    /**
     * The host activity when it implements FragmentCallback, otherwise null; only right answers
     * call it.
     */
    FragmentCallback mCallback;
    /**
     * Quiz identifier from the arguments, written to preferences as the last played quiz.
     */
    String quizID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both arguments are optional: without a bundle the index stays 0 and quizID stays
            // null.
            postionIndex = getArguments().getInt("position", 0);
            quizID = getArguments().getString("quizid");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Only a host that implements FragmentCallback is kept as the callback; any other host
            // leaves mCallback null.
            if (context instanceof FragmentCallback) {
                mCallback = (FragmentCallback) context;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement IFragmentToActivity");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the five text views are bound here; their text and listeners are set in
        // onActivityCreated.
        View view = inflater.inflate(R.layout.inflate_quiz_contest_play, container, false);
        mQuestion = (TextView) view.findViewById(R.id.tvQuiz_Question);
        mOption1 = (TextView) view.findViewById(R.id.tvQuiz_option1);
        mOption2 = (TextView) view.findViewById(R.id.tvQuiz_option2);
        mOption3 = (TextView) view.findViewById(R.id.tvQuiz_option3);
        mOption4 = (TextView) view.findViewById(R.id.tvQuiz_option4);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A TypeToken keeps the generic element type, which a plain class literal would lose to
        // erasure, so Gson builds Doc objects instead of generic maps.
        final Type type = new TypeToken<ArrayList<Doc>>() {
        }.getType();
        AppSharedPrefrenceManager appSharedPrefrenceManager = AppSharedPrefrenceManager.getInstance(ZalriraApplication.getInstance());
        // The list must already be stored under this key, and postionIndex must be a valid index
        // into it, or the get below throws.
        String jsonString = appSharedPrefrenceManager.getStringValue("quiz_json");
        mList = new Gson().fromJson(jsonString, type);
        final Doc docs = mList.get(postionIndex);
        mQuestion.setText(docs.questionText);
        mOption1.setText(docs.option1);
        mOption2.setText(docs.option2);
        mOption3.setText(docs.option3);
        mOption4.setText(docs.option4);

        // The quiz counts as last played as soon as a question is shown, before any answer is
        // given.
        AppSharedPrefrenceManager.getInstance(ZalriraApplication.getInstance()).setStringValue(AppSharedPrefrenceConstant.QUIZ_ID_LAST_PLAYED, quizID);
        mOption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Update the QuizID, say that this quiz has been played now
                AppSharedPrefrenceManager.getInstance(ZalriraApplication.getInstance()).setStringValue(AppSharedPrefrenceConstant.QUIZ_ID_LAST_PLAYED, quizID);

                // Removing all four listeners first means only the first tap on this question is
                // scored; later taps do nothing.
                mOption1.setOnClickListener(null);
                mOption2.setOnClickListener(null);
                mOption3.setOnClickListener(null);
                mOption4.setOnClickListener(null);

                // Answer flags are strings compared to "true" ignoring case, so "TRUE" or "True"
                // also marks the right option.
                if (docs.ans1.equalsIgnoreCase("true")) {
                    showToast("Right Answer");
                    GradientDrawable gradientDrawable = (GradientDrawable) mOption1.getBackground();
                    // Backgrounds must be GradientDrawable shapes for this cast; mutate gives this
                    // view its own drawable state, so the colour change doesn't spread to other
                    // views that share the same background resource.
                    gradientDrawable.mutate();
                    gradientDrawable.setColor(Color.YELLOW);
                    // This fragment doesn't advance by itself; what follows a right answer is left
                    // to the host.
                    mCallback.onPageIndex(postionIndex);
                } else {
                    showToast("Wrong Answer");

                    mOption1.setOnClickListener(null);
                    mOption2.setOnClickListener(null);
                    mOption3.setOnClickListener(null);
                    mOption4.setOnClickListener(null);

                    // The first other option whose flag is true is painted yellow. For example,
                    // with ans1 "false" and ans3 "true", tapping option 1 leaves option 3 yellow
                    // and option 1 red. If no flag is true, only the tapped option changes colour.
                    if (docs.ans2.equalsIgnoreCase("true")) {
                        GradientDrawable gradientDrawable = (GradientDrawable) mOption2.getBackground();
                        gradientDrawable.mutate();
                        gradientDrawable.setColor(Color.YELLOW);
                    } else if (docs.ans3.equalsIgnoreCase("true")) {
                        GradientDrawable gradientDrawable = (GradientDrawable) mOption3.getBackground();
                        gradientDrawable.mutate();
                        gradientDrawable.setColor(Color.YELLOW);
                    } else if (docs.ans4.equalsIgnoreCase("true")) {
                        GradientDrawable gradientDrawable = (GradientDrawable) mOption4.getBackground();
                        gradientDrawable.mutate();
                        gradientDrawable.setColor(Color.YELLOW);
                    }
                    // The tapped option is painted red after the correct one is marked, so both
                    // colours stay visible during the delay.
                    GradientDrawable gradientDrawable = (GradientDrawable) mOption1.getBackground();
                    gradientDrawable.mutate();
                    gradientDrawable.setColor(Color.RED);

                    // The Handler is created on the main thread inside the click, so the result
                    // screen is started on that thread 1000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The fragment may have been detached during the delay, and the host
                            // must be a QuizContestActivity for this cast.
                            if (getActivity() != null) {
                                ((QuizContestActivity) getActivity()).startResulActivity(QuizEndState.WRONG_ANSWER, true);
                            }
                        }
                    }, 1000);
                }
            }
        });

        mOption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option 2 follows the same steps as option 1: its own flag is checked first, and
                // on a miss the other three are searched for the correct answer.
                AppSharedPrefrenceManager.getInstance(ZalriraApplication.getInstance()).setStringValue(AppSharedPrefrenceConstant.QUIZ_ID_LAST_PLAYED, quizID);

                mOption1.setOnClickListener(null);
                mOption2.setOnClickListener(null);
                mOption3.setOnClickListener(null);
                mOption4.setOnClickListener(null);

                if (docs.ans2.equalsIgnoreCase("true")) {
                    GradientDrawable gradientDrawable = (GradientDrawable) mOption2.getBackground();
                    gradientDrawable.mutate();
                    gradientDrawable.setColor(Color.YELLOW);
                    showToast("Right  Answer");
                    mCallback.onPageIndex(postionIndex);
                } else {
                    showToast("Wrong  Answer");

                    if (docs.ans1.equalsIgnoreCase("true")) {
                        GradientDrawable gradientDrawable = (GradientDrawable) mOption1.getBackground();
                        gradientDrawable.mutate();
                        gradientDrawable.setColor(Color.YELLOW);
                    } else if (docs.ans3.equalsIgnoreCase("true")) {
                        GradientDrawable gradientDrawable = (GradientDrawable) mOption3.getBackground();
                        gradientDrawable.mutate();
                        gradientDrawable.setColor(Color.YELLOW);
                    } else if (docs.ans4.equalsIgnoreCase("true")) {
                        GradientDrawable gradientDrawable = (GradientDrawable) mOption4.getBackground();
                        gradientDrawable.mutate();
                        gradientDrawable.setColor(Color.YELLOW);
                    }
                    GradientDrawable gradientDrawable = (GradientDrawable) mOption2.getBackground();
                    gradientDrawable.mutate();
                    gradientDrawable.setColor(Color.RED);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                ((QuizContestActivity) getActivity()).startResulActivity(QuizEndState.WRONG_ANSWER, true);
                            }
                        }
                    }, 1000);
                }
            }
        });
        mOption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSharedPrefrenceManager.getInstance(ZalriraApplication.getInstance()).setStringValue(AppSharedPrefrenceConstant.QUIZ_ID_LAST_PLAYED, quizID);

                mOption1.setOnClickListener(null);
                mOption2.setOnClickListener(null);
                mOption3.setOnClickListener(null);
                mOption4.setOnClickListener(null);


                // Option 3 follows the same steps; on a wrong tap it searches options 1, 2 and 4
                // in that order.
                if (docs.ans3.equalsIgnoreCase("true")) {
                    showToast("Right Answer");
                    GradientDrawable gradientDrawable = (GradientDrawable) mOption3.getBackground();
                    gradientDrawable.mutate();
                    gradientDrawable.setColor(Color.YELLOW);
                    mCallback.onPageIndex(postionIndex);
                } else {
                    showToast("Wrong  Answer");

                    if (docs.ans1.equalsIgnoreCase("true")) {
                        GradientDrawable gradientDrawable = (GradientDrawable) mOption1.getBackground();
                        gradientDrawable.mutate();
                        gradientDrawable.setColor(Color.YELLOW);
                    } else if (docs.ans2.equalsIgnoreCase("true")) {
                        GradientDrawable gradientDrawable = (GradientDrawable) mOption2.getBackground();
                        gradientDrawable.mutate();
                        gradientDrawable.setColor(Color.YELLOW);
                    } else if (docs.ans4.equalsIgnoreCase("true")) {
                        GradientDrawable gradientDrawable = (GradientDrawable) mOption4.getBackground();
                        gradientDrawable.mutate();
                        gradientDrawable.setColor(Color.YELLOW);
                    }

                    GradientDrawable gradientDrawable = (GradientDrawable) mOption3.getBackground();
                    gradientDrawable.mutate();
                    gradientDrawable.setColor(Color.RED);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                ((QuizContestActivity) getActivity()).startResulActivity(QuizEndState.WRONG_ANSWER, true);
                            }
                        }
                    }, 1000);
                }
            }
        });

        mOption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSharedPrefrenceManager.getInstance(ZalriraApplication.getInstance()).setStringValue(AppSharedPrefrenceConstant.QUIZ_ID_LAST_PLAYED, quizID);

                mOption1.setOnClickListener(null);
                mOption2.setOnClickListener(null);
                mOption3.setOnClickListener(null);
                mOption4.setOnClickListener(null);


                // Option 4 follows the same steps with its own flag checked first.
                if (docs.ans4.equalsIgnoreCase("true")) {
                    showToast("Right Answer");
                    GradientDrawable gradientDrawable = (GradientDrawable) mOption4.getBackground();
                    gradientDrawable.mutate();
                    gradientDrawable.setColor(Color.YELLOW);
                    mCallback.onPageIndex(postionIndex);
                } else {
                    showToast("Wrong  Answer");

                    // Here the search order is 1, 3, then 2; with exactly one true flag, the order
                    // doesn't change which option turns yellow.
                    if (docs.ans1.equalsIgnoreCase("true")) {
                        GradientDrawable gradientDrawable = (GradientDrawable) mOption1.getBackground();
                        gradientDrawable.mutate();
                        gradientDrawable.setColor(Color.YELLOW);
                    } else if (docs.ans3.equalsIgnoreCase("true")) {
                        GradientDrawable gradientDrawable = (GradientDrawable) mOption3.getBackground();
                        gradientDrawable.mutate();
                        gradientDrawable.setColor(Color.YELLOW);
                    } else if (docs.ans2.equalsIgnoreCase("true")) {
                        GradientDrawable gradientDrawable = (GradientDrawable) mOption2.getBackground();
                        gradientDrawable.mutate();
                        gradientDrawable.setColor(Color.YELLOW);
                    }

                    GradientDrawable gradientDrawable = (GradientDrawable) mOption4.getBackground();
                    gradientDrawable.mutate();
                    gradientDrawable.setColor(Color.RED);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() != null) {
                                ((QuizContestActivity) getActivity()).startResulActivity(QuizEndState.WRONG_ANSWER, true);
                            }
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * Shows a long toast using the fragment's current context.
     */
    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Host contract for right answers: onPageIndex receives the index of the question that was
     * answered correctly.
     */
    public interface FragmentCallback {
        public void onPageIndex(int index);
    }
}
