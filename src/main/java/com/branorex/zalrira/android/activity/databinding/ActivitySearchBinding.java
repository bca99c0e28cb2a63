/*
 * Binds the search screen layout, a LinearLayout root with an app bar, a ConstraintLayout
 * container, a search ImageButton, an EditText, a title view and a Toolbar, to public final
 * fields. inflate builds the tree from R.layout.activity_search and passes its root to bind, which
 * checks the six ids in order and throws a NullPointerException that names the first missing one.
 * Only references are held: no listener is attached to the button and no text watcher to the input
 * here.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarState;

  @NonNull
  public final ConstraintLayout clSearchMain;

  @NonNull
  public final ImageButton imagebuttonSearch;

  @NonNull
  public final EditText inputSearch;

  /**
   * Typed as MontTextView in this layout, while ActivityServiceBinding maps the same
   * text_screen_title id to an AppCompatTextView; the field type follows each layout, so this view
   * must be a MontTextView or bind throws ClassCastException.
   */
  @NonNull
  public final MontTextView textScreenTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarState,
      @NonNull ConstraintLayout clSearchMain, @NonNull ImageButton imagebuttonSearch,
      @NonNull EditText inputSearch, @NonNull MontTextView textScreenTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarState = appbarState;
    this.clSearchMain = clSearchMain;
    this.imagebuttonSearch = imagebuttonSearch;
    this.inputSearch = inputSearch;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind; the parent
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    missingId: {
      // id is assigned before every search so that, after a break, it names the view that could
      // not be found.
      id = R.id.appbar_state;
      AppBarLayout appbarState = ViewBindings.findChildViewById(rootView, id);
      if (appbarState == null) {
        break missingId;
      }

      id = R.id.cl_search_main;
      ConstraintLayout clSearchMain = ViewBindings.findChildViewById(rootView, id);
      if (clSearchMain == null) {
        break missingId;
      }

      id = R.id.imagebutton_search;
      ImageButton imagebuttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (imagebuttonSearch == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.text_screen_title;
      MontTextView textScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textScreenTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout for this cast
      // to work.
      return new ActivitySearchBinding((LinearLayout) rootView, appbarState, clSearchMain,
          imagebuttonSearch, inputSearch, textScreenTitle, toolbar);
    }
    // Only the first missing id is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
