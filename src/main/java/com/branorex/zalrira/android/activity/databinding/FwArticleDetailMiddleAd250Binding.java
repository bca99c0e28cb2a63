/*
 * Gives typed, non-null access to the views of the fw_article_detail_middle_ad_250 layout. Its
 * LinearLayout root holds an ad container, a text label, and two plain views marking top and
 * bottom. inflate hands the freshly inflated tree to bind, which takes the root as
 * borderGoogleAdsMiddle and then resolves the four children by ID. bind constructs the binding
 * only when every lookup succeeds, so callers can use each public field without a null check.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FwArticleDetailMiddleAd250Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, the same object getRoot returns, so it is always present once bind has
   * succeeded.
   */
  @NonNull
  public final LinearLayout borderGoogleAdsMiddle;

  @NonNull
  public final LinearLayout llAdcontainerArticleMiddle;

  @NonNull
  public final TextView tvAdMiddle;

  @NonNull
  public final View viewAdMiddleBottom;

  @NonNull
  public final View viewAdMiddleTop;

  /**
   * The constructor is reachable only from bind, which guarantees every argument is non-null
   * before it is called.
   */
  private FwArticleDetailMiddleAd250Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout borderGoogleAdsMiddle,
      @NonNull LinearLayout llAdcontainerArticleMiddle, @NonNull TextView tvAdMiddle,
      @NonNull View viewAdMiddleBottom, @NonNull View viewAdMiddleTop) {
    this.rootView = rootView;
    this.borderGoogleAdsMiddle = borderGoogleAdsMiddle;
    this.llAdcontainerArticleMiddle = llAdcontainerArticleMiddle;
    this.tvAdMiddle = tvAdMiddle;
    this.viewAdMiddleBottom = viewAdMiddleBottom;
    this.viewAdMiddleTop = viewAdMiddleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwArticleDetailMiddleAd250Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching happens afterwards with
   * addView, so passing true with a null parent fails there.
   */
  @NonNull
  public static FwArticleDetailMiddleAd250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fw_article_detail_middle_ad_250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwArticleDetailMiddleAd250Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is container, label, bottom view, top view. The first null breaks out with
    // id on that view, so if both views are missing, view_ad_middle_bottom is the one reported.
    missingId: {
      LinearLayout borderGoogleAdsMiddle = (LinearLayout) rootView;

      id = R.id.ll_adcontainer_article_middle;
      LinearLayout llAdcontainerArticleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llAdcontainerArticleMiddle == null) {
        break missingId;
      }

      id = R.id.tv_ad_middle;
      TextView tvAdMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdMiddle == null) {
        break missingId;
      }

      id = R.id.view_ad_middle_bottom;
      View viewAdMiddleBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAdMiddleBottom == null) {
        break missingId;
      }

      id = R.id.view_ad_middle_top;
      View viewAdMiddleTop = ViewBindings.findChildViewById(rootView, id);
      if (viewAdMiddleTop == null) {
        break missingId;
      }

      return new FwArticleDetailMiddleAd250Binding((LinearLayout) rootView,
          borderGoogleAdsMiddle, llAdcontainerArticleMiddle, tvAdMiddle, viewAdMiddleBottom,
          viewAdMiddleTop);
    }
    // Turns the numeric ID left in id into its resource name, so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
