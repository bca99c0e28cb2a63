/*
 * Gives typed access to the views of the fragment_select_font layout: a RelativeLayout root
 * holding a nested header binding, three linear layouts, a text view and three check boxes.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or call bind directly on a root that is already inflated. bind finds every child by id and
 * builds the instance only when all of them are present. Since the constructor is private and bind
 * is its only caller, every public field of an existing instance is non-null.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FragmentSelectFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding that DialogHeaderBinding.bind builds from the view found under
   * containerHeading, so the header's own children are reached through it rather than through
   * lookups in this class.
   */
  @NonNull
  public final DialogHeaderBinding containerHeading;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final CheckBox threeGCheckBox;

  @NonNull
  public final CheckBox twoGCheckBox;

  @NonNull
  public final CheckBox wifiCheckBox;

  /**
   * Private so that instances come only from bind, which checks each view before calling it.
   */
  private FragmentSelectFontBinding(@NonNull RelativeLayout rootView,
      @NonNull DialogHeaderBinding containerHeading, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textView1, @NonNull CheckBox threeGCheckBox,
      @NonNull CheckBox twoGCheckBox, @NonNull CheckBox wifiCheckBox) {
    this.rootView = rootView;
    this.containerHeading = containerHeading;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView1 = textView1;
    this.threeGCheckBox = threeGCheckBox;
    this.twoGCheckBox = twoGCheckBox;
    this.wifiCheckBox = wifiCheckBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root takes no layout
    // parameters from a container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachment is fixed at false here and done by the addView below instead. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_select_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so when a break fires, id names the view that was not
    // found. The checks run in field order, so if both linearLayout2 and textView1 are absent, the
    // error reports linearLayout2.
    missingId: {
      id = R.id.containerHeading;
      View containerHeading = ViewBindings.findChildViewById(rootView, id);
      if (containerHeading == null) {
        break missingId;
      }
      // Runs as soon as the header view is found, before any of the lookups below.
      DialogHeaderBinding binding_containerHeading = DialogHeaderBinding.bind(containerHeading);

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.threeGCheckBox;
      CheckBox threeGCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (threeGCheckBox == null) {
        break missingId;
      }

      id = R.id.twoGCheckBox;
      CheckBox twoGCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (twoGCheckBox == null) {
        break missingId;
      }

      id = R.id.wifiCheckBox;
      CheckBox wifiCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wifiCheckBox == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new FragmentSelectFontBinding((RelativeLayout) rootView, binding_containerHeading,
          linearLayout1, linearLayout2, linearLayout3, textView1, threeGCheckBox, twoGCheckBox,
          wifiCheckBox);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
