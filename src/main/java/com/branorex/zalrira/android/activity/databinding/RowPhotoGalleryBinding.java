/*
 * Inflates or wraps the row_photo_gallery layout, whose root is a CardView, and exposes an
 * ImageView, two TextViews and the card itself. bind finds galleryImage, galleryTitleTxt and
 * galleryTitleheading in that order and stops at the first absent id with NullPointerException.
 * Only after those lookups does it cast the root.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class RowPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final TextView galleryTitleTxt;

  @NonNull
  public final TextView galleryTitleheading;

  /**
   * The same CardView as rootView, exposed as a public field.
   */
  @NonNull
  public final CardView photoGalleryCard;

  private RowPhotoGalleryBinding(@NonNull CardView rootView, @NonNull ImageView galleryImage,
      @NonNull TextView galleryTitleTxt, @NonNull TextView galleryTitleheading,
      @NonNull CardView photoGalleryCard) {
    this.rootView = rootView;
    this.galleryImage = galleryImage;
    this.galleryTitleTxt = galleryTitleTxt;
    this.galleryTitleheading = galleryTitleheading;
    this.photoGalleryCard = photoGalleryCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_photo_gallery, parent, false);
    // When attachToParent is true, parent must be non-null; the row is appended as the parent's
    // last child before its views are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.galleryImage;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.galleryTitleTxt;
      TextView galleryTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitleTxt == null) {
        break missingId;
      }

      id = R.id.galleryTitleheading;
      TextView galleryTitleheading = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitleheading == null) {
        break missingId;
      }

      // The card is the root itself, which findChildViewById does not match, so it is taken by
      // cast. The cast comes after the three lookups, so a missing child is reported before a
      // wrong root type would be.
      CardView photoGalleryCard = (CardView) rootView;

      return new RowPhotoGalleryBinding((CardView) rootView, galleryImage, galleryTitleTxt,
          galleryTitleheading, photoGalleryCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
