/*
 * Binds a layout holding a WebView with a title and a read-more text view under a LinearLayout
 * root. bind checks the three IDs in order and throws, naming the first missing one; otherwise it
 * builds the holder. inflate inflates the layout and forwards it to bind.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class PreviousYearWevviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as WebView, so a view with this ID of any other class fails with ClassCastException at
   * the lookup's assignment.
   */
  @NonNull
  public final WebView previousWevViewComponent;

  @NonNull
  public final TextView tvPreviousReadMore;

  @NonNull
  public final TextView tvPreviousWebViewTitle;

  private PreviousYearWevviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView previousWevViewComponent, @NonNull TextView tvPreviousReadMore,
      @NonNull TextView tvPreviousWebViewTitle) {
    this.rootView = rootView;
    this.previousWevViewComponent = previousWevViewComponent;
    this.tvPreviousReadMore = tvPreviousReadMore;
    this.tvPreviousWebViewTitle = tvPreviousWebViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousYearWevviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousYearWevviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.previous_year_wevview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousYearWevviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.previousWevViewComponent;
      WebView previousWevViewComponent = ViewBindings.findChildViewById(rootView, id);
      if (previousWevViewComponent == null) {
        break missingId;
      }

      id = R.id.tvPreviousReadMore;
      TextView tvPreviousReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousReadMore == null) {
        break missingId;
      }

      id = R.id.tvPreviousWebViewTitle;
      TextView tvPreviousWebViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousWebViewTitle == null) {
        break missingId;
      }

      // All three children have been found by this point; the root must be a LinearLayout or the
      // cast throws.
      return new PreviousYearWevviewBinding((LinearLayout) rootView, previousWevViewComponent,
          tvPreviousReadMore, tvPreviousWebViewTitle);
    }
    // id names the first failed check; for example, a missing tvPreviousReadMore yields the fixed
    // text plus that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
