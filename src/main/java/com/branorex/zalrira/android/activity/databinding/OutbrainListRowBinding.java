/*
 * Binds a list row layout with a RelativeLayout root that holds a card image holder, a logo, a
 * title in a MontTextView, a disclosure image, a date text, a news image and one more text view.
 * inflate builds the tree from outbrain_list_row and passes it to bind. bind resolves the six
 * children by id and throws on the first absent one. obArticleCardAurPadhe is the root itself, so
 * getRoot() and that field return the same view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class OutbrainListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a real child found by the image_holder id, unlike layouts in this package where a
   * field of the same name is the root.
   */
  @NonNull
  public final CardView imageHolder;

  @NonNull
  public final AppCompatImageView ivObLogo;

  @NonNull
  public final RelativeLayout obArticleCardAurPadhe;

  @NonNull
  public final MontTextView obArticleTitle;

  @NonNull
  public final AppCompatImageView obDisclosureImageView;

  @NonNull
  public final AppCompatTextView obNewsDate;

  @NonNull
  public final AppCompatImageView obNewsImage;

  @NonNull
  public final AppCompatTextView obWebcategoryFUrl;

  private OutbrainListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView imageHolder, @NonNull AppCompatImageView ivObLogo,
      @NonNull RelativeLayout obArticleCardAurPadhe, @NonNull MontTextView obArticleTitle,
      @NonNull AppCompatImageView obDisclosureImageView, @NonNull AppCompatTextView obNewsDate,
      @NonNull AppCompatImageView obNewsImage, @NonNull AppCompatTextView obWebcategoryFUrl) {
    this.rootView = rootView;
    this.imageHolder = imageHolder;
    this.ivObLogo = ivObLogo;
    this.obArticleCardAurPadhe = obArticleCardAurPadhe;
    this.obArticleTitle = obArticleTitle;
    this.obDisclosureImageView = obDisclosureImageView;
    this.obNewsDate = obNewsDate;
    this.obNewsImage = obNewsImage;
    this.obWebcategoryFUrl = obWebcategoryFUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutbrainListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutbrainListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters, and attaching is done by hand. A true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.outbrain_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutbrainListRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so it names the missing view when a check breaks out. The
    // resource ids use underscores, such as image_holder and ob_news_date, while the fields use
    // camel case.
    missingId: {
      id = R.id.image_holder;
      CardView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.ivObLogo;
      AppCompatImageView ivObLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivObLogo == null) {
        break missingId;
      }

      // No lookup: the root cast to RelativeLayout is stored here. This step cannot break out, but
      // a root of another type throws ClassCastException.
      RelativeLayout obArticleCardAurPadhe = (RelativeLayout) rootView;

      id = R.id.ob_article_title;
      MontTextView obArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (obArticleTitle == null) {
        break missingId;
      }

      id = R.id.obDisclosureImageView;
      AppCompatImageView obDisclosureImageView = ViewBindings.findChildViewById(rootView, id);
      if (obDisclosureImageView == null) {
        break missingId;
      }

      id = R.id.ob_news_date;
      AppCompatTextView obNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (obNewsDate == null) {
        break missingId;
      }

      id = R.id.ob_news_image;
      AppCompatImageView obNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (obNewsImage == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all six looked-up children were
      // present.
      id = R.id.ob_Webcategory_f_url;
      AppCompatTextView obWebcategoryFUrl = ViewBindings.findChildViewById(rootView, id);
      if (obWebcategoryFUrl == null) {
        break missingId;
      }

      return new OutbrainListRowBinding((RelativeLayout) rootView, imageHolder, ivObLogo,
          obArticleCardAurPadhe, obArticleTitle, obDisclosureImageView, obNewsDate, obNewsImage,
          obWebcategoryFUrl);
    }
    // Reports the absent child by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
