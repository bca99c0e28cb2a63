/*
 * Binds the cricket_player_full_list layout, whose root is a RelativeLayout, to a CircleImageView
 * and four TextViews. Either inflate overload inflates the layout and passes the root to bind.
 * bind searches for each child by id and builds the binding only if all five are found. Otherwise
 * it throws a NullPointerException carrying the resource name of the first id that was missing.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CricketPlayerFullListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView group;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playerPositions;

  @NonNull
  public final TextView specialTag;

  private CricketPlayerFullListBinding(@NonNull RelativeLayout rootView, @NonNull TextView group,
      @NonNull CircleImageView image, @NonNull TextView name, @NonNull TextView playerPositions,
      @NonNull TextView specialTag) {
    this.rootView = rootView;
    this.group = group;
    this.image = image;
    this.name = name;
    this.playerPositions = playerPositions;
    this.specialTag = specialTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketPlayerFullListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricketPlayerFullListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false gives the root the parent's layout params without
    // attaching it. When the flag is true the parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.cricket_player_full_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketPlayerFullListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The lookups go group, image, name, player_positions, special_tag. A null result breaks out
    // with id still set. For example, if image is missing, id is R.id.image and the last three ids
    // are not looked up.
    missingId: {
      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.player_positions;
      TextView playerPositions = ViewBindings.findChildViewById(rootView, id);
      if (playerPositions == null) {
        break missingId;
      }

      id = R.id.special_tag;
      TextView specialTag = ViewBindings.findChildViewById(rootView, id);
      if (specialTag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after every
      // child was already found.
      return new CricketPlayerFullListBinding((RelativeLayout) rootView, group, image, name,
          playerPositions, specialTag);
    }
    // The error message names the missing view by its resource name, such as one ending in
    // id/special_tag, taken from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
