/*
 * Binds the icon row of a news detail screen: a LinearLayout root holding four AppCompatImageView
 * icons. bind looks each icon up by id and stops at the first absent one with a
 * NullPointerException naming it. Only after all four are found is the root cast and stored twice,
 * as rootView and as llIconMain. The inflate overloads differ only in whether a parent is supplied
 * and the result attached.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FwNewsDetailIconsBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object as llIconMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNewsBookmark;

  @NonNull
  public final AppCompatImageView ivNewsFont;

  @NonNull
  public final AppCompatImageView ivNewsModeChange;

  @NonNull
  public final AppCompatImageView ivNewsShare;

  /**
   * Not found by id: bind assigns the root itself here, so llIconMain == getRoot().
   */
  @NonNull
  public final LinearLayout llIconMain;

  private FwNewsDetailIconsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNewsBookmark, @NonNull AppCompatImageView ivNewsFont,
      @NonNull AppCompatImageView ivNewsModeChange, @NonNull AppCompatImageView ivNewsShare,
      @NonNull LinearLayout llIconMain) {
    this.rootView = rootView;
    this.ivNewsBookmark = ivNewsBookmark;
    this.ivNewsFont = ivNewsFont;
    this.ivNewsModeChange = ivNewsModeChange;
    this.ivNewsShare = ivNewsShare;
    this.llIconMain = llIconMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwNewsDetailIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwNewsDetailIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. Attaching goes through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fw_news_detail_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwNewsDetailIconsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Icons are checked in this order. If ivNewsFont and ivNewsShare are both absent, the error
      // names ivNewsFont.
      id = R.id.ivNewsBookmark;
      AppCompatImageView ivNewsBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsBookmark == null) {
        break missingId;
      }

      id = R.id.ivNewsFont;
      AppCompatImageView ivNewsFont = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsFont == null) {
        break missingId;
      }

      id = R.id.ivNewsModeChange;
      AppCompatImageView ivNewsModeChange = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsModeChange == null) {
        break missingId;
      }

      id = R.id.ivNewsShare;
      AppCompatImageView ivNewsShare = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsShare == null) {
        break missingId;
      }

      // The cast follows all four lookups, so an absent icon is reported before a wrong root type.
      // A non-LinearLayout root then throws ClassCastException here.
      LinearLayout llIconMain = (LinearLayout) rootView;

      return new FwNewsDetailIconsBinding((LinearLayout) rootView, ivNewsBookmark, ivNewsFont,
          ivNewsModeChange, ivNewsShare, llIconMain);
    }
    // Converts the integer id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
