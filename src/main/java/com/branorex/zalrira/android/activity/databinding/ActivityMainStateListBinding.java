/*
 * Inflates activity_main_state_list and binds its RelativeLayout root plus six children, among
 * them an app bar, a FrameLayout container, a LinearLayout for state ads, a title view and a
 * toolbar. Each inflate overload passes the new root to bind. bind checks the children by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. When all six
 * are present, the private constructor stores them in final fields that never change.
 */
package com.branorex.zalrira.android.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.zalrira.android.activity.R;
import com.branorex.zalrira.android.activity.ui.customviews.MontTextViewBig;

public final class ActivityMainStateListBinding implements ViewBinding {
    /**
     * The bound root, exposed through getRoot typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appbarState;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout stateAdsContainer;

    @NonNull
    public final MontTextViewBig textScreenTitle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * viewAdBottom is typed only as View, so callers need a cast for any subclass behaviour.
     */
    @NonNull
    public final View viewAdBottom;

    /**
     * The constructor is private, so every argument here was checked non-null in bind.
     */
    private ActivityMainStateListBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appbarState, @NonNull FrameLayout container,
            @NonNull LinearLayout stateAdsContainer, @NonNull MontTextViewBig textScreenTitle,
            @NonNull Toolbar toolbar, @NonNull View viewAdBottom) {
        this.rootView = rootView;
        this.appbarState = appbarState;
        this.container = container;
        this.stateAdsContainer = stateAdsContainer;
        this.textScreenTitle = textScreenTitle;
        this.toolbar = toolbar;
        this.viewAdBottom = viewAdBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainStateListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainStateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the addView below does the attaching; attachToParent
        // true needs a non-null parent, and a missing child throws only after that add.
        View root = inflater.inflate(R.layout.activity_main_state_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainStateListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // A break leaves id at the value of the lookup that failed; reaching the return means all
        // six were found.
        missingId: {
            id = R.id.appbar_state;
            AppBarLayout appbarState = ViewBindings.findChildViewById(rootView, id);
            if (appbarState == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The id is spelled stateAds_Container, with mixed case and an underscore, even though
            // the field is stateAdsContainer.
            id = R.id.stateAds_Container;
            LinearLayout stateAdsContainer = ViewBindings.findChildViewById(rootView, id);
            if (stateAdsContainer == null) {
                break missingId;
            }

            id = R.id.text_screen_title;
            // A view with this id but another class throws a ClassCastException at this
            // assignment.
            MontTextViewBig textScreenTitle = ViewBindings.findChildViewById(rootView, id);
            if (textScreenTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_ad_bottom;
            View viewAdBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewAdBottom == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout, or this cast throws a ClassCastException.
            return new ActivityMainStateListBinding((RelativeLayout) rootView, appbarState,
                    container, stateAdsContainer, textScreenTitle, toolbar, viewAdBottom);
        }
        // Turns the missing id into its package:id/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
