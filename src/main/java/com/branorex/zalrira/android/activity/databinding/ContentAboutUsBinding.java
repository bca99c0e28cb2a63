/*
 * Gives typed access to the single WebView in the content_about_us layout under a RelativeLayout
 * root. inflate creates the tree and passes it to bind, which looks up webview_aboutus and either
 * wraps it with the root or throws a NullPointerException naming that id.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ContentAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webviewAboutus;

  private ContentAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webviewAboutus) {
    this.rootView = rootView;
    this.webviewAboutus = webviewAboutus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens in the branch below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.content_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAboutUsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.webview_aboutus;
      WebView webviewAboutus = ViewBindings.findChildViewById(rootView, id);
      if (webviewAboutus == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // even though the WebView was found.
      return new ContentAboutUsBinding((RelativeLayout) rootView, webviewAboutus);
    }
    // With only one lookup, id here is always webview_aboutus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
