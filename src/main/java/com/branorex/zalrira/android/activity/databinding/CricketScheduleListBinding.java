/*
 * Binds the cricket_schedule_list layout, whose root is a CardView, to typed final fields so
 * callers can reach each child without their own lookups. The two inflate methods build the view
 * tree and hand its root to bind. bind looks up thirteen child ids in a fixed order and either
 * returns a fully filled instance or throws, naming the first id it did not find. The constructor
 * is private, so every instance comes from bind and no field is null once an object exists.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class CricketScheduleListBinding implements ViewBinding {
  /**
   * The inflated or passed-in root, returned by getRoot and the same object as articleCard.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a child lookup: bind fills it with the root itself, so articleCard and getRoot() refer to
   * one CardView.
   */
  @NonNull
  public final CardView articleCard;

  @NonNull
  public final FrameLayout flTeam1;

  @NonNull
  public final FrameLayout flTeam2;

  @NonNull
  public final TextView followMatch;

  @NonNull
  public final ImageView imgTeam1;

  @NonNull
  public final ImageView imgTeam2;

  @NonNull
  public final RelativeLayout layoutVenu;

  @NonNull
  public final RelativeLayout rlMainTop;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView timeHindi;

  @NonNull
  public final TextView tvTeam1;

  @NonNull
  public final TextView tvTeam2;

  @NonNull
  public final TextView venueName;

  @NonNull
  public final TextView venueText;

  /**
   * Private so that bind is the only way in; it stores the references unchecked because bind has
   * already rejected every null lookup.
   */
  private CricketScheduleListBinding(@NonNull CardView rootView, @NonNull CardView articleCard,
      @NonNull FrameLayout flTeam1, @NonNull FrameLayout flTeam2, @NonNull TextView followMatch,
      @NonNull ImageView imgTeam1, @NonNull ImageView imgTeam2, @NonNull RelativeLayout layoutVenu,
      @NonNull RelativeLayout rlMainTop, @NonNull LinearLayout rlTop,
      @NonNull TextView timeHindi, @NonNull TextView tvTeam1, @NonNull TextView tvTeam2,
      @NonNull TextView venueName, @NonNull TextView venueText) {
    this.rootView = rootView;
    this.articleCard = articleCard;
    this.flTeam1 = flTeam1;
    this.flTeam2 = flTeam2;
    this.followMatch = followMatch;
    this.imgTeam1 = imgTeam1;
    this.imgTeam2 = imgTeam2;
    this.layoutVenu = layoutVenu;
    this.rlMainTop = rlMainTop;
    this.rlTop = rlTop;
    this.timeHindi = timeHindi;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
    this.venueName = venueName;
    this.venueText = venueText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: with a null parent no layout params are taken from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricketScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done by hand below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.cricket_schedule_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketScheduleListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup, so the code
    // after the block reports exactly the first missing view; only a full pass reaches the return.
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-view error.
      CardView articleCard = (CardView) rootView;

      id = R.id.fl_team1;
      // Lookups run in a fixed order and stop at the first null. For example, if fl_team1 exists
      // but fl_team2 does not, id is R.id.fl_team2 when the block is left, and the later views are
      // never searched.
      FrameLayout flTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (flTeam1 == null) {
        break missingId;
      }

      id = R.id.fl_team2;
      FrameLayout flTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (flTeam2 == null) {
        break missingId;
      }

      id = R.id.follow_match;
      TextView followMatch = ViewBindings.findChildViewById(rootView, id);
      if (followMatch == null) {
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

      id = R.id.rl_main_top;
      RelativeLayout rlMainTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMainTop == null) {
        break missingId;
      }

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

      return new CricketScheduleListBinding((CardView) rootView, articleCard, flTeam1, flTeam2,
          followMatch, imgTeam1, imgTeam2, layoutVenu, rlMainTop, rlTop, timeHindi, tvTeam1, tvTeam2,
          venueName, venueText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, meaning the layout lacks a view this binding requires; the
    // layout file and the lookups above must list the same ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
