/*
 * Ties the views of the fragment_settings layout to typed fields, so callers can reach each
 * container, icon, switch and label without looking them up one by one. A caller either inflates
 * the layout with one of the two inflate methods or passes an already inflated tree to bind. Both
 * paths end in bind, which finds every view by id and then builds the object through the private
 * constructor. bind never builds an instance while any lookup is null, so every public field of a
 * returned binding holds a view. The object keeps no other state beyond references into the
 * inflated tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * Implements ViewBinding, so getRoot hands back the top of the bound tree. That top view must be a
 * NestedScrollView, because bind casts it to that type before calling the constructor.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind received,
   * stored with the narrower NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field below is assigned once in the constructor and never changed. Since bind
   * only passes views it has checked for null, callers can use any field without a null check.
   */
  @NonNull
  public final ImageView aboutUsIcon;

  @NonNull
  public final ImageView clearCacheIcon;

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
  public final RelativeLayout containerDownloadapps;

  @NonNull
  public final RelativeLayout containerNotificationEnable;

  @NonNull
  public final RelativeLayout containerNotificationSetting;

  @NonNull
  public final RelativeLayout containerPrivacyPolicy;

  @NonNull
  public final ImageView downloadappsIcon;

  @NonNull
  public final ImageView feedbackAppIcon;

  @NonNull
  public final ImageView fontAppIcon;

  @NonNull
  public final ImageView ivDarkMode;

  @NonNull
  public final ImageView ivFacebookSettings;

  @NonNull
  public final ImageView ivInstagramSettings;

  @NonNull
  public final ImageView ivKooSettings;

  @NonNull
  public final ImageView ivNotificationSettings;

  @NonNull
  public final ImageView ivNotifyonOff;

  @NonNull
  public final ImageView ivTwitterSettings;

  @NonNull
  public final ImageView ivYoutubeSettings;

  @NonNull
  public final ImageView privacyPolicyIcon;

  @NonNull
  public final ImageView rateAppIcon;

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
   * sDarkMode and sNotifyonOff are the only fields typed as Switch, so their checked state can be
   * read and set directly. If the view found for either id is not a Switch, the assignment in bind
   * throws ClassCastException.
   */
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
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvChangeLangLabel;

  @NonNull
  public final AppCompatTextView tvClearCacheLabel;

  @NonNull
  public final AppCompatTextView tvDarkMode;

  @NonNull
  public final AppCompatTextView tvDownloadappsLabel;

  @NonNull
  public final AppCompatTextView tvFeedbackAppLabel;

  @NonNull
  public final AppCompatTextView tvFontAppLabel;

  @NonNull
  public final AppCompatTextView tvNotificationSettings;

  @NonNull
  public final AppCompatTextView tvNotifyonOff;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicyLabel;

  @NonNull
  public final AppCompatTextView tvRateAppLabel;

  @NonNull
  public final AppCompatTextView tvShareAppLabel;

  /**
   * Typed as plain TextView, while the other text fields are AppCompatTextView. The declared type
   * of each field decides which cast bind applies when it assigns the looked-up view.
   */
  @NonNull
  public final TextView tvVersionNumber;

  /**
   * Held as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself does no checks. Many parameters share a type, so the order here must match
   * the argument order in bind exactly. A swapped pair of ImageView arguments would still compile
   * but would put views into the wrong fields.
   */
  private FragmentSettingsBinding(@NonNull NestedScrollView rootView, @NonNull ImageView aboutUsIcon,
      @NonNull ImageView clearCacheIcon, @NonNull RelativeLayout containerAboutUS,
      @NonNull RelativeLayout containerAppClearCache, @NonNull RelativeLayout containerAppFeedback,
      @NonNull RelativeLayout containerAppFont, @NonNull RelativeLayout containerAppRate,
      @NonNull RelativeLayout containerAppShare, @NonNull RelativeLayout containerChangeLanguage,
      @NonNull RelativeLayout containerDarkMode, @NonNull RelativeLayout containerDownloadapps,
      @NonNull RelativeLayout containerNotificationEnable,
      @NonNull RelativeLayout containerNotificationSetting,
      @NonNull RelativeLayout containerPrivacyPolicy, @NonNull ImageView downloadappsIcon,
      @NonNull ImageView feedbackAppIcon, @NonNull ImageView fontAppIcon,
      @NonNull ImageView ivDarkMode, @NonNull ImageView ivFacebookSettings,
      @NonNull ImageView ivInstagramSettings, @NonNull ImageView ivKooSettings,
      @NonNull ImageView ivNotificationSettings, @NonNull ImageView ivNotifyonOff,
      @NonNull ImageView ivTwitterSettings, @NonNull ImageView ivYoutubeSettings,
      @NonNull ImageView privacyPolicyIcon, @NonNull ImageView rateAppIcon,
      @NonNull ImageView rightArrow1, @NonNull ImageView rightArrow2, @NonNull ImageView rightArrow4,
      @NonNull ImageView rightArrow5, @NonNull ImageView rightArrowDownloadapps,
      @NonNull Switch sDarkMode, @NonNull Switch sNotifyonOff, @NonNull ImageView shareAppIcon,
      @NonNull ImageView shareChangeLang, @NonNull AppCompatTextView tvAboutUsLabel,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvChangeLangLabel,
      @NonNull AppCompatTextView tvClearCacheLabel, @NonNull AppCompatTextView tvDarkMode,
      @NonNull AppCompatTextView tvDownloadappsLabel, @NonNull AppCompatTextView tvFeedbackAppLabel,
      @NonNull AppCompatTextView tvFontAppLabel, @NonNull AppCompatTextView tvNotificationSettings,
      @NonNull AppCompatTextView tvNotifyonOff, @NonNull AppCompatTextView tvPrivacyPolicyLabel,
      @NonNull AppCompatTextView tvRateAppLabel, @NonNull AppCompatTextView tvShareAppLabel,
      @NonNull TextView tvVersionNumber, @NonNull View viewBottom) {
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
    this.containerDownloadapps = containerDownloadapps;
    this.containerNotificationEnable = containerNotificationEnable;
    this.containerNotificationSetting = containerNotificationSetting;
    this.containerPrivacyPolicy = containerPrivacyPolicy;
    this.downloadappsIcon = downloadappsIcon;
    this.feedbackAppIcon = feedbackAppIcon;
    this.fontAppIcon = fontAppIcon;
    this.ivDarkMode = ivDarkMode;
    this.ivFacebookSettings = ivFacebookSettings;
    this.ivInstagramSettings = ivInstagramSettings;
    this.ivKooSettings = ivKooSettings;
    this.ivNotificationSettings = ivNotificationSettings;
    this.ivNotifyonOff = ivNotifyonOff;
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
    this.tvBack = tvBack;
    this.tvChangeLangLabel = tvChangeLangLabel;
    this.tvClearCacheLabel = tvClearCacheLabel;
    this.tvDarkMode = tvDarkMode;
    this.tvDownloadappsLabel = tvDownloadappsLabel;
    this.tvFeedbackAppLabel = tvFeedbackAppLabel;
    this.tvFontAppLabel = tvFontAppLabel;
    this.tvNotificationSettings = tvNotificationSettings;
    this.tvNotifyonOff = tvNotifyonOff;
    this.tvPrivacyPolicyLabel = tvPrivacyPolicyLabel;
    this.tvRateAppLabel = tvRateAppLabel;
    this.tvShareAppLabel = tvShareAppLabel;
    this.tvVersionNumber = tvVersionNumber;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the object passed to bind, typed as NestedScrollView so callers need no cast to use
    // it as the scroll container.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout parameters from the XML are
   * therefore not resolved against any container, and the caller must add getRoot to a view tree
   * itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the addView
    // branch there is never taken from this path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The method calls parent.addView
   * directly, so a null parent with true would throw NullPointerException there.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. Asked to attach,
    // LayoutInflater.inflate returns the parent rather than the new view, and bind needs the new
    // root. Passing the parent still lets the root's layout parameters be created for that
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Adding the view by hand after inflating gives the same tree as attaching inside inflate,
    // while root keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. If an id is missing, the exception is thrown while
    // the inflated view is already attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree that contains the ids below, whether it was inflated here or elsewhere. The
   * ids are checked in a fixed order, and the first one that is absent ends the search.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with one break.
    // The return at its end is reached only when all fifty-one lookups find a view.
    missingId: {
      // id is set before each lookup so that, whichever break fires, it still holds the id that
      // was not found.
      id = R.id.about_us_icon;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none matches. The result is cast to the declared local type on assignment, so a
      // view of another class with this id throws ClassCastException instead of taking the break.
      ImageView aboutUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsIcon == null) {
        break missingId;
      }

      id = R.id.clearCache_icon;
      ImageView clearCacheIcon = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks clearCache_icon, id holds R.id.clearCache_icon when this
      // lookup returns null. The break then leaves the block with that value, and the later
      // lookups are never attempted.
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

      id = R.id.container_downloadapps;
      RelativeLayout containerDownloadapps = ViewBindings.findChildViewById(rootView, id);
      if (containerDownloadapps == null) {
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

      id = R.id.iv_dark_mode;
      ImageView ivDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkMode == null) {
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

      id = R.id.ivKooSettings;
      ImageView ivKooSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivKooSettings == null) {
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

      // These two lookups are typed as Switch. A view with either id that is not a Switch fails
      // the cast here rather than being reported as missing.
      id = R.id.s_dark_mode;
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

      id = R.id.tvBack;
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
      AppCompatTextView tvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkMode == null) {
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

      // The local is typed as TextView, so any TextView subclass with this id passes the cast.
      id = R.id.tv_VersionNumber;
      TextView tvVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Declared as View, so a view of any class with this id satisfies the lookup; only its
      // presence is checked.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all child lookups have passed; a root of
      // any other class throws ClassCastException here. The arguments are positional, so their
      // order must follow the constructor's parameter list.
      return new FragmentSettingsBinding((NestedScrollView) rootView, aboutUsIcon, clearCacheIcon,
          containerAboutUS, containerAppClearCache, containerAppFeedback, containerAppFont,
          containerAppRate, containerAppShare, containerChangeLanguage, containerDarkMode,
          containerDownloadapps, containerNotificationEnable, containerNotificationSetting,
          containerPrivacyPolicy, downloadappsIcon, feedbackAppIcon, fontAppIcon, ivDarkMode,
          ivFacebookSettings, ivInstagramSettings, ivKooSettings, ivNotificationSettings,
          ivNotifyonOff, ivTwitterSettings, ivYoutubeSettings, privacyPolicyIcon, rateAppIcon,
          rightArrow1, rightArrow2, rightArrow4, rightArrow5, rightArrowDownloadapps, sDarkMode,
          sNotifyonOff, shareAppIcon, shareChangeLang, tvAboutUsLabel, tvBack, tvChangeLangLabel,
          tvClearCacheLabel, tvDarkMode, tvDownloadappsLabel, tvFeedbackAppLabel, tvFontAppLabel,
          tvNotificationSettings, tvNotifyonOff, tvPrivacyPolicyLabel, tvRateAppLabel,
          tvShareAppLabel, tvVersionNumber, viewBottom);
    }
    // Reached only through a break from the block above. getResourceName turns the numeric id into
    // its package:type/entry form; for example, a missing view_bottom is reported by a name ending
    // in id/view_bottom, which is easier to read than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    // String.concat joins the fixed prefix with the resolved resource name to form the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
