/*
 * Binds a list row with a LinearLayout top view, holding its image, name, date, birth-date and
 * detail text views. The two inflate methods lead into bind, which finds each child by id in a
 * fixed order and throws at the first one that is missing. A returned instance therefore has no
 * null field. The root is also exposed as llVideoSlider, so that field and getRoot are the same
 * view.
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

public final class RowItemRashifalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aurPadheAstroRashi;

  @NonNull
  public final AppCompatImageView ivAstroRashi;

  /**
   * Same object as the root: bind casts the root into this field instead of searching for an id.
   */
  @NonNull
  public final LinearLayout llVideoSlider;

  @NonNull
  public final AppCompatTextView tvAstroRashiBirthDate;

  @NonNull
  public final AppCompatTextView tvAstroRashiDate;

  @NonNull
  public final MontTextView tvAstroRashiDetail;

  @NonNull
  public final AppCompatTextView tvAstroRashiName;

  private RowItemRashifalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aurPadheAstroRashi, @NonNull AppCompatImageView ivAstroRashi,
      @NonNull LinearLayout llVideoSlider, @NonNull AppCompatTextView tvAstroRashiBirthDate,
      @NonNull AppCompatTextView tvAstroRashiDate, @NonNull MontTextView tvAstroRashiDetail,
      @NonNull AppCompatTextView tvAstroRashiName) {
    this.rootView = rootView;
    this.aurPadheAstroRashi = aurPadheAstroRashi;
    this.ivAstroRashi = ivAstroRashi;
    this.llVideoSlider = llVideoSlider;
    this.tvAstroRashiBirthDate = tvAstroRashiBirthDate;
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
  public static RowItemRashifalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row takes no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemRashifalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the row and not the parent, while the
    // parent still shapes its layout parameters. When attachToParent is true the row is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_item_rashifal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemRashifalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.aur_padhe_astro_rashi;
      TextView aurPadheAstroRashi = ViewBindings.findChildViewById(rootView, id);
      if (aurPadheAstroRashi == null) {
        break missingId;
      }

      id = R.id.iv_astro_rashi;
      AppCompatImageView ivAstroRashi = ViewBindings.findChildViewById(rootView, id);
      if (ivAstroRashi == null) {
        break missingId;
      }

      // This cast comes after two successful lookups, so a root that is not a LinearLayout only
      // fails once those views are found, and with ClassCastException.
      LinearLayout llVideoSlider = (LinearLayout) rootView;

      id = R.id.tv_astro_rashi_birth_date;
      // If this view is missing, id already holds R.id.tv_astro_rashi_birth_date, so the exception
      // names it rather than the earlier views that were found.
      AppCompatTextView tvAstroRashiBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroRashiBirthDate == null) {
        break missingId;
      }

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

      return new RowItemRashifalBinding((LinearLayout) rootView, aurPadheAstroRashi, ivAstroRashi,
          llVideoSlider, tvAstroRashiBirthDate, tvAstroRashiDate, tvAstroRashiDetail,
          tvAstroRashiName);
    }
    // Reached only by a break, with id holding the first missing view; the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
