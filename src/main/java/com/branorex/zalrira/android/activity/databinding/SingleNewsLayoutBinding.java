/*
 * Exposes the RecyclerView of the single_news_layout layout through a binding object. inflate
 * builds R.layout.single_news_layout, optionally adds it to a parent, then calls bind. bind finds
 * R.id.rvSingleNewsList under the root. If that view is absent, the code after the labeled block
 * looks up its resource name and throws it in a NullPointerException.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class SingleNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSingleNewsList;

  private SingleNewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSingleNewsList) {
    this.rootView = rootView;
    this.rvSingleNewsList = rvSingleNewsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent, while inflate still returns the root itself.
    View root = inflater.inflate(R.layout.single_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If the list is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SingleNewsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rvSingleNewsList;
      // A view with this id that is not a RecyclerView fails with ClassCastException on this
      // assignment, instead of taking the missing-view path.
      RecyclerView rvSingleNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleNewsList == null) {
        break missingId;
      }

      return new SingleNewsLayoutBinding((LinearLayout) rootView, rvSingleNewsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
