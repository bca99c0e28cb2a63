/*
 * Binds the podcast_home_category layout to typed fields. inflate builds the tree and hands the
 * root to bind, which requires a RecyclerView and a text view under it. A full holder is returned,
 * or a NullPointerException names the first missing ID.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class PodcastHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPodcastCategoryList;

  @NonNull
  public final AppCompatTextView tvCategory;

  /**
   * Only reachable through bind, so both children are non-null.
   */
  private PodcastHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPodcastCategoryList, @NonNull AppCompatTextView tvCategory) {
    this.rootView = rootView;
    this.rvPodcastCategoryList = rvPodcastCategoryList;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A true attachToParent uses addView below and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.podcast_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastHomeCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // rv_podcast_category_list is checked first, so if both children are missing the message names
    // that list, not tv_category.
    missingId: {
      id = R.id.rv_podcast_category_list;
      RecyclerView rvPodcastCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvPodcastCategoryList == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a non-LinearLayout root
      // surfaces as ClassCastException rather than a missing-view error.
      return new PodcastHomeCategoryBinding((LinearLayout) rootView, rvPodcastCategoryList,
          tvCategory);
    }
    // id is the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
