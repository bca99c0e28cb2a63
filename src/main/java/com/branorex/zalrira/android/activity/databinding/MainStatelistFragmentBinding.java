/*
 * Binds the main_statelist_fragment layout: a RelativeLayout root and five required children, each
 * held as a typed, non-null field. Both inflate overloads end in bind. bind looks up every child
 * by id and either returns a complete binding or throws, so a caller never gets a half-filled
 * instance.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class MainStatelistFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView expendableStateList;

  @NonNull
  public final LinearLayout llSaveContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MontTextView selectState;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private MainStatelistFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView expendableStateList, @NonNull LinearLayout llSaveContainer,
      @NonNull ProgressBar progressBar, @NonNull MontTextView selectState,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.expendableStateList = expendableStateList;
    this.llSaveContainer = llSaveContainer;
    this.progressBar = progressBar;
    this.selectState = selectState;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainStatelistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStatelistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is never left to
    // the inflater but done by hand below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.main_statelist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainStatelistFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that was not found. Lookups run in the order listed and stop at the first miss.
    // For example, if ll_save_container is absent, id is left at R.id.ll_save_container, and
    // progress_bar, select_state and tv_save are never searched.
    missingId: {
      id = R.id.expendableStateList;
      ExpandableListView expendableStateList = ViewBindings.findChildViewById(rootView, id);
      if (expendableStateList == null) {
        break missingId;
      }

      id = R.id.ll_save_container;
      LinearLayout llSaveContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSaveContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_state;
      MontTextView selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new MainStatelistFragmentBinding((RelativeLayout) rootView, expendableStateList,
          llSaveContainer, progressBar, selectState, tvSave);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
