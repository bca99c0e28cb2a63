/*
 * Binds the item_rashifal_row layout, a CardView root holding a MaterialCardView, an image view
 * and two text views, to typed fields. The inflate overloads create the tree and pass it to bind.
 * bind resolves the four children in order, stops at the first absent one and throws with its
 * resource name. The result cannot be changed afterwards: every field is final and set once by the
 * private constructor.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class ItemRashifalRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialCardView cvRashifalItem;

  @NonNull
  public final AppCompatImageView ivRashifalDetailsRow;

  @NonNull
  public final AppCompatTextView tvAstroRashiDateDetails;

  @NonNull
  public final MontTextViewBig tvAstroRashiNameDetails;

  /**
   * Only bind calls this, after all four children were found, so every field is non-null as
   * annotated.
   */
  private ItemRashifalRowBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView cvRashifalItem,
      @NonNull AppCompatImageView ivRashifalDetailsRow,
      @NonNull AppCompatTextView tvAstroRashiDateDetails,
      @NonNull MontTextViewBig tvAstroRashiNameDetails) {
    this.rootView = rootView;
    this.cvRashifalItem = cvRashifalItem;
    this.ivRashifalDetailsRow = ivRashifalDetailsRow;
    this.tvAstroRashiDateDetails = tvAstroRashiDateDetails;
    this.tvAstroRashiNameDetails = tvAstroRashiNameDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRashifalRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRashifalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only provides layout parameters here; attaching happens through
    // addView.
    View root = inflater.inflate(R.layout.item_rashifal_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRashifalRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several children are absent the reported id is
      // the first of card, image, date, name that failed.
      id = R.id.cv_rashifal_item;
      MaterialCardView cvRashifalItem = ViewBindings.findChildViewById(rootView, id);
      if (cvRashifalItem == null) {
        break missingId;
      }

      id = R.id.iv_rashifal_details_row;
      AppCompatImageView ivRashifalDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (ivRashifalDetailsRow == null) {
        break missingId;
      }

      id = R.id.tv_astro_rashi_date_details;
      AppCompatTextView tvAstroRashiDateDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroRashiDateDetails == null) {
        break missingId;
      }

      id = R.id.tv_astro_rashi_name_details;
      MontTextViewBig tvAstroRashiNameDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroRashiNameDetails == null) {
        break missingId;
      }

      return new ItemRashifalRowBinding((CardView) rootView, cvRashifalItem, ivRashifalDetailsRow,
          tvAstroRashiDateDetails, tvAstroRashiNameDetails);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/cv_rashifal_item when the card is absent. The NullPointerException carries that name as
    // its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
