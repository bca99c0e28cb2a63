/*
 * Binds the big_image_title layout: inflate builds the tree and hands its RelativeLayout root to
 * bind. bind resolves four required children by id in order, and either builds the binding or
 * throws naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class BigImageTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView catIcon;

  @NonNull
  public final MontTextViewHeadingNews tvBigImageTitle;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final TextView tvViewMoreElection;

  private BigImageTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView catIcon,
      @NonNull MontTextViewHeadingNews tvBigImageTitle, @NonNull TextView tvViewMore,
      @NonNull TextView tvViewMoreElection) {
    this.rootView = rootView;
    this.catIcon = catIcon;
    this.tvBigImageTitle = tvBigImageTitle;
    this.tvViewMore = tvViewMore;
    this.tvViewMoreElection = tvViewMoreElection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigImageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_image_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All lookups search under rootView, so bind also works on a tree that was inflated elsewhere,
   * provided it has the same ids and view types.
   */
  @NonNull
  public static BigImageTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checks run in the order of the fields. The first id that is not found ends the block,
    // and the ids after it are not checked.
    missingId: {
      id = R.id.cat_icon;
      ImageView catIcon = ViewBindings.findChildViewById(rootView, id);
      if (catIcon == null) {
        break missingId;
      }

      id = R.id.tv_bigImage_title;
      // findChildViewById is generic, and the assignment adds a cast. If a view with this id
      // exists but is not a MontTextViewHeadingNews, this fails with ClassCastException rather
      // than the missing-view error.
      MontTextViewHeadingNews tvBigImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigImageTitle == null) {
        break missingId;
      }

      id = R.id.tv_viewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.tv_viewMore_election;
      TextView tvViewMoreElection = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreElection == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type fails on this cast.
      return new BigImageTitleBinding((RelativeLayout) rootView, catIcon, tvBigImageTitle, tvViewMore, tvViewMoreElection);
    }
    // id still holds the value from the failed step. For example, a tree without the element with
    // id tv_viewMore reports that id, never tv_viewMore_election.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
