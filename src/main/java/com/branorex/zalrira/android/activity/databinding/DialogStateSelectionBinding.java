/*
 * Binds the state-selection dialog layout to typed fields. Either inflate overload builds the view
 * tree from R.layout.dialog_state_selection and passes it to bind, or a caller hands an already
 * inflated tree straight to bind. bind looks up fifteen child views by ID in a fixed order and
 * stops at the first one that is absent. Otherwise it hands them, with the root, to the private
 * constructor. The resulting object only stores references, so each public field points at the
 * same view instance that lives in the inflated hierarchy, and getRoot returns the top ScrollView.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.utils.SearchableSpinner;

public final class DialogStateSelectionBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is typed as ScrollView because bind casts
   * the root view to that type, so a layout with a different root class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton dBtnSave;

  @NonNull
  public final ConstraintLayout dClMain;

  @NonNull
  public final EditText dEtAddress;

  @NonNull
  public final EditText dEtGstNumber;

  @NonNull
  public final EditText dEtMobileNumber;

  @NonNull
  public final EditText dEtOtherCity;

  @NonNull
  public final ImageView dIvBack;

  @NonNull
  public final SearchableSpinner dSpnCity;

  @NonNull
  public final SearchableSpinner dSpnCountry;

  @NonNull
  public final SearchableSpinner dSpnState;

  @NonNull
  public final TextView dTvConfirmDetail;

  @NonNull
  public final TextView dTvDescription;

  @NonNull
  public final TextView dTvNote;

  @NonNull
  public final LinearLayout llOtherCity;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument or
   * throws before getting here.
   */
  private DialogStateSelectionBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton dBtnSave,
      @NonNull ConstraintLayout dClMain, @NonNull EditText dEtAddress, @NonNull EditText dEtGstNumber,
      @NonNull EditText dEtMobileNumber, @NonNull EditText dEtOtherCity, @NonNull ImageView dIvBack,
      @NonNull SearchableSpinner dSpnCity, @NonNull SearchableSpinner dSpnCountry,
      @NonNull SearchableSpinner dSpnState, @NonNull TextView dTvConfirmDetail,
      @NonNull TextView dTvDescription, @NonNull TextView dTvNote, @NonNull LinearLayout llOtherCity,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.dBtnSave = dBtnSave;
    this.dClMain = dClMain;
    this.dEtAddress = dEtAddress;
    this.dEtGstNumber = dEtGstNumber;
    this.dEtMobileNumber = dEtMobileNumber;
    this.dEtOtherCity = dEtOtherCity;
    this.dIvBack = dIvBack;
    this.dSpnCity = dSpnCity;
    this.dSpnCountry = dSpnCountry;
    this.dSpnState = dSpnState;
    this.dTvConfirmDetail = dTvConfirmDetail;
    this.dTvDescription = dTvDescription;
    this.dTvNote = dTvNote;
    this.llOtherCity = llOtherCity;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root's layout attributes are then not
   * resolved against any container and the view stays detached, so the caller must place getRoot()
   * somewhere itself.
   */
  @NonNull
  public static DialogStateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater even when not attaching, so the root gets layout params
   * suited to that parent's type. Passing attachToParent as true with a null parent fails at
   * addView with NullPointerException.
   */
  @NonNull
  public static DialogStateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // the parent, which is what bind must receive and cast.
    View root = inflater.inflate(R.layout.dialog_state_selection, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps the returned root the same object whether or not
      // it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains every required ID, whether it came from inflate or was
   * inflated elsewhere.
   */
  @NonNull
  public static DialogStateSelectionBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so when the labeled block is left by break
    // it identifies the view that was missing.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error path below;
    // finishing it normally returns before that path is reached.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one is reported;
      // for example, a tree lacking both the save button and the toolbar reports the save button.
      id = R.id.d_btn_save;
      AppCompatButton dBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (dBtnSave == null) {
        break missingId;
      }

      id = R.id.d_cl_main;
      ConstraintLayout dClMain = ViewBindings.findChildViewById(rootView, id);
      if (dClMain == null) {
        break missingId;
      }

      id = R.id.d_et_address;
      EditText dEtAddress = ViewBindings.findChildViewById(rootView, id);
      if (dEtAddress == null) {
        break missingId;
      }

      id = R.id.d_et_gst_number;
      EditText dEtGstNumber = ViewBindings.findChildViewById(rootView, id);
      if (dEtGstNumber == null) {
        break missingId;
      }

      id = R.id.d_et_mobile_number;
      EditText dEtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (dEtMobileNumber == null) {
        break missingId;
      }

      id = R.id.d_et_other_city;
      EditText dEtOtherCity = ViewBindings.findChildViewById(rootView, id);
      if (dEtOtherCity == null) {
        break missingId;
      }

      id = R.id.d_iv_back;
      ImageView dIvBack = ViewBindings.findChildViewById(rootView, id);
      if (dIvBack == null) {
        break missingId;
      }

      id = R.id.d_spn_city;
      SearchableSpinner dSpnCity = ViewBindings.findChildViewById(rootView, id);
      if (dSpnCity == null) {
        break missingId;
      }

      id = R.id.d_spn_country;
      SearchableSpinner dSpnCountry = ViewBindings.findChildViewById(rootView, id);
      if (dSpnCountry == null) {
        break missingId;
      }

      id = R.id.d_spn_state;
      SearchableSpinner dSpnState = ViewBindings.findChildViewById(rootView, id);
      if (dSpnState == null) {
        break missingId;
      }

      id = R.id.d_tv_confirm_detail;
      TextView dTvConfirmDetail = ViewBindings.findChildViewById(rootView, id);
      if (dTvConfirmDetail == null) {
        break missingId;
      }

      id = R.id.d_tv_description;
      TextView dTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (dTvDescription == null) {
        break missingId;
      }

      id = R.id.d_tv_note;
      TextView dTvNote = ViewBindings.findChildViewById(rootView, id);
      if (dTvNote == null) {
        break missingId;
      }

      id = R.id.ll_other_city;
      LinearLayout llOtherCity = ViewBindings.findChildViewById(rootView, id);
      if (llOtherCity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new DialogStateSelectionBinding((ScrollView) rootView, dBtnSave, dClMain, dEtAddress,
          dEtGstNumber, dEtMobileNumber, dEtOtherCity, dIvBack, dSpnCity, dSpnCountry, dSpnState,
          dTvConfirmDetail, dTvDescription, dTvNote, llOtherCity, toolbar);
    }
    // Converts the numeric ID into its resource name so the message names the view rather than
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a partly filled binding, so
    // no public field is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
