/*
 * Binds the item_webstory_catgeory layout: a RelativeLayout root with a CardView, a
 * MontTextViewBig title and a plain View, all required. inflate builds the tree and calls bind.
 * bind looks up the three children in order and throws naming the first absent id. Otherwise it
 * constructs the binding with the root cast to RelativeLayout.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class ItemWebstoryCatgeoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvWebstoryParent;

  @NonNull
  public final MontTextViewBig tvTitleWebstory;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewWebstoryGradient;

  private ItemWebstoryCatgeoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvWebstoryParent, @NonNull MontTextViewBig tvTitleWebstory,
      @NonNull View viewWebstoryGradient) {
    this.rootView = rootView;
    this.cvWebstoryParent = cvWebstoryParent;
    this.tvTitleWebstory = tvTitleWebstory;
    this.viewWebstoryGradient = viewWebstoryGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebstoryCatgeoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebstoryCatgeoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root keeps parent-specific layout
    // parameters and can be attached below. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_webstory_catgeory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebstoryCatgeoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error message.
    int id;
    missingId: {
      // Example: with cv_webstory_parent present and tv_title_webstory missing, the break leaves
      // id at R.id.tv_title_webstory, and viewWebstoryGradient is never looked up.
      id = R.id.cv_webstory_parent;
      CardView cvWebstoryParent = ViewBindings.findChildViewById(rootView, id);
      if (cvWebstoryParent == null) {
        break missingId;
      }

      id = R.id.tv_title_webstory;
      MontTextViewBig tvTitleWebstory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWebstory == null) {
        break missingId;
      }

      id = R.id.viewWebstoryGradient;
      View viewWebstoryGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewWebstoryGradient == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after all
      // three lookups succeed.
      return new ItemWebstoryCatgeoryBinding((RelativeLayout) rootView, cvWebstoryParent,
          tvTitleWebstory, viewWebstoryGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
