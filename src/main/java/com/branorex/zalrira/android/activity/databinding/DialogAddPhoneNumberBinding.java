/*
 * Binds the dialog_add_phone_number layout, a RelativeLayout holding a continue button, a
 * mobile-number edit field, a close image and two text views. The inflate overloads inflate it and
 * call bind, which finds the five children by id one after another and, on the first one that is
 * absent, throws an exception carrying that view's resource name. Each field is set once in the
 * private constructor and then reached directly by callers.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class DialogAddPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinueLogin;

  @NonNull
  public final AppCompatEditText etMobileLogin;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvLoginHeading;

  @NonNull
  public final AppCompatTextView tvLoginInfo;

  private DialogAddPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinueLogin, @NonNull AppCompatEditText etMobileLogin,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvLoginHeading,
      @NonNull AppCompatTextView tvLoginInfo) {
    this.rootView = rootView;
    this.btnContinueLogin = btnContinueLogin;
    this.etMobileLogin = etMobileLogin;
    this.ivClose = ivClose;
    this.tvLoginHeading = tvLoginHeading;
    this.tvLoginInfo = tvLoginInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater only uses parent for layout parameters; attaching is done
    // on the next line and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPhoneNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups go button, edit text, close image, heading, info text; the break leaves id set to
      // the first absent view, so with both the button and the heading missing the message names
      // btn_continue_login.
      id = R.id.btn_continue_login;
      // findChildViewById returns null if no descendant has the id; a match of another class is
      // cast to AppCompatButton here and throws ClassCastException instead of taking the break.
      AppCompatButton btnContinueLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueLogin == null) {
        break missingId;
      }

      id = R.id.et_mobile_login;
      AppCompatEditText etMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (etMobileLogin == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The root must be a RelativeLayout, or this cast throws after every child was found.
      return new DialogAddPhoneNumberBinding((RelativeLayout) rootView, btnContinueLogin,
          etMobileLogin, ivClose, tvLoginHeading, tvLoginInfo);
    }
    // Maps the numeric id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
