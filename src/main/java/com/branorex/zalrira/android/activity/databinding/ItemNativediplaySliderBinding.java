/*
 * Binds the item_nativediplay_slider layout, a LinearLayout root holding a text view and an
 * AutoScrollViewPager. inflate builds the tree, and bind checks both children by ID, throwing with
 * the resource name of whichever is missing first.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public final class ItemNativediplaySliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvNativedisplayTitle;

  /**
   * This class only finds and stores the pager; no adapter or scrolling setup happens here.
   */
  @NonNull
  public final AutoScrollViewPager viewPager;

  private ItemNativediplaySliderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvNativedisplayTitle,
      @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tvNativedisplayTitle = tvNativedisplayTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativediplaySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativediplaySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params at inflation. If attachToParent is true, parent must
    // be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_nativediplay_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativediplaySliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_nativedisplay_title is checked before viewPager, so if both are absent the message
      // names tv_nativedisplay_title. id keeps the last ID tried when the block is left by break.
      id = R.id.tv_nativedisplay_title;
      AppCompatTextView tvNativedisplayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNativedisplayTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemNativediplaySliderBinding((LinearLayout) rootView, tvNativedisplayTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
