/*
 * Binds the news_slider_main layout, whose root is a LinearLayout, to typed fields, one of which
 * is itself a binding for a nested slider list. inflate builds the tree and passes its root to
 * bind. bind checks eleven children in a fixed order, stops at the first absent one, and builds
 * the holder only when all are present. The root appears twice, as rootView and as llSlider, and
 * callers reach the nested list's views through recyclerViewSlider rather than a plain view field.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewHeadingNews;

public final class NewsSliderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLoadMore;

  @NonNull
  public final ConstraintLayout cntrSliderVertical;

  @NonNull
  public final CardView cvSlider;

  @NonNull
  public final ImageView imageTrendingIcon;

  /**
   * This is not a child: bind assigns the root view itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llSlider;

  /**
   * Holds the binding of the included slider list, which is built by passing the found child view
   * to that binding's own bind.
   */
  @NonNull
  public final RecyclerviewSliderBinding recyclerViewSlider;

  @NonNull
  public final RelativeLayout rlSliderVertical;

  @NonNull
  public final MontTextViewHeadingNews tvNewsSliderTitle;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final TextView tvViewMoreElection;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View viewAdTop;

  @NonNull
  public final View viewSpace;

  private NewsSliderMainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLoadMore, @NonNull ConstraintLayout cntrSliderVertical,
      @NonNull CardView cvSlider, @NonNull ImageView imageTrendingIcon,
      @NonNull LinearLayout llSlider, @NonNull RecyclerviewSliderBinding recyclerViewSlider,
      @NonNull RelativeLayout rlSliderVertical, @NonNull MontTextViewHeadingNews tvNewsSliderTitle,
      @NonNull TextView tvViewMore, @NonNull TextView tvViewMoreElection, @NonNull View viewAdTop,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.cntrSliderVertical = cntrSliderVertical;
    this.cvSlider = cvSlider;
    this.imageTrendingIcon = imageTrendingIcon;
    this.llSlider = llSlider;
    this.recyclerViewSlider = recyclerViewSlider;
    this.rlSliderVertical = rlSliderVertical;
    this.tvNewsSliderTitle = tvNewsSliderTitle;
    this.tvViewMore = tvViewMore;
    this.tvViewMoreElection = tvViewMoreElection;
    this.viewAdTop = viewAdTop;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsSliderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no layout params for a parent are produced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsSliderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater size the root for that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.news_slider_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent. The
      // one-argument overload always passes false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and each one overwrites id before searching, so the first
   * absent view is the one reported.
   */
  @NonNull
  public static NewsSliderMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btnLoadMore;
      AppCompatButton btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.cntr_slider_vertical;
      ConstraintLayout cntrSliderVertical = ViewBindings.findChildViewById(rootView, id);
      if (cntrSliderVertical == null) {
        break missingId;
      }

      id = R.id.cvSlider;
      CardView cvSlider = ViewBindings.findChildViewById(rootView, id);
      if (cvSlider == null) {
        break missingId;
      }

      id = R.id.image_trending_icon;
      ImageView imageTrendingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTrendingIcon == null) {
        break missingId;
      }

      // The cast comes after four lookups, so with a wrong root type a missing view among those
      // four is reported first. Only if all four exist does this line throw ClassCastException.
      LinearLayout llSlider = (LinearLayout) rootView;

      id = R.id.recycler_view_slider;
      View recyclerViewSlider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSlider == null) {
        break missingId;
      }
      // The nested bind runs before the remaining IDs are checked, so any exception it raises
      // comes ahead of a missing later view such as tv_viewMore.
      RecyclerviewSliderBinding binding_recyclerViewSlider = RecyclerviewSliderBinding.bind(recyclerViewSlider);

      id = R.id.rl_slider_vertical;
      RelativeLayout rlSliderVertical = ViewBindings.findChildViewById(rootView, id);
      if (rlSliderVertical == null) {
        break missingId;
      }

      id = R.id.tv_news_slider_title;
      MontTextViewHeadingNews tvNewsSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSliderTitle == null) {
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

      id = R.id.view_ad_top;
      View viewAdTop = ViewBindings.findChildViewById(rootView, id);
      if (viewAdTop == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new NewsSliderMainBinding((LinearLayout) rootView, btnLoadMore, cntrSliderVertical,
          cvSlider, imageTrendingIcon, llSlider, binding_recyclerViewSlider, rlSliderVertical,
          tvNewsSliderTitle, tvViewMore, tvViewMoreElection, viewAdTop, viewSpace);
    }
    // For example, if only view_space is absent, every earlier check passes, id ends as
    // R.id.view_space, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
