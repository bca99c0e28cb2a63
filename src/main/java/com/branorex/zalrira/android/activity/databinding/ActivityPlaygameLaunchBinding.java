/*
 * Binds the play-game launch layout: a CoordinatorLayout root with a back button, a toolbar and an
 * included section wrapped in its own PlaygameFragmentBinding. inflate builds
 * R.layout.activity_playgame_launch and calls bind. bind checks btn_back_header, layout_playgame
 * and toolbar in that order, and binds the included section as soon as it is found.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branorex.zalrira.android.activity.R;

public final class ActivityPlaygameLaunchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnBackHeader;

  /**
   * A nested binding rather than a view; the included section's views are reached through it.
   */
  @NonNull
  public final PlaygameFragmentBinding layoutPlaygame;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPlaygameLaunchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnBackHeader, @NonNull PlaygameFragmentBinding layoutPlaygame,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBackHeader = btnBackHeader;
    this.layoutPlaygame = layoutPlaygame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaygameLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaygameLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_playgame_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaygameLaunchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back_header;
      AppCompatButton btnBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHeader == null) {
        break missingId;
      }

      id = R.id.layout_playgame;
      View layoutPlaygame = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaygame == null) {
        break missingId;
      }
      // Runs before the toolbar is checked, so any exception the nested bind raises escapes
      // directly. A missing toolbar is reported only once the included section has bound.
      PlaygameFragmentBinding binding_layoutPlaygame = PlaygameFragmentBinding.bind(layoutPlaygame);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPlaygameLaunchBinding((CoordinatorLayout) rootView, btnBackHeader,
          binding_layoutPlaygame, toolbar);
    }
    // id still names whichever of the three lookups returned null, which is the first failure in
    // check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
