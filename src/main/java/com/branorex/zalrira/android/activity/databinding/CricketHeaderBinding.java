/*
 * Binds the cricket_header layout, whose RelativeLayout root is also exposed as headerdetail. bind
 * finds the header text, back image and side text in that order and takes headerdetail from the
 * root itself. It throws, naming the first ID not found, so only a complete set yields an
 * instance.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class CricketHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView headerback;

  /**
   * Same object as rootView; the root is this layout.
   */
  @NonNull
  public final RelativeLayout headerdetail;

  @NonNull
  public final TextView sideText;

  private CricketHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView headerText,
      @NonNull ImageView headerback, @NonNull RelativeLayout headerdetail,
      @NonNull TextView sideText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerback = headerback;
    this.headerdetail = headerdetail;
    this.sideText = sideText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only provides layout params;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cricket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketHeaderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.headerback;
      ImageView headerback = ViewBindings.findChildViewById(rootView, id);
      if (headerback == null) {
        break missingId;
      }

      // Taken by cast, so id still holds R.id.headerback here and no lookup can fail; a root that
      // is not a RelativeLayout throws ClassCastException.
      RelativeLayout headerdetail = (RelativeLayout) rootView;

      id = R.id.sideText;
      TextView sideText = ViewBindings.findChildViewById(rootView, id);
      if (sideText == null) {
        break missingId;
      }

      return new CricketHeaderBinding((RelativeLayout) rootView, headerText, headerback,
          headerdetail, sideText);
    }
    // Example: if sideText is missing, the two earlier lookups and the root cast pass, and the
    // message names sideText from R.id.sideText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
