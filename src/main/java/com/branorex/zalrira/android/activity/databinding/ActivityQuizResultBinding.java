/*
 * Holds typed references to the views of the activity_quiz_result layout: a bottomAdsLayout area,
 * a try-another button, score and result text, a score image and the binding of an included
 * header. Inflating always ends in bind, which searches for six required children in field order
 * and either builds the object around a RelativeLayout root or throws on the first one that is
 * absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ActivityQuizResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomAdsLayout;

  @NonNull
  public final MontTextView btnTryAnother;

  @NonNull
  public final QuizHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final MontTextView tvResult;

  @NonNull
  public final MontTextView tvScore;

  private ActivityQuizResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomAdsLayout, @NonNull MontTextView btnTryAnother,
      @NonNull QuizHeaderBinding headerLayout, @NonNull ImageView ivScore,
      @NonNull MontTextView tvResult, @NonNull MontTextView tvScore) {
    this.rootView = rootView;
    this.bottomAdsLayout = bottomAdsLayout;
    this.btnTryAnother = btnTryAnother;
    this.headerLayout = headerLayout;
    this.ivScore = ivScore;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent; the caller places
    // getRoot() itself, for instance with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
    // attachToParent true with a null parent throws at addView, since parent is only dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup the break skips the constructor and lands at the throw with id still set
    // to the view just searched for, for example R.id.iv_score if the header exists but the image
    // does not.
    missingId: {
      id = R.id.bottomAdsLayout;
      RelativeLayout bottomAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdsLayout == null) {
        break missingId;
      }

      id = R.id.btn_try_another;
      MontTextView btnTryAnother = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAnother == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The include's root view is found first, then wrapped by QuizHeaderBinding.bind;
      // headerLayout holds that wrapper, not the raw View.
      QuizHeaderBinding binding_headerLayout = QuizHeaderBinding.bind(headerLayout);

      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.tv_result;
      MontTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_score;
      MontTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ActivityQuizResultBinding((RelativeLayout) rootView, bottomAdsLayout, btnTryAnother,
          binding_headerLayout, ivScore, tvResult, tvScore);
    }
    // getResourceName expands the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
