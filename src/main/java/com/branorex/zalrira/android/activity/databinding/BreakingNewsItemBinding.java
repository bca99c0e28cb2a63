/*
 * Binds the breaking_news_item layout: a LinearLayout root holding a CardView and a TextView.
 * inflate builds the tree and bind resolves both children by id, throwing with the name of the
 * first id it cannot find.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class BreakingNewsItemBinding implements ViewBinding {
  /**
   * Kept private; only getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView articleCardLayout;

  @NonNull
  public final TextView wvLiveBlog;

  private BreakingNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView articleCardLayout, @NonNull TextView wvLiveBlog) {
    this.rootView = rootView;
    this.articleCardLayout = articleCardLayout;
    this.wvLiveBlog = wvLiveBlog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakingNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets layout_ attributes on the root become LayoutParams. Attaching happens
   * separately, and needs a non-null parent when it is requested.
   */
  @NonNull
  public static BreakingNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.breaking_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BreakingNewsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The CardView is checked first. If it is absent, the text view is never looked up and its id
    // cannot appear in the error.
    missingId: {
      id = R.id.articleCardLayout;
      CardView articleCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (articleCardLayout == null) {
        break missingId;
      }

      id = R.id.wv_live_blog;
      // Declared as a TextView, so the view with id wv_live_blog must be a TextView or a subclass
      // of it, or the cast in the assignment fails.
      TextView wvLiveBlog = ViewBindings.findChildViewById(rootView, id);
      if (wvLiveBlog == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails here after both lookups succeed.
      return new BreakingNewsItemBinding((LinearLayout) rootView, articleCardLayout, wvLiveBlog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
