/*
 * Gives typed access to the deep-linking debug screen's layout: a LinearLayout root holding two
 * TextInputLayout fields, a Toolbar and a TextView. Callers either use an inflate overload, which
 * builds the tree from the layout resource and passes it to bind, or call bind on a view that is
 * already inflated. bind finds each child by resource ID and returns a holder whose fields are set
 * once, or throws if any child is absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.branorex.zalrira.android.activity.R;

public final class ActivityDebugDeeplinkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tilHeadline;

  @NonNull
  public final TextInputLayout tilUrl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubmit;

  private ActivityDebugDeeplinkingBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout tilHeadline, @NonNull TextInputLayout tilUrl,
      @NonNull Toolbar toolbar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tilHeadline = tilHeadline;
    this.tilUrl = tilUrl;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugDeeplinkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugDeeplinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated layout and not the
    // parent. The parent only supplies layout parameters. Attaching is done separately below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debug_deeplinking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugDeeplinkingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a lookup fails and break leaves the
    // labelled block, id still names exactly the view that was missing, and the error message uses
    // it.
    missingId: {
      id = R.id.til_headline;
      TextInputLayout tilHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tilHeadline == null) {
        break missingId;
      }

      id = R.id.til_url;
      TextInputLayout tilUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilUrl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // findChildViewById is generic, so the view it finds is cast to the declared type on
      // assignment. A view with this ID but of another type fails with ClassCastException rather
      // than reaching the null check.
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. A different root type fails
      // here with ClassCastException.
      return new ActivityDebugDeeplinkingBinding((LinearLayout) rootView, tilHeadline, tilUrl,
          toolbar, tvSubmit);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message can be read without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
