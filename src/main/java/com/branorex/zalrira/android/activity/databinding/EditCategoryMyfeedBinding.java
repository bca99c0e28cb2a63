/*
 * Binds a RelativeLayout whose single required child is the image view editPersonalize. inflate
 * builds R.layout.edit_category_myfeed and hands the tree to bind, which performs the one lookup
 * and wraps the result.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class EditCategoryMyfeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView editPersonalize;

  private EditCategoryMyfeedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView editPersonalize) {
    this.rootView = rootView;
    this.editPersonalize = editPersonalize;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCategoryMyfeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCategoryMyfeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout root itself is returned for bind to cast.
    View root = inflater.inflate(R.layout.edit_category_myfeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCategoryMyfeedBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block or id variable; the constant serves both the
    // lookup and the error message.
    AppCompatImageView editPersonalize = ViewBindings.findChildViewById(rootView, R.id.editPersonalize);
    if (editPersonalize == null) {
      // Throws rather than returning a binding whose editPersonalize field would be null.
      String missingId =
          rootView.getResources().getResourceName(R.id.editPersonalize);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a RelativeLayout.
    return new EditCategoryMyfeedBinding((RelativeLayout) rootView, editPersonalize);
  }
}
