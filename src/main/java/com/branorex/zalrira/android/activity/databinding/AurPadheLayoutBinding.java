/*
 * Binds the aur_padhe_layout title row, a RelativeLayout root with a state text view and a
 * view-more heading view, to typed references. inflate builds the tree and passes the root to
 * bind. bind looks up aur_padhe_state and viewMore, and takes titleLayout from the root itself. A
 * missing child is reported by its id name in a NullPointerException.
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
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class AurPadheLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView aurPadheState;

  /**
   * The same view as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final MontTextViewHeadingNews viewMore;

  private AurPadheLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView aurPadheState, @NonNull RelativeLayout titleLayout,
      @NonNull MontTextViewHeadingNews viewMore) {
    this.rootView = rootView;
    this.aurPadheState = aurPadheState;
    this.titleLayout = titleLayout;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AurPadheLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AurPadheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.aur_padhe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AurPadheLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the last view looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.aur_padhe_state;
      AppCompatTextView aurPadheState = ViewBindings.findChildViewById(rootView, id);
      if (aurPadheState == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root of the wrong type throws
      // ClassCastException only after aur_padhe_state was found.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      id = R.id.viewMore;
      // viewMore must be a MontTextViewHeadingNews. A plain text view under this id throws
      // ClassCastException rather than the missing-view message.
      MontTextViewHeadingNews viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      return new AurPadheLayoutBinding((RelativeLayout) rootView, aurPadheState, titleLayout,
          viewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
