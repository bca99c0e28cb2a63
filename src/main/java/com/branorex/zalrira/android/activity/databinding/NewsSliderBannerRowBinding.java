/*
 * Binds the news_slider_banner_row layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by ID and builds the holder. The root
 * RelativeLayout is exposed both through getRoot and as articleCardAurPadhe, so both refer to one
 * object. Any absent child makes bind throw a NullPointerException naming that ID, so a partly
 * filled binding is never returned.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class NewsSliderBannerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout articleCardAurPadhe;

  @NonNull
  public final ImageView imNewsListImage;

  @NonNull
  public final CardView imageHolder;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final MontTextView title;

  @NonNull
  public final TextView tvWebcategoryFUrl;

  private NewsSliderBannerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleCardAurPadhe, @NonNull ImageView imNewsListImage,
      @NonNull CardView imageHolder, @NonNull TextView newsTime, @NonNull MontTextView title,
      @NonNull TextView tvWebcategoryFUrl) {
    this.rootView = rootView;
    this.articleCardAurPadhe = articleCardAurPadhe;
    this.imNewsListImage = imNewsListImage;
    this.imageHolder = imageHolder;
    this.newsTime = newsTime;
    this.title = title;
    this.tvWebcategoryFUrl = tvWebcategoryFUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSliderBannerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSliderBannerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, while false keeps the
    // view detached. Attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.news_slider_banner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView runs before any lookup, so a root that is not a RelativeLayout fails with
   * ClassCastException first.
   */
  @NonNull
  public static NewsSliderBannerRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    RelativeLayout articleCardAurPadhe = (RelativeLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the ID that was not found.
      id = R.id.im_news_list_image;
      ImageView imNewsListImage = ViewBindings.findChildViewById(rootView, id);
      if (imNewsListImage == null) {
        break missingId;
      }

      id = R.id.image_holder;
      CardView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.title;
      MontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_Webcategory_f_url;
      TextView tvWebcategoryFUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvWebcategoryFUrl == null) {
        break missingId;
      }

      return new NewsSliderBannerRowBinding((RelativeLayout) rootView, articleCardAurPadhe,
          imNewsListImage, imageHolder, newsTime, title, tvWebcategoryFUrl);
    }
    // For example, if news_time is absent, id still equals R.id.news_time, and getResourceName
    // turns it into a full name of the form package:id/news_time for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
