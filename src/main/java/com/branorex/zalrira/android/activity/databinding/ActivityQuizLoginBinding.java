/*
 * Inflates or binds the activity_quiz_login layout, whose root is a ConstraintLayout. It exposes a
 * card, an image, two buttons, a text view and a nested QuizHeaderBinding. login_quiz_header is
 * looked up under the same id and bound with the same nested type as in
 * ActivityQuizContestResultBinding. bind checks the six required ids in order and throws, naming
 * the first one absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityQuizLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cartViewLogin;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * Typed through QuizHeaderBinding, so the included header's views come from that nested binding.
   */
  @NonNull
  public final QuizHeaderBinding loginQuizHeader;

  @NonNull
  public final Button signInGoogle;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView tvinfo;

  /**
   * Private. Instances come only from bind, after every view has passed its null check.
   */
  private ActivityQuizLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cartViewLogin, @NonNull ImageView ivAppIcon,
      @NonNull QuizHeaderBinding loginQuizHeader, @NonNull Button signInGoogle,
      @NonNull Button skipButton, @NonNull TextView tvinfo) {
    this.rootView = rootView;
    this.cartViewLogin = cartViewLogin;
    this.ivAppIcon = ivAppIcon;
    this.loginQuizHeader = loginQuizHeader;
    this.signInGoogle = signInGoogle;
    this.skipButton = skipButton;
    this.tvinfo = tvinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks. Attaching is done by addView below, and
    // bind still gets the layout root.
    View root = inflater.inflate(R.layout.activity_quiz_login, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cartViewLogin;
      CardView cartViewLogin = ViewBindings.findChildViewById(rootView, id);
      if (cartViewLogin == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.login_quiz_header;
      View loginQuizHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginQuizHeader == null) {
        break missingId;
      }
      // The nested bind runs before sign_in_google and the later ids are checked, so a failure
      // inside it surfaces first.
      QuizHeaderBinding binding_loginQuizHeader = QuizHeaderBinding.bind(loginQuizHeader);

      // Declared as Button. A view of another class under this id throws ClassCastException rather
      // than taking the missing-view path.
      id = R.id.sign_in_google;
      Button signInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (signInGoogle == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tvinfo;
      TextView tvinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvinfo == null) {
        break missingId;
      }

      // The cast fails if the root is not a ConstraintLayout.
      return new ActivityQuizLoginBinding((ConstraintLayout) rootView, cartViewLogin, ivAppIcon,
          binding_loginQuizHeader, signInGoogle, skipButton, tvinfo);
    }
    // For example, if skipButton is absent, the break happens before tvinfo is checked and the
    // message names skipButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
