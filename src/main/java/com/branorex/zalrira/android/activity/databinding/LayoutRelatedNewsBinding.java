/*
 * Wraps an inflated related-news layout, a LinearLayout holding a card slider pager, its indicator
 * and a heading label, and gives out typed references to those views. Callers either use one of
 * the two inflate methods, which both end in bind, or call bind directly on a view tree they
 * already have. bind resolves each child by id in a fixed order and stops at the first absent one,
 * so an instance exists only once every field is set.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class LayoutRelatedNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardSliderIndicator indicator;

  /**
   * Not a child: bind sets this to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llRelatedContainer;

  @NonNull
  public final CardSliderViewPager relatedNewsGrid;

  @NonNull
  public final MontTextViewHeadingNews tvLabelRelatedNews;

  private LayoutRelatedNewsBinding(@NonNull LinearLayout rootView,
      @NonNull CardSliderIndicator indicator, @NonNull LinearLayout llRelatedContainer,
      @NonNull CardSliderViewPager relatedNewsGrid,
      @NonNull MontTextViewHeadingNews tvLabelRelatedNews) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llRelatedContainer = llRelatedContainer;
    this.relatedNewsGrid = relatedNewsGrid;
    this.tvLabelRelatedNews = tvLabelRelatedNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment on it would return the parent
    // instead of the layout's own root, and bind needs the root. The parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_related_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so on a break it names the view that was missing. For
    // example, if indicator_ is absent, the first check breaks with id equal to R.id.indicator_.
    missingId: {
      id = R.id.indicator_;
      CardSliderIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout, before the
      // pager and label lookups run.
      LinearLayout llRelatedContainer = (LinearLayout) rootView;

      id = R.id.related_news_grid;
      CardSliderViewPager relatedNewsGrid = ViewBindings.findChildViewById(rootView, id);
      if (relatedNewsGrid == null) {
        break missingId;
      }

      id = R.id.tv_label_related_news;
      MontTextViewHeadingNews tvLabelRelatedNews = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRelatedNews == null) {
        break missingId;
      }

      return new LayoutRelatedNewsBinding((LinearLayout) rootView, indicator, llRelatedContainer,
          relatedNewsGrid, tvLabelRelatedNews);
    }
    // getResourceName gives the full package:id/name form, so the message names the exact entry
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
