/*
 * Binds content_instruction, a RelativeLayout screen with a submit text view, four icons, four
 * layout groups and two text labels, to typed fields. Both inflate overloads lead to bind. bind
 * resolves all eleven ids in field order and builds the binding only if every one is present.
 * Otherwise it throws a NullPointerException naming the first absent id. The three text fields use
 * the app's MontTextView type, so the layout must provide that class for those ids.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

/**
 * Holds eleven view references plus the root. Nothing is lazily resolved, so every field is usable
 * as soon as bind returns.
 */
public final class ContentInstructionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as MontTextView, so btn_submit in the layout must be that class or a subclass.
   * Otherwise the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final MontTextView btnSubmit;

  @NonNull
  public final ImageView ivNoOfQues;

  @NonNull
  public final ImageView ivQuiz;

  @NonNull
  public final ImageView ivSubject;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final LinearLayout layoutNoOfQues;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final MontTextView tvIntroduction;

  @NonNull
  public final MontTextView tvSelectSubject;

  private ContentInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull MontTextView btnSubmit, @NonNull ImageView ivNoOfQues, @NonNull ImageView ivQuiz,
      @NonNull ImageView ivSubject, @NonNull ImageView ivTime, @NonNull RelativeLayout layout1,
      @NonNull FrameLayout layoutMain, @NonNull LinearLayout layoutNoOfQues,
      @NonNull LinearLayout layoutTime, @NonNull MontTextView tvIntroduction,
      @NonNull MontTextView tvSelectSubject) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivNoOfQues = ivNoOfQues;
    this.ivQuiz = ivQuiz;
    this.ivSubject = ivSubject;
    this.ivTime = ivTime;
    this.layout1 = layout1;
    this.layoutMain = layoutMain;
    this.layoutNoOfQues = layoutNoOfQues;
    this.layoutTime = layoutTime;
    this.tvIntroduction = tvIntroduction;
    this.tvSelectSubject = tvSelectSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Attaching happens afterwards so the returned view
    // is the layout root.
    View root = inflater.inflate(R.layout.content_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInstructionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow field order. For example, if iv_quiz and iv_time are both missing, the
      // message names iv_quiz, because the block is left at the first miss.
      id = R.id.btn_submit;
      MontTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_no_of_ques;
      ImageView ivNoOfQues = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOfQues == null) {
        break missingId;
      }

      id = R.id.iv_quiz;
      ImageView ivQuiz = ViewBindings.findChildViewById(rootView, id);
      if (ivQuiz == null) {
        break missingId;
      }

      id = R.id.iv_subject;
      ImageView ivSubject = ViewBindings.findChildViewById(rootView, id);
      if (ivSubject == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      // layoutMain is a FrameLayout found by id below the root. It is not the RelativeLayout root
      // itself.
      id = R.id.layout_main;
      FrameLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_no_of_ques;
      LinearLayout layoutNoOfQues = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoOfQues == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      MontTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_select_subject;
      MontTextView tvSelectSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSubject == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. Four ImageViews, three MontTextViews and
      // two LinearLayouts share types, so argument order is not type-checked among them and must
      // follow the constructor.
      return new ContentInstructionBinding((RelativeLayout) rootView, btnSubmit, ivNoOfQues, ivQuiz,
          ivSubject, ivTime, layout1, layoutMain, layoutNoOfQues, layoutTime, tvIntroduction,
          tvSelectSubject);
    }
    // id holds the id of the failed lookup, since each assignment comes just before its own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
