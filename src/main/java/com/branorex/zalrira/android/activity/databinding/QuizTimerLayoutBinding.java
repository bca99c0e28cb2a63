/*
 * Binds the three child views of quiz_timer_layout (ivBackHeader, tvCountdown and tvHeader) under
 * a RelativeLayout root. Both inflate overloads end in bind, which finds each child by ID and
 * builds the binding only when all three exist; otherwise it throws, naming the first missing ID.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

/**
 * A view binding for the solo resource quiz_timer_layout.xml
 */
public final class QuizTimerLayoutBinding implements ViewBinding {
  /**
   * The layout's top element, which bind casts to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackHeader;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final MontTextView tvHeader;

  private QuizTimerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackHeader,
      @NonNull TextView tvCountdown, @NonNull MontTextView tvHeader) {
    this.rootView = rootView;
    this.ivBackHeader = ivBackHeader;
    this.tvCountdown = tvCountdown;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than parent. When
    // asked, attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_timer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizTimerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // On the first failed lookup, control breaks out of this block with id naming that view. The
    // code after the block runs only in that case.
    missingId: {
      id = R.id.iv_back_header;
      ImageView ivBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHeader == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_header;
      // findChildViewById is generic, so the result is cast to MontTextView on assignment. A view
      // with this ID of another type fails with ClassCastException rather than the missing-view
      // error.
      MontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so the layout's top element must be one.
      return new QuizTimerLayoutBinding((RelativeLayout) rootView, ivBackHeader, tvCountdown,
          tvHeader);
    }
    // Reached only by a break; id holds iv_back_header, tv_countdown or tv_header, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
