/*
 * Binds the activity_test2 layout's views to typed final fields. Either inflate overload inflates
 * the layout and passes its root to bind, which looks up eighteen ids in a fixed order. Two of
 * these, ads_quiz_container and quizHeader, are passed as plain views to
 * SmartBannerLayoutBinding.bind and QuizHeaderBinding.bind, and the resulting nested bindings are
 * stored instead of the views. Any lookup that returns null ends the search with a
 * NullPointerException naming that id, so no partly filled instance is returned. The only state is
 * these references, set once in the private constructor.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityTest2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding built from the view found at ads_quiz_container, not that view itself.
   */
  @NonNull
  public final SmartBannerLayoutBinding adsQuizContainer;

  @NonNull
  public final AppCompatButton btnLeaderBoard;

  @NonNull
  public final AppCompatButton btnLeaderBoardLabel;

  @NonNull
  public final AppCompatButton btnMyprofile;

  @NonNull
  public final AppCompatButton btnMyprofileLabel;

  @NonNull
  public final AppCompatButton btnPlayQuiz;

  @NonNull
  public final AppCompatButton btnPracticeQuiz;

  @NonNull
  public final AppCompatButton btnPracticeQuizLabel;

  @NonNull
  public final RelativeLayout containerLeaderboard;

  @NonNull
  public final RelativeLayout containerMyprofile;

  @NonNull
  public final RelativeLayout containerPlayquiz;

  @NonNull
  public final RelativeLayout containerPraticeQuiz;

  @NonNull
  public final ImageView imageViewLogo;

  /**
   * Uses the same nesting as adsQuizContainer, built from the view found at quizHeader.
   */
  @NonNull
  public final QuizHeaderBinding quizHeader;

  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final TextView tvMsgLabel;

  @NonNull
  public final TextView tvTimerCountDown;

  @NonNull
  public final TextView tvTimerHoursMinsSecs;

  /**
   * Assigns the arguments without checks, because bind has already confirmed each one is non-null,
   * including the two nested bindings.
   */
  private ActivityTest2Binding(@NonNull RelativeLayout rootView,
      @NonNull SmartBannerLayoutBinding adsQuizContainer, @NonNull AppCompatButton btnLeaderBoard,
      @NonNull AppCompatButton btnLeaderBoardLabel, @NonNull AppCompatButton btnMyprofile,
      @NonNull AppCompatButton btnMyprofileLabel, @NonNull AppCompatButton btnPlayQuiz,
      @NonNull AppCompatButton btnPracticeQuiz, @NonNull AppCompatButton btnPracticeQuizLabel,
      @NonNull RelativeLayout containerLeaderboard, @NonNull RelativeLayout containerMyprofile,
      @NonNull RelativeLayout containerPlayquiz, @NonNull RelativeLayout containerPraticeQuiz,
      @NonNull ImageView imageViewLogo, @NonNull QuizHeaderBinding quizHeader,
      @NonNull AppCompatButton skipButton, @NonNull TextView tvMsgLabel,
      @NonNull TextView tvTimerCountDown, @NonNull TextView tvTimerHoursMinsSecs) {
    this.rootView = rootView;
    this.adsQuizContainer = adsQuizContainer;
    this.btnLeaderBoard = btnLeaderBoard;
    this.btnLeaderBoardLabel = btnLeaderBoardLabel;
    this.btnMyprofile = btnMyprofile;
    this.btnMyprofileLabel = btnMyprofileLabel;
    this.btnPlayQuiz = btnPlayQuiz;
    this.btnPracticeQuiz = btnPracticeQuiz;
    this.btnPracticeQuizLabel = btnPracticeQuizLabel;
    this.containerLeaderboard = containerLeaderboard;
    this.containerMyprofile = containerMyprofile;
    this.containerPlayquiz = containerPlayquiz;
    this.containerPraticeQuiz = containerPraticeQuiz;
    this.imageViewLogo = imageViewLogo;
    this.quizHeader = quizHeader;
    this.skipButton = skipButton;
    this.tvMsgLabel = tvMsgLabel;
    this.tvTimerCountDown = tvTimerCountDown;
    this.tvTimerHoursMinsSecs = tvTimerHoursMinsSecs;
  }

  /**
   * Returns the root that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the layout's own root is returned. A non-null parent
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_test2, parent, false);
    // A true flag adds the root by hand, which requires a non-null parent; with null, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root with all eighteen ids somewhere below it.
   */
  @NonNull
  public static ActivityTest2Binding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so the error names the failing view. For example, if
      // btnMyprofile is missing, the four earlier lookups succeed, id is R.id.btnMyprofile at the
      // break, and the message names that id.
      id = R.id.ads_quiz_container;
      View adsQuizContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsQuizContainer == null) {
        break missingId;
      }
      // The nested bind runs immediately, before later ids are checked. Any exception it throws
      // therefore leaves this method unchanged and takes precedence over a missing id further
      // down, such as skipButton.
      SmartBannerLayoutBinding binding_adsQuizContainer = SmartBannerLayoutBinding.bind(adsQuizContainer);

      id = R.id.btnLeaderBoard;
      AppCompatButton btnLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderBoard == null) {
        break missingId;
      }

      id = R.id.btnLeaderBoardLabel;
      AppCompatButton btnLeaderBoardLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaderBoardLabel == null) {
        break missingId;
      }

      id = R.id.btnMyprofile;
      AppCompatButton btnMyprofile = ViewBindings.findChildViewById(rootView, id);
      if (btnMyprofile == null) {
        break missingId;
      }

      id = R.id.btnMyprofileLabel;
      AppCompatButton btnMyprofileLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnMyprofileLabel == null) {
        break missingId;
      }

      id = R.id.btn_PlayQuiz;
      AppCompatButton btnPlayQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayQuiz == null) {
        break missingId;
      }

      id = R.id.btnPracticeQuiz;
      AppCompatButton btnPracticeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnPracticeQuiz == null) {
        break missingId;
      }

      id = R.id.btnPracticeQuizLabel;
      AppCompatButton btnPracticeQuizLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnPracticeQuizLabel == null) {
        break missingId;
      }

      id = R.id.container_leaderboard;
      RelativeLayout containerLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (containerLeaderboard == null) {
        break missingId;
      }

      id = R.id.container_myprofile;
      RelativeLayout containerMyprofile = ViewBindings.findChildViewById(rootView, id);
      if (containerMyprofile == null) {
        break missingId;
      }

      id = R.id.container_playquiz;
      RelativeLayout containerPlayquiz = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayquiz == null) {
        break missingId;
      }

      id = R.id.container_pratice_quiz;
      RelativeLayout containerPraticeQuiz = ViewBindings.findChildViewById(rootView, id);
      if (containerPraticeQuiz == null) {
        break missingId;
      }

      id = R.id.imageView_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.quizHeader;
      View quizHeader = ViewBindings.findChildViewById(rootView, id);
      if (quizHeader == null) {
        break missingId;
      }
      // As with the banner, the header's nested bind runs partway through the sequence, so the
      // last four lookups run only if it returns normally.
      QuizHeaderBinding binding_quizHeader = QuizHeaderBinding.bind(quizHeader);

      id = R.id.skipButton;
      AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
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

      id = R.id.tv_timer_hours_mins_secs;
      TextView tvTimerHoursMinsSecs = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerHoursMinsSecs == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw ads_quiz_container and quizHeader views, to the
      // constructor. The cast is the only check on the root's type.
      return new ActivityTest2Binding((RelativeLayout) rootView, binding_adsQuizContainer,
          btnLeaderBoard, btnLeaderBoardLabel, btnMyprofile, btnMyprofileLabel, btnPlayQuiz,
          btnPracticeQuiz, btnPracticeQuizLabel, containerLeaderboard, containerMyprofile,
          containerPlayquiz, containerPraticeQuiz, imageViewLogo, binding_quizHeader, skipButton,
          tvMsgLabel, tvTimerCountDown, tvTimerHoursMinsSecs);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
