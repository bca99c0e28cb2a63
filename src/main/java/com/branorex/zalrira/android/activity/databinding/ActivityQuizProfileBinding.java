/*
 * Holds typed references to the views of the activity_quiz_profile layout: a frame container, a
 * progress bar and the binding of an included header. The inflate methods inflate the layout and
 * pass its root to bind, which finds each required child in a fixed order and either builds the
 * object or throws on the first one absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityQuizProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout profileContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QuizHeaderBinding quizHeader;

  private ActivityQuizProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout profileContainer, @NonNull ProgressBar progressBar,
      @NonNull QuizHeaderBinding quizHeader) {
    this.rootView = rootView;
    this.profileContainer = profileContainer;
    this.progressBar = progressBar;
    this.quizHeader = quizHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent only supplies layout params, and
    // attaching is done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quiz_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so breaking out leaves id naming the first view not
    // found; with both progress_bar and quizHeader absent, only progress_bar is reported.
    missingId: {
      id = R.id.profileContainer;
      FrameLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quizHeader;
      View quizHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizHeader == null) {
        break missingId;
      }
      QuizHeaderBinding binding_quizHeader = QuizHeaderBinding.bind(quizHeader);

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityQuizProfileBinding((CoordinatorLayout) rootView, profileContainer,
          progressBar, binding_quizHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
