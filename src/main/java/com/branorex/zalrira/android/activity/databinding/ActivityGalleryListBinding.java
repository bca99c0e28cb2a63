/*
 * Binds the gallery list layout: a LinearLayout root with a RecyclerView, an error TextView, a
 * Toolbar and a plain View. inflate inflates the resource and delegates to bind. bind looks up the
 * four children in order and either returns the holder or throws, naming the first one absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityGalleryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView aglGalleryList;

  @NonNull
  public final TextView aglTvError;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so callers get only View methods, and any kind of view with this ID
   * satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  private ActivityGalleryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView aglGalleryList, @NonNull TextView aglTvError,
      @NonNull Toolbar toolbar, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.aglGalleryList = aglGalleryList;
    this.aglTvError = aglTvError;
    this.toolbar = toolbar;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated layout; attaching, when
    // requested, is done below with addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_gallery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryListBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its ID in id, so when a break leaves the block, id identifies the
    // missing view.
    missingId: {
      id = R.id.agl_gallery_list;
      RecyclerView aglGalleryList = ViewBindings.findChildViewById(rootView, id);
      if (aglGalleryList == null) {
        break missingId;
      }

      id = R.id.agl_tv_error;
      TextView aglTvError = ViewBindings.findChildViewById(rootView, id);
      if (aglTvError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Because the declared type is View, this lookup can fail only when no view has the ID,
      // never through a type mismatch.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which assumes the layout's top element has that type.
      return new ActivityGalleryListBinding((LinearLayout) rootView, aglGalleryList, aglTvError,
          toolbar, viewBottom);
    }
    // getResourceName turns the ID of the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
