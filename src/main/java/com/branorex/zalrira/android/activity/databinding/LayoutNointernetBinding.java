/*
 * Binds the no-internet layout, whose CardView root is exposed both through getRoot and as
 * cvNointernet, to its three text views tvGotodownloads, tvInternetLabel and tvRetryInternet.
 * inflate produces the tree, and bind checks the three children and throws, naming the first one
 * missing.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class LayoutNointernetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final CardView cvNointernet;

  @NonNull
  public final TextView tvGotodownloads;

  @NonNull
  public final TextView tvInternetLabel;

  @NonNull
  public final TextView tvRetryInternet;

  private LayoutNointernetBinding(@NonNull CardView rootView, @NonNull CardView cvNointernet,
      @NonNull TextView tvGotodownloads, @NonNull TextView tvInternetLabel,
      @NonNull TextView tvRetryInternet) {
    this.rootView = rootView;
    this.cvNointernet = cvNointernet;
    this.tvGotodownloads = tvGotodownloads;
    this.tvInternetLabel = tvInternetLabel;
    this.tvRetryInternet = tvRetryInternet;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNointernetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNointernetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nointernet, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNointernetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any child is looked
      // up, so that failure never reaches the missing-id message.
      CardView cvNointernet = (CardView) rootView;

      id = R.id.tv_gotodownloads;
      TextView tvGotodownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvGotodownloads == null) {
        break missingId;
      }

      id = R.id.tv_internet_label;
      TextView tvInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetLabel == null) {
        break missingId;
      }

      id = R.id.tv_retry_internet;
      TextView tvRetryInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryInternet == null) {
        break missingId;
      }

      // The root goes in twice, once as the private rootView and once as the public cvNointernet.
      return new LayoutNointernetBinding((CardView) rootView, cvNointernet, tvGotodownloads,
          tvInternetLabel, tvRetryInternet);
    }
    // Reached only by a break; id then names the first missing of tv_gotodownloads,
    // tv_internet_label and tv_retry_internet, which are checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
