/*
 * Binds result_details_video_layout, exposing a sub-category container, a RecyclerView for a news
 * list, and two TextViews for a category name and a read-more link. inflate builds the view tree
 * and defers to bind, which resolves the four children in declaration order. bind throws on the
 * first one missing, so a returned binding always has all four set.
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

public final class ResultDetailsVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Capitalized like a type name but is an instance field, matching the id R.id.SubCategoryLayout
   * that bind looks up.
   */
  @NonNull
  public final LinearLayout SubCategoryLayout;

  @NonNull
  public final RecyclerView rvVideoNewsList;

  @NonNull
  public final TextView tvVideoCatName;

  @NonNull
  public final TextView tvVideoReadMore;

  private ResultDetailsVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SubCategoryLayout, @NonNull RecyclerView rvVideoNewsList,
      @NonNull TextView tvVideoCatName, @NonNull TextView tvVideoReadMore) {
    this.rootView = rootView;
    this.SubCategoryLayout = SubCategoryLayout;
    this.rvVideoNewsList = rvVideoNewsList;
    this.tvVideoCatName = tvVideoCatName;
    this.tvVideoReadMore = tvVideoReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultDetailsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDetailsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and only added to parent when attachToParent is true, so bind
    // always receives the layout's own top view.
    View root = inflater.inflate(R.layout.result_details_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultDetailsVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the shared throw below. With
    // SubCategoryLayout present but rvVideoNewsList absent, id holds R.id.rvVideoNewsList and the
    // two TextViews are never searched for.
    missingId: {
      id = R.id.SubCategoryLayout;
      LinearLayout SubCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (SubCategoryLayout == null) {
        break missingId;
      }

      id = R.id.rvVideoNewsList;
      RecyclerView rvVideoNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoNewsList == null) {
        break missingId;
      }

      id = R.id.tvVideoCatName;
      TextView tvVideoCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCatName == null) {
        break missingId;
      }

      id = R.id.tvVideoReadMore;
      TextView tvVideoReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoReadMore == null) {
        break missingId;
      }

      return new ResultDetailsVideoLayoutBinding((LinearLayout) rootView, SubCategoryLayout,
          rvVideoNewsList, tvVideoCatName, tvVideoReadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
