/*
 * Binds the breaking news slider layout, whose root RelativeLayout is also exposed as
 * rlBreakingNews, to a title text, a plain view and a nested binding for the included slider. bind
 * resolves the included view first and wraps it with RecyclerviewSliderBinding.bind before it
 * checks the remaining children; the first missing child ends the process with an exception naming
 * it.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class LayoutBreakingnewsSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding rather than the raw included view, so callers reach the included
   * layout through that binding.
   */
  @NonNull
  public final RecyclerviewSliderBinding recyclerViewSlider;

  /**
   * The same object as rootView; two fields name one view.
   */
  @NonNull
  public final RelativeLayout rlBreakingNews;

  @NonNull
  public final AppCompatTextView tvBreakingNewsTitle;

  /**
   * Typed as plain View, so a view of any kind with this id satisfies the lookup.
   */
  @NonNull
  public final View viewlineBreaking;

  private LayoutBreakingnewsSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerviewSliderBinding recyclerViewSlider,
      @NonNull RelativeLayout rlBreakingNews, @NonNull AppCompatTextView tvBreakingNewsTitle,
      @NonNull View viewlineBreaking) {
    this.rootView = rootView;
    this.recyclerViewSlider = recyclerViewSlider;
    this.rlBreakingNews = rlBreakingNews;
    this.tvBreakingNewsTitle = tvBreakingNewsTitle;
    this.viewlineBreaking = viewlineBreaking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBreakingnewsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBreakingnewsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_breakingnews_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBreakingnewsSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The include is found as a plain View before its own binding is built; if it is absent, the
      // error names recycler_view_slider before the title or the line view is looked at.
      id = R.id.recycler_view_slider;
      View recyclerViewSlider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSlider == null) {
        break missingId;
      }
      RecyclerviewSliderBinding binding_recyclerViewSlider = RecyclerviewSliderBinding.bind(recyclerViewSlider);

      // Taken by cast, not by lookup, because findChildViewById skips the root itself and would
      // never match the root's own id.
      RelativeLayout rlBreakingNews = (RelativeLayout) rootView;

      id = R.id.tv_breaking_news_title;
      AppCompatTextView tvBreakingNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakingNewsTitle == null) {
        break missingId;
      }

      id = R.id.viewline_breaking;
      View viewlineBreaking = ViewBindings.findChildViewById(rootView, id);
      if (viewlineBreaking == null) {
        break missingId;
      }

      return new LayoutBreakingnewsSliderBinding((RelativeLayout) rootView,
          binding_recyclerViewSlider, rlBreakingNews, tvBreakingNewsTitle, viewlineBreaking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
