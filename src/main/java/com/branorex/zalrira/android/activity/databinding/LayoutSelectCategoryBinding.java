/*
 * Gives typed access to a LinearLayout root with an image, a text view and a button inside it.
 * Both inflate paths end in bind, which requires each child id and throws a NullPointerException
 * naming the first one absent, so a returned binding never has a null field. The root is exposed
 * twice, as getRoot and as llNoCategory.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class LayoutSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSelectCategory;

  @NonNull
  public final AppCompatImageView ivNoCategory;

  /**
   * Same object as the root: bind performs no lookup for it.
   */
  @NonNull
  public final LinearLayout llNoCategory;

  @NonNull
  public final AppCompatTextView tvNoCategory;

  private LayoutSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSelectCategory, @NonNull AppCompatImageView ivNoCategory,
      @NonNull LinearLayout llNoCategory, @NonNull AppCompatTextView tvNoCategory) {
    this.rootView = rootView;
    this.btnSelectCategory = btnSelectCategory;
    this.ivNoCategory = ivNoCategory;
    this.llNoCategory = llNoCategory;
    this.tvNoCategory = tvNoCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflating so that bind always receives the layout root. A null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.layout_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is button, then image, then text. The root cast for llNoCategory sits between
    // the image and text checks, so a root that is not a LinearLayout fails with
    // ClassCastException only after the first two children are found.
    missingId: {
      id = R.id.btn_select_category;
      AppCompatButton btnSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCategory == null) {
        break missingId;
      }

      id = R.id.iv_no_category;
      AppCompatImageView ivNoCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivNoCategory == null) {
        break missingId;
      }

      LinearLayout llNoCategory = (LinearLayout) rootView;

      id = R.id.tv_no_category;
      AppCompatTextView tvNoCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCategory == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same rootView cast twice.
      return new LayoutSelectCategoryBinding((LinearLayout) rootView, btnSelectCategory, ivNoCategory, llNoCategory, tvNoCategory);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
