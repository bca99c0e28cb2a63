/*
 * Binds the profile header layout, a ShapeableImageView and five AppCompatTextViews for the
 * change-profile, email and phone texts and their titles, all under a LinearLayout root. inflate
 * produces the tree, and bind resolves all six children by id in the order they are declared
 * before it builds the immutable binding. Any absent child stops construction with an exception
 * naming it, so a caller never receives an instance with a null field.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.branorex.zalrira.android.activity.R;

public final class LayoutProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById returns its result through a generic type, so if the layout held a plain
   * ImageView with this id, bind would throw ClassCastException at the assignment, not the
   * missing-view exception.
   */
  @NonNull
  public final ShapeableImageView ivProfilePic;

  @NonNull
  public final AppCompatTextView tvChangeProfile;

  @NonNull
  public final AppCompatTextView tvEmailProfile;

  @NonNull
  public final AppCompatTextView tvEmailProfileTitle;

  @NonNull
  public final AppCompatTextView tvPhoneProfile;

  @NonNull
  public final AppCompatTextView tvPhoneProfileTitle;

  private LayoutProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivProfilePic, @NonNull AppCompatTextView tvChangeProfile,
      @NonNull AppCompatTextView tvEmailProfile, @NonNull AppCompatTextView tvEmailProfileTitle,
      @NonNull AppCompatTextView tvPhoneProfile,
      @NonNull AppCompatTextView tvPhoneProfileTitle) {
    this.rootView = rootView;
    this.ivProfilePic = ivProfilePic;
    this.tvChangeProfile = tvChangeProfile;
    this.tvEmailProfile = tvEmailProfile;
    this.tvEmailProfileTitle = tvEmailProfileTitle;
    this.tvPhoneProfile = tvPhoneProfile;
    this.tvPhoneProfileTitle = tvPhoneProfileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view comes back unattached, with no layout params
   * built from a parent.
   */
  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root itself; any attaching is done by
    // addView on the next lines.
    View root = inflater.inflate(R.layout.layout_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow declaration order; if both tv_email_profile and tv_phone_profile were
      // missing, id would be left at R.id.tv_email_profile and only that name would be reported.
      id = R.id.iv_profile_pic;
      ShapeableImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.tv_change_profile;
      AppCompatTextView tvChangeProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeProfile == null) {
        break missingId;
      }

      id = R.id.tv_email_profile;
      AppCompatTextView tvEmailProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailProfile == null) {
        break missingId;
      }

      id = R.id.tv_email_profile_title;
      AppCompatTextView tvEmailProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailProfileTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_profile;
      AppCompatTextView tvPhoneProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneProfile == null) {
        break missingId;
      }

      id = R.id.tv_phone_profile_title;
      AppCompatTextView tvPhoneProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneProfileTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even after all six
      // children were found.
      return new LayoutProfileHeaderBinding((LinearLayout) rootView, ivProfilePic, tvChangeProfile,
          tvEmailProfile, tvEmailProfileTitle, tvPhoneProfile, tvPhoneProfileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
