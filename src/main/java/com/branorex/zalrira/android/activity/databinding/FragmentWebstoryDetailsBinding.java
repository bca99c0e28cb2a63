/*
 * Gives typed, non-null access to the views of the fragment_webstory_details layout. Its
 * FrameLayout root holds a share frame, close and share image views, and a RelativeLayout
 * container for a web view. inflate loads the layout and passes the tree to bind, which looks up
 * the four children in a fixed order and throws on the first one absent. A returned binding
 * therefore always has every field set. bind also works on a view inflated elsewhere, provided its
 * root is a FrameLayout.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FragmentWebstoryDetailsBinding implements ViewBinding {
  /**
   * This is the private root, reachable only through getRoot, which returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flShareWebstory;

  @NonNull
  public final ImageView ivCloseWebstory;

  @NonNull
  public final ImageView ivShareWebstory;

  @NonNull
  public final RelativeLayout rlWebviewContainer;

  private FragmentWebstoryDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flShareWebstory, @NonNull ImageView ivCloseWebstory,
      @NonNull ImageView ivShareWebstory, @NonNull RelativeLayout rlWebviewContainer) {
    this.rootView = rootView;
    this.flShareWebstory = flShareWebstory;
    this.ivCloseWebstory = ivCloseWebstory;
    this.ivShareWebstory = ivShareWebstory;
    this.rlWebviewContainer = rlWebviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebstoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater give the root layout params for that container while leaving
   * it detached. The root is attached only through addView when attachToParent is true, which then
   * requires parent to be non-null.
   */
  @NonNull
  public static FragmentWebstoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webstory_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebstoryDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search so that, after a break, it names the failing view. For
    // example, if iv_share_webstory is absent, the share-frame and close lookups have already
    // succeeded and the exception names iv_share_webstory.
    missingId: {
      id = R.id.fl_share_webstory;
      FrameLayout flShareWebstory = ViewBindings.findChildViewById(rootView, id);
      if (flShareWebstory == null) {
        break missingId;
      }

      id = R.id.iv_close_webstory;
      ImageView ivCloseWebstory = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWebstory == null) {
        break missingId;
      }

      id = R.id.iv_share_webstory;
      ImageView ivShareWebstory = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWebstory == null) {
        break missingId;
      }

      id = R.id.rl_webviewContainer;
      RelativeLayout rlWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWebviewContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a FrameLayout fails here
      // with ClassCastException, after all four lookups have passed.
      return new FragmentWebstoryDetailsBinding((FrameLayout) rootView, flShareWebstory,
          ivCloseWebstory, ivShareWebstory, rlWebviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
