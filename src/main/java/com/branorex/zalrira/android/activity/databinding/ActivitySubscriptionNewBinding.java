/*
 * Binds the views of the activity_subscription_new layout to typed final fields, so callers can
 * reach them without looking them up. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up fifteen child ids in a fixed order and builds the instance only
 * after every one is found. A lookup that returns null stops the search and throws a
 * NullPointerException naming that id, so a partly bound object is never returned. The only state
 * is these view references, set once in the private constructor.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

/**
 * Each field is assigned exactly once by the constructor, and only bind calls it, so every
 * reference points into the same inflated view tree.
 */
public final class ActivitySubscriptionNewBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts it to RelativeLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontTextView accountLogout;

  @NonNull
  public final MontTextView headerText;

  @NonNull
  public final ImageView headerback;

  @NonNull
  public final LinearLayout llBottomSubscription;

  @NonNull
  public final LinearLayout llSubscriptionDone;

  @NonNull
  public final LinearLayout llSubscriptionProcess;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final MontTextView subscriptionLogout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MontTextView tvBackSubbscribe;

  @NonNull
  public final MontTextView tvFaqsSubs;

  @NonNull
  public final MontTextViewBig tvHeadingSubscribe;

  @NonNull
  public final MontTextView tvKeyfeaturesSubs;

  @NonNull
  public final MontTextViewBig tvSubscribedNote;

  /**
   * Stores the arguments as given, without checks, because bind has already confirmed that each
   * one is non-null before calling it.
   */
  private ActivitySubscriptionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MontTextView accountLogout, @NonNull MontTextView headerText,
      @NonNull ImageView headerback, @NonNull LinearLayout llBottomSubscription,
      @NonNull LinearLayout llSubscriptionDone, @NonNull LinearLayout llSubscriptionProcess,
      @NonNull ProgressBar pbLogin, @NonNull RecyclerView rvProductList,
      @NonNull MontTextView subscriptionLogout, @NonNull Toolbar toolbar,
      @NonNull MontTextView tvBackSubbscribe, @NonNull MontTextView tvFaqsSubs,
      @NonNull MontTextViewBig tvHeadingSubscribe, @NonNull MontTextView tvKeyfeaturesSubs,
      @NonNull MontTextViewBig tvSubscribedNote) {
    this.rootView = rootView;
    this.accountLogout = accountLogout;
    this.headerText = headerText;
    this.headerback = headerback;
    this.llBottomSubscription = llBottomSubscription;
    this.llSubscriptionDone = llSubscriptionDone;
    this.llSubscriptionProcess = llSubscriptionProcess;
    this.pbLogin = pbLogin;
    this.rvProductList = rvProductList;
    this.subscriptionLogout = subscriptionLogout;
    this.toolbar = toolbar;
    this.tvBackSubbscribe = tvBackSubbscribe;
    this.tvFaqsSubs = tvFaqsSubs;
    this.tvHeadingSubscribe = tvHeadingSubscribe;
    this.tvKeyfeaturesSubs = tvKeyfeaturesSubs;
    this.tvSubscribedNote = tvSubscribedNote;
  }

  /**
   * Returns the exact root view that bind received, so callers can place it in a window or parent
   * themselves.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no layout params from a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivitySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the inflater
    // returns the layout's own root rather than parent. A non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.activity_subscription_new, parent, false);
    // Attachment is done by hand after inflation. A true flag with a null parent throws
    // NullPointerException here, so callers that pass true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a RelativeLayout with all
   * fifteen ids somewhere below it.
   */
  @NonNull
  public static ActivitySubscriptionNewBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a break id names the view that failed. For
      // example, if account_logout is found but headerText is not, id holds R.id.headerText when
      // control leaves the block.
      id = R.id.account_logout;
      MontTextView accountLogout = ViewBindings.findChildViewById(rootView, id);
      if (accountLogout == null) {
        break missingId;
      }

      id = R.id.headerText;
      MontTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerback;
      ImageView headerback = ViewBindings.findChildViewById(rootView, id);
      if (headerback == null) {
        break missingId;
      }

      id = R.id.ll_bottom_subscription;
      LinearLayout llBottomSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSubscription == null) {
        break missingId;
      }

      id = R.id.ll_subscription_done;
      LinearLayout llSubscriptionDone = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionDone == null) {
        break missingId;
      }

      id = R.id.ll_subscription_process;
      LinearLayout llSubscriptionProcess = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionProcess == null) {
        break missingId;
      }

      id = R.id.pb_login;
      ProgressBar pbLogin = ViewBindings.findChildViewById(rootView, id);
      if (pbLogin == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.subscription_logout;
      MontTextView subscriptionLogout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLogout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back_subbscribe;
      MontTextView tvBackSubbscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBackSubbscribe == null) {
        break missingId;
      }

      id = R.id.tv_faqs_subs;
      MontTextView tvFaqsSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqsSubs == null) {
        break missingId;
      }

      id = R.id.tv_heading_subscribe;
      MontTextViewBig tvHeadingSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_keyfeatures_subs;
      MontTextView tvKeyfeaturesSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyfeaturesSubs == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_note;
      MontTextViewBig tvSubscribedNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedNote == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast is the only check on the root's
      // type.
      return new ActivitySubscriptionNewBinding((RelativeLayout) rootView, accountLogout,
          headerText, headerback, llBottomSubscription, llSubscriptionDone, llSubscriptionProcess,
          pbLogin, rvProductList, subscriptionLogout, toolbar, tvBackSubbscribe, tvFaqsSubs,
          tvHeadingSubscribe, tvKeyfeaturesSubs, tvSubscribedNote);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here exposes a mismatch between layout and binding at bind time, rather than as a
    // null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
