/*
 * Wraps the item_constituency_detail layout so callers get its root LinearLayout and two text
 * views as typed fields. Either inflate overload builds the view tree and passes it to bind, which
 * finds each child by ID in a fixed order. Callers that already hold an inflated view can call
 * bind directly. Instances come only from bind, so every field is set once and is never null.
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
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class ItemConstituencyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MontTextViewBig tvDetails;

  @NonNull
  public final MontTextView tvKeys;

  private ItemConstituencyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MontTextViewBig tvDetails, @NonNull MontTextView tvKeys) {
    this.rootView = rootView;
    this.tvDetails = tvDetails;
    this.tvKeys = tvKeys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstituencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstituencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's params can be resolved against it. Attaching is
    // left to the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_constituency_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstituencyDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, on break, it still holds the ID that failed.
    // tvDetails is checked first, so if both children are absent its name is the one reported.
    missingId: {
      id = R.id.tvDetails;
      MontTextViewBig tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvKeys;
      MontTextView tvKeys = ViewBindings.findChildViewById(rootView, id);
      if (tvKeys == null) {
        break missingId;
      }

      return new ItemConstituencyDetailBinding((LinearLayout) rootView, tvDetails, tvKeys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
