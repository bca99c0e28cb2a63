/*
 * Binds the quiz_header layout: a RelativeLayout root holding an included ad container, a header
 * layout, two ImageViews and a MontTextView title. bind searches the root for each ID in a fixed
 * order and wraps the ad container in its own SmallAdLayoutBinding. It stops at the first ID not
 * found and throws a NullPointerException with that ID's resource name. The inflate overloads only
 * build the tree and delegate to bind.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class QuizHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included ad view, not the view itself.
   */
  @NonNull
  public final SmallAdLayoutBinding adsQuizContainerHeader;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imageViewStaticAds;

  @NonNull
  public final ImageView ivBackHeader;

  @NonNull
  public final MontTextView tvHeader;

  private QuizHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull SmallAdLayoutBinding adsQuizContainerHeader,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView imageViewStaticAds,
      @NonNull ImageView ivBackHeader, @NonNull MontTextView tvHeader) {
    this.rootView = rootView;
    this.adsQuizContainerHeader = adsQuizContainerHeader;
    this.headerLayout = headerLayout;
    this.imageViewStaticAds = imageViewStaticAds;
    this.ivBackHeader = ivBackHeader;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects;
    // the parent, if given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.quiz_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment precedes its lookup, so a break leaves id on the view that was missing,
      // which the lines after the block turn into a resource name.
      id = R.id.ads_quiz_container_header;
      View adsQuizContainerHeader = ViewBindings.findChildViewById(rootView, id);
      if (adsQuizContainerHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from the nested bind surfaces even when
      // a later ID would also be missing.
      SmallAdLayoutBinding binding_adsQuizContainerHeader = SmallAdLayoutBinding.bind(adsQuizContainerHeader);

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageView_staticAds;
      ImageView imageViewStaticAds = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStaticAds == null) {
        break missingId;
      }

      id = R.id.iv_back_header;
      ImageView ivBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHeader == null) {
        break missingId;
      }

      id = R.id.tv_header;
      MontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new QuizHeaderBinding((RelativeLayout) rootView, binding_adsQuizContainerHeader,
          headerLayout, imageViewStaticAds, ivBackHeader, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
