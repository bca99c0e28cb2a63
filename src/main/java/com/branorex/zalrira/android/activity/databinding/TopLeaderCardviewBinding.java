/*
 * Binds a leader card held in a ConstraintLayout: it inflates the layout, finds eight child views
 * by id, and exposes them as public final fields. The inflate overloads inflate the layout and may
 * attach it to a parent, then pass the root to bind. bind checks the children in a fixed order and
 * throws a NullPointerException naming the first id it cannot resolve. Callers therefore get
 * either a fully populated binding or an exception.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TopLeaderCardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLeaderIcon;

  @NonNull
  public final ImageView ivPartyImage;

  @NonNull
  public final CircleImageView leadeImage;

  /**
   * This points to the root layout itself, not to a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout leaderLayout;

  @NonNull
  public final MontTextView leaderName;

  @NonNull
  public final MontTextView leaderpartyName;

  @NonNull
  public final LinearLayout llpartyname;

  @NonNull
  public final AppCompatTextView tvLeaderImage;

  private TopLeaderCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLeaderIcon, @NonNull ImageView ivPartyImage,
      @NonNull CircleImageView leadeImage, @NonNull ConstraintLayout leaderLayout,
      @NonNull MontTextView leaderName, @NonNull MontTextView leaderpartyName,
      @NonNull LinearLayout llpartyname, @NonNull AppCompatTextView tvLeaderImage) {
    this.rootView = rootView;
    this.flLeaderIcon = flLeaderIcon;
    this.ivPartyImage = ivPartyImage;
    this.leadeImage = leadeImage;
    this.leaderLayout = leaderLayout;
    this.leaderName = leaderName;
    this.leaderpartyName = leaderpartyName;
    this.llpartyname = llpartyname;
    this.tvLeaderImage = tvLeaderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLeaderCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLeaderCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params on the root without attaching it; the attach
    // happens below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.top_leader_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLeaderCardviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // Each lookup is typed by the variable it is assigned to. If a view with this id exists but
      // is a different class, the assignment throws ClassCastException instead of breaking out.
      id = R.id.fl_leader_icon;
      FrameLayout flLeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (flLeaderIcon == null) {
        break missingId;
      }

      id = R.id.ivPartyImage;
      ImageView ivPartyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyImage == null) {
        break missingId;
      }

      id = R.id.leadeImage;
      // This must be a CircleImageView. Any other ImageView with this id fails the cast described
      // above.
      CircleImageView leadeImage = ViewBindings.findChildViewById(rootView, id);
      if (leadeImage == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. So a root that is not a ConstraintLayout
      // throws ClassCastException only after the first three children have been found.
      ConstraintLayout leaderLayout = (ConstraintLayout) rootView;

      id = R.id.leaderName;
      MontTextView leaderName = ViewBindings.findChildViewById(rootView, id);
      if (leaderName == null) {
        break missingId;
      }

      id = R.id.leaderpartyName;
      MontTextView leaderpartyName = ViewBindings.findChildViewById(rootView, id);
      if (leaderpartyName == null) {
        break missingId;
      }

      id = R.id.llpartyname;
      LinearLayout llpartyname = ViewBindings.findChildViewById(rootView, id);
      if (llpartyname == null) {
        break missingId;
      }

      id = R.id.tvLeaderImage;
      AppCompatTextView tvLeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderImage == null) {
        break missingId;
      }

      return new TopLeaderCardviewBinding((ConstraintLayout) rootView, flLeaderIcon, ivPartyImage,
          leadeImage, leaderLayout, leaderName, leaderpartyName, llpartyname, tvLeaderImage);
    }
    // The id named here is whichever was assigned last before the break. For example, a missing
    // llpartyname leaves id at R.id.llpartyname.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
