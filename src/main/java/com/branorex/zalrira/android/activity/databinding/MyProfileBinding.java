/*
 * Binds the my_profile layout, a RelativeLayout root with four required children found by id.
 * inflate passes the root to bind, which either returns a binding whose fields are all non-null or
 * throws an exception naming the first missing ID.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class MyProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final RecyclerView rvQuizResultList;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private MyProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView contactUs,
      @NonNull LinearLayout layoutContact, @NonNull RecyclerView rvQuizResultList,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.layoutContact = layoutContact;
    this.rvQuizResultList = rvQuizResultList;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order contactUs, layout_contact, rvQuizResultList, tvWelcome and stop at
    // the first null. For example, if only tvWelcome is missing, the first three are found, id
    // ends at R.id.tvWelcome, and the exception names it.
    missingId: {
      id = R.id.contactUs;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.rvQuizResultList;
      RecyclerView rvQuizResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvQuizResultList == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new MyProfileBinding((RelativeLayout) rootView, contactUs, layoutContact,
          rvQuizResultList, tvWelcome);
    }
    // Reached only after a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
