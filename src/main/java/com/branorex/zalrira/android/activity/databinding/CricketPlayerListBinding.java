/*
 * Binds the cricket_player_list layout, whose root is a RelativeLayout, to a TextView, a
 * CircleImageView and a MontTextView. Inflation passes the root to bind, which resolves the three
 * children by id in order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CricketPlayerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView group;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final MontTextView name;

  private CricketPlayerListBinding(@NonNull RelativeLayout rootView, @NonNull TextView group,
      @NonNull CircleImageView image, @NonNull MontTextView name) {
    this.rootView = rootView;
    this.group = group;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricketPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate addView call on parent,
    // so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.cricket_player_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketPlayerListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Three lookups run in order. On a null, id keeps the id that failed, so if name is missing
    // the message names R.id.name after group and image were found.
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
      MontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root class makes this cast throw a
      // ClassCastException.
      return new CricketPlayerListBinding((RelativeLayout) rootView, group, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
