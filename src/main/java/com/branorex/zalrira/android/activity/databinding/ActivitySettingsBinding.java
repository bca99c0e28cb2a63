/*
 * Binds the views of one settings screen layout to typed, non-null fields, so callers reach each
 * view without repeating lookups. Callers either use one of the inflate methods, which inflate the
 * layout and hand its root to bind, or call bind directly on a root they inflated themselves. bind
 * looks up each child id in a fixed sequence inside a labeled block. The first lookup that returns
 * null breaks out with that id still recorded, and the method then throws, naming that view,
 * instead of building a partial object. Only bind calls the private constructor, so every instance
 * holds a non-null reference in every field, and the root is exposed through getRoot.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.branorex.zalrira.android.activity.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot. Its static type
   * is NestedScrollView because bind casts the root to that class before construction.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView aboutUsIcon;

  @NonNull
  public final ImageView clearCacheIcon;

  /**
   * Row container, declared as RelativeLayout like the other container fields. The view with the
   * matching id in the layout must be a RelativeLayout or a subclass, otherwise the typed
   * assignment in bind fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final RelativeLayout containerAboutUS;

  @NonNull
  public final RelativeLayout containerAppClearCache;

  @NonNull
  public final RelativeLayout containerAppFeedback;

  @NonNull
  public final RelativeLayout containerAppFont;

  @NonNull
  public final RelativeLayout containerAppRate;

  @NonNull
  public final RelativeLayout containerAppShare;

  @NonNull
  public final RelativeLayout containerChangeLanguage;

  @NonNull
  public final RelativeLayout containerDarkMode;

  @NonNull
  public final RelativeLayout containerDeleteAct;

  @NonNull
  public final RelativeLayout containerDownloadapps;

  @NonNull
  public final RelativeLayout containerLogout;

  @NonNull
  public final RelativeLayout containerNotificationEnable;

  @NonNull
  public final RelativeLayout containerNotificationSetting;

  @NonNull
  public final RelativeLayout containerPrivacyPolicy;

  @NonNull
  public final RelativeLayout containerSubscription;

  /**
   * Declared as CardView, so the layout view behind this id must be a CardView or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final ImageView downloadappsIcon;

  @NonNull
  public final ImageView feedbackAppIcon;

  @NonNull
  public final ImageView fontAppIcon;

  /**
   * Typed as ShapeableImageView rather than plain ImageView, so callers can use that class's shape
   * APIs without a cast. In exchange, the layout must keep this view as that class.
   */
  @NonNull
  public final ShapeableImageView ivAccountProfilePic;

  @NonNull
  public final ImageView ivDarkMode;

  @NonNull
  public final ImageView ivDeleteActAppIcon;

  /**
   * Declared as AppCompatImageView, unlike most icon fields, which are plain ImageView. Changing
   * the view class in the layout requires changing this field type, the constructor parameter and
   * the local in bind together.
   */
  @NonNull
  public final AppCompatImageView ivEditProfile;

  @NonNull
  public final ImageView ivFacebookSettings;

  @NonNull
  public final ImageView ivInstagramSettings;

  @NonNull
  public final ImageView ivLogoutAppIcon;

  @NonNull
  public final ImageView ivNotificationSettings;

  @NonNull
  public final ImageView ivNotifyonOff;

  @NonNull
  public final ImageView ivSubscriptionSetting;

  @NonNull
  public final ImageView ivTwitterSettings;

  @NonNull
  public final ImageView ivYoutubeSettings;

  @NonNull
  public final ImageView privacyPolicyIcon;

  @NonNull
  public final ImageView rateAppIcon;

  /**
   * The arrow fields carry their suffixes exactly as the ids in bind do. Each one is looked up and
   * required independently of the others.
   */
  @NonNull
  public final ImageView rightArrow1;

  @NonNull
  public final ImageView rightArrow2;

  @NonNull
  public final ImageView rightArrow4;

  @NonNull
  public final ImageView rightArrow5;

  @NonNull
  public final ImageView rightArrowDownloadapps;

  /**
   * Framework Switch, not a compat widget. Whatever checked state callers read or set lives on
   * this instance for as long as the binding's views exist.
   */
  @NonNull
  public final Switch sDarkMode;

  @NonNull
  public final Switch sNotifyonOff;

  @NonNull
  public final ImageView shareAppIcon;

  @NonNull
  public final ImageView shareChangeLang;

  /**
   * The label fields are mostly AppCompatTextView. tvVersionNumber below is the one declared as
   * plain TextView, so a layout change to either kind must match these declarations.
   */
  @NonNull
  public final AppCompatTextView tvAboutUsLabel;

  @NonNull
  public final AppCompatTextView tvAccountInfo;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvChangeLangLabel;

  @NonNull
  public final AppCompatTextView tvClearCacheLabel;

  @NonNull
  public final AppCompatTextView tvDarkMode;

  @NonNull
  public final AppCompatTextView tvDeleteActSetting;

  @NonNull
  public final AppCompatTextView tvDownloadappsLabel;

  @NonNull
  public final AppCompatTextView tvFeedbackAppLabel;

  @NonNull
  public final AppCompatTextView tvFontAppLabel;

  @NonNull
  public final AppCompatTextView tvLogoutSetting;

  @NonNull
  public final AppCompatTextView tvNotificationSettings;

  @NonNull
  public final AppCompatTextView tvNotifyonOff;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicyLabel;

  @NonNull
  public final AppCompatTextView tvProfileEmail;

  @NonNull
  public final AppCompatTextView tvProfileName;

  @NonNull
  public final AppCompatTextView tvRateAppLabel;

  @NonNull
  public final AppCompatTextView tvShareAppLabel;

  @NonNull
  public final AppCompatTextView tvSubscriptionSetting;

  /**
   * Declared as plain TextView. Any TextView subclass in the layout satisfies it, so this lookup
   * is looser than the AppCompatTextView labels.
   */
  @NonNull
  public final TextView tvVersionNumber;

  /**
   * Typed only as View, so any view class in the layout with this id binds successfully. Only
   * presence is enforced here.
   */
  @NonNull
  public final View viewDeleteAct;

  @NonNull
  public final View viewlineSubscription;

  private ActivitySettingsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView aboutUsIcon,
      @NonNull ImageView clearCacheIcon, @NonNull RelativeLayout containerAboutUS,
      @NonNull RelativeLayout containerAppClearCache, @NonNull RelativeLayout containerAppFeedback,
      @NonNull RelativeLayout containerAppFont, @NonNull RelativeLayout containerAppRate,
      @NonNull RelativeLayout containerAppShare, @NonNull RelativeLayout containerChangeLanguage,
      @NonNull RelativeLayout containerDarkMode, @NonNull RelativeLayout containerDeleteAct,
      @NonNull RelativeLayout containerDownloadapps, @NonNull RelativeLayout containerLogout,
      @NonNull RelativeLayout containerNotificationEnable,
      @NonNull RelativeLayout containerNotificationSetting,
      @NonNull RelativeLayout containerPrivacyPolicy,
      @NonNull RelativeLayout containerSubscription, @NonNull CardView cvProfile,
      @NonNull ImageView downloadappsIcon, @NonNull ImageView feedbackAppIcon,
      @NonNull ImageView fontAppIcon, @NonNull ShapeableImageView ivAccountProfilePic,
      @NonNull ImageView ivDarkMode, @NonNull ImageView ivDeleteActAppIcon,
      @NonNull AppCompatImageView ivEditProfile, @NonNull ImageView ivFacebookSettings,
      @NonNull ImageView ivInstagramSettings, @NonNull ImageView ivLogoutAppIcon,
      @NonNull ImageView ivNotificationSettings, @NonNull ImageView ivNotifyonOff,
      @NonNull ImageView ivSubscriptionSetting, @NonNull ImageView ivTwitterSettings,
      @NonNull ImageView ivYoutubeSettings, @NonNull ImageView privacyPolicyIcon,
      @NonNull ImageView rateAppIcon, @NonNull ImageView rightArrow1, @NonNull ImageView rightArrow2,
      @NonNull ImageView rightArrow4, @NonNull ImageView rightArrow5,
      @NonNull ImageView rightArrowDownloadapps, @NonNull Switch sDarkMode,
      @NonNull Switch sNotifyonOff, @NonNull ImageView shareAppIcon,
      @NonNull ImageView shareChangeLang, @NonNull AppCompatTextView tvAboutUsLabel,
      @NonNull AppCompatTextView tvAccountInfo, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvChangeLangLabel, @NonNull AppCompatTextView tvClearCacheLabel,
      @NonNull AppCompatTextView tvDarkMode, @NonNull AppCompatTextView tvDeleteActSetting,
      @NonNull AppCompatTextView tvDownloadappsLabel, @NonNull AppCompatTextView tvFeedbackAppLabel,
      @NonNull AppCompatTextView tvFontAppLabel, @NonNull AppCompatTextView tvLogoutSetting,
      @NonNull AppCompatTextView tvNotificationSettings, @NonNull AppCompatTextView tvNotifyonOff,
      @NonNull AppCompatTextView tvPrivacyPolicyLabel, @NonNull AppCompatTextView tvProfileEmail,
      @NonNull AppCompatTextView tvProfileName, @NonNull AppCompatTextView tvRateAppLabel,
      @NonNull AppCompatTextView tvShareAppLabel, @NonNull AppCompatTextView tvSubscriptionSetting,
      @NonNull TextView tvVersionNumber, @NonNull View viewDeleteAct,
      @NonNull View viewlineSubscription) {
    // Plain field assignments, one per parameter with the same name. Their order has no effect,
    // but the parameter order must stay in step with the argument list bind passes, because many
    // neighbouring parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.aboutUsIcon = aboutUsIcon;
    this.clearCacheIcon = clearCacheIcon;
    this.containerAboutUS = containerAboutUS;
    this.containerAppClearCache = containerAppClearCache;
    this.containerAppFeedback = containerAppFeedback;
    this.containerAppFont = containerAppFont;
    this.containerAppRate = containerAppRate;
    this.containerAppShare = containerAppShare;
    this.containerChangeLanguage = containerChangeLanguage;
    this.containerDarkMode = containerDarkMode;
    this.containerDeleteAct = containerDeleteAct;
    this.containerDownloadapps = containerDownloadapps;
    this.containerLogout = containerLogout;
    this.containerNotificationEnable = containerNotificationEnable;
    this.containerNotificationSetting = containerNotificationSetting;
    this.containerPrivacyPolicy = containerPrivacyPolicy;
    this.containerSubscription = containerSubscription;
    this.cvProfile = cvProfile;
    this.downloadappsIcon = downloadappsIcon;
    this.feedbackAppIcon = feedbackAppIcon;
    this.fontAppIcon = fontAppIcon;
    this.ivAccountProfilePic = ivAccountProfilePic;
    this.ivDarkMode = ivDarkMode;
    this.ivDeleteActAppIcon = ivDeleteActAppIcon;
    this.ivEditProfile = ivEditProfile;
    this.ivFacebookSettings = ivFacebookSettings;
    this.ivInstagramSettings = ivInstagramSettings;
    this.ivLogoutAppIcon = ivLogoutAppIcon;
    this.ivNotificationSettings = ivNotificationSettings;
    this.ivNotifyonOff = ivNotifyonOff;
    this.ivSubscriptionSetting = ivSubscriptionSetting;
    this.ivTwitterSettings = ivTwitterSettings;
    this.ivYoutubeSettings = ivYoutubeSettings;
    this.privacyPolicyIcon = privacyPolicyIcon;
    this.rateAppIcon = rateAppIcon;
    this.rightArrow1 = rightArrow1;
    this.rightArrow2 = rightArrow2;
    this.rightArrow4 = rightArrow4;
    this.rightArrow5 = rightArrow5;
    this.rightArrowDownloadapps = rightArrowDownloadapps;
    this.sDarkMode = sDarkMode;
    this.sNotifyonOff = sNotifyonOff;
    this.shareAppIcon = shareAppIcon;
    this.shareChangeLang = shareChangeLang;
    this.tvAboutUsLabel = tvAboutUsLabel;
    this.tvAccountInfo = tvAccountInfo;
    this.tvBack = tvBack;
    this.tvChangeLangLabel = tvChangeLangLabel;
    this.tvClearCacheLabel = tvClearCacheLabel;
    this.tvDarkMode = tvDarkMode;
    this.tvDeleteActSetting = tvDeleteActSetting;
    this.tvDownloadappsLabel = tvDownloadappsLabel;
    this.tvFeedbackAppLabel = tvFeedbackAppLabel;
    this.tvFontAppLabel = tvFontAppLabel;
    this.tvLogoutSetting = tvLogoutSetting;
    this.tvNotificationSettings = tvNotificationSettings;
    this.tvNotifyonOff = tvNotifyonOff;
    this.tvPrivacyPolicyLabel = tvPrivacyPolicyLabel;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileName = tvProfileName;
    this.tvRateAppLabel = tvRateAppLabel;
    this.tvShareAppLabel = tvShareAppLabel;
    this.tvSubscriptionSetting = tvSubscriptionSetting;
    this.tvVersionNumber = tvVersionNumber;
    this.viewDeleteAct = viewDeleteAct;
    this.viewlineSubscription = viewlineSubscription;
  }

  /**
   * Returns the NestedScrollView as the covariant result of the interface's getRoot, so callers
   * get the concrete type without casting. This is the view to pass to setContentView or to add to
   * a parent.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Same instance on every call; no new view is created here.
    return rootView;
  }

  /**
   * Convenience form for callers that attach the root themselves, for example with setContentView.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without layout params from any parent. It
    // is not added anywhere until the caller does so.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. The caller chooses whether the inflated root is
   * also added to parent.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot so that inflate returns the layout's own root rather
    // than the parent; bind needs that root. Passing parent still lets the inflater build matching
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching is done by hand after inflation. A caller that passes true must therefore supply a
    // non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws after the root has already been
    // added to parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated root and builds the binding. It either
   * returns a fully populated instance or throws, and it never returns a binding with null fields.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break, where
    // it names the lookup that failed.
    int id;
    // Labeled block used as a single exit for every failed lookup. Each null check breaks here,
    // skipping the constructor call and falling through to the throw after the block.
    missingId: {
      // The id is stored before each lookup, not after it. That way, when a lookup returns null
      // and the code breaks, id already holds that view's id for the error message.
      id = R.id.about_us_icon;
      // findChildViewById returns a generic type inferred from this declaration. A view found
      // under the id but of an unrelated class raises a ClassCastException at this assignment,
      // while an absent id yields null and reaches the check below.
      ImageView aboutUsIcon = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id exists under rootView. Breaking stops all later lookups,
      // so only the first missing view in this sequence is ever reported.
      if (aboutUsIcon == null) {
        break missingId;
      }

      id = R.id.clearCache_icon;
      ImageView clearCacheIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheIcon == null) {
        break missingId;
      }

      id = R.id.container_AboutUS;
      RelativeLayout containerAboutUS = ViewBindings.findChildViewById(rootView, id);
      if (containerAboutUS == null) {
        break missingId;
      }

      id = R.id.container_AppClearCache;
      RelativeLayout containerAppClearCache = ViewBindings.findChildViewById(rootView, id);
      if (containerAppClearCache == null) {
        break missingId;
      }

      id = R.id.container_AppFeedback;
      RelativeLayout containerAppFeedback = ViewBindings.findChildViewById(rootView, id);
      if (containerAppFeedback == null) {
        break missingId;
      }

      id = R.id.container_AppFont;
      RelativeLayout containerAppFont = ViewBindings.findChildViewById(rootView, id);
      if (containerAppFont == null) {
        break missingId;
      }

      id = R.id.container_AppRate;
      RelativeLayout containerAppRate = ViewBindings.findChildViewById(rootView, id);
      if (containerAppRate == null) {
        break missingId;
      }

      id = R.id.container_AppShare;
      RelativeLayout containerAppShare = ViewBindings.findChildViewById(rootView, id);
      if (containerAppShare == null) {
        break missingId;
      }

      // Example of a failure: if the layout lacked container_changeLanguage, the earlier lookups
      // would succeed, id would be set to that id here, and the null check would break out. The
      // thrown message would then name container_changeLanguage through getResourceName.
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

      id = R.id.container_delete_act;
      RelativeLayout containerDeleteAct = ViewBindings.findChildViewById(rootView, id);
      if (containerDeleteAct == null) {
        break missingId;
      }

      id = R.id.container_downloadapps;
      RelativeLayout containerDownloadapps = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadapps == null) {
        break missingId;
      }

      id = R.id.container_logout;
      RelativeLayout containerLogout = ViewBindings.findChildViewById(rootView, id);
      if (containerLogout == null) {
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

      id = R.id.container_subscription;
      RelativeLayout containerSubscription = ViewBindings.findChildViewById(rootView, id);
      if (containerSubscription == null) {
        break missingId;
      }

      id = R.id.cv_profile;
      // Same pattern with a CardView target type. The inferred cast means the layout must use
      // CardView or a subclass for this id.
      CardView cvProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.downloadapps_icon;
      ImageView downloadappsIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadappsIcon == null) {
        break missingId;
      }

      id = R.id.feedback_app_icon;
      ImageView feedbackAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAppIcon == null) {
        break missingId;
      }

      id = R.id.font_app_icon;
      ImageView fontAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (fontAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_account_profile_pic;
      // Typed lookup for ShapeableImageView. A plain ImageView under this id would pass the null
      // check but fail the cast at this assignment.
      ShapeableImageView ivAccountProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_dark_mode;
      ImageView ivDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkMode == null) {
        break missingId;
      }

      id = R.id.iv_delete_act_app_icon;
      ImageView ivDeleteActAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteActAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit_profile;
      // AppCompatImageView target, matching the field type. The lookup itself does not check the
      // class, only the assignment does.
      AppCompatImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.ivFacebookSettings;
      ImageView ivFacebookSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookSettings == null) {
        break missingId;
      }

      id = R.id.ivInstagramSettings;
      ImageView ivInstagramSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagramSettings == null) {
        break missingId;
      }

      id = R.id.iv_logout_app_icon;
      ImageView ivLogoutAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoutAppIcon == null) {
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

      id = R.id.iv_subscription_setting;
      ImageView ivSubscriptionSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionSetting == null) {
        break missingId;
      }

      id = R.id.ivTwitterSettings;
      ImageView ivTwitterSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitterSettings == null) {
        break missingId;
      }

      id = R.id.ivYoutubeSettings;
      ImageView ivYoutubeSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutubeSettings == null) {
        break missingId;
      }

      id = R.id.privacy_policy_icon;
      ImageView privacyPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyIcon == null) {
        break missingId;
      }

      id = R.id.rate_app_icon;
      ImageView rateAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateAppIcon == null) {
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

      id = R.id.right_arrow_downloadapps;
      ImageView rightArrowDownloadapps = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowDownloadapps == null) {
        break missingId;
      }

      id = R.id.s_dark_mode;
      // Switch lookup. Like every other step it runs only if all earlier lookups found their
      // views.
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

      id = R.id.tv_account_info;
      AppCompatTextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tvBack;
      // The id name here is camel case while most ids use underscores. The field and local are
      // named tvBack either way, so only this constant ties the field to the layout.
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_change_lang_label;
      AppCompatTextView tvChangeLangLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLangLabel == null) {
        break missingId;
      }

      id = R.id.tv_clearCache_label;
      AppCompatTextView tvClearCacheLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCacheLabel == null) {
        break missingId;
      }

      id = R.id.tv_dark__mode;
      // The id constant here contains a doubled underscore, while the field is tvDarkMode. The
      // lookup depends only on the id constant, not on the field name.
      AppCompatTextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
        break missingId;
      }

      id = R.id.tv_delete_act_setting;
      AppCompatTextView tvDeleteActSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteActSetting == null) {
        break missingId;
      }

      id = R.id.tv_downloadappsLabel;
      AppCompatTextView tvDownloadappsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadappsLabel == null) {
        break missingId;
      }

      id = R.id.tv_feedback_app_label;
      AppCompatTextView tvFeedbackAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackAppLabel == null) {
        break missingId;
      }

      id = R.id.tv_font_app_label;
      AppCompatTextView tvFontAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFontAppLabel == null) {
        break missingId;
      }

      id = R.id.tv_logout_setting;
      AppCompatTextView tvLogoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutSetting == null) {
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

      id = R.id.tv_profile_email;
      AppCompatTextView tvProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmail == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      AppCompatTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_rate_app_label;
      AppCompatTextView tvRateAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAppLabel == null) {
        break missingId;
      }

      id = R.id.tv_share_app_label;
      AppCompatTextView tvShareAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAppLabel == null) {
        break missingId;
      }

      id = R.id.tv_subscription_setting;
      AppCompatTextView tvSubscriptionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSetting == null) {
        break missingId;
      }

      id = R.id.tv_VersionNumber;
      // Plain TextView target, so any TextView subclass declared in the layout with this id is
      // accepted.
      TextView tvVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      id = R.id.view_delete_act;
      // View target: every view class matches, so only absence of the id can fail this step.
      View viewDeleteAct = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteAct == null) {
        break missingId;
      }

      // Last lookup in the sequence. Reaching the constructor below requires every preceding check
      // to have found a non-null view.
      id = R.id.viewline_subscription;
      View viewlineSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewlineSubscription == null) {
        break missingId;
      }

      // The cast of rootView to NestedScrollView is not guarded. A root of another class passes
      // all the child lookups and then throws a ClassCastException here instead of the
      // missing-view exception.
      return new ActivitySettingsBinding((NestedScrollView) rootView, aboutUsIcon, clearCacheIcon,
          containerAboutUS, containerAppClearCache, containerAppFeedback, containerAppFont,
          containerAppRate, containerAppShare, containerChangeLanguage, containerDarkMode,
          containerDeleteAct, containerDownloadapps, containerLogout, containerNotificationEnable,
          containerNotificationSetting, containerPrivacyPolicy, containerSubscription, cvProfile,
          downloadappsIcon, feedbackAppIcon, fontAppIcon, ivAccountProfilePic, ivDarkMode,
          ivDeleteActAppIcon, ivEditProfile, ivFacebookSettings, ivInstagramSettings,
          ivLogoutAppIcon, ivNotificationSettings, ivNotifyonOff, ivSubscriptionSetting,
          ivTwitterSettings, ivYoutubeSettings, privacyPolicyIcon, rateAppIcon, rightArrow1,
          rightArrow2, rightArrow4, rightArrow5, rightArrowDownloadapps, sDarkMode, sNotifyonOff,
          shareAppIcon, shareChangeLang, tvAboutUsLabel, tvAccountInfo, tvBack, tvChangeLangLabel,
          tvClearCacheLabel, tvDarkMode, tvDeleteActSetting, tvDownloadappsLabel,
          tvFeedbackAppLabel, tvFontAppLabel, tvLogoutSetting, tvNotificationSettings,
          tvNotifyonOff, tvPrivacyPolicyLabel, tvProfileEmail, tvProfileName, tvRateAppLabel,
          tvShareAppLabel, tvSubscriptionSetting, tvVersionNumber, viewDeleteAct,
          viewlineSubscription);
    }
    // Reached only through a break, since the block's normal path returns. getResourceName turns
    // the recorded id into its full name, in the form package:id/entry, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException with the resolved name appended. Callers
    // of inflate and bind see this exception directly, because neither method catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
