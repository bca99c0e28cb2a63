/*
 * Holds typed references to the views of the cardview_row layout so callers need no id lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind resolves each required
 * child by id, fails fast on the first id it cannot find, and only then builds the binding through
 * the private constructor. The root CardView is exposed twice, as getRoot and as cvTabTitles,
 * because bind reuses the root itself for that field.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class CardviewRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvTabTitles;

  @NonNull
  public final AppCompatImageView ivDrag;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MontTextViewBig tvTabTitle;

  private CardviewRowBinding(@NonNull CardView rootView, @NonNull CardView cvTabTitles,
      @NonNull AppCompatImageView ivDrag, @NonNull RelativeLayout relativeLayout,
      @NonNull MontTextViewBig tvTabTitle) {
    this.rootView = rootView;
    this.cvTabTitles = cvTabTitles;
    this.ivDrag = ivDrag;
    this.relativeLayout = relativeLayout;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, while false
    // keeps the view detached so that attaching is decided only by the flag below.
    View root = inflater.inflate(R.layout.cardview_row, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root itself is the card, so it is cast rather than looked up by id; a root that is not
      // a CardView ends in a ClassCastException before any id is checked.
      CardView cvTabTitles = (CardView) rootView;

      id = R.id.iv_drag;
      AppCompatImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      MontTextViewBig tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new CardviewRowBinding((CardView) rootView, cvTabTitles, ivDrag, relativeLayout,
          tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
