/*
 * Wraps the item_breaking_news_main layout, a RelativeLayout root with a single required
 * AppCompatTextView, so callers read that text view through a final field. inflate builds the tree
 * and hands it to bind, which resolves the text view once or throws with the missing ID's name.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ItemBreakingNewsMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvBreakningNews;

  private ItemBreakingNewsMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvBreakningNews) {
    this.rootView = rootView;
    this.tvBreakningNews = tvBreakningNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreakingNewsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and must be added to a container
    // by the caller before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreakingNewsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_breaking_news_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreakingNewsMainBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, fail with its resource name.
    int id;
    missingId: {
      AppCompatTextView tvBreakningNews = ViewBindings.findChildViewById(rootView, R.id.tv_breakning_news);
      if (tvBreakningNews == null) {
        id = R.id.tv_breakning_news;
        break missingId;
      }
      return new ItemBreakingNewsMainBinding((RelativeLayout) rootView, tvBreakningNews);
    }
    // Reached only through the break above, when tv_breakning_news is absent; the message then
    // ends with a name of the form package:id/tv_breakning_news.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
