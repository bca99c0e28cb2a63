/*
 * Binds the OTP verification dialog layout: a verify button, a close image, an OtpView from an
 * imported library and two text views under a RelativeLayout root. Either inflate overload builds
 * R.layout.dialog_verify_otp and hands the tree to bind. bind resolves the five views by ID in a
 * fixed order and throws on the first missing one. The private constructor keeps only the
 * references, so callers read and write the live views through the public fields.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.mukeshsolanki.OtpView;

public final class DialogVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnVerifyOtp;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * OtpView is imported from a library rather than android.widget; the view declared with this ID
   * must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final AppCompatTextView tvOtpMessage;

  @NonNull
  public final AppCompatTextView tvResendOtp;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked every view
   * for null.
   */
  private DialogVerifyOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnVerifyOtp, @NonNull AppCompatImageView ivClose,
      @NonNull OtpView otpView, @NonNull AppCompatTextView tvOtpMessage,
      @NonNull AppCompatTextView tvResendOtp) {
    this.rootView = rootView;
    this.btnVerifyOtp = btnVerifyOtp;
    this.ivClose = ivClose;
    this.otpView = otpView;
    this.tvOtpMessage = tvOtpMessage;
    this.tvResendOtp = tvResendOtp;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here gives the root layout params for that parent and
    // still returns the root itself; attaching with a null parent would throw.
    View root = inflater.inflate(R.layout.dialog_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerifyOtpBinding bind(@NonNull View rootView) {
    // Always the ID of the latest lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      // With several views missing, the first in this order is the one reported.
      id = R.id.btn_verify_otp;
      AppCompatButton btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_otp_message;
      AppCompatTextView tvOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpMessage == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      AppCompatTextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogVerifyOtpBinding((RelativeLayout) rootView, btnVerifyOtp, ivClose, otpView,
          tvOtpMessage, tvResendOtp);
    }
    // Resolves the failed ID to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
