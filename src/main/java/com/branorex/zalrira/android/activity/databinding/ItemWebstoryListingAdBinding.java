/*
 * Binds the item_webstory_listing_ad layout, whose only exposed view is its LinearLayout root.
 * bind checks for null and casts, with no child lookups, so adContainer and getRoot() return the
 * same object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branorex.zalrira.android.activity.R;

public final class ItemWebstoryListingAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  private ItemWebstoryListingAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebstoryListingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebstoryListingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.item_webstory_listing_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebstoryListingAdBinding bind(@NonNull View rootView) {
    // There are no child lookups, so there is no missing-id path. Without this check a null root
    // would pass the cast silently and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast to LinearLayout throws ClassCastException for any other root type.
    LinearLayout adContainer = (LinearLayout) rootView;

    return new ItemWebstoryListingAdBinding((LinearLayout) rootView, adContainer);
  }
}
