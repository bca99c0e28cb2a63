/*
 * Binds the news detail header layout to typed fields: a RelativeLayout holding back, bookmark,
 * download, font size, night mode and share icons, plus a category title view. Both inflate
 * overloads end in bind, and callers that already hold an inflated view can call bind directly.
 * bind looks up the required children by id in a fixed order and throws at the first one it cannot
 * find. So an instance exists only when every field refers to a real view. getRoot returns the
 * outer RelativeLayout, which the caller adds to a screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class NewsDetailHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final ImageView headerback;

  @NonNull
  public final ImageView headerbookmark;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout headerdetail;

  @NonNull
  public final ImageView headerdownloadarticle;

  @NonNull
  public final ImageView headerfontsize;

  @NonNull
  public final ImageView headernightmode;

  @NonNull
  public final ImageView headershare;

  @NonNull
  public final MontTextViewBig tvCategoryNameNewsDetail;

  private NewsDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headerLl, @NonNull ImageView headerback,
      @NonNull ImageView headerbookmark, @NonNull RelativeLayout headerdetail,
      @NonNull ImageView headerdownloadarticle, @NonNull ImageView headerfontsize,
      @NonNull ImageView headernightmode, @NonNull ImageView headershare,
      @NonNull MontTextViewBig tvCategoryNameNewsDetail) {
    this.rootView = rootView;
    this.headerLl = headerLl;
    this.headerback = headerback;
    this.headerbookmark = headerbookmark;
    this.headerdetail = headerdetail;
    this.headerdownloadarticle = headerdownloadarticle;
    this.headerfontsize = headerfontsize;
    this.headernightmode = headernightmode;
    this.headershare = headershare;
    this.tvCategoryNameNewsDetail = tvCategoryNameNewsDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new layout's root rather than the
    // parent. A parent, when given, only supplies layout params, and attaching is done separately
    // below. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.news_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // Each step stores the id before searching, so after a break id still names the view that
    // failed. For example, if headerbookmark is absent, id equals R.id.headerbookmark even though
    // headerLl and headerback were found.
    missingId: {
      id = R.id.header_ll;
      LinearLayout headerLl = ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.headerback;
      ImageView headerback = ViewBindings.findChildViewById(rootView, id);
      if (headerback == null) {
        break missingId;
      }

      id = R.id.headerbookmark;
      ImageView headerbookmark = ViewBindings.findChildViewById(rootView, id);
      if (headerbookmark == null) {
        break missingId;
      }

      // No lookup here: the root doubles as headerdetail. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout headerdetail = (RelativeLayout) rootView;

      id = R.id.headerdownloadarticle;
      ImageView headerdownloadarticle = ViewBindings.findChildViewById(rootView, id);
      if (headerdownloadarticle == null) {
        break missingId;
      }

      id = R.id.headerfontsize;
      ImageView headerfontsize = ViewBindings.findChildViewById(rootView, id);
      if (headerfontsize == null) {
        break missingId;
      }

      id = R.id.headernightmode;
      ImageView headernightmode = ViewBindings.findChildViewById(rootView, id);
      if (headernightmode == null) {
        break missingId;
      }

      id = R.id.headershare;
      ImageView headershare = ViewBindings.findChildViewById(rootView, id);
      if (headershare == null) {
        break missingId;
      }

      id = R.id.tv_category_name_news_detail;
      // The generic result is cast on assignment, so a view with this id that is not a
      // MontTextViewBig throws ClassCastException instead of returning null.
      MontTextViewBig tvCategoryNameNewsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameNewsDetail == null) {
        break missingId;
      }

      return new NewsDetailHeaderBinding((RelativeLayout) rootView, headerLl, headerback,
          headerbookmark, headerdetail, headerdownloadarticle, headerfontsize, headernightmode,
          headershare, tvCategoryNameNewsDetail);
    }
    // Reached only through a break, because the block otherwise returns. getResourceName turns the
    // int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
