/*
 * Wraps the side menu footer layout in an object whose public final fields point at its
 * containers, icons, arrows, switches and text labels, so callers reach those views without
 * looking them up by id. A binding comes from one of two paths: inflate creates the layout from
 * R.layout.side_menu_footer and passes its root to bind, or bind is called directly on a view tree
 * that already exists. bind resolves all thirty-two required ids in a fixed order and builds the
 * object only once every one is found; otherwise it throws, naming the first id it could not find.
 * The private constructor sets each field once.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * The constructor is private, so every instance comes from bind; inflate also ends in a call to
 * bind.
 */
public final class SideMenuFooterBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received and cast; it is kept private and exposed only through
   * getRoot, which is the view a caller adds to or shows in its screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutUsIcon;

  @NonNull
  public final RelativeLayout containerAboutUS;

  @NonNull
  public final RelativeLayout containerAppShare;

  @NonNull
  public final RelativeLayout containerChangeLanguage;

  @NonNull
  public final RelativeLayout containerDarkMode;

  @NonNull
  public final RelativeLayout containerNotificationEnable;

  @NonNull
  public final RelativeLayout containerNotificationSetting;

  @NonNull
  public final RelativeLayout containerPrivacyPolicy;

  @NonNull
  public final RelativeLayout containerReferral;

  @NonNull
  public final ImageView ivArrowReferral;

  @NonNull
  public final ImageView ivDarkMode;

  @NonNull
  public final ImageView ivNotificationSettings;

  @NonNull
  public final ImageView ivNotifyonOff;

  @NonNull
  public final ImageView ivReferralIcon;

  @NonNull
  public final ImageView privacyPolicyIcon;

  @NonNull
  public final ImageView rightArrow1;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final ImageView rightArrow3;

  @NonNull
  public final ImageView rightArrow4;

  @NonNull
  public final ImageView rightArrow5;

  @NonNull
  public final Switch sDarkMode;

  @NonNull
  public final Switch sNotifyonOff;

  @NonNull
  public final ImageView shareAppIcon;

  @NonNull
  public final ImageView shareChangeLang;

  @NonNull
  public final AppCompatTextView tvAboutUsLabel;

  @NonNull
  public final AppCompatTextView tvChangeLangLabel;

  @NonNull
  public final AppCompatTextView tvDarkMode;

  @NonNull
  public final AppCompatTextView tvNotificationSettings;

  @NonNull
  public final AppCompatTextView tvNotifyonOff;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicyLabel;

  @NonNull
  public final AppCompatTextView tvReferral;

  @NonNull
  public final AppCompatTextView tvShareAppLabel;

  /**
   * Receives the views in the same order as the field declarations. Every argument is non-null
   * because bind reaches this call only after each lookup has succeeded.
   */
  private SideMenuFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView aboutUsIcon,
      @NonNull RelativeLayout containerAboutUS, @NonNull RelativeLayout containerAppShare,
      @NonNull RelativeLayout containerChangeLanguage, @NonNull RelativeLayout containerDarkMode,
      @NonNull RelativeLayout containerNotificationEnable,
      @NonNull RelativeLayout containerNotificationSetting,
      @NonNull RelativeLayout containerPrivacyPolicy, @NonNull RelativeLayout containerReferral,
      @NonNull ImageView ivArrowReferral, @NonNull ImageView ivDarkMode,
      @NonNull ImageView ivNotificationSettings, @NonNull ImageView ivNotifyonOff,
      @NonNull ImageView ivReferralIcon, @NonNull ImageView privacyPolicyIcon,
      @NonNull ImageView rightArrow1, @NonNull ImageView rightArrow2,
      @NonNull ImageView rightArrow3, @NonNull ImageView rightArrow4,
      @NonNull ImageView rightArrow5, @NonNull Switch sDarkMode, @NonNull Switch sNotifyonOff,
      @NonNull ImageView shareAppIcon, @NonNull ImageView shareChangeLang,
      @NonNull AppCompatTextView tvAboutUsLabel, @NonNull AppCompatTextView tvChangeLangLabel,
      @NonNull AppCompatTextView tvDarkMode, @NonNull AppCompatTextView tvNotificationSettings,
      @NonNull AppCompatTextView tvNotifyonOff, @NonNull AppCompatTextView tvPrivacyPolicyLabel,
      @NonNull AppCompatTextView tvReferral, @NonNull AppCompatTextView tvShareAppLabel) {
    this.rootView = rootView;
    this.aboutUsIcon = aboutUsIcon;
    this.containerAboutUS = containerAboutUS;
    this.containerAppShare = containerAppShare;
    this.containerChangeLanguage = containerChangeLanguage;
    this.containerDarkMode = containerDarkMode;
    this.containerNotificationEnable = containerNotificationEnable;
    this.containerNotificationSetting = containerNotificationSetting;
    this.containerPrivacyPolicy = containerPrivacyPolicy;
    this.containerReferral = containerReferral;
    this.ivArrowReferral = ivArrowReferral;
    this.ivDarkMode = ivDarkMode;
    this.ivNotificationSettings = ivNotificationSettings;
    this.ivNotifyonOff = ivNotifyonOff;
    this.ivReferralIcon = ivReferralIcon;
    this.privacyPolicyIcon = privacyPolicyIcon;
    this.rightArrow1 = rightArrow1;
    this.rightArrow2 = rightArrow2;
    this.rightArrow3 = rightArrow3;
    this.rightArrow4 = rightArrow4;
    this.rightArrow5 = rightArrow5;
    this.sDarkMode = sDarkMode;
    this.sNotifyonOff = sNotifyonOff;
    this.shareAppIcon = shareAppIcon;
    this.shareChangeLang = shareChangeLang;
    this.tvAboutUsLabel = tvAboutUsLabel;
    this.tvChangeLangLabel = tvChangeLangLabel;
    this.tvDarkMode = tvDarkMode;
    this.tvNotificationSettings = tvNotificationSettings;
    this.tvNotifyonOff = tvNotifyonOff;
    this.tvPrivacyPolicyLabel = tvPrivacyPolicyLabel;
    this.tvReferral = tvReferral;
    this.tvShareAppLabel = tvShareAppLabel;
  }

  /**
   * Returns the same LinearLayout on every call. For a binding made by inflate this is the
   * inflated footer root, never the parent passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, LayoutInflater creates no
   * LayoutParams for the root, so the root's layout_width and layout_height take effect only once
   * the caller adds it to a container.
   */
  @NonNull
  public static SideMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. When parent is non-null, it supplies
   * the LayoutParams for the inflated root even if the root is not attached.
   */
  @NonNull
  public static SideMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the inflated root, and bind would receive the parent rather than the footer. Attaching is
    // done by hand below, so the returned view stays the footer root.
    View root = inflater.inflate(R.layout.side_menu_footer, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException.
      // Otherwise the root is added as the last child of parent, carrying the params created
      // during inflation.
      parent.addView(root);
    }
    // bind runs after the optional attachment. If a view is missing, the exception comes after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all thirty-two ids and whose own class is LinearLayout. The
   * lookups below run in the same order as the field declarations.
   */
  @NonNull
  public static SideMenuFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is declared outside the labeled block so that it still holds the last id tried when a
    // break skips the return. Each step assigns id before its lookup for that reason.
    missingId: {
      // Each lookup searches the views under rootView for one id, and a null result ends the block
      // at once, so later ids are never checked. For example, if right_arrow_3 and tv_referral
      // were both absent, the break at the right_arrow_3 check leaves id at R.id.right_arrow_3,
      // and tv_referral is never looked up.
      id = R.id.about_us_icon;
      ImageView aboutUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsIcon == null) {
        break missingId;
      }

      id = R.id.container_AboutUS;
      RelativeLayout containerAboutUS = ViewBindings.findChildViewById(rootView, id);
      if (containerAboutUS == null) {
        break missingId;
      }

      id = R.id.container_AppShare;
      RelativeLayout containerAppShare = ViewBindings.findChildViewById(rootView, id);
      if (containerAppShare == null) {
        break missingId;
      }

      id = R.id.container_changeLanguage;
      RelativeLayout containerChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (containerChangeLanguage == null) {
        break missingId;
      }

      id = R.id.container_dark_mode;
      RelativeLayout containerDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (containerDarkMode == null) {
        break missingId;
      }

      id = R.id.container_notification_enable;
      RelativeLayout containerNotificationEnable = ViewBindings.findChildViewById(rootView, id);
      if (containerNotificationEnable == null) {
        break missingId;
      }

      id = R.id.container_notification_setting;
      RelativeLayout containerNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (containerNotificationSetting == null) {
        break missingId;
      }

      id = R.id.container_PrivacyPolicy;
      RelativeLayout containerPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (containerPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.container_referral;
      RelativeLayout containerReferral = ViewBindings.findChildViewById(rootView, id);
      if (containerReferral == null) {
        break missingId;
      }

      id = R.id.iv_arrow_referral;
      ImageView ivArrowReferral = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowReferral == null) {
        break missingId;
      }

      id = R.id.iv_dark_mode;
      ImageView ivDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkMode == null) {
        break missingId;
      }

      id = R.id.iv_notification_settings;
      ImageView ivNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationSettings == null) {
        break missingId;
      }

      id = R.id.iv_notifyon_off;
      ImageView ivNotifyonOff = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyonOff == null) {
        break missingId;
      }

      id = R.id.iv_referral_icon;
      ImageView ivReferralIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralIcon == null) {
        break missingId;
      }

      id = R.id.privacy_policy_icon;
      ImageView privacyPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyIcon == null) {
        break missingId;
      }

      id = R.id.right_arrow_1;
      ImageView rightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow1 == null) {
        break missingId;
      }

      id = R.id.right_arrow_2;
      ImageView rightArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow2 == null) {
        break missingId;
      }

      id = R.id.right_arrow_3;
      ImageView rightArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow3 == null) {
        break missingId;
      }

      id = R.id.right_arrow_4;
      ImageView rightArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow4 == null) {
        break missingId;
      }

      id = R.id.right_arrow_5;
      ImageView rightArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow5 == null) {
        break missingId;
      }

      id = R.id.s_dark_mode;
      // The generic lookup result is checked against the declared variable type on assignment. If
      // s_dark_mode belonged to a view that is not a Switch, this line would throw
      // ClassCastException instead of breaking out of the block.
      Switch sDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (sDarkMode == null) {
        break missingId;
      }

      id = R.id.s_notifyon_off;
      Switch sNotifyonOff = ViewBindings.findChildViewById(rootView, id);
      if (sNotifyonOff == null) {
        break missingId;
      }

      id = R.id.share_app_icon;
      ImageView shareAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareAppIcon == null) {
        break missingId;
      }

      id = R.id.share_change_lang;
      ImageView shareChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (shareChangeLang == null) {
        break missingId;
      }

      id = R.id.tv_about_usLabel;
      AppCompatTextView tvAboutUsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUsLabel == null) {
        break missingId;
      }

      id = R.id.tv_change_lang_label;
      AppCompatTextView tvChangeLangLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLangLabel == null) {
        break missingId;
      }

      id = R.id.tv_dark__mode;
      AppCompatTextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tv_notification_settings;
      AppCompatTextView tvNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSettings == null) {
        break missingId;
      }

      id = R.id.tv_notifyon_off;
      AppCompatTextView tvNotifyonOff = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyonOff == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_label;
      AppCompatTextView tvPrivacyPolicyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyLabel == null) {
        break missingId;
      }

      id = R.id.tv_referral;
      AppCompatTextView tvReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvReferral == null) {
        break missingId;
      }

      id = R.id.tv_share_app_label;
      AppCompatTextView tvShareAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAppLabel == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. A root of any other class throws
      // ClassCastException here, even after all thirty-two lookups have passed.
      return new SideMenuFooterBinding((LinearLayout) rootView, aboutUsIcon, containerAboutUS,
          containerAppShare, containerChangeLanguage, containerDarkMode,
          containerNotificationEnable, containerNotificationSetting, containerPrivacyPolicy,
          containerReferral, ivArrowReferral, ivDarkMode, ivNotificationSettings, ivNotifyonOff,
          ivReferralIcon, privacyPolicyIcon, rightArrow1, rightArrow2, rightArrow3, rightArrow4,
          rightArrow5, sDarkMode, sNotifyonOff, shareAppIcon, shareChangeLang, tvAboutUsLabel,
          tvChangeLangLabel, tvDarkMode, tvNotificationSettings, tvNotifyonOff,
          tvPrivacyPolicyLabel, tvReferral, tvShareAppLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry form, so the message ends in id/right_arrow_3 in the example above. An id
    // with no resource name would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than as a binding with a null field. Every
    // field of a returned binding can therefore be used without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
