/*
 * Gives typed access to the five children of the item_app_list layout, two AppCompatImageViews and
 * three AppCompatTextViews under a RelativeLayout root. Each inflate overload funnels into bind,
 * the one place the children are looked up. The constructor is private, so every instance comes
 * from bind and holds five non-null references.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ItemAppListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppImageLeft;

  @NonNull
  public final AppCompatImageView ivAppImageRight;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppSummary;

  @NonNull
  public final AppCompatTextView tvDownloadNow;

  private ItemAppListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAppImageLeft, @NonNull AppCompatImageView ivAppImageRight,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvAppSummary,
      @NonNull AppCompatTextView tvDownloadNow) {
    this.rootView = rootView;
    this.ivAppImageLeft = ivAppImageLeft;
    this.ivAppImageRight = ivAppImageRight;
    this.tvAppName = tvAppName;
    this.tvAppSummary = tvAppSummary;
    this.tvDownloadNow = tvDownloadNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; because attachToRoot is false the returned view is the
    // item's RelativeLayout root, not parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.item_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppListBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, fail with its resource name.
    int id;
    // Each failed lookup jumps straight to the exception code with id already set; only a run in
    // which all five lookups succeed returns normally, so id is always assigned when the code
    // below the block runs.
    missingId: {
      AppCompatImageView ivAppImageLeft = ViewBindings.findChildViewById(rootView, R.id.ivAppImageLeft);
      if (ivAppImageLeft == null) {
        id = R.id.ivAppImageLeft;
        break missingId;
      }
      AppCompatImageView ivAppImageRight = ViewBindings.findChildViewById(rootView, R.id.ivAppImageRight);
      if (ivAppImageRight == null) {
        id = R.id.ivAppImageRight;
        break missingId;
      }
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, R.id.tvAppName);
      if (tvAppName == null) {
        id = R.id.tvAppName;
        break missingId;
      }
      AppCompatTextView tvAppSummary = ViewBindings.findChildViewById(rootView, R.id.tvAppSummary);
      if (tvAppSummary == null) {
        id = R.id.tvAppSummary;
        break missingId;
      }
      // Last of the five checks: a layout lacking both tvAppSummary and tvDownloadNow is reported
      // as missing tvAppSummary, because checking stops at the first miss.
      AppCompatTextView tvDownloadNow = ViewBindings.findChildViewById(rootView, R.id.tvDownloadNow);
      if (tvDownloadNow == null) {
        id = R.id.tvDownloadNow;
        break missingId;
      }
      return new ItemAppListBinding((RelativeLayout) rootView, ivAppImageLeft, ivAppImageRight,
          tvAppName, tvAppSummary, tvDownloadNow);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message shows something like id/tvDownloadNow rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
