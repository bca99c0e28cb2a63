/*
 * Wraps the fragment_inshorts_item layout, whose root is a FrameLayout, in a binding with seven
 * typed child fields. inflate creates the tree detached, optionally adds it to a parent, and
 * passes it to bind. bind looks up each child by id in a fixed order, then either builds the
 * binding through the private constructor or throws, naming the first absent id. No state is kept
 * beyond the final fields, which are set once.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

/**
 * No public field here is the root view itself; each of the seven is a descendant found by id.
 */
public final class FragmentInshortsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvFiiThumb;

  @NonNull
  public final AppCompatImageView ivFatafat;

  @NonNull
  public final AppCompatImageView ivFiiThumb;

  @NonNull
  public final ConstraintLayout layoutFatafatNews;

  @NonNull
  public final MontTextViewHeadingNews tvFiiHeadline;

  @NonNull
  public final MontTextView tvFiiShortDescription;

  @NonNull
  public final TextView tvFiiVg;

  /**
   * Private, so bind is the only caller, and each argument has already been checked non-null.
   */
  private FragmentInshortsItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvFiiThumb, @NonNull AppCompatImageView ivFatafat,
      @NonNull AppCompatImageView ivFiiThumb, @NonNull ConstraintLayout layoutFatafatNews,
      @NonNull MontTextViewHeadingNews tvFiiHeadline,
      @NonNull MontTextView tvFiiShortDescription, @NonNull TextView tvFiiVg) {
    this.rootView = rootView;
    this.cvFiiThumb = cvFiiThumb;
    this.ivFatafat = ivFatafat;
    this.ivFiiThumb = ivFiiThumb;
    this.layoutFatafatNews = layoutFatafatNews;
    this.tvFiiHeadline = tvFiiHeadline;
    this.tvFiiShortDescription = tvFiiShortDescription;
    this.tvFiiVg = tvFiiVg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static FragmentInshortsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInshortsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false defers
    // attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_inshorts_item, parent, false);
    // attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInshortsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The ids are checked in this order, so when several are absent the message names
      // cv_fii_thumb before iv_fatafat, and so on.
      id = R.id.cv_fii_thumb;
      CardView cvFiiThumb = ViewBindings.findChildViewById(rootView, id);
      if (cvFiiThumb == null) {
        break missingId;
      }

      id = R.id.iv_fatafat;
      AppCompatImageView ivFatafat = ViewBindings.findChildViewById(rootView, id);
      if (ivFatafat == null) {
        break missingId;
      }

      id = R.id.iv_fii_thumb;
      AppCompatImageView ivFiiThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivFiiThumb == null) {
        break missingId;
      }

      id = R.id.layout_fatafat_news;
      ConstraintLayout layoutFatafatNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutFatafatNews == null) {
        break missingId;
      }

      id = R.id.tv_fii_headline;
      // findChildViewById is generic, so the cast to MontTextViewHeadingNews happens at this
      // assignment, and a view of another class under this id throws ClassCastException.
      MontTextViewHeadingNews tvFiiHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvFiiHeadline == null) {
        break missingId;
      }

      id = R.id.tv_fii_short_description;
      MontTextView tvFiiShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFiiShortDescription == null) {
        break missingId;
      }

      id = R.id.tv_fii_vg;
      TextView tvFiiVg = ViewBindings.findChildViewById(rootView, id);
      if (tvFiiVg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups succeed. A root of another
      // type throws ClassCastException here, not the missing-view error.
      return new FragmentInshortsItemBinding((FrameLayout) rootView, cvFiiThumb, ivFatafat,
          ivFiiThumb, layoutFatafatNews, tvFiiHeadline, tvFiiShortDescription, tvFiiVg);
    }
    // If tv_fii_vg were absent, this gives "com.branorex.zalrira.android.activity:id/tv_fii_vg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
