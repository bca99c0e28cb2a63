/*
 * Binds one list-row layout to typed view references. `bind` casts the given root to a
 * RelativeLayout and looks up ten required children by ID. It then returns an immutable holder of
 * the root and those views. Both `inflate` overloads build the row from the layout resource and
 * hand the result to `bind`, so every entry point shares the same lookup and failure path. When a
 * required child is absent, lookup stops at the first missing one and a NullPointerException
 * naming that resource is thrown.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

/**
 * A view binding class for the layout defined in res/layout/sn_list_row.xml.
 */
@SuppressWarnings("unused")
public final class SnListRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the incoming root view once for each.
   */
  @NonNull
  public final RelativeLayout articleCardSN;

  @NonNull
  public final ImageView ivNaukariOrganisation;

  @NonNull
  public final ImageView ivNaukriLocation;

  @NonNull
  public final ImageView ivNaukriQualification;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView tvNaukriLocation;

  @NonNull
  public final TextView tvNaukriOrganization;

  @NonNull
  public final TextView tvNaukriPublishDate;

  @NonNull
  public final TextView tvNaukriQualification;

  @NonNull
  public final TextView tvNaukriSubmissionDate;

  @NonNull
  public final TextView tvNaukriTitle;

  /**
   * Private so that instances come only from bind, which passes a value for every field only after
   * each lookup has succeeded.
   */
  private SnListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleCardSN, @NonNull ImageView ivNaukariOrganisation,
      @NonNull ImageView ivNaukriLocation, @NonNull ImageView ivNaukriQualification,
      @NonNull ImageView shareBtn, @NonNull TextView tvNaukriLocation,
      @NonNull TextView tvNaukriOrganization, @NonNull TextView tvNaukriPublishDate,
      @NonNull TextView tvNaukriQualification, @NonNull TextView tvNaukriSubmissionDate,
      @NonNull TextView tvNaukriTitle) {
    this.rootView = rootView;
    this.articleCardSN = articleCardSN;
    this.ivNaukariOrganisation = ivNaukariOrganisation;
    this.ivNaukriLocation = ivNaukriLocation;
    this.ivNaukriQualification = ivNaukriQualification;
    this.shareBtn = shareBtn;
    this.tvNaukriLocation = tvNaukriLocation;
    this.tvNaukriOrganization = tvNaukriOrganization;
    this.tvNaukriPublishDate = tvNaukriPublishDate;
    this.tvNaukriQualification = tvNaukriQualification;
    this.tvNaukriSubmissionDate = tvNaukriSubmissionDate;
    this.tvNaukriTitle = tvNaukriTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the inflater has no parent from which to build
    // layout params for the row's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater create matching layout
    // params yet still return the layout's own root, which bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.sn_list_row, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnListRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    RelativeLayout articleCardSN = (RelativeLayout) rootView;

    // Holds the ID of the lookup in progress, so the code after the block can name whichever view
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path. For example, if the first four views exist but tv_naukri_location does not, the
    // fifth check breaks with id set to that ID.
    missingId: {
      id = R.id.iv_naukari_organisation;
      ImageView ivNaukariOrganisation = ViewBindings.findChildViewById(rootView, id);
      if (ivNaukariOrganisation == null) {
        break missingId;
      }

      id = R.id.iv_naukri_location;
      ImageView ivNaukriLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivNaukriLocation == null) {
        break missingId;
      }

      id = R.id.iv_naukri_qualification;
      ImageView ivNaukriQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivNaukriQualification == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.tv_naukri_location;
      TextView tvNaukriLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNaukriLocation == null) {
        break missingId;
      }

      id = R.id.tv_naukri_organization;
      TextView tvNaukriOrganization = ViewBindings.findChildViewById(rootView, id);
      if (tvNaukriOrganization == null) {
        break missingId;
      }

      id = R.id.tv_naukri_publish_date;
      TextView tvNaukriPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNaukriPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_naukri_qualification;
      TextView tvNaukriQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvNaukriQualification == null) {
        break missingId;
      }

      id = R.id.tv_naukri_submission_date;
      TextView tvNaukriSubmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNaukriSubmissionDate == null) {
        break missingId;
      }

      id = R.id.tv_naukri_title;
      TextView tvNaukriTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNaukriTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new SnListRowBinding((RelativeLayout) rootView, articleCardSN, ivNaukariOrganisation,
          ivNaukriLocation, ivNaukriQualification, shareBtn, tvNaukriLocation, tvNaukriOrganization,
          tvNaukriPublishDate, tvNaukriQualification, tvNaukriSubmissionDate, tvNaukriTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
