/*
 * Binds activity_playgame_landscape, whose RelativeLayout root holds an ImageButton ivBackHeader
 * and a WebView wvPlaygame. bind finds the two views in that order and returns a binding only when
 * both exist, otherwise throwing with the first missing id. inflate either leaves the root
 * detached or adds it to the given parent before binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityPlaygameLandscapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ivBackHeader;

  @NonNull
  public final WebView wvPlaygame;

  private ActivityPlaygameLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ivBackHeader, @NonNull WebView wvPlaygame) {
    this.rootView = rootView;
    this.ivBackHeader = ivBackHeader;
    this.wvPlaygame = wvPlaygame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaygameLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaygameLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means the returned root is the inflated layout even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_playgame_landscape, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaygameLandscapeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_back_header;
      ImageButton ivBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHeader == null) {
        break missingId;
      }

      // Only reached once iv_back_header is found, so a break here always reports wv_playgame.
      id = R.id.wv_playgame;
      WebView wvPlaygame = ViewBindings.findChildViewById(rootView, id);
      if (wvPlaygame == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is another type.
      return new ActivityPlaygameLandscapeBinding((RelativeLayout) rootView, ivBackHeader,
          wvPlaygame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
