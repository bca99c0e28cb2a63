/*
 * Gives typed access to the cricket_team_list layout. inflate builds the tree, and bind looks up
 * three children by id, returning an instance only when all are present and otherwise throwing
 * with the name of the first missing id. The root RelativeLayout also serves as the rl field.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class CricketTeamListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MontTextView group;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MontTextView name;

  /**
   * Same object as the root; bind assigns it from rootView, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rl;

  private CricketTeamListBinding(@NonNull RelativeLayout rootView, @NonNull MontTextView group,
      @NonNull ImageView image, @NonNull MontTextView name, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.group = group;
    this.image = image;
    this.name = name;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricketTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind gets the layout root; a requested attach follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cricket_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketTeamListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // A null lookup leaves id at that view and jumps past the return to the error path. Lookups go
    // group, image, name, so if both group and name are absent, only group is reported.
    missingId: {
      id = R.id.group;
      MontTextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      MontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast comes after the three lookups: if any child is absent the missing-view error
      // wins, and if all are present a root of another type throws ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new CricketTeamListBinding((RelativeLayout) rootView, group, image, name, rl);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
