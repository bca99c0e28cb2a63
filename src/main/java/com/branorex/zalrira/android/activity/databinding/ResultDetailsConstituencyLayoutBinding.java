/*
 * Binds the result_details_constituency_layout layout, exposing a RecyclerView list and two
 * TextViews for its title and read-more link. The static inflate overloads create the view tree
 * and pass its root to bind. bind resolves the three children in a fixed order and only then calls
 * the private constructor, so no half-filled holder can exist.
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

public final class ResultDetailsConstituencyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvConstituencyList;

  @NonNull
  public final TextView tvConstituencyReadMore;

  @NonNull
  public final TextView tvConstituencyTitle;

  private ResultDetailsConstituencyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvConstituencyList, @NonNull TextView tvConstituencyReadMore,
      @NonNull TextView tvConstituencyTitle) {
    this.rootView = rootView;
    this.rvConstituencyList = rvConstituencyList;
    this.tvConstituencyReadMore = tvConstituencyReadMore;
    this.tvConstituencyTitle = tvConstituencyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDetailsConstituencyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailsConstituencyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_details_constituency_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDetailsConstituencyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order list, read-more, title, and the first null ends the
    // search. If only tvConstituencyReadMore is absent, id still holds its value at the break and
    // the title is never looked up. The thrown message then names the read-more view.
    missingId: {
      id = R.id.rvConstituencyList;
      RecyclerView rvConstituencyList = ViewBindings.findChildViewById(rootView, id);
      if (rvConstituencyList == null) {
        break missingId;
      }

      id = R.id.tvConstituencyReadMore;
      TextView tvConstituencyReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvConstituencyReadMore == null) {
        break missingId;
      }

      id = R.id.tvConstituencyTitle;
      TextView tvConstituencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConstituencyTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout, matching the type
      // getRoot returns.
      return new ResultDetailsConstituencyLayoutBinding((LinearLayout) rootView, rvConstituencyList,
          tvConstituencyReadMore, tvConstituencyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
