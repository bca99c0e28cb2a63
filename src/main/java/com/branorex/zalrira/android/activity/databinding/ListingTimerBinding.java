/*
 * Binds the listing_timer layout, rooted in a CardView, to six required children: one Button and
 * five TextViews. inflate builds the tree from the layout and delegates to bind. bind resolves
 * each child by id in a fixed order and either builds the object or throws an error naming the
 * first id it could not find.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ListingTimerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * btnLeaderBoard and btnPracticeQuiz are typed TextView; only btnPlayQuiz is a Button, so code
   * that needs Button-specific members can use only that field.
   */
  @NonNull
  public final TextView btnLeaderBoard;

  @NonNull
  public final Button btnPlayQuiz;

  @NonNull
  public final TextView btnPracticeQuiz;

  @NonNull
  public final TextView tvMsgLabel;

  @NonNull
  public final TextView tvTimerCountDown;

  @NonNull
  public final TextView tvTitle;

  private ListingTimerBinding(@NonNull CardView rootView, @NonNull TextView btnLeaderBoard,
      @NonNull Button btnPlayQuiz, @NonNull TextView btnPracticeQuiz, @NonNull TextView tvMsgLabel,
      @NonNull TextView tvTimerCountDown, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeaderBoard = btnLeaderBoard;
    this.btnPlayQuiz = btnPlayQuiz;
    this.btnPracticeQuiz = btnPracticeQuiz;
    this.tvMsgLabel = tvMsgLabel;
    this.tvTimerCountDown = tvTimerCountDown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: nothing is attached, and the root's layout_* attributes are not
    // applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingTimerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // If tv_msgLabel is absent, the three earlier lookups have already succeeded and id holds
    // R.id.tv_msgLabel at the break. The exception names that resource, and the later views are
    // never searched.
    missingId: {
      id = R.id.btnLeaderBoard;
      TextView btnLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderBoard == null) {
        break missingId;
      }

      id = R.id.btn_PlayQuiz;
      // findChildViewById returns the view cast to the declared type. A view under this id that is
      // not a Button therefore fails with ClassCastException here, not with the missing-view
      // error.
      Button btnPlayQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayQuiz == null) {
        break missingId;
      }

      id = R.id.btnPracticeQuiz;
      TextView btnPracticeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnPracticeQuiz == null) {
        break missingId;
      }

      id = R.id.tv_msgLabel;
      TextView tvMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgLabel == null) {
        break missingId;
      }

      id = R.id.tv_timerCountDown;
      TextView tvTimerCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerCountDown == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a CardView; any other root type makes bind
      // throw ClassCastException.
      return new ListingTimerBinding((CardView) rootView, btnLeaderBoard, btnPlayQuiz,
          btnPracticeQuiz, tvMsgLabel, tvTimerCountDown, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
