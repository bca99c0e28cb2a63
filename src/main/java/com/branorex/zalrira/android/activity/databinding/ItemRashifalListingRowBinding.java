/*
 * Wraps one inflated list row whose top view is a LinearLayout, with its image and text views held
 * as final fields. Both inflate methods end in bind, and callers can also pass bind a view they
 * inflated themselves. bind finds each child by id and throws at the first one that is absent, so
 * any instance it returns has every field set. The top view doubles as llVideoSlider, so that
 * field and getRoot return the same object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ItemRashifalListingRowBinding implements ViewBinding {
  /**
   * Its type comes from the cast in bind, so a row whose top view is not a LinearLayout fails with
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aurPadheAstroRashi;

  @NonNull
  public final AppCompatImageView ivAstroRashi;

  /**
   * Not found by id: bind stores the root view itself here.
   */
  @NonNull
  public final LinearLayout llVideoSlider;

  @NonNull
  public final AppCompatTextView tvAstroRashiDate;

  @NonNull
  public final MontTextView tvAstroRashiDetail;

  @NonNull
  public final AppCompatTextView tvAstroRashiName;

  private ItemRashifalListingRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aurPadheAstroRashi, @NonNull AppCompatImageView ivAstroRashi,
      @NonNull LinearLayout llVideoSlider, @NonNull AppCompatTextView tvAstroRashiDate,
      @NonNull MontTextView tvAstroRashiDetail, @NonNull AppCompatTextView tvAstroRashiName) {
    this.rootView = rootView;
    this.aurPadheAstroRashi = aurPadheAstroRashi;
    this.ivAstroRashi = ivAstroRashi;
    this.llVideoSlider = llVideoSlider;
    this.tvAstroRashiDate = tvAstroRashiDate;
    this.tvAstroRashiDetail = tvAstroRashiDetail;
    this.tvAstroRashiName = tvAstroRashiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRashifalListingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRashifalListingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it build the row's layout parameters while
    // the inflater still returns the row itself. Attaching is then done by hand, so parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rashifal_listing_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRashifalListingRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.aur_padhe_astro_rashi;
      // id is set before each lookup, so if this view is found but iv_astro_rashi is not, id still
      // holds R.id.iv_astro_rashi at the break and the message names that view.
      TextView aurPadheAstroRashi = ViewBindings.findChildViewById(rootView, id);
      if (aurPadheAstroRashi == null) {
        break missingId;
      }

      id = R.id.iv_astro_rashi;
      AppCompatImageView ivAstroRashi = ViewBindings.findChildViewById(rootView, id);
      if (ivAstroRashi == null) {
        break missingId;
      }

      LinearLayout llVideoSlider = (LinearLayout) rootView;

      id = R.id.tv_astro_rashi_date;
      AppCompatTextView tvAstroRashiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroRashiDate == null) {
        break missingId;
      }

      id = R.id.tv_astro_rashi_detail;
      MontTextView tvAstroRashiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroRashiDetail == null) {
        break missingId;
      }

      id = R.id.tv_astro_rashi_name;
      AppCompatTextView tvAstroRashiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroRashiName == null) {
        break missingId;
      }

      return new ItemRashifalListingRowBinding((LinearLayout) rootView, aurPadheAstroRashi,
          ivAstroRashi, llVideoSlider, tvAstroRashiDate, tvAstroRashiDetail, tvAstroRashiName);
    }
    // Turns the numeric id back into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
