/*
 * Binds the result_deatils_candidate_layout layout: a LinearLayout root with a RecyclerView list
 * and two TextViews. bind searches the three IDs in the order list, read-more, title, and stops at
 * the first one not found, throwing a NullPointerException that names its resource. When all exist
 * it casts the root and builds the binding. Both inflate overloads end in bind.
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

public final class ResultDeatilsCandidateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopCandidateList;

  @NonNull
  public final TextView tvTopCandidateReadMore;

  @NonNull
  public final TextView tvTopCandidateTitle;

  private ResultDeatilsCandidateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopCandidateList, @NonNull TextView tvTopCandidateReadMore,
      @NonNull TextView tvTopCandidateTitle) {
    this.rootView = rootView;
    this.rvTopCandidateList = rvTopCandidateList;
    this.tvTopCandidateReadMore = tvTopCandidateReadMore;
    this.tvTopCandidateTitle = tvTopCandidateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDeatilsCandidateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDeatilsCandidateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater returns the layout root for bind; attachment, when
    // requested, goes through addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.result_deatils_candidate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDeatilsCandidateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names exactly the view that was
      // missing. For example, if only tvTopCandidateTitle is absent, the first two checks pass and
      // the thrown message carries that ID's resource name.
      id = R.id.rvTopCandidateList;
      RecyclerView rvTopCandidateList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopCandidateList == null) {
        break missingId;
      }

      id = R.id.tvTopCandidateReadMore;
      TextView tvTopCandidateReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCandidateReadMore == null) {
        break missingId;
      }

      id = R.id.tvTopCandidateTitle;
      TextView tvTopCandidateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCandidateTitle == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a LinearLayout throws ClassCastException here.
      return new ResultDeatilsCandidateLayoutBinding((LinearLayout) rootView, rvTopCandidateList,
          tvTopCandidateReadMore, tvTopCandidateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
