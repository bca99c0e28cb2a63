/*
 * Binds the web-story detail layout, a FrameLayout root holding a bookmark image, a progress bar
 * and a ViewPager, to typed fields. The inflate overloads inflate without attaching, attach on
 * request and pass the root to bind. bind looks the three children up in turn and either returns
 * the binding or throws, naming the first absent ID.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;

public final class ActivityWebstoryDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView headerbookmark;

  @NonNull
  public final ProgressBar pgbarWebstoryDetail;

  @NonNull
  public final ViewPager vpWebstoryDetail;

  /**
   * Private, so every instance comes from bind with all three views already resolved.
   */
  private ActivityWebstoryDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView headerbookmark, @NonNull ProgressBar pgbarWebstoryDetail,
      @NonNull ViewPager vpWebstoryDetail) {
    this.rootView = rootView;
    this.headerbookmark = headerbookmark;
    this.pgbarWebstoryDetail = pgbarWebstoryDetail;
    this.vpWebstoryDetail = vpWebstoryDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebstoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebstoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the addView below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_webstory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebstoryDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // The lookup order headerbookmark, pgbar_webstory_detail, vp_webstory_detail fixes which ID
      // an error names: with only the ViewPager missing, the first two lookups pass and the
      // message names vp_webstory_detail.
      id = R.id.headerbookmark;
      AppCompatImageView headerbookmark = ViewBindings.findChildViewById(rootView, id);
      if (headerbookmark == null) {
        break missingId;
      }

      id = R.id.pgbar_webstory_detail;
      ProgressBar pgbarWebstoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (pgbarWebstoryDetail == null) {
        break missingId;
      }

      id = R.id.vp_webstory_detail;
      ViewPager vpWebstoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpWebstoryDetail == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups succeed.
      return new ActivityWebstoryDetailBinding((FrameLayout) rootView, headerbookmark,
          pgbarWebstoryDetail, vpWebstoryDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
