/*
 * Inflates or binds the activity_quiz_price_claim layout, whose root is a CoordinatorLayout. It
 * exposes a form container, four EditText fields, a submit text view and a nested
 * QuizHeaderBinding for the included quizHeader. Both inflate overloads end in bind, which checks
 * each id in a fixed order and builds the binding only when all of them are found.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityQuizPriceClaimBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout formLayout;

  /**
   * Nested binding for the include, so the header's inner views are reached through this field.
   */
  @NonNull
  public final QuizHeaderBinding quizHeader;

  /**
   * The four fields are typed as EditText, so the layout may use EditText or any subclass under
   * these ids; any other view class fails the assignment in bind.
   */
  @NonNull
  public final EditText tieAddress;

  @NonNull
  public final EditText tieEmail;

  @NonNull
  public final EditText tieName;

  @NonNull
  public final EditText tiePhNumber;

  @NonNull
  public final AppCompatTextView tvSubmit;

  /**
   * Private, so bind is the only way to build an instance. The constructor only stores the views
   * it is given.
   */
  private ActivityQuizPriceClaimBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout formLayout, @NonNull QuizHeaderBinding quizHeader,
      @NonNull EditText tieAddress, @NonNull EditText tieEmail, @NonNull EditText tieName,
      @NonNull EditText tiePhNumber, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.quizHeader = quizHeader;
    this.tieAddress = tieAddress;
    this.tieEmail = tieEmail;
    this.tieName = tieName;
    this.tiePhNumber = tiePhNumber;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizPriceClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizPriceClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A non-null parent supplies layout params only, and addView below
    // does the attaching so that bind gets the root.
    View root = inflater.inflate(R.layout.activity_quiz_price_claim, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizPriceClaimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.form_layout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.quizHeader;
      // Found as a plain View and passed to QuizHeaderBinding.bind before tieAddress and the later
      // ids are checked.
      View quizHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizHeader == null) {
        break missingId;
      }
      QuizHeaderBinding binding_quizHeader = QuizHeaderBinding.bind(quizHeader);

      id = R.id.tieAddress;
      EditText tieAddress = ViewBindings.findChildViewById(rootView, id);
      if (tieAddress == null) {
        break missingId;
      }

      id = R.id.tieEmail;
      EditText tieEmail = ViewBindings.findChildViewById(rootView, id);
      if (tieEmail == null) {
        break missingId;
      }

      id = R.id.tieName;
      EditText tieName = ViewBindings.findChildViewById(rootView, id);
      if (tieName == null) {
        break missingId;
      }

      id = R.id.tiePhNumber;
      EditText tiePhNumber = ViewBindings.findChildViewById(rootView, id);
      if (tiePhNumber == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all six lookups and the nested bind succeed. The cast throws if the root
      // is not a CoordinatorLayout.
      return new ActivityQuizPriceClaimBinding((CoordinatorLayout) rootView, formLayout,
          binding_quizHeader, tieAddress, tieEmail, tieName, tiePhNumber, tvSubmit);
    }
    // The id names the first view found missing. For example, an absent tieEmail gives a message
    // ending in id/tieEmail, and tieName and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
