/*
 * Binds a row_gallery card: its CardView root, plus a thumbnail ImageView and a MontTextView title
 * found by ID. The root is exposed twice, through getRoot() and as rgArticleCard. Both inflate
 * overloads end in bind, which builds the binding only after both lookups succeed.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

/**
 * A view binding for the resource row_gallery.xml
 */
public final class RowGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView rgArticleCard;

  @NonNull
  public final ImageView rgThumb;

  @NonNull
  public final MontTextView rgTitle;

  private RowGalleryBinding(@NonNull CardView rootView, @NonNull CardView rgArticleCard,
      @NonNull ImageView rgThumb, @NonNull MontTextView rgTitle) {
    this.rootView = rootView;
    this.rgArticleCard = rgArticleCard;
    this.rgThumb = rgThumb;
    this.rgTitle = rgTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGalleryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message if it is missing.
    int id;
    missingId: {
      // rgArticleCard is the root view itself, not a looked-up child, so it needs no null check
      // and is the same object getRoot() returns. A non-CardView root throws ClassCastException
      // here, before any lookup.
      CardView rgArticleCard = (CardView) rootView;

      id = R.id.rg_thumb;
      ImageView rgThumb = ViewBindings.findChildViewById(rootView, id);
      if (rgThumb == null) {
        break missingId;
      }

      id = R.id.rg_title;
      MontTextView rgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rgArticleCard.
      return new RowGalleryBinding((CardView) rootView, rgArticleCard, rgThumb, rgTitle);
    }
    // Reached only by a break; id holds rg_thumb or rg_title, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
