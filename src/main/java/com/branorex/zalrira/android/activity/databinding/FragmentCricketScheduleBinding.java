/*
 * Gives typed, non-null access to the views of the cricket schedule fragment layout, with a
 * LinearLayout root. inflate builds the layout and passes it to bind, or a caller binds an
 * existing tree directly. bind requires each listed child, throws naming the first one missing,
 * and wraps the included progress layout in its own binding.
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

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;

public final class FragmentCricketScheduleBinding implements ViewBinding {
  /**
   * Cast from bind's argument after all lookups pass; a root that is not a LinearLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id as a descendant of the root, unlike the component variant, where this container is
   * the root itself.
   */
  @NonNull
  public final RelativeLayout newsDetailFragmentContainer;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ProgressItemBinding topProgressHome;

  private FragmentCricketScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout newsDetailFragmentContainer, @NonNull TextView noInternetLabel,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout,
      @NonNull ProgressItemBinding topProgressHome) {
    this.rootView = rootView;
    this.newsDetailFragmentContainer = newsDetailFragmentContainer;
    this.noInternetLabel = noInternetLabel;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.topProgressHome = topProgressHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCricketScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout params are left unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCricketScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the returned view is the layout's own root; the parent, when given,
    // only supplies layout params until the manual add.
    View root = inflater.inflate(R.layout.fragment_cricket_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCricketScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every search first stores its id, so the break leaves id naming the missing view; the checks
    // run in field order and stop at the first gap.
    missingId: {
      id = R.id.news_detail_fragment_container;
      RelativeLayout newsDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailFragmentContainer == null) {
        break missingId;
      }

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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_progress_home;
      View topProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (topProgressHome == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding, and that binding is what the
      // field exposes.
      ProgressItemBinding binding_topProgressHome = ProgressItemBinding.bind(topProgressHome);

      return new FragmentCricketScheduleBinding((LinearLayout) rootView,
          newsDetailFragmentContainer, noInternetLabel, recyclerView, tabLayout,
          binding_topProgressHome);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
