/*
 * Wraps the activity_news_details_relative layout in typed references. inflate builds the view
 * tree and hands it to bind. bind looks up each required child under the root and passes them,
 * with the root, to the private constructor. getRoot returns the top LinearLayout. If any required
 * child is absent, bind throws instead of returning a partly filled object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.branorex.zalrira.android.activity.R;

public final class ActivityNewsDetailsRelativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager container;

  /**
   * Holds the same LinearLayout object as rootView, because bind fills it by casting the root
   * rather than by searching for a child.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNewsDetailsRelativeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager container, @NonNull LinearLayout mainContent,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply only layout parameters for the root. The view is added
    // in the next step only when asked, so attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news_details_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsRelativeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // mainContent needs no lookup because the root itself is cast. A root that is not a
      // LinearLayout throws ClassCastException here, before toolbar is checked.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNewsDetailsRelativeBinding((LinearLayout) rootView, container,
          mainContent, progressBar, toolbar);
    }
    // id still holds the last ID tried. If progress_bar is absent, the message names progress_bar,
    // not toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
