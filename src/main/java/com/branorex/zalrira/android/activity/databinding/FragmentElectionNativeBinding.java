/*
 * Gives typed, non-null access to the views of the election list layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes it to bind, or a caller binds an existing
 * tree directly. The root also serves as the container field. The other children are checked in a
 * fixed order, and bind throws with the name of the first one missing. The progress area comes
 * from an included layout and is held as a nested binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class FragmentElectionNativeBinding implements ViewBinding {
  /**
   * Also referenced by newsDetailFragmentContainer; both fields point to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvProgress;

  @NonNull
  public final CardView cvSpinnerState;

  /**
   * Not a looked-up child but the root cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout newsDetailFragmentContainer;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spnStateElectionNative;

  @NonNull
  public final ProgressItemBinding topProgressHome;

  private FragmentElectionNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvProgress, @NonNull CardView cvSpinnerState,
      @NonNull RelativeLayout newsDetailFragmentContainer, @NonNull TextView noInternetLabel,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spnStateElectionNative,
      @NonNull ProgressItemBinding topProgressHome) {
    this.rootView = rootView;
    this.cvProgress = cvProgress;
    this.cvSpinnerState = cvSpinnerState;
    this.newsDetailFragmentContainer = newsDetailFragmentContainer;
    this.noInternetLabel = noInternetLabel;
    this.recyclerView = recyclerView;
    this.spnStateElectionNative = spnStateElectionNative;
    this.topProgressHome = topProgressHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectionNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectionNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root instead of the parent; attaching is done
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_election_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectionNativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each child search stores its id first, so the break leaves id on the missing view; with
    // cv_spinner_state absent, for example, the message names it and nothing after it is checked.
    missingId: {
      id = R.id.cvProgress;
      CardView cvProgress = ViewBindings.findChildViewById(rootView, id);
      if (cvProgress == null) {
        break missingId;
      }

      id = R.id.cv_spinner_state;
      CardView cvSpinnerState = ViewBindings.findChildViewById(rootView, id);
      if (cvSpinnerState == null) {
        break missingId;
      }

      // Taken from the root between two lookups rather than searched for, so it has no null check;
      // if the root is not a RelativeLayout, the ClassCastException comes only after both card
      // views were found.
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

      id = R.id.spn_state_election_native;
      Spinner spnStateElectionNative = ViewBindings.findChildViewById(rootView, id);
      if (spnStateElectionNative == null) {
        break missingId;
      }

      id = R.id.top_progress_home;
      // Found as a plain View because only the nested ProgressItemBinding built from it is stored.
      View topProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (topProgressHome == null) {
        break missingId;
      }
      ProgressItemBinding binding_topProgressHome = ProgressItemBinding.bind(topProgressHome);

      return new FragmentElectionNativeBinding((RelativeLayout) rootView, cvProgress,
          cvSpinnerState, newsDetailFragmentContainer, noInternetLabel, recyclerView,
          spnStateElectionNative, binding_topProgressHome);
    }
    // Reached only through a break; the stored id becomes its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
