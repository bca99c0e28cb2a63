/*
 * Binds the epaper_image_layout tree, whose RelativeLayout root holds a PhotoView for the page
 * image, edition name and date labels, back and download images, a loader, a WebView and further
 * containers. Either inflate overload creates the tree and forwards it to bind. bind checks twelve
 * ids in a fixed order and builds the instance only when all are present. A missing view ends the
 * search at once and the exception names that view's resource, so the order of lookups decides
 * which absence is reported.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.branorex.zalrira.android.activity.R;

public final class EpaperImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blankTv;

  @NonNull
  public final TextView btEditionPage;

  @NonNull
  public final TextView editionDate;

  @NonNull
  public final TextView editionName;

  /**
   * PhotoView comes from the chrisbanes photoview library and is looked up by the epaper_image id
   * like any other view.
   */
  @NonNull
  public final PhotoView epaperImage;

  @NonNull
  public final FrameLayout flTabolaEpaper;

  @NonNull
  public final ImageView iconDwnloadImage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RelativeLayout rlTaboola;

  /**
   * A LinearLayout found under the root by root_container, distinct from rootView, which is the
   * RelativeLayout passed to bind.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final WebView webviewGridAds;

  /**
   * Private, so every instance comes from bind with all twelve children already confirmed
   * non-null.
   */
  private EpaperImageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView blankTv,
      @NonNull TextView btEditionPage, @NonNull TextView editionDate, @NonNull TextView editionName,
      @NonNull PhotoView epaperImage, @NonNull FrameLayout flTabolaEpaper,
      @NonNull ImageView iconDwnloadImage, @NonNull ImageView imgBack, @NonNull ProgressBar pbLoader,
      @NonNull RelativeLayout rlTaboola, @NonNull LinearLayout rootContainer,
      @NonNull WebView webviewGridAds) {
    this.rootView = rootView;
    this.blankTv = blankTv;
    this.btEditionPage = btEditionPage;
    this.editionDate = editionDate;
    this.editionName = editionName;
    this.epaperImage = epaperImage;
    this.flTabolaEpaper = flTabolaEpaper;
    this.iconDwnloadImage = iconDwnloadImage;
    this.imgBack = imgBack;
    this.pbLoader = pbLoader;
    this.rlTaboola = rlTaboola;
    this.rootContainer = rootContainer;
    this.webviewGridAds = webviewGridAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpaperImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpaperImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only contributes layout parameters. With attachToParent true it must be
    // non-null, since addView on null throws a NullPointerException.
    View root = inflater.inflate(R.layout.epaper_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpaperImageLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress so the code after the labelled block can name it.
    // For example, if both pbLoader and rlTaboola are absent, the break fires at pbLoader and only
    // that id appears in the message.
    int id;
    missingId: {
      id = R.id.blankTv;
      TextView blankTv = ViewBindings.findChildViewById(rootView, id);
      if (blankTv == null) {
        break missingId;
      }

      id = R.id.btEditionPage;
      TextView btEditionPage = ViewBindings.findChildViewById(rootView, id);
      if (btEditionPage == null) {
        break missingId;
      }

      id = R.id.editionDate;
      TextView editionDate = ViewBindings.findChildViewById(rootView, id);
      if (editionDate == null) {
        break missingId;
      }

      id = R.id.editionName;
      TextView editionName = ViewBindings.findChildViewById(rootView, id);
      if (editionName == null) {
        break missingId;
      }

      id = R.id.epaper_image;
      PhotoView epaperImage = ViewBindings.findChildViewById(rootView, id);
      if (epaperImage == null) {
        break missingId;
      }

      id = R.id.fl_tabola_epaper;
      FrameLayout flTabolaEpaper = ViewBindings.findChildViewById(rootView, id);
      if (flTabolaEpaper == null) {
        break missingId;
      }

      id = R.id.icon_dwnload_image;
      ImageView iconDwnloadImage = ViewBindings.findChildViewById(rootView, id);
      if (iconDwnloadImage == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rlTaboola;
      RelativeLayout rlTaboola = ViewBindings.findChildViewById(rootView, id);
      if (rlTaboola == null) {
        break missingId;
      }

      id = R.id.root_container;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.webview_grid_Ads;
      WebView webviewGridAds = ViewBindings.findChildViewById(rootView, id);
      if (webviewGridAds == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a RelativeLayout.
      return new EpaperImageLayoutBinding((RelativeLayout) rootView, blankTv, btEditionPage,
          editionDate, editionName, epaperImage, flTabolaEpaper, iconDwnloadImage, imgBack,
          pbLoader, rlTaboola, rootContainer, webviewGridAds);
    }
    // getResourceName turns the integer id into its full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
