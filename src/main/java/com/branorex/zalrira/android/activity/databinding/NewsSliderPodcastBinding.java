/*
 * Binds the news_slider_podcast layout, rooted at a RelativeLayout, to typed fields that include a
 * nested binding for the podcast list. inflate turns the layout into views and calls bind. bind
 * resolves five children by ID, wraps the list child in its own binding, and throws a
 * NullPointerException naming the first ID it cannot find. rlSliderVertical and rootView hold the
 * same root view.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class NewsSliderPodcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cntrSliderVertical;

  @NonNull
  public final ImageView imageTrendingIcon;

  /**
   * A binding for the list's included layout, created from the child found under
   * recycler_view_podcast rather than kept as a raw view.
   */
  @NonNull
  public final RecyclerviewPodcastBinding recyclerViewPodcast;

  /**
   * Filled by casting the root in bind, not by a child lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlSliderVertical;

  @NonNull
  public final TextView tvNewsSliderTitle;

  @NonNull
  public final TextView tvViewMore;

  private NewsSliderPodcastBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cntrSliderVertical, @NonNull ImageView imageTrendingIcon,
      @NonNull RecyclerviewPodcastBinding recyclerViewPodcast,
      @NonNull RelativeLayout rlSliderVertical, @NonNull TextView tvNewsSliderTitle,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.cntrSliderVertical = cntrSliderVertical;
    this.imageTrendingIcon = imageTrendingIcon;
    this.recyclerViewPodcast = recyclerViewPodcast;
    this.rlSliderVertical = rlSliderVertical;
    this.tvNewsSliderTitle = tvNewsSliderTitle;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSliderPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSliderPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.news_slider_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsSliderPodcastBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // id is assigned before each search, so leaving the block by break keeps the failing ID for
    // the message.
    missingId: {
      id = R.id.cntr_slider_vertical;
      ConstraintLayout cntrSliderVertical = ViewBindings.findChildViewById(rootView, id);
      if (cntrSliderVertical == null) {
        break missingId;
      }

      id = R.id.image_trending_icon;
      ImageView imageTrendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTrendingIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_podcast;
      View recyclerViewPodcast = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPodcast == null) {
        break missingId;
      }
      // The list child is wrapped at once, before the root cast and the later lookups, so its own
      // checks run first.
      RecyclerviewPodcastBinding binding_recyclerViewPodcast = RecyclerviewPodcastBinding.bind(recyclerViewPodcast);

      // This cast sits after three lookups. With a root that is not a RelativeLayout, a missing
      // earlier child is reported as NullPointerException first; otherwise this line throws
      // ClassCastException.
      RelativeLayout rlSliderVertical = (RelativeLayout) rootView;

      id = R.id.tv_news_slider_title;
      TextView tvNewsSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSliderTitle == null) {
        break missingId;
      }

      id = R.id.tv_viewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new NewsSliderPodcastBinding((RelativeLayout) rootView, cntrSliderVertical,
          imageTrendingIcon, binding_recyclerViewPodcast, rlSliderVertical, tvNewsSliderTitle,
          tvViewMore);
    }
    // For example, a missing tv_viewMore leaves id as R.id.tv_viewMore, and the message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
