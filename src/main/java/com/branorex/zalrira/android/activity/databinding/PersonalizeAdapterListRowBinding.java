/*
 * Binds the personalize_adapter_list_row layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by ID, then either returns a holder
 * of all of them or throws a NullPointerException naming the first one that is absent. The fields
 * are final and set only by the private constructor, so every instance comes from bind. The root
 * must be a LinearLayout, and llPersonalizedLayout is that same root object rather than a child.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class PersonalizeAdapterListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imNewsImage;

  @NonNull
  public final ImageView imPersonalizedCatIcon;

  @NonNull
  public final AppCompatImageView ivDrag;

  /**
   * Same object as the root returned by getRoot. bind fills it by casting rootView, not by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout llPersonalizedLayout;

  @NonNull
  public final RelativeLayout personalizedLayout;

  @NonNull
  public final MontTextView tvArticleTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private PersonalizeAdapterListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imNewsImage, @NonNull ImageView imPersonalizedCatIcon,
      @NonNull AppCompatImageView ivDrag, @NonNull LinearLayout llPersonalizedLayout,
      @NonNull RelativeLayout personalizedLayout, @NonNull MontTextView tvArticleTitle) {
    this.rootView = rootView;
    this.imNewsImage = imNewsImage;
    this.imPersonalizedCatIcon = imPersonalizedCatIcon;
    this.ivDrag = ivDrag;
    this.llPersonalizedLayout = llPersonalizedLayout;
    this.personalizedLayout = personalizedLayout;
    this.tvArticleTitle = tvArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizeAdapterListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizeAdapterListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters and attaching
    // is done by hand below. A true attachToParent therefore needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.personalize_adapter_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizeAdapterListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order shown, and the first null breaks out while id still holds that
    // view's ID. For example, if iv_drag is absent, the message names R.id.iv_drag's resource
    // entry and the two later lookups never run.
    missingId: {
      id = R.id.im_news_image;
      ImageView imNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (imNewsImage == null) {
        break missingId;
      }

      id = R.id.im_personalized_cat_icon;
      ImageView imPersonalizedCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (imPersonalizedCatIcon == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      AppCompatImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after the
      // first three lookups have succeeded.
      LinearLayout llPersonalizedLayout = (LinearLayout) rootView;

      id = R.id.personalizedLayout;
      RelativeLayout personalizedLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalizedLayout == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      MontTextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      return new PersonalizeAdapterListRowBinding((LinearLayout) rootView, imNewsImage,
          imPersonalizedCatIcon, ivDrag, llPersonalizedLayout, personalizedLayout, tvArticleTitle);
    }
    // Reached only through a break, so id is the ID that was just looked up and found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
