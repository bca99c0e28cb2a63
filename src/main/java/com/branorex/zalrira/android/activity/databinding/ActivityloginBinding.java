/*
 * Gives typed references to every view of the activitylogin layout, so login code can reach the
 * continue button, the mobile-or-email field, the skip and Google rows and the text views without
 * its own lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves each required child by id and runs the private constructor only when all of them are
 * found. The first missing child stops the search and is reported as a NullPointerException that
 * names its id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityloginBinding implements ViewBinding {
  /**
   * The view that was inflated or passed in; getRoot returns this same object, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinueLogin;

  @NonNull
  public final AppCompatEditText etMobileOrEmailLogin;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llMobileLogin;

  @NonNull
  public final LinearLayout llSkip;

  /**
   * Refers to the same view as rootView, because bind fills it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayout sibGoogleLogin;

  @NonNull
  public final TextView tvGoogleLogin;

  @NonNull
  public final AppCompatTextView tvLoginHeading;

  @NonNull
  public final AppCompatTextView tvLoginInfo;

  @NonNull
  public final TextView tvSkipLogin;

  /**
   * Only bind calls this, after every lookup has returned a view, so each public field is set once
   * and is never null.
   */
  private ActivityloginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinueLogin, @NonNull AppCompatEditText etMobileOrEmailLogin,
      @NonNull AppCompatImageView ivLoginLogo, @NonNull LinearLayout llMobileLogin,
      @NonNull LinearLayout llSkip, @NonNull ConstraintLayout mainLayout,
      @NonNull LinearLayout sibGoogleLogin, @NonNull TextView tvGoogleLogin,
      @NonNull AppCompatTextView tvLoginHeading, @NonNull AppCompatTextView tvLoginInfo,
      @NonNull TextView tvSkipLogin) {
    this.rootView = rootView;
    this.btnContinueLogin = btnContinueLogin;
    this.etMobileOrEmailLogin = etMobileOrEmailLogin;
    this.ivLoginLogo = ivLoginLogo;
    this.llMobileLogin = llMobileLogin;
    this.llSkip = llSkip;
    this.mainLayout = mainLayout;
    this.sibGoogleLogin = sibGoogleLogin;
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvLoginHeading = tvLoginHeading;
    this.tvLoginInfo = tvLoginInfo;
    this.tvSkipLogin = tvSkipLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityloginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. A
    // given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activitylogin, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      // Adding the view after inflation keeps root as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityloginBinding bind(@NonNull View rootView) {
    // Keeps the id of the last view looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before it searches and breaks out on null, so control skips the return.
    // For example, if btn_continue_login is found but et_mobile_or_email_login is not, the second
    // break fires, the message names et_mobile_or_email_login, and the later views are never
    // searched.
    missingId: {
      id = R.id.btn_continue_login;
      AppCompatButton btnContinueLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueLogin == null) {
        break missingId;
      }

      id = R.id.et_mobile_or_email_login;
      AppCompatEditText etMobileOrEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (etMobileOrEmailLogin == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      AppCompatImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_mobile_login;
      LinearLayout llMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (llMobileLogin == null) {
        break missingId;
      }

      id = R.id.ll_skip;
      LinearLayout llSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSkip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first five
      // lookups have passed.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.sib_google_login;
      LinearLayout sibGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (sibGoogleLogin == null) {
        break missingId;
      }

      id = R.id.tv_google_login;
      TextView tvGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_heading;
      AppCompatTextView tvLoginHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHeading == null) {
        break missingId;
      }

      id = R.id.tv_login_info;
      AppCompatTextView tvLoginInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInfo == null) {
        break missingId;
      }

      id = R.id.tv_skip_login;
      TextView tvSkipLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipLogin == null) {
        break missingId;
      }

      return new ActivityloginBinding((ConstraintLayout) rootView, btnContinueLogin,
          etMobileOrEmailLogin, ivLoginLogo, llMobileLogin, llSkip, mainLayout, sibGoogleLogin,
          tvGoogleLogin, tvLoginHeading, tvLoginInfo, tvSkipLogin);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry. If only
    // the last lookup fails, the message ends in id/tv_skip_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
