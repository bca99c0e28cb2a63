/*
 * Inflates or binds the activity_quiz_contest_result layout, whose root is a NestedScrollView. It
 * exposes a sync button, a card, an image, three text views and a nested QuizHeaderBinding for the
 * included login_quiz_header. inflate always delegates to bind, which checks the ids in a fixed
 * order and builds the binding only when every one is found.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityQuizContestResultBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView, matching the cast made in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSync;

  @NonNull
  public final CardView cartViewLogin;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * Nested binding for the include, so the header's own views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final QuizHeaderBinding loginQuizHeader;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  private ActivityQuizContestResultBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSync, @NonNull CardView cartViewLogin,
      @NonNull ImageView ivAppIcon, @NonNull QuizHeaderBinding loginQuizHeader,
      @NonNull TextView tvText1, @NonNull TextView tvText3, @NonNull TextView tvText4) {
    this.rootView = rootView;
    this.btnSync = btnSync;
    this.cartViewLogin = cartViewLogin;
    this.ivAppIcon = ivAppIcon;
    this.loginQuizHeader = loginQuizHeader;
    this.tvText1 = tvText1;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizContestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizContestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind gets the layout root; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_quiz_contest_result, parent, false);
    // A true flag with a null parent reaches addView on null, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizContestResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSync;
      AppCompatButton btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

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
      // The include is looked up as a plain View and handed to QuizHeaderBinding.bind, which types
      // its contents.
      View loginQuizHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginQuizHeader == null) {
        break missingId;
      }
      // Binding the header here, before tv_Text1 and the later ids, means an error inside the
      // nested bind is raised before those ids are checked.
      QuizHeaderBinding binding_loginQuizHeader = QuizHeaderBinding.bind(loginQuizHeader);

      id = R.id.tv_Text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_Text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_Text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a NestedScrollView.
      return new ActivityQuizContestResultBinding((NestedScrollView) rootView, btnSync, cartViewLogin,
          ivAppIcon, binding_loginQuizHeader, tvText1, tvText3, tvText4);
    }
    // The id holds the first missing view's id, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
