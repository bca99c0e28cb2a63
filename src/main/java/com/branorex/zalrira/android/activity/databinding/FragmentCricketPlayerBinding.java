/*
 * Gives typed, non-null access to the views of the cricket player fragment layout, including a
 * team spinner, an icon, a list and a tab bar. A caller gets an instance from inflate, which
 * builds the layout and then calls bind, or from bind on an existing tree. bind checks each
 * required child in a fixed order and throws at the first one missing. The progress area comes
 * from an included layout and is held as its own nested binding.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;

public final class FragmentCricketPlayerBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout only after every child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamIcon;

  @NonNull
  public final RelativeLayout newsDetailFragmentContainer;

  @NonNull
  public final TextView noInternetLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSpinner;

  @NonNull
  public final Spinner spinnerTeam;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding wrapped around the included layout's root view, so its views are reached
   * through this object.
   */
  @NonNull
  public final ProgressItemBinding topProgressHome;

  @NonNull
  public final TextView tvEditplayer;

  /**
   * Private, so bind is the only caller and every argument is already non-null.
   */
  private FragmentCricketPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTeamIcon, @NonNull RelativeLayout newsDetailFragmentContainer,
      @NonNull TextView noInternetLabel, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSpinner, @NonNull Spinner spinnerTeam, @NonNull TabLayout tabLayout,
      @NonNull ProgressItemBinding topProgressHome, @NonNull TextView tvEditplayer) {
    this.rootView = rootView;
    this.ivTeamIcon = ivTeamIcon;
    this.newsDetailFragmentContainer = newsDetailFragmentContainer;
    this.noInternetLabel = noInternetLabel;
    this.recyclerView = recyclerView;
    this.rlSpinner = rlSpinner;
    this.spinnerTeam = spinnerTeam;
    this.tabLayout = tabLayout;
    this.topProgressHome = topProgressHome;
    this.tvEditplayer = tvEditplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCricketPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent, so the root gets no layout params and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCricketPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root rather than the parent; attaching
    // happens by hand below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cricket_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCricketPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it names the view that was missing; with
    // spinner_team absent, for example, the exception names spinner_team and the later ids are
    // never checked.
    missingId: {
      id = R.id.iv_team_icon;
      ImageView ivTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIcon == null) {
        break missingId;
      }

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

      id = R.id.rl_spinner;
      RelativeLayout rlSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rlSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_team;
      Spinner spinnerTeam = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeam == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_progress_home;
      // Looked up as a plain View because only the nested ProgressItemBinding built from it is
      // kept.
      View topProgressHome = ViewBindings.findChildViewById(rootView, id);
      if (topProgressHome == null) {
        break missingId;
      }
      ProgressItemBinding binding_topProgressHome = ProgressItemBinding.bind(topProgressHome);

      id = R.id.tv_editplayer;
      TextView tvEditplayer = ViewBindings.findChildViewById(rootView, id);
      if (tvEditplayer == null) {
        break missingId;
      }

      return new FragmentCricketPlayerBinding((LinearLayout) rootView, ivTeamIcon,
          newsDetailFragmentContainer, noInternetLabel, recyclerView, rlSpinner, spinnerTeam,
          tabLayout, binding_topProgressHome, tvEditplayer);
    }
    // Only reached by a break; converts the stored id into its resource name so the
    // NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
