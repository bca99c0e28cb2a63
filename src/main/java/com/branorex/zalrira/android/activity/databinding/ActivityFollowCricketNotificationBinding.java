/*
 * Builds or wraps a CoordinatorLayout-rooted tree and holds eighteen child references as final
 * fields: the app bar, card, header, two team images, venue layout, toolbar and a set of text
 * views. One more field, mainContent, refers to the root itself. inflate creates the tree and
 * always passes it to bind, and bind can also run on an existing tree. bind runs seventeen lookups
 * in a fixed order and builds the object only when all succeed. The first absent child ends it
 * with a NullPointerException carrying that id's resource name.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;

public final class ActivityFollowCricketNotificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imgTeam1;

  @NonNull
  public final ImageView imgTeam2;

  @NonNull
  public final RelativeLayout layoutVenu;

  /**
   * Not a separate child: bind fills it with the cast root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView timeHindi;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFollowMatch;

  @NonNull
  public final TextView tvFollowMatchText;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvNotFollowMatch;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView venueName;

  @NonNull
  public final TextView venueText;

  /**
   * Private, so every instance comes from bind, which has null-checked each view before passing it
   * here.
   */
  private ActivityFollowCricketNotificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CardView cardLayout,
      @NonNull LinearLayout headerLayout, @NonNull ImageView imgTeam1, @NonNull ImageView imgTeam2,
      @NonNull RelativeLayout layoutVenu, @NonNull CoordinatorLayout mainContent,
      @NonNull LinearLayout rlTop, @NonNull TextView timeHindi, @NonNull Toolbar toolbar,
      @NonNull TextView tvFollowMatch, @NonNull TextView tvFollowMatchText,
      @NonNull TextView tvNoInternet, @NonNull TextView tvNotFollowMatch,
      @NonNull TextView tvTeam1, @NonNull TextView tvTeam2, @NonNull TextView venueName,
      @NonNull TextView venueText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardLayout = cardLayout;
    this.headerLayout = headerLayout;
    this.imgTeam1 = imgTeam1;
    this.imgTeam2 = imgTeam2;
    this.layoutVenu = layoutVenu;
    this.mainContent = mainContent;
    this.rlTop = rlTop;
    this.timeHindi = timeHindi;
    this.toolbar = toolbar;
    this.tvFollowMatch = tvFollowMatch;
    this.tvFollowMatchText = tvFollowMatchText;
    this.tvNoInternet = tvNoInternet;
    this.tvNotFollowMatch = tvNotFollowMatch;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.venueName = venueName;
    this.venueText = venueText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowCricketNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a detached root and is responsible for placing
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowCricketNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens in the next step so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_follow_cricket_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowCricketNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks here with id holding that view. For example, with only venue_text
    // absent, sixteen lookups succeed, id ends at venue_text, and the message names venue_text.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.card_layout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.img_team1;
      ImageView imgTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam1 == null) {
        break missingId;
      }

      id = R.id.img_team2;
      ImageView imgTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam2 == null) {
        break missingId;
      }

      id = R.id.layout_venu;
      RelativeLayout layoutVenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutVenu == null) {
        break missingId;
      }

      // No lookup for mainContent; the root fills it. Because this cast runs partway through, a
      // root of another type throws ClassCastException before the rl_top through venue_text
      // lookups.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.time_hindi;
      TextView timeHindi = ViewBindings.findChildViewById(rootView, id);
      if (timeHindi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFollowMatch;
      TextView tvFollowMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowMatch == null) {
        break missingId;
      }

      id = R.id.tvFollowMatchText;
      TextView tvFollowMatchText = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowMatchText == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tvNotFollowMatch;
      TextView tvNotFollowMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFollowMatch == null) {
        break missingId;
      }

      id = R.id.tv_team1;
      TextView tvTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1 == null) {
        break missingId;
      }

      id = R.id.tv_team2;
      TextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2 == null) {
        break missingId;
      }

      id = R.id.venue_name;
      TextView venueName = ViewBindings.findChildViewById(rootView, id);
      if (venueName == null) {
        break missingId;
      }

      id = R.id.venue_text;
      TextView venueText = ViewBindings.findChildViewById(rootView, id);
      if (venueText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many are TextViews, so swapping
      // two still compiles but binds the wrong view to a field.
      return new ActivityFollowCricketNotificationBinding((CoordinatorLayout) rootView, appbar,
          cardLayout, headerLayout, imgTeam1, imgTeam2, layoutVenu, mainContent, rlTop, timeHindi,
          toolbar, tvFollowMatch, tvFollowMatchText, tvNoInternet, tvNotFollowMatch, tvTeam1,
          tvTeam2, venueName, venueText);
    }
    // getResourceName gives the package:type/entry form of the id, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
