/*
 * Binds the edit-profile layout, rooted at a LinearLayout, to typed fields for its buttons, three
 * text inputs, gender radio controls, toolbar and an included profile header. The inflate
 * overloads produce the view tree and pass it to bind. bind checks ten descendants by resource ID
 * in a fixed order and throws a NullPointerException naming the first missing one. The header view
 * is wrapped in its own LayoutProfileHeaderBinding, and mainLayout is taken from the root itself,
 * so after a successful bind rootView and mainLayout are the same object.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBackProfile;

  @NonNull
  public final AppCompatButton btnSubmitProfile;

  @NonNull
  public final AppCompatEditText etBirthdayProfile;

  @NonNull
  public final AppCompatEditText etFirstNameProfile;

  @NonNull
  public final AppCompatEditText etLastNameProfile;

  /**
   * The included header's binding object, not the raw view. It is built in bind from the view
   * found under R.id.layout_profile.
   */
  @NonNull
  public final LayoutProfileHeaderBinding layoutProfile;

  /**
   * The same object as rootView, exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RadioButton rbFemaleProfile;

  @NonNull
  public final RadioButton rbMaleProfile;

  @NonNull
  public final RadioGroup rgGenderProfile;

  @NonNull
  public final Toolbar toolbarProfile;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBackProfile, @NonNull AppCompatButton btnSubmitProfile,
      @NonNull AppCompatEditText etBirthdayProfile, @NonNull AppCompatEditText etFirstNameProfile,
      @NonNull AppCompatEditText etLastNameProfile, @NonNull LayoutProfileHeaderBinding layoutProfile,
      @NonNull LinearLayout mainLayout, @NonNull RadioButton rbFemaleProfile,
      @NonNull RadioButton rbMaleProfile, @NonNull RadioGroup rgGenderProfile,
      @NonNull Toolbar toolbarProfile) {
    this.rootView = rootView;
    this.btnBackProfile = btnBackProfile;
    this.btnSubmitProfile = btnSubmitProfile;
    this.etBirthdayProfile = etBirthdayProfile;
    this.etFirstNameProfile = etFirstNameProfile;
    this.etLastNameProfile = etLastNameProfile;
    this.layoutProfile = layoutProfile;
    this.mainLayout = mainLayout;
    this.rbFemaleProfile = rbFemaleProfile;
    this.rbMaleProfile = rbMaleProfile;
    this.rgGenderProfile = rgGenderProfile;
    this.toolbarProfile = toolbarProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root rather than the parent. Attaching
    // happens below, only on request.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in the order below, so when several views are missing only the first is named
      // in the exception. If the back button is among the missing views, it is the one reported.
      id = R.id.btn_back_profile;
      AppCompatButton btnBackProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnBackProfile == null) {
        break missingId;
      }

      id = R.id.btn_submit_profile;
      AppCompatButton btnSubmitProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitProfile == null) {
        break missingId;
      }

      id = R.id.et_birthday_profile;
      AppCompatEditText etBirthdayProfile = ViewBindings.findChildViewById(rootView, id);
      if (etBirthdayProfile == null) {
        break missingId;
      }

      id = R.id.et_first_name_profile;
      AppCompatEditText etFirstNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (etFirstNameProfile == null) {
        break missingId;
      }

      id = R.id.et_last_name_profile;
      AppCompatEditText etLastNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (etLastNameProfile == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      // Fetched as a plain View because only its nested binding is stored.
      View layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null.
      LayoutProfileHeaderBinding layoutProfileBinding = LayoutProfileHeaderBinding.bind(layoutProfile);

      // Taken from the root by a cast rather than a lookup, so no missing-view check applies. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.rb_female_profile;
      RadioButton rbFemaleProfile = ViewBindings.findChildViewById(rootView, id);
      if (rbFemaleProfile == null) {
        break missingId;
      }

      id = R.id.rb_male_profile;
      RadioButton rbMaleProfile = ViewBindings.findChildViewById(rootView, id);
      if (rbMaleProfile == null) {
        break missingId;
      }

      id = R.id.rg_gender_profile;
      RadioGroup rgGenderProfile = ViewBindings.findChildViewById(rootView, id);
      if (rgGenderProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      Toolbar toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new ActivityEditProfileBinding((LinearLayout) rootView, btnBackProfile,
          btnSubmitProfile, etBirthdayProfile, etFirstNameProfile, etLastNameProfile,
          layoutProfileBinding, mainLayout, rbFemaleProfile, rbMaleProfile, rgGenderProfile,
          toolbarProfile);
    }
    // id names whichever lookup broke out. For example, it is R.id.toolbar_profile when all nine
    // earlier views were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
