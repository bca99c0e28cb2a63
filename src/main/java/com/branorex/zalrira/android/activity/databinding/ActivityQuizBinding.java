/*
 * Inflates or binds the activity_quiz layout, whose root is a RelativeLayout, and exposes seven
 * required child views as final fields. One of them, headerLayout, is wrapped in its own
 * QuizTimerLayoutBinding. Both inflate paths funnel into bind, which checks each id in order and
 * throws, naming the first one that is absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomAdsLayout;

  /**
   * Holds a nested binding rather than a raw view, so the included header's inner views are
   * reached through this field's own members.
   */
  @NonNull
  public final QuizTimerLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llMigrate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager quizPager;

  @NonNull
  public final MontTextView tvBuyNow;

  private ActivityQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomAdsLayout, @NonNull QuizTimerLayoutBinding headerLayout,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout llMigrate,
      @NonNull ProgressBar progressBar, @NonNull ViewPager quizPager,
      @NonNull MontTextView tvBuyNow) {
    this.rootView = rootView;
    this.bottomAdsLayout = bottomAdsLayout;
    this.headerLayout = headerLayout;
    this.layoutBottom = layoutBottom;
    this.llMigrate = llMigrate;
    this.progressBar = progressBar;
    this.quizPager = quizPager;
    this.tvBuyNow = tvBuyNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A parent only lends layout params, and attaching is done by
    // addView below so that bind still receives the layout root.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    // Attaching requires a non-null parent; a null parent with true reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomAdsLayout;
      RelativeLayout bottomAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdsLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Found as a plain View, because only the nested binding below needs the concrete type.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs before layoutBottom and the later ids are checked. Any failure inside
      // QuizTimerLayoutBinding.bind therefore surfaces ahead of a missing later view.
      QuizTimerLayoutBinding binding_headerLayout = QuizTimerLayoutBinding.bind(headerLayout);

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_migrate;
      LinearLayout llMigrate = ViewBindings.findChildViewById(rootView, id);
      if (llMigrate == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quiz_pager;
      ViewPager quizPager = ViewBindings.findChildViewById(rootView, id);
      if (quizPager == null) {
        break missingId;
      }

      id = R.id.tvBuyNow;
      MontTextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      // Reached only after all seven lookups and the nested bind succeed. The cast fails if the
      // root is not a RelativeLayout.
      return new ActivityQuizBinding((RelativeLayout) rootView, bottomAdsLayout,
          binding_headerLayout, layoutBottom, llMigrate, progressBar, quizPager, tvBuyNow);
    }
    // The id still holds the last one assigned. For example, if quiz_pager is absent, the message
    // names quiz_pager even though tvBuyNow was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
