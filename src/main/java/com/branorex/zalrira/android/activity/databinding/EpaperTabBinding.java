/*
 * Binds the epaper_tab layout, giving typed fields for its edition page, next and previous
 * buttons, date label, download icon, loader, two nested RelativeLayouts and a WebView. bind
 * searches under the root for each id in turn and returns a complete instance only if all nine are
 * found. The first absent view stops the search and is named in a NullPointerException. The
 * inflate overloads always finish through bind, so inflated and existing views are checked the
 * same way.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class EpaperTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button here, while epaper_image_layout binds its btEditionPage as a TextView.
   * findChildViewById casts its result to the declared type, so a view of another class at this id
   * fails with ClassCastException.
   */
  @NonNull
  public final Button btEditionPage;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrev;

  @NonNull
  public final TextView editionDate;

  @NonNull
  public final ImageView iconDwnloadImage;

  @NonNull
  public final ProgressBar pbLoader;

  /**
   * Child RelativeLayout found by root_container, not the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout tvmn;

  @NonNull
  public final WebView webviewGridAds;

  /**
   * Private, so only bind can construct it, after checking all nine children.
   */
  private EpaperTabBinding(@NonNull RelativeLayout rootView, @NonNull Button btEditionPage,
      @NonNull Button btnNext, @NonNull Button btnPrev, @NonNull TextView editionDate,
      @NonNull ImageView iconDwnloadImage, @NonNull ProgressBar pbLoader,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout tvmn,
      @NonNull WebView webviewGridAds) {
    this.rootView = rootView;
    this.btEditionPage = btEditionPage;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.editionDate = editionDate;
    this.iconDwnloadImage = iconDwnloadImage;
    this.pbLoader = pbLoader;
    this.rootContainer = rootContainer;
    this.tvmn = tvmn;
    this.webviewGridAds = webviewGridAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpaperTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpaperTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; the addView step below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.epaper_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpaperTabBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name whichever id was sought when the break
    // fired. For instance, a layout lacking btn_next reports btn_next even if btn_prev is missing
    // as well.
    int id;
    missingId: {
      id = R.id.btEditionPage;
      Button btEditionPage = ViewBindings.findChildViewById(rootView, id);
      if (btEditionPage == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      Button btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.editionDate;
      TextView editionDate = ViewBindings.findChildViewById(rootView, id);
      if (editionDate == null) {
        break missingId;
      }

      id = R.id.icon_dwnload_image;
      ImageView iconDwnloadImage = ViewBindings.findChildViewById(rootView, id);
      if (iconDwnloadImage == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.root_container;
      RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.tvmn;
      RelativeLayout tvmn = ViewBindings.findChildViewById(rootView, id);
      if (tvmn == null) {
        break missingId;
      }

      id = R.id.webview_grid_Ads;
      WebView webviewGridAds = ViewBindings.findChildViewById(rootView, id);
      if (webviewGridAds == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view given to bind is not a RelativeLayout.
      return new EpaperTabBinding((RelativeLayout) rootView, btEditionPage, btnNext, btnPrev,
          editionDate, iconDwnloadImage, pbLoader, rootContainer, tvmn, webviewGridAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
