/*
 * Binds the activity_video_shorts layout, a RelativeLayout root with a back image, a progress bar
 * and a ViewPager2. inflate builds the layout and passes its root to bind, which resolves the
 * three ids in order. The object is constructed only when all three are found, so its public
 * fields are non-null; otherwise bind throws a NullPointerException naming the missing id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.branorex.zalrira.android.activity.R;

public final class ActivityVideoShortsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, unlike the plain ImageView that the detail screen's binding uses
   * for the same id name.
   */
  @NonNull
  public final AppCompatImageView ivBackHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityVideoShortsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBackHeader, @NonNull ProgressBar progressBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBackHeader = ivBackHeader;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so that inflate returns the new root rather than the parent, and
    // bind receives that root.
    View root = inflater.inflate(R.layout.activity_video_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoShortsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each search, so after a break it names the absent view. With
      // iv_back_header present but progress_bar missing, the message reports progress_bar.
      id = R.id.iv_back_header;
      AppCompatImageView ivBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ActivityVideoShortsBinding((RelativeLayout) rootView, ivBackHeader, progressBar,
          viewPager);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
