/*
 * Ties the activity_subscription_sso layout, whose root is a RelativeLayout, to one object that
 * holds a typed reference to each of its thirty-nine named child views. Both inflate overloads end
 * in bind, and a caller with an already inflated tree can call bind directly. bind looks up every
 * child by id in a fixed order, stops at the first one that is absent and reports it by resource
 * name. Only when all are present does it call the private constructor. The fields are final after
 * that, so callers read the views without null checks.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;
import com.branorex.zalrira.android.activity.utils.NonScrollExpandableListView;

/**
 * The class is final and its only constructor is private, so instances come only from bind, which
 * guarantees that every field below was found.
 */
public final class ActivitySubscriptionSsoBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, whose RelativeLayout return type narrows
   * the View declared by ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field refers to a view inside the root's tree, not a copy, so changing its text,
   * visibility or adapter changes what the screen shows.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final CardView cvProductItemSso;

  /**
   * Typed as the app's NonScrollExpandableListView, so the view with this id in the layout must be
   * of that class or a subclass.
   */
  @NonNull
  public final NonScrollExpandableListView faqExpandListView;

  @NonNull
  public final MontTextView headerText;

  @NonNull
  public final ImageView headerback;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSubscriptionFailed;

  @NonNull
  public final ImageView ivSubscriptionSuccess;

  @NonNull
  public final LinearLayout llHistorySsotxn;

  @NonNull
  public final LinearLayout llLoginPayu;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llPackageMain;

  @NonNull
  public final LinearLayout llProceedPayu;

  @NonNull
  public final LinearLayout llSubscriptionDone;

  @NonNull
  public final LinearLayout llSubscriptionProcess;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlAmountPayu;

  @NonNull
  public final RelativeLayout rlAmountProceed;

  @NonNull
  public final RecyclerView rvProductListPayu;

  @NonNull
  public final RecyclerView specialBenefitsListView;

  /**
   * Two TabLayout fields are held, and they differ only by their ids, tabLayout and
   * tabLayout_package.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutPackage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MontTextViewBig tvAmountPayu;

  @NonNull
  public final MontTextViewBig tvBackSubbscribe;

  @NonNull
  public final MontTextViewBig tvFreetrialProceed;

  @NonNull
  public final MontTextViewHeadingNews tvFrequentlyAskedTitlePayu;

  @NonNull
  public final MontTextViewHeadingNews tvHeadingSubscribePayu;

  @NonNull
  public final AppCompatTextView tvLoginDetailMessagePayu;

  @NonNull
  public final AppCompatTextView tvLoginMessagePayu;

  @NonNull
  public final AppCompatTextView tvLoginPayu;

  @NonNull
  public final MontTextViewBig tvNoPlanMessage;

  @NonNull
  public final MontTextViewBig tvNoPlans;

  @NonNull
  public final MontTextViewBig tvProceedPayu;

  /**
   * Typed as AppCompatImageView, so it takes image calls, not text calls.
   */
  @NonNull
  public final AppCompatImageView tvProceedPayuArrow;

  @NonNull
  public final MontTextViewHeadingNews tvSpecialBenefitsTitle;

  @NonNull
  public final MontTextViewBig tvSubheadingSubscribePayu;

  @NonNull
  public final MontTextViewBig tvSubscribedNotePayu;

  @NonNull
  public final AppCompatTextView tvSubscriptionTrasaction;

  /**
   * Takes the root and then every child in the same order as the fields, and bind passes them by
   * position. Adding or reordering a view means changing this parameter list, the assignments and
   * the call in bind together.
   */
  private ActivitySubscriptionSsoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardLayout, @NonNull CardView cvProductItemSso,
      @NonNull NonScrollExpandableListView faqExpandListView, @NonNull MontTextView headerText,
      @NonNull ImageView headerback, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSubscriptionFailed, @NonNull ImageView ivSubscriptionSuccess,
      @NonNull LinearLayout llHistorySsotxn, @NonNull LinearLayout llLoginPayu,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llPackageMain,
      @NonNull LinearLayout llProceedPayu, @NonNull LinearLayout llSubscriptionDone,
      @NonNull LinearLayout llSubscriptionProcess, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlAmountPayu, @NonNull RelativeLayout rlAmountProceed,
      @NonNull RecyclerView rvProductListPayu, @NonNull RecyclerView specialBenefitsListView,
      @NonNull TabLayout tabLayout, @NonNull TabLayout tabLayoutPackage, @NonNull Toolbar toolbar,
      @NonNull MontTextViewBig tvAmountPayu, @NonNull MontTextViewBig tvBackSubbscribe,
      @NonNull MontTextViewBig tvFreetrialProceed,
      @NonNull MontTextViewHeadingNews tvFrequentlyAskedTitlePayu,
      @NonNull MontTextViewHeadingNews tvHeadingSubscribePayu,
      @NonNull AppCompatTextView tvLoginDetailMessagePayu,
      @NonNull AppCompatTextView tvLoginMessagePayu, @NonNull AppCompatTextView tvLoginPayu,
      @NonNull MontTextViewBig tvNoPlanMessage, @NonNull MontTextViewBig tvNoPlans,
      @NonNull MontTextViewBig tvProceedPayu, @NonNull AppCompatImageView tvProceedPayuArrow,
      @NonNull MontTextViewHeadingNews tvSpecialBenefitsTitle,
      @NonNull MontTextViewBig tvSubheadingSubscribePayu,
      @NonNull MontTextViewBig tvSubscribedNotePayu,
      @NonNull AppCompatTextView tvSubscriptionTrasaction) {
    // The constructor only stores references and makes no lookups or null checks of its own,
    // because bind has already rejected any absent view.
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.cvProductItemSso = cvProductItemSso;
    this.faqExpandListView = faqExpandListView;
    this.headerText = headerText;
    this.headerback = headerback;
    this.ivLogo = ivLogo;
    this.ivSubscriptionFailed = ivSubscriptionFailed;
    this.ivSubscriptionSuccess = ivSubscriptionSuccess;
    this.llHistorySsotxn = llHistorySsotxn;
    this.llLoginPayu = llLoginPayu;
    this.llNoData = llNoData;
    this.llPackageMain = llPackageMain;
    this.llProceedPayu = llProceedPayu;
    this.llSubscriptionDone = llSubscriptionDone;
    this.llSubscriptionProcess = llSubscriptionProcess;
    this.nestedScrollView = nestedScrollView;
    this.rlAmountPayu = rlAmountPayu;
    this.rlAmountProceed = rlAmountProceed;
    this.rvProductListPayu = rvProductListPayu;
    this.specialBenefitsListView = specialBenefitsListView;
    this.tabLayout = tabLayout;
    this.tabLayoutPackage = tabLayoutPackage;
    this.toolbar = toolbar;
    this.tvAmountPayu = tvAmountPayu;
    this.tvBackSubbscribe = tvBackSubbscribe;
    this.tvFreetrialProceed = tvFreetrialProceed;
    this.tvFrequentlyAskedTitlePayu = tvFrequentlyAskedTitlePayu;
    this.tvHeadingSubscribePayu = tvHeadingSubscribePayu;
    this.tvLoginDetailMessagePayu = tvLoginDetailMessagePayu;
    this.tvLoginMessagePayu = tvLoginMessagePayu;
    this.tvLoginPayu = tvLoginPayu;
    this.tvNoPlanMessage = tvNoPlanMessage;
    this.tvNoPlans = tvNoPlans;
    this.tvProceedPayu = tvProceedPayu;
    this.tvProceedPayuArrow = tvProceedPayuArrow;
    this.tvSpecialBenefitsTitle = tvSpecialBenefitsTitle;
    this.tvSubheadingSubscribePayu = tvSubheadingSubscribePayu;
    this.tvSubscribedNotePayu = tvSubscribedNotePayu;
    this.tvSubscriptionTrasaction = tvSubscriptionTrasaction;
  }

  /**
   * Returns the same RelativeLayout instance on every call, namely the view that bind was given.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached, and the caller decides where it goes.
   */
  @NonNull
  public static ActivitySubscriptionSsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly. A null parent with true throws NullPointerException.
   */
  @NonNull
  public static ActivitySubscriptionSsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type, so the root's width and height attributes are honoured even though it is
    // added separately below.
    View root = inflater.inflate(R.layout.activity_subscription_sso, parent, false);
    // Adding here rather than through the inflater keeps the inflated RelativeLayout as the
    // returned root. With attachToRoot true, inflate would return the parent instead, and the cast
    // in bind would fail.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. It must be a RelativeLayout whose descendants include every
   * id looked up below, or this method throws.
   */
  @NonNull
  public static ActivitySubscriptionSsoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block replaces a chain of nested ifs. Each failed lookup leaves it with id still
    // holding the failed id, and when every lookup succeeds the return inside means the code after
    // the block is never reached.
    missingId: {
      // id is set before each lookup, not after, so when a lookup fails the value left in id names
      // exactly that view. For example, if cardLayout exists but cv_product_item_sso does not, id
      // equals R.id.cv_product_item_sso at the break and the message names that resource.
      id = R.id.cardLayout;
      // findChildViewById searches the children of the root and their descendants, so an id set
      // only on the root itself would not be found here.
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cv_product_item_sso;
      CardView cvProductItemSso = ViewBindings.findChildViewById(rootView, id);
      if (cvProductItemSso == null) {
        break missingId;
      }

      id = R.id.faq_expand_list_view;
      // The lookup is generic, so its result is cast to the declared type on assignment. A view of
      // an unrelated class at this id throws ClassCastException instead of reaching the null
      // check.
      NonScrollExpandableListView faqExpandListView = ViewBindings.findChildViewById(rootView, id);
      if (faqExpandListView == null) {
        break missingId;
      }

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

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.ll_history_ssotxn;
      LinearLayout llHistorySsotxn = ViewBindings.findChildViewById(rootView, id);
      if (llHistorySsotxn == null) {
        break missingId;
      }

      id = R.id.ll_login_payu;
      LinearLayout llLoginPayu = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPayu == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_package_main;
      LinearLayout llPackageMain = ViewBindings.findChildViewById(rootView, id);
      if (llPackageMain == null) {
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

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_amount_payu;
      RelativeLayout rlAmountPayu = ViewBindings.findChildViewById(rootView, id);
      if (rlAmountPayu == null) {
        break missingId;
      }

      id = R.id.rl_amount_proceed;
      RelativeLayout rlAmountProceed = ViewBindings.findChildViewById(rootView, id);
      if (rlAmountProceed == null) {
        break missingId;
      }

      id = R.id.rv_productList_payu;
      RecyclerView rvProductListPayu = ViewBindings.findChildViewById(rootView, id);
      if (rvProductListPayu == null) {
        break missingId;
      }

      id = R.id.special_benefits_list_view;
      RecyclerView specialBenefitsListView = ViewBindings.findChildViewById(rootView, id);
      if (specialBenefitsListView == null) {
        break missingId;
      }

      // This and the next lookup both expect a TabLayout, and each is matched only by its own id.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout_package;
      TabLayout tabLayoutPackage = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPackage == null) {
        break missingId;
      }

      // The expected type is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar
      // at this id would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount_payu;
      MontTextViewBig tvAmountPayu = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayu == null) {
        break missingId;
      }

      id = R.id.tv_back_subbscribe;
      MontTextViewBig tvBackSubbscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBackSubbscribe == null) {
        break missingId;
      }

      id = R.id.tv_freetrial_proceed;
      MontTextViewBig tvFreetrialProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvFreetrialProceed == null) {
        break missingId;
      }

      id = R.id.tv_frequently_asked_title_payu;
      MontTextViewHeadingNews tvFrequentlyAskedTitlePayu = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequentlyAskedTitlePayu == null) {
        break missingId;
      }

      id = R.id.tv_heading_subscribe_payu;
      MontTextViewHeadingNews tvHeadingSubscribePayu = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingSubscribePayu == null) {
        break missingId;
      }

      id = R.id.tv_login_detail_message_payu;
      AppCompatTextView tvLoginDetailMessagePayu = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDetailMessagePayu == null) {
        break missingId;
      }

      id = R.id.tv_login_message_payu;
      AppCompatTextView tvLoginMessagePayu = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMessagePayu == null) {
        break missingId;
      }

      id = R.id.tv_login_payu;
      AppCompatTextView tvLoginPayu = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPayu == null) {
        break missingId;
      }

      id = R.id.tv_no_plan_message;
      MontTextViewBig tvNoPlanMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlanMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_plans;
      MontTextViewBig tvNoPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlans == null) {
        break missingId;
      }

      id = R.id.tv_proceed_payu;
      MontTextViewBig tvProceedPayu = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedPayu == null) {
        break missingId;
      }

      // This id must hold an AppCompatImageView, not a text view, or the assignment cast fails.
      id = R.id.tv_proceed_payu_arrow;
      AppCompatImageView tvProceedPayuArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedPayuArrow == null) {
        break missingId;
      }

      id = R.id.tv_special_benefits_title;
      MontTextViewHeadingNews tvSpecialBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.tv_subheading_subscribe_payu;
      MontTextViewBig tvSubheadingSubscribePayu = ViewBindings.findChildViewById(rootView, id);
      if (tvSubheadingSubscribePayu == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_note_payu;
      MontTextViewBig tvSubscribedNotePayu = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedNotePayu == null) {
        break missingId;
      }

      // Last lookup. The constructor is reached only after it succeeds, so a partly filled binding
      // is never produced.
      id = R.id.tv_subscription_trasaction;
      AppCompatTextView tvSubscriptionTrasaction = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTrasaction == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ActivitySubscriptionSsoBinding((RelativeLayout) rootView, cardLayout,
          cvProductItemSso, faqExpandListView, headerText, headerback, ivLogo, ivSubscriptionFailed,
          ivSubscriptionSuccess, llHistorySsotxn, llLoginPayu, llNoData, llPackageMain,
          llProceedPayu, llSubscriptionDone, llSubscriptionProcess, nestedScrollView, rlAmountPayu,
          rlAmountProceed, rvProductListPayu, specialBenefitsListView, tabLayout, tabLayoutPackage,
          toolbar, tvAmountPayu, tvBackSubbscribe, tvFreetrialProceed, tvFrequentlyAskedTitlePayu,
          tvHeadingSubscribePayu, tvLoginDetailMessagePayu, tvLoginMessagePayu, tvLoginPayu,
          tvNoPlanMessage, tvNoPlans, tvProceedPayu, tvProceedPayuArrow, tvSpecialBenefitsTitle,
          tvSubheadingSubscribePayu, tvSubscribedNotePayu, tvSubscriptionTrasaction);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported. Later views are not checked, so
    // restoring one can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
