/*
 * Binds the podcast_home_featured layout, whose only required child is one RecyclerView under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which returns the holder or
 * throws a NullPointerException naming the missing list ID.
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

public final class PodcastHomeFeaturedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPodcastFeaturedList;

  /**
   * Called only by bind after the lookup succeeds.
   */
  private PodcastHomeFeaturedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPodcastFeaturedList) {
    this.rootView = rootView;
    this.rvPodcastFeaturedList = rvPodcastFeaturedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastHomeFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent adds the root through addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.podcast_home_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastHomeFeaturedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // With a single lookup, the only ID that can appear in the exception is
    // rv_podcast_featured_list.
    missingId: {
      id = R.id.rv_podcast_featured_list;
      RecyclerView rvPodcastFeaturedList = ViewBindings.findChildViewById(rootView, id);
      if (rvPodcastFeaturedList == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the lookup, so a wrong root type shows as
      // ClassCastException.
      return new PodcastHomeFeaturedBinding((LinearLayout) rootView, rvPodcastFeaturedList);
    }
    // Reached only when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
