/*
 * Binds R.layout.home_footer, whose root is a CardView holding 17 required child views: eight
 * LinearLayouts, eight ImageViews and one AppCompatTextView. Callers either inflate through one of
 * the two inflate overloads or pass an already inflated view to bind. bind looks up each id in
 * declaration order and, only when every view is found, builds an immutable binding whose getRoot
 * returns the CardView. The first missing id aborts with a NullPointerException naming it, and a
 * view of the wrong class gives a ClassCastException.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class HomeFooterBinding implements ViewBinding {
  /**
   * The CardView that bind received, cast directly and not found by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivInshorts;

  @NonNull
  public final ImageView ivShorts;

  @NonNull
  public final LinearLayout llFooterEpaper;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llInshorts;

  @NonNull
  public final LinearLayout llServices;

  @NonNull
  public final LinearLayout llShorts;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llWebcomponent;

  @NonNull
  public final LinearLayout llWebstory;

  /**
   * All six tvFooter fields are typed ImageView, so the layout must declare an ImageView or a
   * subclass at each of these ids, and callers get image methods, not text methods, on them.
   */
  @NonNull
  public final ImageView tvFooterEpaper;

  @NonNull
  public final ImageView tvFooterGames;

  @NonNull
  public final ImageView tvFooterHome;

  @NonNull
  public final ImageView tvFooterPersonalized;

  @NonNull
  public final ImageView tvFooterService;

  @NonNull
  public final ImageView tvFooterWebstory;

  /**
   * The only text view in this binding.
   */
  @NonNull
  public final AppCompatTextView tvWebcomponent;

  /**
   * Eight LinearLayout and eight ImageView parameters sit in runs, so reordering arguments of the
   * same type compiles but silently binds views to the wrong fields.
   */
  private HomeFooterBinding(@NonNull CardView rootView, @NonNull ImageView ivInshorts,
      @NonNull ImageView ivShorts, @NonNull LinearLayout llFooterEpaper,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llInshorts,
      @NonNull LinearLayout llServices, @NonNull LinearLayout llShorts,
      @NonNull LinearLayout llVideo, @NonNull LinearLayout llWebcomponent,
      @NonNull LinearLayout llWebstory, @NonNull ImageView tvFooterEpaper,
      @NonNull ImageView tvFooterGames, @NonNull ImageView tvFooterHome,
      @NonNull ImageView tvFooterPersonalized, @NonNull ImageView tvFooterService,
      @NonNull ImageView tvFooterWebstory, @NonNull AppCompatTextView tvWebcomponent) {
    this.rootView = rootView;
    this.ivInshorts = ivInshorts;
    this.ivShorts = ivShorts;
    this.llFooterEpaper = llFooterEpaper;
    this.llHome = llHome;
    this.llInshorts = llInshorts;
    this.llServices = llServices;
    this.llShorts = llShorts;
    this.llVideo = llVideo;
    this.llWebcomponent = llWebcomponent;
    this.llWebstory = llWebstory;
    this.tvFooterEpaper = tvFooterEpaper;
    this.tvFooterGames = tvFooterGames;
    this.tvFooterHome = tvFooterHome;
    this.tvFooterPersonalized = tvFooterPersonalized;
    this.tvFooterService = tvFooterService;
    this.tvFooterWebstory = tvFooterWebstory;
    this.tvWebcomponent = tvWebcomponent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params from inflation and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but false, so the layout params match the parent while the returned
    // view stays the CardView root.
    View root = inflater.inflate(R.layout.home_footer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFooterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it identifies the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.iv_inshorts;
      // Returns null when no view under rootView has this id; a view of a class other than
      // ImageView throws a ClassCastException at this assignment.
      ImageView ivInshorts = ViewBindings.findChildViewById(rootView, id);
      if (ivInshorts == null) {
        break missingId;
      }

      id = R.id.iv_shorts;
      ImageView ivShorts = ViewBindings.findChildViewById(rootView, id);
      if (ivShorts == null) {
        break missingId;
      }

      id = R.id.ll_footer_epaper;
      LinearLayout llFooterEpaper = ViewBindings.findChildViewById(rootView, id);
      if (llFooterEpaper == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_inshorts;
      LinearLayout llInshorts = ViewBindings.findChildViewById(rootView, id);
      if (llInshorts == null) {
        break missingId;
      }

      id = R.id.ll_services;
      LinearLayout llServices = ViewBindings.findChildViewById(rootView, id);
      if (llServices == null) {
        break missingId;
      }

      id = R.id.ll_shorts;
      LinearLayout llShorts = ViewBindings.findChildViewById(rootView, id);
      if (llShorts == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_webcomponent;
      LinearLayout llWebcomponent = ViewBindings.findChildViewById(rootView, id);
      if (llWebcomponent == null) {
        break missingId;
      }

      id = R.id.ll_webstory;
      LinearLayout llWebstory = ViewBindings.findChildViewById(rootView, id);
      if (llWebstory == null) {
        break missingId;
      }

      id = R.id.tvFooter_epaper;
      ImageView tvFooterEpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterEpaper == null) {
        break missingId;
      }

      id = R.id.tvFooter_games;
      ImageView tvFooterGames = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterGames == null) {
        break missingId;
      }

      id = R.id.tvFooter_Home;
      ImageView tvFooterHome = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterHome == null) {
        break missingId;
      }

      id = R.id.tvFooter_personalized;
      ImageView tvFooterPersonalized = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterPersonalized == null) {
        break missingId;
      }

      id = R.id.tvFooter_service;
      ImageView tvFooterService = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterService == null) {
        break missingId;
      }

      id = R.id.tvFooter_webstory;
      ImageView tvFooterWebstory = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterWebstory == null) {
        break missingId;
      }

      id = R.id.tv_webcomponent;
      AppCompatTextView tvWebcomponent = ViewBindings.findChildViewById(rootView, id);
      if (tvWebcomponent == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeed; throws a ClassCastException if the layout root
      // is not a CardView.
      return new HomeFooterBinding((CardView) rootView, ivInshorts, ivShorts, llFooterEpaper,
          llHome, llInshorts, llServices, llShorts, llVideo, llWebcomponent, llWebstory,
          tvFooterEpaper, tvFooterGames, tvFooterHome, tvFooterPersonalized, tvFooterService,
          tvFooterWebstory, tvWebcomponent);
    }
    // For example, if ll_home and ll_video are both absent, ll_home is checked first, so the
    // message ends with id/ll_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
