/*
 * Binds the web-story category screen, rooted in a CoordinatorLayout, to typed fields for its app
 * bar, collapsing toolbar, toolbar, back button, progress bar, tab strip, pager and a separator
 * view. Callers get an instance from an inflate overload or by calling bind on an existing root.
 * inflate inflates without attaching, adds the root to the parent on request and delegates to
 * bind. bind resolves eight children one after another and builds the binding only if all exist;
 * the first absent one stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.branorex.zalrira.android.activity.R;

public final class ActivityWebstoryCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton btnBackWebstoryCategory;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ProgressBar pbarWebstoryHome;

  @NonNull
  public final TabLayout tabsWebCategory;

  @NonNull
  public final Toolbar toolbarWebstoryCategory;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View, so any widget class placed under this ID binds without a cast.
   */
  @NonNull
  public final View viewSepratorTabViewpaer;

  /**
   * Private; the only path to an instance is bind, which ensures every argument is non-null.
   */
  private ActivityWebstoryCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton btnBackWebstoryCategory,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ProgressBar pbarWebstoryHome, @NonNull TabLayout tabsWebCategory,
      @NonNull Toolbar toolbarWebstoryCategory, @NonNull ViewPager viewPager,
      @NonNull View viewSepratorTabViewpaer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBackWebstoryCategory = btnBackWebstoryCategory;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.pbarWebstoryHome = pbarWebstoryHome;
    this.tabsWebCategory = tabsWebCategory;
    this.toolbarWebstoryCategory = toolbarWebstoryCategory;
    this.viewPager = viewPager;
    this.viewSepratorTabViewpaer = viewSepratorTabViewpaer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebstoryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebstoryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching; parent, if given, is used only for layout
    // parameters. The explicit addView below attaches when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_webstory_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebstoryCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // Order matters for error messages: if, say, tabs_web_category and viewPager are both
      // absent, the lookup stops at tabs_web_category and only that name is reported.
      id = R.id.appBarLayout;
      // findChildViewById returns the type inferred from the assignment, so each result is cast
      // implicitly; a view of a different class under the same ID would fail with
      // ClassCastException rather than the missing-view exception.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back_webstory_category;
      AppCompatButton btnBackWebstoryCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackWebstoryCategory == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.pbar_webstory_home;
      ProgressBar pbarWebstoryHome = ViewBindings.findChildViewById(rootView, id);
      if (pbarWebstoryHome == null) {
        break missingId;
      }

      id = R.id.tabs_web_category;
      TabLayout tabsWebCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabsWebCategory == null) {
        break missingId;
      }

      id = R.id.toolbar_webstory_category;
      Toolbar toolbarWebstoryCategory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWebstoryCategory == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_seprator_tab_viewpaer;
      View viewSepratorTabViewpaer = ViewBindings.findChildViewById(rootView, id);
      if (viewSepratorTabViewpaer == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens last, after all eight lookups succeed.
      return new ActivityWebstoryCategoryBinding((CoordinatorLayout) rootView, appBarLayout,
          btnBackWebstoryCategory, collapsingToolbarLayout, pbarWebstoryHome, tabsWebCategory,
          toolbarWebstoryCategory, viewPager, viewSepratorTabViewpaer);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
