/*
 * Wraps the subscription benefits row in typed fields for its icon and its title and summary
 * texts, all inside a ShadowView root. inflate inflates the layout and hands the root to bind.
 * bind casts the root, then looks up the three children by id and throws on the first missing one,
 * else builds the binding. cvProductItemSso and getRoot return the same ShadowView.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;
import com.branorex.zalrira.android.activity.utils.ShadowView;

public final class RowSubscriptionBenefitsBinding implements ViewBinding {
  @NonNull
  private final ShadowView rootView;

  /**
   * Same object as the root, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ShadowView cvProductItemSso;

  @NonNull
  public final AppCompatImageView ivSubBenefits;

  @NonNull
  public final MontTextView tvSummarySubsBenefits;

  @NonNull
  public final MontTextViewBig tvTitleSubsBenefits;

  private RowSubscriptionBenefitsBinding(@NonNull ShadowView rootView,
      @NonNull ShadowView cvProductItemSso, @NonNull AppCompatImageView ivSubBenefits,
      @NonNull MontTextView tvSummarySubsBenefits, @NonNull MontTextViewBig tvTitleSubsBenefits) {
    this.rootView = rootView;
    this.cvProductItemSso = cvProductItemSso;
    this.ivSubBenefits = ivSubBenefits;
    this.tvSummarySubsBenefits = tvSummarySubsBenefits;
    this.tvTitleSubsBenefits = tvTitleSubsBenefits;
  }

  @Override
  @NonNull
  public ShadowView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets the row root; the parent only contributes layout
    // params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.row_subscription_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscriptionBenefitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a ShadowView fails with ClassCastException before
      // any lookup.
      ShadowView cvProductItemSso = (ShadowView) rootView;

      id = R.id.iv_sub_benefits;
      AppCompatImageView ivSubBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivSubBenefits == null) {
        break missingId;
      }

      id = R.id.tv_summary_subs_benefits;
      MontTextView tvSummarySubsBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvSummarySubsBenefits == null) {
        break missingId;
      }

      id = R.id.tv_title_subs_benefits;
      MontTextViewBig tvTitleSubsBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubsBenefits == null) {
        break missingId;
      }

      return new RowSubscriptionBenefitsBinding((ShadowView) rootView, cvProductItemSso,
          ivSubBenefits, tvSummarySubsBenefits, tvTitleSubsBenefits);
    }
    // Reached only through a break, with id naming the first absent view, e.g.
    // R.id.tv_summary_subs_benefits if the icon was found but the summary was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
