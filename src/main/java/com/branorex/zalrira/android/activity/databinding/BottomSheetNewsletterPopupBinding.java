/*
 * Binds the bottom_sheet_newsletter_popup layout. The root LinearLayout doubles as the sheet
 * container, and five children are required: a button, an edit text, a close image, a text view
 * and a footer view. inflate builds the tree and bind checks each child by id in a fixed order.
 * bind returns a binding only when every child exists; otherwise it throws, naming the first id it
 * could not find.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class BottomSheetNewsletterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetNewletter;

  @NonNull
  public final Button btnOkNewsletterPopup;

  @NonNull
  public final AppCompatEditText etNewsletterPopup;

  @NonNull
  public final ImageView ivCloseNewsletterPopup;

  @NonNull
  public final AppCompatTextView tvNewsletterPopup;

  /**
   * This is typed as a plain View, so any kind of view with that id satisfies the lookup.
   */
  @NonNull
  public final View viewFooter;

  private BottomSheetNewsletterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetNewletter, @NonNull Button btnOkNewsletterPopup,
      @NonNull AppCompatEditText etNewsletterPopup, @NonNull ImageView ivCloseNewsletterPopup,
      @NonNull AppCompatTextView tvNewsletterPopup, @NonNull View viewFooter) {
    this.rootView = rootView;
    this.bottomSheetNewletter = bottomSheetNewletter;
    this.btnOkNewsletterPopup = btnOkNewsletterPopup;
    this.etNewsletterPopup = etNewsletterPopup;
    this.ivCloseNewsletterPopup = ivCloseNewsletterPopup;
    this.tvNewsletterPopup = tvNewsletterPopup;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewsletterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNewsletterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the parent may be null; when it is true a non-null parent is
    // required for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_newsletter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewsletterPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is written before each lookup, so a break always leaves the failing view's id in place.
    // Every break follows such an assignment, which is what the compiler needs to accept the use
    // of id after the block.
    missingId: {
      // The field bottomSheetNewletter is the root cast to LinearLayout, with no lookup and no id.
      // If the root is of another type, it fails here before any child is searched.
      LinearLayout bottomSheetNewletter = (LinearLayout) rootView;

      id = R.id.btn_ok_newsletter_popup;
      Button btnOkNewsletterPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnOkNewsletterPopup == null) {
        break missingId;
      }

      id = R.id.et_newsletter_popup;
      // The assignment casts to AppCompatEditText, so a view with this id that is of a different
      // class fails with ClassCastException, not with the missing-view message.
      AppCompatEditText etNewsletterPopup = ViewBindings.findChildViewById(rootView, id);
      if (etNewsletterPopup == null) {
        break missingId;
      }

      id = R.id.iv_close_newsletter_popup;
      ImageView ivCloseNewsletterPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNewsletterPopup == null) {
        break missingId;
      }

      id = R.id.tv_newsletter_popup;
      // Needs an AppCompatTextView; a plain TextView with this id would fail on the cast.
      AppCompatTextView tvNewsletterPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsletterPopup == null) {
        break missingId;
      }

      // This is checked last, so it is reported only when all other children are present. For
      // example, if both et_newsletter_popup and view_footer are absent, the message names
      // et_newsletter_popup.
      id = R.id.view_footer;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // rootView and bottomSheetNewletter hold the same object.
      return new BottomSheetNewsletterPopupBinding((LinearLayout) rootView, bottomSheetNewletter,
          btnOkNewsletterPopup, etNewsletterPopup, ivCloseNewsletterPopup, tvNewsletterPopup,
          viewFooter);
    }
    // The message combines a fixed prefix with the resource name of the id that was left set by
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
