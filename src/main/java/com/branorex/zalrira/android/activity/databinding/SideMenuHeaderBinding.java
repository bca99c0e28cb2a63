/*
 * Holds direct references to the views of the side_menu_header layout, so callers can reach them
 * without doing their own lookups. Both inflate methods build R.layout.side_menu_header and hand
 * its root to bind. bind searches for each required child by id and stops at the first one that is
 * absent, throwing a NullPointerException that names it. If every child is found, it passes all of
 * them to the private constructor. The root must be a LinearLayout, because it is cast to that
 * type and exposed both through getRoot and as sideMenuHeaderContainer. Every field is final and
 * set once, so an instance never changes after it is built.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Instances can only
 * come from bind, because the constructor is private.
 */
public final class SideMenuHeaderBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, returned by getRoot. It is the same object as
   * sideMenuHeaderContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child that bind found under the matching id, for example
   * containerServices under R.id.container_services or imageEpaperSideMenu under
   * R.id.imageEpaper_SideMenu. None of them is null once the constructor has run.
   */
  @NonNull
  public final RelativeLayout containerServices;

  @NonNull
  public final ImageView imageBookmarks;

  @NonNull
  public final ImageView imageDownloads;

  @NonNull
  public final ImageView imageEpaperSideMenu;

  @NonNull
  public final ImageView imageGallerySideMenu;

  @NonNull
  public final ImageView imagePlaySideMenu;

  @NonNull
  public final ImageView imageSettings;

  @NonNull
  public final ImageView imageTrendingSideMenu;

  @NonNull
  public final ImageView imageUserProfile;

  @NonNull
  public final ImageView imageVideoSideMenu;

  @NonNull
  public final ImageView imviewCrossIconSidemenu;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivServicesSidemenu;

  @NonNull
  public final RelativeLayout location;

  @NonNull
  public final RelativeLayout rlGallerySideMenu;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlSidememuEpaper;

  @NonNull
  public final RelativeLayout rlTrending;

  @NonNull
  public final RelativeLayout rlVideoSideMenu;

  /**
   * This view is not looked up by id. bind casts the root itself to LinearLayout, so this field
   * and getRoot return one and the same view.
   */
  @NonNull
  public final LinearLayout sideMenuHeaderContainer;

  @NonNull
  public final RelativeLayout topContainer;

  /**
   * The lookup result is assigned to a MontTextView variable in bind. A view that has this id but
   * is of another class therefore fails there with ClassCastException, rather than being reported
   * as missing.
   */
  @NonNull
  public final MontTextView tvLocation;

  @NonNull
  public final MontTextView tvSerices;

  @NonNull
  public final AppCompatTextView tvSideMenu;

  @NonNull
  public final MontTextView tvSidememuEpaper;

  @NonNull
  public final MontTextView tvSidememuGallery;

  @NonNull
  public final MontTextView tvSidememuPlay;

  @NonNull
  public final MontTextView tvSidememuTrending;

  @NonNull
  public final MontTextView tvSidememuVideo;

  /**
   * Typed as plain View, so a view of any class carrying the id view_sidemenu_video is accepted.
   */
  @NonNull
  public final View viewSidemenuVideo;

  @NonNull
  public final View viewTrending;

  @NonNull
  public final View viewWebLink;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the call in bind exactly: many parameters share a type, such as
   * ImageView or RelativeLayout, so swapping two of them would still compile but wire the wrong
   * views to the fields.
   */
  private SideMenuHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerServices, @NonNull ImageView imageBookmarks,
      @NonNull ImageView imageDownloads, @NonNull ImageView imageEpaperSideMenu,
      @NonNull ImageView imageGallerySideMenu, @NonNull ImageView imagePlaySideMenu,
      @NonNull ImageView imageSettings, @NonNull ImageView imageTrendingSideMenu,
      @NonNull ImageView imageUserProfile, @NonNull ImageView imageVideoSideMenu,
      @NonNull ImageView imviewCrossIconSidemenu, @NonNull ImageView ivLocationIcon,
      @NonNull ImageView ivServicesSidemenu, @NonNull RelativeLayout location,
      @NonNull RelativeLayout rlGallerySideMenu, @NonNull RelativeLayout rlPlay,
      @NonNull RelativeLayout rlSidememuEpaper, @NonNull RelativeLayout rlTrending,
      @NonNull RelativeLayout rlVideoSideMenu, @NonNull LinearLayout sideMenuHeaderContainer,
      @NonNull RelativeLayout topContainer, @NonNull MontTextView tvLocation,
      @NonNull MontTextView tvSerices, @NonNull AppCompatTextView tvSideMenu,
      @NonNull MontTextView tvSidememuEpaper, @NonNull MontTextView tvSidememuGallery,
      @NonNull MontTextView tvSidememuPlay, @NonNull MontTextView tvSidememuTrending,
      @NonNull MontTextView tvSidememuVideo, @NonNull View viewSidemenuVideo,
      @NonNull View viewTrending, @NonNull View viewWebLink) {
    this.rootView = rootView;
    this.containerServices = containerServices;
    this.imageBookmarks = imageBookmarks;
    this.imageDownloads = imageDownloads;
    this.imageEpaperSideMenu = imageEpaperSideMenu;
    this.imageGallerySideMenu = imageGallerySideMenu;
    this.imagePlaySideMenu = imagePlaySideMenu;
    this.imageSettings = imageSettings;
    this.imageTrendingSideMenu = imageTrendingSideMenu;
    this.imageUserProfile = imageUserProfile;
    this.imageVideoSideMenu = imageVideoSideMenu;
    this.imviewCrossIconSidemenu = imviewCrossIconSidemenu;
    this.ivLocationIcon = ivLocationIcon;
    this.ivServicesSidemenu = ivServicesSidemenu;
    this.location = location;
    this.rlGallerySideMenu = rlGallerySideMenu;
    this.rlPlay = rlPlay;
    this.rlSidememuEpaper = rlSidememuEpaper;
    this.rlTrending = rlTrending;
    this.rlVideoSideMenu = rlVideoSideMenu;
    this.sideMenuHeaderContainer = sideMenuHeaderContainer;
    this.topContainer = topContainer;
    this.tvLocation = tvLocation;
    this.tvSerices = tvSerices;
    this.tvSideMenu = tvSideMenu;
    this.tvSidememuEpaper = tvSidememuEpaper;
    this.tvSidememuGallery = tvSidememuGallery;
    this.tvSidememuPlay = tvSidememuPlay;
    this.tvSidememuTrending = tvSidememuTrending;
    this.tvSidememuVideo = tvSidememuVideo;
    this.viewSidemenuVideo = viewSidemenuVideo;
    this.viewTrending = viewTrending;
    this.viewWebLink = viewWebLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflation has no container to build the root's layout params from, and
    // nothing is attached. The caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. This lets the parent build layout params from
    // the root's layout attributes, while inflate still returns the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.side_menu_header, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // after the root has already been added to parent, and the root stays there.
    return bind(root);
  }

  @NonNull
  public static SideMenuHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names. For example, if both
      // container_services and top_container are absent, the message names container_services,
      // because it is checked first and the block is left at once.
      id = R.id.container_services;
      // findChildViewById returns null when no view under rootView has the id. That null is what
      // sends control to the error path below.
      RelativeLayout containerServices = ViewBindings.findChildViewById(rootView, id);
      if (containerServices == null) {
        break missingId;
      }

      id = R.id.imageBookmarks;
      ImageView imageBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (imageBookmarks == null) {
        break missingId;
      }

      id = R.id.imageDownloads;
      ImageView imageDownloads = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloads == null) {
        break missingId;
      }

      id = R.id.imageEpaper_SideMenu;
      ImageView imageEpaperSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageEpaperSideMenu == null) {
        break missingId;
      }

      id = R.id.imageGallery_SideMenu;
      ImageView imageGallerySideMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageGallerySideMenu == null) {
        break missingId;
      }

      id = R.id.image_play_SideMenu;
      ImageView imagePlaySideMenu = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaySideMenu == null) {
        break missingId;
      }

      id = R.id.imageSettings;
      ImageView imageSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageSettings == null) {
        break missingId;
      }

      id = R.id.image_Trending_SideMenu;
      ImageView imageTrendingSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageTrendingSideMenu == null) {
        break missingId;
      }

      id = R.id.imageUserProfile;
      ImageView imageUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageUserProfile == null) {
        break missingId;
      }

      id = R.id.imageVideo_SideMenu;
      ImageView imageVideoSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoSideMenu == null) {
        break missingId;
      }

      id = R.id.imview_cross_icon_sidemenu;
      ImageView imviewCrossIconSidemenu = ViewBindings.findChildViewById(rootView, id);
      if (imviewCrossIconSidemenu == null) {
        break missingId;
      }

      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.iv_services_sidemenu;
      ImageView ivServicesSidemenu = ViewBindings.findChildViewById(rootView, id);
      if (ivServicesSidemenu == null) {
        break missingId;
      }

      id = R.id.location;
      RelativeLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.rlGallery_SideMenu;
      RelativeLayout rlGallerySideMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlGallerySideMenu == null) {
        break missingId;
      }

      id = R.id.rlPlay;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.rl_sidememu_Epaper;
      RelativeLayout rlSidememuEpaper = ViewBindings.findChildViewById(rootView, id);
      if (rlSidememuEpaper == null) {
        break missingId;
      }

      id = R.id.rl_Trending;
      RelativeLayout rlTrending = ViewBindings.findChildViewById(rootView, id);
      if (rlTrending == null) {
        break missingId;
      }

      id = R.id.rlVideo_SideMenu;
      RelativeLayout rlVideoSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoSideMenu == null) {
        break missingId;
      }

      // The root is cast rather than searched for. This runs only after the seventeen lookups
      // above have succeeded, and a root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-view exception.
      LinearLayout sideMenuHeaderContainer = (LinearLayout) rootView;

      id = R.id.top_container;
      RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_location;
      MontTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_serices;
      MontTextView tvSerices = ViewBindings.findChildViewById(rootView, id);
      if (tvSerices == null) {
        break missingId;
      }

      id = R.id.tv_side_menu;
      AppCompatTextView tvSideMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvSideMenu == null) {
        break missingId;
      }

      id = R.id.tv_sidememu_Epaper;
      MontTextView tvSidememuEpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSidememuEpaper == null) {
        break missingId;
      }

      id = R.id.tv_sidememu_Gallery;
      MontTextView tvSidememuGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvSidememuGallery == null) {
        break missingId;
      }

      id = R.id.tv_sidememu_play;
      MontTextView tvSidememuPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvSidememuPlay == null) {
        break missingId;
      }

      id = R.id.tv_sidememu_Trending;
      MontTextView tvSidememuTrending = ViewBindings.findChildViewById(rootView, id);
      if (tvSidememuTrending == null) {
        break missingId;
      }

      id = R.id.tv_sidememu_Video;
      MontTextView tvSidememuVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSidememuVideo == null) {
        break missingId;
      }

      id = R.id.view_sidemenu_video;
      View viewSidemenuVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewSidemenuVideo == null) {
        break missingId;
      }

      id = R.id.viewTrending;
      View viewTrending = ViewBindings.findChildViewById(rootView, id);
      if (viewTrending == null) {
        break missingId;
      }

      id = R.id.viewWebLink;
      View viewWebLink = ViewBindings.findChildViewById(rootView, id);
      if (viewWebLink == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no constructor argument is null. The
      // root is cast again here, but the same cast has already passed for sideMenuHeaderContainer.
      return new SideMenuHeaderBinding((LinearLayout) rootView, containerServices, imageBookmarks,
          imageDownloads, imageEpaperSideMenu, imageGallerySideMenu, imagePlaySideMenu,
          imageSettings, imageTrendingSideMenu, imageUserProfile, imageVideoSideMenu,
          imviewCrossIconSidemenu, ivLocationIcon, ivServicesSidemenu, location,
          rlGallerySideMenu, rlPlay, rlSidememuEpaper, rlTrending, rlVideoSideMenu,
          sideMenuHeaderContainer, topContainer, tvLocation, tvSerices, tvSideMenu,
          tvSidememuEpaper, tvSidememuGallery, tvSidememuPlay, tvSidememuTrending,
          tvSidememuVideo, viewSidemenuVideo, viewTrending, viewWebLink);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // "com.branorex.zalrira.android.activity:id/top_container". getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The type thrown is NullPointerException, and its message is the fixed prefix with the
    // resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
