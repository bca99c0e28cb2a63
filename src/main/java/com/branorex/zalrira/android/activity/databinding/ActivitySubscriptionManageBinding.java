/*
 * Wraps the view tree of the activity_subscription_manage layout in one object whose final fields
 * point straight at its child views, so calling code reaches them without repeated lookups. The
 * inflate methods build the tree from the layout resource and pass its root to bind. bind resolves
 * every required child by id and either returns a binding with all fields filled or throws. Once
 * built, the binding holds only these view references and getRoot hands back the RelativeLayout
 * root for the caller to display or attach.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.ShadowView;

/**
 * Instances come only from bind, because the constructor is private, so a caller never sees a
 * binding with an unresolved view.
 */
public final class ActivitySubscriptionManageBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that class; getRoot is
   * its only way out.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose layout id matches its name in camel case, found by the
   * lookup of that id in bind; renaming a field here does not change which id is looked up.
   */
  @NonNull
  public final ShadowView cvActiveSubscription;

  @NonNull
  public final LinearLayout cvNoCurrentPlan;

  @NonNull
  public final ShadowView cvNoTransaction;

  @NonNull
  public final CardView cvTransaction;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView headerback;

  @NonNull
  public final AppCompatImageView ivSpinnerYear;

  @NonNull
  public final LinearLayout llCurrentSubscription;

  @NonNull
  public final LinearLayout llFreeTrial;

  @NonNull
  public final LinearLayout llPlanDetailsManageSubs;

  @NonNull
  public final RelativeLayout rlSpinnerYear;

  /**
   * The field name copies its layout id spelling exactly, so it has to change together with the id
   * in bind.
   */
  @NonNull
  public final RecyclerView rvTransactionManageSubsscription;

  @NonNull
  public final AppCompatSpinner spnYearTxn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCancelSubscription;

  @NonNull
  public final AppCompatTextView tvFreeTrialDescription;

  @NonNull
  public final AppCompatTextView tvFreeTrialMessage;

  @NonNull
  public final AppCompatTextView tvFreeTrialTitle;

  @NonNull
  public final AppCompatTextView tvNoPlans;

  @NonNull
  public final AppCompatTextView tvNoPlansMessage;

  @NonNull
  public final AppCompatTextView tvNoTransaction;

  @NonNull
  public final AppCompatTextView tvNoTransactionMessage;

  @NonNull
  public final AppCompatTextView tvPlanEndDateManageSubs;

  @NonNull
  public final AppCompatTextView tvPlanNameManageSubs;

  @NonNull
  public final AppCompatTextView tvPlanPriceSubs;

  @NonNull
  public final AppCompatTextView tvPlanStartDateManageSubs;

  @NonNull
  public final AppCompatTextView tvPlanTransIdManageSubs;

  @NonNull
  public final AppCompatTextView tvTitleTransactions;

  /**
   * Called only from the end of bind, after every lookup returned non-null. Fourteen parameters
   * share the type AppCompatTextView, so swapping two of them in the call would still compile but
   * would wire the wrong views to the fields; the order here and in bind must match.
   */
  private ActivitySubscriptionManageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowView cvActiveSubscription, @NonNull LinearLayout cvNoCurrentPlan,
      @NonNull ShadowView cvNoTransaction, @NonNull CardView cvTransaction,
      @NonNull TextView headerText, @NonNull ImageView headerback,
      @NonNull AppCompatImageView ivSpinnerYear, @NonNull LinearLayout llCurrentSubscription,
      @NonNull LinearLayout llFreeTrial, @NonNull LinearLayout llPlanDetailsManageSubs,
      @NonNull RelativeLayout rlSpinnerYear,
      @NonNull RecyclerView rvTransactionManageSubsscription,
      @NonNull AppCompatSpinner spnYearTxn, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvCancelSubscription,
      @NonNull AppCompatTextView tvFreeTrialDescription,
      @NonNull AppCompatTextView tvFreeTrialMessage, @NonNull AppCompatTextView tvFreeTrialTitle,
      @NonNull AppCompatTextView tvNoPlans, @NonNull AppCompatTextView tvNoPlansMessage,
      @NonNull AppCompatTextView tvNoTransaction,
      @NonNull AppCompatTextView tvNoTransactionMessage,
      @NonNull AppCompatTextView tvPlanEndDateManageSubs,
      @NonNull AppCompatTextView tvPlanNameManageSubs,
      @NonNull AppCompatTextView tvPlanPriceSubs,
      @NonNull AppCompatTextView tvPlanStartDateManageSubs,
      @NonNull AppCompatTextView tvPlanTransIdManageSubs,
      @NonNull AppCompatTextView tvTitleTransactions) {
    // Plain reference copies; the binding keeps no other state and never replaces these views
    // after construction.
    this.rootView = rootView;
    this.cvActiveSubscription = cvActiveSubscription;
    this.cvNoCurrentPlan = cvNoCurrentPlan;
    this.cvNoTransaction = cvNoTransaction;
    this.cvTransaction = cvTransaction;
    this.headerText = headerText;
    this.headerback = headerback;
    this.ivSpinnerYear = ivSpinnerYear;
    this.llCurrentSubscription = llCurrentSubscription;
    this.llFreeTrial = llFreeTrial;
    this.llPlanDetailsManageSubs = llPlanDetailsManageSubs;
    this.rlSpinnerYear = rlSpinnerYear;
    this.rvTransactionManageSubsscription = rvTransactionManageSubsscription;
    this.spnYearTxn = spnYearTxn;
    this.toolbar = toolbar;
    this.tvCancelSubscription = tvCancelSubscription;
    this.tvFreeTrialDescription = tvFreeTrialDescription;
    this.tvFreeTrialMessage = tvFreeTrialMessage;
    this.tvFreeTrialTitle = tvFreeTrialTitle;
    this.tvNoPlans = tvNoPlans;
    this.tvNoPlansMessage = tvNoPlansMessage;
    this.tvNoTransaction = tvNoTransaction;
    this.tvNoTransactionMessage = tvNoTransactionMessage;
    this.tvPlanEndDateManageSubs = tvPlanEndDateManageSubs;
    this.tvPlanNameManageSubs = tvPlanNameManageSubs;
    this.tvPlanPriceSubs = tvPlanPriceSubs;
    this.tvPlanStartDateManageSubs = tvPlanStartDateManageSubs;
    this.tvPlanTransIdManageSubs = tvPlanTransIdManageSubs;
    this.tvTitleTransactions = tvTitleTransactions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, now typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. With a null parent the inflater does not build
    // LayoutParams from the root's layout attributes; the view that later takes this root as a
    // child supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, because LayoutInflater.inflate with attach
    // set to true returns the parent rather than the new root, and bind needs the root itself. The
    // parent is still passed so the root's layout attributes become LayoutParams suited to it.
    View root = inflater.inflate(R.layout.activity_subscription_manage, parent, false);
    // A null parent together with attachToParent true reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if bind throws, the view stays
    // attached.
    return bind(root);
  }

  /**
   * Accepts any view and searches its descendants. Lookups run in the fixed order below, so when
   * several views are missing, the one reported is the first in this order. For example, if both
   * cv_transaction and toolbar were absent, the message would name cv_transaction.
   */
  @NonNull
  public static ActivitySubscriptionManageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found when the block is left early.
    int id;
    // A labelled block instead of nested ifs. Each failed lookup breaks out to the throw after the
    // block, and the return at the end is the only normal exit.
    missingId: {
      // The id is stored before each lookup so that, on a break, the variable still names the view
      // that was not found.
      id = R.id.cv_active_subscription;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // to the declared type at this assignment, so a view with the right id but an incompatible
      // class throws ClassCastException here rather than reaching the missing-id path.
      ShadowView cvActiveSubscription = ViewBindings.findChildViewById(rootView, id);
      if (cvActiveSubscription == null) {
        break missingId;
      }

      id = R.id.cv_no_current_plan;
      LinearLayout cvNoCurrentPlan = ViewBindings.findChildViewById(rootView, id);
      if (cvNoCurrentPlan == null) {
        break missingId;
      }

      id = R.id.cv_no_transaction;
      ShadowView cvNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cvNoTransaction == null) {
        break missingId;
      }

      id = R.id.cv_transaction;
      CardView cvTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cvTransaction == null) {
        break missingId;
      }

      // This id and the next are in camel case rather than underscores, so the field names copy
      // them as they are.
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerback;
      ImageView headerback = ViewBindings.findChildViewById(rootView, id);
      if (headerback == null) {
        break missingId;
      }

      id = R.id.iv_spinner_year;
      AppCompatImageView ivSpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerYear == null) {
        break missingId;
      }

      id = R.id.ll_current_subscription;
      LinearLayout llCurrentSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentSubscription == null) {
        break missingId;
      }

      id = R.id.ll_free_trial;
      LinearLayout llFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (llFreeTrial == null) {
        break missingId;
      }

      id = R.id.ll_plan_details_manage_subs;
      LinearLayout llPlanDetailsManageSubs = ViewBindings.findChildViewById(rootView, id);
      if (llPlanDetailsManageSubs == null) {
        break missingId;
      }

      id = R.id.rl_spinner_year;
      RelativeLayout rlSpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinnerYear == null) {
        break missingId;
      }

      id = R.id.rv_transaction_manage_subsscription;
      RecyclerView rvTransactionManageSubsscription = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionManageSubsscription == null) {
        break missingId;
      }

      id = R.id.spn_year_txn;
      AppCompatSpinner spnYearTxn = ViewBindings.findChildViewById(rootView, id);
      if (spnYearTxn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_subscription;
      AppCompatTextView tvCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscription == null) {
        break missingId;
      }

      id = R.id.tv_free_trial_description;
      AppCompatTextView tvFreeTrialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialDescription == null) {
        break missingId;
      }

      id = R.id.tv_free_trial_message;
      AppCompatTextView tvFreeTrialMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialMessage == null) {
        break missingId;
      }

      id = R.id.tv_free_trial_title;
      AppCompatTextView tvFreeTrialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrialTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_plans;
      AppCompatTextView tvNoPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlans == null) {
        break missingId;
      }

      id = R.id.tv_no_plans_message;
      AppCompatTextView tvNoPlansMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlansMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_transaction;
      AppCompatTextView tvNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTransaction == null) {
        break missingId;
      }

      id = R.id.tv_no_transaction_message;
      AppCompatTextView tvNoTransactionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTransactionMessage == null) {
        break missingId;
      }

      // The id mixes underscores with camel case; the field name turns it into plain camel case.
      id = R.id.tv_plan_endDate_manage_subs;
      AppCompatTextView tvPlanEndDateManageSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanEndDateManageSubs == null) {
        break missingId;
      }

      id = R.id.tv_plan_name_manage_subs;
      AppCompatTextView tvPlanNameManageSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNameManageSubs == null) {
        break missingId;
      }

      id = R.id.tv_plan_price_subs;
      AppCompatTextView tvPlanPriceSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPriceSubs == null) {
        break missingId;
      }

      id = R.id.tv_plan_startDate_manage_subs;
      AppCompatTextView tvPlanStartDateManageSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStartDateManageSubs == null) {
        break missingId;
      }

      id = R.id.tv_plan_trans_id_manage_subs;
      AppCompatTextView tvPlanTransIdManageSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTransIdManageSubs == null) {
        break missingId;
      }

      // Last of the 28 required lookups. Getting past this check means every field passed to the
      // constructor is non-null.
      id = R.id.tv_title_transactions;
      AppCompatTextView tvTitleTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTransactions == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all children are found. A root of another
      // class fails here with ClassCastException, not with the missing-view message.
      return new ActivitySubscriptionManageBinding((RelativeLayout) rootView, cvActiveSubscription,
          cvNoCurrentPlan, cvNoTransaction, cvTransaction, headerText, headerback, ivSpinnerYear,
          llCurrentSubscription, llFreeTrial, llPlanDetailsManageSubs, rlSpinnerYear,
          rvTransactionManageSubsscription, spnYearTxn, toolbar, tvCancelSubscription,
          tvFreeTrialDescription, tvFreeTrialMessage, tvFreeTrialTitle, tvNoPlans,
          tvNoPlansMessage, tvNoTransaction, tvNoTransactionMessage, tvPlanEndDateManageSubs,
          tvPlanNameManageSubs, tvPlanPriceSubs, tvPlanStartDateManageSubs, tvPlanTransIdManageSubs,
          tvTitleTransactions);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.branorex.zalrira.android.activity:id/toolbar". It also makes it clear which layout entry
    // was removed or renamed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, thrown from bind and so from inflate as
    // well; the message carries the resource name produced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
