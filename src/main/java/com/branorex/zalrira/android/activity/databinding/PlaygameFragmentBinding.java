/*
 * Binds the playgame_fragment layout to typed fields. The inflate overloads build the view tree
 * and hand its root to bind. bind checks four required children by ID and throws a
 * NullPointerException naming the first absent one. The root must be a RelativeLayout, and
 * frameLayout is that root itself.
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

public final class PlaygameFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Aliases the root view: bind casts rootView into this field instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ImageView ivPlaygameImage;

  @NonNull
  public final MontTextView tvHowtoPlaygame;

  @NonNull
  public final MontTextView tvPlaygame;

  @NonNull
  public final MontTextView tvPlaygameDesc;

  /**
   * Called only from bind once every lookup is non-null.
   */
  private PlaygameFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayout, @NonNull ImageView ivPlaygameImage,
      @NonNull MontTextView tvHowtoPlaygame, @NonNull MontTextView tvPlaygame,
      @NonNull MontTextView tvPlaygameDesc) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivPlaygameImage = ivPlaygameImage;
    this.tvHowtoPlaygame = tvHowtoPlaygame;
    this.tvPlaygame = tvPlaygame;
    this.tvPlaygameDesc = tvPlaygameDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaygameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaygameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView below does it instead. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.playgame_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaygameFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child is present.
      RelativeLayout frameLayout = (RelativeLayout) rootView;

      // Each lookup's result is cast to the declared field type, so a view with the right ID but a
      // different class also fails with ClassCastException.
      id = R.id.iv_playgame_image;
      ImageView ivPlaygameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaygameImage == null) {
        break missingId;
      }

      id = R.id.tv_howto_playgame;
      MontTextView tvHowtoPlaygame = ViewBindings.findChildViewById(rootView, id);
      if (tvHowtoPlaygame == null) {
        break missingId;
      }

      id = R.id.tv_playgame;
      MontTextView tvPlaygame = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaygame == null) {
        break missingId;
      }

      id = R.id.tv_playgame_desc;
      MontTextView tvPlaygameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaygameDesc == null) {
        break missingId;
      }

      return new PlaygameFragmentBinding((RelativeLayout) rootView, frameLayout, ivPlaygameImage,
          tvHowtoPlaygame, tvPlaygame, tvPlaygameDesc);
    }
    // id holds the ID that failed. For example, a missing tv_playgame gives its resource name
    // here, and tv_playgame_desc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
