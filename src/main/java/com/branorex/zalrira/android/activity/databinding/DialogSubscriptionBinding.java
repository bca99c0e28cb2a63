/*
 * Binds the subscription dialog layout to typed fields: two Buttons, a CardView, three ImageViews,
 * a LinearLayout, two MontTextViewBig and two MontTextView. inflate builds the tree from
 * R.layout.dialog_subscription and delegates to bind. bind looks up each of the eleven views by
 * ID, throws on the first one that is absent, and otherwise wraps them with the LinearLayout root.
 * The binding keeps references only, so reading or changing a field acts directly on the view in
 * the hierarchy.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class DialogSubscriptionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot exposes it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btContinueDialog;

  @NonNull
  public final Button btSubscribeDialog;

  @NonNull
  public final CardView cvSubsDialog;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivSbsDialog;

  @NonNull
  public final ImageView ivSbsPlayDialog;

  @NonNull
  public final LinearLayout llOrEpaper;

  /**
   * findChildViewById infers its return type from this declaration, so a view with this ID but
   * another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final MontTextViewBig tvHeadingPaidVideoDialog;

  @NonNull
  public final MontTextViewBig tvHeadingSubscribeDialog;

  @NonNull
  public final MontTextView tvMaybelaterDialog;

  @NonNull
  public final MontTextView tvOrDialog;

  /**
   * Private, so instances are made only by bind after every lookup has returned a view.
   */
  private DialogSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btContinueDialog, @NonNull Button btSubscribeDialog,
      @NonNull CardView cvSubsDialog, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivSbsDialog, @NonNull ImageView ivSbsPlayDialog,
      @NonNull LinearLayout llOrEpaper, @NonNull MontTextViewBig tvHeadingPaidVideoDialog,
      @NonNull MontTextViewBig tvHeadingSubscribeDialog, @NonNull MontTextView tvMaybelaterDialog,
      @NonNull MontTextView tvOrDialog) {
    this.rootView = rootView;
    this.btContinueDialog = btContinueDialog;
    this.btSubscribeDialog = btSubscribeDialog;
    this.cvSubsDialog = cvSubsDialog;
    this.ivCloseDialog = ivCloseDialog;
    this.ivSbsDialog = ivSbsDialog;
    this.ivSbsPlayDialog = ivSbsPlayDialog;
    this.llOrEpaper = llOrEpaper;
    this.tvHeadingPaidVideoDialog = tvHeadingPaidVideoDialog;
    this.tvHeadingSubscribeDialog = tvHeadingSubscribeDialog;
    this.tvMaybelaterDialog = tvMaybelaterDialog;
    this.tvOrDialog = tvOrDialog;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built detached and without layout params
   * derived from a parent.
   */
  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root itself, and bind needs that
    // root as the LinearLayout.
    View root = inflater.inflate(R.layout.dialog_subscription, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path below can name the view that failed.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when more than one view is absent:
      // the first missing one in this sequence wins.
      id = R.id.bt_continue_dialog;
      Button btContinueDialog = ViewBindings.findChildViewById(rootView, id);
      if (btContinueDialog == null) {
        break missingId;
      }

      id = R.id.bt_subscribe_dialog;
      Button btSubscribeDialog = ViewBindings.findChildViewById(rootView, id);
      if (btSubscribeDialog == null) {
        break missingId;
      }

      id = R.id.cv_subs_dialog;
      CardView cvSubsDialog = ViewBindings.findChildViewById(rootView, id);
      if (cvSubsDialog == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_sbs_dialog;
      ImageView ivSbsDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivSbsDialog == null) {
        break missingId;
      }

      id = R.id.iv_sbs_play_dialog;
      ImageView ivSbsPlayDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivSbsPlayDialog == null) {
        break missingId;
      }

      id = R.id.ll_or_epaper;
      LinearLayout llOrEpaper = ViewBindings.findChildViewById(rootView, id);
      if (llOrEpaper == null) {
        break missingId;
      }

      id = R.id.tv_heading_paid_video_dialog;
      MontTextViewBig tvHeadingPaidVideoDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingPaidVideoDialog == null) {
        break missingId;
      }

      id = R.id.tv_heading_subscribe_dialog;
      MontTextViewBig tvHeadingSubscribeDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingSubscribeDialog == null) {
        break missingId;
      }

      id = R.id.tv_maybelater_dialog;
      MontTextView tvMaybelaterDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybelaterDialog == null) {
        break missingId;
      }

      id = R.id.tv_or_dialog;
      MontTextView tvOrDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvOrDialog == null) {
        break missingId;
      }

      // Runs only after all eleven views are found; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogSubscriptionBinding((LinearLayout) rootView, btContinueDialog,
          btSubscribeDialog, cvSubsDialog, ivCloseDialog, ivSbsDialog, ivSbsPlayDialog, llOrEpaper,
          tvHeadingPaidVideoDialog, tvHeadingSubscribeDialog, tvMaybelaterDialog, tvOrDialog);
    }
    // Reached only by a break, so id is the ID whose lookup returned null; its resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
