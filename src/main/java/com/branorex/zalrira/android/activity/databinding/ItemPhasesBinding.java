/*
 * Binds the item_phases layout, whose root is a CardView containing a text view, to typed fields.
 * inflate builds the tree and delegates to bind, and bind checks the required text view and throws
 * if it is absent.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ItemPhasesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. It is taken from the root by cast rather than by an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final CardView cvPhases;

  @NonNull
  public final AppCompatTextView tvPhaseItem;

  private ItemPhasesBinding(@NonNull CardView rootView, @NonNull CardView cvPhases,
      @NonNull AppCompatTextView tvPhaseItem) {
    this.rootView = rootView;
    this.cvPhases = cvPhases;
    this.tvPhaseItem = tvPhaseItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhasesBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    CardView cvPhases = (CardView) rootView;

    // The cast above throws ClassCastException before any child is checked if the root is not a
    // CardView. id then records the child being sought so the throw below can name it.
    int id;
    missingId: {
      id = R.id.tv_phase_item;
      AppCompatTextView tvPhaseItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPhaseItem == null) {
        break missingId;
      }

      return new ItemPhasesBinding((CardView) rootView, cvPhases, tvPhaseItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
