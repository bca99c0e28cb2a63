/*
 * Binds the fragment_inshorts_listing layout: a ConstraintLayout root holding a ProgressBar, a
 * TextView and a CustomViewPager. The views flow from inflate to bind, which resolves each child
 * by id and passes them to the private constructor. If a child is not found, bind throws
 * NullPointerException naming the first one missing.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.CustomViewPager;

public final class FragmentInshortsListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other view fields, set once in the constructor and never null, because bind rejects a
   * tree that lacks any of them.
   */
  @NonNull
  public final ProgressBar pbFilProgress;

  @NonNull
  public final TextView tvFilProgress;

  @NonNull
  public final CustomViewPager vp2FilListing;

  private FragmentInshortsListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbFilProgress, @NonNull TextView tvFilProgress,
      @NonNull CustomViewPager vp2FilListing) {
    this.rootView = rootView;
    this.pbFilProgress = pbFilProgress;
    this.tvFilProgress = tvFilProgress;
    this.vp2FilListing = vp2FilListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInshortsListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds getRoot to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInshortsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the inflater returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_inshorts_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInshortsListingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.pb_fil_progress;
      ProgressBar pbFilProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbFilProgress == null) {
        break missingId;
      }

      id = R.id.tv_fil_progress;
      TextView tvFilProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFilProgress == null) {
        break missingId;
      }

      id = R.id.vp2_fil_listing;
      // findChildViewById is generic, so the cast to CustomViewPager happens at this assignment
      // and fails with ClassCastException if the view under this id is of another class.
      CustomViewPager vp2FilListing = ViewBindings.findChildViewById(rootView, id);
      if (vp2FilListing == null) {
        break missingId;
      }

      return new FragmentInshortsListingBinding((ConstraintLayout) rootView, pbFilProgress,
          tvFilProgress, vp2FilListing);
    }
    // The name comes back as package:type/entry, e.g.
    // "com.branorex.zalrira.android.activity:id/pb_fil_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
