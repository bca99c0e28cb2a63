/*
 * Binds the reward dialog layout, whose root is a CardView, to typed fields for two MontTextView
 * texts, two ImageViews and a MontTextViewBig heading. Both inflate overloads delegate to bind,
 * which looks up the five children in field order and stops at the first absent id with a
 * NullPointerException naming it. A returned instance therefore always has every field set, and
 * getRoot returns the CardView.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class LayoutRewardDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MontTextView btnOkayReward;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final MontTextView tvRewardMessage;

  @NonNull
  public final MontTextViewBig tvThankyou;

  private LayoutRewardDialogBinding(@NonNull CardView rootView,
      @NonNull MontTextView btnOkayReward, @NonNull ImageView ivCross, @NonNull ImageView ivReward,
      @NonNull MontTextView tvRewardMessage, @NonNull MontTextViewBig tvThankyou) {
    this.rootView = rootView;
    this.btnOkayReward = btnOkayReward;
    this.ivCross = ivCross;
    this.ivReward = ivReward;
    this.tvRewardMessage = tvRewardMessage;
    this.tvThankyou = tvThankyou;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own layout attributes get no container params to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root pick up that parent's layout params. Attachment
    // is left to addView below so the returned view stays the layout root rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order button, cross, reward image, message, heading. If only tv_thankyou
    // is missing, the first four lookups succeed and the block breaks with id set to
    // R.id.tv_thankyou.
    missingId: {
      id = R.id.btn_okay_reward;
      MontTextView btnOkayReward = ViewBindings.findChildViewById(rootView, id);
      if (btnOkayReward == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_message;
      MontTextView tvRewardMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardMessage == null) {
        break missingId;
      }

      id = R.id.tv_thankyou;
      MontTextViewBig tvThankyou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankyou == null) {
        break missingId;
      }

      // The root is cast to CardView only after all five children are found, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view error.
      return new LayoutRewardDialogBinding((CardView) rootView, btnOkayReward, ivCross, ivReward,
          tvRewardMessage, tvThankyou);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
