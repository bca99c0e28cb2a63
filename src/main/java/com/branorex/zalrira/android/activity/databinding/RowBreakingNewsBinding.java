/*
 * Binds the row_breaking_news layout, a CardView root with nine views found by id and one field
 * that is the root itself. The views are text, image, layout and spacer views. inflate builds the
 * card and passes it to bind. bind casts the root first, then resolves each child id in a fixed
 * order, and the first absent id ends the search with a NullPointerException naming it. The
 * private constructor stores all ten views, together with the root, in final fields, so a binding
 * is tied to one inflated card.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class RowBreakingNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root card, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView articleCard;

  @NonNull
  public final TextView breakingNewsTxt;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView hashtag;

  @NonNull
  public final ImageView ivNotificationCenter;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView timeElapsedTxt;

  @NonNull
  public final MontTextView titleTxt;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewAdBottom;

  private RowBreakingNewsBinding(@NonNull CardView rootView, @NonNull CardView articleCard,
      @NonNull TextView breakingNewsTxt, @NonNull ImageView clockIcon, @NonNull TextView hashtag,
      @NonNull ImageView ivNotificationCenter, @NonNull LinearLayout layout1,
      @NonNull ImageView shareBtn, @NonNull TextView timeElapsedTxt, @NonNull MontTextView titleTxt,
      @NonNull View viewAdBottom) {
    this.rootView = rootView;
    this.articleCard = articleCard;
    this.breakingNewsTxt = breakingNewsTxt;
    this.clockIcon = clockIcon;
    this.hashtag = hashtag;
    this.ivNotificationCenter = ivNotificationCenter;
    this.layout1 = layout1;
    this.shareBtn = shareBtn;
    this.timeElapsedTxt = timeElapsedTxt;
    this.titleTxt = titleTxt;
    this.viewAdBottom = viewAdBottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBreakingNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBreakingNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.row_breaking_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBreakingNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException before
      // missing children are considered.
      CardView articleCard = (CardView) rootView;

      id = R.id.breakingNewsTxt;
      TextView breakingNewsTxt = ViewBindings.findChildViewById(rootView, id);
      if (breakingNewsTxt == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.hashtag;
      TextView hashtag = ViewBindings.findChildViewById(rootView, id);
      if (hashtag == null) {
        break missingId;
      }

      id = R.id.iv_notification_center;
      ImageView ivNotificationCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationCenter == null) {
        break missingId;
      }

      id = R.id.layout1;
      // The lookup's generic cast means a view with this id must be a LinearLayout, or this
      // assignment throws ClassCastException.
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.timeElapsedTxt;
      TextView timeElapsedTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeElapsedTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      // Must be a MontTextView; the other text fields accept any TextView.
      MontTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.view_ad_bottom;
      View viewAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAdBottom == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; it cannot fail, since the same
      // cast already succeeded at the start of bind.
      return new RowBreakingNewsBinding((CardView) rootView, articleCard, breakingNewsTxt,
          clockIcon, hashtag, ivNotificationCenter, layout1, shareBtn, timeElapsedTxt, titleTxt,
          viewAdBottom);
    }
    // Reached only after a failed lookup; id then names that lookup, e.g. R.id.shareBtn if the
    // first five children exist but the share button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
