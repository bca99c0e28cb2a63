/*
 * Binds the home layout's vertical slider section: a category icon, a ConstraintLayout container,
 * a nested binding for the included slider, a MontTextViewHeadingNews title, a text view and a
 * plain view, all under a RelativeLayout root that is also exposed as rlVideoSliderVertical.
 * Callers get an instance through inflate or bind. bind checks the children one at a time and
 * wraps the included slider with RecyclerviewSliderBinding.bind, so callers reach the included
 * layout through that nested object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class LayoutRashifalHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView catIcon;

  @NonNull
  public final ConstraintLayout cntrSliderVertical;

  /**
   * Holds the binding built from the included view rather than the view itself.
   */
  @NonNull
  public final RecyclerviewSliderBinding recyclerViewSlider;

  /**
   * The same object as rootView; bind shows why it is not looked up.
   */
  @NonNull
  public final RelativeLayout rlVideoSliderVertical;

  @NonNull
  public final MontTextViewHeadingNews tvVideoSliderTitle;

  @NonNull
  public final TextView tvVideosliderAurPadhe;

  /**
   * Typed as plain View, so a view of any kind with the id view_space satisfies the lookup.
   */
  @NonNull
  public final View viewSpace;

  private LayoutRashifalHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView catIcon,
      @NonNull ConstraintLayout cntrSliderVertical,
      @NonNull RecyclerviewSliderBinding recyclerViewSlider,
      @NonNull RelativeLayout rlVideoSliderVertical,
      @NonNull MontTextViewHeadingNews tvVideoSliderTitle, @NonNull TextView tvVideosliderAurPadhe,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.catIcon = catIcon;
    this.cntrSliderVertical = cntrSliderVertical;
    this.recyclerViewSlider = recyclerViewSlider;
    this.rlVideoSliderVertical = rlVideoSliderVertical;
    this.tvVideoSliderTitle = tvVideoSliderTitle;
    this.tvVideosliderAurPadhe = tvVideosliderAurPadhe;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRashifalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRashifalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rashifal_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRashifalHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cat_icon;
      ImageView catIcon = ViewBindings.findChildViewById(rootView, id);
      if (catIcon == null) {
        break missingId;
      }

      id = R.id.cntr_slider_vertical;
      ConstraintLayout cntrSliderVertical = ViewBindings.findChildViewById(rootView, id);
      if (cntrSliderVertical == null) {
        break missingId;
      }

      // The include is found as a plain View first, so a missing include is reported by its own id
      // before RecyclerviewSliderBinding.bind is called on it.
      id = R.id.recycler_view_slider;
      View recyclerViewSlider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSlider == null) {
        break missingId;
      }
      RecyclerviewSliderBinding binding_recyclerViewSlider = RecyclerviewSliderBinding.bind(recyclerViewSlider);

      // Taken by cast because findChildViewById never matches rootView itself; it sits between
      // lookups but cannot raise the missing-id error, only ClassCastException when the root is
      // not a RelativeLayout.
      RelativeLayout rlVideoSliderVertical = (RelativeLayout) rootView;

      id = R.id.tv_video_slider_title;
      MontTextViewHeadingNews tvVideoSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSliderTitle == null) {
        break missingId;
      }

      id = R.id.tv_videoslider_aurPadhe;
      TextView tvVideosliderAurPadhe = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosliderAurPadhe == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, no path reaches the exception below. For example,
      // with cat_icon present but cntr_slider_vertical missing, id stays at
      // R.id.cntr_slider_vertical and the message ends in id/cntr_slider_vertical.
      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new LayoutRashifalHomeBinding((RelativeLayout) rootView, catIcon, cntrSliderVertical,
          binding_recyclerViewSlider, rlVideoSliderVertical, tvVideoSliderTitle,
          tvVideosliderAurPadhe, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
