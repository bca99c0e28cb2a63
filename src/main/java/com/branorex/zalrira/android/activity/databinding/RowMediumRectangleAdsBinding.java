/*
 * Binds the row_medium_rectangle_ads layout, a LinearLayout row with one nested LinearLayout
 * container, to a typed field. inflate creates the tree and passes its root to bind. bind finds
 * the container by id and throws with its resource name if the container is absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowMediumRectangleAdsBinding implements ViewBinding {
  /**
   * Outer row root returned by getRoot; it is a different view from the inner container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inner container below the root; bind does not fill it, so a caller adds any content itself.
   */
  @NonNull
  public final LinearLayout mediumAdsContainer;

  private RowMediumRectangleAdsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mediumAdsContainer) {
    this.rootView = rootView;
    this.mediumAdsContainer = mediumAdsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediumRectangleAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediumRectangleAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the row's own root for bind rather than the parent; a non-null parent
    // is required if attachToParent is true.
    View root = inflater.inflate(R.layout.row_medium_rectangle_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediumRectangleAdsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.medium_ads_container;
      LinearLayout mediumAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediumAdsContainer == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new RowMediumRectangleAdsBinding((LinearLayout) rootView, mediumAdsContainer);
    }
    // The failing id is named in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
