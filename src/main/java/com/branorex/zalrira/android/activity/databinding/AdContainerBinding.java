/*
 * Binds the ad_container layout, whose LinearLayout root holds a CardView slot for an ad, to typed
 * references. inflate builds the tree and passes the root to bind. bind looks up the card by id
 * and throws a NullPointerException naming ac_cv_ad if it is absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class AdContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView acCvAd;

  @NonNull
  public final LinearLayout acLlContainer;

  private AdContainerBinding(@NonNull LinearLayout rootView, @NonNull CardView acCvAd,
      @NonNull LinearLayout acLlContainer) {
    this.rootView = rootView;
    this.acCvAd = acCvAd;
    this.acLlContainer = acLlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdContainerBinding bind(@NonNull View rootView) {
    // Keeps the id of the last view looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ac_cv_ad;
      CardView acCvAd = ViewBindings.findChildViewById(rootView, id);
      if (acCvAd == null) {
        break missingId;
      }

      // acLlContainer is the root itself, obtained by a cast, so this field and getRoot return the
      // same view. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout acLlContainer = (LinearLayout) rootView;

      return new AdContainerBinding((LinearLayout) rootView, acCvAd, acLlContainer);
    }
    // Only reached when ac_cv_ad was not found, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
