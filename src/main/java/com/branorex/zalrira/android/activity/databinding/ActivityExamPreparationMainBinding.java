/*
 * Binds the exam preparation main layout: a RelativeLayout root, an included header wrapped by
 * QuizHeaderBinding, an EditText search input and a RecyclerView. inflate inflates the resource
 * and passes the root to bind. bind resolves the header, the search box and the list in that
 * order, and throws with the resource name of the first ID it cannot find.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityExamPreparationMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the included header, built in bind from the header's root view.
   */
  @NonNull
  public final QuizHeaderBinding headerLayout;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityExamPreparationMainBinding(@NonNull RelativeLayout rootView,
      @NonNull QuizHeaderBinding headerLayout, @NonNull EditText inputSearch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.inputSearch = inputSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamPreparationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamPreparationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated layout and the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_exam_preparation_main, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamPreparationMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so a failed lookup leaves it holding the ID to report
      // after the block.
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind runs before inputSearch is looked up, so an exception from the header
      // binding propagates first.
      QuizHeaderBinding binding_headerLayout = QuizHeaderBinding.bind(headerLayout);

      id = R.id.inputSearch;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new ActivityExamPreparationMainBinding((RelativeLayout) rootView, binding_headerLayout,
          inputSearch, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
