/*
 * Binds the blank quiz profile layout, three text views under a RelativeLayout root. inflate
 * creates R.layout.blank_quiz_profile and passes the root to bind. bind looks the texts up by id
 * in a fixed order and throws with the first missing one's resource name.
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

public final class BlankQuizProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvProfileStatus;

  @NonNull
  public final TextView tvQuizKhele;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances exist only through bind and the three text fields are never null.
   */
  private BlankQuizProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvProfileStatus, @NonNull TextView tvQuizKhele,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvProfileStatus = tvProfileStatus;
    this.tvQuizKhele = tvQuizKhele;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankQuizProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankQuizProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root even when a parent is given, and
    // lets that parent shape its layout params.
    View root = inflater.inflate(R.layout.blank_quiz_profile, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankQuizProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order is tvProfileStatus, tvQuizKhele, tvUserName; with the last two missing, only
      // tvQuizKhele is reported.
      id = R.id.tvProfileStatus;
      TextView tvProfileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileStatus == null) {
        break missingId;
      }

      id = R.id.tvQuizKhele;
      TextView tvQuizKhele = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizKhele == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and otherwise throws ClassCastException.
      return new BlankQuizProfileBinding((RelativeLayout) rootView, tvProfileStatus, tvQuizKhele,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
