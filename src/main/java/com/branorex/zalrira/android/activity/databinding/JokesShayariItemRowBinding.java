/*
 * Gives typed access to the jokes_shayari_item_row layout: a LinearLayout root holding a card
 * view, a frame layout, two image views and a plain view. bind finds the five children in field
 * order. It returns a binding only when all are present, and otherwise throws naming the first
 * absent id. Both inflate methods create the layout and end in bind.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class JokesShayariItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageView imagesharecon;

  @NonNull
  public final ImageView imagethumb;

  /**
   * Typed as plain View, so any view class placed under view1 passes bind without a cast failure.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private JokesShayariItemRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull FrameLayout frameLayout1, @NonNull ImageView imagesharecon,
      @NonNull ImageView imagethumb, @NonNull View view1) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.frameLayout1 = frameLayout1;
    this.imagesharecon = imagesharecon;
    this.imagethumb = imagethumb;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JokesShayariItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JokesShayariItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.jokes_shayari_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JokesShayariItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it naming the first missing child. cardview
    // is checked first, so if it and imagethumb are both absent, cardview is reported.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.imagesharecon;
      ImageView imagesharecon = ViewBindings.findChildViewById(rootView, id);
      if (imagesharecon == null) {
        break missingId;
      }

      id = R.id.imagethumb;
      ImageView imagethumb = ViewBindings.findChildViewById(rootView, id);
      if (imagethumb == null) {
        break missingId;
      }

      id = R.id.view1;
      // Last lookup; no cast is involved beyond View, so only absence can fail here.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException after all
      // lookups succeed.
      return new JokesShayariItemRowBinding((LinearLayout) rootView, cardview, frameLayout1,
          imagesharecon, imagethumb, view1);
    }
    // Only reached by a break; getResourceName gives the package:type/name form of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
