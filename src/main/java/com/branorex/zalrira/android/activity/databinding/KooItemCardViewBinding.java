/*
 * Binds the koo_item_card_view layout: a ConstraintLayout root with an ImageView, a LinearLayout,
 * three TextViews and a CircleImageView from the hdodenhof library. inflate creates the tree and
 * passes it to bind. bind finds the six required children in order, throws naming the first
 * missing id, and otherwise builds the binding. leaderLayout is not a child: bind assigns the cast
 * root to it, so it and getRoot() return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class KooItemCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final LinearLayout cardView;

  /**
   * TextView bound to R.id.id. bind keeps it in the local id_ because the name id is already taken
   * by the int being looked up.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ConstraintLayout leaderLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  private KooItemCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeIcon, @NonNull LinearLayout cardView, @NonNull TextView id,
      @NonNull CircleImageView image, @NonNull ConstraintLayout leaderLayout,
      @NonNull TextView name, @NonNull TextView title) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.cardView = cardView;
    this.id = id;
    this.image = image;
    this.leaderLayout = leaderLayout;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KooItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KooItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.koo_item_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KooItemCardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // id now holds R.id.id, so a missing TextView here is reported through the same path as
      // every other view.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast comes after four lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only if badgeIcon, cardView, id_ and image were all found
      // first.
      ConstraintLayout leaderLayout = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor: id_ goes in the position of the id field, and
      // the root appears twice, once first and once as leaderLayout.
      return new KooItemCardViewBinding((ConstraintLayout) rootView, badgeIcon, cardView, id_,
          image, leaderLayout, name, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
