/*
 * Binds the views of one quiz_result_item card to typed fields, so callers can read them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which finds each of the eleven
 * child views by ID and calls the private constructor only after every lookup succeeds. A built
 * binding therefore holds a non-null reference in every field. The fields are final, so a binding
 * stays tied to one inflated view tree for its whole lifetime.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * A view binding for the resource quiz_result_item.xml
 */
public final class QuizResultItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the supplied view to CardView, so
   * the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView QuizDate;

  @NonNull
  public final View QuizDateDivider;

  @NonNull
  public final TextView QuizRank;

  @NonNull
  public final TextView QuizScore;

  @NonNull
  public final View QuizScoreDivider;

  @NonNull
  public final TextView lastQuiz;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvQuizDate;

  @NonNull
  public final TextView tvQuizRank;

  @NonNull
  public final TextView tvQuizScore;

  private QuizResultItemBinding(@NonNull CardView rootView, @NonNull TextView QuizDate,
      @NonNull View QuizDateDivider, @NonNull TextView QuizRank, @NonNull TextView QuizScore,
      @NonNull View QuizScoreDivider, @NonNull TextView lastQuiz, @NonNull TextView statusText,
      @NonNull TextView tvClaim, @NonNull TextView tvQuizDate, @NonNull TextView tvQuizRank,
      @NonNull TextView tvQuizScore) {
    this.rootView = rootView;
    this.QuizDate = QuizDate;
    this.QuizDateDivider = QuizDateDivider;
    this.QuizRank = QuizRank;
    this.QuizScore = QuizScore;
    this.QuizScoreDivider = QuizScoreDivider;
    this.lastQuiz = lastQuiz;
    this.statusText = statusText;
    this.tvClaim = tvClaim;
    this.tvQuizDate = tvQuizDate;
    this.tvQuizRank = tvQuizRank;
    this.tvQuizScore = tvQuizScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and the caller must add getRoot()
    // to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always passes false for attachToRoot. The parent is used only to build the
    // root's layout params, and the call returns the layout's own root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.quiz_result_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with attachToParent false the
      // parent may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizResultItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    // Labeled block: a failed lookup breaks out to the code after the block, with id still set to
    // the ID that was not found. Success returns from inside the block, so the code after it runs
    // only on failure.
    missingId: {
      id = R.id.QuizDate;
      TextView QuizDate = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first null. If several views are missing,
      // only the first one in this order is reported.
      if (QuizDate == null) {
        break missingId;
      }

      id = R.id.QuizDateDivider;
      View QuizDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (QuizDateDivider == null) {
        break missingId;
      }

      id = R.id.QuizRank;
      TextView QuizRank = ViewBindings.findChildViewById(rootView, id);
      if (QuizRank == null) {
        break missingId;
      }

      id = R.id.QuizScore;
      TextView QuizScore = ViewBindings.findChildViewById(rootView, id);
      if (QuizScore == null) {
        break missingId;
      }

      id = R.id.QuizScoreDivider;
      View QuizScoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (QuizScoreDivider == null) {
        break missingId;
      }

      id = R.id.lastQuiz;
      TextView lastQuiz = ViewBindings.findChildViewById(rootView, id);
      if (lastQuiz == null) {
        break missingId;
      }

      // The layout ID is status_text while the field is statusText; a change to the ID in the
      // layout must be matched here.
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tvClaim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tvQuizDate;
      TextView tvQuizDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizDate == null) {
        break missingId;
      }

      id = R.id.tvQuizRank;
      TextView tvQuizRank = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizRank == null) {
        break missingId;
      }

      id = R.id.tvQuizScore;
      TextView tvQuizScore = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizScore == null) {
        break missingId;
      }

      // Casts the root to CardView. A root of another type throws ClassCastException here, after
      // all eleven child lookups have passed.
      return new QuizResultItemBinding((CardView) rootView, QuizDate, QuizDateDivider, QuizRank,
          QuizScore, QuizScoreDivider, lastQuiz, statusText, tvClaim, tvQuizDate, tvQuizRank,
          tvQuizScore);
    }
    // Turns the failing int ID into its resource name so the error names the missing view; for
    // example, a layout without QuizRank reports the name of R.id.QuizRank.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it reaches the caller of bind or of either
    // inflate overload without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
