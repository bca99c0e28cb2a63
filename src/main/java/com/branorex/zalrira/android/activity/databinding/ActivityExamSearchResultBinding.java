/*
 * Exposes the exam search result layout. Its RelativeLayout root holds a bottom container
 * LinearLayout, two included progress rows each wrapped in ProgressItemBinding, an included quiz
 * header wrapped in QuizHeaderBinding, a no-internet TextView and a RecyclerView. inflate inflates
 * the layout and delegates to bind. bind goes through the six IDs in a fixed order, builds nested
 * bindings for the three included layouts as soon as each is found, and throws on the first ID
 * missing.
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

public final class ActivityExamSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainerHome;

  /**
   * A separate ProgressItemBinding from topProgressHome, built over a different included view, so
   * each progress row's inner views are resolved independently.
   */
  @NonNull
  public final ProgressItemBinding bottomProgressHome;

  @NonNull
  public final QuizHeaderBinding headerLayout;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressItemBinding topProgressHome;

  private ActivityExamSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainerHome,
      @NonNull ProgressItemBinding bottomProgressHome, @NonNull QuizHeaderBinding headerLayout,
      @NonNull TextView noInternetLabel, @NonNull RecyclerView recyclerView,
      @NonNull ProgressItemBinding topProgressHome) {
    this.rootView = rootView;
    this.bottomContainerHome = bottomContainerHome;
    this.bottomProgressHome = bottomProgressHome;
    this.headerLayout = headerLayout;
    this.noInternetLabel = noInternetLabel;
    this.recyclerView = recyclerView;
    this.topProgressHome = topProgressHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exam_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamSearchResultBinding bind(@NonNull View rootView) {
    // id holds the ID of the current search, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bottom_container_home;
      LinearLayout bottomContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerHome == null) {
        break missingId;
      }

      id = R.id.bottom_progress_home;
      // Looked up as a plain View because it is an included layout; the nested binding below
      // resolves its inner views.
      View bottomProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressHome == null) {
        break missingId;
      }
      // Built as soon as the row is found. An exception from this nested bind propagates before
      // the header and later views are searched for.
      ProgressItemBinding binding_bottomProgressHome = ProgressItemBinding.bind(bottomProgressHome);

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      QuizHeaderBinding binding_headerLayout = QuizHeaderBinding.bind(headerLayout);

      id = R.id.no_internet_label;
      TextView noInternetLabel = ViewBindings.findChildViewById(rootView, id);
      if (noInternetLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_progress_home;
      // The top progress row is searched for last, so it is reported as missing only if every
      // earlier ID was found.
      View topProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (topProgressHome == null) {
        break missingId;
      }
      ProgressItemBinding binding_topProgressHome = ProgressItemBinding.bind(topProgressHome);

      // The arguments follow the constructor's parameter order. The two ProgressItemBinding
      // arguments share a type, so swapping them would still compile but would exchange the top
      // and bottom rows.
      return new ActivityExamSearchResultBinding((RelativeLayout) rootView, bottomContainerHome,
          binding_bottomProgressHome, binding_headerLayout, noInternetLabel, recyclerView,
          binding_topProgressHome);
    }
    // The numeric ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
