/*
 * Binds the podcast_home_listing layout to typed fields. inflate builds the tree and passes its
 * root to bind, which checks four required children in order. bind returns a holder of all of
 * them, or throws a NullPointerException naming the first missing ID. The root must be a
 * LinearLayout, and llPodcastCategoryMain is that root object, so getRoot and that field return
 * the same view.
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

public final class PodcastHomeListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout llPodcastCategoryMain;

  @NonNull
  public final RecyclerView rvPodcastListingClips;

  @NonNull
  public final TextView tvListenToAllPodcast;

  @NonNull
  public final TextView tvPodcastCategoryDescription;

  @NonNull
  public final TextView tvPodcastCategoryName;

  /**
   * Private and called only from bind once all four lookups are non-null.
   */
  private PodcastHomeListingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPodcastCategoryMain, @NonNull RecyclerView rvPodcastListingClips,
      @NonNull TextView tvListenToAllPodcast, @NonNull TextView tvPodcastCategoryDescription,
      @NonNull TextView tvPodcastCategoryName) {
    this.rootView = rootView;
    this.llPodcastCategoryMain = llPodcastCategoryMain;
    this.rvPodcastListingClips = rvPodcastListingClips;
    this.tvListenToAllPodcast = tvListenToAllPodcast;
    this.tvPodcastCategoryDescription = tvPodcastCategoryDescription;
    this.tvPodcastCategoryName = tvPodcastCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastHomeListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastHomeListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, the root is added by
    // hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.podcast_home_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastHomeListingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails here with ClassCastException
      // before any missing child could be reported.
      LinearLayout llPodcastCategoryMain = (LinearLayout) rootView;

      // The checks run clips list, listen-all text, description, then name. For example, if the
      // description and name views are both absent, only tv_podcast_category_description is named.
      id = R.id.rv_podcast_listing_clips;
      RecyclerView rvPodcastListingClips = ViewBindings.findChildViewById(rootView, id);
      if (rvPodcastListingClips == null) {
        break missingId;
      }

      id = R.id.tv_listen_to_all_podcast;
      TextView tvListenToAllPodcast = ViewBindings.findChildViewById(rootView, id);
      if (tvListenToAllPodcast == null) {
        break missingId;
      }

      id = R.id.tv_podcast_category_description;
      TextView tvPodcastCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastCategoryDescription == null) {
        break missingId;
      }

      id = R.id.tv_podcast_category_name;
      TextView tvPodcastCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastCategoryName == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as llPodcastCategoryMain, and both refer to the
      // same LinearLayout.
      return new PodcastHomeListingBinding((LinearLayout) rootView, llPodcastCategoryMain,
          rvPodcastListingClips, tvListenToAllPodcast, tvPodcastCategoryDescription,
          tvPodcastCategoryName);
    }
    // id holds the ID that failed, set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
