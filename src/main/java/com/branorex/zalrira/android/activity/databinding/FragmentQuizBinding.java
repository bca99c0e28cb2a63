/*
 * Gives final references to the fragment_quiz layout. Its root is a ScrollView holding several
 * LinearLayouts, an explanation RelativeLayout, an image, a description text and a MathWebView.
 * Both inflate overloads inflate R.layout.fragment_quiz and call bind. bind checks seven child ids
 * in order and passes the found views, plus the root, to the private constructor. The root fills
 * both rootView and scrollQuize.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MathWebView;

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgSwape;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout layoutExplanation;

  @NonNull
  public final LinearLayout layoutInner;

  @NonNull
  public final LinearLayout llSelection;

  /**
   * Same object as rootView. bind fills it by casting the root, not by looking it up by id.
   */
  @NonNull
  public final ScrollView scrollQuize;

  @NonNull
  public final TextView tvDesc;

  /**
   * Declared as MathWebView, so the view with the tvQuestion id must be that type for the lookup
   * to assign here.
   */
  @NonNull
  public final MathWebView tvQuestion;

  private FragmentQuizBinding(@NonNull ScrollView rootView, @NonNull ImageView imgSwape,
      @NonNull LinearLayout layout1, @NonNull RelativeLayout layoutExplanation,
      @NonNull LinearLayout layoutInner, @NonNull LinearLayout llSelection,
      @NonNull ScrollView scrollQuize, @NonNull TextView tvDesc, @NonNull MathWebView tvQuestion) {
    this.rootView = rootView;
    this.imgSwape = imgSwape;
    this.layout1 = layout1;
    this.layoutExplanation = layoutExplanation;
    this.layoutInner = layoutInner;
    this.llSelection = llSelection;
    this.scrollQuize = scrollQuize;
    this.tvDesc = tvDesc;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the result the ScrollView root that bind needs. A
    // requested attach is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup. If imgSwape and tvDesc are both absent, the break leaves
      // id at imgSwape and skips the rest.
      id = R.id.imgSwape;
      ImageView imgSwape = ViewBindings.findChildViewById(rootView, id);
      if (imgSwape == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layoutExplanation;
      RelativeLayout layoutExplanation = ViewBindings.findChildViewById(rootView, id);
      if (layoutExplanation == null) {
        break missingId;
      }

      id = R.id.layoutInner;
      LinearLayout layoutInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutInner == null) {
        break missingId;
      }

      id = R.id.llSelection;
      LinearLayout llSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSelection == null) {
        break missingId;
      }

      // This step cannot break and does not change id, so the root is never reported as missing. A
      // root that is not a ScrollView throws ClassCastException here, before tvDesc and tvQuestion
      // are checked.
      ScrollView scrollQuize = (ScrollView) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MathWebView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The first argument and scrollQuize are the same root view.
      return new FragmentQuizBinding((ScrollView) rootView, imgSwape, layout1, layoutExplanation,
          layoutInner, llSelection, scrollQuize, tvDesc, tvQuestion);
    }
    // The message gives the full resource name, for example "Missing required view with ID:
    // <package>:id/tvQuestion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
