/*
 * Binds the item_author_header layout, rooted in a RelativeLayout, exposing a frame, image views,
 * a LinearLayout, custom text views and the root itself under a second name. bind resolves eight
 * children by ID in field order and throws on the first one missing, while the inflate overloads
 * only create the tree and delegate to bind. Because rlAuthorDetails is the root, getRoot() and
 * rlAuthorDetails return the same object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.zalrira.android.util.CircularImageView;
import com.branorex.zalrira.android.activity.ui.customviews.MontLight;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class ItemAuthorHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAuthorIcon;

  @NonNull
  public final CircularImageView ivAuthorImage;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final LinearLayout llAuthorDetails;

  /**
   * Not looked up by ID: it is the same RelativeLayout as rootView, so changing its properties
   * changes the root.
   */
  @NonNull
  public final RelativeLayout rlAuthorDetails;

  @NonNull
  public final MontLight tvAboutAuthor;

  @NonNull
  public final AppCompatTextView tvAuthorImage;

  @NonNull
  public final MontTextViewBig tvAuthorName;

  private ItemAuthorHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAuthorIcon, @NonNull CircularImageView ivAuthorImage,
      @NonNull AppCompatImageView ivFacebook, @NonNull AppCompatImageView ivTwitter,
      @NonNull LinearLayout llAuthorDetails, @NonNull RelativeLayout rlAuthorDetails,
      @NonNull MontLight tvAboutAuthor, @NonNull AppCompatTextView tvAuthorImage,
      @NonNull MontTextViewBig tvAuthorName) {
    this.rootView = rootView;
    this.flAuthorIcon = flAuthorIcon;
    this.ivAuthorImage = ivAuthorImage;
    this.ivFacebook = ivFacebook;
    this.ivTwitter = ivTwitter;
    this.llAuthorDetails = llAuthorDetails;
    this.rlAuthorDetails = rlAuthorDetails;
    this.tvAboutAuthor = tvAboutAuthor;
    this.tvAuthorImage = tvAuthorImage;
    this.tvAuthorName = tvAuthorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to obtain matching layout params; since attachToRoot is false, the
    // return value is the item's own root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.item_author_header, parent, false);
    if (attachToParent) {
      // Attaching is a separate step so that the bound root and parent stay distinct objects; with
      // attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, fail with its resource name.
    int id;
    missingId: {
      FrameLayout flAuthorIcon = ViewBindings.findChildViewById(rootView, R.id.fl_author_icon);
      if (flAuthorIcon == null) {
        id = R.id.fl_author_icon;
        break missingId;
      }
      // ivAuthorImage is checked before tvAuthorImage, so a layout missing both is reported as
      // missing ivAuthorImage.
      CircularImageView ivAuthorImage = ViewBindings.findChildViewById(rootView, R.id.ivAuthorImage);
      if (ivAuthorImage == null) {
        id = R.id.ivAuthorImage;
        break missingId;
      }
      AppCompatImageView ivFacebook = ViewBindings.findChildViewById(rootView, R.id.ivFacebook);
      if (ivFacebook == null) {
        id = R.id.ivFacebook;
        break missingId;
      }
      AppCompatImageView ivTwitter = ViewBindings.findChildViewById(rootView, R.id.ivTwitter);
      if (ivTwitter == null) {
        id = R.id.ivTwitter;
        break missingId;
      }
      LinearLayout llAuthorDetails = ViewBindings.findChildViewById(rootView, R.id.ll_author_details);
      if (llAuthorDetails == null) {
        id = R.id.ll_author_details;
        break missingId;
      }
      // The root needs no lookup or null check; a root that is not a RelativeLayout throws
      // ClassCastException here, before tvAboutAuthor is searched for.
      RelativeLayout rlAuthorDetails = (RelativeLayout) rootView;
      MontLight tvAboutAuthor = ViewBindings.findChildViewById(rootView, R.id.tvAboutAuthor);
      if (tvAboutAuthor == null) {
        id = R.id.tvAboutAuthor;
        break missingId;
      }
      AppCompatTextView tvAuthorImage = ViewBindings.findChildViewById(rootView, R.id.tvAuthorImage);
      if (tvAuthorImage == null) {
        id = R.id.tvAuthorImage;
        break missingId;
      }
      MontTextViewBig tvAuthorName = ViewBindings.findChildViewById(rootView, R.id.tvAuthorName);
      if (tvAuthorName == null) {
        id = R.id.tvAuthorName;
        break missingId;
      }
      // Reaching this line means all eight lookups succeeded, so every value passed in is
      // non-null, matching the @NonNull fields.
      return new ItemAuthorHeaderBinding((RelativeLayout) rootView, flAuthorIcon, ivAuthorImage,
          ivFacebook, ivTwitter, llAuthorDetails, rlAuthorDetails, tvAboutAuthor, tvAuthorImage,
          tvAuthorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
