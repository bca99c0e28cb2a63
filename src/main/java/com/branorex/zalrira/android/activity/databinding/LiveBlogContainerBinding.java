/*
 * Binds a LinearLayout layout whose root doubles as llLiveBlog and which contains a RecyclerView.
 * Both inflate overloads lead to bind. bind performs one child lookup, so the labeled block can
 * only break on the RecyclerView id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class LiveBlogContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveBlog;

  @NonNull
  public final RecyclerView rvLiveblog;

  private LiveBlogContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveBlog, @NonNull RecyclerView rvLiveblog) {
    this.rootView = rootView;
    this.llLiveBlog = llLiveBlog;
    this.rvLiveblog = rvLiveblog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBlogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBlogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the view passed to bind. addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_blog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBlogContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the RecyclerView is searched for.
      LinearLayout llLiveBlog = (LinearLayout) rootView;

      id = R.id.rvLiveblog;
      RecyclerView rvLiveblog = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveblog == null) {
        break missingId;
      }

      return new LiveBlogContainerBinding((LinearLayout) rootView, llLiveBlog, rvLiveblog);
    }
    // Only rvLiveblog can be named here, since it is the sole id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
