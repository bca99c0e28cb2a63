/*
 * Gives typed, non-null access to the views of the fragment_video_youtube layout. Its
 * CoordinatorLayout root holds image, text and container views for a video detail screen with a
 * related-videos section. The inflate overloads pass the new tree to bind, which resolves eleven
 * children by ID and stops at the first one that is missing. bind builds the binding only when
 * every lookup succeeds, so all public fields are set once and never null. The root itself is kept
 * twice: as the private rootView returned by getRoot, and as the public mainContent field.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FragmentVideoYoutubeBinding implements ViewBinding {
  /**
   * This is the private root, handed out only by getRoot with its concrete CoordinatorLayout type.
   * The same object is also published as mainContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imNewsDetailImage;

  @NonNull
  public final LinearLayout layoutRelatedVideo;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final LinearLayout linearLayoutVideoDetailFragment;

  /**
   * Refers to the layout root itself rather than to a child, so it can never be the view reported
   * missing by bind.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final TextView tvLabelRelatedNews;

  @NonNull
  public final TextView tvVideoDetailSummary;

  @NonNull
  public final TextView tvVideoDetailTime;

  @NonNull
  public final TextView tvVideoDetailTitle;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * The constructor is private, so instances come only from bind, after every view has passed its
   * null check.
   */
  private FragmentVideoYoutubeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imNewsDetailImage, @NonNull LinearLayout layoutRelatedVideo,
      @NonNull LinearLayout linearLayoutBottom,
      @NonNull LinearLayout linearLayoutVideoDetailFragment,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView noInternetLabel,
      @NonNull TextView tvLabelRelatedNews, @NonNull TextView tvVideoDetailSummary,
      @NonNull TextView tvVideoDetailTime, @NonNull TextView tvVideoDetailTitle,
      @NonNull ImageView videoIcon, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.imNewsDetailImage = imNewsDetailImage;
    this.layoutRelatedVideo = layoutRelatedVideo;
    this.linearLayoutBottom = linearLayoutBottom;
    this.linearLayoutVideoDetailFragment = linearLayoutVideoDetailFragment;
    this.mainContent = mainContent;
    this.noInternetLabel = noInternetLabel;
    this.tvLabelRelatedNews = tvLabelRelatedNews;
    this.tvVideoDetailSummary = tvVideoDetailSummary;
    this.tvVideoDetailTime = tvVideoDetailTime;
    this.tvVideoDetailTitle = tvVideoDetailTitle;
    this.videoIcon = videoIcon;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller decides where getRoot is placed in
   * the hierarchy.
   */
  @NonNull
  public static FragmentVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the view is inflated detached and
   * then added with addView. When a parent is given, the inflater still uses it to produce
   * matching layout params.
   */
  @NonNull
  public static FragmentVideoYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoYoutubeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID just searched for.
    // The code after the block turns that ID into a resource name and throws, so the view reported
    // is the first missing one in lookup order.
    missingId: {
      id = R.id.im_news_detail_image;
      ImageView imNewsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (imNewsDetailImage == null) {
        break missingId;
      }

      id = R.id.layoutRelated_video;
      LinearLayout layoutRelatedVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelatedVideo == null) {
        break missingId;
      }

      id = R.id.linear_layout_bottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.linear_layout_video_detail_fragment;
      LinearLayout linearLayoutVideoDetailFragment = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVideoDetailFragment == null) {
        break missingId;
      }

      // No lookup happens here: mainContent is the root itself, so this step cannot fail and
      // leaves id unchanged. If the layout root is not a CoordinatorLayout, the cast throws
      // ClassCastException before the remaining lookups run.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_related_news;
      TextView tvLabelRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRelatedNews == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_summary;
      TextView tvVideoDetailSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailSummary == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_time;
      TextView tvVideoDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_video_detail_Title;
      TextView tvVideoDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetailTitle == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      return new FragmentVideoYoutubeBinding((CoordinatorLayout) rootView, imNewsDetailImage,
          layoutRelatedVideo, linearLayoutBottom, linearLayoutVideoDetailFragment, mainContent,
          noInternetLabel, tvLabelRelatedNews, tvVideoDetailSummary, tvVideoDetailTime,
          tvVideoDetailTitle, videoIcon, videoLayout);
    }
    // getResourceName returns the package:type/name form of the ID, which points the exception
    // message at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
