/*
 * Wraps the inflated rashifal details layout in an object whose public final fields each hold one
 * required view, so callers reach views by field instead of repeated lookups. Both inflate
 * overloads build the tree from R.layout.activity_rashifal_details and pass its root to bind,
 * which can also be called directly on a tree inflated elsewhere. bind looks up every id in a
 * fixed order, stops at the first one that is absent and throws a NullPointerException naming it,
 * so a binding that is returned never has a null field. The root must be a LinearLayout, because
 * bind casts it to that type before calling the private constructor.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ActivityRashifalDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
   * get the layout's real root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarRashifal;

  @NonNull
  public final AppCompatButton btnBackRashifal;

  @NonNull
  public final MaterialCardView cvRashifalItem;

  @NonNull
  public final AppCompatImageView ivAstroRashi;

  @NonNull
  public final LinearLayout llCompatibleZodiac;

  @NonNull
  public final LinearLayout llLuckyColor;

  @NonNull
  public final LinearLayout llLuckyDay;

  @NonNull
  public final LinearLayout llLuckyGemstone;

  @NonNull
  public final LinearLayout llLuckyNumber;

  @NonNull
  public final LinearLayout llRashifalDetails;

  @NonNull
  public final LinearLayout llRullingPlanet;

  @NonNull
  public final NestedScrollView nestedscrollviewRashiFal;

  @NonNull
  public final ProgressBar pbarRashifal;

  @NonNull
  public final RecyclerView rvRashifal;

  @NonNull
  public final TabLayout tablayoutRashifal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAstroRashiDate;

  /**
   * Declared as the app's MontTextView, not as AppCompatTextView, so the view under
   * tv_astro_rashi_detail must be of that class; any other type makes the assignment in bind fail
   * with a ClassCastException.
   */
  @NonNull
  public final MontTextView tvAstroRashiDetail;

  @NonNull
  public final AppCompatTextView tvAstroRashiName;

  @NonNull
  public final AppCompatTextView tvLuckyColor;

  @NonNull
  public final AppCompatTextView tvLuckyDay;

  @NonNull
  public final AppCompatTextView tvLuckyGemstone;

  @NonNull
  public final AppCompatTextView tvLuckyNumber;

  @NonNull
  public final AppCompatTextView tvRullingPlanet;

  @NonNull
  public final AppCompatTextView tvZodiacSign;

  /**
   * Private, so instances come only from bind, directly or through inflate; it stores references
   * without checking them and relies on bind having rejected nulls. Besides the root there are
   * seven LinearLayout and nine AppCompatTextView parameters, so swapping two arguments of the
   * same type in the call from bind would still compile but would wire the wrong view to a field.
   */
  private ActivityRashifalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarRashifal, @NonNull AppCompatButton btnBackRashifal,
      @NonNull MaterialCardView cvRashifalItem, @NonNull AppCompatImageView ivAstroRashi,
      @NonNull LinearLayout llCompatibleZodiac, @NonNull LinearLayout llLuckyColor,
      @NonNull LinearLayout llLuckyDay, @NonNull LinearLayout llLuckyGemstone,
      @NonNull LinearLayout llLuckyNumber, @NonNull LinearLayout llRashifalDetails,
      @NonNull LinearLayout llRullingPlanet, @NonNull NestedScrollView nestedscrollviewRashiFal,
      @NonNull ProgressBar pbarRashifal, @NonNull RecyclerView rvRashifal,
      @NonNull TabLayout tablayoutRashifal, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvAstroRashiDate, @NonNull MontTextView tvAstroRashiDetail,
      @NonNull AppCompatTextView tvAstroRashiName, @NonNull AppCompatTextView tvLuckyColor,
      @NonNull AppCompatTextView tvLuckyDay, @NonNull AppCompatTextView tvLuckyGemstone,
      @NonNull AppCompatTextView tvLuckyNumber, @NonNull AppCompatTextView tvRullingPlanet,
      @NonNull AppCompatTextView tvZodiacSign) {
    this.rootView = rootView;
    this.appbarRashifal = appbarRashifal;
    this.btnBackRashifal = btnBackRashifal;
    this.cvRashifalItem = cvRashifalItem;
    this.ivAstroRashi = ivAstroRashi;
    this.llCompatibleZodiac = llCompatibleZodiac;
    this.llLuckyColor = llLuckyColor;
    this.llLuckyDay = llLuckyDay;
    this.llLuckyGemstone = llLuckyGemstone;
    this.llLuckyNumber = llLuckyNumber;
    this.llRashifalDetails = llRashifalDetails;
    this.llRullingPlanet = llRullingPlanet;
    this.nestedscrollviewRashiFal = nestedscrollviewRashiFal;
    this.pbarRashifal = pbarRashifal;
    this.rvRashifal = rvRashifal;
    this.tablayoutRashifal = tablayoutRashifal;
    this.toolbar = toolbar;
    this.tvAstroRashiDate = tvAstroRashiDate;
    this.tvAstroRashiDetail = tvAstroRashiDetail;
    this.tvAstroRashiName = tvAstroRashiName;
    this.tvLuckyColor = tvLuckyColor;
    this.tvLuckyDay = tvLuckyDay;
    this.tvLuckyGemstone = tvLuckyGemstone;
    this.tvLuckyNumber = tvLuckyNumber;
    this.tvRullingPlanet = tvRullingPlanet;
    this.tvZodiacSign = tvZodiacSign;
  }

  /**
   * Overrides ViewBinding's View-returning method with the narrower LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRashifalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the layout's root gets no parent to resolve its
    // layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRashifalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build matching layout
    // params and the returned view is the layout's own root, which bind needs; with true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_rashifal_details, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id comes out here as an exception, never as a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivityRashifalDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id still holds the id that failed,
      // and the code after the block reports exactly that one.
      id = R.id.appbar_rashifal;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // yields null when no match exists or when rootView is not a ViewGroup.
      AppBarLayout appbarRashifal = ViewBindings.findChildViewById(rootView, id);
      if (appbarRashifal == null) {
        break missingId;
      }

      // Lookups run in this order and stop at the first failure, so if both appbar_rashifal and
      // btn_back_rashifal were absent, only appbar_rashifal would be reported.
      id = R.id.btn_back_rashifal;
      AppCompatButton btnBackRashifal = ViewBindings.findChildViewById(rootView, id);
      if (btnBackRashifal == null) {
        break missingId;
      }

      id = R.id.cv_rashifal_item;
      MaterialCardView cvRashifalItem = ViewBindings.findChildViewById(rootView, id);
      if (cvRashifalItem == null) {
        break missingId;
      }

      id = R.id.iv_astro_rashi;
      AppCompatImageView ivAstroRashi = ViewBindings.findChildViewById(rootView, id);
      if (ivAstroRashi == null) {
        break missingId;
      }

      id = R.id.ll_compatible_zodiac;
      LinearLayout llCompatibleZodiac = ViewBindings.findChildViewById(rootView, id);
      if (llCompatibleZodiac == null) {
        break missingId;
      }

      id = R.id.ll_lucky_color;
      LinearLayout llLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyColor == null) {
        break missingId;
      }

      id = R.id.ll_lucky_day;
      LinearLayout llLuckyDay = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyDay == null) {
        break missingId;
      }

      id = R.id.ll_lucky_gemstone;
      LinearLayout llLuckyGemstone = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyGemstone == null) {
        break missingId;
      }

      id = R.id.ll_lucky_number;
      LinearLayout llLuckyNumber = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyNumber == null) {
        break missingId;
      }

      id = R.id.ll_rashifal_details;
      LinearLayout llRashifalDetails = ViewBindings.findChildViewById(rootView, id);
      if (llRashifalDetails == null) {
        break missingId;
      }

      id = R.id.ll_rulling_planet;
      LinearLayout llRullingPlanet = ViewBindings.findChildViewById(rootView, id);
      if (llRullingPlanet == null) {
        break missingId;
      }

      id = R.id.nestedscrollviewRashiFal;
      NestedScrollView nestedscrollviewRashiFal = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollviewRashiFal == null) {
        break missingId;
      }

      id = R.id.pbar_rashifal;
      ProgressBar pbarRashifal = ViewBindings.findChildViewById(rootView, id);
      if (pbarRashifal == null) {
        break missingId;
      }

      id = R.id.rvRashifal;
      RecyclerView rvRashifal = ViewBindings.findChildViewById(rootView, id);
      if (rvRashifal == null) {
        break missingId;
      }

      id = R.id.tablayout_rashifal;
      TabLayout tablayoutRashifal = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutRashifal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_astro_rashi_date;
      AppCompatTextView tvAstroRashiDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroRashiDate == null) {
        break missingId;
      }

      id = R.id.tv_astro_rashi_detail;
      MontTextView tvAstroRashiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroRashiDetail == null) {
        break missingId;
      }

      id = R.id.tv_astro_rashi_name;
      AppCompatTextView tvAstroRashiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroRashiName == null) {
        break missingId;
      }

      id = R.id.tv_lucky_color;
      AppCompatTextView tvLuckyColor = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyColor == null) {
        break missingId;
      }

      id = R.id.tv_lucky_day;
      AppCompatTextView tvLuckyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDay == null) {
        break missingId;
      }

      id = R.id.tv_lucky_gemstone;
      AppCompatTextView tvLuckyGemstone = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyGemstone == null) {
        break missingId;
      }

      id = R.id.tv_lucky_number;
      AppCompatTextView tvLuckyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyNumber == null) {
        break missingId;
      }

      id = R.id.tv_rulling_planet;
      AppCompatTextView tvRullingPlanet = ViewBindings.findChildViewById(rootView, id);
      if (tvRullingPlanet == null) {
        break missingId;
      }

      id = R.id.tv_zodiac_sign;
      AppCompatTextView tvZodiacSign = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiacSign == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed; the cast still throws ClassCastException if the
      // view passed to bind is not a LinearLayout, even when every child was found.
      return new ActivityRashifalDetailsBinding((LinearLayout) rootView, appbarRashifal,
          btnBackRashifal, cvRashifalItem, ivAstroRashi, llCompatibleZodiac, llLuckyColor,
          llLuckyDay, llLuckyGemstone, llLuckyNumber, llRashifalDetails, llRullingPlanet,
          nestedscrollviewRashiFal, pbarRashifal, rvRashifal, tablayoutRashifal, toolbar,
          tvAstroRashiDate, tvAstroRashiDetail, tvAstroRashiName, tvLuckyColor, tvLuckyDay,
          tvLuckyGemstone, tvLuckyNumber, tvRullingPlanet, tvZodiacSign);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.branorex.zalrira.android.activity:id/toolbar", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout lacking one of these ids must catch
    // NullPointerException, and only the first missing id appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
