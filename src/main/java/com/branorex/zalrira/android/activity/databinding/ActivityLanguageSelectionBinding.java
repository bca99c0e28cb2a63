/*
 * Builds or wraps a RelativeLayout-rooted tree and exposes ten children: two row layouts with
 * their radio buttons, a back row, two text labels, a submit view, a back text and a bottom view.
 * inflate creates the tree and passes it to bind, and callers with an existing tree call bind
 * directly. bind runs the ten lookups in a fixed order. It either builds the object with all ten
 * references or throws a NullPointerException naming the first id not found.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout englishLayout;

  @NonNull
  public final RadioButton englishRadio;

  @NonNull
  public final LinearLayout hindiLayout;

  @NonNull
  public final RadioButton hindiRadio;

  @NonNull
  public final LinearLayout llBackLanguage;

  @NonNull
  public final TextView selectLang;

  @NonNull
  public final TextView selectLangHn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final AppCompatTextView tvBack;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under view_bottom; only its
   * absence fails.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so every instance comes from bind with all ten views already confirmed non-null.
   */
  private ActivityLanguageSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout englishLayout, @NonNull RadioButton englishRadio,
      @NonNull LinearLayout hindiLayout, @NonNull RadioButton hindiRadio,
      @NonNull LinearLayout llBackLanguage, @NonNull TextView selectLang,
      @NonNull TextView selectLangHn, @NonNull TextView submitBtn,
      @NonNull AppCompatTextView tvBack, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.englishLayout = englishLayout;
    this.englishRadio = englishRadio;
    this.hindiLayout = hindiLayout;
    this.hindiRadio = hindiRadio;
    this.llBackLanguage = llBackLanguage;
    this.selectLang = selectLang;
    this.selectLangHn = selectLangHn;
    this.submitBtn = submitBtn;
    this.tvBack = tvBack;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the next step can add the root itself; a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break carries the current id to the throw. If the first six lookups pass and
    // select_lang_hn is absent, id is select_lang_hn and the remaining three views are not
    // checked.
    missingId: {
      id = R.id.englishLayout;
      LinearLayout englishLayout = ViewBindings.findChildViewById(rootView, id);
      if (englishLayout == null) {
        break missingId;
      }

      id = R.id.englishRadio;
      RadioButton englishRadio = ViewBindings.findChildViewById(rootView, id);
      if (englishRadio == null) {
        break missingId;
      }

      id = R.id.hindiLayout;
      LinearLayout hindiLayout = ViewBindings.findChildViewById(rootView, id);
      if (hindiLayout == null) {
        break missingId;
      }

      id = R.id.hindiRadio;
      RadioButton hindiRadio = ViewBindings.findChildViewById(rootView, id);
      if (hindiRadio == null) {
        break missingId;
      }

      id = R.id.llBack_language;
      LinearLayout llBackLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llBackLanguage == null) {
        break missingId;
      }

      id = R.id.select_Lang;
      TextView selectLang = ViewBindings.findChildViewById(rootView, id);
      if (selectLang == null) {
        break missingId;
      }

      id = R.id.select_lang_hn;
      TextView selectLangHn = ViewBindings.findChildViewById(rootView, id);
      if (selectLangHn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tvBack;
      // The lookup result is cast to AppCompatTextView on assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the null check.
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Only the null check can fail here, because any view class fits the View target type.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Several share a type, so a swap still compiles
      // but binds the wrong view.
      return new ActivityLanguageSelectionBinding((RelativeLayout) rootView, englishLayout,
          englishRadio, hindiLayout, hindiRadio, llBackLanguage, selectLang, selectLangHn,
          submitBtn, tvBack, viewBottom);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
