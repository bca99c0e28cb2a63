/*
 * Gives typed access to the inflate_city_selection_section layout: a RelativeLayout root and two
 * text views inside it. bind exposes the root twice, as rootView and as containerApnaCityChunne,
 * and looks up only the two text views by id. Both inflate methods create the layout and end in
 * bind, which throws naming the first missing text view.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class InflateCitySelectionSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root in both places.
   */
  @NonNull
  public final RelativeLayout containerApnaCityChunne;

  @NonNull
  public final TextView selectedCityTxt;

  @NonNull
  public final TextView tvUserSelectedCity;

  private InflateCitySelectionSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerApnaCityChunne, @NonNull TextView selectedCityTxt,
      @NonNull TextView tvUserSelectedCity) {
    this.rootView = rootView;
    this.containerApnaCityChunne = containerApnaCityChunne;
    this.selectedCityTxt = selectedCityTxt;
    this.tvUserSelectedCity = tvUserSelectedCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateCitySelectionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateCitySelectionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.inflate_city_selection_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateCitySelectionSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up, so it can never be the
      // missing view. id is first set only at the next lookup, before any break can fire.
      RelativeLayout containerApnaCityChunne = (RelativeLayout) rootView;

      // Checked before tv_user_selected_city, so when both are absent, selectedCityTxt is the one
      // reported.
      id = R.id.selectedCityTxt;
      TextView selectedCityTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectedCityTxt == null) {
        break missingId;
      }

      id = R.id.tv_user_selected_city;
      TextView tvUserSelectedCity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSelectedCity == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as the public container field.
      return new InflateCitySelectionSectionBinding((RelativeLayout) rootView,
          containerApnaCityChunne, selectedCityTxt, tvUserSelectedCity);
    }
    // Reached only on a break, so id holds one of the two text view ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
