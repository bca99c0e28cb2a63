/*
 * Holds typed references to the views of the activity_sndetail layout: a ViewPager, two
 * RelativeLayouts named smartBannerAdContainer and webViewContainer, and the binding of an
 * included header of a different type from the quiz screens. Inflating ends in bind, which checks
 * four required children in field order and either builds the object around a RelativeLayout root
 * or throws naming the first id absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;

public final class ActivitySndetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final NewsDetailHeaderBinding headerLayout;

  @NonNull
  public final RelativeLayout smartBannerAdContainer;

  @NonNull
  public final RelativeLayout webViewContainer;

  private ActivitySndetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager container, @NonNull NewsDetailHeaderBinding headerLayout,
      @NonNull RelativeLayout smartBannerAdContainer, @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.container = container;
    this.headerLayout = headerLayout;
    this.smartBannerAdContainer = smartBannerAdContainer;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySndetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySndetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and with attachToParent
    // true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sndetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySndetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the view just searched for; if container exists but
    // smartBannerAdContainer does not, the message names smartBannerAdContainer and
    // webViewContainer is never searched.
    missingId: {
      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The header_layout view is handed to NewsDetailHeaderBinding.bind, unlike the
      // QuizHeaderBinding used for the header_layout id in the other bindings here.
      NewsDetailHeaderBinding binding_headerLayout = NewsDetailHeaderBinding.bind(headerLayout);

      id = R.id.smartBannerAdContainer;
      RelativeLayout smartBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      RelativeLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySndetailBinding((RelativeLayout) rootView, container,
          binding_headerLayout, smartBannerAdContainer, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
