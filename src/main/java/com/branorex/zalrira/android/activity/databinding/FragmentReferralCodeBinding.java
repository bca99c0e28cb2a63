/*
 * Wraps the fragment_referral_code layout, rooted at a RelativeLayout, in a binding that exposes a
 * back button, an EditText for the code, an ImageView and a MontTextView. Inflation goes through
 * inflate, which delegates to bind. Bind resolves the four child views in order and throws naming
 * the first one not found, so every public field is non-null on a returned binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class FragmentReferralCodeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatButton btnBackHeader;

  public final EditText etReferralCode;

  public final ImageView ivPlaygameImage;

  public final MontTextView tvSubmitReferral;

  private FragmentReferralCodeBinding(RelativeLayout rootView, AppCompatButton btnBackHeader,
      EditText etReferralCode, ImageView ivPlaygameImage, MontTextView tvSubmitReferral) {
    this.rootView = rootView;
    this.btnBackHeader = btnBackHeader;
    this.etReferralCode = etReferralCode;
    this.ivPlaygameImage = ivPlaygameImage;
    this.tvSubmitReferral = tvSubmitReferral;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentReferralCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind always gets the layout root, and parent only supplies layout
   * params. Attaching is a separate addView step that needs a non-null parent.
   */
  public static FragmentReferralCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_referral_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentReferralCodeBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If btn_back_header is found but et_referral_code is not, the block is left with id set to
    // R.id.et_referral_code. The later lookups are skipped and that view is named in the error.
    missingId: {
      id = R.id.btn_back_header;
      AppCompatButton btnBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHeader == null) {
        break missingId;
      }

      id = R.id.et_referral_code;
      EditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.iv_playgame_image;
      ImageView ivPlaygameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaygameImage == null) {
        break missingId;
      }

      id = R.id.tv_submit_referral;
      MontTextView tvSubmitReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitReferral == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children were found; a root of any
      // other type fails here with a ClassCastException.
      return new FragmentReferralCodeBinding((RelativeLayout) rootView, btnBackHeader, etReferralCode,
          ivPlaygameImage, tvSubmitReferral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
