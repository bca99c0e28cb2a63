/*
 * Gives typed, non-null access to the views of the schedule component layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes it to bind, or a caller binds an existing
 * tree directly. The container field is the root itself rather than a child. The remaining
 * children are checked in order, and bind throws at the first one missing.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;

public final class FragmentCricketScheduleComponentBinding implements ViewBinding {
  /**
   * Cast from bind's argument; newsDetailFragmentContainer holds the very same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same reference as rootView, so changes made through either field affect one view.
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

  private FragmentCricketScheduleComponentBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCricketScheduleComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCricketScheduleComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the method returns the new root; the parent, if any, is added to by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_cricket_schedule_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCricketScheduleComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No id is set before the container step, so the first id a break can report is
    // no_internet_label.
    missingId: {
      // The container is the root, so it is cast instead of searched for and has no null check; a
      // root of another type fails here with ClassCastException before any lookup.
      RelativeLayout newsDetailFragmentContainer = (RelativeLayout) rootView;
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
      // The included progress layout's root is wrapped in its own binding, which the field
      // exposes.
      ProgressItemBinding binding_topProgressHome = ProgressItemBinding.bind(topProgressHome);

      return new FragmentCricketScheduleComponentBinding((RelativeLayout) rootView,
          newsDetailFragmentContainer, noInternetLabel, recyclerView, tabLayout,
          binding_topProgressHome);
    }
    // Only a failed child lookup gets here; the stored id becomes a resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
