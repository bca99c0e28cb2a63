/*
 * Wraps one inflated screen layout and exposes 33 of its child views, plus the root, as ready-made
 * typed fields, so callers never search the view tree themselves. Control runs from either inflate
 * overload to bind and then to the private constructor. bind looks up every required id in a fixed
 * order and returns a binding only when all of them resolve. Otherwise it throws a
 * NullPointerException that names the first id it could not find. After construction nothing
 * changes: each field is final and refers to the same view for the life of the binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.util.CircularImageView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;
import com.branorex.zalrira.android.activity.utils.NonScrollExpandableListView;

/**
 * Immutable holder of view references. The class keeps no state besides the views it was built
 * with, and it does no further lookups after bind returns.
 */
public final class ActivitySubscriptionPayuBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot(). bind casts it to
   * RelativeLayout only after all child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields below are never null on a constructed binding. The constructor is private
   * and called only from bind, which rejects any lookup that returns null before it gets there.
   */
  @NonNull
  public final MontTextView accountLogout;

  @NonNull
  public final CircularImageView accountProfilePic;

  @NonNull
  public final CardView cvProfile;

  /**
   * Stored with the exact custom type found in the layout, so callers can use that type's own
   * methods without casting.
   */
  @NonNull
  public final NonScrollExpandableListView faqExpandListView;

  @NonNull
  public final MontTextView headerText;

  @NonNull
  public final ImageView headerback;

  @NonNull
  public final AppCompatImageView ivPackageSuggestionClose;

  @NonNull
  public final ImageView ivSubscriptionFailed;

  @NonNull
  public final ImageView ivSubscriptionSuccess;

  @NonNull
  public final LinearLayout llLoginPayu;

  @NonNull
  public final LinearLayout llProceedPayu;

  @NonNull
  public final LinearLayout llSubscriptionDone;

  @NonNull
  public final LinearLayout llSubscriptionProcess;

  @NonNull
  public final ProgressBar pbSubscriptionPayu;

  @NonNull
  public final RelativeLayout rlAmountPayu;

  @NonNull
  public final RelativeLayout rlPackageSuggestion;

  /**
   * No adapter or layout manager is attached by this class. The activity or fragment must set them
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView rvPackageSuggestion;

  /**
   * Like rvPackageSuggestion, this list gets no adapter here, and it stays empty until the caller
   * supplies one.
   */
  @NonNull
  public final RecyclerView rvProductListPayu;

  @NonNull
  public final MontTextView subscriptionLogout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAmountPayu;

  @NonNull
  public final MontTextView tvBackSubbscribe;

  @NonNull
  public final AppCompatTextView tvFrequentlyAskedTitlePayu;

  @NonNull
  public final AppCompatTextView tvHeadingSubscribePayu;

  @NonNull
  public final MontTextView tvLoginDetailMessagePayu;

  @NonNull
  public final MontTextView tvLoginMessagePayu;

  @NonNull
  public final MontTextViewBig tvLoginPayu;

  @NonNull
  public final AppCompatTextView tvProceedPayu;

  @NonNull
  public final AppCompatImageView tvProceedPayuArrow;

  @NonNull
  public final AppCompatTextView tvProfileEmail;

  @NonNull
  public final AppCompatTextView tvProfileName;

  @NonNull
  public final AppCompatTextView tvSubscribedNotePayu;

  /**
   * Declared as a plain View, so only View methods are available. bind accepts any widget type
   * under this id.
   */
  @NonNull
  public final View viewPackageBg;

  /**
   * The sole constructor. Its parameter order must match the argument list in bind exactly,
   * because several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivitySubscriptionPayuBinding(@NonNull RelativeLayout rootView,
      @NonNull MontTextView accountLogout, @NonNull CircularImageView accountProfilePic,
      @NonNull CardView cvProfile, @NonNull NonScrollExpandableListView faqExpandListView,
      @NonNull MontTextView headerText, @NonNull ImageView headerback,
      @NonNull AppCompatImageView ivPackageSuggestionClose,
      @NonNull ImageView ivSubscriptionFailed, @NonNull ImageView ivSubscriptionSuccess,
      @NonNull LinearLayout llLoginPayu, @NonNull LinearLayout llProceedPayu,
      @NonNull LinearLayout llSubscriptionDone, @NonNull LinearLayout llSubscriptionProcess,
      @NonNull ProgressBar pbSubscriptionPayu, @NonNull RelativeLayout rlAmountPayu,
      @NonNull RelativeLayout rlPackageSuggestion, @NonNull RecyclerView rvPackageSuggestion,
      @NonNull RecyclerView rvProductListPayu, @NonNull MontTextView subscriptionLogout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvAmountPayu,
      @NonNull MontTextView tvBackSubbscribe, @NonNull AppCompatTextView tvFrequentlyAskedTitlePayu,
      @NonNull AppCompatTextView tvHeadingSubscribePayu,
      @NonNull MontTextView tvLoginDetailMessagePayu, @NonNull MontTextView tvLoginMessagePayu,
      @NonNull MontTextViewBig tvLoginPayu, @NonNull AppCompatTextView tvProceedPayu,
      @NonNull AppCompatImageView tvProceedPayuArrow,
      @NonNull AppCompatTextView tvProfileEmail, @NonNull AppCompatTextView tvProfileName,
      @NonNull AppCompatTextView tvSubscribedNotePayu, @NonNull View viewPackageBg) {
    // Plain assignments with no checks. Null screening has already happened in bind, so this body
    // trusts its arguments.
    this.rootView = rootView;
    this.accountLogout = accountLogout;
    this.accountProfilePic = accountProfilePic;
    this.cvProfile = cvProfile;
    this.faqExpandListView = faqExpandListView;
    this.headerText = headerText;
    this.headerback = headerback;
    this.ivPackageSuggestionClose = ivPackageSuggestionClose;
    this.ivSubscriptionFailed = ivSubscriptionFailed;
    this.ivSubscriptionSuccess = ivSubscriptionSuccess;
    this.llLoginPayu = llLoginPayu;
    this.llProceedPayu = llProceedPayu;
    this.llSubscriptionDone = llSubscriptionDone;
    this.llSubscriptionProcess = llSubscriptionProcess;
    this.pbSubscriptionPayu = pbSubscriptionPayu;
    this.rlAmountPayu = rlAmountPayu;
    this.rlPackageSuggestion = rlPackageSuggestion;
    this.rvPackageSuggestion = rvPackageSuggestion;
    this.rvProductListPayu = rvProductListPayu;
    this.subscriptionLogout = subscriptionLogout;
    this.toolbar = toolbar;
    this.tvAmountPayu = tvAmountPayu;
    this.tvBackSubbscribe = tvBackSubbscribe;
    this.tvFrequentlyAskedTitlePayu = tvFrequentlyAskedTitlePayu;
    this.tvHeadingSubscribePayu = tvHeadingSubscribePayu;
    this.tvLoginDetailMessagePayu = tvLoginDetailMessagePayu;
    this.tvLoginMessagePayu = tvLoginMessagePayu;
    this.tvLoginPayu = tvLoginPayu;
    this.tvProceedPayu = tvProceedPayu;
    this.tvProceedPayuArrow = tvProceedPayuArrow;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileName = tvProfileName;
    this.tvSubscribedNotePayu = tvSubscribedNotePayu;
    this.viewPackageBg = viewPackageBg;
  }

  /**
   * Returns the same RelativeLayout on every call. The return type is narrowed from View, so
   * callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for activities. It inflates with no parent and without attaching, leaving
   * the caller to pass getRoot() to setContentView.
   */
  @NonNull
  public static ActivitySubscriptionPayuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. Passing a parent lets LayoutInflater build layout params for
   * the root from the parent's type, even when the root is not attached.
   */
  @NonNull
  public static ActivitySubscriptionPayuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // instead of the layout root, and bind would then search the wrong view. Attachment is done by
    // hand below instead.
    View root = inflater.inflate(R.layout.activity_subscription_payu, parent, false);
    // If attachToParent is true but parent is null, the addView call throws a
    // NullPointerException. Callers must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a lookup failure still leaves the root added to the
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order. For example, if the first 20 lookups succeed
   * and tv_amount_payu is absent, the 21st check breaks out and the thrown message names
   * tv_amount_payu. The ids that follow it are never looked up.
   */
  @NonNull
  public static ActivitySubscriptionPayuBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labelled block so the
    // error path after the block can still read it.
    int id;
    // Any break out of this labelled block skips the return statement and falls through to the
    // throw below. Leaving the block normally is impossible, because it ends in a return.
    missingId: {
      // findChildViewById searches the descendants of rootView. Its generic return type is
      // inferred from the variable, so a view with this id but an incompatible class fails with a
      // ClassCastException at the assignment, not with the missing-view error.
      id = R.id.account_logout;
      MontTextView accountLogout = ViewBindings.findChildViewById(rootView, id);
      if (accountLogout == null) {
        break missingId;
      }

      id = R.id.account_profile_pic;
      CircularImageView accountProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (accountProfilePic == null) {
        break missingId;
      }

      id = R.id.cv_profile;
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.faq_expand_list_view;
      NonScrollExpandableListView faqExpandListView = ViewBindings.findChildViewById(rootView, id);
      if (faqExpandListView == null) {
        break missingId;
      }

      // This id uses camel case, unlike most ids here. The name must match the layout file
      // exactly, or R.id.headerText will not exist.
      id = R.id.headerText;
      MontTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerback;
      ImageView headerback = ViewBindings.findChildViewById(rootView, id);
      if (headerback == null) {
        break missingId;
      }

      id = R.id.iv_package_suggestion_close;
      AppCompatImageView ivPackageSuggestionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageSuggestionClose == null) {
        break missingId;
      }

      id = R.id.iv_subscription_failed;
      ImageView ivSubscriptionFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionFailed == null) {
        break missingId;
      }

      id = R.id.iv_subscription_success;
      ImageView ivSubscriptionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionSuccess == null) {
        break missingId;
      }

      id = R.id.ll_login_payu;
      LinearLayout llLoginPayu = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPayu == null) {
        break missingId;
      }

      id = R.id.ll_proceed_payu;
      LinearLayout llProceedPayu = ViewBindings.findChildViewById(rootView, id);
      if (llProceedPayu == null) {
        break missingId;
      }

      id = R.id.ll_subscription_done;
      LinearLayout llSubscriptionDone = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionDone == null) {
        break missingId;
      }

      id = R.id.ll_subscription_process;
      LinearLayout llSubscriptionProcess = ViewBindings.findChildViewById(rootView, id);
      if (llSubscriptionProcess == null) {
        break missingId;
      }

      id = R.id.pb_subscription_payu;
      ProgressBar pbSubscriptionPayu = ViewBindings.findChildViewById(rootView, id);
      if (pbSubscriptionPayu == null) {
        break missingId;
      }

      id = R.id.rl_amount_payu;
      RelativeLayout rlAmountPayu = ViewBindings.findChildViewById(rootView, id);
      if (rlAmountPayu == null) {
        break missingId;
      }

      id = R.id.rl_package_suggestion;
      RelativeLayout rlPackageSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rlPackageSuggestion == null) {
        break missingId;
      }

      id = R.id.rv_package_suggestion;
      RecyclerView rvPackageSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageSuggestion == null) {
        break missingId;
      }

      // This id mixes case (rv_productList_payu), so a rename in the layout must keep the same
      // spelling to stay in step.
      id = R.id.rv_productList_payu;
      RecyclerView rvProductListPayu = ViewBindings.findChildViewById(rootView, id);
      if (rvProductListPayu == null) {
        break missingId;
      }

      id = R.id.subscription_logout;
      MontTextView subscriptionLogout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLogout == null) {
        break missingId;
      }

      // Looked up as the appcompat Toolbar. A platform Toolbar under this id would compile but
      // fail the cast at runtime.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_payu;
      AppCompatTextView tvAmountPayu = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayu == null) {
        break missingId;
      }

      // The spelling of tv_back_subbscribe, with its doubled b, is what the layout must declare
      // for this lookup to succeed.
      id = R.id.tv_back_subbscribe;
      MontTextView tvBackSubbscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBackSubbscribe == null) {
        break missingId;
      }

      id = R.id.tv_frequently_asked_title_payu;
      AppCompatTextView tvFrequentlyAskedTitlePayu = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequentlyAskedTitlePayu == null) {
        break missingId;
      }

      id = R.id.tv_heading_subscribe_payu;
      AppCompatTextView tvHeadingSubscribePayu = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingSubscribePayu == null) {
        break missingId;
      }

      id = R.id.tv_login_detail_message_payu;
      MontTextView tvLoginDetailMessagePayu = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDetailMessagePayu == null) {
        break missingId;
      }

      id = R.id.tv_login_message_payu;
      MontTextView tvLoginMessagePayu = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMessagePayu == null) {
        break missingId;
      }

      id = R.id.tv_login_payu;
      MontTextViewBig tvLoginPayu = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPayu == null) {
        break missingId;
      }

      id = R.id.tv_proceed_payu;
      AppCompatTextView tvProceedPayu = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedPayu == null) {
        break missingId;
      }

      id = R.id.tv_proceed_payu_arrow;
      AppCompatImageView tvProceedPayuArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedPayuArrow == null) {
        break missingId;
      }

      id = R.id.tv_profile_email;
      AppCompatTextView tvProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmail == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      AppCompatTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_note_payu;
      AppCompatTextView tvSubscribedNotePayu = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedNotePayu == null) {
        break missingId;
      }

      // The last of the 33 lookups. Because it is typed as View, it cannot fail on type, only when
      // the id is absent.
      id = R.id.view_package_bg;
      View viewPackageBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPackageBg == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null views. The cast requires the passed
      // root itself to be a RelativeLayout. If it is not, a ClassCastException is thrown here,
      // after every child was found.
      return new ActivitySubscriptionPayuBinding((RelativeLayout) rootView, accountLogout,
          accountProfilePic, cvProfile, faqExpandListView, headerText, headerback,
          ivPackageSuggestionClose, ivSubscriptionFailed, ivSubscriptionSuccess, llLoginPayu,
          llProceedPayu, llSubscriptionDone, llSubscriptionProcess, pbSubscriptionPayu,
          rlAmountPayu, rlPackageSuggestion, rvPackageSuggestion, rvProductListPayu,
          subscriptionLogout, toolbar, tvAmountPayu, tvBackSubbscribe, tvFrequentlyAskedTitlePayu,
          tvHeadingSubscribePayu, tvLoginDetailMessagePayu, tvLoginMessagePayu, tvLoginPayu,
          tvProceedPayu, tvProceedPayuArrow, tvProfileEmail, tvProfileName, tvSubscribedNotePayu,
          viewPackageBg);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName turns it
    // into a full name of the form package:id/entry and throws Resources.NotFoundException if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view. If several are absent, fixing this one will expose the
    // next on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
