/*
 * Gives typed, non-null access to the fw_bottom_ad_plus_ctn layout, whose RelativeLayout root
 * holds a LinearLayout for a banner ad. bind performs a single ID lookup for that child and takes
 * webViewContainer as the root itself. The binding therefore fails only if smartBannerAdContainer
 * is absent or the root is not a RelativeLayout.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FwBottomAdPlusCtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout smartBannerAdContainer;

  /**
   * This is the same object as the private rootView returned by getRoot.
   */
  @NonNull
  public final RelativeLayout webViewContainer;

  private FwBottomAdPlusCtnBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout smartBannerAdContainer,
      @NonNull RelativeLayout webViewContainer) {
    this.rootView = rootView;
    this.smartBannerAdContainer = smartBannerAdContainer;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwBottomAdPlusCtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the inflated view is attached
   * afterwards with addView.
   */
  @NonNull
  public static FwBottomAdPlusCtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_bottom_ad_plus_ctn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwBottomAdPlusCtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With just one lookup in this block, the only ID the missing-view exception can name is
    // smartBannerAdContainer.
    missingId: {
      id = R.id.smartBannerAdContainer;
      LinearLayout smartBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (smartBannerAdContainer == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing child is reported before a wrong root type
      // would be. The same cast is repeated for the constructor's rootView argument.
      RelativeLayout webViewContainer = (RelativeLayout) rootView;

      return new FwBottomAdPlusCtnBinding((RelativeLayout) rootView, smartBannerAdContainer,
          webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
