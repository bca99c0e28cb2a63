/*
 * Binds result_details_moment_layout: a LinearLayout root with a RecyclerView and two TextViews
 * for the title and read-more link. Both inflate overloads end in bind, which checks each required
 * child. bind throws rather than return a holder with a missing view.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ResultDetailsMomentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMomentList;

  @NonNull
  public final TextView tvMomentReadMore;

  @NonNull
  public final TextView tvMomentTitle;

  private ResultDetailsMomentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMomentList, @NonNull TextView tvMomentReadMore,
      @NonNull TextView tvMomentTitle) {
    this.rootView = rootView;
    this.rvMomentList = rvMomentList;
    this.tvMomentReadMore = tvMomentReadMore;
    this.tvMomentTitle = tvMomentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDetailsMomentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailsMomentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root rather than the parent. The optional
    // addView below does the attaching, which keeps the root as bind's argument in both cases.
    View root = inflater.inflate(R.layout.result_details_moment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDetailsMomentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the first missing
    // child. For example, a layout lacking tvMomentTitle but having the other two fails with that
    // title's resource name.
    missingId: {
      id = R.id.rvMomentList;
      RecyclerView rvMomentList = ViewBindings.findChildViewById(rootView, id);
      if (rvMomentList == null) {
        break missingId;
      }

      id = R.id.tvMomentReadMore;
      TextView tvMomentReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentReadMore == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      return new ResultDetailsMomentLayoutBinding((LinearLayout) rootView, rvMomentList,
          tvMomentReadMore, tvMomentTitle);
    }
    // getResourceName turns the int id into its readable entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
