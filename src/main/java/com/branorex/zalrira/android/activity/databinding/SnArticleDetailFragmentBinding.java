/*
 * Binds the sn_article_detail_fragment layout, whose ScrollView root holds a LinearLayout found by
 * ID. The root is exposed twice, through getRoot() and as nestedscroll. Both inflate overloads end
 * in bind, which throws if the linear_layout child is absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * A view binding for the solo resource sn_article_detail_fragment.xml
 */
public final class SnArticleDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ScrollView nestedscroll;

  private SnArticleDetailFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearLayout, @NonNull ScrollView nestedscroll) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.nestedscroll = nestedscroll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnArticleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnArticleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sn_article_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnArticleDetailFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // nestedscroll is the root itself, cast rather than searched, so it skips the null check and
      // is the same object getRoot() returns. A non-ScrollView root throws ClassCastException
      // here.
      ScrollView nestedscroll = (ScrollView) rootView;

      // Reached only when linear_layout was found.
      return new SnArticleDetailFragmentBinding((ScrollView) rootView, linearLayout, nestedscroll);
    }
    // linear_layout is the only lookup, so id here always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
