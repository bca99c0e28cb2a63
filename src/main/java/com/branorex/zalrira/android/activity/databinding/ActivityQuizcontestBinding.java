/*
 * Holds typed references to the views of the activity_quizcontest layout: a timer container, a
 * ViewPager, page-number and timer text views and the binding of an included header. Both inflate
 * paths end in bind, which searches for five required children in field order, then builds the
 * object around a CoordinatorLayout root or throws naming the first absent id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;

public final class ActivityQuizcontestBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout containerQuizTimer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final QuizHeaderBinding quizHeader;

  @NonNull
  public final TextView tvPagenumber;

  @NonNull
  public final TextView tvQuiztimer;

  private ActivityQuizcontestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout containerQuizTimer, @NonNull ViewPager pager,
      @NonNull QuizHeaderBinding quizHeader, @NonNull TextView tvPagenumber,
      @NonNull TextView tvQuiztimer) {
    this.rootView = rootView;
    this.containerQuizTimer = containerQuizTimer;
    this.pager = pager;
    this.quizHeader = quizHeader;
    this.tvPagenumber = tvPagenumber;
    this.tvQuiztimer = tvQuiztimer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizcontestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizcontestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only shapes layout params; the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quizcontest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizcontestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that, after a break, it still holds the id that failed;
    // if tv_pagenumber and tv_quiztimer are both absent, the message names tv_pagenumber because
    // it is checked first.
    missingId: {
      id = R.id.container_quizTimer;
      RelativeLayout containerQuizTimer = ViewBindings.findChildViewById(rootView, id);
      if (containerQuizTimer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.quizHeader;
      View quizHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizHeader == null) {
        break missingId;
      }
      // The header is bound only after its root view is confirmed non-null, and the resulting
      // binding takes the place of the plain View in the field.
      QuizHeaderBinding binding_quizHeader = QuizHeaderBinding.bind(quizHeader);

      id = R.id.tv_pagenumber;
      TextView tvPagenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPagenumber == null) {
        break missingId;
      }

      id = R.id.tv_quiztimer;
      TextView tvQuiztimer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiztimer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; another root type fails
      // here with ClassCastException.
      return new ActivityQuizcontestBinding((CoordinatorLayout) rootView, containerQuizTimer, pager,
          binding_quizHeader, tvPagenumber, tvQuiztimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
