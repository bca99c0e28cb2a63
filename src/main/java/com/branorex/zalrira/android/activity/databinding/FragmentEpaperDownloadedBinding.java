/*
 * Binds the views of the fragment_epaper_downloaded layout to typed fields. inflate builds the
 * view tree and hands it to bind, which finds each required child by id and passes them to the
 * private constructor. The root RelativeLayout also fills llLiveBlog, so both fields refer to one
 * object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FragmentEpaperDownloadedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListItem;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout llLiveBlog;

  @NonNull
  public final RecyclerView rvEpaperDownloaded;

  private FragmentEpaperDownloadedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyListItem, @NonNull RelativeLayout llLiveBlog,
      @NonNull RecyclerView rvEpaperDownloaded) {
    this.rootView = rootView;
    this.emptyListItem = emptyListItem;
    this.llLiveBlog = llLiveBlog;
    this.rvEpaperDownloaded = rvEpaperDownloaded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpaperDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no container to produce layout
    // params from, and the caller must add getRoot to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpaperDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout root is returned and can go to bind; the
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_epaper_downloaded, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpaperDownloadedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.empty_list_item;
      TextView emptyListItem = ViewBindings.findChildViewById(rootView, id);
      if (emptyListItem == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is taken by cast and
      // id is not updated. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout llLiveBlog = (RelativeLayout) rootView;

      id = R.id.rv_epaper_downloaded;
      RecyclerView rvEpaperDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (rvEpaperDownloaded == null) {
        break missingId;
      }

      return new FragmentEpaperDownloadedBinding((RelativeLayout) rootView, emptyListItem,
          llLiveBlog, rvEpaperDownloaded);
    }
    // The name has the package:type/entry form, e.g.
    // "com.branorex.zalrira.android.activity:id/rv_epaper_downloaded".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
