/*
 * Binds a numbered news row layout: a ConstraintLayout root, reused as newsListingNumberContainer,
 * with a hashtag view, a number text and a title view. The inflate overloads inflate the layout
 * and call bind, which resolves the three children in order. bind throws at the first child it
 * cannot find, so a returned binding holds no null views.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class NewsRowListingNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind casts rootView rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout newsListingNumberContainer;

  /**
   * Typed as MontTextView, so the view with this id must be that class or a subclass, or the cast
   * in bind fails.
   */
  @NonNull
  public final MontTextView tvHashtag;

  @NonNull
  public final TextView tvTrendingNumber;

  @NonNull
  public final MontTextView tvTrendingTitle;

  private NewsRowListingNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout newsListingNumberContainer, @NonNull MontTextView tvHashtag,
      @NonNull TextView tvTrendingNumber, @NonNull MontTextView tvTrendingTitle) {
    this.rootView = rootView;
    this.newsListingNumberContainer = newsListingNumberContainer;
    this.tvHashtag = tvHashtag;
    this.tvTrendingNumber = tvTrendingNumber;
    this.tvTrendingTitle = tvTrendingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRowListingNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and the row is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRowListingNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the row's own root. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.news_row_listing_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRowListingNumberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Each search first stores its id, so after a break id names the missing view. For example, if
    // tv_trending_number is absent, tv_hashtag was already found and id is
    // R.id.tv_trending_number.
    missingId: {
      // The root must be a ConstraintLayout; otherwise this cast throws before any child lookup.
      ConstraintLayout newsListingNumberContainer = (ConstraintLayout) rootView;

      id = R.id.tv_hashtag;
      MontTextView tvHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtag == null) {
        break missingId;
      }

      id = R.id.tv_trending_number;
      TextView tvTrendingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendingNumber == null) {
        break missingId;
      }

      id = R.id.tv_trending_title;
      MontTextView tvTrendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendingTitle == null) {
        break missingId;
      }

      // rootView fills two slots: the private root and newsListingNumberContainer.
      return new NewsRowListingNumberBinding((ConstraintLayout) rootView,
          newsListingNumberContainer, tvHashtag, tvTrendingNumber, tvTrendingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this throw. Its message ends with the resource name of the id that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
