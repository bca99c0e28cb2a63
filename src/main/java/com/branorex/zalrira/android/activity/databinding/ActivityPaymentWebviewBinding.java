/*
 * Holds typed references to the views of the payment web view layout: the root RelativeLayout, two
 * Lottie animations, a subscription-done container, a logout text, two buttons, two text views and
 * the WebView. Callers get an instance in one of two ways. inflate builds the layout from
 * R.layout.activity_payment_webview and hands its root to bind, or callers pass bind a root they
 * already have. bind resolves every required child id in a fixed order and builds the binding only
 * when all nine are found; otherwise it throws, naming the first id that was absent. All fields
 * are final, so each keeps pointing at the same view for the binding's life.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ActivityPaymentWebviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts the given root to
   * RelativeLayout, so a layout with another root type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationPaymentFailed;

  @NonNull
  public final LottieAnimationView animationPaymentSuccess;

  @NonNull
  public final LinearLayout llSubscriptionDone;

  @NonNull
  public final MontTextView subscriptionLogout;

  @NonNull
  public final AppCompatButton tvBackSubbscribe;

  @NonNull
  public final AppCompatTextView tvSubscribedNote;

  @NonNull
  public final AppCompatTextView tvSubscribedTitle;

  @NonNull
  public final AppCompatButton tvSuccessSubbscribe;

  @NonNull
  public final WebView webviewPayment;

  /**
   * Private, so bind is the only way to create an instance; it just stores references and does no
   * checking of its own.
   */
  private ActivityPaymentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationPaymentFailed,
      @NonNull LottieAnimationView animationPaymentSuccess,
      @NonNull LinearLayout llSubscriptionDone, @NonNull MontTextView subscriptionLogout,
      @NonNull AppCompatButton tvBackSubbscribe, @NonNull AppCompatTextView tvSubscribedNote,
      @NonNull AppCompatTextView tvSubscribedTitle, @NonNull AppCompatButton tvSuccessSubbscribe,
      @NonNull WebView webviewPayment) {
    this.rootView = rootView;
    this.animationPaymentFailed = animationPaymentFailed;
    this.animationPaymentSuccess = animationPaymentSuccess;
    this.llSubscriptionDone = llSubscriptionDone;
    this.subscriptionLogout = subscriptionLogout;
    this.tvBackSubbscribe = tvBackSubbscribe;
    this.tvSubscribedNote = tvSubscribedNote;
    this.tvSubscribedTitle = tvSubscribedTitle;
    this.tvSuccessSubbscribe = tvSuccessSubbscribe;
    this.webviewPayment = webviewPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root: with a null parent no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from parent without adding the root to it. Attachment happens on the next line only when
    // asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_payment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup breaks out on null and leaves id holding the id that failed, so
    // the code after the block can report it. Reaching the return means every view was found.
    missingId: {
      id = R.id.animation_payment_failed;
      LottieAnimationView animationPaymentFailed = ViewBindings.findChildViewById(rootView, id);
      if (animationPaymentFailed == null) {
        break missingId;
      }

      id = R.id.animation_payment_success;
      LottieAnimationView animationPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (animationPaymentSuccess == null) {
        break missingId;
      }

      id = R.id.ll_subscription_done;
      LinearLayout llSubscriptionDone = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionDone == null) {
        break missingId;
      }

      id = R.id.subscription_logout;
      MontTextView subscriptionLogout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLogout == null) {
        break missingId;
      }

      id = R.id.tv_back_subbscribe;
      AppCompatButton tvBackSubbscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBackSubbscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_note;
      AppCompatTextView tvSubscribedNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedNote == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_title;
      AppCompatTextView tvSubscribedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedTitle == null) {
        break missingId;
      }

      id = R.id.tv_success_subbscribe;
      AppCompatButton tvSuccessSubbscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessSubbscribe == null) {
        break missingId;
      }

      id = R.id.webview_payment;
      WebView webviewPayment = ViewBindings.findChildViewById(rootView, id);
      if (webviewPayment == null) {
        break missingId;
      }

      return new ActivityPaymentWebviewBinding((RelativeLayout) rootView, animationPaymentFailed,
          animationPaymentSuccess, llSubscriptionDone, subscriptionLogout, tvBackSubbscribe,
          tvSubscribedNote, tvSubscribedTitle, tvSuccessSubbscribe, webviewPayment);
    }
    // Example: if tv_subscribed_note is absent, the first five lookups succeed and id is left as
    // R.id.tv_subscribed_note. The message then ends with that id's full resource name in
    // package:type/entry form, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
