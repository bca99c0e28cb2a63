/*
 * Gives typed access to the inflate_quiz_contest_play layout: a question text view and four option
 * text views under a RelativeLayout root, all of them AppCompatTextView. bind finds the four
 * options in order and then the question. It returns a binding only when all five are found, and
 * otherwise throws naming the first missing id. Both inflate methods create the layout and hand
 * its root to bind.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class InflateQuizContestPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvQuizOption1;

  @NonNull
  public final AppCompatTextView tvQuizOption2;

  @NonNull
  public final AppCompatTextView tvQuizOption3;

  @NonNull
  public final AppCompatTextView tvQuizOption4;

  @NonNull
  public final AppCompatTextView tvQuizQuestion;

  /**
   * Private, so bind is the only place that creates an instance and it runs only after all five
   * lookups succeed.
   */
  private InflateQuizContestPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvQuizOption1, @NonNull AppCompatTextView tvQuizOption2,
      @NonNull AppCompatTextView tvQuizOption3, @NonNull AppCompatTextView tvQuizOption4,
      @NonNull AppCompatTextView tvQuizQuestion) {
    this.rootView = rootView;
    this.tvQuizOption1 = tvQuizOption1;
    this.tvQuizOption2 = tvQuizOption2;
    this.tvQuizOption3 = tvQuizOption3;
    this.tvQuizOption4 = tvQuizOption4;
    this.tvQuizQuestion = tvQuizQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateQuizContestPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateQuizContestPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so bind sees this layout's own root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.inflate_quiz_contest_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateQuizContestPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The options are checked before the question, so if tvQuiz_option3 and tvQuiz_Question are
    // both absent, the error names tvQuiz_option3.
    missingId: {
      id = R.id.tvQuiz_option1;
      // The target type is inferred from the assignment, so a view under this id that is not an
      // AppCompatTextView throws ClassCastException instead of the missing-view error.
      AppCompatTextView tvQuizOption1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizOption1 == null) {
        break missingId;
      }

      id = R.id.tvQuiz_option2;
      AppCompatTextView tvQuizOption2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizOption2 == null) {
        break missingId;
      }

      id = R.id.tvQuiz_option3;
      AppCompatTextView tvQuizOption3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizOption3 == null) {
        break missingId;
      }

      id = R.id.tvQuiz_option4;
      AppCompatTextView tvQuizOption4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizOption4 == null) {
        break missingId;
      }

      // The question id is looked up last, after all four options have been found.
      id = R.id.tvQuiz_Question;
      AppCompatTextView tvQuizQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizQuestion == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type fails with ClassCastException here.
      return new InflateQuizContestPlayBinding((RelativeLayout) rootView, tvQuizOption1,
          tvQuizOption2, tvQuizOption3, tvQuizOption4, tvQuizQuestion);
    }
    // Reached only by a break; the id is turned into its resource name so the message points to
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
