/*
 * Binds the personalize screen layout, whose root is a LinearLayout, to fields for a back image, a
 * RecyclerView, a RelativeLayout header, a save text, a title and a plain bottom View. inflate
 * creates the layout from R.layout.activity_personalize and passes its root to bind; bind can also
 * be called on a root built elsewhere. bind looks up six required ids in order and throws a
 * NullPointerException naming the first one not found, so a returned binding never holds an absent
 * view.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ActivityPersonalizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recyclerViewPersonalize;

  @NonNull
  public final RelativeLayout rlPersonalize;

  @NonNull
  public final MontTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so a view of any class carrying the viewbottom id satisfies the lookup.
   */
  @NonNull
  public final View viewbottom;

  private ActivityPersonalizeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView recyclerViewPersonalize,
      @NonNull RelativeLayout rlPersonalize, @NonNull MontTextView tvSave,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewbottom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerViewPersonalize = recyclerViewPersonalize;
    this.rlPersonalize = rlPersonalize;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.viewbottom = viewbottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personalize, parent, false);
    // When true, parent must be non-null. The root was inflated unattached, so this is the only
    // place it gets added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still set to the failed id. The checks run in
    // declaration order, so if both tv_save and tv_title are missing, only tv_save is named.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_personalize;
      RecyclerView recyclerViewPersonalize = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPersonalize == null) {
        break missingId;
      }

      id = R.id.rl_personalize;
      RelativeLayout rlPersonalize = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalize == null) {
        break missingId;
      }

      id = R.id.tv_save;
      MontTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewbottom;
      View viewbottom = ViewBindings.findChildViewById(rootView, id);
      if (viewbottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, and it runs
      // only after all child lookups have passed.
      return new ActivityPersonalizeBinding((LinearLayout) rootView, ivBack,
          recyclerViewPersonalize, rlPersonalize, tvSave, tvTitle, viewbottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
